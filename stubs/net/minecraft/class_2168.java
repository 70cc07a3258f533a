// Stand-in for Minecraft's CommandSourceStack: a permission level; prints feedback.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(int permissionLevel) {
	public boolean method_9259(int level) {
		return permissionLevel >= level;
	}

	/**
	 * Ignores broadcast; feedback goes only to standard output.
	 */
	public void method_9226(Supplier<class_2561> message, boolean broadcast) {
		System.out.println(message.get().string());
	}
}
