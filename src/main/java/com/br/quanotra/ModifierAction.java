/*
 * Action wrapping the given modifier; getSprite looks up owner.sprites by the inherited tag and
 * casts the result to a_2.
 */
package com.br.quanotra;

import org.andengine.c.e.a_2;

class ModifierAction extends SimpleAction {
	final SceneLoader owner;
	
	ModifierAction(final SceneLoader owner, final org.andengine.c.a.f modifier, String key) {		
		super(modifier, key);
		this.owner = owner;
	}

	@Override
	public a_2 getSprite() { 
		return (a_2)owner.sprites.get(this.tag);
	}
}
