// Stand-in for the game's sound manager: it takes the widgets' click sound and plays nothing, as
// there is no sound device here. Nothing of the real game.
package net.minecraft.client.sounds;

public class SoundManager {

    public void play(String sound) {
        // No sound device: the click is taken and dropped.
    }
}
