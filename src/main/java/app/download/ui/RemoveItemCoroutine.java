/*
 * Removes one row from the video list adapter's data and tells the adapter which positions
 * changed. It is launched on the main dispatcher after a delete is confirmed. An index at or past
 * the end of the data is ignored, so a stale position removes nothing.
 */
package app.download.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoListAdapter adapter;
    public final int index;

    public RemoveItemCoroutine(VideoListAdapter videoListAdapter, int index, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = videoListAdapter;
        this.index = index;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RemoveItemCoroutine(this.adapter, this.index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveItemCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VideoListAdapter videoListAdapter = this.adapter;
        // Example: with 3 items, index 3 skips everything, while index 1 removes the second item.
        if (this.index < videoListAdapter.data.size()) {
            videoListAdapter.data.remove(this.index);
            int position = this.index;
            // Adapter positions are shifted by one when a header row is shown.
            if (videoListAdapter.hasHeader()) {
                position++;
            }
            // Example: index 1 with a header shown notifies removal at adapter position 2.
            videoListAdapter.notifyItemRangeRemoved(position, 1);
            // Once the last item is removed, the full redraw runs before the range update.
            if (videoListAdapter.data.size() == 0) {
                videoListAdapter.refresh();
            }
            // Rebinds rows from the removed position onward. Example: with a header, 4 items left
            // and index 1, position is 2 and the count is 4 - 2 = 2.
            videoListAdapter.notifyItemRangeChanged(position, videoListAdapter.data.size() - position, null);
        }
        return Unit.INSTANCE;
    }
}
