package a0;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

/** A comparator picked by kind, under its minified name. Kind 3 orders files by name, ignoring case. */
public final class i_2 implements Comparator<Object> {
    private final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((File) first).getName().toLowerCase(Locale.ROOT).compareTo(((File) second).getName().toLowerCase(Locale.ROOT));
    }
}
