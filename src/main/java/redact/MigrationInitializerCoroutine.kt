/*
 * Suspend extension passing this source list and api to MigrationInitializer.runMigrations.
 */
package redact

internal suspend fun List<ValueSource<Any>>.runAllMigrationsCoroutine(
    api: MigrationApi,
) {
    MigrationInitializer.runMigrations(this, api)
}
