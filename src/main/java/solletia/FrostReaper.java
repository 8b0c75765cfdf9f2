/*
 * Registers one item under this mod's namespace with the path "solletia" and adds it to an item
 * group. onInitialize builds an identifier and a registry key, then hands both to registerItem
 * with a factory that creates a FrostReaperItem. It keeps the registered instance in the static
 * FROST_REAPER_ITEM. PlayerEntityMixin and the item-group listener read that field, so it must be
 * assigned before either runs.
 */
package solletia;

import solletia.item.FrostReaperItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FrostReaper implements ModInitializer {
    /**
     * The same literal is hardcoded in FrostReaperItem's tooltip translation keys, so changing it
     * means changing those keys as well.
     */
    public static final String MOD_ID = "frost-reaper-zfh24eoh";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Holds null until onInitialize assigns it, so the mixin's held-item comparison fails before
     * then.
     */
    public static class_1792 FROST_REAPER_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Frost Reaper Mod!");

        class_2960 itemId = class_2960.method_60655(MOD_ID, "solletia");
        // Pairs the identifier with the registry named by class_7924.field_41197; registerItem
        // puts both the settings and the registration under this key.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // Create the item using registerItem helper method
        FROST_REAPER_ITEM = registerItem(itemKey,
                itemSettings -> new FrostReaperItem(itemSettings.method_7889(1)),
                new class_1792.class_1793()
                        .method_63686(itemKey)
                        .method_7889(1));

        // Add to creative
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> entries.method_45421(FROST_REAPER_ITEM));
    }

    /**
     * Sets the key on the settings before calling the factory, so the item is built already
     * carrying its key. It then registers the item in class_7923.field_41178 and returns the
     * registered instance.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 settings) {
        class_1792.class_1793 settingsWithKey = settings.method_63686(key);
        T item = factory.apply(settingsWithKey);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
