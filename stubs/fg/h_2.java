package fg;

/** kotlin.reflect.KProperty under its minified name (entries of `$$delegatedProperties` arrays). */
public interface h_2 extends kotlin.reflect.KProperty {
}
