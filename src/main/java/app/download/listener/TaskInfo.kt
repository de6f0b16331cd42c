package app.download.listener

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo

/** The task's breakpoint info (its blocks and sizes), once OkDownload has one. */
fun DownloadTask.breakpointInfo(): BreakpointInfo? = info

/** The whole length of the file. */
fun BreakpointInfo.length(): Long = totalLength

/** The bytes downloaded so far. */
fun BreakpointInfo.offset(): Long = totalOffset
