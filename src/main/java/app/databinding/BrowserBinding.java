/*
 * Holds the views of the browser screen's layout as public final fields and does no lookup of its
 * own, so the caller finds each view and passes all thirteen to the constructor. The constructor
 * stores every argument in its field. It then copies seven of them into alias fields, so an alias
 * and its original always refer to the same object, and a call through either name reaches one
 * view.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvevo.videodownloader.customViews.VideoDownloadButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.adblockplus.libadblockplus.android.webview.AdblockWebView;

/**
 * View binding of R.layout.fragment_browser, built by BrowserFragment.onCreateView. The browser's
 * Java classes read some views under second names; those fields hold the same views:
 * videoButton = draggableFab, urlField = urlText = url, backButton = goBack, forwardButton =
 * goForward, progressBar = progressbar, swipeRefresh = swipeContainer.
 */
public final class BrowserBinding {
    public final ConstraintLayout root;
    public final ImageView close;
    public final VideoDownloadButton draggableFab;
    public final Button goBack;
    public final Button goForward;
    public final Button home;
    public final Button menu;
    public final LinearProgressIndicator progressbar;
    public final Button reload;
    public final SwipeRefreshLayout swipeContainer;
    public final TextView title;
    public final TextView url;
    public final AdblockWebView webView;

    public final VideoDownloadButton videoButton;
    public final TextView urlField;
    public final TextView urlText;
    public final Button backButton;
    public final Button forwardButton;
    public final LinearProgressIndicator progressBar;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * No argument is checked: a null view is stored as null, and so are its aliases.
     */
    public BrowserBinding(ConstraintLayout root, ImageView close, VideoDownloadButton draggableFab, Button goBack,
            Button goForward, Button home, Button menu, LinearProgressIndicator progressbar, Button reload,
            SwipeRefreshLayout swipeContainer, TextView title, TextView url, AdblockWebView webView) {
        this.root = root;
        this.close = close;
        this.draggableFab = draggableFab;
        this.goBack = goBack;
        this.goForward = goForward;
        this.home = home;
        this.menu = menu;
        this.progressbar = progressbar;
        this.reload = reload;
        this.swipeContainer = swipeContainer;
        this.title = title;
        this.url = url;
        this.webView = webView;
        // Every field is final, so each alias is fixed here to the same object as its original and
        // can never point elsewhere; url feeds two aliases, which makes url, urlField and urlText
        // three names for one TextView.
        this.videoButton = draggableFab;
        this.urlField = url;
        this.urlText = url;
        this.backButton = goBack;
        this.forwardButton = goForward;
        this.progressBar = progressbar;
        this.swipeRefresh = swipeContainer;
    }
}
