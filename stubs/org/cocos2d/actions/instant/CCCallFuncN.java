// Stand-in for the 2D engine's call action: written from this game's calls, not the engine itself.
// It calls the receiver's method named by the selector with the node that runs it.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFuncN extends CCAction {
	private final Object receiver;
	private final String selector;

	private CCCallFuncN(Object receiver, String selector) {
		this.receiver = receiver;
		this.selector = selector;
	}

	public static CCCallFuncN action(Object receiver, String selector) {
		return new CCCallFuncN(receiver, selector);
	}

	@Override
	public boolean step(float dt) {
		CCNode.perform(receiver, selector, Object.class, target);
		return true;
	}
}
