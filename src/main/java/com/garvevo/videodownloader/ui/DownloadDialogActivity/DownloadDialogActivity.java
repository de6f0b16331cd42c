/*
 * Builds the download dialog screen. onCreate inflates the layout, looks up every required child
 * view and wraps them in a DownloadDialogBinding. It then obtains a DownloadDialogViewModel and
 * starts two collections bound to the activity's lifecycle scope: toolbar navigation runs through
 * a conflated callback flow to DownloadDialogNavigationCollector, and each AddFreeManager.dataFlow
 * value goes to DownloadDialogAddFreeCollector. A missing view makes onCreate throw
 * NullPointerException naming that view. The addFreeManager field must already be set when the
 * collection step is reached.
 */
package com.garvevo.videodownloader.ui.DownloadDialogActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garvevo.videodownloader.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;

import app.data.AddFreeManager;

import databinding.DownloadDialogBinding;

import download.DownloadDialogAddFreeCollector;
import download.DownloadDialogNavigationCollector;
import download.DownloadDialogViewModel;

import app.injection.GeneratedComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.toolbar.ToolbarNavigationJob;

public final class DownloadDialogActivity extends GeneratedComponentActivity {

    /**
     * Expected to be injected before onCreate runs; onCreate throws if it is still null when its
     * dataFlow is collected.
     */
    public AddFreeManager addFreeManager;

    /**
     * Assigned in onCreate only after all fourteen child views are found.
     */
    public DownloadDialogBinding binding;

    /**
     * A successful run returns after starting both collections; any failed view lookup ends it
     * with the throw at the bottom.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
        // Inflated with no parent and without attaching, so the view tree exists for the lookups
        // and is attached later by setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_download_dialog, null, false);
        // missingId moves to each view's id just before that view's lookup, so a failed lookup
        // still names that view; for example, if bannerAdd is found but constrain_layout is not,
        // the throw reports constrain_layout.
        int missingId = R.id.bannerAdd;
        // findChildViewById searches the inflated root's descendants and returns null when the id
        // is absent, which drives the nested checks.
        AdView bannerAdd = (AdView) ViewBindings.findChildViewById(view, R.id.bannerAdd);
        if (bannerAdd != null) {
            missingId = R.id.constrain_layout;
            ConstraintLayout constrainLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constrain_layout);
            if (constrainLayout != null) {
                missingId = R.id.download;
                Button download = (Button) ViewBindings.findChildViewById(view, R.id.download);
                if (download != null) {
                    missingId = R.id.download_start;
                    ConstraintLayout downloadStart = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.download_start);
                    if (downloadStart != null) {
                        missingId = R.id.duration;
                        TextView duration = (TextView) ViewBindings.findChildViewById(view, R.id.duration);
                        if (duration != null) {
                            missingId = R.id.qualitySelectCardVIew;
                            CardView qualitySelectCardView = (CardView) ViewBindings.findChildViewById(view, R.id.qualitySelectCardVIew);
                            if (qualitySelectCardView != null) {
                                missingId = R.id.qualitySelectRecycleView;
                                RecyclerView qualitySelectRecycleView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.qualitySelectRecycleView);
                                if (qualitySelectRecycleView != null) {
                                    missingId = R.id.rename;
                                    Button rename = (Button) ViewBindings.findChildViewById(view, R.id.rename);
                                    if (rename != null) {
                                        missingId = R.id.thumbnail;
                                        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                                        if (thumbnail != null) {
                                            missingId = R.id.toolbar;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                missingId = R.id.videoInfoCard;
                                                CardView videoInfoCard = (CardView) ViewBindings.findChildViewById(view, R.id.videoInfoCard);
                                                if (videoInfoCard != null) {
                                                    missingId = R.id.videoTitle;
                                                    TextView videoTitle = (TextView) ViewBindings.findChildViewById(view, R.id.videoTitle);
                                                    if (videoTitle != null) {
                                                        missingId = R.id.warningCard;
                                                        CardView warningCard = (CardView) ViewBindings.findChildViewById(view, R.id.warningCard);
                                                        if (warningCard != null) {
                                                            missingId = R.id.warningMsg;
                                                            TextView warningMsg = (TextView) ViewBindings.findChildViewById(view, R.id.warningMsg);
                                                            if (warningMsg != null) {
                                                                // The layout's root must be a LinearLayout, both for
                                                                // this cast and for the binding's root type.
                                                                LinearLayout root = (LinearLayout) view;
                                                                // Views are passed in the order of the binding's
                                                                // constructor; swapping two arguments of the same
                                                                // type, such as the two Buttons or the three
                                                                // CardViews, would still compile but would bind the
                                                                // wrong view.
                                                                this.binding = new DownloadDialogBinding(root, bannerAdd, constrainLayout,
                                                                        download, downloadStart, duration, qualitySelectCardView,
                                                                        qualitySelectRecycleView, rename, thumbnail, toolbar,
                                                                        videoInfoCard, videoTitle, warningCard, warningMsg);
                                                                // The content view is set before the view model and
                                                                // flows are wired, so the findViewById call below
                                                                // resolves against this layout.
                                                                setContentView(root);
                                                                // The provider is scoped to this activity's
                                                                // ViewModelStore, so the same
                                                                // DownloadDialogViewModel instance is returned
                                                                // across configuration changes.
                                                                final ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) this);
                                                                final DownloadDialogViewModel downloadDialogViewModel = (DownloadDialogViewModel) viewModelProvider.get(DownloadDialogViewModel.class);
                                                                // This finds the same toolbar the binding holds; the
                                                                // null check throws if it is absent.
                                                                MaterialToolbar materialToolbar = findViewById(R.id.toolbar);
                                                                Intrinsics.checkNotNullExpressionValue(materialToolbar, "toolbar");
                                                                // Toolbar navigation events become a flow that
                                                                // passes through conflate. Each value is handed to
                                                                // DownloadDialogNavigationCollector within the lifecycle
                                                                // scope.
                                                                final Flow stateFlow = FlowKt.conflate(FlowKt.callbackFlow(new ToolbarNavigationJob(materialToolbar, null)));
                                                                // With conflate, events that arrive while the
                                                                // collector is busy are dropped except the newest;
                                                                // launchIn starts collection in the lifecycle scope,
                                                                // which cancels it when the activity is destroyed.
                                                                FlowKt.launchIn(FlowKt.onEach(stateFlow, new DownloadDialogNavigationCollector(this, null)),
                                                                        LifecycleOwnerKt.getLifecycleScope(this));
                                                                AddFreeManager simpleDataStore = this.addFreeManager;
                                                                // Null here means the field was never injected; the
                                                                // helper throws
                                                                // UninitializedPropertyAccessException, and throw
                                                                // null only closes the branch for the compiler.
                                                                if (simpleDataStore == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("simpleDataStore");
                                                                    throw null;
                                                                }
                                                                // Each value that dataFlow emits is handed to
                                                                // DownloadDialogAddFreeCollector for as long as the
                                                                // lifecycle scope is active.
                                                                FlowKt.launchIn(FlowKt.onEach(simpleDataStore.dataFlow, new DownloadDialogAddFreeCollector(this, null)),
                                                                        LifecycleOwnerKt.getLifecycleScope(this));
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name,
        // for example com.garvevo.videodownloader:id/toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public DownloadDialogActivity() {
        super(2);
    }
}
