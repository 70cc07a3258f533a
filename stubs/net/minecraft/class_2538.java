// Stand-in for Minecraft's TripWireBlock.
package net.minecraft;

public class class_2538 extends class_2248 {
	/**
	 * A plain string here; state lookups ignore it anyway.
	 */
	public static final String field_11679 = "disarmed";
}
