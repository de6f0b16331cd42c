package app.files;

import java.io.File;

/**
 * material-dialogs' folder-listing coroutine state (the library's switchDirectory job) under the
 * name FileListLoader reads: the chooser whose settings apply and the directory to list.
 */
public final class DirectoryLoadTask {
    public final FileChooser chooser;
    public final File directory;

    public DirectoryLoadTask(FileChooser chooser, File directory) {
        this.chooser = chooser;
        this.directory = directory;
    }
}
