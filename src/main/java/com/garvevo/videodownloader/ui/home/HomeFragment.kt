/*
 * Runs the home screen. onCreateView checks the layout by hand and builds the binding, and
 * onViewCreated starts the download service and fills a four-column grid of sites from the view
 * model's adapter. It also turns search focus, cover taps, the settings icon and the remove-ads
 * button into flows collected in the view's lifecycle scope. A visibility flow from the injected
 * AddFreeManager decides which views show, and a rate prompt counts launches. A window focus
 * listener is added here and removed in onDestroyView. Consent information is refreshed on each
 * view creation, and the consent form shows through ConsentListener when required.
 */
package com.garvevo.videodownloader.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.garvevo.videodownloader.R
import com.garvevo.videodownloader.customViews.MaterialSearch.MaterialSearchView
import com.garvevo.videodownloader.downloadService.DownloadService
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import app.reporting.ReportingRepository as FailureLogger
import reactivecircus.flowbinding.android.view.clicks
import app.billing.BillingManager
import app.clipboard.ClipboardFocusListener
import app.clipboard.RemoveAdsCoroutine
import app.clipboard.NotificationsViewModel as HomeViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ads.InterstitialAdLoader
import app.ads.InterstitialAdLoaderWithRetry
import app.ads.RewardedInterstitialAdLoader
import app.data.AddFreeManager
import app.data.SiteRepository
import app.callbacks.CallbackDispatcher
import app.messaging.LoaderState as NativeAdLoader
import app.feedback.RatePromptDialog
import app.feedback.DialogListener
import app.datastore.OpenSite
import javax.inject.Inject
import databinding.FragmentHomeBinding

@AndroidEntryPoint
class HomeFragment : Fragment() {

    companion object {
        val RATE_DIALOG_REQUEST_CODE = 0
    }

    lateinit var homeViewModel: HomeViewModel
    lateinit var binding: FragmentHomeBinding
    /**
     * Kept so that onDestroyView can remove the same listener instance that was added. It stays
     * null until onViewCreated adds one.
     */
    private var focusListener: ClipboardFocusListener? = null

    @Inject
    lateinit var myBillingClient: BillingManager

    @Inject
    lateinit var simpleDataStore: AddFreeManager

    @Inject
    lateinit var failureLogger: FailureLogger

    @Inject
    lateinit var localRepository: SiteRepository

    @Inject
    lateinit var interstitialAdLoader: InterstitialAdLoader

    @Inject
    lateinit var rewardedAdLoader: RewardedInterstitialAdLoader

    @Inject
    lateinit var interstitialAdLoaderWithRetry: InterstitialAdLoaderWithRetry

    // No Hilt code generation runs here, so the @Inject fields are filled by hand on attach.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        HomeFragmentInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // Look up the required child views of the inflated layout
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // A null result means the id is not found under the inflated root. The check below turns
        // that into an exception that names the id.
        val cardViewSites = ViewBindings.findChildViewById(view, R.id.cardViewSites) as CardView?
        val coverView = ViewBindings.findChildViewById(view, R.id.coverView) as View?
        val materialSearchView =
            ViewBindings.findChildViewById(view, R.id.materialSearchView) as MaterialSearchView?
        val templateView = ViewBindings.findChildViewById(view, R.id.native_ad_template_view) as TemplateView?
        val removeAddButton = ViewBindings.findChildViewById(view, R.id.remove_add_button) as Button?
        val scrollView = ViewBindings.findChildViewById(view, R.id.scrollView) as NestedScrollView?
        val siteRecycleView = ViewBindings.findChildViewById(view, R.id.siteRecycleView) as RecyclerView?

