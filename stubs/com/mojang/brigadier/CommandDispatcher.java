// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) {
		LiteralArgumentBuilder<S> node = root;
		for (String word : input.split(" ")) {
			node = node.children.stream().filter(child -> child.literal.equals(word) && child.requirement.test(source))
					.findFirst().orElse(new LiteralArgumentBuilder<>(word));
		}
		if (node.command == null) {
			// Brigadier throws the checked CommandSyntaxException here; this stub throws
			// IllegalArgumentException, which is unchecked.
			throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		}
		return node.command.apply(new CommandContext<>(source));
	}
}
