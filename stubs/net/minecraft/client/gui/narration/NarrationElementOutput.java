// Stand-in for the game's narration output: what a widget hands the narrator. Nothing of the real
// game.
package net.minecraft.client.gui.narration;

import net.minecraft.network.chat.Component;

public interface NarrationElementOutput {

    void add(Component narration);
}
