package logging;

/** WorkManager's Logger.tagWithPrefix under a readable name: hands on to androidx.work. */
public final class LogTags {
    private LogTags() {}

    public static String prefixed(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
