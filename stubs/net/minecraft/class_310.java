// Stand-in for the game client.
package net.minecraft;

import java.net.SocketAddress;
import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public Object field_1755;
    public final Player field_1724 = new Player();
    private final Handler handler;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public class_310(SocketAddress server) {
        handler = new Handler(new Connection(server), new ArrayList<>());
        instance = this;
        // Drops listeners of earlier boots; Fabric API's event has no clear.
        ClientTickEvents.END_CLIENT_TICK.clear();
    }

    public static class_310 method_1551() { return instance; }

    public Handler method_1562() { return handler; }

    public void method_1507(Object screen) { field_1755 = screen; }

    public void execute(Runnable task) { tasks.add(task); }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        ClientTickEvents.END_CLIENT_TICK.forEach(l -> l.accept(this));
    }

    public class Player {
        /**
         * Only clears the screen, unlike the game, which also tells the server.
         */
        public void method_7346() { field_1755 = null; }
    }

    public record Handler(Connection method_48296, List<String> sent) {}

    public record Connection(SocketAddress method_10755) {}
}
