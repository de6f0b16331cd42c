package collection;

/** androidx.collection.ArrayMap under a readable name (a thin subclass). */
public class ArrayBackedMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
