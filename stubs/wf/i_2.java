package wf;

import java.io.File;
import java.util.Iterator;

/**
 * kotlin.io's FileTreeWalk under its minified name, as deleteRecursively walks: children before
 * their directory (walkBottomUp).
 */
public final class i_2 implements Iterable<File> {
    private final kotlin.io.FileTreeWalk walk;

    public i_2(File start) {
        this.walk = kotlin.io.FilesKt.walkBottomUp(start);
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}
