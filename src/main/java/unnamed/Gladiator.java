/*
 * Turns the tier chosen at construction into a menu. execute fills a Vector with MenuItem entries,
 * and each entry pairs a class's static label with a fresh instance of that class built from a
 * tier-derived number. It then passes the list to the shared Game.menu and sets Game.dialog to
 * null.
 */
package unnamed;

import java.util.Vector;

public class Gladiator implements Action {
	
	/**
	 * Read only inside execute, so changing it after construction changes which menu the next call
	 * builds.
	 */
	public int tier;
	
	public Gladiator(int tier){
		this.tier=tier;
	}
	
	public static String getDisplayName(){
		return "Đấu sĩ";
	}
	
	// tiers 1-3 offer four entries, tiers 4-8 offer two; other tiers open an empty menu
	public final void execute(){
		// Built anew on each call; nothing carries over between calls.
		Vector ga=new Vector();
		// Every argument is 4 plus 5 per step: tiers 1-3 give 4, 9, 14, so tier 3 is 4+5*2=14, and
		// tiers 4-8 restart at 4 and give 4, 9, 14, 19, 24. Among the role classes shown, this
		// offset of 4 keeps Gladiator's numbers apart from the others' for any given tier.
		switch (tier){
			case 1:
				ga.addElement(new MenuItem(MagicSpellTable.getLabel(),new MagicSpellTable(4)));
				ga.addElement(new MenuItem(SpellListBuilder.getLabel(),new SpellListBuilder(4)));
				ga.addElement(new MenuItem(ItemListBuilder.getLabel(),new ItemListBuilder(4)));
				ga.addElement(new MenuItem(EntryCatalog.getLabel(),new EntryCatalog(4)));
				break;
			case 2:
				ga.addElement(new MenuItem(MagicSpellTable.getLabel(),new MagicSpellTable(9)));
				ga.addElement(new MenuItem(SpellListBuilder.getLabel(),new SpellListBuilder(9)));
				ga.addElement(new MenuItem(ItemListBuilder.getLabel(),new ItemListBuilder(9)));
				ga.addElement(new MenuItem(EntryCatalog.getLabel(),new EntryCatalog(9)));
				break;
			case 3:
				ga.addElement(new MenuItem(MagicSpellTable.getLabel(),new MagicSpellTable(14)));
				ga.addElement(new MenuItem(SpellListBuilder.getLabel(),new SpellListBuilder(14)));
				ga.addElement(new MenuItem(ItemListBuilder.getLabel(),new ItemListBuilder(14)));
				ga.addElement(new MenuItem(EntryCatalog.getLabel(),new EntryCatalog(14)));
				break;
			case 4:
				ga.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(4)));
				ga.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(4)));
				break;
			case 5:
				ga.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(9)));
				ga.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(9)));
				break;
			case 6:
				ga.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(14)));
				ga.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(14)));
				break;
			case 7:
				ga.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(19)));
				ga.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(19)));
				break;
			case 8:
				ga.addElement(new MenuItem(MagicCatalog.getLabel(),new MagicCatalog(24)));
				ga.addElement(new MenuItem(PhysicsLessonList.getSubjectName(),new PhysicsLessonList(24)));
				break;
		}
		// The list reaches Game.menu first, and only then is the shared Game.dialog cleared.
		Game.menu.show(ga,3);
		Game.dialog=null;
	}
}
