package unnamed;

import game.GameMidlet;

final class DelayedStartTask
    implements Runnable
{

    @Override
    public final void run()
    {
        // short pause before logging in
        try
        {
            // An interrupt only ends the pause early; the login still proceeds.
            Thread.sleep(500L);
        }
        catch(InterruptedException interruptedexception) { }
        Game.prepareLogin();
        MessageSender.getInstance().connect();
        MessageSender.getInstance().sendLogin(firstText, secondText,
                GameMidlet.version);
        // Cleared only after the login is sent, even if the sleep was interrupted.
        Notifier.busy = false;
    }

    /**
     * The login screen is not kept; stringg runs on the constructing thread, before run.
     */
    public DelayedStartTask(LoginScreen screen, String firstText, String secondText)
    {
        this.firstText = firstText;
        this.secondText = secondText;
        MachineIdentifier.stringg(firstText, secondText);
    }

    public final String firstText;
    public final String secondText;
}
