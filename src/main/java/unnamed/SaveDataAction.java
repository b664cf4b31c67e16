package unnamed;

import java.util.Vector;

final class SaveDataAction implements Action {
    public Context context;
    public final Vector names;
    public final int count;
    public final Vector values;

    public SaveDataAction(Context context, Vector names, int count, Vector values) {
        this.context = context;
        this.names = names;
        this.count = count;
        this.values = values;
    }

    @Override
    public final void execute() {
        MessageSender.getInstance().sendItemList(Game.session.userId, this.names, this.count, this.values, -1);
        this.context.board.saved = true;
        this.context.board.status = "Xin chờ";
        GameContext.saving = false;
        Game.showMessage("Xin chờ");
    }
}
