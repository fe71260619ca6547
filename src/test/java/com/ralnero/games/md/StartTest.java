/*
 * Checks that launching shows the main menu and asks for an ad, and that changing scene asks
 * again.
 */
package com.ralnero.games.md;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsMainMenuAndAsksForAds() {
		Launch launch = Host.start();
		assertEquals(Arrays.asList("MonkeyDodge!", "Start Game", "Help", "High Scores"), Host.labels());
		assertEquals(1, launch.adView.getRequestCount());

		// Each new scene adds one request to the count.
		Host.tapItem(launch, "Help");
		assertEquals(2, launch.adView.getRequestCount());
	}
}
