package com.br.quanotra;

import org.andengine.c.e.a_2;
import org.jdom2.Element;

class NestedAnimateAction extends AnimatedAction {
	final SceneLoader owner;
	
	NestedAnimateAction(final SceneLoader owner, final Element builder, String key) {		
		super(builder, key);
		this.owner = owner;
	}

	@Override
	public a_2 createTrack() {
		// Resolves the track from the owner's sprite map using the inherited name.
		return (a_2)owner.sprites.get(name);
	}
}
