package unnamed;

final class ShowInfoHandler implements Action
{
    public Notifier controller;
    
    public final void execute() {
        // The target must be a Player; its infoId is requested.
        this.controller.service.showInfo(((Player)this.controller.target).infoId);
    }
    
    public ShowInfoHandler(final Notifier controller) {
        this.controller = controller;
    }
}
