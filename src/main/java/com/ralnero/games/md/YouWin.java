/*
 * Shows the win screen once a game is won. The static scene method builds a black layer; its
 * constructor first saves the score through DatabaseHelper, then lays out a stretched background,
 * a congratulation label and a single Play Again menu item. Choosing that item calls restart,
 * which resets the game and swaps in the main menu scene.
 */
package com.ralnero.games.md;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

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

public class YouWin extends CCColorLayer {

    Context context;

    /**
     * Entry point for this screen, since the constructor is private; the layer is fully opaque
     * black.
     */
    public static CCScene scene(Context context, int score) {
        CCScene scene = CCScene.node();

        YouWin layer = new YouWin(ccColor4B.ccc4(0, 0, 0, 255), context, score);

        // add the layer as a child to the scene
        scene.addChild(layer);

        return scene;
    }

    // private constructor
    private YouWin(ccColor4B color, Context context, int score) {
        super(color);
        // Must be set before addHighScore and restart, which both use the context.
        this.context = context;

        // Save the score to SQLite.
        addHighScore(score);

        // Congratulate user on winning the game.
        CGSize s = CCDirector.sharedDirector().displaySize();

        CCSprite background = CCSprite.sprite("score.png");
        // Each axis is scaled on its own so the texture fills the display exactly, ignoring aspect
        // ratio; e.g. a 320 pixel tall texture on a 480 pixel display gets a Y scale of 1.5.
        float backgroundYScale = s.height / background.getTexture().getHeight();
        float backgroundXScale = s.width / background.getTexture().getWidth();
        background.setScaleY(backgroundYScale);
        background.setScaleX(backgroundXScale);
        background.setPosition(CGPoint.ccp(s.width/2, s.height/2));
        addChild(background, 0);

        CCLabel win = CCLabel.makeLabel("Congratulations!", "DroidSans", 45);
        win.setColor(ccColor3B.ccWHITE);
        // Centered horizontally, 100 pixels below the top edge.
        win.setPosition(s.width/2, s.height - 100);
        addChild(win);

        // Create player menu option.
        CCMenuItem playAgain = CCMenuItemLabel.item("Play Again", this, "restart");

        // create menu
        CCMenu menu = CCMenu.menu(playAgain);
        menu.alignItemsVertically(20);
        addChild(menu);

        this.setIsTouchEnabled(true);

        // Run mobile ad method.
        Launch.refreshAd();
    }

    /**
     * Opens the database, inserts one score row and closes the helper, all within a single call.
     */
    private void addHighScore(int score) {
        // Instantiate DatabaseHelper with context.
        DatabaseHelper helper = new DatabaseHelper(context);
        // Get writable database.
        SQLiteDatabase db = helper.getWritableDatabase();
        // Execute insertScore method.
        helper.insertScore(db, score);
        // Close database.
        helper.close();
    }

    /**
     * Found by name through the "restart" string given to the menu item, so the name, public
     * access and single Object parameter must stay as they are.
     */
    public void restart(Object sender) {
        // Reset the game.
        Game.reset();

        CCScene scene = MainMenu.scene(context);
        CCDirector.sharedDirector().replaceScene(scene);
    }
}
