/*
 * Builds a hat item worth -10 points whose crossing takes 1 to 3 seconds.
 */
package com.ralnero.games.md;

class Hat extends Item {

	public Hat(final String image) 
	{
		super(image);
	}
	
	static Item item() {
		Item temp = new Hat("object_hat.png");
		temp.value = -10;
		temp.minMoveDuration = 1;
		temp.maxMoveDuration= 4;
		return temp;
	}
}
