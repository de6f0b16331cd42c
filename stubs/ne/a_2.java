package ne;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson's TypeToken under its minified name: a subclass such as app.data.HeaderMap names the type
 * (Gson's own TypeToken takes only direct subclasses, so this reads the type argument itself).
 */
public abstract class a_2<T> {
    protected a_2() {
    }

    /** The type argument of the subclass, as TypeToken.getType gives it. */
    public final Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
