package drm;

/** Media3's DefaultDrmSessionManager, named only as the owner of a provisioning manager. */
public class ListenerSet {
}
