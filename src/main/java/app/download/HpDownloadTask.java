/*
 * Holds one download's fixed settings (id, url, name, path, thread count) and its mutable progress
 * state, which downloaders update in place and report through the task's own TaskListener.
 * getFilePath builds the final file path from path, name and ext. copy makes a field-by-field
 * snapshot. equals, hashCode and toString compare, hash and print all fifteen fields.
 */
package app.download;

import app.util.UnboxedEnum;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Map;

/**
 * A Class that holds the details and info of a download
 */
public final class HpDownloadTask {

    /**
     * Identifier of the task
     */
    public final long taskId;

    /**
     * Downloadable url
     */
    public final String url;

    /**
     * Name of the downloaded file
     */
    public final String name;

    /**
     * Holds the Path of Download , i.e. Parentfile
     * */
    public final String path;

    /**
     * Extension of the downloaded file
     */
    public String ext;
    /**
     * Number of threads that is supposed to download the url
     */
    public final int threadCount;

    // Task Info

    /**
     * Progress of Downloaded content
     */
    public int progress;

    /**
     * Total Size of Download
     */
    public long totalSize;

    /**
     * Downloaded size at any given time
     */
    public long downloadedSize;

    /**
     * State of Download
     */
    public int state;

    /**
     * A Map of headers for the request i.e user-agent, cookie, etc
     */
    public final Map<String, String> headers;

    /**
     * Error messages in a download
     */
    public String errorMsg;

    public boolean isSpeedThrottled;

    /**
     * Listener invoked on the different stages of the download
     */
    public final TaskListener listener;

    public boolean isHls;

    /**
     * Rejects a null url, name, ext, path, listener or errorMsg. headers may be null; equals then
     * compares it by identity-safe equality, and hashCode counts it as 0.
     */
    public HpDownloadTask(long taskId, String url, String name, String ext,
                          String path, int threadCount, boolean isHls,
                          long totalSize, long downloadedSize, int state, int progress,
                          Map<String, String> headers, TaskListener listener, String errorMsg, boolean isSpeedThrottled) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ext, "ext");
        Intrinsics.checkNotNullParameter(path, "path");
        UnboxedEnum.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        this.taskId = taskId;
        this.url = url;
        this.name = name;
        this.ext = ext;
        this.path = path;
        this.threadCount = threadCount;
        this.isHls = isHls;
        this.totalSize = totalSize;
        this.downloadedSize = downloadedSize;
        this.state = state;
        this.progress = progress;
        this.headers = headers;
        this.listener = listener;
        this.errorMsg = errorMsg;
        this.isSpeedThrottled = isSpeedThrottled;

        String lineSep = File.separator;
    }

    /**
     * Joins the parts with the platform separator and a dot. For example, path "/sdcard/Download",
     * name "clip" and ext "mp4" give "/sdcard/Download/clip.mp4" on Android; an empty ext still
     * leaves the trailing dot.
     */
    public final String getFilePath() {
        return path + File.separator + name + '.' + ext;
    }

    /** The task id, under the name the download service reads. */
    public final long getId() {
        return taskId;
    }

    /**
     * A snapshot with every field copied (the headers map and the listener are shared), so the
     * stream probe can change it without touching this task.
     */
    public final HpDownloadTask copy() {
        return new HpDownloadTask(taskId, url, name, ext, path, threadCount, isHls, totalSize,
                downloadedSize, state, progress, headers, listener, errorMsg, isSpeedThrottled);
    }

    /**
     * Rejects null like the constructor does; ext is also public, and a direct assignment skips
     * this check.
     */
    public final void setExt(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        ext = str;
    }

    /**
     * Every field takes part, including progress, sizes, state and the listener, so two snapshots
     * of the same download taken at different moments are not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HpDownloadTask)) {
            return false;
        }
        HpDownloadTask other = (HpDownloadTask) obj;
        if (this.taskId != other.taskId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ext, other.ext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        if (this.threadCount != other.threadCount) {
            return false;
        }
        if (this.isHls != other.isHls) {
            return false;
        }
        if (this.totalSize != other.totalSize) {
            return false;
        }
        if (this.downloadedSize != other.downloadedSize) {
            return false;
        }
        if (this.state != other.state) {
            return false;
        }
        if (this.progress != other.progress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, other.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listener, other.listener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, other.errorMsg)) {
            return false;
        }
        return this.isSpeedThrottled == other.isSpeedThrottled;
    }

    /**
     * Folds the fields in with the usual multiply-by-31 scheme and lets int overflow wrap. For
     * example, for taskId 1 the seed is Long.hashCode(1) * 31 = 31; url's hash is added to it and
     * the sum is multiplied by 31 again. The hash changes whenever progress, sizes, state, ext or
     * errorMsg change.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.taskId) * 31;
        result = (result + this.url.hashCode()) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.ext.hashCode()) * 31;
        result = (result + this.path.hashCode()) * 31;
        result = (Integer.hashCode(this.threadCount) + result) * 31;
        result = (result + (this.isHls ? 1 : 0)) * 31;
        result = (Long.hashCode(this.totalSize) + result) * 31;
        result = (Long.hashCode(this.downloadedSize) + result) * 31;
        result = (UnboxedEnum.ordinal(this.state) + result) * 31;
        result = (Integer.hashCode(this.progress) + result) * 31;
        Map map = this.headers;
        // A null headers map contributes 0 to the hash.
        result = (result + (map == null ? 0 : map.hashCode())) * 31;
        result = (this.listener.hashCode() + result) * 31;
        result = (result + this.errorMsg.hashCode()) * 31;
        return result + (this.isSpeedThrottled ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HpDownloadTask(id=");
        sb.append(this.taskId);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", ext=");
        sb.append(this.ext);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", threads=");
        sb.append(this.threadCount);
        sb.append(", isHls=");
        sb.append(this.isHls);
        sb.append(", totalSize=");
        sb.append(this.totalSize);
        sb.append(", downloadedSize=");
        sb.append(this.downloadedSize);
        sb.append(", state=");
        // The state is printed through TaskState.name rather than as its raw int.
        sb.append(TaskState.name(this.state));
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", listener=");
        sb.append(this.listener);
        sb.append(", errorMsg=");
        sb.append(this.errorMsg);
        sb.append(", isSpeedThrottled=");
        sb.append(this.isSpeedThrottled);
        sb.append(')');
        return sb.toString();
    }
}
