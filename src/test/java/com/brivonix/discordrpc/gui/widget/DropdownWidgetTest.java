/*
 * Drives a DropdownWidget with clicks, index changes and a one-frame render, and checks what it
 * reports back: the expanded flag, the selected index and value, the change callback, and the
 * height it claims. JUnit creates a new test instance for each method, so every test starts with a
 * closed dropdown on "Playing" and an empty changes list.
 */
package com.brivonix.discordrpc.gui.widget;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DropdownWidgetTest {

    private static final List<String> OPTIONS = List.of("Playing", "Watching", "Listening");

    private final List<Integer> changes = new ArrayList<>();
    // The bar is 100x20 at (10, 10); open, its rows are 18px tall from y 34, so y 69 lies at the
    // foot of the second.
    private final DropdownWidget dropdown = new DropdownWidget(10, 10, 100, "Activity", OPTIONS, 0, changes::add);

    @Test
    void clickOnTheBarOpensItAndClickOnARowSelectsIt() {
        // (50, 15) lies inside the 100x20 bar at (10, 10), and button 0 is the left button.
        assertTrue(dropdown.mouseClicked(50, 15, 0));
        assertTrue(dropdown.isExpanded());

        assertTrue(dropdown.mouseClicked(50, 69, 0));
        // The callback gets the row index, not its text, and gets it only once: the click that
        // opened the list reported nothing.
        assertEquals(List.of(1), changes);
        assertEquals("Watching", dropdown.getSelectedValue());
        assertFalse(dropdown.isExpanded());
    }

    @Test
    void clickOutsideTheOpenListClosesItAndRightClickIsRefused() {
        // Button 1 is refused even over the bar, and the list stays shut.
        assertFalse(dropdown.mouseClicked(50, 15, 1));
        assertFalse(dropdown.isExpanded());

        dropdown.mouseClicked(50, 15, 0);
        // (150, 140) is outside both the bar and the open list, so the click returns false, yet it
        // still closes the list without choosing a row.
        assertFalse(dropdown.mouseClicked(150, 140, 0));
        assertFalse(dropdown.isExpanded());
        assertEquals(List.of(), changes);
    }

    @Test
    void selectedIndexIsClampedIntoRange() {
        // With three options, an index of 7 clamps to the last one, 2, and a null callback is
        // accepted.
        assertEquals(2, new DropdownWidget(10, 10, 100, "Activity", OPTIONS, 7, null).getSelectedIndex());
        // -3 clamps up to the first index, 0.
        dropdown.setSelectedIndex(-3);
        assertEquals(0, dropdown.getSelectedIndex());
    }

    @Test
    void emptyOptionsRenderThePromptAndGiveNoValue() {
        DropdownWidget empty = new DropdownWidget(10, 10, 100, "Activity", List.of(), 0, null);
        // The mouse at (0, 0) is off the bar, so this single frame is drawn without hover.
        BufferedImage image = Frames.render(empty, 0, 0, 1);

        assertEquals("", empty.getSelectedValue());
        boolean promptDrawn = false;
        // This scans the bar's inner area for any pixel in the checked text colour. A single match
        // is enough, because the glyph shapes depend on the font.
        for (int x = 18; x < 96; x++) {
            for (int y = 11; y < 29; y++) {
                promptDrawn |= image.getRGB(x, y) == 0xFFDBDEE1;
            }
        }
        assertTrue(promptDrawn);
    }

    @Test
    void expandedHeightCoversTheOpenList() {
        assertEquals(20, dropdown.getExpandedHeight());
        dropdown.mouseClicked(50, 15, 0);
        // Open, the height becomes 22 plus three 18px rows plus 4, which is 80; closed, it is just
        // the bar's 20.
        assertEquals(22 + 18 * 3 + 4, dropdown.getExpandedHeight());
    }
}
