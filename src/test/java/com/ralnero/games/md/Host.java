/*
 * Game's statics are reset and a fake accelerometer is registered before the activity is built,
 * because attachInView looks the sensor up during onCreate and, finding none, registers no
 * listener, so tilts would reach nothing. Taps go to the surface view as real touch events, and
 * idle advances the main looper, which runs the director's 16 ms frame runnable and gives each
 * frame its dt from the advanced clock.
 */
package com.ralnero.games.md;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.SensorBuilder;

/** Starts Launch as the host does and drives it as a user would: taps, tilts and time. */
class Host {
	static SensorManager sensors;

	static Launch start() {
		Game.reset();
		sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build());
		return Robolectric.buildActivity(Launch.class).setup().get();
	}

	static CCNode layer() {
		// The scene's first child is taken as its layer.
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/** Every label's text in the running scene, menu items' included, in tree order. */
	static List<String> labels() {
		return labels(CCDirector.sharedDirector().getRunningScene(), new ArrayList<String>());
	}

	private static List<String> labels(CCNode node, List<String> found) {
		if (node instanceof CCLabel) found.add(((CCLabel) node).getString());
		for (CCNode child : node.getChildren()) labels(child, found);
		return found;
	}

	/** A lifted finger at engine coordinates (origin bottom left), handed to the surface view. */
	static void tap(Launch launch, float x, float y) {
		// The content's first child is Launch's FrameLayout, whose first child is the surface
		// view, added before the ad banner.
		ViewGroup content = launch.findViewById(android.R.id.content);
		long now = SystemClock.uptimeMillis();
		// Engine y counts up from the bottom and view y down from the top, so y = 5 on an 800 high
		// window is sent as 795; the director flips it back.
		float height = CCDirector.sharedDirector().winSize().height;
		((ViewGroup) content.getChildAt(0)).getChildAt(0)
				.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, height - y, 0));
	}

	/** Taps the middle of the menu item showing text. */
	static void tapItem(Launch launch, String text) {
		CCNode item = find(CCDirector.sharedDirector().getRunningScene(), text);
		float x = 0, y = 0;
		// Adding the item's and each ancestor's position gives its centre in scene coordinates,
		// which is where the menu stub hit-tests items.
		for (CCNode node = item; node != null; node = node.getParent()) {
			x += node.getPosition().x;
			y += node.getPosition().y;
		}
		tap(launch, x, y);
	}

	private static CCNode find(CCNode node, String text) {
		// Only menu items whose first child label shows the text match, plain labels are skipped;
		// with no match the loop above never runs and (0, 0) is tapped.
		if (node instanceof CCMenuItemLabel && ((CCLabel) node.getChildren().get(0)).getString().equals(text)) return node;
		for (CCNode child : node.getChildren()) {
			CCNode item = find(child, text);
			if (item != null) return item;
		}
		return null;
	}

	static void tilt(float x, float y, float z) {
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {x, y, z}).setTimestamp(1L).build());
	}

	static void idle(long millis) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
