package app.datastore;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kind 1 hands values to the collector through a Token. Kind 2 passes the collector to upstream
 * unchanged.
 */
public final class FlowWrapper implements kotlinx.coroutines.flow.g_2 {

    @Override
    public Object c(kotlinx.coroutines.flow.h_2 collector, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 1: {
                // Values are passed to the collector through a Token
                Token token = new Token(1, collector);
                Object b = this.upstream.c(token, completion);
                Object obj = Unit.INSTANCE;
                Object a = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // The suspension marker must be passed up as is. Any other outcome is reported as
                // Unit.INSTANCE.
                return b == a ? b : obj;
            }
            default: {
                return this.upstream.c(collector, completion);
            }
        }
    }

    public final int kind;
    public final kotlinx.coroutines.flow.g_2 upstream;

    public FlowWrapper(kotlinx.coroutines.flow.g_2 upstream) {
        this.kind = 1;
        this.upstream = upstream;
    }

    public FlowWrapper(kotlinx.coroutines.flow.r_2 resource) {
        this.kind = 2;
        this.upstream = resource;
    }
}
