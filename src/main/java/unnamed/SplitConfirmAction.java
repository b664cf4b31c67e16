/*
 * Opens a confirm dialog with a fixed prompt and hands it an OpenMenuAction for the same target;
 * nothing is sent from here.
 */
package unnamed;

final class SplitConfirmAction implements Action {
	
    public final Packet2 target;
	
    public final void execute() { 		
    	Game.showConfirm("Bạn có muốn tách nguyên liệu từ vật phẩm này không?", 
				new OpenMenuAction(SplitConfirmAction.this, SplitConfirmAction.this.target));
    } 
	
	public SplitConfirmAction(final Window window, final Packet2 target) {
		this.target = target;
	}
}
