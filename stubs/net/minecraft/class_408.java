// Stand-in for the game's chat screen.
package net.minecraft;

public class class_408 {
    public class_408(String text) {}

    public void method_44056(String line, boolean addToHistory) {
        // Records the line, never sends it.
        class_310.method_1551().method_1562().sent().add(line);
    }
}
