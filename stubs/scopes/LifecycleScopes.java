package scopes;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * androidx.lifecycle's LifecycleOwner.lifecycleScope under a readable name. The library's scope is
 * a LifecycleCoroutineScopeImpl, the type the code declares.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {}

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

}
