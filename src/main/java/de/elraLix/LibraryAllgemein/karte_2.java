/*
 * Second map tab: a banner ad, the two-press back exit from BaseActivity, and the karte_b_tram
 * drawable in a zoomable subsampling image view.
 */
package de.elraLix.LibraryAllgemein;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.elraLix.LiniennetzeWI.R;

public class karte_2 extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.karte_2);
		loadBannerAd();

		// onKeyDown in BaseActivity now needs a second back press within 3 s before this screen
		// closes.
		doubleBackToExit = true;

		final SubsamplingScaleImageView imageView = findViewById(R.id.karte_2);
        imageView.setImage(ImageSource.resource(R.drawable.karte_b_tram));
        imageView.setMinimumDpi(100);
        imageView.setDoubleTapZoomDpi(230);
    }
}
