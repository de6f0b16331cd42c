package format;

/** R8 leftovers in the app's copy of androidx.loader under a readable name. */
public final class MessageFormatter {
    private MessageFormatter() {}

    /**
     * What R8 left of the cast of a loader entry to LoaderManagerImpl.LoaderInfo, a class it removed
     * because nothing creates one: any non-null value fails the cast.
     */
    public static void checkValue(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName() + " is not a LoaderInfo");
        }
    }
}
