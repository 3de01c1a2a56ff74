package redact;

import io.noties.markwon.MarkwonVisitor;

import org.commonmark.node.Node;
import org.commonmark.node.SoftLineBreak;

// Appends a single space for the visited node.
public final class SpaceInsertListener implements MarkwonVisitor.NodeVisitor<Node> {
  @Override
  public final void visit(MarkwonVisitor nodeVisitor, Node visitor) {

    // The cast throws ClassCastException if the node has another runtime type.
    SoftLineBreak textContainer = (SoftLineBreak) visitor;

    MarkwonVisitor writer = nodeVisitor;
    writer.builder().append(' ');
  }
}
