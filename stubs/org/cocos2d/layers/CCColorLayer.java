// Stand-in for the 2D engine's coloured layer: written from this game's calls, not the engine
// itself. Nothing is drawn, so the colour is only kept.
package org.cocos2d.layers;

import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
	private final ccColor4B color;

	public CCColorLayer(ccColor4B color) {
		this.color = color;
	}
}
