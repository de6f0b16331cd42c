/*
 * Stages of a download, each paired with an int code from 0 to 11 in declaration order.
 */
package app.data;

public enum DownloadState {
    DEFAULT(0),
    INFO_PARSED(1),
    INFO_ERROR(2),
    PENDING(3),
    PREPARE(4),
    START(5),
    RUNNING(6),
    SUCCESS(7),
    ERROR(8),
    PAUSE(9),
    WAITING_FOR_NETWORK(10),
    MERGING(11);

    public final int code;


    DownloadState(int code) {
        this.code = code;
    }
}
