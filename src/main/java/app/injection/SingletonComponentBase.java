package app.injection;

import com.garvevo.videodownloader.utils.MyGlideModule;

import app.entry.SingletonEntryPoint;

import singleton.SingletonComponent;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Lets the singleton component be cast to ApplicationInjector, the singleton entry point and the
 * Glide entry point.
 */
public abstract class SingletonComponentBase implements ApplicationInjector, SingletonEntryPoint,
    MyGlideModule.GlideEntryPoint, SingletonComponent,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentBuilderEntryPoint, GeneratedComponent,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Hilt fragments read this on attach (FragmentGetContextFix). The app sets no flag, so the set
     * is empty and the fix stays on, as in a generated Hilt component.
     */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
