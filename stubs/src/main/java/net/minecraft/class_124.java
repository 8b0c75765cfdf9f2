// Stand-in for Minecraft's Formatting.
package net.minecraft;

public interface class_124 {
    /**
     * Plain strings here, where Minecraft's Formatting is an enum.
     */
    String field_1075 = "aqua", field_1080 = "gray", field_1063 = "dark_gray", field_1062 = "dark_aqua", field_1064 = "dark_purple";
}
