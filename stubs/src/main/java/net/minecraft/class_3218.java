// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<Particles> particles = new ArrayList<>();

    public record Particles(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}

    public class_3218() { super(false); }

    /**
     * Only records; Minecraft sends the particles to nearby players.
     */
    public void method_65096(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(type, x, y, z, count, dx, dy, dz, speed));
    }
}
