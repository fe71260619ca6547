/*
 * Shows the five highest saved scores over a full-screen background, and a touch anywhere returns
 * to the main menu. It reads the scores through DatabaseHelper, closes the helper right after the
 * query, then lays out one label per score down the screen.
 */
package com.ralnero.games.md;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class HighScores extends CCColorLayer {
	
	Context context;
	
	public static CCScene scene(Context context) {
		CCScene scene = CCScene.node();
		CCColorLayer layer = new HighScores(ccColor4B.ccc4(255, 255, 255, 255), context);
		scene.addChild(layer);
		return scene;
	}
	
	protected HighScores(ccColor4B color, Context context) {
		super(color);
		this.context = context;
		setIsTouchEnabled(true);
		CGSize winSize = CCDirector.sharedDirector().displaySize();

		CCSprite bg = CCSprite.sprite("score.png");
		bg.setPosition(CGPoint.ccp(winSize.width / 2, winSize.height / 2));
		
		float scaleY = winSize.height / bg.getTexture().getHeight();
		float scaleX = winSize.width / bg.getTexture().getWidth();
		bg.setScaleY(scaleY);
		bg.setScaleX(scaleX);
		addChild(bg, 0);
		
		CCLabel label = CCLabel.makeLabel("High Scores", "DroidSans", 45.0f);
		label.setColor(ccColor3B.ccWHITE);
		label.setPosition(winSize.width / 2, winSize.height - 100.0f);
		addChild(label);
		
		CCLabel returnLabel = CCLabel.makeLabel("Touch to return", "DroidSans", 38.0f);
		returnLabel.setColor(ccColor3B.ccWHITE);
		returnLabel.setPosition(winSize.width / 2, 100.0f);
		addChild(returnLabel);
		
		
		DatabaseHelper helper = new DatabaseHelper(context);
		// Uses a readable database only for the query, then closes the helper once the list is in
		// memory.
		ArrayList<Integer> scores = helper.getScores(helper.getReadableDatabase());
		helper.close();
		Launch.refreshAd();
		// The first score sits 150 units above centre, and each next one 45 lower, so the five
		// land at +150, +105, +60, +15 and -30.
		float y = (winSize.height/2) + 150;
		float x = winSize.width / 2;
		// Sorts numerically, highest first.
		Collections.sort(scores, Collections.reverseOrder());
		// Reads exactly five entries; the database holds five seeded scores from its creation.
		for (int i=0;i<5;i++) {
			CCLabel scoreLabel = CCLabel.makeLabel(String.valueOf(scores.get(i)), "DroidSans", 38.0f);
			scoreLabel.setPosition(x, y);
			addChild(scoreLabel);			
			y = y - 45.0f;
		}
	}
	
    @Override
    public boolean ccTouchesEnded(MotionEvent event)
    {
    		// Any finished touch returns to the main menu.
    		CCScene scene = MainMenu.scene(context);
    		CCDirector.sharedDirector().replaceScene(scene);
            return true;	    	
    }

}
