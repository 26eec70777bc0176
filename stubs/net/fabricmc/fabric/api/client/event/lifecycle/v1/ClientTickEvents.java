// Stand-in for Fabric API's client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;
import net.minecraft.class_310;

public class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public static class Event extends ArrayList<Consumer<class_310>> {
        /**
         * Only stored here; Fabric runs them each tick.
         */
        public void register(Consumer<class_310> listener) { add(listener); }
    }
}
