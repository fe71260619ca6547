/*
 * Builds a statue item worth -30 points whose crossing takes 6 to 11 seconds.
 */
package com.ralnero.games.md;

class Statue extends Item {
	
	public Statue(final String image) 
	{
		super(image);
	}
	
	static Item item() {
		Item temp = new Statue("object_statue.png");
		temp.value = -30;
		temp.minMoveDuration = 6;
		temp.maxMoveDuration=12;
		return temp;
	}
}
