// Stand-in for the 2D engine's action: written from this game's calls, not the engine itself.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode target;

	public void start(CCNode node) {
		target = node;
	}

	/** Advances the action by dt seconds; true once it is done. */
	public abstract boolean step(float dt);
}
