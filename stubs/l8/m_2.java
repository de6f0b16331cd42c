package l8;

/** Glide's AppGlideModule under the minified name the app's Glide module extends. */
public abstract class m_2 extends com.bumptech.glide.module.AppGlideModule {
}
