package com.brivonix.discordrpc.gui.widget.example;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import com.brivonix.discordrpc.gui.widget.DropdownWidget;
import com.brivonix.discordrpc.gui.widget.StyledEditBox;
import com.brivonix.discordrpc.gui.widget.TabButton;
import com.brivonix.discordrpc.gui.widget.ToggleSwitch;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/**
 * A settings panel that does the host's part for the four widgets, as a config screen would:
 * lays them out, moves the mouse, hands on clicks, focus and typed characters, and renders frames.
 * Reads one command a line from standard input: move X Y, click X Y, type TEXT, render FILE.
 */
public class WidgetExample {

    private static final int PANEL_WIDTH = 320;
    private static final int PANEL_HEIGHT = 200;
    private static final int PANEL_BG = 0xFF313338;
    // Enough frames for the 30% easing of the hover and knob animations to settle.
    private static final int FRAMES = 20;

    private final List<TabButton> tabs = new ArrayList<>();
    private final ToggleSwitch toggle;
    private final StyledEditBox editBox;
    private final DropdownWidget dropdown;
    // The dropdown comes first for clicks and last for rendering, so that its open list is on top.
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private int mouseX;
    private int mouseY;

    public WidgetExample() {
        Consumer<Integer> selectTab = index -> {
            // TabButton only reports its index: the caller sets the highlight.
            for (TabButton tab : tabs) tab.setActive(tab.getTabIndex() == index);
            System.out.println("tab " + index);
        };
        tabs.add(new TabButton(10, 10, 100, 24, "#", "General", 0, selectTab));
        tabs.add(new TabButton(10, 38, 100, 24, "#", "Presence", 1, selectTab));
        tabs.get(0).setActive(true);
        toggle = new ToggleSwitch(120, 10, 190, "Show presence", false,
                value -> System.out.println("toggle " + value));
        // 12px free above the edit box and the dropdown for their labels.
        editBox = new StyledEditBox(Minecraft.getInstance().font, 120, 50, 190, 20,
                Component.literal("Status"))
                .withLabel("Status").withPlaceholder("What are you playing?");
        List<String> options = List.of("Playing", "Watching", "Listening");
        dropdown = new DropdownWidget(120, 96, 190, "Activity", options, 0,
                index -> System.out.println("dropdown " + index + " " + options.get(index)));

        widgets.add(dropdown);
        widgets.addAll(tabs);
        widgets.add(toggle);
        widgets.add(editBox);

        printBounds("General", tabs.get(0));
        printBounds("Presence", tabs.get(1));
        printBounds("Show presence", toggle);
        // The edit box's own bounds are its inset text area: its frame is 4px and 3px larger.
        System.out.println("Status " + (editBox.getX() - 4) + " " + (editBox.getY() - 3) + " "
                + (editBox.getWidth() + 8) + " " + (editBox.getHeight() + 6));
        printBounds("Activity", dropdown);
    }

    private static void printBounds(String label, AbstractWidget widget) {
        System.out.println(label + " " + widget.getX() + " " + widget.getY() + " "
                + widget.getWidth() + " " + widget.getHeight());
    }

    private void click(int x, int y) {
        AbstractWidget clicked = null;
        for (AbstractWidget widget : widgets) {
            if (widget.mouseClicked(x, y, 0)) {
                clicked = widget;
                break;
            }
        }
        for (AbstractWidget widget : widgets) widget.setFocused(widget == clicked);
    }

    private void type(String text) {
        for (AbstractWidget widget : widgets) {
            if (!widget.isFocused()) continue;
            for (char character : text.toCharArray()) widget.charTyped(character, 0);
        }
    }

    private void render(String file) throws IOException {
        BufferedImage image = new BufferedImage(PANEL_WIDTH, PANEL_HEIGHT, BufferedImage.TYPE_INT_ARGB);
        GuiGraphics graphics = new GuiGraphics(image);
        for (int frame = 0; frame < FRAMES; frame++) {
            graphics.fill(0, 0, PANEL_WIDTH, PANEL_HEIGHT, PANEL_BG);
            for (int i = widgets.size() - 1; i >= 0; i--) {
                widgets.get(i).render(graphics, mouseX, mouseY, 0f);
            }
        }
        ImageIO.write(image, "png", new File(file));
        System.out.println("text " + editBox.getValue());
    }

    private void run(String line) throws IOException {
        String[] parts = line.trim().split(" ", 2);
        String argument = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "move", "click" -> {
                String[] point = argument.trim().split("\\s+");
                int x = Integer.parseInt(point[0]), y = Integer.parseInt(point[1]);
                mouseX = x;
                mouseY = y;
                if (parts[0].equals("click")) click(x, y);
            }
            case "type" -> type(argument);
            case "render" -> render(argument.trim());
            default -> System.out.println("skipped: " + line);
        }
    }

    public static void main(String[] args) throws IOException {
        WidgetExample example = new WidgetExample();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = input.readLine()) != null) {
            try {
                example.run(line);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                System.out.println("skipped: " + line);
            }
        }
    }
}
