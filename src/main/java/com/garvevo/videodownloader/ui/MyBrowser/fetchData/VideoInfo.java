/*
 * Immutable value holding one result set: a status, two type strings, a source URL, a data source
 * and a list of VideoResponse entries. equals and hashCode compare all six fields. copy$default
 * builds a new instance that swaps only the list.
 */
package com.garvevo.videodownloader.ui.MyBrowser.fetchData;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VideoInfo {
  private final String status;
  private final String fromType;
  private final String parseType;
  private final List<VideoResponse> dataList;
  private final String fromUrl;
  private final String dataSource;

  /**
   * Only fromUrl is checked here; the other five may be null, but hashCode calls hashCode on every
   * field and so throws for any null one.
   */
  public VideoInfo(String status, String fromType, String parseType, List<VideoResponse> dataList, String fromUrl, String dataSource) {
    Intrinsics.checkNotNullParameter(fromUrl, "fromUrl");
    this.status = status;
    this.fromType = fromType;
    this.parseType = parseType;
    this.dataList = dataList;
    this.fromUrl = fromUrl;
    this.dataSource = dataSource;
  }

  @Override // java.lang.Object
  public final String toString() {
    StringBuilder sb = new StringBuilder("VideoInfo(status=");
    sb.append(this.status);
    sb.append(", fromType=");
    sb.append(this.fromType);
    sb.append(", parseType=");
    sb.append(this.parseType);
    sb.append(", dataList=");
    sb.append(this.dataList);
    sb.append(", fromUrl=");
    sb.append(this.fromUrl);
    sb.append(", dataSource=");
    sb.append(this.dataSource);
    sb.append(')');
    return sb.toString();
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // Folds the fields with multiplier 31 in the order status, fromType, parseType, dataList,
    // fromUrl, dataSource, so equal objects give equal hashes, as equals requires.
    return this.dataSource.hashCode() + ((this.dataList.hashCode() + ((this.status.hashCode() * 31 + this.fromType.hashCode()) * 31 + this.parseType.hashCode()) * 31) * 31 + this.fromUrl.hashCode()) * 31;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VideoInfo)) {
      return false;
    }
    VideoInfo videoInfo = (VideoInfo) obj;
    // Intrinsics.areEqual is null-safe, so unlike hashCode, equals works with null fields; the
    // lists compare through their own equals.
    return Intrinsics.areEqual(this.status, videoInfo.status) && Intrinsics.areEqual(this.fromType, videoInfo.fromType) && Intrinsics.areEqual(this.parseType, videoInfo.parseType) && Intrinsics.areEqual(this.dataList, videoInfo.dataList) && Intrinsics.areEqual(this.fromUrl, videoInfo.fromUrl) && Intrinsics.areEqual(this.dataSource, videoInfo.dataSource);
  }

  /**
   * Returns a new instance with dataList replaced and the other five fields carried over. It
   * throws if status, fromType, parseType, fromUrl or dataSource of the source is null, while the
   * new list itself is not checked.
   */
  public static VideoInfo copy$default(VideoInfo videoInfo, List dataList) {
    String status = videoInfo.status;
    String fromType = videoInfo.fromType;
    String parseType = videoInfo.parseType;
    String fromUrl = videoInfo.fromUrl;
    String dataSource = videoInfo.dataSource;
    videoInfo.getClass();
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(fromType, "fromType");
    Intrinsics.checkNotNullParameter(parseType, "parseType");
    Intrinsics.checkNotNullParameter(fromUrl, "fromUrl");
    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    return new VideoInfo(status, fromType, parseType, dataList, fromUrl, dataSource);
  }

  public final String getDataSource() {
    return this.dataSource;
  }

  public final String getFromUrl() {
    return this.fromUrl;
  }

  public final List<VideoResponse> getDataList() {
    return this.dataList;
  }

  public final String getStatus() {
    return this.status;
  }

  /** The videos under the name the browser's view model reads (same list as dataList). */
  public final List<VideoResponse> getVideos() {
    return this.dataList;
  }
}
