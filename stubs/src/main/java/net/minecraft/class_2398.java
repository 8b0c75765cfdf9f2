// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final String field_28013 = "minecraft:snowflake", field_23956 = "minecraft:white_ash";
}
