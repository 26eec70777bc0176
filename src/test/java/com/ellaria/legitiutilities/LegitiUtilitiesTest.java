/*
 * Runs the mod end to end on the stub launcher, with a fresh client and local world API for each
 * test. The tests expect a join button in slot 51 only when the title reads Quick Play in any
 * case, slot 0 holds field_8137 and the connection matches legitiutilities.server. They also
 * expect that picking the button up sends /world with the returned world_uuid, passing over worlds
 * that report enforce_whitelist.
 */
package com.ellaria.legitiutilities;

import static org.junit.jupiter.api.Assertions.*;
import static stub.Launcher.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class LegitiUtilitiesTest {
    /**
     * Counts world API requests; JUnit makes a new test instance per test, so each test starts the
     * count at zero.
     */
    AtomicInteger requests = new AtomicInteger();
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    class_310 client;

    @BeforeEach
    void setUp() throws Exception {
        var err = System.err;
        System.setErr(new PrintStream(log));
        // Only the first request answers enforce_whitelist true, so the first join needs two
        // requests: request 1 is refused and request 2 gives world w.
        client = boot(() -> "{\"enforce_whitelist\":" + (requests.incrementAndGet() == 1) + ",\"world_uuid\":\"w\"}");
        System.setErr(err);
    }

    @Test
    void bootLogsStartupLine() {
        assertTrue(log.toString().contains("legitiutilities - Hello Fabric world!"));
    }

    @Test
    void tickPlacesButtonOnceInAnyCase() {
        var slots = quickPlay("QUICK PLAY", class_1802.field_8137).field_7761;
        client.tick();
        var button = slots.get(51).method_7677();
        assertEquals(Map.of(class_9334.field_50239, new class_2561("Join Random World", new class_2561.Style(0x55FF55)),
                class_9334.field_49632, new class_9290(List.of(new class_2561("Joins a random world.",
                        new class_2561.Style(0xAAAAAA))))), button.components);
        client.tick();
        assertSame(button, slots.get(51).method_7677());
    }

    @Test
    void eachPickupJoinsAnOpenWorld() throws Exception {
        join(client);
        assertEquals(2, requests.get());
        assertInstanceOf(class_408.class, client.field_1755);
        join(client);
        assertEquals(3, requests.get());
        assertEquals(List.of("/world w", "/world w"), client.method_1562().sent());
    }

    @Test
    void injectsOnlyOnTargetQuickPlay() {
        System.setProperty("legitiutilities.server", "127.0.0.2");
        assertUntouched("Quick Play", class_1802.field_8137);
        System.setProperty("legitiutilities.server", "127.0.0.1");
        assertUntouched("Quick Join", class_1802.field_8137);
        assertUntouched("Quick Play", class_1802.field_8102);
        // Leaves only 51 slots, so slot 51 no longer exists; the tick must then finish without
        // throwing.
        quickPlay("Quick Play", class_1802.field_8137).field_7761.subList(51, 54).clear();
        client.tick();
    }

    void assertUntouched(String title, Object slot0) {
        var handler = quickPlay(title, slot0);
        client.tick();
        assertTrue(handler.field_7761.get(51).method_7677().method_7960());
    }
}
