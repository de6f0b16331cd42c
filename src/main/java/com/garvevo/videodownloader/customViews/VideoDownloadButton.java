package com.garvevo.videodownloader.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.button.LoadState;

import com.garvevo.videodownloader.R;

/**
 * The browser's floating download button: a download icon with a counter of the videos found on
 * the page (hidden while there are none). It keeps the page URL and the detection state it was
 * last given.
 */
public final class VideoDownloadButton extends FrameLayout {
    public final ImageView iconView;
    public final TextView counterView;
    public String videoButtonUrl = "";
    public LoadState state = LoadState.Normal;

    public VideoDownloadButton(Context context) {
        this(context, null);
    }

    public VideoDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        iconView.setImageResource(R.drawable.k_ic_download);
        iconView.setContentDescription(context.getString(R.string.k_browser_download_video));
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        addView(iconView, new LayoutParams(size, size));
        counterView = new TextView(context);
        counterView.setVisibility(GONE);
        addView(counterView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setVideoButtonUrl(String url) {
        this.videoButtonUrl = url;
    }

    public void setVideButtonState(LoadState state) {
        this.state = state;
    }

    /** Shows the number of videos found; 0 hides the counter. */
    public void setVideoSize(int size) {
        counterView.setText(String.valueOf(size));
        counterView.setVisibility(size > 0 ? VISIBLE : GONE);
    }
}
