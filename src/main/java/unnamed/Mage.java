/*
 * Gives the mage role its tier menu. execute picks MenuItem entries by tier, each coupling a
 * class's static label with a new instance of that class created from a tier-based number. It then
 * shows the Vector through the shared Game.menu and resets the shared Game.dialog to null.
 */
package unnamed;

import java.util.Vector;

public class Mage implements Action {
	
	/**
	 * Public and mutable; execute reads it on each call rather than caching a menu, so a new value
	 * takes effect on the next call.
	 */
	public int tier;
	
	public Mage(int tier){
		this.tier=tier;
	}
	
	/**
	 * Static, so the role's label is available without constructing a Mage.
	 */
	public static String getDisplayName(){
		return "Pháp sư";
	}
	
	// tiers 1-3 offer four entries, tiers 4-8 offer two; other tiers open an empty menu
	public final void execute(){
		Vector mamember=new Vector();
		// Arguments follow 3 plus 5 per step: tiers 1-3 pass 3, 8, 13 (tier 2 is 3+5=8), and tiers
		// 4-8 start over at 3, passing 3, 8, 13, 18, 23. Swordsman, Warrior and Gladiator use
		// offsets 1, 2 and 4 with the same step, so the four roles never share a number at the
		// same tier.
		switch (tier){
			case 1:
				mamember.addElement(new MenuItem(MagicSpellTable.getLabel(),new MagicSpellTable(3)));
				mamember.addElement(new MenuItem(SpellListBuilder.getLabel(),new SpellListBuilder(3)));
				mamember.addElement(new MenuItem(ItemListBuilder.getLabel(),new ItemListBuilder(3)));
				mamember.addElement(new MenuItem(EntryCatalog.getLabel(),new EntryCatalog(3)));
				break;
			case 2:
				mamember.addElement(new MenuItem(MagicSpellTable.getLabel(),new MagicSpellTable(8)));
				mamember.addElement(new MenuItem(SpellListBuilder.getLabel(),new SpellListBuilder(8)));
				mamember.addElement(new MenuItem(ItemListBuilder.getLabel(),new ItemListBuilder(8)));
				mamember.addElement(new MenuItem(EntryCatalog.getLabel(),new EntryCatalog(8)));
				break;
			case 3:
				mamember.addElement(new MenuItem(MagicSpellTable.getLabel(),new MagicSpellTable(13)));
				mamember.addElement(new MenuItem(SpellListBuilder.getLabel(),new SpellListBuilder(13)));
				mamember.addElement(new MenuItem(ItemListBuilder.getLabel(),new ItemListBuilder(13)));
				mamember.addElement(new MenuItem(EntryCatalog.getLabel(),new EntryCatalog(13)));
				break;
			case 4:
				mamember.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(3)));
				mamember.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(3)));
				break;
			case 5:
				mamember.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(8)));
				mamember.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(8)));
				break;
			case 6:
				mamember.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(13)));
				mamember.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(13)));
				break;
			case 7:
				mamember.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(18)));
				mamember.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(18)));
				break;
			case 8:
				mamember.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(23)));
				mamember.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(23)));
				break;
		}
		// Game.dialog is cleared only after show has been given the list.
		Game.menu.show(mamember,3);
		Game.dialog=null;
	}
}
