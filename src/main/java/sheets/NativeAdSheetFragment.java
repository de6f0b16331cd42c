package sheets;

import android.support.v4.media.d_2;

/**
 * The bottom sheet that shows only a native ad (BottomSheetShowListener's default mode). Its
 * binding (kind with the ad view in field H) is set when its view is created.
 */
public class NativeAdSheetFragment extends db.g_2 {
    public d_2 binding;
}
