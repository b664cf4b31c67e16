package unnamed;

import java.util.Vector;

public class ShopMenu
implements Action {
    public int selection;
    private static int[] constants;

    @Override
    public void execute() {
        switch (this.selection) {
            case 1: {
                this.showMainMenu();
                break;
            }
            case 2: {
                this.showTrainMenu();
                break;
            }
            case 3: {
                this.runTaskSlot2();
                break;
            }
            case 4: {
                this.runTaskSlot3();
                break;
            }
            case 5: {
                this.runTaskSlot4();
                break;
            }
            case 6: {
                this.runTaskSlot5();
                break;
            }
            case 7: {
                this.runTaskSlot0();
                break;
            }
            case 8: {
                this.showAutoBuyMenu();
                break;
            }
            case 9: {
                this.showSkillMenu();
                break;
            }
            case 10: {
                this.sendBuyPackets();
                break;
            }
            case 11: {
                this.runTaskSlot6();
                break;
            }
            case 12: {
                this.showPurchaseMenu();
            }
        }
    }

    public void showPurchaseMenu() {
        Vector<MenuItem> menuItems = new Vector<MenuItem>();
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("S\u1ed1 l\u01b0\u1ee3ng: ").append(roman8.sl)), new ShopMenu(constants[6])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Mua ").append(roman8.sl).append(" \u0111\u00e1 thu\u1ed9c t\u00ednh")), new ShopSlotAction(constants[9])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Mua ").append(roman8.sl).append(" \u0111\u00e1 ti\u1ebfn giai")), new ShopSlotAction(constants[10])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Mua ").append(roman8.sl).append(" ng\u1ecdc huy\u1ec1n minh")), new ShopSlotAction(constants[11])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Mua ").append(roman8.sl).append(" T\u01a1 l\u1ee5a c\u1ea5p 5")), new ShopSlotAction(constants[12])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Mua ").append(roman8.sl).append(" B\u1ea1c c\u1ea5p 5")), new ShopSlotAction(constants[13])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Mua ").append(roman8.sl).append(" Th\u1ee7y tinh c\u1ea5p 5")), new ShopSlotAction(constants[14])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Mua ").append(roman8.sl).append(" G\u1ed7 s\u01b0a c\u1ea5p 5")), new ShopSlotAction(constants[15])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Mua ").append(roman8.sl).append(" Da c\u1ee9ng c\u1ea5p 5")), new ShopSlotAction(constants[16])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Mua ").append(roman8.sl).append(" b\u1ea3o hi\u1ec3m 90%")), new ShopSlotAction(constants[7])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Mua ").append(roman8.sl).append(" \u0111\u00e1 may m\u1eafn c\u1ea5p 3")), new ShopSlotAction(constants[3])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Mua ").append(roman8.sl).append(" luy\u1ec7n kim d\u01b0\u1ee3c c\u1ea5p 3")), new ShopSlotAction(constants[0])));
        Game.menu.show(menuItems, constants[1]);
    }

    public void sendPacketBatch() {
        try {
            int[] ids = new int[constants[19]];
            ids[constants[17]] = constants[20];
            ids[constants[18]] = constants[24];
            int[] targetIds = ids;
            int[] values = new int[constants[2]];
            values[constants[17]] = constants[17];
            values[constants[18]] = constants[8];
            values[constants[19]] = constants[6];
            values[constants[1]] = constants[21];
            values[constants[7]] = constants[22];
            values[constants[8]] = constants[23];
            int[] slotValues = values;
            int[] firstPass = targetIds;
            int firstCount = firstPass.length;
            int i = constants[17];
            while (ShopMenu.lessThan(i, firstCount)) {
                int id = firstPass[i];
                int j = constants[17];
                while (ShopMenu.lessThan(j, slotValues.length)) {
                    MessageSender.getInstance().sendShortByteInt(id, (byte)constants[17], slotValues[j]);
                    MessageSender.getInstance().sendShortByteInt(id, (byte)constants[18], slotValues[j]);
                    ++j;
                    "".length();
                    if ("  ".length() >= 0) continue;
                    return;
                }
                ++i;
                "".length();
                if (1 > 0) continue;
                return;
            }
            DecodeUtil.sleep(500L);
            int[] secondPass = targetIds;
            int secondCount = secondPass.length;
            int k = constants[17];
            while (ShopMenu.lessThan(k, secondCount)) {
                int secondId = secondPass[k];
                int m = constants[17];
                while (ShopMenu.lessThan(m, slotValues.length)) {
                    MessageSender.getInstance().sendShortByteInt(secondId, (byte)constants[17], slotValues[m]);
                    MessageSender.getInstance().sendShortByteInt(secondId, (byte)constants[18], slotValues[m]);
                    ++m;
                    "".length();
                    if (-" ".length() < " ".length() << (" ".length() << " ".length())) continue;
                    return;
                }
                ++k;
                "".length();
                if ("  ".length() >= 0) continue;
                return;
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void showTrainMenu() {
        Vector<MenuItem> menuItems = new Vector<MenuItem>();
        menuItems.addElement(new MenuItem("Th\u00eam D\u00f2ng 2", new AddRowAction(Game.player)));
        menuItems.addElement(new MenuItem("Luy\u1ec7n \u0110\u1ed3", new TrainAction(Game.player)));
        menuItems.addElement(new MenuItem("Luy\u1ec7n \u0111\u1ed3 t\u1ef1 \u0111\u1ed9ng", new AutoMapCommand(Game.player)));
        menuItems.addElement(new MenuItem("C\u1ed9ng thu\u1ed9c t\u00ednh", new AttributeToggleCommand(Game.player)));
        menuItems.addElement(new MenuItem("Kh\u00f3a \u0111\u1ed3 th\u00fa", new LockPetAction(Game.player)));
        menuItems.addElement(new MenuItem("Kh\u00f3a trang b\u1ecb", new LockEquipAction(Game.player)));
        menuItems.addElement(new MenuItem("\u0110\u1ee5c l\u1ed7", new ResetStateAction(Game.player)));
        menuItems.addElement(new MenuItem("Kh\u1ea3m", new SetGameModeAction(Game.player)));
        menuItems.addElement(new MenuItem("H\u1ee3p th\u00e0nh", new ClosePanelAction3(Game.player)));
        Game.menu.show(menuItems, constants[1]);
    }

    public void runTaskSlot4() {
        PillTimer pillTimer = new PillTimer();
        QuantityPrompt quantityPrompt = new QuantityPrompt(pillTimer, constants[4]);
        quantityPrompt.execute();
    }

    public void showMainMenu() {
        Vector<MenuItem> menuItems = new Vector<MenuItem>();
        menuItems.addElement(new MenuItem("Auto M\u1edf H\u1ed9p", new SessionThread()));
        menuItems.addElement(new MenuItem("H\u1ee3p Full NL6", new ShopMenu(constants[0])));
        menuItems.addElement(new MenuItem(NoticeToggle.describeNotice(), new NoticeToggle()));
        menuItems.addElement(new MenuItem("Auto Ch\u00e1t", new ChatSender()));
        menuItems.addElement(new MenuItem("T\u00e1c Gi\u1ea3", new AuthorInfoAction()));
        menuItems.addElement(new MenuItem("\u0110\u0103ng Xu\u1ea5t", new LogoutAction()));
        Game.menu.show(menuItems, constants[1]);
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    public void runTaskSlot3() {
        PillTimer pillTimer = new PillTimer();
        QuantityPrompt quantityPrompt = new QuantityPrompt(pillTimer, constants[3]);
        quantityPrompt.execute();
    }

    static {
        ShopMenu.initConstants();
    }

    public ShopMenu(int selection) {
        this.selection = selection;
    }

    public void runTaskSlot2() {
        PillTimer pillTimer = new PillTimer();
        QuantityPrompt quantityPrompt = new QuantityPrompt(pillTimer, constants[2]);
        quantityPrompt.execute();
    }

    public void showAutoBuyMenu() {
        Vector<MenuItem> menuItems = new Vector<MenuItem>();
        menuItems.addElement(new MenuItem(AutoBuyFabric5.getLabel(), new AutoBuyFabric5()));
        menuItems.addElement(new MenuItem(AutoBuyIron5.getLabel(), new AutoBuyIron5()));
        menuItems.addElement(new MenuItem(AutoBuyGem5.getLabel(), new AutoBuyGem5()));
        menuItems.addElement(new MenuItem(AutoBuyWood5.getLabel(), new AutoBuyWood5()));
        menuItems.addElement(new MenuItem(AutoBuyLeather5.getLabel(), new AutoBuyLeather5()));
        menuItems.addElement(new MenuItem("Auto mua v\u1ea3i 4 (s\u1ed1 l\u01b0\u1ee3ng)", new ShopMenu(constants[1])));
        menuItems.addElement(new MenuItem("Auto mua s\u1eaft 4 (s\u1ed1 l\u01b0\u1ee3ng)", new ShopMenu(constants[7])));
        menuItems.addElement(new MenuItem("Auto mua ng\u1ecdc 4 (s\u1ed1 l\u01b0\u1ee3ng)", new ShopMenu(constants[8])));
        menuItems.addElement(new MenuItem("Auto mua g\u1ed7 4 (s\u1ed1 l\u01b0\u1ee3ng)", new ShopMenu(constants[2])));
        menuItems.addElement(new MenuItem("Auto mua da 4 (s\u1ed1 l\u01b0\u1ee3ng)", new ShopMenu(constants[3])));
        Game.menu.show(menuItems, constants[1]);
    }

    public void sendBuyPackets() {
        try {
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[17], constants[17]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[18], constants[8]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[17], constants[17]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[18], constants[6]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[17], constants[17]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[18], constants[21]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[17], constants[17]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[18], constants[22]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[17], constants[17]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[18], constants[23]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[17], constants[18]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[18], constants[8]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[17], constants[18]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[18], constants[6]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[17], constants[18]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[18], constants[21]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[17], constants[18]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[18], constants[22]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[17], constants[18]);
            MessageSender.getInstance().sendShortByteInt(constants[20], (byte)constants[18], constants[23]);
            DecodeUtil.sleep(500L);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[17], constants[17]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[18], constants[8]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[17], constants[17]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[18], constants[6]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[17], constants[17]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[18], constants[21]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[17], constants[17]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[18], constants[22]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[17], constants[17]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[18], constants[23]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[17], constants[18]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[18], constants[8]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[17], constants[18]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[18], constants[6]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[17], constants[18]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[18], constants[21]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[17], constants[18]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[18], constants[22]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[17], constants[18]);
            MessageSender.getInstance().sendShortByteInt(constants[24], (byte)constants[18], constants[23]);
            Notifier.notify("Xong.");
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // Builds the lookup table of integer constants used throughout this class.
    private static void initConstants() {
        ShopMenu.constants = new int[25];
        ShopMenu.constants[0] = ((0x54 ^ 0x67) << " ".length() ^ (2 ^ 0x61)) << " ".length();
        ShopMenu.constants[1] = "   ".length();
        ShopMenu.constants[2] = "   ".length() << " ".length();
        ShopMenu.constants[3] = 0x9B ^ 0x9C;
        ShopMenu.constants[4] = " ".length() << "   ".length();
        ShopMenu.constants[5] = (0x1F ^ 6) << " ".length() ^ (0x3A ^ 1);
        ShopMenu.constants[6] = (118 + 114 - 218 + 187 ^ (0xCC ^ 0xAD) << " ".length()) - 0;
        ShopMenu.constants[7] = " ".length() << (" ".length() << " ".length());
        ShopMenu.constants[8] = (56 + 68 - 41 + 66 ^ (0xD ^ 4) << (" ".length() << (" ".length() << " ".length()))) - 0;
        ShopMenu.constants[9] = (5 ^ 0x3E) << " ".length() ^ (0x9D ^ 0xC0);
        ShopMenu.constants[10] = (7 + 118 - 5 + 63 ^ (8 ^ 0xD) << (0x8C ^ 0x89)) << " ".length();
        ShopMenu.constants[11] = "   ".length() << " ".length() ^ (0x8E ^ 0xA5);
        ShopMenu.constants[12] = "   ".length() << (" ".length() << " ".length());
        ShopMenu.constants[13] = (0x9C ^ 0x9B) << " ".length();
        ShopMenu.constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ShopMenu.constants[15] = (0x48 ^ 0x41) << " ".length();
        ShopMenu.constants[16] = ((0xA1 ^ 0xA8) << (" ".length() << (" ".length() << " ".length())) ^ 72 + 103 - 40 + 14) << (" ".length() << " ".length());
        ShopMenu.constants[17] = (0x1B ^ 0x5A ^ (0x98 ^ 0x97) << "   ".length()) & (84 + 74 - 140 + 113 ^ (0x17 ^ 0x4A) << " ".length() ^ -" ".length());
        ShopMenu.constants[18] = 1;
        ShopMenu.constants[19] = " ".length() << " ".length();
        ShopMenu.constants[20] = -((0xBD ^ 0xAA) << "  ".length() ^ 0x43 ^ 0x14);
        ShopMenu.constants[21] = 0x90 ^ 0x81;
        ShopMenu.constants[22] = 58 + 3 - -55 + 23 ^ (0x55 ^ 0x72) << "  ".length();
        ShopMenu.constants[23] = 0x45 ^ 0x58;
        ShopMenu.constants[24] = -(0x18 ^ 0x7B ^ (0xF4 ^ 0x9B));
    }

    public void runTaskSlot5() {
        PillTimer pillTimer = new PillTimer();
        QuantityPrompt quantityPrompt = new QuantityPrompt(pillTimer, constants[5]);
        quantityPrompt.execute();
    }

    public void showSkillMenu() {
        Vector<MenuItem> menuItems = new Vector<MenuItem>();
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Class: ").append(SkillCycler.itemNames[SkillCycler.roleIndex])), new SkillCycler(constants[17])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Skill: ").append(SkillCycler.currentItemName())), new SkillCycler(constants[18])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Ch\u1ecdn thu\u1ed9c t\u00ednh: ").append(OptionMenu.statDisplayNames[OptionMenu.statIndex])), new OptionMenu(constants[19])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Ch\u1ecdn thu\u1ed9c t\u00ednh: ").append(OptionMenu.modeNames[OptionMenu.modeIndex])), new OptionMenu(constants[8])));
        menuItems.addElement(new MenuItem(String.valueOf(new StringBuilder().append("Th\u0103ng C\u1ea5p: ").append(Enhancement.values[Enhancement.mode])), new OptionMenu(constants[2])));
        menuItems.addElement(new MenuItem(OptionMenu.hotkeyOptions[OptionMenu.hotkeyIndex], new OptionMenu(constants[1])));
        Game.menu.show(menuItems, constants[1]);
    }

    public void runTaskSlot6() {
        PillTimer pillTimer = new PillTimer();
        QuantityPrompt quantityPrompt = new QuantityPrompt(pillTimer, constants[6]);
        quantityPrompt.execute();
    }

    public void runTaskSlot0() {
        PillTimer pillTimer = new PillTimer();
        QuantityPrompt quantityPrompt = new QuantityPrompt(pillTimer, constants[0]);
        quantityPrompt.execute();
    }
}
