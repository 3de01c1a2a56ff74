package redact

/**
 * Runs a data store's migrations through its api, then every clean-up they collected
 * (SafeCollectionRunner).
 */
object MigrationInitializer {
    suspend fun runMigrations(migrations: List<ValueSource<Any>>, api: MigrationApi) {
        SafeCollectionRunner.runAllCatching(migrations, api)
    }
}
