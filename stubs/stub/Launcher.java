// Stand-in for the game, the loader and the world API.
package stub;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;

public class Launcher {
    static HttpServer api;

    public static void main(String[] args) throws Exception {
        var worlds = JsonParser.parseString(
                Files.readString(Path.of("stubs/worlds.json"))).getAsJsonArray();
        var client = boot(() -> worlds.get(new Random().nextInt(worlds.size())));
        System.out.println(join(client).components.values() + "\n" + client.method_1562().sent() + " " + client.field_1755);
        api.stop(0);
    }

    public static class_310 boot(Supplier<Object> answer) throws Exception {
        api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        api.createContext("/world/random", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(answer.get().toString().getBytes());
            exchange.close();
        });
        api.start();
        System.setProperty("legitiutilities.api", "http://127.0.0.1:" + api.getAddress().getPort());
        System.setProperty("legitiutilities.server", "127.0.0.1");
        var client = new class_310(new InetSocketAddress("127.0.0.1", 25565));
        var mod = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        start(mod, "main", ModInitializer::onInitialize);
        // Always runs the data generator entrypoint, unlike Fabric Loader, which runs it only when
        // data generation is requested.
        start(mod, "fabric-datagen", (DataGeneratorEntrypoint d) -> d.onInitializeDataGenerator(new FabricDataGenerator()));
        start(mod, "client", ClientModInitializer::onInitializeClient);
        return client;
    }

    static <T> void start(JsonObject mod, String key, Consumer<T> init) throws Exception {
        // Entries must be plain class names and every key must exist, whereas Fabric Loader also
        // accepts objects with an adapter and skips absent keys.
        for (var name : mod.getAsJsonArray(key)) {
            init.accept((T) Class.forName(name.getAsString()).getConstructor().newInstance());
        }
    }

    public static class_1703 quickPlay(String title, Object item) {
        var handler = new class_1703();
        handler.field_7761.get(0).method_53512(new class_1799(item, 1));
        class_310.method_1551().method_1507(new class_465<>(handler, class_2561.method_43470(title)));
        return handler;
    }

    public static class_1799 join(class_310 client) throws InterruptedException {
        var handler = quickPlay("Quick Play", class_1802.field_8137);
        client.tick();
        var slot = handler.field_7761.get(51);
        var button = handler.cursor = slot.method_7677();
        slot.method_53512(new class_1799(null, 0));
        var sent = client.method_1562().sent();
        for (int lines = sent.size(), i = 0; i < 1000 && sent.size() == lines; i++) {
            client.tick();
            Thread.sleep(10);
        }
        return button;
    }
}
