// Stand-in for the 2D engine's scene: written from this game's calls, not the engine itself.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {
	public static CCScene node() {
		return new CCScene();
	}
}
