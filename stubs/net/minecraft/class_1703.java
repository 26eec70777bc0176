// Stand-in for the game's container handler.
package net.minecraft;

import java.util.*;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public class_1799 cursor = new class_1799(null, 0);

    public class_1703() {
        // Always 54 slots; the game's handlers vary.
        for (int i = 0; i < 54; i++) field_7761.add(new class_1735());
    }

    public class_1799 method_34255() { return cursor; }
}
