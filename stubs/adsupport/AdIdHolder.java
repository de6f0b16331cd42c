package adsupport;

/** UMP's holder of the application its advertising id is read for. */
public final class AdIdHolder {
    public Object application;
}
