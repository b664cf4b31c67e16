/*
 * A plain data holder with public fields for a record's text, level, rank, count, active flag,
 * start time and slot index; it has no behavior.
 */
package unnamed;

public final class SaveRecord {

	public String label;
	public String description;
	public short level;
	public short rank;

	public int count;

	public boolean active;

	public long startTime;
	public int slotIndex;
}
