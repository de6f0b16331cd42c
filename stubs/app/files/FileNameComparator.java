package app.files;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

/** material-dialogs' file-list order (a library-internal lambda): files by name, ignoring case. */
public final class FileNameComparator implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        return ((File) first).getName().toLowerCase(Locale.ROOT).compareTo(((File) second).getName().toLowerCase(Locale.ROOT));
    }
}
