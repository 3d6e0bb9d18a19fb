// Stand-in for the game's text box, written from StyledEditBox's calls: it holds the text, takes
// typed characters while focused and draws them with a cursor. Nothing of the real game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {

    private static final int FRAME_COLOR = 0xFFA0A0A0;
    private static final int BACKGROUND_COLOR = 0xFF000000;

    private final Font font;
    private String value = "";
    private int textColor = 0xFFE0E0E0;
    private boolean bordered = true;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public String getValue() { return value; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public void setBordered(boolean bordered) { this.bordered = bordered; }

    @Override
    public boolean charTyped(char character, int modifiers) {
        if (!isFocused()) return false;
        value += character;
        return true;
    }

    @Override
    public void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int x = getX(), y = getY(), w = getWidth(), h = getHeight();
        // Without its own frame the text fills the box; with it, the text sits 4px inside.
        int inset = bordered ? 4 : 0;
        if (bordered) {
            graphics.fill(x, y, x + w, y + h, FRAME_COLOR);
            graphics.fill(x + 1, y + 1, x + w - 1, y + h - 1, BACKGROUND_COLOR);
        }
        int textY = y + (h - 8) / 2;
        int cursorX = graphics.drawString(font, value, x + inset, textY, textColor, false);
        if (isFocused()) {
            graphics.fill(cursorX, textY - 1, cursorX + 1, textY + 9, textColor);
        }
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
        defaultButtonNarrationText(output);
    }
}
