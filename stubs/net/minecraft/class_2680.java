// Stand-in for Minecraft's BlockState: a block and its DISARMED value.
package net.minecraft;

public record class_2680(class_2248 method_26204, boolean disarmed) {
	public boolean method_27852(class_2248 block) {
		return method_26204 == block;
	}

	/**
	 * Any property name reads the disarmed flag.
	 */
	public Boolean method_11654(String property) {
		return disarmed;
	}

	public class_2680 method_11657(String property, Boolean value) {
		return new class_2680(method_26204, value);
	}
}
