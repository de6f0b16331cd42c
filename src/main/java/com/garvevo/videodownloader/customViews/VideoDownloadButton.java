/*
 * Builds its three children in code inside a FrameLayout. The icon and spinner share the same 56
 * dp square, and the counter sits over its top-end corner. Two setters drive the button.
 * setVideoButtonState sets the spinner's visibility and the icon's alpha from a LoadState.
 * setVideoSize posts the count and its visibility to the UI thread. The last URL and state given
 * are kept in public fields.
 */
package com.garvevo.videodownloader.customViews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.ui.button.DownloadCountJob;
import app.ui.button.LoadState;
import app.ui.button.UrlVisibilityJob;

import com.garvevo.videodownloader.R;

/**
 * The browser's floating download button: a download icon, a spinner while detection runs, and a
 * circled count of the videos found on the page (hidden while there are none). The icon is dimmed
 * while nothing was found. The button hides on blocked hosts (UrlVisibilityJob) and keeps the page
 * URL and the detection state it was last given.
 */
public final class VideoDownloadButton extends FrameLayout {
    public final ImageView iconView;
    public final CircledNumberView counterView;
    public final ProgressBar loadingView;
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
        // 56 dp converted to pixels and truncated; at density 2.75 this is 154 px.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        addView(iconView, new LayoutParams(size, size));
        loadingView = new ProgressBar(context);
        loadingView.setIndeterminate(true);
        addView(loadingView, new LayoutParams(size, size));
        counterView = new CircledNumberView(context, null);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(ContextCompat.getColor(context, R.color.accent));
        counterView.setBackground(circle);
        counterView.setTextColor(Color.WHITE);
        counterView.setGravity(Gravity.CENTER);
        // WRAP_CONTENT lets the circle grow with the number's text instead of clipping it.
        addView(counterView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // Starts in Normal, with counter and spinner hidden and the icon at half alpha.
        setVideoButtonState(LoadState.Normal);
    }

    /** Keeps the page URL and shows the button, or hides it on a blocked host. */
    public void setVideoButtonUrl(String url) {
        this.videoButtonUrl = url;
        // The job is invoked directly with no continuation, on the caller's thread, rather than
        // launched in a scope.
        new UrlVisibilityJob(this, null).invoke(url, null);
    }

    /**
     * Loading shows the spinner; the icon is at full strength once videos were found. Normal (a new
     * page, or nothing found) hides the count.
     */
    public void setVideoButtonState(LoadState state) {
        this.state = state;
        if (state == LoadState.Normal) {
            // Only Normal hides the counter. Other states leave it to setVideoSize, so a count
            // already shown stays visible through later loading states.
            counterView.setVisibility(GONE);
        }
        boolean loading = state == LoadState.LoadingJs || state == LoadState.LoadingRes;
        loadingView.setVisibility(loading ? VISIBLE : GONE);
        // Normal and the loading states give 0.5; only the two Complete states give full alpha.
        iconView.setAlpha(state == LoadState.CompleteRes || state == LoadState.CompleteJs ? 1f : 0.5f);
    }

    /**
     * Shows the number of videos found; 0 hides the counter. Detection calls it from its
     * background collector, so the change is posted to the view's thread.
     */
    public void setVideoSize(int size) {
        // The count and its visibility change inside one posted runnable, so they are applied
        // together. A size of 0 or a negative size hides the counter.
        post(() -> {
            new DownloadCountJob(this, null).invoke(size, null);
            counterView.setVisibility(size > 0 ? VISIBLE : GONE);
        });
    }
}
