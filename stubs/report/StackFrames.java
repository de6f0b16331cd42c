package report;

/** Crashlytics' list of a thread's frames; named only as a type. */
public class StackFrames {
}