        // Fail on the first missing view
        if (cardViewSites == null || coverView == null || materialSearchView == null || templateView == null
            || removeAddButton == null || scrollView == null || siteRecycleView == null
        ) {
            // The order of the branches decides which id is reported when several views are
            // missing: with coverView and scrollView both absent, coverView is named.
            val missingId = when {
                cardViewSites == null -> R.id.cardViewSites
                coverView == null -> R.id.coverView
                materialSearchView == null -> R.id.materialSearchView
                templateView == null -> R.id.native_ad_template_view
                removeAddButton == null -> R.id.remove_add_button
                scrollView == null -> R.id.scrollView
                else -> R.id.siteRecycleView
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }

        // Arguments follow the binding constructor's order. Once this line runs, every view in the
        // binding is non-null for the life of this view.
        binding = FragmentHomeBinding(
            view as ConstraintLayout, cardViewSites, coverView, materialSearchView,
            templateView, removeAddButton, scrollView, siteRecycleView
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The service is started on every view creation, before any of the UI is wired.
        DownloadService.startService(
            requireContext(),
            Intent(requireContext(), DownloadService::class.java)
        )

        val context = requireContext()
        // Four spans per row, so the sites fill the grid four across.
        binding.siteRecycleView.layoutManager = GridLayoutManager(context, 4)
        // The listener is set on the adapter held by the view model, so it is set again with the
        // current context each time the view is recreated.
        homeViewModel.adapter.value.setOnItemClickListener(CallbackDispatcher(14, context))
        binding.siteRecycleView.adapter = homeViewModel.adapter.value

        // These collectors are launched in the view's lifecycle scope, so they end when the view is
        // destroyed.
        val openSiteContext = requireContext()
        // Gaining focus shows the cover overlay. Losing focus sets it to GONE, so it takes no
        // layout space.
        binding.materialSearchView.focus.onEach { isFocused ->
            binding.coverView.visibility = if (isFocused) View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Tapping the cover clears the search focus, and the focus collector above then hides the
        // cover.
        binding.coverView.clicks().onEach {
            binding.materialSearchView.clearFocus()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.materialSearchView.setOpenSite(OpenSite(openSiteContext))

        val menuContext = requireContext()
        val settingsActivity = requireActivity()
        // A new SettingsQuickAction is built on each click and invoked with the click event. It
        // uses the context and activity captured when the view was created.
        binding.materialSearchView.settingIconView.clicks().onEach {
            val settingsQuickAction = SettingsQuickAction(
                context = menuContext,
                binding = binding,
                simpleDataStore = simpleDataStore,
                myBillingClient = myBillingClient,
                activity = settingsActivity
            )
            settingsQuickAction(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        NativeAdLoader(this, binding.nativeAdTemplateView, simpleDataStore)

        val removeAdActivity = requireActivity()
        // Each tap builds a RemoveAdsCoroutine from the billing manager and the activity, then
        // invokes it with the click.
        binding.removeAddButton.clicks().onEach {
            val removeAdAction = RemoveAdsCoroutine(myBillingClient, removeAdActivity)
            removeAdAction(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every emission of the visibility flow is applied to the binding through a new
        // ShowHideViews.
        simpleDataStore.visibilityFlow.onEach {
            ShowHideViews(binding)(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The prompt is rebuilt on each view creation with its title, message, neutral and
        // positive texts, a limit of 4 launches and a DialogListener.
        val dialog = RatePromptDialog.Builder(requireActivity() as AppCompatActivity)
            .setTitle(R.string.dialog_title_text)
            .setMessage(R.string.dialog_message_text)
            .setNeutralButton(R.string.dialog_cancel_text)
            .setPositiveButton(R.string.dialog_rate_text)
            .setMaxLaunchTimes(4)
            .setDialogListener(DialogListener())
            .setLayoutMode(RecyclerView.VERTICAL)
            .build()

        // The count is raised before the check, so shouldShowDialog decides from a count that
        // already includes this view creation.
        dialog.incrementLaunchTimes()
        if (dialog.shouldShowDialog()) {
            dialog.show()
        }

        // The also block stores the instance in focusListener for onDestroyView. If the observer
        // is null, nothing is added and focusListener is not updated.
        view.viewTreeObserver?.addOnWindowFocusChangeListener(ClipboardFocusListener(this).also { focusListener = it })

        // The consent status is read before the update request below, so canRequestAds uses the
        // status already known at this point.
        val consentInfo = UserMessagingPlatform.getConsentInformation(this.requireContext())

        if (consentInfo.canRequestAds()) {
            // Loading here depends on consent already allowing ads; the update below does not wait
            // on it.
            NativeAdLoader(this, binding.nativeAdTemplateView, simpleDataStore)
        }

        // Ask for an update of the user's consent status
        val params = ConsentRequestParameters.Builder().build()
        val activity = requireActivity()
        // The listener gets this fragment and the consent information, and it is passed as the
        // callback of the load-and-show call.
        val listener = app.clipboard.ConsentListener(this, consentInfo)

        // The first listener handles a successful update: the consent form shows if it is required,
        // then the ads start if they may. The trailing empty lambda is the failure callback, so a
        // failed update changes nothing here.
        consentInfo.requestConsentInfoUpdate(activity, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener)
        }) { }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // The focus listener sits on the window's observer, which outlives this view.
        requireActivity().window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
        super.onDestroyView()
    }
}
