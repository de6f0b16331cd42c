/*
 * Base type that gives subclasses empty onShow and onHide hooks to override.
 */
package app.base;

import com.bumptech.glide.module.AppGlideModule;

public abstract class BaseScreen extends AppGlideModule {
    public void onShow() {}

    public void onHide() {}
}
