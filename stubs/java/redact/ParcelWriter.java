// Stand-in for React Native's shadow node (react-android is not served), under the name the tree
// gives it: the style width and height that the layout would use.
package redact;

public class ParcelWriter {
    public float styleWidth = Float.NaN;
    public float styleHeight = Float.NaN;

    public void setX(float width) {
        styleWidth = width;
    }

    public void setY(float height) {
        styleHeight = height;
    }
}
