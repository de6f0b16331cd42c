/*
 * Immutable value describing one downloadable media item: name, duration, thumbnail, source and
 * origin URLs, quality, three request-header strings plus an optional header map, size, the media
 * URL list and a parse type. Every reference field except header must be non-null, and the
 * constructors and copy$default enforce this. equals and hashCode cover all thirteen fields.
 * copy$default rebuilds an instance under a bit mask that chooses which fields to keep.
 */
package com.garvevo.videodownloader.ui.MyBrowser.fetchData;


import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class VideoResponse {

    private final String name;
    private final long duration;
    private final String thumbnailUrl;
    private final String sourceUrl;
    private final String quality;
    private final String fromUrl;
    private final String headerReferer;
    private final String headerUserAgent;
    private final String headerCookie;
    /**
     * The only nullable field: no constructor checks it, and hashCode and equals treat null as a
     * value.
     */
    private final Map<String, String> header;
    /**
     * Set to -1 by the short constructor, as duration is, when no value is known.
     */
    private final long size;
    private final List<String> mediaUrlList;
    private final String parseType;

    /**
     * Fills name, thumbnailUrl, quality and the three header strings with the literal text "null",
     * and duration and size with -1. This lets the full constructor's non-null checks pass when
     * only the URLs, header map and parse type are known.
     */
    public VideoResponse(String sourceUrl, String fromUrl, Map header, List mediaUrlList, String parseType) {
        this("null", -1L, "null", sourceUrl, "null", fromUrl, "null", "null", "null", header, -1L, mediaUrlList, parseType);
    }

    /**
     * Checks every reference argument except header before storing it, so a null there throws here
     * rather than later in hashCode.
     */
    public VideoResponse(String name, long duration, String thumbnailUrl, String sourceUrl, String quality, String fromUrl, String headerReferer, String headerUserAgent, String headerCookie, Map header, long size, List mediaUrlList, String parseType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(fromUrl, "fromUrl");
        Intrinsics.checkNotNullParameter(headerReferer, "headerReferer");
        Intrinsics.checkNotNullParameter(headerUserAgent, "headerUserAgent");
        Intrinsics.checkNotNullParameter(headerCookie, "headerCookie");
        Intrinsics.checkNotNullParameter(mediaUrlList, "mediaUrlList");
        Intrinsics.checkNotNullParameter(parseType, "parseType");
        this.name = name;
        this.duration = duration;
        this.thumbnailUrl = thumbnailUrl;
        this.sourceUrl = sourceUrl;
        this.quality = quality;
        this.fromUrl = fromUrl;
        this.headerReferer = headerReferer;
        this.headerUserAgent = headerUserAgent;
        this.headerCookie = headerCookie;
        this.header = header;
        this.size = size;
        this.mediaUrlList = mediaUrlList;
        this.parseType = parseType;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoResponse(name=");
        sb.append(this.name);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", sourceUrl=");
        sb.append(this.sourceUrl);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", fromUrl=");
        sb.append(this.fromUrl);
        sb.append(", headerReferer=");
        sb.append(this.headerReferer);
        sb.append(", headerUserAgent=");
        sb.append(this.headerUserAgent);
        sb.append(", headerCookie=");
        sb.append(this.headerCookie);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", mediaUrlList=");
        sb.append(this.mediaUrlList);
        sb.append(", parseType=");
        sb.append(this.parseType);
        sb.append(')');
        return sb.toString();
    }

    /**
     * A set mask bit keeps that field from videoResponse; a clear bit uses the argument, which
     * exists only for name (1), duration (2), thumbnailUrl (4), quality (16) and size (1024). For
     * the other fields a clear bit gives null, which the checks below reject, except header (512),
     * which simply becomes null. All thirteen bits together make 8191; to replace quality and
     * size, pass 8191 - 16 - 1024 = 7151.
     */
    public static VideoResponse copy$default(VideoResponse videoResponse, String name, long duration, String thumbnailUrl, String quality, long size, int mask) {
        String newName;
        String newThumbnailUrl;
        String newSourceUrl;
        String newQuality;
        String newFromUrl;
        String newHeaderReferer;
        String newHeaderUserAgent;
        long newSize;
        String newHeaderCookie;
        List<String> newMediaUrlList;
        String newParseType;
        if ((mask & 1) != 0) {
            newName = videoResponse.name;
        } else {
            newName = name;
        }
        if ((mask & 2) != 0) {
            // duration is a primitive parameter, so it is overwritten in place instead of going
            // through a separate local.
            duration = videoResponse.duration;
        }
        if ((mask & 4) != 0) {
            newThumbnailUrl = videoResponse.thumbnailUrl;
        } else {
            newThumbnailUrl = thumbnailUrl;
        }
        if ((mask & 8) != 0) {
            newSourceUrl = videoResponse.sourceUrl;
        } else {
            newSourceUrl = null;
        }
        if ((mask & 16) != 0) {
            newQuality = videoResponse.quality;
        } else {
            newQuality = quality;
        }
        if ((mask & 32) != 0) {
            newFromUrl = videoResponse.fromUrl;
        } else {
            newFromUrl = null;
        }
        if ((mask & 64) != 0) {
            newHeaderReferer = videoResponse.headerReferer;
        } else {
            newHeaderReferer = null;
        }
        if ((mask & 128) != 0) {
            newHeaderUserAgent = videoResponse.headerUserAgent;
        } else {
            newHeaderUserAgent = null;
        }
        if ((mask & 256) != 0) {
            newHeaderCookie = videoResponse.headerCookie;
        } else {
            newHeaderCookie = null;
        }
        // Starts as null, so clearing bit 512 drops the header map without any exception.
        Map newHeader = null;
        if ((mask & 512) != 0) {
            newHeader = videoResponse.header;
        }
        if ((mask & 1024) != 0) {
            newSize = videoResponse.size;
        } else {
            newSize = size;
        }
        if ((mask & 2048) != 0) {
            newMediaUrlList = videoResponse.mediaUrlList;
        } else {
            newMediaUrlList = null;
        }
        if ((mask & 4096) != 0) {
            newParseType = videoResponse.parseType;
        } else {
            newParseType = null;
        }
        videoResponse.getClass();
        // These throw for any field left null above, so a mask that clears bit 8, 32, 64, 128,
        // 256, 2048 or 4096 always fails.
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newThumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(newSourceUrl, "sourceUrl");
        Intrinsics.checkNotNullParameter(newQuality, "quality");
        Intrinsics.checkNotNullParameter(newFromUrl, "fromUrl");
        Intrinsics.checkNotNullParameter(newHeaderReferer, "headerReferer");
        Intrinsics.checkNotNullParameter(newHeaderUserAgent, "headerUserAgent");
        Intrinsics.checkNotNullParameter(newHeaderCookie, "headerCookie");
        Intrinsics.checkNotNullParameter(newMediaUrlList, "mediaUrlList");
        Intrinsics.checkNotNullParameter(newParseType, "parseType");
        return new VideoResponse(newName, duration, newThumbnailUrl, newSourceUrl, newQuality, newFromUrl, newHeaderReferer, newHeaderUserAgent, newHeaderCookie, newHeader, newSize, newMediaUrlList, newParseType);
    }

    public final String getQuality() {
        return this.quality;
    }

    public final String getName() {
        return this.name;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getParseType() {
        return this.parseType;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getFromUrl() {
        return this.fromUrl;
    }

    public final List<String> getMediaUrlList() {
        return this.mediaUrlList;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getHeaderUserAgent() {
        return this.headerUserAgent;
    }

    public final String getHeaderReferer() {
        return this.headerReferer;
    }

    public final Map<String, String> getHeader() {
        return this.header;
    }

    public final String getHeaderCookie() {
        return this.headerCookie;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields with multiplier 31 in declaration order, name first and then
        // duration; Long.hashCode folds each long's high and low 32 bits together.
        int result = ((((((((Long.hashCode(this.duration) + this.name.hashCode() * 31) * 31 + this.thumbnailUrl.hashCode()) * 31 + this.sourceUrl.hashCode()) * 31 + this.quality.hashCode()) * 31 + this.fromUrl.hashCode()) * 31 + this.headerReferer.hashCode()) * 31 + this.headerUserAgent.hashCode()) * 31 + this.headerCookie.hashCode()) * 31;
        Map map = this.header;
        // A null header adds 0 instead of throwing.
        result = (result + (map == null ? 0 : map.hashCode())) * 31;
        result = (Long.hashCode(this.size) + result) * 31;
        result = (this.mediaUrlList.hashCode() + result) * 31;
        return this.parseType.hashCode() + result;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoResponse)) {
            return false;
        }
        VideoResponse videoResponse = (VideoResponse) obj;
        // Compares all thirteen fields: the two longs with ==, the rest with Intrinsics.areEqual,
        // which is null-safe, so two null header maps count as equal.
        return Intrinsics.areEqual(this.name, videoResponse.name) && this.duration == videoResponse.duration && Intrinsics.areEqual(this.thumbnailUrl, videoResponse.thumbnailUrl) && Intrinsics.areEqual(this.sourceUrl, videoResponse.sourceUrl) && Intrinsics.areEqual(this.quality, videoResponse.quality) && Intrinsics.areEqual(this.fromUrl, videoResponse.fromUrl) && Intrinsics.areEqual(this.headerReferer, videoResponse.headerReferer) && Intrinsics.areEqual(this.headerUserAgent, videoResponse.headerUserAgent) && Intrinsics.areEqual(this.headerCookie, videoResponse.headerCookie) && Intrinsics.areEqual(this.header, videoResponse.header) && this.size == videoResponse.size && Intrinsics.areEqual(this.mediaUrlList, videoResponse.mediaUrlList) && Intrinsics.areEqual(this.parseType, videoResponse.parseType);
    }

    /** The media URLs under the name the browser's view model reads (same list as mediaUrlList). */
    public final List<String> getUrls() {
        return this.mediaUrlList;
    }
}
