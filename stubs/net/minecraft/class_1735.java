// Stand-in for the game's container slot.
package net.minecraft;

public class class_1735 {
    /**
     * Kept here, not in an inventory.
     */
    private class_1799 stack = new class_1799(null, 0);

    public class_1799 method_7677() { return stack; }

    public void method_53512(class_1799 stack) { this.stack = stack; }
}
