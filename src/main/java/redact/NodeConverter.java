package redact;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a script's node into a value: a call (kind 2) of the function that its label names with
 * its children as arguments, a block (kind 3) of its children, and any other node a literal: its
 * score, else its label, else its enabled flag.
 */
public final class NodeConverter {
    private NodeConverter() {
    }

    public static ControlValue convert(ItemNode node) {
        switch (node.getKind()) {
            case 2:
                return new PendingValue(node.getLabel(), convertAll(node.getChildrenList()));
            case 3:
                return new DeferredValue(convertAll(node.getChildrenList()));
            default:
                if (node.hasScore()) {
                    return new JsNumber(node.getScore());
                }
                return node.hasLabel() ? new JsString(node.getLabel()) : new JsBoolean(node.isEnabled());
        }
    }

    private static List<ControlValue> convertAll(List<ItemNode> nodes) {
        List<ControlValue> values = new ArrayList<>(nodes.size());
        for (ItemNode node : nodes) {
            values.add(convert(node));
        }
        return values;
    }
}
