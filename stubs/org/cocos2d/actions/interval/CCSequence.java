// Stand-in for the 2D engine's sequence action: written from this game's calls, not the engine
// itself. It runs its actions one after another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction {
	private final CCAction[] actions;
	private int current;

	private CCSequence(CCAction[] actions) {
		this.actions = actions;
	}

	public static CCSequence actions(CCAction first, CCAction... rest) {
		CCAction[] all = new CCAction[rest.length + 1];
		all[0] = first;
		System.arraycopy(rest, 0, all, 1, rest.length);
		return new CCSequence(all);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		current = 0;
		actions[0].start(node);
	}

	@Override
	public boolean step(float dt) {
		while (actions[current].step(dt)) {
			if (++current == actions.length) return true;
			actions[current].start(target);
			dt = 0;
		}
		return false;
	}
}
