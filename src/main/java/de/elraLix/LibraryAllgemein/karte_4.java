/*
 * Fourth map tab: it adds a banner ad, requires two back presses to leave, and shows the
 * karte_b_regio drawable in a zoomable subsampling image view.
 */
package de.elraLix.LibraryAllgemein;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.elraLix.LiniennetzeWI.R;

public class karte_4 extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.karte_4);
		loadBannerAd();
        
        doubleBackToExit = true;
        
        final SubsamplingScaleImageView imageView = findViewById(R.id.karte_4);
        imageView.setImage(ImageSource.resource(R.drawable.karte_b_regio));
        imageView.setMinimumDpi(100);
        // A double tap zooms to 230 dpi, while the minimum dpi of 100 above limits how far a pinch
        // can zoom in.
        imageView.setDoubleTapZoomDpi(230);
    }
}
