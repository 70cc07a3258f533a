// Stand-in for Minecraft's Level: block states by position, air where none is set.
package net.minecraft;

import java.util.HashMap;

public class class_1937 extends HashMap<class_2338, class_2680> implements class_1936 {
	public class_2680 method_8320(class_2338 pos) {
		// Each miss builds a new block, so two reads of an unset position never compare equal.
		return getOrDefault(pos, new class_2680(new class_2248(), false));
	}

	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		put(pos, state);
		return true;
	}

	public void method_33596(class_3222 source, class_5712 event, class_2338 pos) {
		System.out.println("Game event " + event + " at " + pos);
	}
}
