/*
 * Drives a mod's StringDuplication command and its two mixin handlers through the stub
 * DedicatedServer, which is built once so the mod loads a single time. JUnit makes a new instance
 * per test, which gives each test an empty class_1937 map, and the constructor sets the static
 * enabled flag back to true.
 */
package synera.string_duplication;

import static org.junit.Assert.*;
import static synera.string_duplication.StringDuplication.enabled;

import net.fabricmc.server.DedicatedServer;
import net.minecraft.*;
import org.junit.*;

public class StringDuplicationTest {
	static DedicatedServer server;
	class_1937 level = new class_1937();
	class_2538 tripwire = new class_2538();
	class_2680 water = new class_2680(new class_2248(), false);
	class_1799 shears = new class_1799(new class_1820());
	class_1799 empty = new class_1799(new class_1792());

	@BeforeClass
	public static void loadMod() throws Exception {
		server = new DedicatedServer();
	}

	public StringDuplicationTest() {
		enabled = true;
	}

	class_2338 at(int x) {
		return new class_2338(x, 0, 0);
	}

	@Test
	public void commandNeedsLevelTwo() {
		for (boolean value : new boolean[] {false, true}) {
			server.dispatcher.execute("StringDuplication " + value, new class_2168(2));
			assertEquals(value, enabled);
		}
		// Level 0 fails the requirement, so no command matches and the stub throws; enabled stays
		// true from the loop.
		assertThrows(RuntimeException.class, () -> server.dispatcher.execute("StringDuplication false", new class_2168(0)));
		assertTrue(enabled);
	}

	@Test
	public void shearsKeepTripwireLine() throws Exception {
		for (int x = -5; x < 50; x++) {
			level.put(at(x), x == -3 ? water : new class_2680(tripwire, false));
		}
		// The water at x=-3 and a reach of 42 blocks leave only x=-2..42 disarmed, and the broken
		// wire at 0 stays in place.
		assertTrue(server.destroyBlock(new class_3222(level, empty, shears), at(0)));
		for (int x = -5; x < 50; x++) {
			assertEquals(x > -3 && x < 43, level.get(at(x)).disarmed());
		}
		server.destroyBlock(new class_3222(level, empty, empty), at(44));
		enabled = false;
		server.destroyBlock(new class_3222(level, shears, shears), at(45));
		// Empty hands, or shears while disabled, let the break remove the block.
		assertFalse(level.containsKey(at(44)) || level.containsKey(at(45)));
	}

	@Test
	public void fluidPutsMarkedTripwireBack() throws Exception {
		level.put(at(0), new class_2680(tripwire, true));
		level.put(at(1), new class_2680(tripwire, false));
		server.spreadFluid(level, at(0), water);
		server.spreadFluid(level, at(1), water);
		// The disarmed wire comes back over the water; the armed one does not.
		assertTrue(level.get(at(0)).disarmed());
		assertEquals(water, level.get(at(1)));
		enabled = false;
		server.spreadFluid(level, at(0), water);
		assertEquals(water, level.get(at(0)));
	}
}
