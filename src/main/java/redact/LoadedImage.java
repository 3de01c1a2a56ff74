package redact;

/** A binary image loaded in the crashed process: its base address, size, name and uuid. */
public final class LoadedImage {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;

    public LoadedImage(Long baseAddress, Long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
