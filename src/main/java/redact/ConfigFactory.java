/*
 * Creates the framework SQLite open helper, passing the configuration's context, name, callback,
 * no-backup-directory flag and data-loss-on-recovery flag straight through.
 */
package redact;

public final class ConfigFactory implements androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {
    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration config) {
        return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }
}
