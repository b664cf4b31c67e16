/*
 * Holds a hitbox's x, width and height as shorts, with the width's starting value read from a
 * static table.
 */
package unnamed;

public final class Hitbox {
	
    public short hitX,				hitHeight;
    public short hitWidth=(short)constants[0];
    
    private static int[] constants;
    
	static {
	    initConstants();
    }
 
    private static void initConstants() {
	    constants=new int[1];
	    constants[0]=(0x5c ^ 0x71) << " ".length() & ~((0x6c ^ 0x41) << " ".length());
    }
}
