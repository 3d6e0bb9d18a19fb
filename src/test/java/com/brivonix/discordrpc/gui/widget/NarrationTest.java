/*
 * Checks that a TabButton, a ToggleSwitch and a DropdownWidget each give the narrator exactly one
 * string, their label, in call order. Neither the tab's "#" nor the dropdown's option is narrated.
 */
package com.brivonix.discordrpc.gui.widget;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.narration.NarrationElementOutput;

class NarrationTest {

    @Test
    void widgetsHandTheNarratorTheirLabel() {
        List<String> narrated = new ArrayList<>();
        // Each Component added is kept as its plain string.
        NarrationElementOutput narrator = narration -> narrated.add(narration.getString());
        new TabButton(0, 0, 100, 24, "#", "General", 0, null).updateNarration(narrator);
        new ToggleSwitch(0, 0, 190, "Show presence", false, null).updateNarration(narrator);
        new DropdownWidget(0, 0, 100, "Activity", List.of("Playing"), 0, null).updateNarration(narrator);

        assertEquals(List.of("General", "Show presence", "Activity"), narrated);
    }
}
