// Stand-in for Minecraft's LevelAccessor.
package net.minecraft;

public interface class_1936 {
	boolean method_8652(class_2338 pos, class_2680 state, int flags);
}
