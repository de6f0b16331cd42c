package encoding;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under the name the code reads: DEFAULT = UTF_8 (Kotlin's default for toByteArray). */
public final class CharsetHolder {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private CharsetHolder() {}
}
