package solletia.mixin;

import solletia.FrostReaper;
import solletia.item.FrostReaperItem;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    /**
     * Runs at the start of every player attack, before the method's own code. Only the main hand
     * is checked. The main target is left out of the loop below; it gets frost effects only
     * through FrostReaperItem.method_7873.
     */
    @Inject(method = "attack", at = @At("HEAD"))
    private void frostReaper$onAttack(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        // Check if player is holding our item
        class_1799 mainHandItem = player.method_5998(class_1268.field_5808);
        if (mainHandItem.method_7909() != FrostReaper.FROST_REAPER_ITEM) {
            return;
        }

        // Check if target is a LivingEntity
        if (!(target instanceof class_1309 livingTarget)) {
            return;
        }

        // Skip if client side
        if (player.method_37908().field_9236) {
            return;
        }

        // Area of Effect: 3 blocks radius
        double radius = 3.0;
        // A cube grown by 3 on every side, then trimmed by squared distance from the target
        // against 9.0. An entity 2 and 2 blocks off in x and z (8) is kept; one 3 and 1 off (10)
        // is dropped.
        class_238 areaOfEffect = livingTarget.method_5829().method_1014(radius);

        // Get all living entities in the area
        player.method_37908().method_8390(
                class_1309.class,
                areaOfEffect,
                entity -> entity != player && entity.method_5858(target) <= radius * radius
        ).forEach(nearbyEntity -> {
            // Don't apply to the main target again (already damaged)
            if (nearbyEntity != livingTarget) {
                // Apply frost effects
                FrostReaperItem.applyFrostEffects(nearbyEntity, player);
            }
        });

        // Add AOE particle effect at target location
        if (player.method_37908() instanceof class_3218 serverWorld) {
            // Particles and sound fire even when no neighbour is in range.
            serverWorld.method_65096(
                    class_2398.field_28013,
                    target.method_23317(),
                    target.method_23318() + target.method_17682() / 2,
                    target.method_23321(),
                    25,  // More particles for AOE
                    1.5, 1.0, 1.5,  // Wider spread
                    0.3
            );

            // Add more particles for AOE effect
            serverWorld.method_65096(
                    class_2398.field_23956,
                    target.method_23317(),
                    target.method_23318(),
                    target.method_23321(),
                    15,
                    2.0, 0.5, 2.0,
                    0.2
            );
        }

        player.method_37908().method_43128(
                null,
                target.method_23317(),
                target.method_23318(),
                target.method_23321(),
                class_3417.field_15081,
                class_3419.field_15251,
                1.0f,
                0.8f
        );
    }
}
