// Stand-in for the game's item stack.
package net.minecraft;

import java.util.*;

public class class_1799 {
    public final Map<Object, Object> components = new HashMap<>();
    private final Object item;

    public class_1799(Object item, int count) { this.item = count > 0 ? item : null; }

    public boolean method_7960() { return item == null; }

    /**
     * Gives null when empty, unlike the game's air item.
     */
    public Object method_7909() { return item; }

    public void method_57379(Object type, Object value) { components.put(type, value); }
}
