/*
 * Writes an incoming download count onto a VideoDownloadButton's counter text; create and invoke
 * make a fresh copy holding the count and the continuation, and invokeSuspend shows it.
 */
package app.ui.button;

import com.garvevo.videodownloader.customViews.VideoDownloadButton;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DownloadCountJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoDownloadButton button;

    public DownloadCountJob(VideoDownloadButton button, Continuation completion) {
        super(2, completion);
        this.button = button;
    }

    

        /**
         * Argument for this copy, filled in by create or invoke before invokeSuspend runs.
         */
        public int count;

@Override
    public final Object invoke(Object p1, Object obj) {
         // Accepts any boxed Number; intValue truncates, so 3.9 becomes 3.
         int value = ((Number) p1).intValue();
         Continuation completion = (Continuation) obj;
         DownloadCountJob  job = new DownloadCountJob(this.button, completion);
         job.count = value;
                
        job.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        
        @Override
   public final Continuation create(Object obj, Continuation completion) {
    DownloadCountJob  job = new DownloadCountJob(this.button, completion);
    job.count = ((Number) obj).intValue();
    
    return job;
}

        @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        
        int count = this.count;
        // Shown in plain decimal, so a count of 12 reads "12" and -1 reads "-1".
        this.button.counterView.setText(String.valueOf(count));
        return Unit.INSTANCE;
    }
}
