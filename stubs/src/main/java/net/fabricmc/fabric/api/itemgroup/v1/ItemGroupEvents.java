// Stand-in for Fabric API's ItemGroupEvents, and the game's filling of a group's entries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public class ItemGroupEvents {
    private static final Map<class_5321<?>, List<Consumer<Entries>>> LISTENERS = new HashMap<>();

    public interface Event {
        void register(Consumer<Entries> listener);
    }

    public static class Entries extends ArrayList<class_1792> {
        public void method_45421(class_1792 item) { add(item); }
    }

    public static Event modifyEntriesEvent(class_5321<?> group) { return LISTENERS.computeIfAbsent(group, g -> new ArrayList<>())::add; }

    /**
     * The game fills tab entries itself when a tab is built; here listeners run only when
     * fillEntries is called.
     */
    public static Entries fillEntries(class_5321<?> group) {
        Entries entries = new Entries();
        LISTENERS.getOrDefault(group, List.of()).forEach(listener -> listener.accept(entries));
        return entries;
    }
}
