/*
 * Adds an auto-press mode to a game canvas. keyPressed and keyRepeated catch the key whose number
 * is typed in the midlet's setkey field and hand every other key to the KeyPressed and KeyRepeated
 * hooks that subclasses override. Pressing that key flips the auto flag and starts an AutoClick
 * thread; holding it clears the flag and opens the settings screen. AutoClick reads a step
 * interval and a list of "code:seconds" entries from the midlet's text fields, then presses and
 * releases each entry's key on this canvas in turn until auto turns false.
 */
package ixtatec.microedition.lcdui;

import java.util.Vector;

import ixtatec.microedition.midlet.MiDlet;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public abstract class Kalvaz extends Canvas
{
    public Thread autoThread;
    public MiDlet midlet;
    /**
     * Holds 0 and 1, set once by the static initializer.
     */
    private static int[] constants;
    /**
     * Read by each running AutoClick loop on every pass; setting it false ends those loops.
     */
    public boolean auto;
    
    static {
        initConstants();
    }
    
    public abstract void paint(final Graphics p0);
    
    public void KeyRepeated(final int n) {
    }
    
    public void KeyPressed(final int n) {
    }
    
    /**
     * Every release goes to the KeyReleased hook, including the toggle key and the simulated
     * releases from AutoClick.
     */
    public void keyReleased(final int n) {
        this.KeyReleased(n);
    }
    
    // The configured toggle key switches auto mode; any other key is passed on to KeyPressed
    public void keyPressed(final int i) {
        // setkey is parsed on every press, and a non-numeric value throws here, outside the try
        // below.
        if (intsEqual(i, Integer.parseInt(this.midlet.setkey.getString()))) {
            try {
                this.auto = !isNonZero(this.auto ? 1 : 0);
                // The alert is shown only when the sa choice has index 1 selected.
                if (intsEqual(this.midlet.sa.getSelectedIndex(), Kalvaz.constants[1])) {
                    MiDlet.class.cast(this.midlet).d.setCurrent(new Alert(null, String.valueOf(this.auto ? "Bật" : "Tắt").concat(" auto"), null, AlertType.INFO));
                }
                // A thread starts on every toggle; when auto has just been switched off, its loop
                // exits on its first check. The AutoClick constructor still parses tfdur and
                // tfkey, and any parse failure is swallowed by the catch below.
                this.autoThread = new Thread(new AutoClick(this));
                this.autoThread.start();
            }
            catch (Exception ex) {}
        }
        else {
            this.KeyPressed(i);
        }
    }
    
    public void KeyReleased(final int n) {
    }
    
    private static void initConstants() {
        Kalvaz.constants = new int[2];
        Kalvaz.constants[0] = 0;
        Kalvaz.constants[1] = 1;
    }
    
    private static boolean intsEqual(final int n, final int n2) {
        return n == n2;
    }
    
    // Holding the toggle key stops auto mode and opens the settings
    public void keyRepeated(final int i) {
        if (intsEqual(i, Integer.parseInt(this.midlet.setkey.getString()))) {
            // constants[0] is 0, so auto becomes false and every AutoClick loop stops at its next
            // check.
            this.auto = (Kalvaz.constants[0] != 0);
            this.midlet.showSetting(this);
        }
        else {
            this.KeyRepeated(i);
        }
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public Kalvaz() {
        this.midlet = MiDlet.m;
    }
    
    /**
     * One auto-press entry: code is the key sent, duration the minimum milliseconds between its
     * presses, and lastPressed the time it was last sent, 0 at first so that the first check
     * passes.
     */
    class key
    {
        public long lastPressed;
        public long duration;
        public Kalvaz outer;
        public int code;
        
        public key(final int code, final long duration) {
            this.outer = Kalvaz.this;
            this.code = code;
            this.duration = duration;
        }
    }
    
    // Cycles through the configured "code:seconds" keys, simulating presses while auto mode is on
    static class AutoClick implements Runnable
    {
        public Kalvaz outer;
        public int index;
        public key[] keys;
        public long lastLoop;
        public long duration;
        private static int[] constants;
        
        /**
         * Cuts s at every c and keeps empty pieces; a string without c gives one element, so the
         * result is never empty. For example, "1:2,3:4" cut at ',' gives "1:2" and "3:4".
         */
        public String[] split(final String s, final char c) {
            final Vector vector = new Vector();
            String substring = s;
            int indexOf;
            while (!isEqual(indexOf = substring.indexOf(c), AutoClick.constants[2])) {
                vector.addElement(substring.substring(AutoClick.constants[1], indexOf));
                substring = substring.substring(indexOf + AutoClick.constants[0]);
            }
            vector.addElement(substring);
            final String[] array = new String[vector.size()];
            vector.copyInto(array);
            return array;
        }
        
        /**
         * Polls every 30 ms. Once duration ms have passed since the last step, it looks at the
         * current entry and fires it only if that entry's own interval has also passed, then moves
         * on either way. With duration 100 and entries 5:1,6:2, key 5 and key 6 take turns every
         * 100 ms, but each fires at most once per 1000 or 2000 ms.
         */
        public void run() {
            while (!isZero(this.outer.auto ? 1 : 0)) {
                if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastLoop, this.duration))) {
                    if (isNonNegative(compareLong(System.currentTimeMillis() - this.keys[this.index].lastPressed, this.keys[this.index].duration))) {
                        this.outer.keyPressed(this.keys[this.index].code);
                        this.outer.keyReleased(this.keys[this.index].code);
                        this.keys[this.index].lastPressed = System.currentTimeMillis();
                    }
                    this.lastLoop = System.currentTimeMillis();
                    ++this.index;
                    // keys always has at least one entry, so the modulo is defined and wraps back
                    // to 0.
                    this.index %= this.keys.length;
                }
                try {
                    Thread.sleep(30L);
                }
                catch (Exception ex) {}
            }
        }
        
        private static boolean isGreaterOrEqual(final int n, final int n2) {
            return n >= n2;
        }
        
        private static boolean isNonNegative(final int n) {
            return n >= 0;
        }
        
        private static boolean isEqual(final int n, final int n2) {
            return n == n2;
        }
        
        /**
         * tfdur gives the step interval in milliseconds. Each tfkey entry such as "53:2" becomes a
         * key with code 53 and interval 2000 ms. A bad number throws out of this constructor.
         */
        public AutoClick(final Kalvaz outer) {
            this.outer = outer;
            this.duration = Long.parseLong(this.outer.midlet.tfdur.getString());
            final String[] split = this.split(this.outer.midlet.tfkey.getString(), (char)AutoClick.constants[3]);
            this.keys = new key[split.length];
            int i = AutoClick.constants[1];
            "".length();
            if (" ".length() == 0) {
                throw null;
            }
            while (!isGreaterOrEqual(i, this.keys.length)) {
                this.keys[i] = this.outer.new key(Integer.parseInt(this.split(split[i], (char)AutoClick.constants[4])[AutoClick.constants[1]]), Long.parseLong(this.split(split[i], (char)AutoClick.constants[4])[AutoClick.constants[0]]) * 1000L);
                ++i;
            }
        }
        
        private static boolean isZero(final int n) {
            return n == 0;
        }
        
        /**
         * Returns -1, 0 or 1 like a comparator, so a non-negative result means n >= n2.
         */
        private static int compareLong(final long n, final long n2) {
            return (n < n2) ? -" ".length() : ((n == n2) ? "".length() : " ".length());
        }
        
        /**
         * Indexes 0 to 2 hold the step past a separator, the start index and indexOf's not-found
         * result.
         */
        private static void initConstants() {
            (AutoClick.constants = new int[5])[0] = " ".length();
            AutoClick.constants[1] = "".length();
            AutoClick.constants[2] = -" ".length();
            // ',' separates key entries
            AutoClick.constants[3] = 44;
            // ':' separates a key code from its interval in seconds
            AutoClick.constants[4] = 58;
        }
        
        static {
            initConstants();
        }
    }
}
