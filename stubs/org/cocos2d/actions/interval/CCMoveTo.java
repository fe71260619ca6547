// Stand-in for the 2D engine's move action: written from this game's calls, not the engine itself.
// It moves its node in a straight line, from where it starts, to the end point over the duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCAction {
	private final float duration;
	private final CGPoint end;
	private CGPoint from;
	private float elapsed;

	private CCMoveTo(float duration, CGPoint end) {
		this.duration = duration;
		this.end = end;
	}

	public static CCMoveTo action(float duration, CGPoint end) {
		return new CCMoveTo(duration, end);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		from = node.getPosition();
		elapsed = 0;
	}

	@Override
	public boolean step(float dt) {
		elapsed += dt;
		float t = duration > 0 ? Math.min(1, elapsed / duration) : 1;
		target.setPosition(from.x + (end.x - from.x) * t, from.y + (end.y - from.y) * t);
		return t >= 1;
	}
}
