package consent;

import java.util.concurrent.Executor;

import org.json.JSONObject;

/** UMP's handler of the consent form's JavaScript actions: its executor, and the action itself. */
public interface Configurable {
    Executor getExecutor();

    boolean handleAction(String action, JSONObject args);
}
