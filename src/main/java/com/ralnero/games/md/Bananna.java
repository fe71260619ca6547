/*
 * Builds a banana item worth 10 points whose crossing takes 3 or 4 seconds.
 */
package com.ralnero.games.md;

class Bananna extends Item {
	
	public Bananna(final String image) 
	{
		super(image);
	}
	
	static Item item() {
		Item temp = new Bananna("object_banana.png");
		temp.value = 10;
		temp.minMoveDuration = 3;
		temp.maxMoveDuration=5;
		return temp;
	}
}
