package androidx.lifecycle;

import android.content.Context;
import android.widget.TextView;

import com.afollestad.materialdialogs.utils.MDUtil;

/**
 * A merged minified name (see names.md). This role: M.m(textView, context, attr, hintAttr) =
 * material-dialogs MDUtil.maybeSetTextColor (colours the text from the theme attribute when it is
 * set). Not final, so other merged roles can be added as further members.
 */
public class x0_2 {
    public static final x0_2 M = new x0_2();

    public void m(TextView textView, Context context, Integer attrRes, Integer hintAttrRes) {
        MDUtil.INSTANCE.maybeSetTextColor(textView, context, attrRes, hintAttrRes);
    }
}
