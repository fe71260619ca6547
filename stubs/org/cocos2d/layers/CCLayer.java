// Stand-in for the 2D engine's layer: written from this game's calls, not the engine itself. The
// director offers it touches and accelerometer readings once they are enabled.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	private boolean touchEnabled;
	private boolean accelerometerEnabled;

	public void setIsTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	public void setIsAccelerometerEnabled(boolean enabled) {
		accelerometerEnabled = enabled;
	}

	public boolean isAccelerometerEnabled() {
		return accelerometerEnabled;
	}

	/** A lifted finger in engine coordinates; true when handled. */
	public boolean ccTouchesEnded(MotionEvent event) {
		return false;
	}

	public void ccAccelerometerChanged(float accelX, float accelY, float accelZ) {
	}
}
