/*
 * Sends the registry entry's id with the given skill slot through MessageSender.sendFourFields. It
 * uses the same layout as SendCommandAction2: id, 0, slot, 0.
 */
package unnamed;

final class SkillUseAction implements Action {
    public final RegistryEntry skills;
    public final int skillSlot;
    
    // Value: 0
    private static int[] constants;

    @Override
    public final void execute() {
        // skillSlot is narrowed to a byte, so slots above 127 wrap negative; constants[0] is 0 for
        // both fixed fields.
        final MessageSender instance;
        (instance = MessageSender.getInstance()).sendFourFields(skills.id, (byte)constants[0], (byte)skillSlot, (short)constants[0]);
    }

    public SkillUseAction(Board board, RegistryEntry skills, int skillSlot) {
        this.skills = skills;
        this.skillSlot = skillSlot;
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[1];
        constants[0] = (" ".length() << ("   ".length() << " ".length())) & ~(" ".length() << ("   ".length() << " ".length()));
    }
}
