package report;

/** Crashlytics' report frame value (name, code, address). */
public final class CrashFrame {
    public final String name;
    public final String code;
    public final Long address;

    public CrashFrame(String name, String code, Long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
