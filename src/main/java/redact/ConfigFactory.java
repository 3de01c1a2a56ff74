package redact;

public final class ConfigFactory implements OpenHelper.Factory {
    @Override
    public final OpenHelper create(OpenHelper.Configuration config) {
        // Each call builds a new snapshot from the configuration fields.
        return new ConfigSnapshot(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }
}
