package unnamed;

final class ShowRegisteredMessageAction implements Action {
    public final String username;
    
    public final void execute() {
        // The password is read when the action runs, not when it is built.
        Game.showMessage(new StringBuffer().append("Tài khoản ").append(this.username).append(" với M.Khẩu: ").append(Game.registration.password.getText()).append(" đã được đăng ký.Vui lòng thoát game và chờ trong ít phút.").toString());
    }
    
    public ShowRegisteredMessageAction(final Session session, final String username) {
        this.username = username;
    }
}
