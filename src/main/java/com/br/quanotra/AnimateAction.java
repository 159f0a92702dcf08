package com.br.quanotra;

import org.andengine.c.e.a_2;
import org.jdom2.Element;

/**
 * Looks its sprite up by name on every run, so a sprite replaced in the owner's map is picked up.
 */
class AnimateAction extends AnimatedAction {
	final SceneLoader owner;
	
	AnimateAction(final SceneLoader owner, final Element element, String key) {		
		super(element, key);
		this.owner = owner;

	}

	@Override
	public a_2 getSprite() { 
		// Resolves the sprite from the owner's sprite map using the inherited name.
		return (a_2)owner.sprites.get(name);
	}
}
