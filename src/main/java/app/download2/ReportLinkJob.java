/*
 * Coroutine body run on a Unit event. It starts ReportFetchFailure with the reporting repository
 * and browser view model as a separate coroutine on the IO dispatcher, then, without waiting for
 * it, animates the layouts and hands the report-link view to onClick. create copies all six
 * captured values into each new job.
 */
package app.download2;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import app.browser.BrowserViewModel;

import com.garvevo.videodownloader.databinding.FragmentDownloadDialogBinding;
import app.reporting.ReportingRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * On a Unit event, reports the failed fetch in the background and switches the dialog from the
 * request-play view to the report-link view.
 */
public final class ReportLinkJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadDialogFragment fragment;
    public final DownloadDialogViewModel viewModel;
    public final FragmentDownloadDialogBinding binding;
    /**
     * Receives reportLinkView, as its only argument, after the transition has been started.
     */
    public final Function1 onClick;
    public final ReportingRepository downloadRepository;
    /**
     * Passed to the report coroutine unchanged; this job does not read it itself.
     */
    public final BrowserViewModel sourceData;

    public ReportLinkJob(DownloadDialogFragment downloadDialogFragment, DownloadDialogViewModel downloadDialogViewModel, FragmentDownloadDialogBinding downloadDialogBinding2, Function1 onClick, ReportingRepository reportingRepository, BrowserViewModel browserViewModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = downloadDialogFragment;
        this.viewModel = downloadDialogViewModel;
        this.binding = downloadDialogBinding2;
        this.onClick = onClick;
        this.downloadRepository = reportingRepository;
        this.sourceData = browserViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportLinkJob(this.fragment, this.viewModel, this.binding, this.onClick, this.downloadRepository, this.sourceData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportLinkJob job = (ReportLinkJob) create((Unit) obj, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        job.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The report runs in the fragment's lifecycle scope, so it is cancelled with that scope,
        // and its outcome never affects the view switch below.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReportFetchFailure(this.downloadRepository, this.sourceData, null));
        DownloadDialogViewModel downloadDialogViewModel = this.viewModel;
        // The transition always starts from requestPlayVideoView, whichever view fragment.rootView
        // records; this job leaves rootView unchanged.
        ConstraintLayout requestPlayVideoView = this.binding.requestPlayVideoView;
        ConstraintLayout reportLinkView = this.binding.reportLinkView;
        Intrinsics.checkNotNullExpressionValue(reportLinkView, "binding.reportLinkView");
        DownloadDialogViewModel.transitionLayout(downloadDialogViewModel, requestPlayVideoView, reportLinkView);
        Intrinsics.checkNotNullExpressionValue(reportLinkView, "binding.reportLinkView");
        // Called after transitionLayout returns, with the view that was the transition's target.
        this.onClick.invoke(reportLinkView);
        return Unit.INSTANCE;
    }
}
