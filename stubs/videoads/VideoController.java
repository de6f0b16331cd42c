package videoads;

import android.os.RemoteException;

/** Google Mobile Ads' internal video controller binder (stand-in): takes the lifecycle callbacks. */
public interface VideoController {
    void setVideoLifecycleCallbacks(VideoLifecycleWrapper callbacks) throws RemoteException;
}
