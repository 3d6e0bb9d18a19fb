package com.brivonix.discordrpc.gui.widget;

import java.awt.image.BufferedImage;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;

/**
 * Renders a widget as a screen does, frame after frame at one mouse position, onto an opaque black
 * image whose pixels a test can read back.
 */
final class Frames {

    private Frames() {
    }

    static BufferedImage render(AbstractWidget widget, int mouseX, int mouseY, int frames) {
        BufferedImage image = new BufferedImage(200, 150, BufferedImage.TYPE_INT_ARGB);
        GuiGraphics graphics = new GuiGraphics(image);
        for (int frame = 0; frame < frames; frame++) {
            graphics.fill(0, 0, 200, 150, 0xFF000000);
            widget.render(graphics, mouseX, mouseY, 0f);
        }
        return image;
    }
}
