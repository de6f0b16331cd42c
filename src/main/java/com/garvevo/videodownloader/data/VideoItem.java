/*
 * An immutable record of one video download: source URL, request headers, target directory, file
 * name and extension, M3U8 flag, progress figures, state and thumbnail; after construction only
 * the id can change. copy builds a new item in which a bit mask decides, field by field, whether
 * to keep the old value or to take an argument or a null or zero default. formatSize turns byte
 * counts into short text with 1000-based units for the total and progress texts. equals and
 * hashCode cover every field except the precomputed file path.
 */
package com.garvevo.videodownloader.data;


import java.io.File;
import java.util.Arrays;
import java.util.Map;

import app.data.DownloadState;
import kotlin.jvm.internal.Intrinsics;

public final class VideoItem {

    /**
     * The only mutable field. Because equals and hashCode include it, changing it while the item
     * is in a hash set or is a map key leaves the entry under its old hash.
     */
    private long id;
    private final String url;
    private final String filename;
    private final String saveDir;
    private final long downloadCreateTime;
    private final DownloadState state;
    private final String ext;
    private final boolean isM3U8;
    private final float speed;
    private final float percent;
    private final long downloadSize;
    private final long totalSize;
    private final String thumbUrl;
    private final Map<String, String> header;
    private final boolean isTurboSpeed;
    /**
     * Computed once in the full constructor; getFilePath builds the same string afresh on every
     * call.
     */
    private String filepath;

    public VideoItem(String url, String filename, String saveDir, String ext, boolean isM3U8, long totalSize,
            String thumbUrl, Map header) {
        // A new item starts with id 0, the current time, DEFAULT state, zero speed, percent and
        // downloaded bytes, and turbo speed on.
        this(0L, url, filename, saveDir, System.currentTimeMillis(), DownloadState.DEFAULT, ext, isM3U8, 0.0F, 0.0F,
                0L, totalSize, thumbUrl, header, true);
    }

    // Fields whose bit is not set in mask take the given value, or null / zero where none is given
    public static VideoItem copy(VideoItem videoItem, DownloadState downloadState, String ext, boolean isM3U8,
            float percent, long downloadSize, long totalSize, boolean isTurboSpeed, int mask) {
        // Example: mask 12319 (bits 1, 2, 4, 8, 16, 4096, 8192) keeps id, url, file names,
        // creation time, thumbnail and headers; it takes state, ext, isM3U8, percent, both sizes
        // and turbo from the arguments, and resets speed to 0 because bit 256 is clear.
        long newId = (mask & 1) != 0 ? videoItem.id : 0L;
        String newUrl = (mask & 2) != 0 ? videoItem.url : null;
        String newFilename = (mask & 4) != 0 ? videoItem.filename : null;
        String newSaveDir = (mask & 8) != 0 ? videoItem.saveDir : null;
        long newCreateTime = (mask & 16) != 0 ? videoItem.downloadCreateTime : 0L;
        DownloadState newState = (mask & 32) != 0 ? videoItem.state : downloadState;
        String newExt = (mask & 64) != 0 ? videoItem.ext : ext;
        boolean newIsM3U8 = (mask & 128) != 0 ? videoItem.isM3U8 : isM3U8;
        float newSpeed = (mask & 256) != 0 ? videoItem.speed : 0.0F;
        float newPercent = (mask & 512) != 0 ? videoItem.percent : percent;
        long newDownloadSize = (mask & 1024) != 0 ? videoItem.downloadSize : downloadSize;
        long newTotalSize = (mask & 2048) != 0 ? videoItem.totalSize : totalSize;
        String newThumbUrl = (mask & 4096) != 0 ? videoItem.thumbUrl : null;
        Map<String, String> newHeader = (mask & 8192) != 0 ? videoItem.header : null;
        boolean newIsTurboSpeed = (mask & 16384) != 0 ? videoItem.isTurboSpeed : isTurboSpeed;
        videoItem.getClass();
        // Bits 2, 4, 8 and 8192 must be set, and the state and ext arguments must be non-null
        // where their bits are clear, or these checks throw.
        Intrinsics.checkNotNullParameter(newUrl, "url");
        Intrinsics.checkNotNullParameter(newFilename, "filename");
        Intrinsics.checkNotNullParameter(newSaveDir, "saveDir");
        Intrinsics.checkNotNullParameter(newState, "state");
        Intrinsics.checkNotNullParameter(newExt, "ext");
        Intrinsics.checkNotNullParameter(newHeader, "header");
        return new VideoItem(newId, newUrl, newFilename, newSaveDir, newCreateTime, newState, newExt, newIsM3U8,
                newSpeed, newPercent, newDownloadSize, newTotalSize, newThumbUrl, newHeader, newIsTurboSpeed);
    }

    public static String formatSize(long size) {
        if (size < 0) {
            // Negative sizes print as the infinity sign instead of a number.
            return "∞";
        }
        String[] units = {" B", " KB", " MB", " GB", " TB", " PB", "  EB", " ZB", " YB"};
        double value = (double) size;
        int unitIndex = 0;
        // Divides by 1000 while the value is above 1000, so 1,500,000 becomes 1500, then 1.5, and
        // prints as 1.5 MB; exactly 1000 stays 1000.0 B. Long.MAX_VALUE needs six divisions, which
        // keeps the index inside the nine units.
        while (value > 1000.0d) {
            value /= (double) 1000;
            unitIndex++;
        }
        // Sets a floor of 0.1 on the shown value, so a size of 0 prints as 0.1 B.
        double max = Math.max(value, 0.1d);
        StringBuilder sb = new StringBuilder();
        // Formats with the default locale, so the decimal separator may be a comma.
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(max)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        sb.append(format);
        sb.append(units[unitIndex]);
        return sb.toString();
    }

