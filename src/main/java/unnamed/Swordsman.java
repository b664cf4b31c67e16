/*
 * Produces the swordsman role's menu for the tier set at construction. execute gathers MenuItem
 * entries, each made of a class's static label and a new instance of that class given a
 * tier-derived number. It hands the Vector to the shared Game.menu and then nulls the shared
 * Game.dialog.
 */
package unnamed;

import java.util.Vector;

public class Swordsman implements Action {
	
	/**
	 * Stored as given with no range check, so any int is accepted; it decides the menu only when
	 * execute runs.
	 */
	public int tier;
	
	public Swordsman(int tier){
		this.tier=tier;
	}
	
	public static String getDisplayName(){
		return "Kiếm khách";
	}
	
	// tiers 1-3 offer four entries, tiers 4-8 offer two; other tiers open an empty menu
	public final void execute(){
		// Filled per call and handed straight to the menu; this class keeps no reference to it.
		Vector modem=new Vector();
		// This role has the lowest offset shown: arguments are 1 plus 5 per step, so tiers 1-3
		// pass 1, 6, 11 and tiers 4-8 pass 1, 6, 11, 16, 21, with tier 8 giving 1+5*4=21.
		switch (tier){
			case 1:
				modem.addElement(new MenuItem(MagicSpellTable.getLabel(),new MagicSpellTable(1)));
				modem.addElement(new MenuItem(SpellListBuilder.getLabel(),new SpellListBuilder(1)));
				modem.addElement(new MenuItem(ItemListBuilder.getLabel(),new ItemListBuilder(1)));
				modem.addElement(new MenuItem(EntryCatalog.getLabel(),new EntryCatalog(1)));
				break;
			case 2:
				modem.addElement(new MenuItem(MagicSpellTable.getLabel(),new MagicSpellTable(6)));
				modem.addElement(new MenuItem(SpellListBuilder.getLabel(),new SpellListBuilder(6)));
				modem.addElement(new MenuItem(ItemListBuilder.getLabel(),new ItemListBuilder(6)));
				modem.addElement(new MenuItem(EntryCatalog.getLabel(),new EntryCatalog(6)));
				break;
			case 3:
				modem.addElement(new MenuItem(MagicSpellTable.getLabel(),new MagicSpellTable(11)));
				modem.addElement(new MenuItem(SpellListBuilder.getLabel(),new SpellListBuilder(11)));
				modem.addElement(new MenuItem(ItemListBuilder.getLabel(),new ItemListBuilder(11)));
				modem.addElement(new MenuItem(EntryCatalog.getLabel(),new EntryCatalog(11)));
				break;
			case 4:
				modem.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(1)));
				modem.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(1)));
				break;
			case 5:
				modem.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(6)));
				modem.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(6)));
				break;
			case 6:
				modem.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(11)));
				modem.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(11)));
				break;
			case 7:
				modem.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(16)));
				modem.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(16)));
				break;
			case 8:
				modem.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(21)));
				modem.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(21)));
				break;
		}
		// The menu gets the list before Game.dialog is cleared.
		Game.menu.show(modem,3);
		Game.dialog=null;
	}
}
