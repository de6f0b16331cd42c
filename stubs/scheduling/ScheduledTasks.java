package scheduling;

import java.util.HashMap;
import java.util.Map;

/** The pending scheduled sends, by name, that a completion listener in app.support.TaggedHolder clears. */
public final class ScheduledTasks {
    public final Map pending = new HashMap();
}
