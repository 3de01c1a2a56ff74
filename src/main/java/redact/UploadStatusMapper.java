package redact;

/**
 * The log category of an upload status, both kept as numbers: status 1 (sent) is category 0,
 * and each further status the next category.
 */
public final class UploadStatusMapper {
    private UploadStatusMapper() {
    }

    public static int categoryOf(int status) {
        return status - 1;
    }
}
