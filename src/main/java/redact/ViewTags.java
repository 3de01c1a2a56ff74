package redact;

/**
 * React Native's view tags: the new renderer's tags are even, the legacy UI manager's odd.
 */
public final class ViewTags {
    private ViewTags() {
    }

    /**
     * 2 for the new renderer, 1 for the legacy UI manager.
     */
    public static int managerTypeOf(int viewTag) {
        return viewTag % 2 == 0 ? 2 : 1;
    }
}
