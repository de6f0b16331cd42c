/*
 * Supplies the dependency-injection wiring shared by three bottom-sheet fragments.
 * generatedComponent builds a FragmentComponentManager once under a lock. getContext and
 * onGetLayoutInflater hand out a context wrapper tied to this fragment, so lookups from the
 * fragment and its inflated views reach the component. On attach, ensureComponentManager creates
 * that wrapper, and injectFields reads the singleton component's providers once and writes them
 * into the fields of the subclass that mode selects.
 */
package app.download.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads.RewardedInterstitialAdLoader;
import app.billing.BillingManager;
import app.data.AddFreeManager;
import app.data.StateHolder;
import app.injection.SingletonComponentImpl;
import app.injection.ViewModelComponentImpl;
import app.preferences.PreferenceRepository;
import app.reporting.ReportingRepository;
import app.ui.downloadoption.DownloadOptionFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import okhttp3.OkHttpClient;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Hilt base of the app's bottom sheets, one class for three fragments (mode): 0 = this package's
 * DownloadDialogFragment, 1 = app.download2.DownloadDialogFragment, 2 = DownloadOptionFragment.
 * It creates the fragment's component on demand and, on attach, fills the injected fields of the
 * fragment the mode names (a mode that does not match the fragment fails with a
 * ClassCastException).
 */
public abstract class BaseFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public final int mode;
    public ContextWrapper componentManager;
    public boolean hasDelegateContext;
    /**
     * volatile lets the double-checked lock in generatedComponent skip locking once any thread has
     * published the manager, with its construction fully visible.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFields, so this flag keeps the providers from being read
     * a second time.
     */
    public boolean injected = false;

    public BaseFragment() {
        // A subclass that calls the no-argument constructor is treated as mode 0.
        this(0);
    }

    public BaseFragment(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, so null is returned unless hasDelegateContext
        // was recorded true; in that case the wrapper from the earlier attach is still returned.
        if (super.getContext() == null && !this.hasDelegateContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Built once: later calls keep the first wrapper, so a different host is caught only
            // by the activity check in onAttach(Activity).
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasDelegateContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The fragment's component must be a ViewModelComponentImpl; its singletonComponent
        // supplies every provider below, and each get() result is cast to the field's type.
        SingletonComponentImpl singletonComponent = ((ViewModelComponentImpl) generatedComponent()).singletonComponent;
        // Worked: mode 1 casts this to app.download2.DownloadDialogFragment and fills five fields;
        // if the fragment is of another class, that cast throws a ClassCastException before any
        // field is set.
        switch (this.mode) {
            case 0: {
                DownloadDialogFragment fragment = (DownloadDialogFragment) this;
                fragment.preferenceRepository = (PreferenceRepository) singletonComponent.preferenceRepositoryProvider.get();
                fragment.okHttpClient = (OkHttpClient) singletonComponent.okHttpClientProvider.get();
                fragment.videoItemRepository = (StateHolder) singletonComponent.videoItemRepositoryProvider.get();
                fragment.simpleDataStore = (AddFreeManager) singletonComponent.addFreeManagerProvider.get();
                fragment.rewardVideoLoader = (RewardedInterstitialAdLoader) singletonComponent.downloadTaskProvider.get();
                return;
            }
            case 1: {
                app.download2.DownloadDialogFragment fragment = (app.download2.DownloadDialogFragment) this;
                fragment.simpleDataStore = (AddFreeManager) singletonComponent.addFreeManagerProvider.get();
                fragment.videoItemRepository = (StateHolder) singletonComponent.videoItemRepositoryProvider.get();
                fragment.preferenceRepository = (PreferenceRepository) singletonComponent.preferenceRepositoryProvider.get();
                fragment.failureLogger = (ReportingRepository) singletonComponent.reportingRepositoryProvider.get();
                fragment.rewardVideoLoader = (RewardedInterstitialAdLoader) singletonComponent.downloadTaskProvider.get();
                return;
            }
            // Every mode other than 0 and 1 lands here and is treated as DownloadOptionFragment.
            default: {
                DownloadOptionFragment fragment = (DownloadOptionFragment) this;
                fragment.myBillingClient = (BillingManager) singletonComponent.billingManagerProvider.get();
                fragment.simpleDataStore = (AddFreeManager) singletonComponent.addFreeManagerProvider.get();
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager;
        // A first attach, with no wrapper yet, always passes; a later one passes only if the
        // wrapper's activity is the one attaching now.
        boolean sameActivity = manager == null || FragmentComponentManager.findActivity(manager) == activity;
        // checkState throws an IllegalStateException with this message when the check fails,
        // before the wrapper is reused.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This path has no activity check; it only creates the wrapper on first use and injects
        // once.
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater in the wrapper context means the views this fragment inflates get
        // the wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
