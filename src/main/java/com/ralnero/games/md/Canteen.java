/*
 * Builds a canteen item worth -20 points whose crossing takes 2 or 3 seconds.
 */
package com.ralnero.games.md;

class Canteen extends Item {

	public Canteen(final String image) 
	{
		super(image);
		
	}
	
	static Item item() {
		Item temp = new Canteen("object_canteen.png");
		temp.value = -20;
		temp.minMoveDuration = 2;
		temp.maxMoveDuration=4;
		return temp;
	}
	
}
