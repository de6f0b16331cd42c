package host;

import callbacks.Callback;

/** The host app.support.TaggedHolder (kind 20) registers its callback with. */
public interface Host {
    void addCallback(Callback callback);
}
