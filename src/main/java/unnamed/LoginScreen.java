package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The first screen: account, password and server. Up and down move between the three rows, left
 * and right change the server, the number keys type into the chosen field and fire opens the
 * phone's editor for it. "Đăng nhập" hands the entries to Manager.handleAction; the right soft
 * key's menu registers the typed account by SMS or leaves the game.
 */
public final class LoginScreen extends Widget implements Action {
    public final Manager manager;
    public final FlagHolder account = new FlagHolder();
    public final FlagHolder password = new FlagHolder();
    /** The chosen server: 0 the configured one, then the entries of Manager's list. */
    public int server;
    /** 0 account, 1 password, 2 server. */
    public int row;
    private boolean consumed;

    public LoginScreen(Manager manager) {
        this.manager = manager;
        this.account.maxLength = 30;
        this.password.maxLength = 30;
        this.password.masked = true;
        this.leftCommand = new MenuItem("Đăng nhập", new PlayerFAction(manager));
        this.rightCommand = new MenuItem("Menu", this);
        this.setRow(0);
        this.onHide();
    }

    /** The right soft key: "Đăng ký" and "Thoát". */
    public void execute() {
        // The keys typed into the fields are still marked pressed: they must not move the menu.
        Game.reset();
        Vector items = new Vector();
        items.addElement(new MenuItem("Đăng ký", new Register(this)));
        items.addElement(new MenuItem("Thoát", new ExitAction(this.manager)));
        Game.menu.show(items, 1);
    }

    /**
     * "Đăng ký": the account and password typed here go out by SMS (Session.register); this
     * screen is then Game.registration, whose password the answer repeats.
     */
    static final class Register implements Action {
        public final LoginScreen screen;

        Register(LoginScreen screen) {
            this.screen = screen;
        }

        public void execute() {
            String account = this.screen.account.getText().trim();
            String password = this.screen.password.getText();
            if (account.length() == 0 || password.length() == 0) {
                Game.showMessage("Bạn chưa nhập tài khoản hoặc mật khẩu");
                return;
            }
            Game.registration = this.screen;
            if (Game.session == null) {
                Game.session = new Session();
            }
            Game.session.register(account, password);
        }
    }

    private FlagHolder field() {
        return this.row == 0 ? this.account : this.row == 1 ? this.password : null;
    }

    private void setRow(int row) {
        this.row = row;
        this.account.focused = row == 0;
        this.password.focused = row == 1;
        FlagHolder field = this.field();
        this.centerCommand = field == null ? null : new MenuItem("Sửa", new ActionTask(field));
    }

    /** Places the rows for the current screen size. */
    public void onHide() {
        int width = Math.min(Game.screenWidth - 20, 200);
        int x = (Game.screenWidth - width) / 2;
        this.account.x = x;
        this.account.y = 60;
        this.account.width = width;
        this.password.x = x;
        this.password.y = 105;
        this.password.width = width;
    }

    public void handleKey(int keyCode) {
        FlagHolder field = this.field();
        this.consumed = field != null && field.handleKey(keyCode);
        if (this.consumed || Game.instance == null) {
            return;
        }
        int action = 0;
        try {
            action = Game.instance.getGameAction(keyCode);
        } catch (Exception e) {
            // A key without a game action.
        }
        if (action == Canvas.UP) {
            this.setRow((this.row + 2) % 3);
            this.consumed = true;
        } else if (action == Canvas.DOWN) {
            this.setRow((this.row + 1) % 3);
            this.consumed = true;
        } else if (this.row == 2 && (action == Canvas.LEFT || action == Canvas.RIGHT)) {
            int count = Manager.serverCount();
            this.server = (this.server + (action == Canvas.LEFT ? count - 1 : 1)) % count;
            this.consumed = true;
        }
    }

    public boolean consumesKey(int keyCode) {
        return this.consumed;
    }

    public void update() {
        this.account.update();
        this.password.update();
    }

    public void paint(Graphics g) {
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        Font small = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        g.setFont(font);
        g.setColor(0xffcc00);
        g.drawString("Đăng nhập", Game.centerX, 15, Graphics.TOP | Graphics.HCENTER);
        g.setFont(small);
        g.setColor(0xffffff);
        g.drawString("Tài khoản", this.account.x, this.account.y - 2, Graphics.BOTTOM | Graphics.LEFT);
        g.drawString("Mật khẩu", this.password.x, this.password.y - 2, Graphics.BOTTOM | Graphics.LEFT);
        this.account.paint(g);
        this.password.paint(g);
        int y = this.password.y + 40;
        g.setFont(small);
        g.setColor(this.row == 2 ? 0xff9900 : 0xffffff);
        g.drawString("Máy chủ: < " + Manager.serverName(this.server) + " >", Game.centerX, y, Graphics.TOP | Graphics.HCENTER);
        super.paint(g);
    }
}
