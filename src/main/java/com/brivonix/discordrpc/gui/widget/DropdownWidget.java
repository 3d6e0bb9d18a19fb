/*
 * Implements a single-choice select control: a 20-pixel bar shows the current option, and clicking
 * it opens a list drawn under the bar. The `expanded` flag is shared by mouseClicked, renderWidget
 * and getExpandedHeight, and all three use the same geometry: the list starts 22 pixels below the
 * top and each row is 18 pixels high. mouseClicked does its own coordinate tests instead of
 * relying on the widget's fixed 20-pixel height, so clicks on the open list still reach it.
 * Choosing a row updates the index, passes it to the callback and closes the list.
 */
package com.brivonix.discordrpc.gui.widget;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/**
 * A full dropdown/select widget for config screens.
 * Shows selected value in a bar, expands on click to show all options.
 * Renders in a dropdown overlay directly below the button.
 */
public class DropdownWidget extends AbstractWidget {

    private static final int BG_COLOR = 0xFF1E1F22;
    private static final int BG_HOVER = 0xFF2B2D31;
    private static final int BG_SELECTED = 0xFF404249;
    private static final int BORDER = 0xFF3F4147;
    private static final int TEXT_COLOR = 0xFFDBDEE1;
    private static final int TEXT_MUTED = 0xFF949BA4;
    private static final int ACCENT = 0xFF5865F2;
    private static final int DROPDOWN_BG = 0xFF111214;

    private final List<String> options;
    /**
     * Kept within 0..size-1 by the constructor and setSelectedIndex; with an empty options list it
     * still ends up 0.
     */
    private int selectedIndex;
    private boolean expanded = false;
    private final Consumer<Integer> onChange;
    private final String label;
    private int hoveredOption = -1;

    public DropdownWidget(int x, int y, int width, String label, List<String> options,
                          int selectedIndex, Consumer<Integer> onChange) {
        super(x, y, width, 20, Component.literal(label));
        this.label = label;
        this.options = options;
        // Clamps the start index: with 3 options, 7 becomes 2 and -3 becomes 0; with no options,
        // min gives -1 and max lifts it to 0.
        this.selectedIndex = Math.max(0, Math.min(selectedIndex, options.size() - 1));
        this.onChange = onChange;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only the primary (left) button is handled; any other button returns false so other
        // widgets can handle it.
        if (!this.active || !this.visible || button != 0) return false;

        int x = getX(), y = getY(), w = getWidth();

        // Click on the main button
        if (mouseX >= x && mouseX < x + w && mouseY >= y && mouseY < y + 20) {
            this.playDownSound(Minecraft.getInstance().getSoundManager());
            expanded = !expanded;
            return true;
        }

        // Click on a dropdown option
        if (expanded && mouseX >= x && mouseX < x + w) {
            // The first row starts at y + 24, which is the list top (y + 22) plus its 2-pixel
            // padding in renderWidget; the two must move together.
            int optY = y + 24;
            for (int i = 0; i < options.size(); i++) {
                // Each row covers [optY, optY + 18); with the widget at y = 100, the third row (i
                // = 2) covers 160 to 178.
                if (mouseY >= optY && mouseY < optY + 18) {
                    selectedIndex = i;
                    if (onChange != null) onChange.accept(i);
                    expanded = false;
                    this.playDownSound(Minecraft.getInstance().getSoundManager());
                    return true;
                }
                optY += 18;
            }
        }

        // Click outside — collapse
        if (expanded) {
            // A click anywhere else closes the list but still returns false, so the click goes on
            // to whatever lies underneath.
            expanded = false;
        }
        return false;
    }

    /**
     * Left empty because mouseClicked handles the whole click and never calls the base method that
     * would invoke this.
     */
    @Override
    public void onClick(double mouseX, double mouseY) {
        // handled in mouseClicked
    }

    @Override
    public void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        Font font = Minecraft.getInstance().font;
        int x = getX(), y = getY(), w = getWidth();

        // Label above
        if (!label.isEmpty()) {
            graphics.drawString(font, label, x, y - 12, TEXT_MUTED, false);
        }

