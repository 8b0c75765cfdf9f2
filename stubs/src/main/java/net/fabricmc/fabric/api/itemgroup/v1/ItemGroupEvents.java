// Stand-in for Fabric API's ItemGroupEvents, and the game's side of it: filling a group's entries runs its listeners.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<?>, List<Consumer<Entries>>> LISTENERS = new HashMap<>();

    public interface Event {
        void register(Consumer<Entries> listener);
    }

    public record Entries(List<class_1792> items) {
        public void method_45421(class_1792 item) { items.add(item); }
    }

    public static Event modifyEntriesEvent(class_5321<?> group) { return LISTENERS.computeIfAbsent(group, g -> new ArrayList<>())::add; }

    public static List<class_1792> fillEntries(class_5321<?> group) {
        Entries entries = new Entries(new ArrayList<>());
        LISTENERS.getOrDefault(group, List.of()).forEach(listener -> listener.accept(entries));
        return entries.items();
    }
}
