/*
 * Bridges the library's zza and zzb version lookups to readable names; a wrapped remote lookup
 * that throws LoadingException reports version 0 instead of failing.
 */
package modules;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * gms DynamiteModule.VersionPolicy.IVersions under the name the code implements: zza = local
 * version, zzb = remote version, handed on to the readable methods.
 */
public interface VersionSource extends DynamiteModule.VersionPolicy.IVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean flag);

    @Override
    default int zza(Context context, String moduleId) {
        return getLocalVersion(context, moduleId);
    }

    @Override
    default int zzb(Context context, String moduleId, boolean flag) {
        return getRemoteVersion(context, moduleId, flag);
    }

    /** Any IVersions as a VersionSource. */
    static VersionSource wrap(final DynamiteModule.VersionPolicy.IVersions versions) {
        if (versions instanceof VersionSource) {
            return (VersionSource) versions;
        }
        return new VersionSource() {
            @Override
            public int getLocalVersion(Context context, String moduleId) {
                return versions.zza(context, moduleId);
            }

            @Override
            public int getRemoteVersion(Context context, String moduleId, boolean flag) {
                try {
                    return versions.zzb(context, moduleId, flag);
                } catch (DynamiteModule.LoadingException e) {
                    return 0;
                }
            }
        };
    }
}
