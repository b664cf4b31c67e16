package unnamed;

public class SkillCycler implements Action {
	public static int roleIndex;
	public int id;

	private static int[] constants;
	private static void initConstants() {
		constants = new int[9];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 9;
		constants[3] = 5;
		constants[4] = 3;
		constants[5] = 1 << 2;
		constants[6] = 1 << 1;
		constants[7] = 6;
		constants[8] = 7;
	}
	 static {
		 initConstants();
		}
	
	public static int skillIndex;
	public static String[] roleNames;
	public static int optionIndex;
    public static String[] itemNames;
    public static int[] itemOrder;
	static{
		roleIndex=constants[1];
		skillIndex=constants[1];
		// Maps each of the five positions to a column of Behaviors.labels, giving columns 3, 4, 5,
		// 6 and 7.
		itemOrder = new int[constants[3]];
		itemOrder[constants[1]]=constants[4];
		itemOrder[constants[0]]=constants[5];
		itemOrder[constants[6]]=constants[3];
		itemOrder[constants[4]]=constants[7];
		itemOrder[constants[5]]=constants[8];
		itemNames = new String[constants[3]];
		itemNames[constants[1]]="Kiếm Khách";
		itemNames[constants[0]]="Chiến Binh";
		itemNames[constants[6]]="Pháp Sư";
		itemNames[constants[4]]="Đấu Sĩ";
		itemNames[constants[5]]="Cung Thủ";
		optionIndex=constants[1];
		// Two ticket names, chosen by TicketOption.special.
		roleNames=new String[constants[6]];
		roleNames[constants[1]]="Vé thường";
		roleNames[constants[0]]="Vé đb";
	}
    public static String currentItemName() {
        // Row is roleIndex and column is itemOrder[skillIndex].
        String itemName = Behaviors.labels[roleIndex][SkillCycler.itemOrder[SkillCycler.skillIndex]];
        return itemName;
    }
    public static String currentGroupName() {
    	return roleNames[TicketOption.special?constants[0]:constants[1]];
    }
    public SkillCycler(int id1) {
        this.id = id1;
    }

    @Override
    public void execute() {
    	ShopMenu menu;
		switch (id) {
	    case 1:
	        // Keeps skillIndex within 0 to 4, the valid positions of itemOrder.
	        if (++SkillCycler.skillIndex >= itemNames.length) {
	            SkillCycler.skillIndex = constants[1];
	        }
	         menu = new ShopMenu(constants[2]);
	        menu.showSkillMenu();
	        Game.menu.selected = constants[0];
	        break;
	    case 2:
	        if (!TicketOption.special) {
	        	// This only ever sets the flag. Nothing here clears it.
	        	TicketOption.special = constants[0] != 0;
	        }
	         menu = new ShopMenu(constants[2]);
	        menu.showSkillMenu();
	        Game.menu.selected = constants[1];
	        break;
	    case 0:
	    	 // roleIndex also wraps at five, so Behaviors.labels needs at least five rows.
	    	 if(++SkillCycler.roleIndex >= itemNames.length){
	    		   SkillCycler.roleIndex = constants[1];
	    	 }	         	    	    	
	         menu = new ShopMenu(constants[2]);
	        menu.showSkillMenu();
	        Game.menu.selected = constants[1];
	        break;
	}
    }
}
