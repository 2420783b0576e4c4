/*
 * Third map tab: it adds a banner ad, requires two back presses to leave, and shows the
 * karte_b_24h drawable in a zoomable subsampling image view.
 */
package de.elraLix.LibraryAllgemein;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.elraLix.LiniennetzeWI.R;

public class karte_3 extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.karte_3);
		loadBannerAd();
		
        // With this flag, the first back press only shows the exit toast, and a second one within
        // 3 s closes the screen.
        doubleBackToExit = true;
        
        final SubsamplingScaleImageView imageView = findViewById(R.id.karte_3);
        imageView.setImage(ImageSource.resource(R.drawable.karte_b_24h));
        imageView.setMinimumDpi(100);
        imageView.setDoubleTapZoomDpi(230);
    }
}
