/*
 * One map tab: it shows a banner ad, turns on the two-press back exit and loads a large drawable
 * into a zoomable subsampling image view.
 */
package de.elraLix.LibraryAllgemein;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.elraLix.LiniennetzeWI.R;

public class karte_1 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.karte_1);
		loadBannerAd();
		
		doubleBackToExit = true;

		final SubsamplingScaleImageView imageView = findViewById(R.id.karte_1);
		imageView.setImage(ImageSource.resource(R.drawable.karte_b_su));
		// setMinimumDpi limits how far the map can be zoomed in (100 dpi on screen); a double tap
		// zooms to 230 dpi.
		imageView.setMinimumDpi(100);
		imageView.setDoubleTapZoomDpi(230);
	}

}
