/*
 * Pairs an id with the id it depends on. prerequisiteId is checked for null, but id is not.
 */
package redact;

public final class Dependency {
  public Dependency(String id, String prerequisiteId) {
    Intrinsics.requireNonNullParameter("prerequisiteId", prerequisiteId);
    this.id = id;
    this.prerequisiteId = prerequisiteId;
  }

  public final String id;

  public final String prerequisiteId;
}
