// Stand-in for Minecraft's Entity, player-sized (0.6 by 1.8).
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    /**
     * Positions are fixed at construction; entities never move or leave the world's list.
     */
    private final double x, y, z;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x; this.y = y; this.z = z;
        world.entities.add(this);
    }

    public class_1937 method_37908() { return world; }
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public double method_5858(class_1297 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_17682() { return 1.8f; }
}
