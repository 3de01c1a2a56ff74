package redact;

/**
 * PlayerHolder's player under the name that ListSupplier reads.
 */
public final class PlayerStateProvider {
    public static final ValueProvider<Object> supplier = PlayerHolder.player;

    private PlayerStateProvider() {
    }
}
