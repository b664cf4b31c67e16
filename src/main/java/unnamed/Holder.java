package unnamed;

import java.util.Vector;

/**
 * The box-opening panel's state: the box being opened (OpenConfirmTask, "Bạn có muốn mở không?"),
 * the "open all" prompt with its options (ConfirmAction), and the busy mark with the time its
 * answer is due while the helper opens boxes (SessionThread). ResetAction clears it after a
 * restart.
 */
public final class Holder {
    public static Holder instance;

    /** The box's slot, sent with ProfileSaveAction. */
    public int index;
    public String itemName = "";
    public boolean markedA;
    public boolean markedB;
    public boolean active;
    /** The two chosen boxes and their copies from before the last restart. */
    public int primary;
    public int secondary;
    public int primaryCopy;
    public int secondaryCopy;
    public int mode;
    public int flagA;
    public int flagB;
    public String[] nicks = new String[0];
    /** The lines shown with the "open all" prompt. */
    public String[] options = new String[0];
    public Vector list = new Vector();
    public boolean busy;
    /** When the pending answer is due, in half seconds (System.currentTimeMillis() / 500). */
    public long deadline;
    public Object pending;
    /** Run when the player leaves the dialog that holds this (ReturnToGameTask). */
    public Action task;

    public static Holder get() {
        if (instance == null) {
            instance = new Holder();
        }
        return instance;
    }

    /** The bag's boxes, one line each: the "open all" prompt (ConfirmAction) lists them. */
    public void listBoxes() {
        Vector names = new Vector();
        for (int i = 0; i < Player.inventory.size(); i++) {
            Packet2 item = (Packet2) Player.inventory.elementAt(i);
            ItemTemplate t = item.getInfo();
            if (item.type == Board.BOX && t != null) {
                names.addElement(t.name);
            }
        }
        this.options = new String[names.size()];
        names.copyInto(this.options);
    }

    public static void set(Holder holder, boolean busy) {
        holder.busy = busy;
    }

    public static int getIndex(Holder holder) {
        return holder.index;
    }

    public static void setIndex(Holder holder, int index) {
        holder.index = index;
    }

    public static void setFlagA(Holder holder, boolean on) {
        holder.markedA = on;
    }

    public static void setFlagB(Holder holder, boolean on) {
        holder.markedB = on;
    }

    public static void setActive(Holder holder, boolean on) {
        holder.active = on;
    }
}
