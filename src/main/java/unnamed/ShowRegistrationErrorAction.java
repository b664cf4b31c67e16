package unnamed;

final class ShowRegistrationErrorAction implements Action {
    public final void execute() {
        Game.showMessage("Có lỗi khi gửi tin nhắn đăng ký. Xin hãy thử lại");
    }
    
    public ShowRegistrationErrorAction(final Session session) {
    }
}
