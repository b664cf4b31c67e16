package unnamed;

import java.util.Vector;

public class ThemeMusicThread extends Thread {
    private static int[] constants;
    
    public Vector queue;
    
    public int index;
    
    private static void initConstants() {
        constants = new int[3];
        // Both sides reduce to 0x5b, so 0x5b & ~0x5b gives 0, the start index.
        constants[0] = ((0x6b ^ 0x44) << " ".length() ^ (0x4e ^ 0x4b)) & ((0xa6 ^ 0xab) << (" ".length() << (" ".length() << " ".length())) ^ 45 + 24 - -13 + 57 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = (0xaf ^ 0xb6) << (" ".length() << " ".length());
    }
    
    private static boolean isNonZero(int n) {
        return n != 0;
    }
    
    /**
     * Never returns, so the thread runs until the application ends.
     */
    public void run() {
        while (true) {
            if (isNonZero(SettingsStore2.enabled ? 1 : 0)) {
                this.advance();
            }
            SettingsStore2.pause(1L);
        }
    }
    
    public void advance() {
        // The index is moved before use, so starting from 0 the first name sent is nameList[1] (or
        // nameList[0] with a single entry); an empty list makes the % throw ArithmeticException.
        this.index += constants[1];
        this.index %= CharacterNameForm.nameList.length;
        // Passes 100 as the third argument of Notifier.show.
        Notifier.show(Game.player, CharacterNameForm.nameList[this.index], constants[2]);
        MessageSender.getInstance().sendUtfSimple(CharacterNameForm.nameList[this.index]);
        SettingsStore2.pause(3000L);
    }
    
    static {
        initConstants();
    }
    
    public ThemeMusicThread() {
        super();
        this.queue = new Vector();
        this.index = constants[0];
    }
}
