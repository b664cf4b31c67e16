package unnamed;

final class FormAction implements Action {
	private static int[] constants;
	/**
	 * Reference to the target Form.
	 */
	public Form3 form;

	static {
		initConstants();
	}

	/**
	 * Enables the linked form.
	 */
	@Override
	public final void execute() {
		// constants[0] is 1, so this always enables the form and never disables it.
		Form3.setEnabled(this.form, constants[0] != 0);
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 1;
	}

	public FormAction(Form3 form) {
		this.form = form;
	}
}
