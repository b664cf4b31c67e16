/*
 * Action that opens its stored Player screen through the shared GameContext, sends request 1 with
 * a false flag (constants[1] is 0), and then replaces the context title.
 */
package unnamed;

final class AutoMapCommand implements Action
{

	public Player screen;

	private static int[] constants;

	private static void initAllFields()
	{
		AutoMapCommand.constants = new int[2];
		AutoMapCommand.constants[0] = 1;
		AutoMapCommand.constants[1] = 0;
	}

	static
	{
		initAllFields();
	}

	public final void execute()
	{
		GameContext.getInstance().open(this.screen);
		GameContext.getInstance().request((byte) AutoMapCommand.constants[0], AutoMapCommand.constants[1] != 0);
		GameContext.getInstance().title = "Luyện đồ tự động";
	}

	public AutoMapCommand(final Player screen)
	{
		this.screen = screen;
	}
}
