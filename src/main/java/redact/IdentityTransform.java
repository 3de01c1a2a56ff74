/*
 * Transform that returns each payload unchanged, as the same object.
 */
package redact;

public final class IdentityTransform implements Transform {
    @Override
    public final Payload transform(Payload payload) {
        return payload;
    }
}
