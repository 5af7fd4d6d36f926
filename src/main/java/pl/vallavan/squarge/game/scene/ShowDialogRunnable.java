package pl.vallavan.squarge.game.scene;

/**
 * Runs on the UI thread; it calls saveRecords() on the game scene and then passes the current
 * name field text to saveHighscore().
 */
class ShowDialogRunnable implements Runnable {
	final AddButton button;

	ShowDialogRunnable(AddButton addButton) {
		this.button = addButton;
	}

	@Override	public void run() {
		button.scene.manager.getGameScene().saveRecords();
		button.scene.manager.getGameScene().saveHighscore(button.scene.nameField.getText());
	}
}
