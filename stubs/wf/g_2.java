package wf;

import java.io.File;
import java.util.Iterator;

/** The iterator of a kotlin.io FileTreeWalk under its minified name: b = hasNext, c = next. */
public final class g_2 {
    private final Iterator<File> iterator;

    public g_2(i_2 walk) {
        this.iterator = walk.iterator();
    }

    public boolean b() {
        return iterator.hasNext();
    }

    public Object c() {
        return iterator.next();
    }
}
