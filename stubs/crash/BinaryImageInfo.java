package crash;

/**
 * Stand-in for Firebase Crashlytics' report of a loaded binary image: its base address, size,
 * name and build id.
 */
public final class BinaryImageInfo {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;

    public BinaryImageInfo(Long baseAddress, Long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
