/*
 * Implements a labelled on/off switch that flips on click and passes the new value to a callback.
 * Rendering eases a 0-to-1 progress value toward the current state on each frame and uses it for
 * both the track colour blend and the knob position. The label sits on the left and a 36 by 18
 * track sits against the right edge of the widget's fixed 20-pixel height.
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
 * A Discord-style animated toggle switch with smooth knob transition.
 * Renders a label on the left and a pill-shaped toggle on the right.
 */
public class ToggleSwitch extends AbstractWidget {

    private static final int TRACK_OFF = 0xFF72767D;
    private static final int TRACK_ON = 0xFF23A55A;
    private static final int KNOB_COLOR = 0xFFFFFFFF;
    private static final int TEXT_COLOR = 0xFFDBDEE1;
    private static final int TEXT_MUTED = 0xFF949BA4;

    private boolean toggled;
    private float animProgress;
    private final Consumer<Boolean> onChange;
    private final String label;

    public ToggleSwitch(int x, int y, int width, String label, boolean initialValue,
                        Consumer<Boolean> onChange) {
        super(x, y, width, 20, Component.literal(label));
        this.label = label;
        this.toggled = initialValue;
        // Starting the animation at its end value means the switch opens already in place instead
        // of sliding.
        this.animProgress = initialValue ? 1f : 0f;
        this.onChange = onChange;
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        toggled = !toggled;
        // The callback receives the value after the flip.
        if (onChange != null) onChange.accept(toggled);
    }

    @Override
    public void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Smooth knob animation
        float target = toggled ? 1f : 0f;
        // Eases 30% toward the target on each frame and snaps once within 0.01, so the animation
        // settles exactly at 0 or 1.
        animProgress += (target - animProgress) * 0.3f;
        if (Math.abs(animProgress - target) < 0.01f) animProgress = target;

        Font font = Minecraft.getInstance().font;
        int x = getX(), y = getY();

        // Label (left-aligned)
        int textColor = isHovered ? TEXT_COLOR : TEXT_MUTED;
        graphics.drawString(font, label, x, y + 6, textColor, false);

        // Toggle switch (right-aligned)
        int trackWidth = 36, trackHeight = 18;
        // Right-aligns the track with a 4-pixel gap from the widget's right edge; at y + 1 the
        // 18-pixel track stays inside the 20-pixel height.
        int trackX = x + getWidth() - trackWidth - 4;
        int trackY = y + 1;

        // Track colour blends from off to on
        int red = (int)(0x72 + (0x23 - 0x72) * animProgress);
        int green = (int)(0x76 + (0xA5 - 0x76) * animProgress);
        int blue = (int)(0x7D + (0x5A - 0x7D) * animProgress);
        int trackColor = (0xFF << 24) | (red << 16) | (green << 8) | blue;

        // Rounded track
        graphics.fill(trackX + 2, trackY, trackX + trackWidth - 2, trackY + trackHeight, trackColor);
        graphics.fill(trackX, trackY + 2, trackX + trackWidth, trackY + trackHeight - 2, trackColor);
        graphics.fill(trackX + 1, trackY + 1, trackX + trackWidth - 1, trackY + trackHeight - 1, trackColor);

        // Knob
        int knobSize = 14;
        // The knob travels 36 - 14 - 4 = 18 pixels, from trackX + 2 to trackX + 20, leaving a
        // 2-pixel margin at both ends.
        int knobTravel = trackWidth - knobSize - 4;
        int knobX = trackX + 2 + (int)(knobTravel * animProgress);
        int knobY = trackY + 2;

        // Rounded knob
        graphics.fill(knobX + 1, knobY, knobX + knobSize - 1, knobY + knobSize, KNOB_COLOR);
        graphics.fill(knobX, knobY + 1, knobX + knobSize, knobY + knobSize - 1, KNOB_COLOR);

        // Hover glow
        if (isHovered) {
            int glowColor = toggled ? 0x1A23A55A : 0x1A72767D;
            // Drawn last, so the translucent glow covers the track and knob and extends 2 pixels
            // past the track on each side.
            graphics.fill(trackX - 2, trackY - 2, trackX + trackWidth + 2, trackY + trackHeight + 2, glowColor);
        }
    }

    public boolean isToggled() { return toggled; }
    /**
     * Changes the state without calling onChange; the knob then slides to its new place over the
     * next frames.
     */
    public void setToggled(boolean value) { this.toggled = value; }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
        this.defaultButtonNarrationText(output);
    }
}
