/*
 * Runs one level of play: items spawn past the right edge and slide left while the player, steered
 * by tilting the device, collects them on contact for their point value. Three scheduled callbacks
 * drive it: gameLogic spawns an item at the level's spawn interval, timer ends the level after
 * about 32 seconds, and update checks collisions every frame. Score, elapsed time, the level index
 * and the item list are static, so they outlive a single scene. GameOver calls reset or nextLevel
 * to change them before building a new Game scene.
 */
package com.ralnero.games.md;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Game extends CCColorLayer {

	/**
	 * Items currently on screen; replaced with a new list by the constructor, reset and nextLevel.
	 */
	protected static ArrayList<Item> targets;
	Player player;
	/**
	 * Running total across levels; only reset sets it back to zero.
	 */
	static int score;
	CCLabel label; 
	Context context;
	static final int LEVEL_TIME = 30;
	/**
	 * Seconds elapsed in the current level, counted by timer.
	 */
	static int time = 0;
	/**
	 * Index into levels; nextLevel raises it and the constructor reads it to pick the level's
	 * settings.
	 */
	static int currentLevel = 0;
	ArrayList<Level> levels;

	public static CCScene scene(Context context)
	{
		CCScene scene = CCScene.node();
		CCColorLayer layer = new Game(ccColor4B.ccc4(0, 0, 0, 255), context);
		scene.addChild(layer);
		return scene;
	}

	
	private Game(ccColor4B color, Context context) {
		super(color);
		
		this.context = context;
		targets = new ArrayList<Item>();
		makeLevels();
		time = 0;
		
		CGSize winSize = CCDirector.sharedDirector().displaySize();
		// Scales the background separately on each axis so it fills the display whatever its
		// aspect ratio.
		CCSprite bg = CCSprite.sprite(levels.get(currentLevel).bg);
		float scaleY = winSize.height / bg.getTexture().getHeight();
		float scaleX = winSize.width / bg.getTexture().getWidth();
		bg.setScaleY(scaleY);
		bg.setScaleX(scaleX);
		bg.setPosition(CGPoint.ccp(winSize.width / 2,
				winSize.height / 2));
		addChild(bg, 0);
		
		label = CCLabel.makeLabel("Score: 0","DroidSans", 30);
		label.setColor(ccColor3B.ccWHITE);
		label.setPosition(winSize.width/2, winSize.height - 25);
		addChild(label);
		player = new Player("monkey.png");
		player.setPosition(winSize.width/2, winSize.height/2);
		addChild(player);

		
		// Callbacks are looked up by method name, so these strings must match the public methods
		// below.
		schedule("gameLogic", levels.get(currentLevel).spawnRate);
		schedule("timer", 1);
		schedule("update");
		setIsAccelerometerEnabled(true);
		Launch.refreshAd();
	}
	
	private void makeLevels() {
		levels = new ArrayList<Level>();
		Level level1 = new Level(0, "bg.png", 4, 1.0f);
		Level level2 = new Level(0, "bg.png", 6, 0.7f);
		Level level3 = new Level(0, "bg.png", 7, 0.5f);
		levels.add(level1);
		levels.add(level2);
		levels.add(level3);

	}
	   public void timer(float dt) {
 		// Time is checked before it is incremented, so the level ends on the call where time is
 		// 31, the 32nd one-second tick.
 		if (time > LEVEL_TIME) {
			Log.d("CHANGE","CHANGE");
			CCScene scene;
			// Only the last entry in levels leads to YouWin; every earlier level goes to GameOver.
			if (currentLevel+1 == levels.size()) {
				scene = YouWin.scene(context, score);
			} else {
				scene = GameOver.scene(context, score);
			}
 			CCDirector.sharedDirector().replaceScene(scene);
 		}
 		time++;
	   }
	   
	   public void gameLogic(float dt) {
		      try {
				// addObject declares CloneNotSupportedException, so the scheduled callback catches
				// it here.
				addObject();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
	   }
	   
	   
	   @Override
		public void ccAccelerometerChanged(float accelX, float accelY, float accelZ) {
			float kFilteringFactor = 0.1f;
			float rollingX = 0.0f;
			float rollingY = 0.0f;

			// invert both axes
			accelX = accelX * -1;
			accelY = accelY * -1;

			// rollingX starts at zero on every call, so this is just 0.1 of the input and aX
			// becomes 0.9 of it: an inverted reading of -2 moves the player 18 units left.
			rollingX = (accelX * kFilteringFactor) + (rollingX * (1.0f - kFilteringFactor));
			rollingY = (accelY * kFilteringFactor) + (rollingY * (1.0f - kFilteringFactor));
			
			double aX = accelX - rollingX;
			double aY = accelY - rollingY;

			float newX = player.getPosition().x + (float)aX * 10;
			float newY = player.getPosition().y + (float)aY * 10;
			player.setPosition(CGPoint.ccp(newX, newY));
			CGSize size = CCDirector.sharedDirector().winSize();
			
			// Leaving any edge of the window wraps the player to the opposite edge.
			if (player.getPosition().y > size.height) {
				player.setPosition(CGPoint.ccp(player.getPosition().x, 0));
			}
			if (player.getPosition().y < 0) {
				player.setPosition(CGPoint.ccp(player.getPosition().x, size.height));
			}
			if (player.getPosition().x > size.width) {
				player.setPosition(CGPoint.ccp(0, player.getPosition().y));
			}
			if (player.getPosition().x < 0) {
				player.setPosition(CGPoint.ccp(size.width, player.getPosition().y));
			}
			

		}
	   public void addObject() throws CloneNotSupportedException {
		 Random rand = new Random();
		 // The level's numObjects caps which branches are reachable: 4 gives banana, backpack,
		 // pineapple or canteen; 6 adds statue and bunch; 7 adds hat.
		 int num = rand.nextInt(levels.get(currentLevel).numObjects);
		 Item target;
		 if (num == 0) {
			 target = Bananna.item();
		 } else if (num == 1) {
			 target = Backpack.item();
		 } else if (num == 2) {
			 target = Pineapple.item();
		 } else if (num == 3) {
			 target = Canteen.item();
		 } else if (num == 4) {
			 target = Statue.item();
		 } else if (num == 5) {
			 target = Bannanabunch.item();
		 } else {
			 target = Hat.item();
		 }
		 
		 CGSize winSize = CCDirector.sharedDirector().displaySize();
		 int minY = (int) (target.getContentSize().height / 2);
		 int maxY = (int) (winSize.height - target.getContentSize().height/2);
		 int rangeY = maxY - minY;
		 // Keeps the whole sprite on screen vertically, so the display must be taller than the
		 // item.
		 int actualY =  rand.nextInt(rangeY) + minY;
		 
		 // Starts half a width past the right edge, and the move below ends half a width past the
		 // left, so the item appears and leaves fully off screen.
		 target.setPosition(winSize.width + (target.getContentSize().width/ 2), actualY);
		 targets.add(target);
		 addChild(target);

		 int rangeDuration = target.maxMoveDuration - target.minMoveDuration;
		 // nextInt excludes its bound, so the time falls between the minimum and one less than the
		 // maximum; a banana with 3 and 5 takes 3 or 4 seconds.
		 int actualDuration = rand.nextInt(rangeDuration) + target.minMoveDuration;
		 CCMoveTo actionMove = CCMoveTo.action(actualDuration, CGPoint.ccp(-target.getContentSize().width/ 2, actualY));
		 // Once the move finishes, spriteMoveFinished removes the item from targets and the layer.
		 CCCallFuncN actionMoveDone = CCCallFuncN.action(this, "spriteMoveFinished");
		 CCSequence actions = CCSequence.actions(actionMove, actionMoveDone);
		 target.runAction(actions);
	   }
	   
	   public void spriteMoveFinished(Object sender) {
		   CCSprite sprite = (CCSprite)sender;
		   targets.remove(sprite);
		   removeChild(sprite, true);
	   }
	   
	   public void update(float dt) {
		      // Hits are gathered first and removed in a second loop, because removing from
		      // targets while iterating it would throw.
		      ArrayList<Item> targetsToDelete = new ArrayList<Item>();
		      // Builds a box centred on the sprite's position, since the hit test needs a
		      // rectangle from its lower-left corner.
		      CGRect playerRect = CGRect.make(player.getPosition().x - (player.getContentSize().width/2), player.getPosition().y - (player.getContentSize().height/2), player.getContentSize().width, player.getContentSize().height);		      
		      for(Item target : targets) {
		    	  CGRect targetRect = CGRect.make(target.getPosition().x - (target.getContentSize().width/2), target.getPosition().y - (target.getContentSize().height/2), target.getContentSize().width, target.getContentSize().height);
		    	  if (CGRect.intersects(playerRect, targetRect)) {
		    		  targetsToDelete.add(target);
		    	  }
		      }
		      for(Item target : targetsToDelete) {
		    	  // Negative item values lower the score.
		    	  score += target.value;
		    	  targets.remove(target);
		    	  removeChild(target, true);
		      }
		      label.setString("Score: " + score);
		  }
	   
	   /**
	    * Starts again from the first level with zero score; called before returning to the main
	    * menu.
	    */
	   public static void reset() {
		   targets = new ArrayList<Item>();
		   score = 0;
		   time = 0;
		   currentLevel = 0;
	   }
	   
	   /**
	    * Keeps the score, clears time and items, and advances the level the next Game scene will
	    * read.
	    */
	   public static void nextLevel() {
		   targets = new ArrayList<Item>();
		   time = 0;
		   currentLevel++;
		   Log.d("current level", ""+currentLevel);
	   }

}
