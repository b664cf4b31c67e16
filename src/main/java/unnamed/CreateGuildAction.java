package unnamed;

final class CreateGuildAction implements Action {
    public final Logger core;
    
    public final short[] members;
    
    private static int[] constants;
    
    public final int index;
    
    public CreateGuildAction(final Logger core, final short[] members, final int index) {
        this.core = core;
        this.members = members;
        this.index = index;
    }
    
    public final void execute() {
        // Passes 0, 25 and true as the prompt's numeric and flag arguments.
        Game.messageScreen.init("T\u00ean bang h\u1ed9i c\u1ee7a b\u1ea1n", new VerifyGuildAction(this, this.members, this.index), constants[0], constants[1], constants[2] != 0);
        Game.dialog = Game.messageScreen;
    }
    
    private static void initConstants() {
        constants = new int[3];
        // 6 & ~6, so 0.
        constants[0] = "   ".length() << " ".length() & ("   ".length() << " ".length() ^ -" ".length());
        // Additions bind first, then the shift: 1 << 7 is 128, and 128 ^ 153 is 25.
        constants[1] = " ".length() << (0x85 ^ 0x82) ^ 124 + 79 - 181 + 131;
        constants[2] = " ".length();
    }
    
    static {
        initConstants();
    }
}
