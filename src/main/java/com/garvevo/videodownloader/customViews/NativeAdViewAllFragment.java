/*
 * Native ad slot that receives an injected AddFreeManager when constructed. The constructor
 * inflates its layout and builds an AdLoader for the unit in admob_native_advanced_ads_id, wiring
 * a native ad callback and a failure listener to this view. Each time the view attaches, it hides
 * itself and resets visibilityFlow to GONE. If a lifecycle owner is found, it then collects the
 * data store's flow in that owner's scope, handing each value to AllAdVisibilityJob with this
 * view. Detaching cancels that collection. Other code reads the visibility through
 * getVisibilityState.
 */
package com.garvevo.videodownloader.customViews;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.garvevo.videodownloader.R;
import com.google.android.gms.ads.AdLoader;
import adclient.NativeAdListenerWrapper;
import adclient.AdapterCreator;

import app.injection.ReceiverComponentImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import adclient.AdClientRegistry;
import adclient.AdLoaderClient;
import adclient.AdLoaderRequest;
import adclient.NoOpAdLoader;
import adclient.NoOpAdLoaderClient;
import adclient.AdListenerWrapper;

import app.ui.button.AllAdVisibilityJob;
import viewsupport.NativeAdViewAllFragmentInjector;

import app.data.AddFreeManager;

import app.datastore.FlowWrapper;

import app.ads.AdFailedListener;

import app.callbacks.CallbackDispatcher;

import adutil.AdLog;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public final class NativeAdViewAllFragment extends FrameLayout implements GeneratedComponentManager {

    public static final int STABLE = 0;

    public ViewComponentManager componentManager;

    public boolean injected;

    /**
     * Never null after construction: if building fails, it falls back to a loader over
     * NoOpAdLoader.
     */
    public final AdLoader adLoader;

    /**
     * Set by injection in the constructor; reading it through the getter before that throws.
     */
    public AddFreeManager simpleDataStore;

    public final MutableStateFlow visibilityFlow;

    // The collector of the current attachment; cancelled on detach.
    public kotlinx.coroutines.Job attachedJob;

    /**
     * The same object as visibilityFlow, exposed by its getter as a read-only StateFlow.
     */
    public final MutableStateFlow visibilityState;

    public final String logTag;

    public final View adView;

    public final AdLoader getAdLoader() {
        return this.adLoader;
    }

    public final AddFreeManager getSimpleDataStore() {
        AddFreeManager dataStore = this.simpleDataStore;
        if (dataStore == null) {
            // Throws when the injected value was never set; the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("simpleDataStore");
            throw null;
        } else {
            return dataStore;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starting hidden on every attach means a reattached view shows no ad until something
        // makes it visible again.
        this.setVisibility(View.GONE);
        this.visibilityFlow.setValue(View.GONE);
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        // Without a lifecycle owner nothing collects, the view stays GONE and attachedJob keeps
        // its previous value.
        if (owner != null) {
            LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
            FlowWrapper dataFlow = this.getSimpleDataStore().dataFlow;
            this.attachedJob = FlowKt.launchIn(FlowKt.onEach(dataFlow, new AllAdVisibilityJob(this, null)), scope);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null when no lifecycle owner was found at any attach; a cancelled job is kept until the
        // next attach replaces it.
        if (this.attachedJob != null) {
            this.attachedJob.cancel(null);
        }
    }

    public final void setSimpleDataStore(AddFreeManager dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "<set-?>");
        this.simpleDataStore = dataStore;
    }

    // Bit 2 of the flags drops the attribute set
    public NativeAdViewAllFragment(Context context, AttributeSet attr, int flags) {
        // For example, flags 2 gives 2 & 2 = 2, so attr is dropped, while flags 4 gives 4 & 2 = 0,
        // so attr is kept.
        super(context, ((flags & 2) != 0) ? null : attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before the rest of construction; the flag keeps it to once per instance.
        if (!this.injected) {
            this.injected = true;
            this.simpleDataStore = (AddFreeManager) ((ReceiverComponentImpl) (NativeAdViewAllFragmentInjector) this.generatedComponent()).singletonComponent.addFreeManagerProvider.get();
        }
        this.visibilityFlow = StateFlowKt.MutableStateFlow(View.GONE);
        this.visibilityState = this.visibilityFlow;
        this.logTag = "NativeAdViewDownloadFra";
        LayoutInflater inflater = LayoutInflater.from(context);
        View fragment = inflater.inflate(R.layout.native_ad_view_all_fragment, this, true);
        Intrinsics.checkNotNullExpressionValue(fragment, "from(context).inflate(R.…w_all_fragment,this,true)");
        this.adView = fragment;
        String adUnitId = context.getString(R.string.admob_native_advanced_ads_id);
        Object clientFactory = AdClientRegistry.instance.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        // getClass throws a NullPointerException here if the registry holds no factory, before any
        // request is built.
        clientFactory.getClass();
        AdLoaderClient client = (AdLoaderClient) new AdLoaderRequest(clientFactory, context, adUnitId, adapterCreator).execute(context, false);
        CallbackDispatcher listener = new CallbackDispatcher(5, this);
        // A RemoteException from either listener call is only logged, so construction continues
        // without that listener.
        try {
            client.addNativeAdListener(new NativeAdListenerWrapper(1, listener));
        } catch (RemoteException e) {
            AdLog.error("Failed to add google native ad listener", e);
        }

        AdFailedListener failedListener = new AdFailedListener(1, this);
        try {
            client.setAdListener(new AdListenerWrapper(failedListener));
        } catch (RemoteException e) {
            AdLog.error("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(context, client.buildLoader());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            NoOpAdLoaderClient fallbackClient = new NoOpAdLoaderClient();
            adLoader = new AdLoader(context, new NoOpAdLoader(fallbackClient));
        }

        this.adLoader = adLoader;
    }

    /** Built from code (HistoryFragment's list footer): no attribute set (flags bit 2). */
    public NativeAdViewAllFragment(Context context) {
        this(context, null, 2);
    }

    public NativeAdViewAllFragment(Context context, AttributeSet attr) {
        this(context, attr, 4);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created lazily on the first call, which comes from the
        // constructor's injection step.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }

        return componentManager.generatedComponent();
    }

    public final View getAdview() {
        return this.adView;
    }

    public final StateFlow getVisibilityState() {
        return this.visibilityState;
    }
}
