package transport;

/** The SDK part of UMP's consent request. */
public final class SdkInfo {
    public String version;
}
