/*
 * Checks that StyledEditBox takes clicks across its whole frame, gathers typed characters while
 * focused, and recolours its frame by focus.
 */
package com.brivonix.discordrpc.gui.widget;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

class StyledEditBoxTest {

    // The frame is 100x20 at (10, 20); the text area inside it is 92x14 at (14, 23).
    private static StyledEditBox box() {
        return new StyledEditBox(Minecraft.getInstance().font, 10, 20, 100, 20, Component.literal("Status"));
    }

    @Test
    void clickOnThePaddingFocusesItAndTypedTextBecomesTheValue() {
        StyledEditBox box = box();

        // (11, 21) is inside the frame but outside the text area, and the click is still accepted.
        assertTrue(box.mouseClicked(11, 21, 0));
        // Focus is set by hand, as a screen does after a true return; typed characters count only
        // while focused.
        box.setFocused(true);
        box.charTyped('h', 0);
        box.charTyped('i', 0);
        assertEquals("hi", box.getValue());
        // (10, 30) is on the frame's left edge: it shows the accent colour while focused and
        // 0xFF3F4147 once focus is gone.
        assertEquals(0xFF5865F2, Frames.render(box, 0, 0, 1).getRGB(10, 30));

        box.setFocused(false);
        assertEquals(0xFF3F4147, Frames.render(box, 0, 0, 1).getRGB(10, 30));
    }

    @Test
    void clickOutsideTheFrameDoesNotTakeTheFocus() {
        // x 110 is one past the frame's right edge, 10 + 100.
        assertFalse(box().mouseClicked(110, 30, 0));
    }
}
