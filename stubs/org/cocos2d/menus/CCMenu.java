// Stand-in for the 2D engine's menu: written from this game's calls, not the engine itself. It
// stands in the middle of the screen and a lifted finger activates the item under it.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

public class CCMenu extends CCLayer {
	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items) menu.addChild(item);
		CGSize win = CCDirector.sharedDirector().winSize();
		menu.setPosition(win.width / 2, win.height / 2);
		menu.setIsTouchEnabled(true);
		return menu;
	}

	/** Stacks the items from the top down, padding apart, centred on the menu. */
	public void alignItemsVertically(float padding) {
		float height = -padding;
		for (CCNode item : getChildren()) height += item.getContentSize().height + padding;
		float y = height / 2;
		for (CCNode item : getChildren()) {
			float h = item.getContentSize().height;
			item.setPosition(0, y - h / 2);
			y -= h + padding;
		}
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		for (CCNode node = this; node != null; node = node.getParent()) {
			x -= node.getPosition().x;
			y -= node.getPosition().y;
		}
		for (CCNode item : getChildren()) {
			CGSize size = item.getContentSize();
			if (Math.abs(x - item.getPosition().x) <= size.width / 2 && Math.abs(y - item.getPosition().y) <= size.height / 2) {
				((CCMenuItem) item).activate();
				return true;
			}
		}
		return false;
	}
}
