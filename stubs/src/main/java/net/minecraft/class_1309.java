// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    public float health = 20;
    public final List<class_1293> effects = new ArrayList<>();
    public class_1799 mainHand = new class_1799(new class_1792(new class_1792.class_1793()));

    public class_1309(class_1937 world, double x, double y, double z) { super(world, x, y, z); }

    public class_1799 method_5998(class_1268 hand) { return mainHand; }
    public void method_6092(class_1293 effect) { effects.add(effect); }
    /**
     * Ignores damage type and armor; health just drops, floored at zero.
     */
    public void method_64397(class_3218 world, String damageType, float amount) { health = Math.max(0, health - amount); }
}
