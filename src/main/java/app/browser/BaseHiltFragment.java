/*
 * Gives BrowserFragment its Hilt wiring: a context wrapper, a lazily built component and one-time
 * field injection. Either onAttach overload first ensures the wrapper exists and then calls
 * injectFields. That method pulls the history view model, client factories and reporting
 * repository out of the singleton component, builds two helpers from provider lookups, and writes
 * all of them into BrowserFragment fields. getContext and onGetLayoutInflater hand out the
 * wrapper, so code using the fragment's context resolves through the component. injectFields casts
 * this to BrowserFragment, so any other subclass fails there.
 */
package app.browser;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.history.HistoryViewModel;
import app.hosts.ClientFactory;
import app.injection.ViewModelComponentImpl;
import app.injection.SingletonComponentImpl;
import app.network.HttpClientFactory;
import app.reporting.ReportingRepository;
import app.videoinfo.ResourceStore;
import app.videoinfo.VideoInfoFixer;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean hasDelegateContext;
    /**
     * volatile so that the double-checked lock in generatedComponent sees a fully built manager
     * from other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only the first caller to take the lock builds the FragmentComponentManager. Later
        // callers skip the lock and reuse it.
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
        // Returns null before attach, unless the get-context fix is disabled. In that case the
        // wrapper stays available even after detach.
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
        // Built once per fragment instance, and the flag is read from the same base context at
        // that moment.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasDelegateContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        // Both onAttach overloads call this, and androidx Fragment.onAttach(Context) also calls
        // the deprecated onAttach(Activity) when a host activity exists. This flag keeps injection
        // to a single run.
        if (!this.injected) {
            this.injected = true;
            BrowserFragmentInjector injector = (BrowserFragmentInjector) generatedComponent();
            BrowserFragment fragment = (BrowserFragment) this;
            SingletonComponentImpl singletonComponent = ((ViewModelComponentImpl) injector).singletonComponent;
            fragment.history = (HistoryViewModel) singletonComponent.historyViewModelProvider.get();
            HttpClientFactory unusedClientFactory = (HttpClientFactory) singletonComponent.httpClientFactoryProvider.get();
            fragment.adBlock = (ClientFactory) singletonComponent.clientFactoryProvider.get();
            Context context = singletonComponent.applicationContextModule.applicationContext;
            Preconditions.checkNotNullFromProvides(context);
            HttpClientFactory fixerClientFactory = (HttpClientFactory) singletonComponent.httpClientFactoryProvider.get();
            // VideoInfoFixer and ResourceStore are constructed here from separate provider lookups
            // rather than taken from the component ready-made.
            fragment.fixVideoInfo = new VideoInfoFixer(context, fixerClientFactory);
            fragment.failureLogger = (ReportingRepository) singletonComponent.reportingRepositoryProvider.get();
            HttpClientFactory storeClientFactory = (HttpClientFactory) singletonComponent.httpClientFactoryProvider.get();
            fragment.resourceVideoRepo = new ResourceStore(storeClientFactory);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager;
        // A retained fragment reattached to a different activity would keep a wrapper around the
        // old one, and this check fails fast in that case.
        boolean sameContext = manager == null || FragmentComponentManager.findActivity(manager) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around the inflater, so view-level lookups resolve
        // through this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFields();
    }
}
