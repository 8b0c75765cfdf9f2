/*
 * Tests FrostReaper's item: its registration and tab entry, what a hit does to the target and to
 * entities nearby, right-click use, and the tooltip. JUnit builds a fresh instance for each test,
 * so each test gets a new server world with a player at the origin holding the item and a living
 * target two blocks east. Loader.start runs once before any test to load lang strings and call the
 * mods' entrypoints, after which the item must be in the registry. Damage, effects, particles,
 * sounds and chat messages are recorded in plain lists on the world and entities, and the
 * assertions compare those lists.
 */
package solletia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class FrostReaperTest {
    final class_3218 world = new class_3218();
    final class_1657 player = new class_1657(world, 0, 64, 0);
    final class_1309 target = new class_1309(world, 2, 64, 0);
    final class_1792 reaper = FrostReaper.FROST_REAPER_ITEM;

    { player.mainHand = reaper.method_7854(); }

    @BeforeAll
    static void start() throws Exception {
        // Loader.start only acts on mods that Loader.premain collected, so the JVM running these
        // tests needs the loader attached as its Java agent.
        Loader.start();
    }

    @Test
    void loadRegistersTheSwordInTheCombatTab() {
        // The lookup matches identifier records by value, so namespace and path must be in the
        // same order as at registration.
        assertSame(reaper, class_7923.field_41178.get(new class_2960("frost-reaper-zfh24eoh", "solletia")));
        // attackDamage is the material bonus plus the base damage passed to method_66333, so 12 is
        // their sum.
        assertEquals(List.of(1, 12f), List.of(reaper.settings.maxCount, reaper.settings.attackDamage));
        assertEquals(List.of(reaper), ItemGroupEvents.fillEntries(class_7706.field_40202));
    }

    @Test
    void hitFreezesTheTarget() {
        player.method_7324(target);
        // class_1657.method_7324 deals 1 plus the item's 12 attack damage, so 13; the 4 more
        // expected is the frost damage, leaving 3 of 20.
        assertEquals(20 - 13 - 4, target.health);
        assertEquals(List.of(new class_1293("minecraft:slowness", 100, 2, false, true, true)), target.effects);
        assertEquals(List.of("Frost energy courses through your target!"), player.messages);
        assertEquals(List.of(25, 15, 15, 8), world.particles.stream().map(class_3218.Particles::count).toList());
        assertEquals(List.of("minecraft:block.glass.break", "minecraft:entity.player.hurt_freeze"), world.sounds.stream().map(class_1937.Sound::sound).toList());
    }

    @Test
    void hitFreezesOthersWithinThreeBlocksOfTheTarget() {
        // Squared distance to the target is 8 for near and 10 for far, against 9 for three blocks.
        class_1309 near = new class_1309(world, 4, 64, 2), far = new class_1309(world, 5, 64, 1);
        player.method_7324(target);
        // near loses only the 4 frost damage; the player, at squared distance 4 from the target,
        // is within range but must stay untouched.
        assertEquals(List.of(3f, 16f, 20f, 20f), List.of(target.health, near.health, far.health, player.health));
        assertEquals(List.of(1, 1, 0, 0), Stream.of(target, near, far, player).map(entity -> entity.effects.size()).toList());
    }

    @Test
    void onlyALivingTargetHitWithTheSwordOnAServerFreezesAndOnlyAServerChillsOnUse() {
        // This second player holds the default item with 0 attack damage, so its hit costs 1
        // health and runs that item's empty method_7873, freezing nothing.
        new class_1657(world, 1, 64, 1).method_7324(target);
        // method_7324 skips targets that are not class_1309, so this hit records nothing.
        player.method_7324(new class_1297(world, 2, 64, 1));
        class_1657 client = new class_1657(new class_1937(true), 0, 64, 0);
        client.mainHand = player.mainHand;
        // A client world is not a class_3218, so method_7324 skips the damage but still calls
        // method_7873, which must then add nothing.
        client.method_7324(new class_1309(client.method_37908(), 2, 64, 0));
        assertEquals(19, target.health);
        // Use still reports field_5812 on the client, yet no sound may be recorded there.
        assertEquals(class_1269.field_5812, reaper.method_7836(client.method_37908(), client, class_1268.field_5808));
        assertEquals(List.of(), Stream.of(target.effects, world.particles, client.method_37908().sounds, client.messages).flatMap(List::stream).toList());
    }

    @Test
    void useChillsAroundThePlayer() {
        assertEquals(class_1269.field_5812, reaper.method_7836(world, player, class_1268.field_5808));
        assertEquals(List.of(new class_1937.Sound("minecraft:block.glass.break", 0, 64, 0, "players", 0.8f, 1.5f)), world.sounds);
        assertEquals(List.of(new class_3218.Particles("minecraft:snowflake", 0, 65, 0, 10, 1, 0.5, 1, 0.1)), world.particles);
    }

    @Test
    void tooltipReadsTheLangFileAndTheSwordGlints() {
        List<class_2561> lines = new ArrayList<>();
        // Entries 0 to 3 come from the basic tooltip and 4 to 9 from the advanced one.
        reaper.method_67187(null, null, null, lines::add, new class_1836(false));
        reaper.method_67187(null, null, null, lines::add, new class_1836(true));
        assertEquals("[Freezes on hit [aqua], Slowness III, 4 frost damage [gray], Chills all within 3 blocks [gray], Right-click: ice burst [dark_gray], "
                + "Frost Damage: 4.0 HP [dark_aqua], AoE Range: 3 blocks [dark_purple]]", lines.subList(4, 10).toString());
        // The advanced tooltip repeats the four basic entries and adds two; each prints as its
        // resolved lang text followed by its colour.
        assertEquals(lines.subList(0, 4), lines.subList(4, 8));
        // Glint holds even for a null stack, unlike class_1792's default of false.
        assertTrue(reaper.method_7886(null));
    }
}
