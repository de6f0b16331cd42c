/*
 * Coroutine body that AddFreeManager attaches to its data flow with onEach, so it runs once for
 * each Boolean the flow emits. create builds a fresh instance that holds the same manager and the
 * emitted value. invoke chains create and invokeSuspend, and invokeSuspend copies that value into
 * manager.isAddFree. Each emission gets its own instance, so value is never shared between runs.
 */
package app.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddFreeFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AddFreeManager manager;

    public boolean value;

    public AddFreeFlowCollector(AddFreeManager manager, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object booleanValue, kotlin.coroutines.Continuation completion) {
        AddFreeFlowCollector addfree = new AddFreeFlowCollector(this.manager, completion);
        addfree.value = (Boolean) booleanValue;
        return addfree;
    }

    @Override
    public final Object invoke(Object bool, Object completion) {
        return ((AddFreeFlowCollector) this.create(bool, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object noArgOptions) {
        // Rethrows if the coroutine resumed with a failure, before isAddFree is touched.
        ResultKt.throwOnFailure(noArgOptions);
        manager.isAddFree = this.value;
        return Unit.INSTANCE;
    }
}
