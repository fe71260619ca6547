// Stand-in for the 2D engine's node: written from this game's calls, not the engine itself. It
// draws nothing; it keeps the tree, positions and sizes, and runs schedules and actions each frame.
package org.cocos2d.nodes;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	private final List<CCNode> children = new ArrayList<CCNode>();
	private final List<CCAction> actions = new ArrayList<CCAction>();
	private final List<Scheduled> schedules = new ArrayList<Scheduled>();
	private CCNode parent;
	private CGPoint position = CGPoint.ccp(0, 0);
	protected CGSize contentSize = new CGSize(0, 0);
	private float scaleX = 1, scaleY = 1;

	/** A selector run every interval seconds, or every frame when the interval is 0. */
	private static class Scheduled {
		String selector;
		float interval, elapsed;
	}

	public void addChild(CCNode node) {
		addChild(node, 0);
	}

	/** Nothing is drawn, so z only keeps its place in the call. */
	public void addChild(CCNode node, int z) {
		children.add(node);
		node.parent = this;
	}

	public void removeChild(CCNode node, boolean cleanup) {
		if (children.remove(node)) node.parent = null;
	}

	public List<CCNode> getChildren() {
		return new ArrayList<CCNode>(children);
	}

	public CCNode getParent() {
		return parent;
	}

	public void setPosition(CGPoint p) {
		setPosition(p.x, p.y);
	}

	public void setPosition(float x, float y) {
		position = CGPoint.ccp(x, y);
	}

	public CGPoint getPosition() {
		return position;
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public void runAction(CCAction action) {
		action.start(this);
		actions.add(action);
	}

	public void schedule(String selector) {
		schedule(selector, 0);
	}

	public void schedule(String selector, float interval) {
		Scheduled s = new Scheduled();
		s.selector = selector;
		s.interval = interval;
		schedules.add(s);
	}

	/** Runs one frame of dt seconds on this node and its children, while it stays in the running scene. */
	void tick(float dt) {
		for (Scheduled s : new ArrayList<Scheduled>(schedules)) {
			s.elapsed += dt;
			if (!isRunning() || s.elapsed < s.interval) continue;
			perform(this, s.selector, float.class, s.elapsed);
			s.elapsed = 0;
		}
		for (CCAction a : new ArrayList<CCAction>(actions)) {
			if (isRunning() && a.step(dt)) actions.remove(a);
		}
		for (CCNode child : getChildren()) child.tick(dt);
	}

	private boolean isRunning() {
		CCNode root = this;
		while (root.parent != null) root = root.parent;
		return root == CCDirector.sharedDirector().getRunningScene();
	}

	/** Calls the method named selector on target with one argument of the given type. */
	public static void perform(Object target, String selector, Class<?> type, Object arg) {
		try {
			target.getClass().getMethod(selector, type).invoke(target, arg);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
