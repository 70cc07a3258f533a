/*
 * Runs after method_15745 of class_3609 finishes. While the switch is on, it writes the passed
 * class_2538 state back at blockPos when that state's field_11679 is true. Any other block, or a
 * false property, leaves the original result untouched.
 */
package synera.string_duplication.mixin;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2538;
import net.minecraft.class_2680;
import net.minecraft.class_3609;
import net.minecraft.class_3610;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import synera.string_duplication.StringDuplication;

@Mixin(class_3609.class)
public class MixinFlowingFluid_StringDuplication {

    /**
     * TAIL means this runs only after the original body returns normally, so this write overrides
     * whatever that body left at blockPos.
     */
    @Inject(method = "method_15745", at = @At("TAIL"))
    private void stringDup$duplicateOnFluidSpread(class_1936 levelAccessor, class_2338 blockPos, class_2680 blockState, class_2350 direction, class_3610 fluidState, CallbackInfo ci) {
        if (!StringDuplication.enabled) return;
        if (!(blockState.method_26204() instanceof class_2538)) return;
        if (!blockState.method_11654(class_2538.field_11679)) return;
        // Put the previous tripwire state back at the position the fluid spread into
        levelAccessor.method_8652(blockPos, blockState, 2);
        
    }
}
