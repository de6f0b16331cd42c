/*
 * Holds the state of a suspended loadMetadata call so that DownloadDialogViewModel can resume it.
 * On resume, invokeSuspend stores the result, marks the label and calls loadMetadata again,
 * passing this object as the continuation.
 */
package app.download.dialog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadStateContinuation extends ContinuationImpl {
    // Locals kept across suspension points of loadMetadata
    public DownloadDialogViewModel savedViewModel;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object result;
    public int label;
    public final DownloadDialogViewModel owner;

    public DownloadStateContinuation(DownloadDialogViewModel downloadDialogViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = downloadDialogViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed rather than passed in by a
        // fresh call. The lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return DownloadDialogViewModel.loadMetadata(this.owner, null, null, null, null, this);
    }
}
