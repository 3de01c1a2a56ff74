/*
 * Loads the full instance schema by reflection, leaving fullSchema null if any exception occurs
 * (class absent, constructor failure or a failed cast). A lite schema is always created.
 */
package redact;

public final class SchemaHolder {

  public static final InstanceSchema fullSchema;
  public static final LiteInstanceSchema liteSchema;

  static {
    InstanceSchema result = null;
    try {
      Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull");
      result = (InstanceSchema)clazz.getDeclaredConstructor().newInstance();
    }
    catch (final Exception ignore) {
    }
    fullSchema = result;
    liteSchema = new LiteInstanceSchema();
  }
}
