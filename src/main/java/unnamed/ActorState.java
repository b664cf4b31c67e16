/*
 * Holds one actor's data: public instance fields for name, label, size, speed and other stats,
 * plus static type codes 0 and 6 to 10 and a three-entry sizes table built once when the class
 * loads. The static block fills the private constants array first and then copies values out of
 * it, and the constructor reads the same array for its defaults.
 */
package unnamed;

public final class ActorState {

    public static byte typeA;
    public static byte typeB;
    public static byte typeC;
    public static byte typeD;
    public static byte typeE;
    public static byte typeF;
    public static int[] sizes;
    public String name;
    public boolean visible;
    public int count;
    public byte speed;
    public String label;
    public short height;
    public short damage;
    public byte priority;
    public byte level;
    public int weight;
    public short range;
    public byte health;
    public byte depth;
    public short width;
    private static int[] constants;
    static {
        // This must run first: every assignment below and the constructor read constants, which
        // stays null until this call.
        initConstants();
        typeA = (byte)ActorState.constants[0];
        typeB = (byte)ActorState.constants[1];
        typeC = (byte)ActorState.constants[2];
        typeD = (byte)ActorState.constants[3];
        typeE = (byte)ActorState.constants[4];
        typeF = (byte)ActorState.constants[5];
        // sizes has exactly three entries, at indexes 0, 1 and 2, so any other index throws.
        final int[] sz = new int[ActorState.constants[6]];
        sz[ActorState.constants[0]] = ActorState.constants[7];
        sz[ActorState.constants[8]] = ActorState.constants[9];
        sz[ActorState.constants[10]] = ActorState.constants[11];
        sizes = sz;
    }

    public ActorState() {
        // name and label start empty rather than null; height and count start at 0, and speed at
        // -1.
        this.name = "";
        this.label = "";
        this.height = (short)ActorState.constants[0];
        this.count = ActorState.constants[0];
        this.speed = (byte)ActorState.constants[12];
        // weight starts at a random step of the 68-step effect cycle.
        this.weight = Painter2.random(ActorState.constants[13]);
    }
    
    private static void initConstants() {
        (constants = new int[14])[0] = 0;
        ActorState.constants[1] = 6;
        ActorState.constants[2] = 7;
        ActorState.constants[3] = 8;
        ActorState.constants[4] = 9;
        ActorState.constants[5] = 10;
        ActorState.constants[6] = 3;
        ActorState.constants[7] = 7667443;
        ActorState.constants[8] = 1 << 0;
        ActorState.constants[9] = 3334656;
        ActorState.constants[10] = 1 << 1;
        ActorState.constants[11] = 16705024;
        ActorState.constants[12] = -(1 << 0);
        ActorState.constants[13] = 68;
    }
}
