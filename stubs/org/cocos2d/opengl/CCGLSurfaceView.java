// Stand-in for the 2D engine's surface view: written from this game's calls, not the engine
// itself. It renders nothing and hands each lifted finger to the director.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) CCDirector.sharedDirector().ccTouchesEnded(event);
		return true;
	}
}
