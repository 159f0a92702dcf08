/*
 * Animated action bound to the shape given at construction; getSprite returns it directly rather
 * than searching owner.sprites by name.
 */
package com.br.quanotra;

import org.andengine.c.e.a_2;
import org.jdom2.Element;

class SpriteAnimator extends AnimatedAction {
	final SceneLoader owner;
	
	private final a_2 shape;
	
	SpriteAnimator(final SceneLoader owner, final Element element, String key, a_2 shape) {		
		super(element, key);
		this.owner = owner;
		this.shape = shape;
	}

	@Override
	public a_2 getSprite() { 
		return shape;
	}
}
