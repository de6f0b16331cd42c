/*
 * Concatenates the numbered .ts segment files of one HLS task into the task's final file, then
 * reports the outcome and drops the task from the downloader. It reads the segment list and the
 * task by id from the downloader's segmentMap and pendingQueue, builds one path per segment, and
 * writes the segments in order into path/name.ext. On success it deletes the segment folder, sets
 * the sizes and progress, and calls onComplete. On any failure it sets state ERROR and calls
 * onError. Either way, the id is removed from all four of the downloader's id maps at the end.
 */
package app.download;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Merges the downloaded ts segments of a HLS task into the target file.
 */
public final class TsMergeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The downloader whose maps are read and cleared for taskId.
     */
    public final HlsDownloader owner;
    public final long taskId;

    public TsMergeTask(HlsDownloader owner, long taskId, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.taskId = taskId;
    }

    /** The merge for taskId of the downloader behind session, run with run(). */
    public TsMergeTask(HlsSession session, long taskId) {
        this(session.downloader, taskId, null);
    }

    /** Runs the merge on the calling thread. */
    public final void run() {
        // Blocks until the copy and every listener call finish; the Unit result passes
        // throwOnFailure.
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each create returns a fresh instance bound to the same owner and id.
        return new TsMergeTask(owner, taskId, continuation);
    }

    /**
     * Runs the merge directly and returns the same unit value that invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend never suspends, so the unit is returned directly instead of a suspension
        // marker.
        TsMergeTask mergeTask = (TsMergeTask) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        mergeTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean merged = false;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        final HlsDownloader hlsDownloader = this.owner;
        long id = this.taskId;
        // A null list, whether for an unknown id or a task with no segments, leaves segmentPaths
        // empty.
        List segments = (List) ((Map) hlsDownloader.segmentMap).get(Long.valueOf(id));
        final HpDownloadTask task = (HpDownloadTask) ((Map) hlsDownloader.pendingQueue).get(Long.valueOf(id));
        ArrayList segmentPaths = new ArrayList();
        if (segments != null) {
            int index = 0;
            for (Object segment : segments) {
                int nextIndex = index + 1;
                // The index goes negative only after int overflow, which throws instead of
                // producing bad paths.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Segment n is expected at path/name/n.ts; for example, path "/d", name "clip" and
                // index 0 give "/d/clip/0.ts". With no task, both parts print as "null".
                segmentPaths.add((task != null ? task.path : null) + File.separator + (task != null ? task.name : null) + File.separator + index + ".ts");
                Log.i((String) hlsDownloader.logTag, (task != null ? task.path : null) + File.separator + (task != null ? task.name : null) + '.' + index + ".ts");
                index = nextIndex;
            }
        }
        if (task != null) {
            task.progress = 100;
        }
        // Listeners see progress 100 before any bytes are merged.
        HpDownloadTask progressTask = (HpDownloadTask) ((Map) hlsDownloader.pendingQueue).get(Long.valueOf(id));
        if (progressTask != null) {
            HpDownloadTask listenerTask = (HpDownloadTask) ((Map) hlsDownloader.pendingQueue).get(Long.valueOf(id));
            if (listenerTask != null) {
                TaskListener taskListener = listenerTask.listener;
                if (taskListener != null) {
                    taskListener.onProgress(progressTask);
                }
            }
        }
        // The same path/name.ext that getFilePath returns when the task is present.
        String target = (task != null ? task.path : null) + File.separator + (task != null ? task.name : null) + '.' + (task != null ? task.ext : null);
        Intrinsics.checkNotNullParameter(target, "target");
        Log.i("TsMerger", "merge: Start Merging File ".concat(target));
        try {
            File file = new File(target);
            // A directory at the target aborts the merge, leaving merged false, which leads to
            // onError.
            if (file.exists() & file.isDirectory()) {
                Log.e("TsMerger", "merge: Target file already exists and it is directory!!!");
            } else {
                // An existing file is replaced rather than appended to.
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                boolean allCopied = true;
                Iterator iterator = segmentPaths.iterator();
                while (iterator.hasNext()) {
                    String segmentPath = (String) iterator.next();
                    File segmentFile = new File(segmentPath);
                    boolean missing = true;
                    if (segmentFile.exists()) {
                        missing = false;
                    }
                    // A missing segment, or one that is a directory, stops the merge and closes
                    // the output, leaving a partial target file, and the task fails.
                    if (missing | segmentFile.isDirectory()) {
                        Log.e("TsMerger", "merge: Src File Does Not Exists " + segmentPath);
                        fileOutputStream.close();
                        allCopied = false;
                        break;
                    }
                    try (FileInputStream fileInputStream = new FileInputStream(segmentFile)) {
                        // Segments are appended in list order, 0, 1, 2 and so on, using an
                        // 8192-byte buffer.
                        ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                    } catch (Exception e) {
                        // A failed copy closes the target too before the merge fails.
                        fileOutputStream.close();
                        // The outer catch prints the exception and leaves merged false.
                        throw e;
                    }
                    fileOutputStream.flush();
                }
                if (allCopied) {
                    fileOutputStream.close();
                    // The folder of the first segment, path/name, is taken as the folder of all
                    // segments. With no segments, first throws, and the outer catch turns this
                    // into a failed merge, leaving an empty target file.
                    File parentFile = new File((String) CollectionsKt.first(segmentPaths)).getParentFile();
                    if (parentFile != null) {
                        // delete the folder of the segments recursively
                        Iterator<File> walker = FilesKt.walkBottomUp(parentFile).iterator();
                        boolean allDeleted = true;
                        while (walker.hasNext()) {
                            File segmentFile = walker.next();
                            // A file that cannot be deleted is passed over, and the merge still
                            // counts as done.
                            allDeleted = (segmentFile.delete() || !segmentFile.exists()) && allDeleted;
                        }
                    }
                    merged = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logged on success and on failure alike.
        Log.i((String) hlsDownloader.logTag, "queueEnd: merge done");
        // On failure the task gets state ERROR and errorMsg is left unchanged.
        if (!merged) {
            HpDownloadTask failedTask = (HpDownloadTask) ((Map) hlsDownloader.pendingQueue).get(Long.valueOf(id));
            if (failedTask != null) {
                // Only the state changes on failure; progress stays at 100.
                failedTask.state = TaskState.ERROR;
            }
            HpDownloadTask errorTask = (HpDownloadTask) ((Map) hlsDownloader.pendingQueue).get(Long.valueOf(id));
            if (errorTask != null) {
                HpDownloadTask listenerTask = (HpDownloadTask) ((Map) hlsDownloader.pendingQueue).get(Long.valueOf(id));
                if (listenerTask != null) {
                    TaskListener taskListener = listenerTask.listener;
                    if (taskListener != null) {
                        taskListener.onError(errorTask);
                    }
                }
            }
        } else {
            if (task != null) {
                task.progress = 100;
            }
            if (task != null) {
                // Both sizes become the merged file's length; for example, three 1000-byte
                // segments give 3000 for each.
                task.totalSize = new File(String.valueOf(task.getFilePath())).length();
            }
            if (task != null) {
                task.downloadedSize = new File(String.valueOf(task.getFilePath())).length();
            }
            // Listeners are looked up from pendingQueue again, just before the id is removed from
            // all four maps below.
            HpDownloadTask completedTask = (HpDownloadTask) ((Map) hlsDownloader.pendingQueue).get(Long.valueOf(id));
            if (completedTask != null) {
                HpDownloadTask listenerTask = (HpDownloadTask) ((Map) hlsDownloader.pendingQueue).get(Long.valueOf(id));
                if (listenerTask != null) {
                    TaskListener taskListener = listenerTask.listener;
                    if (taskListener != null) {
                        taskListener.onComplete(completedTask);
                    }
                }
            }
        }
        ((Map) hlsDownloader.pendingQueue).remove(Long.valueOf(id));
        ((Map) hlsDownloader.cancelMap).remove(Long.valueOf(id));
        ((Map) hlsDownloader.segmentMap).remove(Long.valueOf(id));
        ((Map) hlsDownloader.listenerMap).remove(Long.valueOf(id));
        return Unit.INSTANCE;
    }
}
