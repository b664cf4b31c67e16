/*
 * Either submits the stored token through the session, or warns that the game will exit and offers
 * to open the page named by username.
 */
package unnamed;

final class SessionExpiryTask implements Action {

   public Session session;
   public final String username;
   public final String token;
   private static int[] constants;


    public SessionExpiryTask(Session session, String usernameProvider, String tokenProvider) {
        this.session = session;
        username = usernameProvider;
        token = tokenProvider;
    }

    public final void execute() {
      // The warning branch runs when the hash code of username differs from 1444; only a matching
      // hash submits the token directly.
      if (isZero(this.username.hashCode() == constants[0] ? 1 : 0)) {
         // Yes opens the page named by username (the game then ends); no clears the popup.
         Game.showConfirm("Game sẽ tự động thoát. Vui lòng đăng nhập lại sau ít phút sau khi nạp.", new ShowMessageTask(this, this.username), new ClearSelectionTask(this));
      } else {
         this.session.submit(this.token);
      }
   }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1444;
    }

    static {
        initConstants();
    }
}
