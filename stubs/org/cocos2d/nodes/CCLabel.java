// Stand-in for the 2D engine's text label: written from this game's calls, not the engine itself.
// It draws nothing; its content size is its text measured in the given font and size.
package org.cocos2d.nodes;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode {
	private final Paint paint = new Paint();
	private String text;
	private ccColor3B color = ccColor3B.ccWHITE;

	public static CCLabel makeLabel(String text, String fontName, float fontSize) {
		CCLabel label = new CCLabel();
		label.paint.setTypeface(Typeface.create(fontName, Typeface.NORMAL));
		label.paint.setTextSize(fontSize);
		label.setString(text);
		return label;
	}

	public void setString(String text) {
		this.text = text;
		contentSize = new CGSize(paint.measureText(text), paint.getFontSpacing());
	}

	public String getString() {
		return text;
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}
}
