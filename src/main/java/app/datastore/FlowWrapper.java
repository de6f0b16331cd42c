package app.datastore;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import reactivecircus.flowbinding.common.InitialValueFlow;

/**
 * Kind 1 hands values to the collector through a Token. Kind 2 passes the collector to upstream
 * unchanged.
 */
public final class FlowWrapper implements Flow {

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 1: {
                // Values are passed to the collector through a Token
                Token token = new Token(1, collector);
                Object b = this.upstream.collect(token, completion);
                Object obj = Unit.INSTANCE;
                Object a = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // The suspension marker must be passed up as is. Any other outcome is reported as
                // Unit.INSTANCE.
                return b == a ? b : obj;
            }
            default: {
                return this.upstream.collect(collector, completion);
            }
        }
    }

    public final int kind;
    public final Flow upstream;

    public FlowWrapper(Flow upstream) {
        this.kind = 1;
        this.upstream = upstream;
    }

    public FlowWrapper(InitialValueFlow resource) {
        this.kind = 2;
        this.upstream = resource;
    }
}