        // Main button
        int boxColor = isHovered && !expanded ? BG_HOVER : BG_COLOR;
        // The border is a full fill with the body drawn 1 pixel inside it, which leaves a 1-pixel
        // frame; the hover shade is suppressed while the list is open.
        graphics.fill(x, y, x + w, y + 20, BORDER);
        graphics.fill(x + 1, y + 1, x + w - 1, y + 19, boxColor);

        // Selected text
        String selectedText = selectedIndex >= 0 && selectedIndex < options.size()
                ? options.get(selectedIndex) : "Select...";
        // "Select..." appears only when the index is outside the list, which with the
        // constructor's clamping means an empty options list.
        graphics.drawString(font, selectedText, x + 8, y + 6, TEXT_COLOR, false);

        // Arrow
        String arrow = expanded ? "\u25B2" : "\u25BC";
        graphics.drawString(font, arrow, x + w - 14, y + 6, TEXT_MUTED, false);

        // Accent border when expanded
        if (expanded) {
            graphics.fill(x, y, x + w, y + 1, ACCENT);
            graphics.fill(x, y + 19, x + w, y + 20, ACCENT);
            graphics.fill(x, y, x + 1, y + 20, ACCENT);
            graphics.fill(x + w - 1, y, x + w, y + 20, ACCENT);
        }

        // Dropdown list
        if (expanded) {
            // The list begins 2 pixels below the bar and is 18 pixels per option plus 4 pixels of
            // padding; 3 options give 58 pixels.
            int dropY = y + 22;
            int dropHeight = options.size() * 18 + 4;

            // Shadow
            graphics.fill(x + 2, dropY + 2, x + w + 2, dropY + dropHeight + 2, 0x40000000);
            // Background
            graphics.fill(x, dropY, x + w, dropY + dropHeight, DROPDOWN_BG);
            // Border
            graphics.fill(x, dropY, x + w, dropY + 1, BORDER);
            graphics.fill(x, dropY + dropHeight - 1, x + w, dropY + dropHeight, BORDER);
            graphics.fill(x, dropY, x + 1, dropY + dropHeight, BORDER);
            graphics.fill(x + w - 1, dropY, x + w, dropY + dropHeight, BORDER);

            int optY = dropY + 2;
            // Reset on each frame that draws the list, then set to the row under the cursor, if
            // any.
            hoveredOption = -1;
            for (int i = 0; i < options.size(); i++) {
                boolean optHovered = mouseX >= x && mouseX <= x + w && mouseY >= optY && mouseY < optY + 18;
                boolean isSelected = (i == selectedIndex);

                if (optHovered) {
                    hoveredOption = i;
                    graphics.fill(x + 2, optY, x + w - 2, optY + 18, BG_HOVER);
                }
                if (isSelected) {
                    graphics.fill(x + 2, optY, x + 4, optY + 18, ACCENT);
                }

                // A selected row is always white; otherwise hovered rows use the normal text
                // colour and the rest use the muted colour.
                int textColor = isSelected ? 0xFFFFFFFF : (optHovered ? TEXT_COLOR : TEXT_MUTED);
                graphics.drawString(font, options.get(i), x + 10, optY + 5, textColor, false);
                optY += 18;
            }
        }
    }

    /**
     * Get the total height including dropdown when expanded.
     */
    public int getExpandedHeight() {
        // Matches the drawn extent: 3 options give 22 + 54 + 4 = 80 pixels when open, otherwise
        // the bar's 20.
        return expanded ? 22 + options.size() * 18 + 4 : 20;
    }

    public boolean isExpanded() { return expanded; }

    public void collapse() { expanded = false; }

    public int getSelectedIndex() { return selectedIndex; }

    public void setSelectedIndex(int index) {
        // Uses the same clamping as the constructor, so out-of-range indices snap to the nearest
        // end.
        this.selectedIndex = Math.max(0, Math.min(index, options.size() - 1));
    }

    public String getSelectedValue() {
        // Returns an empty string instead of throwing when the list has no options.
        return selectedIndex >= 0 && selectedIndex < options.size() ? options.get(selectedIndex) : "";
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
        this.defaultButtonNarrationText(output);
    }
}
