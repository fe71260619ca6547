/*
 * Checks the menus' navigation by tapping items and empty space, and that the high score screen
 * lists the seeded database scores.
 */
package com.ralnero.games.md;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	@Test
	public void tapOnNoItemChangesNothing() {
		Launch launch = Host.start();
		CCNode menu = Host.layer();
		// (5, 5) is near the bottom left corner, away from every centred menu item.
		Host.tap(launch, 5, 5);
		assertSame(menu, Host.layer());
	}

	@Test
	public void helpPagesAdvanceByTapAndReturnToMenu() {
		Launch launch = Host.start();
		Host.tapItem(launch, "Help");
		// Each tap moves Help one stage on; the tap after stage 3 returns to the menu.
		for (int stage = 1; stage <= 3; stage++) {
			assertEquals(stage, ((Help) Host.layer()).stage);
			Host.tap(launch, 5, 5);
		}
		assertTrue(Host.layer() instanceof MainMenu);
	}

	@Test
	public void highScoresListSeededScoresHighestFirst() {
		Launch launch = Host.start();
		Host.tapItem(launch, "High Scores");
		assertEquals(Arrays.asList("High Scores", "Touch to return", "300", "200", "190", "100", "50"), Host.labels());
		Host.tap(launch, 5, 5);
		assertTrue(Host.layer() instanceof MainMenu);
		// A new helper on the same context reads the same database the screen listed.
		DatabaseHelper db = new DatabaseHelper(launch);
		assertEquals(Arrays.asList(300, 200, 190, 100, 50), db.getScores(db.getReadableDatabase()));
		db.close();
	}
}
