package ne;

/** Gson's TypeToken under its minified name: a direct subclass such as app.data.HeaderMap names the type. */
public abstract class a_2<T> extends com.google.gson.reflect.TypeToken<T> {
    protected a_2() {
        super();
    }
}
