/*
 * Connects a LifecycleOwner to the LoaderViewModel kept in that owner's ViewModelStore, whose
 * loaders array holds the loader state. The constructor fetches the view model, dump reads that
 * array to start a listing under a text prefix, and toString names the manager and its owner by
 * identity hash.
 */
package app.loader;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;

import collection.SparseObjectArray;

import format.MessageFormatter;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends LoaderManagers {
    public final LifecycleOwner lifecycleOwner;
    public final LoaderViewModel viewModel;

    /**
     * ViewModelProvider returns the LoaderViewModel already held by the store and calls FACTORY
     * only when there is none, so every manager built on one store shares a single loaders array.
     */
    public LoaderManagerImpl(LifecycleOwner owner, ViewModelStore store) {
        this.lifecycleOwner = owner;
        this.viewModel = (LoaderViewModel) new ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }

    public final void dump(String prefix, PrintWriter writer) {
        SparseObjectArray loaders = this.viewModel.loaders;
        if (loaders.size() > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            if (loaders.size() > 0) {
                MessageFormatter.checkValue(loaders.valueAt(0));
                writer.print(prefix);
                writer.print("  #");
                if (loaders.needsCompaction) {
                    loaders.compact();
                }
                writer.print(loaders.keys[0]);
                writer.print(": ");
                throw null;
            }
        }
    }

    @Override
    public final String toString() {
        String simpleName;
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner == null) {
            simpleName = "null";
        } else {
            CharSequence ownerName = owner.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the tail of the full class name
            // after its last matching character is used instead. The result looks like
            // LoaderManager{1a2b in MainActivity{3c4d}}, or LoaderManager{1a2b in null}} when
            // there is no owner.
            if (ownerName.length() <= 0) {
                String name = owner.getClass().getName();
                int lastIndexOf = name.lastIndexOf(46);
                ownerName = lastIndexOf > 0 ? name.substring(lastIndexOf + 1) : name;
            }
            sb.append(ownerName);
            sb.append('{');
            simpleName = Integer.toHexString(System.identityHashCode(owner));
        }
        return sb.append(simpleName).append("}}").toString();
    }
}
