/*
 * Lists seven column kinds for a download in a fixed declaration order.
 */
package app.download.ui;

public enum DownloadColumn {
    Filename,
    Progress,
    Size,
    Status,
    TurboSpeed,
    TotalSize,
    Thumb;

    private DownloadColumn() {
    }
}
