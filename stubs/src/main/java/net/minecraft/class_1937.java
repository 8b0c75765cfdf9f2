// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    public record Sound(String sound, double x, double y, double z, String category, float volume, float pitch) {}

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList();
    }

    /**
     * Only records the call; nothing is sent to players, unlike Minecraft.
     */
    public void method_43128(class_1657 source, double x, double y, double z, String sound, String category, float volume, float pitch) {
        sounds.add(new Sound(sound, x, y, z, category, volume, pitch));
    }

    public class_8109 method_48963() { return new class_8109(); }
}
