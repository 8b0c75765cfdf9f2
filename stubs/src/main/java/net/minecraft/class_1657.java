// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<String> messages = new ArrayList<>();

    public class_1657(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    /**
     * Deals 1 plus the item's attack damage, without Minecraft's cooldown, crits or enchantments.
     */
    public void method_7324(class_1297 target) {
        class_1799 stack = method_5998(class_1268.field_5808);
        if (target instanceof class_1309 living) {
            if (method_37908() instanceof class_3218 world) {
                living.method_64397(world, "minecraft:player", 1 + stack.method_7909().settings.attackDamage);
            }
            stack.method_7909().method_7873(stack, living, this);
        }
    }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message.method_10851()); }
}
