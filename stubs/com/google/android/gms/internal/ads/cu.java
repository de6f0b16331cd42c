package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

/**
 * UMP's consent request under a minified name (R8 merged holder, told apart by kind): a = app id,
 * b = ad id, c = device, d = language tag, e = under-age tag, f = stored values, g = display,
 * h = app info, i = SDK info, j = debug geography options.
 */
public final class cu {
    public final int kind;
    public String a;
    public String b;
    public Object c;
    public String d;
    public boolean e;
    public Map f;
    public Object g;
    public Object h;
    public Object i;
    public List j;

    public cu(int kind) {
        this.kind = kind;
    }
}
