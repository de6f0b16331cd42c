package builders;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import metrics.MetricsReport;

/**
 * Stand-in for Google datatransport (not served): builder of a MetricsReport (kind 10, the only
 * kind used).
 */
public final class ReportBuilder {
    public final int kind;
    private long windowStartMillis;
    private long windowEndMillis;
    private Map<String, List<MetricsReport.DroppedCount>> dropped = new HashMap<>();

    public ReportBuilder(int kind) {
        this.kind = kind;
    }

    public ReportBuilder setWindow(long startMillis, long endMillis) {
        this.windowStartMillis = startMillis;
        this.windowEndMillis = endMillis;
        return this;
    }

    public ReportBuilder setDropped(Map<String, List<MetricsReport.DroppedCount>> dropped) {
        this.dropped = dropped;
        return this;
    }

    public MetricsReport build() {
        return new MetricsReport(windowStartMillis, windowEndMillis, dropped);
    }
}
