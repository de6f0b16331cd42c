/*
 * Holds the listing options and the directory being shown; nothing here touches the file system.
 * openDirectory only replaces the reference and lists nothing itself.
 */
package app.files;

import java.io.File;
import kotlin.jvm.functions.Function1;

/**
 * The app's copy of material-dialogs' file chooser (its adapter's state), with the members its
 * callers read: FileListLoader lists a directory with foldersOnly and fileFilter, and the merged
 * lambda DispatchHolder kind 7 re-opens currentDirectory. Written only that far: the listing
 * itself is FileListLoader's work.
 */
public class FileChooser {
    /** Only directories are listed. */
    public boolean foldersOnly;

    /** Accepts (true), drops (false) or leaves to the default (null) each entry; null keeps all. */
    public Function1 fileFilter;

    /** The directory shown. */
    public File currentDirectory;

    public FileChooser(File initialDirectory, boolean foldersOnly, Function1 fileFilter) {
        this.currentDirectory = initialDirectory;
        this.foldersOnly = foldersOnly;
        this.fileFilter = fileFilter;
    }

    /** Makes directory the one shown. */
    public void openDirectory(File directory) {
        // No existence or directory check: any File, null included, is stored as given.
        this.currentDirectory = directory;
    }
}
