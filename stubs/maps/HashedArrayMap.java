package maps;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * Glide's CachedHashCodeArrayMap under the app's name: an ArrayMap whose entry count the app reads
 * as the field size (kept equal to size() by every mutator).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HashedArrayMap extends ArrayMap {
    public int size;

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        size = size();
        return previous;
    }

    @Override
    public void putAll(SimpleArrayMap map) {
        super.putAll(map);
        size = size();
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        Object previous = super.putIfAbsent(key, value);
        size = size();
        return previous;
    }

    @Override
    public Object remove(Object key) {
        Object previous = super.remove(key);
        size = size();
        return previous;
    }

    @Override
    public boolean remove(Object key, Object value) {
        boolean removed = super.remove(key, value);
        size = size();
        return removed;
    }

    @Override
    public Object removeAt(int index) {
        Object previous = super.removeAt(index);
        size = size();
        return previous;
    }

    @Override
    public void clear() {
        super.clear();
        size = 0;
    }
}
