// Stand-in for the game's items.
package net.minecraft;

public class class_1802 {
    public static final Object field_8102 = new Object(), field_8137 = new Object();
}
