package t;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.comparisons compareBy(selectors) under its minified name (kind 4): the first key that differs decides. */
public final class f_2 implements Comparator<Object> {
    private final Function1<Object, Comparable<?>>[] selectors;

    @SuppressWarnings("unchecked")
    public f_2(int kind, Object[] selectors) {
        this.selectors = (Function1<Object, Comparable<?>>[]) selectors;
    }

    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValuesBy(first, second, selectors);
    }
}
