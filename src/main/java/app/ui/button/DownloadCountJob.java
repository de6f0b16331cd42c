package app.ui.button;

import com.garvevo.videodownloader.customViews.VideoDownloadButton;

import functions.Function2;
import kotlin.ResultKt;

/**
 * Coroutine body that writes each emitted count into the button's counter view.
 */
public final class DownloadCountJob extends lambdas.SuspendLambda implements Function2 {

    public final VideoDownloadButton button;

    public DownloadCountJob(VideoDownloadButton button, continuation.Continuation completion) {
        super(2, completion);
        this.button = button;
    }

    

        public int count;

@Override
    public final Object invoke(Object p1, Object obj) {
         // Any Number is accepted. intValue drops fractions and wraps long values outside the int
         // range.
         int value = ((Number) p1).intValue();
         continuation.Continuation completion = (continuation.Continuation) obj;
         DownloadCountJob  job = new DownloadCountJob(this.button, completion);
         job.count = value;
                
        job.invokeSuspend(core.Unit.INSTANCE);
            return core.Unit.INSTANCE;
        }
        
        @Override
   public final continuation.Continuation create(Object obj, continuation.Continuation completion) {
    DownloadCountJob  job = new DownloadCountJob(this.button, completion);
    job.count = ((Number) obj).intValue();
    
    return job;
}

        @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        
        int count = this.count;
        // Plain decimal text with no grouping or limit, e.g. 1234 is shown as "1234".
        this.button.counterView.setText(String.valueOf(count));
        return core.Unit.INSTANCE;
    }
}
