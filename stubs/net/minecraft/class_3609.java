// Stand-in for Minecraft's FlowingFluid.
package net.minecraft;

public class class_3609 {
}
