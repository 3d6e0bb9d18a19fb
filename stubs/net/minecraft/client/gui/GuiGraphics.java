// Stand-in for the game's renderer: draws fills and text onto a BufferedImage with AWT, and
// nothing else of the game's renderer.
package net.minecraft.client.gui;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class GuiGraphics {

    private final Graphics2D graphics;

    public GuiGraphics(BufferedImage image) {
        this.graphics = image.createGraphics();
        // Each colour is blended over what is already there by its alpha.
        this.graphics.setComposite(AlphaComposite.SrcOver);
    }

    /**
     * Paints the pixels [x1, x2) x [y1, y2) in the ARGB colour.
     */
    public void fill(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /**
     * Draws the text with its top at y and returns the x after it. The widgets pass no shadow, so
     * none is drawn.
     */
    public int drawString(Font font, String text, int x, int y, int argb, boolean shadow) {
        graphics.setFont(font.awtFont);
        graphics.setColor(new Color(argb, true));
        graphics.drawString(text, x, y + font.metrics.getAscent());
        return x + font.width(text);
    }
}
