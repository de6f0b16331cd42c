/*
 * Shows a static notice screen by inflating one fixed layout; it reads no arguments, keeps no
 * binding and sets no content in code.
 */
package app.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garvevo.videodownloader.R;
import kotlin.jvm.internal.Intrinsics;

public final class YoutubeDownloadNotAllowedFragment extends Fragment {

    @Override
    public void onCreate(@org.jetbrains.annotations.Nullable
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@org.jetbrains.annotations.NotNull
    LayoutInflater inflater, @org.jetbrains.annotations.Nullable
    ViewGroup container, @org.jetbrains.annotations.Nullable
    Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Unlike the other help fragments, it uses the passed inflater; attachToRoot is false, so
        // adding the view is left to the fragment manager.
        return inflater.inflate(R.layout.fragment_youtube_download_not_allowed, container, false);
    }
}
