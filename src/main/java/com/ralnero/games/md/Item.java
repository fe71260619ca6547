/*
 * Base sprite for moving pickups, holding the score added on contact and bounds for a random
 * crossing time.
 */
package com.ralnero.games.md;

import org.cocos2d.nodes.CCSprite;

public class Item extends CCSprite implements Cloneable {
	int value;
	int minMoveDuration;
	int maxMoveDuration;
	
	public Item(final String image) 
	{
		super(image);
	}
	
	@Override
	public Item clone() throws CloneNotSupportedException {
		return (Item)super.clone();
	}

}
