package collection;

/** androidx.collection.SimpleArrayMap under a readable name (a thin subclass). */
public class DependencyMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
