/*
 * Holds one level's background image, how many item kinds may spawn, and spawn interval.
 */
package com.ralnero.games.md;

public class Level {
	String bg;
	int levelNum;
	int numObjects;
	float spawnRate;
	
	public Level(int levelNum, String bg, int numObjects, float spawnRate) {
		this.bg = bg;
		this.levelNum = levelNum;
		this.numObjects = numObjects;
		this.spawnRate = spawnRate;
	}

}
