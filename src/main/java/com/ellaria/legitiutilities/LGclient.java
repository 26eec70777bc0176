/*
 * Registers an end-of-tick handler that acts only when shouldInject accepts the current state. It
 * then writes a named class_1802.field_8102 stack into slot 51 of the open handler and watches the
 * cursor stack for that item. The first tick the cursor holds it triggers fetchAndJoinRandomWorld,
 * which asks an HTTP endpoint for a world and sends "/world <uuid>" through a class_408 on the
 * client thread. The clicked flag is the only state kept between ticks; it stops one pickup from
 * sending more than one request.
 */
package com.ellaria.legitiutilities;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_408;
import net.minecraft.class_465;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

public class LGclient implements ClientModInitializer {

    private final class_310 mc = class_310.method_1551();
    /**
     * Latch that is true from the tick the cursor first holds the item until a tick where it does
     * not, so holding it across many ticks fires only one request.
     */
    private boolean clicked = false;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!shouldInject()) return;

            // shouldInject has just checked that field_1755 is a class_465, so this cast does not
            // throw.
            class_465<?> screen = (class_465<?>) mc.field_1755;
            assert screen != null;
            class_1703 handler = screen.method_17577();

            // Ensure the join button exists in slot 51
            if (handler.field_7761.size() > 51) {
                class_1799 slot51 = handler.field_7761.get(51).method_7677();
                // Rewrites slot 51 only when it is empty or holds another item, so later ticks
                // leave an existing stack alone and restore it whenever the slot is replaced.
                if (slot51.method_7960() || slot51.method_7909() != class_1802.field_8102) {
                    class_1799 button = new class_1799(class_1802.field_8102, 1);
                    button.method_57379(class_9334.field_50239,
                            class_2561.method_43470("Join Random World").method_27694(s -> s.method_36139(0x55FF55)));
                    button.method_57379(class_9334.field_49632, new class_9290(
                            List.of(class_2561.method_43470("Joins a random world.").method_27694(s -> s.method_36139(0xAAAAAA)))
                    ));
                    handler.field_7761.get(51).method_53512(button);
                }
            }

            // Detect the button being picked up with the cursor
            class_1799 cursor = handler.method_34255();
            // Any class_1802.field_8102 stack on the cursor counts, not only the one placed in
            // slot 51.
            if (!cursor.method_7960() && cursor.method_7909() == class_1802.field_8102) {
                if (!clicked) {
                    clicked = true;
                    fetchAndJoinRandomWorld();
                }
            } else {
                // An empty cursor or a different item re-arms the trigger.
                clicked = false;
            }
        });
    }

    private boolean shouldInject() {
        // Without these null checks the method_1562() chain below would throw.
        if (mc.field_1724 == null || mc.method_1562() == null) return false;
        if (!(mc.field_1755 instanceof class_465<?> screen)) return false;

        // Only act when connected to the target server
        String ip = mc.method_1562().method_48296().method_10755().toString();
        // Substring match on the address string, so an address with a port suffix still passes;
        // the legitiutilities.server property overrides the default.
        if (!ip.contains(System.getProperty("legitiutilities.server", "170.205.24.42"))) return false;

        class_1703 handler = screen.method_17577();
        if (handler.field_7761.isEmpty()) return false;

        class_1799 slot0 = handler.field_7761.get(0).method_7677();
        // Slot 0 must hold class_1802.field_8137 and the title must equal "Quick Play" ignoring
        // case.
        if (slot0.method_7960() || slot0.method_7909() != class_1802.field_8137) return false;

        class_2561 title = screen.method_25440();
        return title != null && title.getString().equalsIgnoreCase("Quick Play");
    }

    private void fetchAndJoinRandomWorld() {
        HttpClient client = HttpClient.newHttpClient();
        HttpRequest request = HttpRequest.newBuilder(URI.create(System.getProperty("legitiutilities.api", "https://api.legiti.dev") + "/world/random"))
                .GET()
                .build();

        client.sendAsync(request, HttpResponse.BodyHandlers.ofString())
                .thenAccept(response -> {
                    // A non-object body or a missing field throws inside thenAccept, which sends
                    // the failure to exceptionally below.
                    JsonObject obj = JsonParser.parseString(response.body()).getAsJsonObject();
                    // When enforce_whitelist is true, the whole request repeats from the callback
                    // with no limit or delay until a response has it false.
                    boolean enforceWhitelist = obj.get("enforce_whitelist").getAsBoolean();
                    if (enforceWhitelist) {
                        fetchAndJoinRandomWorld();
                        return;
                    }
                    String worldUUID = obj.get("world_uuid").getAsString();
                    // The callback runs off the client thread, so the rest is queued through
                    // mc.execute.
                    mc.execute(() -> {
                        assert mc.field_1724 != null;
                        mc.field_1724.method_7346();
                        class_408 chatScreen = new class_408("/world " + worldUUID);
                        mc.method_1507(chatScreen);
                        chatScreen.method_44056("/world " + worldUUID, true);
                    });
                })
                .exceptionally(e -> {
                    LegitiUtilities.LOGGER.error("Random world request failed", e);
                    // Returning null ends the chain after logging; clicked stays set, so nothing
                    // retries until the cursor changes.
                    return null;
                });
    }

}
