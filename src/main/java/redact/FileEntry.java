/*
 * Immutable value holding a named file's bytes for a crash report. Equality, hash and text all use
 * the filename together with the byte contents rather than the array's identity.
 */
package redact;

import java.util.Arrays;

public final class FileEntry extends CrashReport.FilesSection.FileItem {
    public final byte[] contents;
    public final String filename;

    @Override
    public final byte[] getContents() {
        return this.contents;
    }

    @Override
    public final String getFilename() {
        return this.filename;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof CrashReport.FilesSection.FileItem) {
                CrashReport.FilesSection.FileItem fileItem = (CrashReport.FilesSection.FileItem) obj;
                String filename = fileItem.getFilename();
                if (this.filename.equals(filename)) {
                    // For another FileEntry the array is read directly; any other FileItem goes
                    // through getContents. Arrays.equals compares element by element.
                    if (Arrays.equals(this.contents, fileItem instanceof FileEntry ? ((FileEntry) fileItem).contents : fileItem.getContents())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the filename hash with the contents hash using the multiplier 1000003, so equal
        // names and bytes always give equal hashes.
        return ((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    public final String toString() {
        String str = this.filename;
        // Prints every byte, for example [1, 2] for a two-byte file.
        String arrays = Arrays.toString(this.contents);
        return "File{filename=" + str + ", contents=" + arrays + "}";
    }

    public FileEntry(String str, byte[] bArr) {
        this.filename = str;
        this.contents = bArr;
    }
}
