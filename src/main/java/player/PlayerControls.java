/*
 * Playback commands that a player implementation must accept, including volume changes.
 */
package player;

public interface PlayerControls {
    void next();

    void pause();

    void play();

    void previous();

    void setVolume(float volume);

    void stop();
}
