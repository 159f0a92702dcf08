/*
 * Sprite subclass tied to a key in its SceneLoader: each call to its overridden a method runs
 * every SceneAction the loader lists under that key, in list order.
 */
package com.br.quanotra;

import org.andengine.c.e.a_2;

class ClickableAnimatedSprite extends a_2 {

	final SceneLoader owner;
	private final String key;

	ClickableAnimatedSprite(final SceneLoader owner, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion,
			final org.andengine.opengl.d.e pVertexBufferObjectManager, final String key) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
		this.key = key;
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		for (SceneAction action : owner.actionsBySource.get(this.key)) {
			action.execute();
		}
		// The result is always true, even when the action list is empty.
		return true;
	}
}
