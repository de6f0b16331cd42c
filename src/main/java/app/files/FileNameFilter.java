/*
 * Android input filter that drops a trailing character from inserted text when that character is
 * one of ? : " * | / \ < >. It returns null to accept the edit unchanged.
 */
package app.files;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileNameFilter implements InputFilter {

    public static final FileNameFilter INSTANCE = new FileNameFilter();

    @Override
    public final CharSequence filter(
            CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend
    ) {
        Intrinsics.checkNotNullExpressionValue(source, "source");

        // Empty input, as in a deletion, returns null and keeps the edit as it is.
        boolean empty = source.length() == 0;

        CharSequence result = null;

        if (empty) {
            result = null;
        } else {
            // Drops the last character when it may not appear in a file name
            result = StringsKt.indexOf("?:\"*|/\\<>", source.charAt(
                    source.length() - 1
                    ), 0, false) > -1
                    ? source.subSequence(0, source.length() - 1) : null;
        }
        return result;
    }

}
