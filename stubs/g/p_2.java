package g;

/** AppCompatDelegate statics under the minified name the code calls: k = setDefaultNightMode. */
public class p_2 {
    public static void k(int mode) {
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode);
    }
}
