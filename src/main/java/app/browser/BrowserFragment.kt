/*
 * Hosts an ad-blocking WebView browser screen. onCreate reads an optional start URL or window
 * Message from the arguments and gets the view model. onCreateView inflates the layout, checks
 * every required view and builds the binding and both web clients. onViewCreated then turns each
 * control into a click flow collected in the view lifecycle scope, configures the WebView and
 * finally loads the page. The clients must exist before onViewCreated assigns them, and the
 * lateinit view model and binding are filled only by onCreate and onCreateView.
 */
package app.browser

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.BrowserBinding
import app.hosts.ClientFactory
import app.media.MediaSupport
import app.reporting.ReportingRepository
import app.swiperefresh.RefreshCollector as SwipeRefreshCollector
import app.history.HistoryViewModel
import app.videoinfo.ResourceStore
import app.videoinfo.VideoInfoFixer
import com.garvevo.videodownloader.R
import com.garvevo.videodownloader.customViews.VideoDownloadButton
import com.garvevo.videodownloader.ui.MyBrowser.ui.MyJavascriptInterface
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.adblockplus.libadblockplus.android.settings.AdblockHelper
import org.adblockplus.libadblockplus.android.webview.AdblockWebView
import reactivecircus.flowbinding.android.view.clicks

@AndroidEntryPoint
class BrowserFragment : BaseHiltFragment() {

    /**
     * Set in onCreate and shared with the web client callbacks, the JavaScript interface and the
     * download listener, so all of them report to one state holder.
     */
    lateinit var viewModel: BrowserViewModel
    /**
     * Built by hand in onCreateView from views looked up by ID. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BrowserBinding
    lateinit var myWebViewClient: BrowserWebClient
    lateinit var myWebChromeClient: FullscreenChromeClient
    @Inject
    lateinit var history: HistoryViewModel
    @Inject
    lateinit var adBlock: ClientFactory
    @Inject
    lateinit var fixVideoInfo: VideoInfoFixer
    @Inject
    lateinit var failureLogger: ReportingRepository
    @Inject
    lateinit var resourceVideoRepo: ResourceStore

    /**
     * Start address from the "URL" argument. When it is set, onViewCreated loads it and ignores
     * message.
     */
    var url: String? = null
    /**
     * Window message from the "MESSAGE" argument. Its obj is cast to WebViewTransport, and it is
     * used only when url is null.
     */
    var message: Message? = null

