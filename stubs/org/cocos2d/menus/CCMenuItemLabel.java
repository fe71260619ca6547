// Stand-in for the 2D engine's text menu item: written from this game's calls, not the engine
// itself. Its size is its label's.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCLabel;

public class CCMenuItemLabel extends CCMenuItem {
	private CCMenuItemLabel(CCLabel label, Object target, String selector) {
		super(target, selector);
		addChild(label);
		contentSize = label.getContentSize();
	}

	public static CCMenuItemLabel item(String text, Object target, String selector) {
		return new CCMenuItemLabel(CCLabel.makeLabel(text, "DroidSans", 32), target, selector);
	}
}
