package com.brivonix.discordrpc.gui.widget;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class NarrationTest {

    @Test
    void widgetsHandTheNarratorTheirLabel() {
        List<String> narrated = new ArrayList<>();
        new TabButton(0, 0, 100, 24, "#", "General", 0, null).updateNarration(m -> narrated.add(m.getString()));
        new ToggleSwitch(0, 0, 190, "Show presence", false, null).updateNarration(m -> narrated.add(m.getString()));
        new DropdownWidget(0, 0, 100, "Activity", List.of("Playing"), 0, null)
                .updateNarration(m -> narrated.add(m.getString()));

        assertEquals(List.of("General", "Show presence", "Activity"), narrated);
    }
}
