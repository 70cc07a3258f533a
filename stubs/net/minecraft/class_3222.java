// Stand-in for Minecraft's ServerPlayer.
package net.minecraft;

public record class_3222(class_1937 method_51469, class_1799 method_6047, class_1799 method_6079) {
}
