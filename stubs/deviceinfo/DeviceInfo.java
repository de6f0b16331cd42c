package deviceinfo;

/** The device part of UMP's consent request. */
public final class DeviceInfo {
    public int sdkVersion;
    public String model;
    public int platform;
}
