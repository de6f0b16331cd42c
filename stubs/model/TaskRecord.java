package model;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import java.util.concurrent.atomic.AtomicLong;

/**
 * OkDownload's Listener1Model under the name the download listener uses: one task's block count,
 * length and offset, and whether it has started (retrying), resumes from a breakpoint (notified) and
 * awaits its first connection (connected).
 */
public final class TaskRecord {
    public final int id;

    public boolean retrying;

    public boolean notified;

    public volatile boolean connected;

    public int blockCount;

    public long totalLength;

    public final AtomicLong offset = new AtomicLong();

    public TaskRecord(int id) {
        this.id = id;
    }

    /** Takes the sizes from the task's breakpoint info, when there is one. */
    public void setInfo(BreakpointInfo info) {
        if (info != null) {
            blockCount = info.getBlockCount();
            totalLength = info.getTotalLength();
            offset.set(info.getTotalOffset());
        }
    }
}
