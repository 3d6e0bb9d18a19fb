/*
 * Checks that a click flips the ToggleSwitch and reports the new value, while setToggled changes
 * it silently.
 */
package com.brivonix.discordrpc.gui.widget;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ToggleSwitchTest {

    private final List<Boolean> changes = new ArrayList<>();
    /**
     * A new switch and list are made for each test, so changes starts empty.
     */
    private final ToggleSwitch toggle = new ToggleSwitch(10, 10, 190, "Show presence", false, changes::add);

    @Test
    void clickFlipsTheValueAndTheTrackTurnsGreen() {
        // (100, 15) is on the label part of the 190px row, away from the track, and it still flips
        // the switch.
        assertTrue(toggle.mouseClicked(100, 15, 0));
        // The callback receives the new value, true, exactly once.
        assertEquals(List.of(true), changes);
        // The track starts at x 160 and y 11; the knob has slid to its right end.
        assertEquals(0xFF23A55A, Frames.render(toggle, 0, 0, 20).getRGB(163, 20));
    }

    @Test
    void setToggledDoesNotCallOnChange() {
        // Setting the value in code changes the state without reporting it through onChange.
        toggle.setToggled(true);
        assertTrue(toggle.isToggled());
        assertEquals(List.of(), changes);
    }
}
