// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public interface class_3417 {
    String field_15081 = "minecraft:block.glass.break", field_27853 = "minecraft:entity.player.hurt_freeze";
}
