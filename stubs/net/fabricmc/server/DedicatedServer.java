// Stand-in for a Fabric dedicated server: loads the mod, runs console commands, calls mixin handlers.
package net.fabricmc.server;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.*;
import synera.string_duplication.mixin.*;

public class DedicatedServer {
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public DedicatedServer() throws Exception {
		JsonObject mod = new JsonParser().parse(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null, null));
	}

	private static void inject(Object mixin, Object... args) throws Exception {
		Method handler = mixin.getClass().getDeclaredMethods()[0];
		handler.setAccessible(true);
		handler.invoke(mixin, args);
	}

	// class_3225.method_14266, with the mixin at HEAD
	public boolean destroyBlock(class_3222 player, class_2338 pos) throws Exception {
		Object gameMode = new MixinServerPlayerGameMode_StringDuplication();
		Field field = gameMode.getClass().getDeclaredField("field_14008");
		field.setAccessible(true);
		field.set(gameMode, player);
		CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_14266", true);
		inject(gameMode, pos, cir);
		if (cir.isCancelled()) {
			return cir.getReturnValue();
		}
		// An uncancelled break here only removes the map entry. The game's break also runs block,
		// drop and event logic, and it can fail.
		player.method_51469().remove(pos);
		return true;
	}

	// class_3609.method_15745, with the mixin at TAIL
	public void spreadFluid(class_1937 level, class_2338 pos, class_2680 fluid) throws Exception {
		class_2680 before = level.method_8320(pos);
		level.method_8652(pos, fluid, 3);
		// Passes a fixed first horizontal direction and a blank fluid state, not the ones from a
		// real flow.
		inject(new MixinFlowingFluid_StringDuplication(), level, pos, before, class_2350.class_2353.field_11062.get(0),
				new class_3610(), new CallbackInfo("method_15745", false));
	}

	public static void main(String[] args) throws Exception {
		DedicatedServer server = new DedicatedServer();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			try {
				server.dispatcher.execute(console.nextLine(), new class_2168(4));
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
		}
	}
}
