/*
 * Wraps the standard text field in a larger framed box with a border, a focus glow, an optional
 * label above and a placeholder. The constructor shrinks the base field by 4 pixels on the left
 * and right and by 3 on the top and bottom. renderWidget and isMouseOver rebuild the outer box
 * from those inner bounds, so the two offsets must stay in step with the constructor.
 */
package com.brivonix.discordrpc.gui.widget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

/**
 * A styled EditBox with Discord-like dark aesthetics, focus glow,
 * and consistent theming with the Discord client. Automatically renders
 * external labels (with 12px clearance) and theme-compliant placeholders.
 */
public class StyledEditBox extends EditBox {

    private static final int BG_COLOR = 0xFF1E1F22;
    private static final int BORDER_NORMAL = 0xFF3F4147;
    private static final int BORDER_FOCUSED = 0xFF5865F2;
    private static final int LABEL_COLOR = 0xFFB5BAC1;
    private static final int TEXT_HINT = 0xFF72767D;

    private String label = "";
    private String placeholder = "";

    public StyledEditBox(Font font, int x, int y, int width, int height, Component message) {
        // A box requested at (10, 10), 200 by 20, gives an inner field at (14, 13), 192 by 14;
        // renderWidget adds the padding back to draw the full 200 by 20 frame.
        super(font, x + 4, y + 3, width - 8, height - 6, message);
        this.setTextColor(0xFFDBDEE1);
        // The base field's own frame is turned off because renderWidget draws its own frame.
        this.setBordered(false);
    }

    @Override
    public void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        Font font = Minecraft.getInstance().font;
        int outerX = getX() - 4, outerY = getY() - 3;
        int outerW = getWidth() + 8, outerH = getHeight() + 6;

        // Label above — clear of widget top edge by 12px+
        if (!label.isEmpty()) {
            graphics.drawString(font, label, outerX, outerY - 12, LABEL_COLOR, false);
        }

        // Background
        int borderColor = isFocused() ? BORDER_FOCUSED : BORDER_NORMAL;
        // The border colour fills the whole outer box and the background is drawn 1 pixel inside
        // it, leaving a 1-pixel frame that turns accent-coloured when focused.
        graphics.fill(outerX, outerY, outerX + outerW, outerY + outerH, borderColor);
        graphics.fill(outerX + 1, outerY + 1, outerX + outerW - 1, outerY + outerH - 1, BG_COLOR);

        // Focus glow
        if (isFocused()) {
            int glowAlpha = 0x30;
            // Produces 0x305865F2: the accent colour at low alpha, drawn as a 1-pixel ring just
            // outside the frame.
            int glowColor = (glowAlpha << 24) | 0x5865F2;
            graphics.fill(outerX - 1, outerY - 1, outerX + outerW + 1, outerY, glowColor);
            graphics.fill(outerX - 1, outerY + outerH, outerX + outerW + 1, outerY + outerH + 1, glowColor);
            graphics.fill(outerX - 1, outerY, outerX, outerY + outerH, glowColor);
            graphics.fill(outerX + outerW, outerY, outerX + outerW + 1, outerY + outerH, glowColor);
        }

        // Render text
        super.renderWidget(graphics, mouseX, mouseY, partialTick);

        // Placeholder
        if (getValue().isEmpty() && !isFocused() && !placeholder.isEmpty()) {
            // Drawn after the base render so it sits on top; it shows only while the field is
            // empty and unfocused, so it vanishes as soon as the user clicks in.
            graphics.drawString(font, placeholder, getX() + 2, getY() + 1, TEXT_HINT, false);
        }
    }

    @Override
    public boolean isMouseOver(double mouseX, double mouseY) {
        int outerX = getX() - 4, outerY = getY() - 3;
        int outerW = getWidth() + 8, outerH = getHeight() + 6;
        // Hit-tests the padded outer box rather than the inner field, so clicks on the padding
        // also focus the field.
        return visible && mouseX >= outerX && mouseX < outerX + outerW
                && mouseY >= outerY && mouseY < outerY + outerH;
    }

    public StyledEditBox withLabel(String label) {
        this.label = label;
        return this;
    }

    public StyledEditBox withPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
}
