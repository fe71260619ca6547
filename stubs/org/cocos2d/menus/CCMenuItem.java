// Stand-in for the 2D engine's menu item: written from this game's calls, not the engine itself.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
	private final Object target;
	private final String selector;

	protected CCMenuItem(Object target, String selector) {
		this.target = target;
		this.selector = selector;
	}

	/** Calls the target's method named by the selector, with this item as the sender. */
	public void activate() {
		perform(target, selector, Object.class, this);
	}
}
