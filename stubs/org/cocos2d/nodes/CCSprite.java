// Stand-in for the 2D engine's sprite: written from this game's calls, not the engine itself. It
// draws nothing; its texture and content size are the asset PNG's pixel size.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	private final CCTexture2D texture;

	public static CCSprite sprite(String image) {
		return new CCSprite(image);
	}

	public CCSprite(String image) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().context.getAssets().open(image)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		texture = new CCTexture2D(bounds.outWidth, bounds.outHeight);
		contentSize = new CGSize(bounds.outWidth, bounds.outHeight);
	}

	public CCTexture2D getTexture() {
		return texture;
	}
}
