package collection;

/**
 * androidx.collection.SparseArrayCompat as R8 left it in the app's copy of androidx.loader (the
 * library keeps these fields package-private): int keys to values; removed slots hold DELETED
 * until compact() packs the arrays.
 */
public final class SparseObjectArray {
    private static final Object DELETED = new Object();
    public boolean needsCompaction;
    public int[] keys = new int[10];
    public Object[] values = new Object[10];
    public int count;

    public void compact() {
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                if (kept != i) {
                    values[i] = null;
                }
                kept++;
            }
        }
        needsCompaction = false;
        count = kept;
    }

    public int size() {
        if (needsCompaction) {
            compact();
        }
        return count;
    }

    public Object valueAt(int index) {
        if (needsCompaction) {
            compact();
        }
        return values[index];
    }
}
