/*
 * Checks that a TabButton click reports only its index, and that the highlight follows setActive
 * alone.
 */
package com.brivonix.discordrpc.gui.widget;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class TabButtonTest {

    private static final int ACCENT = 0xFF5865F2;

    @Test
    void clickReportsTheIndexAndOnlyTheCallerSetsTheHighlight() {
        List<Integer> selected = new ArrayList<>();
        TabButton tab = new TabButton(10, 10, 100, 24, "#", "Presence", 1, selected::add);

        // (20, 20) is inside the 100x24 tab at (10, 10).
        assertTrue(tab.mouseClicked(20, 20, 0));
        assertEquals(List.of(1), selected);
        assertFalse(tab.isActive());
        // (11, 20) is just inside the left edge; it is not the accent colour while the tab is
        // inactive.
        assertNotEquals(ACCENT, Frames.render(tab, 0, 0, 1).getRGB(11, 20));

        tab.setActive(true);
        assertEquals(ACCENT, Frames.render(tab, 0, 0, 1).getRGB(11, 20));
    }
}
