/*
 * Plays the level through Host as a user would and checks spawning, drifting, catching, scoring
 * and the end-of-level menus. Host.start resets Game's statics first, since score, time, level and
 * targets outlive an activity. Time passes only through Host.idle, and parked() moves the monkey
 * to (-1000, -1000) so it catches nothing by chance.
 */
package com.ralnero.games.md;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameplayTest {

	/** The running level, with the monkey parked off screen so that it catches nothing. */
	private Game parked() {
		Game game = (Game) Host.layer();
		game.player.setPosition(-1000, -1000);
		return game;
	}

	@Test
	public void itemsSpawnAtRightEdgeMoveLeftAndGo() {
		Launch launch = Host.start();
		Host.tapItem(launch, "Start Game");
		Game game = parked();
		assertTrue(Host.labels().contains("Score: 0"));
		assertSame(game, game.player.getParent());

		// 1050 ms is expected to bring exactly one item, centred within half its width of the
		// right edge and wholly on screen vertically.
		Host.idle(1050);
		assertEquals(1, Game.targets.size());
		Item item = Game.targets.get(0);
		assertTrue(item instanceof Bananna || item instanceof Backpack || item instanceof Pineapple || item instanceof Canteen);
		CGSize win = CCDirector.sharedDirector().winSize();
		float half = item.getContentSize().width / 2;
		assertTrue(item.getPosition().x > win.width - half && item.getPosition().x <= win.width + half);
		assertTrue(item.getPosition().y >= half && item.getPosition().y < win.height - half);

		// 4100 ms more is expected to carry it to x = -half, fully past the left edge, where it
		// leaves both the targets list and the layer.
		Host.idle(4100);
		assertFalse(Game.targets.contains(item));
		assertNull(item.getParent());
		assertEquals(-half, item.getPosition().x, 0.01);
	}

	@Test
	public void tiltMovesMonkeyAndWrapsAtEdges() {
		Launch launch = Host.start();
		Host.tapItem(launch, "Start Game");
		Game game = (Game) Host.layer();
		float x = game.player.getPosition().x;

		// A reading of 2 on the first axis is expected to move the monkey 18 to the left, 9 per
		// unit; a reading of 20 carries it past the left edge and it is expected back at exactly
		// the right edge.
		Host.tilt(2, 0, 0);
		assertEquals(x - 18, game.player.getPosition().x, 0.01);
		Host.tilt(20, 0, 0);
		assertEquals(CCDirector.sharedDirector().winSize().width, game.player.getPosition().x, 0.01);
	}

	@Test
	public void touchedItemIsCaughtAndScored() {
		Launch launch = Host.start();
		Host.tapItem(launch, "Start Game");
		Game game = parked();
		Host.idle(1050);
		Item item = Game.targets.get(0);
		game.player.setPosition(item.getPosition());
		// 20 ms is more than one 16 ms frame, so at least one collision check runs with the monkey
		// on the item.
		Host.idle(20);
		assertFalse(Game.targets.contains(item));
		assertEquals(item.value, Game.score);
		assertTrue(Host.labels().contains("Score: " + item.value));
	}

	@Test
	public void hitBoxesAreCentredOnBothSprites() {
		Launch launch = Host.start();
		Host.tapItem(launch, "Start Game");
		Game game = parked();
		game.player.setPosition(100, 100);
		// The monkey spans 76 to 124 across and each item 32: one left of it touches, one right of it does not.
		Item touching = Bananna.item(), apart = Pineapple.item();
		touching.setPosition(62, 100);
		apart.setPosition(148, 100);
		for (Item item : Arrays.asList(touching, apart)) {
			Game.targets.add(item);
			game.addChild(item);
		}
		Host.idle(20);
		// Only the banana overlaps, so the score of 10 is its value alone and the pineapple stays
		// listed.
		assertEquals(Arrays.asList(apart), Game.targets);
		assertEquals(10, Game.score);
	}

	@Test
	public void positiveScoreContinuesToNextLevelKeepingScore() {
		Launch launch = Host.start();
		Host.tapItem(launch, "Start Game");
		parked();
		Game.score = 10;
		// 33000 ms is expected to run out the level's clock; the positive score picks the continue
		// menu.
		Host.idle(33000);
		assertEquals(Arrays.asList("Continue on!", "Next Level", "Restart"), Host.labels());

		Host.tapItem(launch, "Next Level");
		parked();
		assertEquals(1, Game.currentLevel);
		Host.idle(1500);
		assertTrue(Host.labels().contains("Score: 10"));
		assertEquals(2, Game.targets.size());
	}

	@Test
	public void noPositiveScoreOffersRestartAloneWhichResets() {
		Launch launch = Host.start();
		Host.tapItem(launch, "Start Game");
		parked();
		Host.idle(33000);
		assertEquals(Arrays.asList("Try again!", "Restart"), Host.labels());

		// A non-zero score and level are set just before Restart so the check below shows Restart
		// zeroing score, time and level.
		Game.score = -20;
		Game.currentLevel = 1;
		Host.tapItem(launch, "Restart");
		assertTrue(Host.layer() instanceof MainMenu);
		assertEquals(Arrays.asList(0, 0, 0), Arrays.asList(Game.score, Game.time, Game.currentLevel));
	}

	@Test
	public void lastLevelEndsInYouWinSavingTheScore() {
		Launch launch = Host.start();
		Game.nextLevel();
		Game.nextLevel();
		Host.tapItem(launch, "Start Game");
		parked();
		Game.score = 250;
		Host.idle(33000);
		assertEquals(Arrays.asList("Congratulations!", "Play Again"), Host.labels());

		Host.tapItem(launch, "Play Again");
		assertEquals(Arrays.asList(0, 0), Arrays.asList(Game.score, Game.currentLevel));
		Host.tapItem(launch, "High Scores");
		// Five scores are kept, so 250 enters between 300 and 200 and the seeded 50 drops out; the
		// sublist skips the title and prompt labels.
		assertEquals(Arrays.asList("300", "250", "200", "190", "100"), Host.labels().subList(2, 7));
	}
}
