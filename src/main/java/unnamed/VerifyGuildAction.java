package unnamed;

final class VerifyGuildAction implements Action {
    private static int[] constants;
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public final int index;
    
    public CreateGuildAction parent;
    
    public final short[] members;
    
    public final void execute() {
        final String text = Game.messageScreen.layout.getText();
        // Proceed only when the entered name's hash is not zero (e.g. the name is not empty)
        if (isZero(Integer.valueOf(constants[0]).equals(text.hashCode()) ? 1 : 0)) {
            Game.closeDialog();
            final Logger core = this.parent.core;
            // Reads the member at the index given to CreateGuildAction, so the index has to be
            // within the array bounds.
            final short member = this.members[this.index];
            // Reads the text again rather than reusing the earlier value, after the dialog has
            // been closed.
            final String name = Game.messageScreen.layout.getText();
            MessageSender.getInstance().createGuild(member, name);
            PageGrid.getInstance().panel.dialog.close();
        }
    }
    
    public VerifyGuildAction(final CreateGuildAction parent, final short[] members, final int index) {
        this.parent = parent;
        this.members = members;
        this.index = index;
    }
    
    private static void initConstants() {
        constants = new int[1];
        // 64 & ~64, so 0.
        constants[0] = " ".length() << ("   ".length() << " ".length()) & (" ".length() << ("   ".length() << " ".length()) ^ -" ".length());
    }
    
    static {
        initConstants();
    }
}
