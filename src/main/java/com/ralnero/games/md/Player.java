/*
 * Sprite for the player, which Game moves by tilt and tests for collisions.
 */
package com.ralnero.games.md;

import org.cocos2d.nodes.CCSprite;

public class Player extends CCSprite {
	
	public Player(final String image) 
	{
		super(image);
	}
}
