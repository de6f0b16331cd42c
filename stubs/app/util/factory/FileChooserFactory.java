package app.util.factory;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * material-dialogs' folder chooser defaults under a readable name. FILTER is the entry filter the
 * library's folderChooser uses when folder creation is allowed: entries that are not hidden and can
 * be written to.
 */
public final class FileChooserFactory {
    private FileChooserFactory() {}

    public static final Function1<File, Boolean> FILTER = file -> !file.isHidden() && file.canWrite();
}
