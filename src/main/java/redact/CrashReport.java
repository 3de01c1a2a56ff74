package redact;

/**
 * The crash report's parts that FileEntry extends: its files section's items.
 */
public final class CrashReport {
    private CrashReport() {
    }

    /** The files that a crash report carries. */
    public static final class FilesSection {
        private FilesSection() {
        }

        /** One file: its name and its bytes. */
        public abstract static class FileItem {
            public abstract byte[] getContents();

            public abstract String getFilename();
        }
    }
}
