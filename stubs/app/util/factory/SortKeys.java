package app.util.factory;

import java.io.File;
import java.util.Locale;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

/**
 * material-dialogs' file-chooser sort keys under a readable name: folders before files, then the
 * name without its extension, ignoring case.
 */
public final class SortKeys {
    private SortKeys() {}

    public static final Function1 PRIMARY_FILE_KEY = file -> !((File) file).isDirectory();

    public static final Function1 SECONDARY_FILE_KEY =
            file -> FilesKt.getNameWithoutExtension((File) file).toLowerCase(Locale.ROOT);
}
