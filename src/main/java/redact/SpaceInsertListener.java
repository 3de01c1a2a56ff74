package redact;

// Appends a single space for the visited node.
public final class SpaceInsertListener implements n32.c {
  @Override
  public final void a(n32 nodeVisitor, ee2 visitor) {

    // Both casts throw ClassCastException if an argument has another runtime type.
    im3 textContainer = (im3) visitor;

    q32 writer = (q32) nodeVisitor;
    writer.c.a(' ');
  }
}
