package ixtatec.microedition.midlet;

import ixtatec.microedition.lcdui.Kalvaz;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet base that holds the auto key-press settings which Kalvaz reads: the toggle key, the
 * "code:seconds" keys to replay, the loop interval and whether a toggle shows an alert.
 */
public abstract class MiDlet extends MIDlet implements CommandListener
{
    // Kalvaz's constructor reads m, so it is set before any canvas is built.
    public static MiDlet m;
    public static Display d;
    public TextField setkey;
    public TextField tfkey;
    public TextField tfdur;
    public ChoiceGroup sa;
    public Form setting;
    public Command ok;
    public Kalvaz back;

    public MiDlet() {
        m = this;
        d = Display.getDisplay(this);
        this.setkey = new TextField("Phím bật/tắt auto", "35", 4, TextField.NUMERIC);
        this.tfkey = new TextField("Phím:giây", "53:1", 200, TextField.ANY);
        this.tfdur = new TextField("Chu kỳ (ms)", "100", 6, TextField.NUMERIC);
        this.sa = new ChoiceGroup("Thông báo", ChoiceGroup.EXCLUSIVE, new String[] { "Tắt", "Bật" }, null);
        this.setting = new Form("Cài đặt auto");
        this.setting.append(this.setkey);
        this.setting.append(this.tfkey);
        this.setting.append(this.tfdur);
        this.setting.append(this.sa);
        this.ok = new Command("OK", Command.OK, 1);
        this.setting.addCommand(this.ok);
        this.setting.setCommandListener(this);
    }

    public void showSetting(Kalvaz canvas) {
        this.back = canvas;
        d.setCurrent(this.setting);
    }

    public void commandAction(Command c, Displayable s) {
        d.setCurrent(this.back);
    }
}
