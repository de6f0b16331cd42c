package collections;

import java.util.HashMap;

/** The map of a push message's data (Firebase's RemoteMessage.getData()). */
public final class DependencyMap extends HashMap<String, String> {
}
