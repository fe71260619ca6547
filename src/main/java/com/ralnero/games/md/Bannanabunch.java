/*
 * Builds the Bannanabunch item, worth 30 points, which crosses the screen in 7 to 9 seconds.
 */
package com.ralnero.games.md;

class Bannanabunch extends Item {
	
	public Bannanabunch(final String image) 
	{
		super(image);
	}
	
	static Item item() {
		Item temp = new Bannanabunch("object_bananabunch.png");
		temp.value = 30;
		temp.minMoveDuration = 7;
		temp.maxMoveDuration=10;
		return temp;
	}
}
