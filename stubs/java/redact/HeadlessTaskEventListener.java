// Stand-in for React Native's HeadlessJsTaskEventListener (react-android is not served), under the
// name the tree gives it: told when a headless JS task starts and when it finishes.
package redact;

public interface HeadlessTaskEventListener {
    void onHeadlessJsTaskStart(int taskId);

    void onHeadlessJsTaskFinish(int taskId);
}
