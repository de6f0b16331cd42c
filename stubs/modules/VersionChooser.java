package modules;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import selection.VersionSelection;

/**
 * gms DynamiteModule.VersionPolicy under the name the code implements: the library's selectModule
 * is handed on to select, and its VersionSelection copied into the library's SelectionResult.
 */
public interface VersionChooser extends DynamiteModule.VersionPolicy {
    VersionSelection select(Context context, String moduleId, VersionSource versions);

    @Override
    default DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) {
        VersionSelection chosen = select(context, moduleId, VersionSource.wrap(versions));
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = chosen.localVersion;
        result.remoteVersion = chosen.remoteVersion;
        result.selection = chosen.choice;
        return result;
    }
}
