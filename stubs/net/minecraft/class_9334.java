// Stand-in for the game's data components.
package net.minecraft;

public class class_9334 {
    public static final Object field_50239 = new Object(), field_49632 = new Object();
}
