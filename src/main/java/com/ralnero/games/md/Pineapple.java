package com.ralnero.games.md;

/**
 * Adds 20 points; Game picks a move time of 2 to 3 seconds.
 */
class Pineapple extends Item {

	public Pineapple(final String image) 
	{
		super(image);
	}
	
	static Item item() {
		Item temp = new Pineapple("object_pineapple.png");
		temp.value = 20;
		temp.minMoveDuration = 2;
		temp.maxMoveDuration=4;
		return temp;
	}
	
}
