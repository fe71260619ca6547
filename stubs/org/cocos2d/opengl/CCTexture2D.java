// Stand-in for the 2D engine's texture: written from this game's calls, not the engine itself. It
// holds only the image's pixel size.
package org.cocos2d.opengl;

public class CCTexture2D {
	private final int width, height;

	public CCTexture2D(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
