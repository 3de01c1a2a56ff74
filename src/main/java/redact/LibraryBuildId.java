package redact;

/** A native library's build id in a crash report: its architecture, name and id. */
public final class LibraryBuildId {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public LibraryBuildId(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
