package game;

import org.microemu.app.Headless;

/** Starts the MIDlet once per test run in MicroEmulator's headless device, as the start command does. */
public final class Emulator {
    public static synchronized GameMidlet start() {
        if (GameMidlet.instance == null) {
            Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "game.GameMidlet"});
        }
        return GameMidlet.instance;
    }
}
