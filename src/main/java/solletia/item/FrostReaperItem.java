/*
 * Defines a melee item that slows, damages and marks any living entity it hits with particles and
 * sound. Hits reach applyFrostEffects through method_7873, and PlayerEntityMixin calls the same
 * public static method for each nearby entity. method_7836 only plays a sound and particles at the
 * user. The tooltip adds four translated lines, plus two hardcoded stat lines when the tooltip
 * type allows it.
 */
package solletia.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class FrostReaperItem extends class_1792 {
    /**
     * Both constants reach the superclass only through the settings built in the constructor.
     */
    private static final float EXTRA_DAMAGE = 8.0f;
    private static final float ATTACK_SPEED = -2.8f;

    public FrostReaperItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    /**
     * Returns true for every stack, whatever its state.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.frost-reaper-zfh24eoh.solletia.tooltip").method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43471("item.frost-reaper-zfh24eoh.solletia.tooltip.detail1").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.frost-reaper-zfh24eoh.solletia.tooltip.detail2").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.frost-reaper-zfh24eoh.solletia.tooltip.detail3").method_27692(class_124.field_1063));

        // These strings are literals and do not read the 4.0f in applyFrostEffects or the 3.0
        // radius in the mixin, so they must be edited by hand to stay in sync.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Frost Damage: 4.0 HP").method_27692(class_124.field_1062));
            textConsumer.accept(class_2561.method_43470("AoE Range: 3 blocks").method_27692(class_124.field_1064));
        }
    }
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The effects run only when field_9236 is false; otherwise the method just returns the
        // same result.
        if (!world.field_9236) {
            // Only play sound and show particles
            world.method_43128(
                    null,
                    user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_15081,
                    class_3419.field_15248,
                    0.8f, 1.5f
            );

            // Add some ice particles around player
            if (world instanceof class_3218 serverWorld) {
                // Ten particles are centred one block above the user's method_23318() position,
                // spread 1.0, 0.5 and 1.0 on each axis.
                serverWorld.method_65096(
                        class_2398.field_28013,
                        user.method_23317(), user.method_23318() + 1, user.method_23321(),
                        10,  // particle count
                        1.0, 0.5, 1.0,  // spread
                        0.1  // speed
                );
            }
        }
        // Returned on both branches, so the result does not depend on which side ran.
        return class_1269.field_5812;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Only apply effects on server side
        if (!attacker.method_37908().field_9236) {
            // applyFrostEffects repeats this check, but super still runs on both sides.
            applyFrostEffects(target, attacker);
        }
        super.method_7873(stack, target, attacker);
    }

    /**
     * Runs slowness, damage, particles, sound and an attacker message in that order. The mixin
     * calls it once per neighbour, so a hit that reaches three neighbours sends the message three
     * times.
     */
    public static void applyFrostEffects(class_1309 target, class_1309 attacker) {
        class_1937 world = target.method_37908();

        // Server-side only
        if (world.field_9236) return;

        // Slowness
        class_1293 slowness = new class_1293(
                class_1294.field_5909,
                100,  // 5 seconds
                2,    // Level 3
                false, true, true
        );
        // Amplifier 2 is level 3, and 100 ticks at 20 ticks per second gives the 5 seconds.
        target.method_6092(slowness);

        // Frost Damage: 2 hearts (4 HP)
        if (world instanceof class_3218 serverWorld) {
            // Damage is applied only when the world is a class_3218, using the damage source from
            // method_48836.
            target.method_64397(
                    serverWorld,
                    serverWorld.method_48963().method_48836(),
                    4.0f
            );
        }

        // Ice particles
        if (world instanceof class_3218 particleWorld) {
            // The burst is raised by half of method_17682(); a value of 1.8 puts it 0.9 above
            // method_23318().
            particleWorld.method_65096(
                    class_2398.field_28013,
                    target.method_23317(),
                    target.method_23318() + target.method_17682() / 2,
                    target.method_23321(),
                    15,  // particle count
                    0.5, 0.5, 0.5,  // spread
                    0.2  // speed
            );

            // The second burst is smaller and tighter, with 8 particles, a spread of 0.3 and a
            // speed of 0.1.
            particleWorld.method_65096(
                    class_2398.field_23956,
                    target.method_23317(),
                    target.method_23318() + target.method_17682() / 2,
                    target.method_23321(),
                    8,
                    0.3, 0.3, 0.3,
                    0.1
            );
        }

        // The sound plays at the target's base position, not at the raised particle height.
        world.method_43128(
                null,
                target.method_23317(), target.method_23318(), target.method_23321(),
                class_3417.field_27853,
                class_3419.field_15248,
                0.7f, 1.2f
        );

        // Feedback for player
        if (attacker instanceof class_1657 player) {
            // Only runs when the attacker is a class_1657.
            player.method_7353(
                    class_2561.method_43470("Frost energy courses through your target!").method_27692(class_124.field_1075),
                    true
            );
        }
    }
}
