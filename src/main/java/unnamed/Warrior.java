/*
 * Shows the warrior role's menu for its stored tier. execute builds a Vector of MenuItem entries,
 * each joining a class's static label to a new instance of that class made with a tier-dependent
 * number. It passes the Vector to the shared Game.menu and clears the shared Game.dialog
 * afterwards.
 */
package unnamed;

import java.util.Vector;

public class Warrior implements Action{
	
	/**
	 * Set by the constructor but public, so other code can change it before execute reads it.
	 */
	public int tier;
	public Warrior(int tier){
		this.tier=tier;
	}
	
	/**
	 * Static label for this role, needing no instance.
	 */
	public static String getDisplayName(){
		return "Chiến binh";
	}
	
	// tiers 1-3 offer four entries, tiers 4-8 offer two; other tiers open an empty menu
	public final void execute(){
		Vector warule=new Vector();
		// Arguments are 2 plus 5 per step: tiers 1-3 pass 2, 7, 12 and tiers 4-8 pass 2, 7, 12,
		// 17, 22, so tier 7 gives 2+5*3=17. With offset 2, these values sit between Swordsman's
		// offset-1 and Mage's offset-3 values.
		switch (tier){
			case 1:
				warule.addElement(new MenuItem(MagicSpellTable.getLabel(),new MagicSpellTable(2)));
				warule.addElement(new MenuItem(SpellListBuilder.getLabel(),new SpellListBuilder(2)));
				warule.addElement(new MenuItem(ItemListBuilder.getLabel(),new ItemListBuilder(2)));
				warule.addElement(new MenuItem(EntryCatalog.getLabel(),new EntryCatalog(2)));
				break;
			case 2:
				warule.addElement(new MenuItem(MagicSpellTable.getLabel(),new MagicSpellTable(7)));
				warule.addElement(new MenuItem(SpellListBuilder.getLabel(),new SpellListBuilder(7)));
				warule.addElement(new MenuItem(ItemListBuilder.getLabel(),new ItemListBuilder(7)));
				warule.addElement(new MenuItem(EntryCatalog.getLabel(),new EntryCatalog(7)));
				break;
			case 3:
				warule.addElement(new MenuItem(MagicSpellTable.getLabel(),new MagicSpellTable(12)));
				warule.addElement(new MenuItem(SpellListBuilder.getLabel(),new SpellListBuilder(12)));
				warule.addElement(new MenuItem(ItemListBuilder.getLabel(),new ItemListBuilder(12)));
				warule.addElement(new MenuItem(EntryCatalog.getLabel(),new EntryCatalog(12)));
				break;
			case 4:
				warule.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(2)));
				warule.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(2)));
				break;
			case 5:
				warule.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(7)));
				warule.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(7)));
				break;
			case 6:
				warule.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(12)));
				warule.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(12)));
				break;
			case 7:
				warule.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(17)));
				warule.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(17)));
				break;
			case 8:
				warule.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(22)));
				warule.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(22)));
				break;
		}
		// The list reaches Game.menu before Game.dialog is set to null.
		Game.menu.show(warule,3);
		Game.dialog=null;
	}
}
