package unnamed;

/**
 * "Vật lý": the eleven upgrade workers for the physical kind (1) of the higher tiers that the
 * class menus offer after the gendered lists (ItemListBuilder, EntryCatalog).
 */
public class PhysicsLessonList implements Action {
    public int tier;

    public PhysicsLessonList(int tier) {
        this.tier = tier;
    }

    public static String getSubjectName() {
        return "Vật lý";
    }

    public final void execute() {
        EntryCatalog.open(1, 7, 80, 115, this.tier);
    }
}
