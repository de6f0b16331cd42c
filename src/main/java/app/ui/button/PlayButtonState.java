/*
 * Three display states for a play button: play, pause, or invisible.
 */
package app.ui.button;

public enum PlayButtonState {
    PLAY,
    PAUSE,
    INVISIBLE;

 private PlayButtonState() {
    }
}
