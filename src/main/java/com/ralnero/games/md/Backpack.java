/*
 * Builds a backpack item worth -10 points that crosses the screen in 3 or 4 seconds.
 */
package com.ralnero.games.md;

class Backpack extends Item {
	
	public Backpack(final String image) 
	{
		super(image);
	}
	
	static Item item() {
		Item temp = new Backpack("object_backpack.png");
		temp.value = -10;
		temp.minMoveDuration = 3;
		temp.maxMoveDuration=5;
		return temp;
	}
	
	
}
