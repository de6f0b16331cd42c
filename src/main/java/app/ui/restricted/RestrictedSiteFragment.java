/*
 * Shows the layout whose id is handed to the DialogFragment constructor, which inflates it as the
 * fragment's view; the class adds no state or logic of its own.
 */
package app.ui.restricted;

import androidx.fragment.app.DialogFragment;

import com.garvevo.videodownloader.R;

/**
 * The notice that a restricted site's videos cannot be downloaded: added to the browser with no
 * container, it shows as a dialog with the onboarding page's notice as its view.
 */
public final class RestrictedSiteFragment extends DialogFragment {
    public RestrictedSiteFragment() {
        super(R.layout.fragment_youtube_download_not_allowed);
    }
}
