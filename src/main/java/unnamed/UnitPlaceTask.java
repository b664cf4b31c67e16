/*
 * Moves a Packet2 from owner.items into the owner's slots when its level and state pass, then
 * refreshes the owner with 1. Slot 2 takes only a type 0 unit; once it is filled, units go to the
 * first empty slot.
 */
package unnamed;

final class UnitPlaceTask implements Action {

    public GameContext owner;
    public final Packet2 unit;

    private static final int[] CONSTANTS = new int[]{0x1E, 0x5, -0x5, 0x2, 0x0, 0x1};

    public UnitPlaceTask(GameContext parent, Packet2 item) {
        this.owner = parent;
        this.unit = item;
    }

    public final void execute() {
        // With baseLevel 40, levels 35 to 45 pass, if the level is also at least 30 and state is
        // 0.
        if (unit.level >= CONSTANTS[0]
                && unit.level <= Board.baseLevel + CONSTANTS[1]
                && unit.level >= Board.baseLevel + CONSTANTS[2]
                && unit.state == 0) {

            if (GameContext.getSlots(owner)[CONSTANTS[3]] != null) {
                // put the item into the first free slot
                for (int i = CONSTANTS[4]; i < GameContext.getSlots(owner).length; i++) {
                    if (GameContext.getSlots(owner)[i] == null) {
                        GameContext.getSlots(owner)[i] = unit;
                        owner.items.removeElement(unit);
                        owner.refresh(CONSTANTS[5]);
                        // Returning skips the final refresh, already done; with no empty slot the
                        // unit stays in items.
                        return;
                    }
                }
            } else if (CONSTANTS[4] == unit.type) {
                GameContext.getSlots(owner)[CONSTANTS[3]] = unit;
                owner.items.removeElement(unit);
            }
        } else {
            Game.showMessage("Đồ ép phải cùng màu và chênh lệch +-5 level.");
        }

        owner.refresh(CONSTANTS[5]);
    }
}
