/*
 * Zero-argument function whose work is picked by kind, with the one captured object data cast to a
 * different type per kind. invoke either returns a computed value or runs performAction and
 * returns Unit.INSTANCE. The computed values include a data-store file guarded against duplicate
 * paths, ViewModel factories and stores, a NavInflater, a compiled statement, a dimension, a
 * search-engine state flow and certificate lists. performAction holds the side-effect kinds, and
 * getCertificates serves kinds 15 and 16, switching on kind again. A kind paired with data of
 * another type throws ClassCastException.
 */
package app.datastore;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.garvevo.videodownloader.R;
import com.garvevo.videodownloader.ui.history.HistoryFragment;
import com.garvevo.videodownloader.ui.progress.ProgressFragment;

import dialogs.BottomSheetCallback;
import dialogs.BottomSheetInternals;

import java.io.File;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DispatchHolder extends Lambda<Object> implements Function0<Object> {
    /**
     * Must agree with the runtime type of data, since every branch casts data without checking.
     */
    public final int kind;
    public final Object data;

    public DispatchHolder(int kind, Object data) {
        super(0);
        this.kind = kind;
        this.data = data;
    }


    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // The producer is invoked on every call, and the file's absolute path is the key
                // for the duplicate check.
                File file = (File) ((FileDataStore) this.data).fileProducer.invoke();
                String abstractPath = file.getAbsolutePath();
                // Only one store may be active per file path
                synchronized (FileDataStore.activeFilesLock) {
                    Set files = FileDataStore.activeFiles;
                    // The check and the add run under one lock, so two threads cannot both
                    // register the same path.
                    if (!files.contains(abstractPath)) {
                        Intrinsics.checkNotNullExpressionValue(abstractPath, "it");
                        files.add(abstractPath);
                    } else {
                        // A second registration of a path already in the set throws, and the set
                        // keeps the first entry.
                        throw new IllegalStateException(
                                "There are multiple DataStores active for the same file: " + file
                                        + ". You should either maintain your DataStore as a singleton or confirm that there" +
                                        " is no two DataStore's active on the same file (by confirming that the scope is cancelled).".toString());
                    }
                }
                return file;
            }
            case 1: {
                ViewModelProvider.Factory factory = ((Fragment) this.data).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 2: {
                return androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) this.data);
            }
            case 3: {
                androidx.navigation.NavController managers = (androidx.navigation.NavController) this.data;
                managers.getClass();
                // Builds a new inflater on each call from the controller's context and navigator
                // provider.
                return new androidx.navigation.NavInflater(managers.getContext(), managers.getNavigatorProvider());
            }
            case 4: {
                room.SharedStatement delegate = (room.SharedStatement) this.data;
                String key = delegate.query();
                // Compiles the delegate's query into a fresh statement on each call.
                return delegate.database.compileStatement(key);
            }
            case 5: {
                // Kinds 5, 6, 7, 12, 13, 17 and every unlisted kind run performAction and return
                // Unit.INSTANCE.
                performAction();

                return Unit.INSTANCE;
            }
            case 6: {
                performAction();
                return Unit.INSTANCE;
            }
            case 7: {
                performAction();
                return Unit.INSTANCE;
            }
            case 10: {
                // requireParentFragment throws IllegalStateException when the dialog fragment has
                // no parent fragment.
                Fragment frag = ((app.download2.DownloadDialogFragment) this.data).requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(frag, "requireParentFragment()");
                return frag;
            }
            case 12: {
                performAction();
                return Unit.INSTANCE;
            }
            case 13: {
                performAction();
                return Unit.INSTANCE;
            }
            case 14:
                // Kind 14 returns data itself.
                return this.data;
            case 17: {
                performAction();

                return Unit.INSTANCE;
            }
            case 8: {
                // Returns the horizontal dialog frame margin, converted to pixels.
                return Integer.valueOf(
                        ((DialogContentLayout) this.data).getResources().getDimensionPixelSize(R.dimen.md_dialog_frame_margin_horizontal));
            }
            case 9: {
                app.search.SearchEngineProvider provider = (app.search.SearchEngineProvider) this.data;
                List list = provider.engines;
                // An empty engine list makes get(0) throw. The saved engine, when one is, comes
                // first.
                Object o = list.get(0);
                String saved = provider.preferenceRepository.sharedPreferences.getString(
                        provider.preferenceRepository.context.getString(R.string.pref_key_search_engine), null);
                // The loop never breaks, so if several engines share the saved name the last one
                // wins. A null saved value matches none, so the first engine stays.
                for (Object engine : list) {
                    if (((app.search.SearchEngine) engine).name.equals(saved)) {
                        o = engine;
                    }
                }

                // The chosen engine becomes the initial value of a new MutableStateFlow.
                return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(o);
            }
            case 11: {
                // Reading the Lazy creates the owner on first use.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.data).getValue();

                ViewModelStore store = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                return store;
            }
            case 15: {
                return getCertificates();
            }
            case 16: {
                // Kinds 15 and 16 both reach getCertificates, which switches on kind again.
                return getCertificates();
            }
            default: {
                performAction();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Side effects for the Unit-returning kinds. Any kind other than 5, 6, 7, 12, 13 and 17
     * reaches default and treats data as a SwipeRefreshLayout.
     */
    public void performAction() {
        switch (this.kind) {
            case 5: {
                BottomSheetInternals owner = ((BottomSheetCallback) data).sheet;
                KProperty[] properties = BottomSheetInternals.properties;
                owner.getClass();
                // Reads the property at index 1, so properties must hold at least two entries.
                KProperty property = BottomSheetInternals.properties[1];
                // Resets the sheet's peek height to the value of its defaultPeekHeight delegate.
                BottomSheetInternals.setPeekHeight(owner,
                        ((Number) owner.defaultPeekHeight.getValue(owner, property)).intValue());

                return;
            }
            case 6: {
                BottomSheetInternals owner = (BottomSheetInternals) data;
                // GONE: the view is hidden and takes no layout space.
                BottomSheetInternals.buttonsLayout(owner).setVisibility(View.GONE);

                com.afollestad.materialdialogs.MaterialDialog builder = owner.dialog;
                // The dialog may be null, and dismiss is called only when one is present.
                if (builder != null) {
                    builder.dismiss();
                }
                return;
            }
            case 7: {
                app.files.FileChooser argue = (app.files.FileChooser) data;
                // Opens the chooser's current directory again.
                argue.openDirectory(argue.currentDirectory);
                return;
            }

            case 12: {
                HistoryFragment frag = (HistoryFragment) this.data;
                // Runs the task on the IO dispatcher in the fragment's lifecycle scope, so it is
                // cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(frag), Dispatchers.getIO(), CoroutineStart.DEFAULT, new app.history.HistoryFragmentTask(frag, null));
                return;
            }
            case 13: {
                ProgressFragment trace = (ProgressFragment) this.data;
                // EmptyCoroutineContext adds nothing, so the task runs on the lifecycle scope's
                // own dispatcher.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(trace), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.download.ui.DeleteAllDownloadsSuspend(trace, null));
                return;
            }
            case 17: {
                ((Toolbar) this.data).setNavigationOnClickListener(null);
                return;
            }
            default: {
                ((SwipeRefreshLayout) this.data).setOnRefreshListener(null);
                return;
            }
        }
    }


    /**
     * Kind 15 returns data cast to List as it is. Every other kind reads the peer certificates
     * from a connection's handshake.
     */
    public List getCertificates() {
        switch(this.kind) {
            case 15: {
                return (List)this.data;
            }
            default: {
                okhttp3.Handshake x509Encoded = ((okhttp3.internal.connection.RealConnection)this.data).handshake();
                // Throws NullPointerException when the connection has no handshake.
                Intrinsics.checkNotNull(x509Encoded);
                Iterable certificates = (Iterable) x509Encoded.peerCertificates();
                // Sizes the list to the certificate count, or 10 when the iterable is not a
                // collection.
                Collection list = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(certificates, 10)));

                for (Object item: certificates) {
                    Certificate it = (Certificate) item;
                    // Each certificate is cast, so a non-X.509 certificate throws
                    // ClassCastException.
                    list.add((X509Certificate) it);
                }

                return (List) list;
            }
        }
    }
}
