package app.datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * DataStore's single-process store (SingleProcessDataStore) under an invented name, as the one
 * code that reaches into it (DispatchHolder kind 0, the store's file check) reads it: fileProducer
 * gives the store's file, activeFiles holds the paths of the stores in use, guarded by
 * activeFilesLock. The library keeps these to itself, so this stand-in carries them.
 */
public class FileDataStore {
    public static final Set<String> activeFiles = new LinkedHashSet<>();

    public static final Object activeFilesLock = new Object();

    public final Function0 fileProducer;

    public FileDataStore(Function0 fileProducer) {
        this.fileProducer = fileProducer;
    }

    public File file() {
        return (File) fileProducer.invoke();
    }
}
