/*
 * Enables auto on the given controller only when Console.mapId is nonzero and is none of 200, 70
 * or 80; otherwise it shows a message.
 */
package unnamed;

final class AutoToggle implements Action
{
	public AutoController controller;

	private static int[] constants;

	public AutoToggle(AutoController controller)
	{
		this.controller = controller;
	}

	@Override
	public void execute()
	{
		// auto may only be enabled outside the listed maps
		if (isNonZero(Console.mapId) && notEqual(Console.mapId, constants[0]) && notEqual(Console.mapId, constants[1]) && !equal(Console.mapId, constants[2]))
		{
			// The three map checks are all plain inequalities, though written with two different
			// helpers.
			AutoController.enableAuto(controller);
		} else
		{
			Game.showMessage("Không thể bật auto ở đây.");
		}
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	private static boolean notEqual(int left, int right)
	{
		return left != right;
	}

	private static boolean equal(int left, int right)
	{
		return left == right;
	}

	private static void initConstants()
	{
		AutoToggle.constants = new int[3];
		AutoToggle.constants[0] = 200;
		AutoToggle.constants[1] = 70;
		AutoToggle.constants[2] = 80;
	}
	
	static {
		initConstants();
	}
}
