/*
 * Action that opens its stored Player screen through the shared GameContext, sends request 0 with
 * a false flag, then sets the context title; constants[0] being 0 supplies both values.
 */
package unnamed;

final class AttributeToggleCommand implements Action
{

	private static int[] constants;

	private static void initAllFields()
	{
		AttributeToggleCommand.constants = new int[1];
		AttributeToggleCommand.constants[0] = 0;
	}

	static
	{
		initAllFields();
	}

	public Player screen;

	public final void execute()
	{
		GameContext.getInstance().open(this.screen);
		GameContext.getInstance().request((byte) constants[0], AttributeToggleCommand.constants[0] != 0);
		GameContext.getInstance().title = "Cộng thuộc tính";
	}

	public AttributeToggleCommand(final Player screen)
	{
		this.screen = screen;
	}
}
