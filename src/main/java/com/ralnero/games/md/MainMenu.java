/*
 * Builds the title screen, a full-screen background with the game's name and three menu choices.
 * The choices start a game, open the first help page or show high scores, each by replacing the
 * current scene. Starting a game does not reset Game's static state; GameOver's restart does that
 * before returning here.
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

public class MainMenu extends CCColorLayer {

	Context context;
	
	public static CCScene scene(Context context)
	{
		CCScene scene = CCScene.node();
		CCColorLayer layer = new MainMenu(ccColor4B.ccc4(0, 0, 0, 255), context);
		scene.addChild(layer);
		return scene;
	}
	
	private MainMenu(ccColor4B color, Context context)
	{
		super(color);
		this.context = context;
		CGSize winSize = CCDirector.sharedDirector().displaySize();
		// Stretches the background on each axis to fill the display.
		CCSprite bg = CCSprite.sprite("score.png");
		bg.setPosition(CGPoint.ccp(winSize.width / 2, winSize.height / 2));
		float scaleY = winSize.height / bg.getTexture().getHeight();
		float scaleX = winSize.width / bg.getTexture().getWidth();
		bg.setScaleY(scaleY);
		bg.setScaleX(scaleX);
		addChild(bg, 0);
		
		CCLabel label = CCLabel.makeLabel("MonkeyDodge!", "DroidSans", 45.0f);
		label.setColor(ccColor3B.ccWHITE);
		label.setPosition(winSize.width / 2, winSize.height - 100.0f);
		addChild(label);
		
		// Menu items call methods by name, so these strings must match the public methods below,
		// each taking one Object.
		CCMenuItem start = CCMenuItemLabel.item("Start Game", this, "startGame");
		CCMenuItem help = CCMenuItemLabel.item("Help", this, "help");
		CCMenuItem highscores = CCMenuItemLabel.item("High Scores", this, "highScores");
	   	
		CCMenu menu = CCMenu.menu(start, help, highscores);
		// Stacks the three choices vertically, 30 units apart.
		menu.alignItemsVertically(30);
		
		addChild(menu);		
		setIsTouchEnabled(true);
		Launch.refreshAd();
	}
    public void startGame(Object sender) {
    	// Builds the game at whatever level and score Game's static state holds.
    	CCScene scene = Game.scene(context);
		CCDirector.sharedDirector().replaceScene(scene);
    }
    public void help(Object sender) {
    	
    	// Help always opens at page 1 here; later pages come from touches.
    	CCScene scene = Help.scene(1, context);
		CCDirector.sharedDirector().replaceScene(scene);

    }
    public void highScores(Object sender) {
    	CCScene scene = HighScores.scene(context);
		CCDirector.sharedDirector().replaceScene(scene);
    }
}
