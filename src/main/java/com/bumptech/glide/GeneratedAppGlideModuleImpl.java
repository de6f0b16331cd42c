/*
 * Fills Glide's generated module hook by forwarding every call to one MyGlideModule created in the
 * constructor. applyOptions, registerComponents and isManifestParsingEnabled pass their arguments
 * straight through and return its answers. Changing Glide's setup therefore means changing
 * MyGlideModule, not this class.
 */
package com.bumptech.glide;

import android.content.Context;

import com.garvevo.videodownloader.utils.MyGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor writes for an app's Glide module (there is no annotation
 * processing in this build). Glide looks it up by this name when it first starts and hands its
 * options and registry to the app's MyGlideModule.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * The single module instance that every override delegates to for the life of this object.
   */
  private final MyGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyGlideModule();
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no library Glide module is excluded from registration.
    return Collections.emptySet();
  }
}
