/*
 * Implements a sidebar tab: clicking it reports its fixed tab index to a callback, and the owner
 * decides which tab to mark through setActive. Rendering eases a hover value toward 1 or 0 on each
 * frame and uses it to fade in a background tint and grow a thin bar on the left edge. An active
 * tab instead gets a fixed tint and a full-height accent bar, with icon and label text drawn after
 * them.
 */
package com.brivonix.discordrpc.gui.widget;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/**
 * A navigation tab button with active/hover visual states,
 * icon text, and a left accent indicator bar. Discord-styled.
 */
public class TabButton extends AbstractWidget {

    private static final int BG_NORMAL = 0x00000000;
    private static final int BG_HOVER = 0x15FFFFFF;
    private static final int BG_ACTIVE = 0x20FFFFFF;

    private static final int TEXT_NORMAL = 0xFF949BA4;
    private static final int TEXT_HOVER = 0xFFDBDEE1;
    private static final int TEXT_ACTIVE = 0xFFFFFFFF;

    private static final int INDICATOR = 0xFF5865F2;
    private static final int INDICATOR_HOVER = 0xFFDBDEE1;

    private boolean isActive = false;
    private final String icon;
    private final String label;
    private final int tabIndex;
    private final Consumer<Integer> onSelect;
    /**
     * Hover animation state from 0 to 1, advanced only in renderWidget, so how quickly it changes
     * depends on the frame rate.
     */
    private float hoverProgress = 0f;

    public TabButton(int x, int y, int width, int height, String icon, String label,
                     int tabIndex, Consumer<Integer> onSelect) {
        super(x, y, width, height, Component.literal(label));
        this.icon = icon;
        this.label = label;
        this.tabIndex = tabIndex;
        this.onSelect = onSelect;
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        // Only reports the index; the tab does not mark itself active, so the callback must call
        // setActive on the tabs.
        if (onSelect != null) onSelect.accept(tabIndex);
    }

    @Override
    public void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        float targetHover = isHovered ? 1f : 0f;
        // Moves 30% of the remaining distance each frame: from 0 while hovered it goes 0.3, 0.51,
        // 0.657 and so on, never reaching the target exactly.
        hoverProgress += (targetHover - hoverProgress) * 0.3f;

        Font font = Minecraft.getInstance().font;
        int x = getX(), y = getY(), w = getWidth(), h = getHeight();

        // Active/hover background
        if (isActive) {
            graphics.fill(x, y, x + w, y + h, BG_ACTIVE);
        } else if (hoverProgress > 0.05f) {
            // Scales the hover alpha of 0x15 by progress: at 0.5 it gives 10 (0x0A), so the fill
            // colour is 0x0AFFFFFF.
            int alpha = (int)(0x15 * hoverProgress) << 24;
            graphics.fill(x, y, x + w, y + h, alpha | 0xFFFFFF);
        }

        // Left indicator bar
        if (isActive) {
            int indicatorH = h - 8;
            int indicatorY = y + 4;
            graphics.fill(x, indicatorY, x + 3, indicatorY + indicatorH, INDICATOR);
        } else if (hoverProgress > 0.1f) {
            // The hover bar grows from the centre: with h = 32 and progress 1 it is 16 pixels tall
            // starting at y + 8.
            int indicatorH = (int)((h - 16) * hoverProgress);
            int indicatorY = y + (h - indicatorH) / 2;
            graphics.fill(x, indicatorY, x + 2, indicatorY + indicatorH, INDICATOR_HOVER);
        }

        // Icon
        int iconX = x + 10;
        // Centres 8-pixel-high text vertically; the label uses the same y.
        int iconY = y + (h - 8) / 2;
        int iconColor = isActive ? TEXT_ACTIVE : (isHovered ? TEXT_HOVER : TEXT_NORMAL);
        graphics.drawString(font, icon, iconX, iconY, iconColor, false);

        // Label
        int labelX = iconX + font.width(icon) + 6;
        int labelColor = isActive ? TEXT_ACTIVE : (isHovered ? TEXT_HOVER : TEXT_NORMAL);
        graphics.drawString(font, label, labelX, iconY, labelColor, false);
    }

    public void setActive(boolean active) { this.isActive = active; }
    public boolean isActive() { return isActive; }
    public int getTabIndex() { return tabIndex; }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
        this.defaultButtonNarrationText(output);
    }
}