    companion object {
        const val ZERO = 0

        /**
         * Runs once per process, when the class is first initialized, not once per fragment
         * instance.
         */
        init {
            MediaSupport(13, ZERO)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only keys that are present are read, so an absent key leaves the field at its current
        // value.
        arguments?.let { bundle ->
            if (bundle.containsKey("URL")) {
                url = bundle.getString("URL")
            }
            if (bundle.containsKey("MESSAGE")) {
                message = bundle.getParcelable("MESSAGE")
            }
        }
        // Scoped to this fragment, so it survives configuration changes but is cleared when the
        // fragment is finally destroyed.
        viewModel = ViewModelProvider(this).get(BrowserViewModel::class.java)
        // Registered with this fragment as lifecycle owner, so the back callback is removed
        // automatically when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, BrowserBackPressedCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_browser, container, false)

        // Every view of the layout is required
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Views that are only checked, not stored, must still exist. A missing one throws
        // NullPointerException naming its resource, rather than failing later inside the binding.
        root.findViewById<AppBarLayout>(R.id.appBarLayout) ?: missing(R.id.appBarLayout)
        root.findViewById<ConstraintLayout>(R.id.card) ?: missing(R.id.card)
        val close = root.findViewById<ImageView>(R.id.close) ?: missing(R.id.close)
        val draggableFab = root.findViewById<VideoDownloadButton>(R.id.draggableFab) ?: missing(R.id.draggableFab)
        val goBack = root.findViewById<Button>(R.id.goBack) ?: missing(R.id.goBack)
        val goForward = root.findViewById<Button>(R.id.goForward) ?: missing(R.id.goForward)
        val home = root.findViewById<Button>(R.id.home) ?: missing(R.id.home)
        root.findViewById<ImageView>(R.id.lock) ?: missing(R.id.lock)
        val menu = root.findViewById<Button>(R.id.menu) ?: missing(R.id.menu)
        val progressbar = root.findViewById<LinearProgressIndicator>(R.id.progressbar) ?: missing(R.id.progressbar)
        val reload = root.findViewById<Button>(R.id.reload) ?: missing(R.id.reload)
        val swipeContainer = root.findViewById<SwipeRefreshLayout>(R.id.swipeContainer) ?: missing(R.id.swipeContainer)
        val title = root.findViewById<TextView>(R.id.title) ?: missing(R.id.title)
        root.findViewById<Toolbar>(R.id.toolbar) ?: missing(R.id.toolbar)
        val url = root.findViewById<TextView>(R.id.url) ?: missing(R.id.url)
        val webView = root.findViewById<AdblockWebView>(R.id.webView) ?: missing(R.id.webView)

        // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
        // ClassCastException here.
        binding = BrowserBinding(
            root as ConstraintLayout,
            close,
            draggableFab,
            goBack,
            goForward,
            home,
            menu,
            progressbar,
            reload,
            swipeContainer,
            title,
            url,
            webView
        )

        // Web view clients
        myWebViewClient = BrowserWebClient(
            this,
            resourceVideoRepo,
            binding,
            history,
            adBlock,
            FragmentCallbacks(this, 0),
            ClientCallbacks(ZERO, viewModel)
        )

        myWebChromeClient = FullscreenChromeClient(
            this,
            binding,
            FragmentCallbacks(this, 1)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Local copies read the lateinit fields once, so the flow lambdas below capture these
        // values instead of rereading the fields.
        val viewModel = viewModel
        val binding = binding

        // === 1) Reload button listener ===
        run {
            val btn = binding.reload
            val flow = btn.clicks()
                .onEach { ReloadPageCoroutine(binding, viewModel)(it) }
            // Collected in the view lifecycle scope, so every listener flow here stops when the
            // view is destroyed and is set up again for a recreated view.
            flow.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // === 2) Close button listener ===
        run {
            val btn = binding.close
            val flow = btn.clicks()
                .onEach { FinishActivityCoroutine(this)(it) }
            flow.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // === 3) WebView controls (enable/disable + listeners) ===
        run {
            val wv = binding.webView
            // Read once, before this method loads anything, so both buttons start disabled on a
            // fresh WebView.
            val canGoForward = wv.canGoForward()
            binding.goForward.isEnabled = canGoForward

            val canGoBack = wv.canGoBack()
            binding.goBack.isEnabled = canGoBack

            // Forward listener
            run {
                val btn = binding.goForward
                val flow = btn.clicks()
                    .onEach { GoForwardCoroutine(binding)(it) }
                flow.launchIn(viewLifecycleOwner.lifecycleScope)
            }

            // Back listener
            run {
                val btn = binding.goBack
                val flow = btn.clicks()
                    .onEach { GoBackCoroutine(binding)(it) }
                flow.launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }

        // === 4) Home button listener ===
        run {
            val btn = binding.home
            val flow = btn.clicks()
                .onEach { HomeClickCoroutine(this)(it) }
            flow.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // === 5) Menu button listener ===
        run {
            val btn = binding.menu
            val flow = btn.clicks()
                .onEach { AddChildFragmentCoroutine(this)(it) }
            flow.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // === 6) SwipeRefresh listener ===
        run {
            val layout = binding.swipeContainer
            // callbackFlow bridges the refresh listener into a flow. conflate keeps only the
            // newest pending refresh, so several swipes during one reload collapse into a single
            // later reload.
            val flow = callbackFlow<Unit> { SwipeRefreshCollector(layout)(this) }
                .conflate()
                .onEach { ReloadClickCoroutine(binding)(it) }
            flow.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // === 7) Load state ===
        run {
            // Up to 10 load states can wait while one button update runs. When the buffer is full
            // the upstream suspends rather than dropping states, unlike the conflated refresh
            // flow.
            val flow = viewModel.loadState
                .buffer(10, BufferOverflow.SUSPEND)
                .onEach { SetVideoButtonStateCoroutine(binding, viewModel)(it) }
            flow.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // === 8) Draggable FAB listener ===
        run {
            val btn = binding.draggableFab
            val flow = btn.clicks()
                .onEach { AddVideoFragmentCoroutine(this)(it) }
            flow.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // WebView setup
        val webView = binding.webView

        webView.webViewClient = myWebViewClient
        webView.webChromeClient = myWebChromeClient

        // With multiple-window support on, links that open a new window are passed to the chrome
        // client instead of loading in this view.
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            databaseEnabled = true
            displayZoomControls = false
            allowFileAccess = true
            allowContentAccess = true
            setSupportMultipleWindows(true)
        }

        // Third-party cookies are off by default for a WebView since Android 5. This turns them on
        // for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // Page scripts reach the interface's annotated methods through a global object named
        // ANDROID_SCRIPT. The interface gets its own ClientCallbacks over the same view model.
        webView.addJavascriptInterface(
            MyJavascriptInterface(this, ClientCallbacks(1, viewModel)),
            "ANDROID_SCRIPT"
        )

        webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // A scale of 0 leaves the initial zoom to WebView's default. Combined with wide viewport
        // and overview mode, this fits the page width to the screen.
        webView.setInitialScale(ZERO)
        // Without a listener the WebView ignores download links. With it, each download goes to
        // BrowserDownloadListener.
        webView.setDownloadListener(BrowserDownloadListener(this, viewModel))

        // ViewModel wiring
        this.viewModel.fixVideoInfo = fixVideoInfo
        // Fails early when the failure logger was not injected
        failureLogger

        // Load the incoming link or attach to the window message
        val localUrl = url
        val localMsg = message

        // Attached before the load or transport hand-off below, so the first page already goes
        // through the provider.
        this.binding.webView.setProvider(AdblockHelper.get().getProvider())

        // A URL takes priority. When both arguments are given, the message is never sent and its
        // target never receives a WebView.
        if (localUrl != null) {
            this.binding.webView.loadUrl(localUrl)
        } else {
            val transport = localMsg?.obj
            if (transport != null) {
                // The cast throws if obj is any other type. setWebView must come before
                // sendToTarget, because the receiver takes the WebView out of the transport when
                // the message arrives.
                val t = transport as WebView.WebViewTransport
                t.setWebView(this.binding.webView)
                localMsg!!.sendToTarget()
            }
        }
    }
}
