/*
 * Defines a tree-shaped message type on g75. Each node holds a kind number, a label, a hint, an
 * enabled flag, a score and a list of child ItemNode. Whether score, label and hint are present is
 * read from separate bits of bitField0, not from the field values. getKind maps kind through
 * ItemKind and falls back to 1. n(int) serves the same indexed requests as ElementMessage, but
 * through ItemNodeSwitchMap.
 */
package redact;

import java.util.List;

public final class ItemNode extends g75<ItemNode,
        ItemNode.Builder> implements t95 {
    private static final ItemNode DEFAULT_INSTANCE;
    private static volatile z95<ItemNode> PARSER;
    /**
     * Starts as the static da5.t value, cast through the raw y75 type to fit the ItemNode element
     * type.
     */
    private y75<ItemNode> children =
            (y75<ItemNode>) (y75) da5.t;
    private int bitField0;
    private int kind;
    private String label = "";
    private String hint = "";
    private boolean enabled;
    private double score;

    static {
        ItemNode defaultInstance = new ItemNode();
        DEFAULT_INSTANCE = defaultInstance;
        g75.s(ItemNode.class,
                defaultInstance);
    }

    public final int getKind() {
        // A lookup result of 0 is reported as 1, and any other result is returned unchanged.
        int kindNumber = ItemKind.forNumber(kind);
        return kindNumber == 0 ? 1 : kindNumber;
    }

    public final String getLabel() {
        return label;
    }

    public final String getHint() {
        return hint;
    }

    public final List<ItemNode> getChildrenList() {
        return children;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasScore() {
        // The presence bits are 4 for hint, 8 for score and 0x10 for label. hasLabel can be false
        // while label holds its "" default.
        return (bitField0 & 8) != 0;
    }

    public final boolean hasLabel() {
        return (bitField0 & 0x10) != 0;
    }

    public final boolean hasHint() {
        return (bitField0 & 4) != 0;
    }

    @Override
    public final Object n(int i) {
        switch (ItemNodeSwitchMap.METHOD_TO_INVOKE[i - 1]) {
            case 1:
                return new ItemNode();
            case 2:
                // Unlike ElementMessage, the default instance reaches the builder as a constructor
                // argument.
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                // Besides the strings, the object array passes ItemKindVerifier.INSTANCE and
                // ItemNode.class to fa5.
                return new fa5(ItemNode.DEFAULT_INSTANCE,
                        "", new Object[]{
                        "", "", ItemKindVerifier.INSTANCE, "",
                        ItemNode.class, "", "", "", ""
                });
            case 4:
                return ItemNode.DEFAULT_INSTANCE;
            case 5:
                z95 parser = ItemNode.PARSER;
                // Same double-checked lazy setup as ElementMessage, locked on ItemNode.class.
                if (parser == null) {
                    synchronized (ItemNode.class) {
                        parser = ItemNode.PARSER;
                        if (parser == null) {
                            parser = new g75.c<>();
                            ItemNode.PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final double getScore() {
        return this.score;
    }

    public static final class Builder extends
            g75.a<ItemNode, Builder>
            implements t95 {
        public Builder(g75 generatedMessage) {
            super(generatedMessage);
        }
    }
}
