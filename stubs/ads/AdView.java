// Stand-in for the mobile ad banner: the ad service is not rebuilt. It shows and fetches nothing
// and only counts the ad requests it receives.
package ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private int requests;

	public AdView(Context context) {
		super(context);
	}

	public void loadAd() {
		requests++;
	}

	public int getRequestCount() {
		return requests;
	}
}
