/*
 * Shows a series of three full-screen help images, moving forward one page on each touch. After
 * the third page a touch returns to the main menu. Each page is a new scene built with the next
 * stage number.
 */
package com.ralnero.games.md;

import android.content.Context;
import android.view.MotionEvent;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class Help extends CCColorLayer 
{
	/**
	 * Page number from 1 to 3 that picks the image and the next scene.
	 */
	int stage;
	Context context;
	
	public static CCScene scene(int stage, Context context)
	{
		CCScene scene = CCScene.node();
		CCColorLayer layer = new Help(ccColor4B.ccc4(255, 255, 255, 255), stage, context);
		scene.addChild(layer);
		return scene;
	}
	
	protected Help(ccColor4B color, int stage, Context context)
	{
		super(color);
		this.context = context;
		setIsTouchEnabled(true);
		this.stage = stage;
		
		CGSize winSize = CCDirector.sharedDirector().displaySize();

		String image = null;
		// Any stage outside 1 to 3 leaves image null when the sprite is built.
		if (stage==1) image = "help1.png";
		else if (stage==2) image = "help2.png";
		else if (stage==3) image = "help3.png";
		CCSprite bg = CCSprite.sprite(image);
		
		// Scales the image on each axis so it fills the display.
		float scaleY = winSize.height / bg.getTexture().getHeight();
		float scaleX = winSize.width / bg.getTexture().getWidth();
		bg.setScaleY(scaleY);
		bg.setScaleX(scaleX);
		bg.setPosition(CGPoint.ccp(winSize.width / 2, winSize.height / 2));
		addChild(bg, 0);
		
		Launch.refreshAd();
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CCScene scene;
		if (stage==3) {
			scene = MainMenu.scene(context);
		} else {
			// The pre-increment changes the field before it is passed, so stage 1 leads to a new
			// scene at stage 2.
			scene = Help.scene(++stage, context);
		}
		CCDirector.sharedDirector().replaceScene(scene);
		return true;	    	
	}

}
