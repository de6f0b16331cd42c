package app.loader;

/** Something holding resources until release() is called. */
public interface Loader {
    void release();
}
