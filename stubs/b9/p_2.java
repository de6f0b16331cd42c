package b9;

import android.net.Uri;

/**
 * Stand-in for Media3's DataSpec (a final class) as the app's HLS segments carry it: a = uri (the
 * segment's address), also readable as getUri().
 */
public final class p_2 {
    public final Uri a;

    public p_2(Uri uri) {
        this.a = uri;
    }

    public Uri getUri() {
        return a;
    }

    @Override
    public String toString() {
        return "DataSpec[" + a + "]";
    }
}
