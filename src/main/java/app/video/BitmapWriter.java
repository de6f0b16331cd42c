/*
 * Runs as a coroutine body that writes a bitmap as a PNG file at the given path. create copies
 * path and bitmap into a new instance bound to a fresh continuation, invoke builds that instance
 * and runs invokeSuspend at once, and invokeSuspend does the write without suspending.
 */
package app.video;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.FileOutputStream;

public final class BitmapWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final String path;

    public BitmapWriter(String path, Bitmap bitmap, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.path = path; this.bitmap = bitmap;
    }
    @Override public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new BitmapWriter(path, bitmap, completion);
    }
    @Override public final Object invoke(Object scope, Object completion) {
        ((BitmapWriter) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
    @Override public final Object invokeSuspend(Object result) {
        try {
            // A failed result passed in is rethrown before the file is touched.
            ResultKt.throwOnFailure(result);
            FileOutputStream out = new FileOutputStream(path);
            Bitmap bmp = bitmap;
            // With a null bitmap the file is still opened and closed, which leaves an empty file
            // at the path.
            if (bmp != null) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
            out.close();
            return Unit.INSTANCE;
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
