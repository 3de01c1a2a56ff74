package redact;

public final class UpdateMetadataInsertAdapter extends rt0 {
    @Override
    public final void bind(vr3 sqliteStatement, Object obj) {
        UpdateMetadata updateMetadata = (UpdateMetadata) obj;
        sqliteStatement.W(updateMetadata.version, 1);
        Long timestamp = DateConverter.toTimestamp(updateMetadata.updatedAt);
        if (timestamp == null) {
            sqliteStatement.I(2);
        } else {
            sqliteStatement.W(timestamp, 2);
        }
        sqliteStatement.W(updateMetadata.id, 3);
        String str = updateMetadata.versionName;
        if (str == null) {
            sqliteStatement.I(4);
        } else {
            sqliteStatement.z(4, str);
        }
    }

    @Override
    public final String createQuery() {
        // A row clashing on a unique key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `UpdateMetadata` (`version`,`updatedAt`,`id`,`versionName`) VALUES (?,?,?,?)";
    }

    public UpdateMetadataInsertAdapter(d53 database) {
        super(database);
    }
}
