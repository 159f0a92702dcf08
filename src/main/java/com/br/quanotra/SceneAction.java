package com.br.quanotra;

/**
 * Something a tap on a clickable sprite runs.
 */
public interface SceneAction {
	/**
	 * Run from a touch, and by an animated action when its run ends.
	 */
	void execute();
}
