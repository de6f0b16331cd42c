/*
 * Shows the downloads list. The fragment's view model holds a VideoListAdapter built when the view
 * is created, and while the fragment is started every video list the repository emits is fed into
 * that adapter. The lifecycle order matters: onAttach fills the injected fields, onCreateView gets
 * the view model and inflates the binding, onViewCreated builds and wires the adapter, onStart
 * starts collecting into it and onStop cancels the collection. View creation may also show an
 * interstitial ad, but only from the second time onward.
 */
package com.garvevo.videodownloader.ui.progress

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import actions.ActionState as ProgressClick
import app.ads.InterstitialAdLoader
import app.binding.ProgressBinding
import app.session.SessionManager as ProgressRemoteConfig
import app.data.AddFreeManager
import app.data.StateHolder
import app.handlers.ProgressLongClick
import app.download.ui.ProgressMenuProvider
import app.download.ui.ProgressViewModel
import app.download.ui.VideoListAdapter
import com.garvevo.videodownloader.MainActivity
import com.garvevo.videodownloader.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class ProgressFragment : Fragment() {

    @Inject lateinit var repository: StateHolder
    @Inject lateinit var interstitialAdLoader: InterstitialAdLoader
    @Inject lateinit var simpleDataStore: AddFreeManager
    @Inject lateinit var remoteConfig: ProgressRemoteConfig

    /**
     * This is a getter, so each read calls getAllVideos() again, and every onStart collects a
     * fresh flow.
     */
    private val items
        get() = repository.store.getAllVideos()

    private lateinit var binding: ProgressBinding
    lateinit var progressViewModel: ProgressViewModel
    /**
     * Kept so that onStop can cancel the collection started in onStart.
     */
    private var itemsJob: kotlinx.coroutines.Job? = null

    // No Hilt code generation runs here, so the @Inject fields are filled by hand on attach.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ProgressFragmentInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // The view model is scoped to this fragment, so the same one comes back when the view is
        // recreated, while its adapter is replaced in onViewCreated.
        progressViewModel =
            ViewModelProvider(this)[ProgressViewModel::class.java]
        binding = ProgressBinding.inflate(inflater, container, false)
        return binding.root

    }
    override fun onStart() {
        super.onStart()
        val vm = progressViewModel
        // Runs after onViewCreated, so the adapter is already set. buffer(10) lets up to 10 lists
        // queue while the adapter catches up, and distinctUntilChanged skips a list equal to the
        // previous one. onStop cancels it, and the next onStart collects again.
        itemsJob = items.buffer(10)
            .distinctUntilChanged()
            .onEach {
                vm.recycleViewAdaptor.setList(it)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vm = progressViewModel
        val bind = binding
        val repository = repository
        bind.toolbar.title = getString(R.string.title_downloads)
        (activity as AppCompatActivity).setSupportActionBar(bind.toolbar)
        // A new empty adapter replaces any earlier one. The onStart collector reads
        // vm.recycleViewAdaptor, so it writes into this one.
        vm.recycleViewAdaptor = VideoListAdapter(ArrayList())
        vm.recycleViewAdaptor
            .apply { addChildClickViewIds(R.id.playPause) }
            .apply { addChildClickViewIds(R.id.more) }
            .apply {
                // Taps on both the playPause and the more child views go to ProgressClick, which
                // gets the view model, this fragment and the repository.
                setOnItemChildClickListener(ProgressClick(vm, this@ProgressFragment, repository))
                setDiffCallback(vm.diffCallback)
                isAnimationFirstOnly = true
                setAnimationEnabled(3)
                isUseEmpty = true
            }
        bind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        bind.recyclerView.adapter = vm.recycleViewAdaptor
        vm.recycleViewAdaptor.refresh()


        vm.recycleViewAdaptor.setOnItemLongClickListener(ProgressLongClick(this@ProgressFragment, vm))

        // Tied to viewLifecycleOwner, so the menu provider is removed when the view is destroyed
        // and is not added twice.
        requireActivity().addMenuProvider(ProgressMenuProvider(this),
            viewLifecycleOwner)

        // skipStartup acts as a once-only gate. On the first view creation it is false, so it is
        // set to true and no ad shows. On later ones the ad shows only if the user is not ad-free
        // and the remote flag show_main_screen_intrestial_ads is true.
        when (MainActivity.skipStartup) {
            true -> {
                if (!simpleDataStore.isAddFree){
                    if (remoteConfig.flags.getBoolean("show_main_screen_intrestial_ads")){
                        InterstitialAdLoader.showAd(interstitialAdLoader, requireActivity())
                    }
                }
            }
            false -> MainActivity.skipStartup = true
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        itemsJob?.cancel()
        super.onStop()
    }
}
