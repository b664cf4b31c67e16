/*
 * Builds a submenu for one equipment type and shows it through Game.menu. The constructor stores
 * the type; execute() turns it into a Vector of MenuItem entries, each pairing a static label with
 * a new action built from one value of the shared static table. It then passes the list and
 * values[5] to Game.menu.show and clears Game.dialog. The static initializer fills the table once,
 * before any instance can exist.
 */
package unnamed;

import java.util.Vector;

public class ArcherClassItems implements Action {
   public int equipmentType;
   /**
    * Shared by every instance: indices 0 to 4 are passed to the created actions, and index 5 is
    * the second argument to menu.show.
    */
   private static int[] values;

   public final void execute() {
      Vector items = new Vector();
      // the equipment type picks which item lists are offered
      switch(this.equipmentType) {
      // Types 1 to 3 each offer four entries, built from values[0] to values[2] in turn; for
      // example, type 2 builds all four with 10.
      case 1:
         items.addElement(new MenuItem(MagicSpellTable.getLabel(), new MagicSpellTable(values[0])));
         items.addElement(new MenuItem(SpellListBuilder.getLabel(), new SpellListBuilder(values[0])));
         items.addElement(new MenuItem(ItemListBuilder.getLabel(), new ItemListBuilder(values[0])));
         items.addElement(new MenuItem(EntryCatalog.getLabel(), new EntryCatalog(values[0])));
         break;
      case 2:
         items.addElement(new MenuItem(MagicSpellTable.getLabel(), new MagicSpellTable(values[1])));
         items.addElement(new MenuItem(SpellListBuilder.getLabel(), new SpellListBuilder(values[1])));
         items.addElement(new MenuItem(ItemListBuilder.getLabel(), new ItemListBuilder(values[1])));
         items.addElement(new MenuItem(EntryCatalog.getLabel(), new EntryCatalog(values[1])));
         break;
      case 3:
         items.addElement(new MenuItem(MagicSpellTable.getLabel(), new MagicSpellTable(values[2])));
         items.addElement(new MenuItem(SpellListBuilder.getLabel(), new SpellListBuilder(values[2])));
         items.addElement(new MenuItem(ItemListBuilder.getLabel(), new ItemListBuilder(values[2])));
         items.addElement(new MenuItem(EntryCatalog.getLabel(), new EntryCatalog(values[2])));
         break;
      // Types 4 to 8 each offer two entries, reading values[0] to values[4]; for example, type 8
      // builds both with 25.
      case 4:
         items.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(values[0])));
         items.addElement(new MenuItem(PhysicsLessonList.getSubjectName(), new PhysicsLessonList(values[0])));
         break;
      case 5:
         items.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(values[1])));
         items.addElement(new MenuItem(PhysicsLessonList.getSubjectName(), new PhysicsLessonList(values[1])));
         break;
      case 6:
         items.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(values[2])));
         items.addElement(new MenuItem(PhysicsLessonList.getSubjectName(), new PhysicsLessonList(values[2])));
         break;
      case 7:
         items.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(values[3])));
         items.addElement(new MenuItem(PhysicsLessonList.getSubjectName(), new PhysicsLessonList(values[3])));
         break;
      case 8:
         items.addElement(new MenuItem(MagicCatalog.getLabel(), new MagicCatalog(values[4])));
         items.addElement(new MenuItem(PhysicsLessonList.getSubjectName(), new PhysicsLessonList(values[4])));
      }

      // A type outside 1 to 8 adds nothing, so an empty list is still shown here.
      Game.menu.show(items, values[5]);
      Game.dialog = null;
   }

   public ArcherClassItems(int equipmentType) {
      this.equipmentType = equipmentType;
   }

   private static void initTable() {
      values = new int[6];
      values[0] = 5;
      values[1] = 10;
      values[2] = 15;
      values[3] = 20;
      values[4] = 25;
      values[5] = 3;
   }

   static {
      initTable();
   }

   /**
    * Static, so a caller can label a menu entry before any instance exists.
    */
   public static String getTitle() {
      return "Cung th\u1ee7";
   }
}
