package com.br.quanotra;

import org.andengine.c.e.a_2;
import org.jdom2.Element;

/**
 * Plays a sprite's tiles, pFrameDuration milliseconds each, looping when pLoop is "1"; a run that ends starts the next action.
 */
public abstract class AnimatedAction implements SceneAction {
	final Element element;
	final String name;
	private SceneAction nextAction;

	public AnimatedAction(Element element, String key) {
		this.element = element;
		this.name = key;
	}

	public abstract a_2 getSprite();

	/**
	 * With no next action set, a finished run starts nothing.
	 */
	public void setNextAction(SceneAction action) {
		this.nextAction = action;
	}

	public void start() {
		execute();
	}

	@Override
	public void execute() {
		// pFrameDuration must be present and a whole number, or parseLong throws; any pLoop but
		// "1", missing included, plays once.
		getSprite().a(Long.parseLong(element.getAttributeValue("pFrameDuration")),
				"1".equals(element.getAttributeValue("pLoop")), new Runnable() {
					@Override
					public void run() {
						// A looping run never reaches its end, so its next action never starts.
						if (nextAction != null) {
							nextAction.execute();
						}
					}
				});
	}
}