    public final String getTotalSizeText() {
        return String.valueOf(formatSize(this.totalSize));
    }

    public final long getDownloadCreateTime() {
        return this.downloadCreateTime;
    }

    public final long getDownloadSize() {
        return this.downloadSize;
    }

    public final String getExt() {
        return this.ext;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getFilePath() {
        // Example: saveDir /sdcard/Download, filename clip and ext mp4 give
        // /sdcard/Download/clip.mp4 with Android's slash separator.
        StringBuilder sb = new StringBuilder();
        sb.append(this.saveDir);
        sb.append(File.separator);
        sb.append(this.filename);
        sb.append('.');
        sb.append(this.ext);
        return sb.toString();
    }

    public final Map getHeader() {
        return this.header;
    }

    public final long getId() {
        return this.id;
    }

    public final float getPercent() {
        return this.percent;
    }

    public final String getSaveDir() {
        return this.saveDir;
    }

    public final String getProgressText() {
        // Example: downloadSize 512000 and totalSize 2048000 give 512.0 KB/2.0 MB.
        StringBuilder sb = new StringBuilder();
        sb.append(formatSize(this.downloadSize));
        sb.append('/');
        sb.append(formatSize(this.totalSize));
        return sb.toString();
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final DownloadState getState() {
        return this.state;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final long getTotalSize() {
        return this.totalSize;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isM3U8() {
        return this.isM3U8;
    }

    public final boolean isTurboSpeed() {
        return this.isTurboSpeed;
    }

    public final void setId(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoItem)) {
            return false;
        }
        VideoItem videoItem = (VideoItem) other;
        // Floats go through Float.compare, so NaN equals NaN while 0.0 and -0.0 differ; areEqual
        // also accepts a null thumbUrl on either side.
        return this.id == videoItem.id && Intrinsics.areEqual(this.url, videoItem.url) && Intrinsics.areEqual(this.filename, videoItem.filename) && Intrinsics.areEqual(this.saveDir, videoItem.saveDir) && this.downloadCreateTime == videoItem.downloadCreateTime && this.state == videoItem.state && Intrinsics.areEqual(this.ext, videoItem.ext) && this.isM3U8 == videoItem.isM3U8 && Float.compare(this.speed, videoItem.speed) == 0 && Float.compare(this.percent, videoItem.percent) == 0 && this.downloadSize == videoItem.downloadSize && this.totalSize == videoItem.totalSize && Intrinsics.areEqual(this.thumbUrl, videoItem.thumbUrl) && Intrinsics.areEqual(this.header, videoItem.header) && this.isTurboSpeed == videoItem.isTurboSpeed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoItem(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", saveDir=");
        sb.append(this.saveDir);
        sb.append(", downloadCreateTime=");
        sb.append(this.downloadCreateTime);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", ext=");
        sb.append(this.ext);
        sb.append(", isM3U8=");
        sb.append(this.isM3U8);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", percent=");
        sb.append(this.percent);
        sb.append(", downloadSize=");
        sb.append(this.downloadSize);
        sb.append(", totalSize=");
        sb.append(this.totalSize);
        sb.append(", thumbUrl=");
        sb.append(this.thumbUrl);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", isTurboSpeed=");
        sb.append(this.isTurboSpeed);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier chain over the same fields as equals; a null thumbUrl and
        // false flags add 0, and true flags add 1.
        int hashCode = Long.hashCode(this.id) * 31;
        int generateCode = (((hashCode + this.url.hashCode()) * 31 + this.filename.hashCode()) * 31 + this.saveDir.hashCode()) * 31;
        int hashCode2 = (Long.hashCode(this.downloadCreateTime) + generateCode) * 31;
        int hashCode3 = (this.state.hashCode() + hashCode2) * 31;
        int generateCode2 = (hashCode3 + this.ext.hashCode()) * 31;
        boolean m3u8 = this.isM3U8;
        int i = (generateCode2 + (m3u8 ? 1 : 0)) * 31;
        int hashCode4 = (Float.hashCode(this.speed) + i) * 31;
        int hashCode5 = (Float.hashCode(this.percent) + hashCode4) * 31;
        int hashCode6 = (Long.hashCode(this.downloadSize) + hashCode5) * 31;
        int hashCode7 = (Long.hashCode(this.totalSize) + hashCode6) * 31;
        String str = this.thumbUrl;
        int i2 = 0;
        int hashCode8 = (hashCode7 + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode9 = (this.header.hashCode() + hashCode8) * 31;
        boolean turbo = this.isTurboSpeed;
        if (turbo) {
            i2 = 1;
        }
        return hashCode9 + i2;
    }

    public VideoItem(long id, String url, String filename, String saveDir, long downloadCreateTime, DownloadState state, String ext, boolean isM3U8, float speed, float percent, long downloadSize, long totalSize, String thumbUrl, Map header, boolean isTurboSpeed) {
        // Rejects null url, filename, saveDir, state, ext and header; thumbUrl may be null.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(saveDir, "saveDir");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(ext, "ext");
        Intrinsics.checkNotNullParameter(header, "header");
        this.id = id;
        this.url = url;
        this.filename = filename;
        this.saveDir = saveDir;
        this.downloadCreateTime = downloadCreateTime;
        this.state = state;
        this.ext = ext;
        this.isM3U8 = isM3U8;
        this.speed = speed;
        this.percent = percent;
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
        this.thumbUrl = thumbUrl;
        this.header = header;
        this.isTurboSpeed = isTurboSpeed;
        this.filepath = new StringBuilder().append(saveDir).append(File.separator).append(filename).append('.').append(ext).toString();
    }
}
