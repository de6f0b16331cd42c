package room;

import androidx.room.RoomOpenHelper;

/** Room's RoomOpenHelper (the open-helper callback checking identity and migrations) under the app's name. */
public class OpenHelperCallback extends RoomOpenHelper {
    public OpenHelperCallback(DatabaseConfig configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }
}
