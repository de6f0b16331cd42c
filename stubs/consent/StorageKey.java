package consent;

/** Where UMP stores one key: first = the preferences file, second = the key in it. */
public final class StorageKey {
    public final Object first;
    public final Object second;

    public StorageKey(String file, String key) {
        this.first = file;
        this.second = key;
    }
}
