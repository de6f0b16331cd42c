/*
 * Shows the stored history list in a vertical RecyclerView. onCreateView checks the required views
 * by hand and wraps them in a binding, then onViewCreated builds a HistoryAdapter, keeps it on the
 * fragment-scoped view model and feeds it from the repository DAO's descending flow. Tapping a row
 * opens ViewOfflineSiteActivity with that row's entry as the "id" extra, and taps on the delete
 * child view go to an ActionState handler. The lateinit viewModel and binding fields are set in
 * onCreateView, so onViewCreated must run after it. An interstitial ad may show when the ad-free
 * flag is off and a remote switch is on.
 */
package com.garvevo.videodownloader.ui.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.garvevo.videodownloader.R
import com.garvevo.videodownloader.customViews.NativeAdViewAllFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ads.InterstitialAdLoader
import databinding.FragmentHistoryBinding
import app.data.AddFreeManager
import app.data.SiteRepository
import app.session.SessionManager as RemoteConfig
import actions.ActionState
import app.download2.VideoDiffCallback
import javax.inject.Inject

@AndroidEntryPoint
class HistoryFragment : Fragment() {

    /**
     * Set in onCreateView and read in onViewCreated; touching it before onCreateView throws,
     * because it is lateinit.
     */
    lateinit var viewModel: HistoryListViewModel
    /**
     * Holds the root ConstraintLayout with the app bar, recycler view and toolbar found in
     * onCreateView, so onViewCreated can use them without further lookups.
     */
    lateinit var binding: FragmentHistoryBinding
    @Inject
    lateinit var siteRepository: SiteRepository

    @Inject
    lateinit var interstitialAdLoader: InterstitialAdLoader

    @Inject
    lateinit var addFreeManager: AddFreeManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    // No Hilt code generation runs here, so the @Inject fields are filled by hand on attach.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        HistoryFragmentInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the HistoryListViewModel to this fragment, so it outlives
        // view recreation; the adapter stored on it is replaced in onViewCreated each time.
        viewModel = ViewModelProvider(this).get(HistoryListViewModel::class.java)

        // Look up the required child views of the inflated layout
        val view = inflater.inflate(R.layout.fragment_history, container, false)
        // Each lookup gives null when the id is not found under the inflated root, so the nullable
        // casts let the check below report which view is absent.
        val appBarLayout = ViewBindings.findChildViewById(view, R.id.appbar) as AppBarLayout?
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?

        // Fail on the first missing view
        if (appBarLayout == null || recyclerView == null || toolbar == null) {
            // The first null in this order is reported: with both the recycler view and the
            // toolbar missing, the message names recyclerView.
            val missingId = when {
                appBarLayout == null -> R.id.appbar
                recyclerView == null -> R.id.recyclerView
                else -> R.id.toolbar
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }

        binding = FragmentHistoryBinding(view as ConstraintLayout, appBarLayout, recyclerView, toolbar, 9)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.toolbar as MaterialToolbar).title = getString(R.string.title_history)
        val activity = getActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar as MaterialToolbar)
        // A new adapter with an empty list is made on every view creation and replaces the one on
        // the view model. Registering the delete id is what routes taps on that child view to the
        // child click listener below.
        viewModel.recycleViewAdaptor = HistoryAdapter(ArrayList()).apply {
            addChildClickViewIds(R.id.delete)
        }

        viewModel.recycleViewAdaptor.apply {
            setOnItemChildClickListener(ActionState(this@HistoryFragment, viewModel, siteRepository))
            setOnItemClickListener { _, _, position ->
                val newIntent = Intent(requireContext(), ViewOfflineSiteActivity::class.java).apply {
                    // The position comes from the click, so data[position] is the entry shown in
                    // the tapped row, and it is passed whole as the extra.
                    putExtra("id", viewModel.recycleViewAdaptor.data[position])
                }
                startActivity(newIntent)
            }
            setDiffCallback(VideoDiffCallback(1))
            animationEnable = true
            setAnimationWithDefault(3)
        }

        (binding.recyclerView as RecyclerView).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        (binding.recyclerView as RecyclerView).adapter = viewModel.recycleViewAdaptor

        // Each emission replaces the whole list, and the diff callback set above decides which
        // rows change. The collection is tied to the view's lifecycle, so it ends with the view.
        val flow = siteRepository.dao.getAllSortedDescending()
        flow.onEach {
            viewModel.recycleViewAdaptor.setList(it)
        }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.recycleViewAdaptor.refresh()

        // The footer is added after the list and diff callback are set up, and it is built with
        // the adapter's own context.
        viewModel.recycleViewAdaptor.addFooter(NativeAdViewAllFragment(viewModel.recycleViewAdaptor.context))

        // Passing viewLifecycleOwner ties the menu provider to the view, so it is removed when the
        // view is destroyed.
        requireActivity().addMenuProvider(HistoryMenuProvider(view, this), viewLifecycleOwner)

        // Both conditions must hold: the ad-free flag off and the remote flag true. Either one
        // alone stops the ad. The check runs on each view creation.
        if (!addFreeManager.isAddFree && remoteConfig.config.getBoolean("show_main_screen_intrestial_ads")) {
            interstitialAdLoader.showAd(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
