package com.br.quanotra;

import org.andengine.c.e.a_2;

/**
 * Restarts a modifier on a sprite, registering it there once.
 */
public abstract class SimpleAction implements SceneAction {
	final org.andengine.c.a.f modifier;
	final String tag;

	public SimpleAction(org.andengine.c.a.f modifier, String key) {
		this.modifier = modifier;
		this.tag = key;
	}

	public abstract a_2 getSprite();

	@Override
	public void execute() {
		// Resetting first makes a finished modifier run again from its start.
		modifier.b();
		// The entity skips a modifier it already holds, so repeated taps never stack copies.
		getSprite().a(modifier);
	}
}
