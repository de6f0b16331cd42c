package trace;

import androidx.media3.common.util.TraceUtil;

/** Media3 TraceUtil under the name the code calls: begin = beginSection, end = endSection. */
public final class Tracing {
    private Tracing() {}

    public static void begin(String sectionName) {
        TraceUtil.beginSection(sectionName);
    }

    public static void end() {
        TraceUtil.endSection();
    }
}
