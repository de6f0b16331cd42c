package player;

import androidx.media3.common.Player;

/**
 * Media3's player as a queued listener event captures it: the event reads the player's current
 * media metadata when it is delivered.
 */
public final class PlayerHolder {
    public final Player player;

    public PlayerHolder(Player player) {
        this.player = player;
    }
}
