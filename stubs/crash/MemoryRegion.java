package crash;

/**
 * Stand-in for Firebase Crashlytics' report BinaryImage (not served): base address, size, name
 * and uuid of a loaded binary.
 */
public class MemoryRegion {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;

    public MemoryRegion(Long baseAddress, Long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
