// Stand-in for Minecraft's ServerPlayerGameMode.
package net.minecraft;

public class class_3225 {
}
