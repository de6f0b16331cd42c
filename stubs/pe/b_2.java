package pe;

/** A running OkDownload batch (DownloadContext) under its minified name, as a cancelable: a = stop. */
public interface b_2 {
    void a();
}
