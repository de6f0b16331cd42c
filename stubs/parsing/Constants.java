package parsing;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;

/** Media3 Util's xs:dateTime parser under the name the code calls: parseLine = Util.parseXsDateTime (ms). */
public final class Constants {
    private Constants() {}

    public static Object parseLine(String value) throws ParserException {
        return Util.parseXsDateTime(value);
    }
}
