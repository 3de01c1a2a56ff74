package redact

/**
 * What a data store's migrations run against: an action that updates its data.
 */
interface MigrationApi : SuspendingAction<Any?>
