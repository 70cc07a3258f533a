// Stand-in for Minecraft's Direction: a step along x or z.
package net.minecraft;

import java.util.List;

/**
 * No y component, so vertical directions cannot be expressed.
 */
public record class_2350(int x, int z) {
	public static class class_2353 {
		public static final List<class_2350> field_11062 = List.of(new class_2350(0, -1), new class_2350(0, 1), new class_2350(-1, 0), new class_2350(1, 0));
	}
}
