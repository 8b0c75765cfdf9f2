// The example: plays the game's part and prints what happens.
package example;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

public class Example {
    public static void main(String[] args) throws Exception {
        Loader.start();
        class_1792 reaper = class_7923.field_41178.get(new class_2960("frost-reaper-zfh24eoh", "solletia"));
        System.out.println(reaper.settings.key.value() + " registered; Combat tab entries: " + ItemGroupEvents.fillEntries(class_7706.field_40202));
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world, 0, 64, 0);
        player.mainHand = reaper.method_7854();
        List<class_1309> mobs = List.of(new class_1309(world, 2, 64, 0), new class_1309(world, 4, 64, 2), new class_1309(world, 5, 64, 1));
        player.method_7324(mobs.get(0));
        mobs.forEach(mob -> System.out.println("Mob at x " + mob.method_23317() + " z " + mob.method_23321() + ": " + mob.health + " " + mob.effects));
        System.out.println("Right-click: " + reaper.method_7836(world, player, class_1268.field_5808) + " (SUCCESS), glint: " + reaper.method_7886(null) + ". Recorded, then the tooltip, basic and advanced:");
        List.of(world.particles, world.sounds, player.messages).forEach(records -> records.forEach(System.out::println));
        reaper.method_67187(null, null, null, System.out::println, new class_1836(false));
        reaper.method_67187(null, null, null, System.out::println, new class_1836(true));
    }
}
