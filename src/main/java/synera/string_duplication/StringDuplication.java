/*
 * Registers a server command that sets a static switch read by the mixins in this package, and
 * logs its starting value at load. Running StringDuplication true or StringDuplication false sets
 * enabled, sends feedback to the source and returns 1.
 */
package synera.string_duplication;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StringDuplication implements ModInitializer {

    public static final String MOD_ID = "string-duplication";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * A shared, mutable switch that starts at true. The mixins read it on every call, so a command
     * change takes effect from their next call.
     */
    public static boolean enabled = true;

    @Override
    public void onInitialize() {
        LOGGER.info("String Duplication mod loaded!");
        LOGGER.info("String duplication (MC-270548): {}", enabled);

        // The callback registers the command tree on each dispatcher it is given.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                registerCommand(dispatcher)
        );
    }

    private static void registerCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("StringDuplication")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("true").executes(ctx -> {
                    enabled = true;
                    ctx.getSource().method_9226(() -> class_2561.method_43470("String duplication enabled"), true);
                    return 1;
                }))
                .then(class_2170.method_9247("false").executes(ctx -> {
                    enabled = false;
                    ctx.getSource().method_9226(() -> class_2561.method_43470("String duplication disabled"), true);
                    return 1;
                }))
        );
    }
}
