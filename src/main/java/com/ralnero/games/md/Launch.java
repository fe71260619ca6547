package com.ralnero.games.md;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

import ads.AdView;

/**
 * The start: the engine's surface view with the ad banner over its top edge, running the main menu.
 */
public class Launch extends Activity {

	private static Launch activity;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		CCGLSurfaceView view = new CCGLSurfaceView(this);
		adView = new AdView(this);
		FrameLayout layout = new FrameLayout(this);
		layout.addView(view);
		layout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
		setContentView(layout);

		CCDirector.sharedDirector().attachInView(view);
		CCDirector.sharedDirector().runWithScene(MainMenu.scene(this));
	}

	/**
	 * Every scene calls this; the banner is asked for a new ad on the UI thread.
	 */
	public static void refreshAd() {
		activity.runOnUiThread(() -> activity.adView.loadAd());
	}
}
