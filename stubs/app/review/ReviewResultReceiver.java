package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Play review's receiver of the launched review's end: it completes the launch task. */
public final class ReviewResultReceiver extends ResultReceiver {
    private final TaskCompletionSource<Object> source;

    @SuppressWarnings("unchecked")
    public ReviewResultReceiver(Handler handler, TaskCompletionSource<?> source) {
        super(handler);
        this.source = (TaskCompletionSource<Object>) source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
