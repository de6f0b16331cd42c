/*
 * Runs when the user confirms deleting a download. It reads the item at the stored adapter
 * position, then launches two coroutines in the view model's scope. One runs on the IO dispatcher
 * and asks the download service to delete that item. The other runs on the main dispatcher and
 * removes the row from the adapter. Neither launch waits for the other.
 */
package app.download.ui;

import android.content.Context;

import com.garvevo.videodownloader.data.VideoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import androidx.lifecycle.ViewModelKt;

public final class DeleteDownloadLambda extends Lambda<Object> implements Function0<Object> {
    public final VideoListAdapter adapter;
    public final Context context;
    public final int position;
    public final ProgressViewModel viewModel;

    public DeleteDownloadLambda(int position, Context context, ProgressViewModel viewModel, VideoListAdapter adapter) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.adapter = adapter;
        this.position = position;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        VideoListAdapter videoListAdapter = this.adapter;
        int position = this.position;
        // The item is fetched before either launch, so the service coroutine holds it even if the
        // removal coroutine drops it from the list first.
        VideoItem videoItem = (VideoItem) videoListAdapter.data.get(position);
        ProgressViewModel progressViewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(progressViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteSingleDownloadCoroutine(this.viewModel, this.context, videoItem, null));
        // Only the position is handed over, and RemoveItemCoroutine checks it against the list
        // size before removing anything.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new RemoveItemCoroutine(videoListAdapter, position, null));
        return Unit.INSTANCE;
    }
}
