/*
 * Suspend lambda that lists the task's directory and returns the entries its chooser should show,
 * sorted. When chooser.foldersOnly is set, only directories that pass fileFilter are kept, sorted
 * with FileNameComparator. Otherwise every entry that passes fileFilter is kept, sorted by the two
 * SortKeys selectors. invoke creates a fresh instance for each call and runs it once. Its first
 * argument is not used.
 */
package app.files;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FileListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DirectoryLoadTask task;

    public FileListLoader(DirectoryLoadTask task, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.task = task;
    }


    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // The completion must be non-null or this throws.
        Intrinsics.checkNotNullParameter(completion, "completion");
        FileListLoader loader = new FileListLoader(this.task, completion);

        return loader;
    }

    @Override
    public Object invoke(Object obj, Object compl) {
        return ((FileListLoader) create(obj, (kotlin.coroutines.Continuation) compl))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        DirectoryLoadTask loadTask = this.task;
        // listFiles returns null for a non-directory or an I/O error. That case becomes an empty
        // array, so the result is an empty list.
        File[] files = loadTask.directory.listFiles();
        if (files == null) {
            files = new File[] {};
        }
        List result = null;
        FileChooser filter = loadTask.chooser;

        if (filter.foldersOnly) {
            Collection arrayList = (Collection) new ArrayList();

            for (File it : files) {
                Intrinsics.checkNotNullExpressionValue(it, "it");

                boolean bool;

                // Plain files are always dropped in this branch, whatever the filter says.
                if (it.isDirectory()) {
                    Function1 fileFilter = filter.fileFilter;

                    // A missing filter or a null answer keeps the entry
                    bool = true;

                    if (fileFilter != null) {
                        Boolean val = (Boolean) fileFilter.invoke(it);
                        if (val != null) {
                            bool = val;
                        }

                    }
                    if (!bool) {
                        bool = false;
                    }
                }
                else bool = false;

                if (!(bool)) continue;

                arrayList.add((File) it);
            }
            // Only the kept directories are sorted, by FileNameComparator.
            result = CollectionsKt.sortedWith(arrayList, new FileNameComparator());
        }
        else {

            Collection arrayList = (Collection) new ArrayList();

            for (File it: files) {
                Function1 fileFilter = filter.fileFilter;


                boolean bool;
                if (fileFilter != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");

                    Boolean val = (Boolean) fileFilter.invoke(it);
                    // A null answer keeps the entry, as in the folders branch, but here plain
                    // files are kept too.
                    bool = val != null ? val : true;
                }
                else {
                    bool = true;
                }

                if (bool) arrayList.add(it);
            }
            result = (List) arrayList;

            Function1[] selectors = new Function1 [2];

            selectors[0] = app.util.factory.SortKeys.PRIMARY_FILE_KEY;
            selectors[1] = app.util.factory.SortKeys.SECONDARY_FILE_KEY;

            // compareBy orders by the primary key and uses the secondary key only to break ties.
            result  = CollectionsKt.sortedWith((Iterable) result,
                    ComparisonsKt.compareBy(selectors)
            );
        }

        return result;
    }
}
