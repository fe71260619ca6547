/*
 * Shows the result screen after a level that was not the last. A positive score offers both Next
 * Level and Restart; zero or below offers only Restart. The buttons update Game's static state
 * through nextLevel or reset before switching scenes, so the next Game scene or main menu starts
 * from the right level and score.
 */
package com.ralnero.games.md;

import android.content.Context;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class GameOver extends CCColorLayer {
	/**
	 * Its placeholder text is always replaced below according to the score.
	 */
	CCLabel label = null;
	Context context;
	
	private GameOver(ccColor4B color, int score, Context context)
	{
		super(color);
		this.context = context;
		CGSize winSize = CCDirector.sharedDirector().displaySize();

		// Stretches the background on each axis to fill the display.
		CCSprite bg = CCSprite.sprite("score.png");
		
		float scaleY = winSize.height / bg.getTexture().getHeight();
		float scaleX = winSize.width / bg.getTexture().getWidth();
		bg.setScaleY(scaleY);
		bg.setScaleX(scaleX);
		bg.setPosition(CGPoint.ccp(winSize.width / 2, winSize.height / 2));
		addChild(bg, 0);
		
		label = CCLabel.makeLabel("Dont matter", "DroidSans", 45.0f);
		label.setColor(ccColor3B.ccWHITE);
		label.setPosition(winSize.width / 2, winSize.height - 100.0f);
		addChild(label);

	
		// Menu items call methods by name, so "next" and "restart" must match the methods below.
		CCMenuItem next = CCMenuItemLabel.item("Next Level", this, "next");
		CCMenuItem restart = CCMenuItemLabel.item("Restart", this, "restart");
		CCMenu menu;
		// Only a score above zero unlocks the next level.
		if (score > 0) {
			menu = CCMenu.menu(next, restart);
			label.setString("Continue on!");
		} else {
			menu = CCMenu.menu(restart);
			label.setString("Try again!");
		}
		menu.alignItemsVertically(20);
		addChild(menu);
		
		setIsTouchEnabled(true);
		Launch.refreshAd();
	}
	
	public static CCScene scene(Context context, final int score)
	{
		CCScene scene = CCScene.node();
		CCColorLayer layer = new GameOver(ccColor4B.ccc4(0, 0, 0, 255), score, context);
		scene.addChild(layer);
		return scene;
	}
    public void restart(Object sender) {
    	// Reset must run before any new Game scene, because the game reads its static level, score
    	// and item list when built.
    	Game.reset();
		CCScene scene = MainMenu.scene(context);
		CCDirector.sharedDirector().replaceScene(scene);
    }
    public void next(Object sender) {
    	// Advances the level index first, since the new Game constructor reads it for its
    	// background and spawn settings.
    	Game.nextLevel();
		CCScene scene = Game.scene(context);
		CCDirector.sharedDirector().replaceScene(scene);
    }
}
