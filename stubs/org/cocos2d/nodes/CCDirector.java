// Stand-in for the 2D engine's director: written from this game's calls, not the engine itself.
// It draws nothing; it runs the frame loop on the main looper and hands touches and accelerometer
// readings to the running scene's layers.
package org.cocos2d.nodes;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGSize;

public class CCDirector implements SensorEventListener {
	private static final CCDirector director = new CCDirector();
	private static final long FRAME_MILLIS = 16;

	Context context;
	private CCScene runningScene;
	private Handler handler;
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		public void run() {
			handler.postDelayed(this, FRAME_MILLIS);
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			((CCNode) runningScene).tick(dt);
		}
	};

	public static CCDirector sharedDirector() {
		return director;
	}

	public void attachInView(View view) {
		context = view.getContext();
		SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer != null) sensors.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
	}

	public void runWithScene(CCScene scene) {
		runningScene = scene;
		if (handler != null) handler.removeCallbacks(frame);
		handler = new Handler(Looper.getMainLooper());
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	/**
	 * The swap takes effect at once, which the tests rely on when they check the layer straight
	 * after a tap; the engine's director only swaps at its next frame.
	 */
	public void replaceScene(CCScene scene) {
		runningScene = scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	/** The screen in pixels. */
	public CGSize displaySize() {
		DisplayMetrics m = context.getResources().getDisplayMetrics();
		return new CGSize(m.widthPixels, m.heightPixels);
	}

	public CGSize winSize() {
		// The display's pixel size is returned here, whereas the engine reports the size of its GL
		// surface.
		return displaySize();
	}

	/** A lifted finger, in the view's coordinates, offered in engine ones (origin bottom left). */
	public void ccTouchesEnded(MotionEvent event) {
		MotionEvent gl = MotionEvent.obtain(event);
		gl.setLocation(event.getX(), winSize().height - event.getY());
		for (CCLayer layer : layers(runningScene, new ArrayList<CCLayer>())) {
			if (layer.isTouchEnabled() && layer.ccTouchesEnded(gl)) break;
		}
	}

	public void onSensorChanged(SensorEvent event) {
		for (CCLayer layer : layers(runningScene, new ArrayList<CCLayer>())) {
			if (layer.isAccelerometerEnabled()) layer.ccAccelerometerChanged(event.values[0], event.values[1], event.values[2]);
		}
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	private static List<CCLayer> layers(CCNode node, List<CCLayer> found) {
		if (node instanceof CCLayer) found.add((CCLayer) node);
		for (CCNode child : node.getChildren()) layers(child, found);
		return found;
	}
}
