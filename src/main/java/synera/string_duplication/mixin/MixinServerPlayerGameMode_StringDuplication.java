/*
 * Intercepts method_14266 of class_3225 before it runs. When the switch is on, the block is a
 * class_2538 and either hand holds a class_1820 item, it sets field_11679 on that block and along
 * the line in each horizontal direction. It then emits one method_33596 event and returns true,
 * which skips the original method. In every other case the original method runs unchanged.
 */
package synera.string_duplication.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_1820;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2538;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import synera.string_duplication.StringDuplication;

@Mixin(class_3225.class)
public class MixinServerPlayerGameMode_StringDuplication {

    @Shadow @Final
    protected class_3222 field_14008;
    /**
     * The cancellable flag is required here, because otherwise setReturnValue would throw instead
     * of skipping the original body.
     */
    @Inject(method = "method_14266", at = @At("HEAD"), cancellable = true)
    private void stringDup$cancelShearsTripwireDestroy(class_2338 blockPos, CallbackInfoReturnable<Boolean> cir) {
        if (!StringDuplication.enabled) return;

        class_2680 blockState = this.field_14008.method_51469().method_8320(blockPos);
        class_2248 block = blockState.method_26204();
        if (!(block instanceof class_2538 tripWireBlock)) return;

        class_1792 mainItem = this.field_14008.method_6047().method_7909(); // main hand item
        class_1792 offItem = this.field_14008.method_6079().method_7909(); // off hand item
        // Either hand is enough. The original method runs only when neither hand holds a
        // class_1820.
        if (!(mainItem instanceof class_1820) && !(offItem instanceof class_1820)) return;

        // Set the property on this tripwire and on the connected tripwire line in each horizontal direction
        class_1937 level = this.field_14008.method_51469();
        level.method_8652(blockPos, blockState.method_11657(class_2538.field_11679, true), 260);
        for (class_2350 direction : class_2350.class_2353.field_11062) { // horizontal directions
            class_2338 currentPos = blockPos.method_10093(direction);
            // The walk stops at the first block that differs from the start block, or after 42
            // steps. For example, with 50 matching blocks on one side, the last 8 keep their old
            // state.
            for (int i = 0; i < 42; i++) { // follow at most 42 tripwire blocks
                class_2680 currentState = level.method_8320(currentPos);
                if (!currentState.method_27852(tripWireBlock)) break;
                level.method_8652(currentPos, currentState.method_11657(class_2538.field_11679, true), 260);
                currentPos = currentPos.method_10093(direction);
            }
        }

        // This event is emitted once, at the start position, rather than once for each updated
        // block.
        level.method_33596(this.field_14008, class_5712.field_28730, blockPos);

        // Report the block as destroyed without removing it
        cir.setReturnValue(true);
    }
}
