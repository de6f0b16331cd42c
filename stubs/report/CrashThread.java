/*
 * A plain holder of three values, with no builder.
 */
package report;

/** Crashlytics' report thread value (name, importance, frames). */
public final class CrashThread {
    public final String name;
    public final Integer importance;
    public final StackFrames frames;

    public CrashThread(String name, Integer importance, StackFrames frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
