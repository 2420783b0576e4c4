/*
 * Tab screen that shows one large zoomable image from a drawable resource in a subsampling view,
 * with the shared banner ad, action bar and double-back exit.
 */
package de.elraLix.LiniennetzeWI;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.elraLix.LibraryAllgemein.BaseActivity;

public class karte_1 extends BaseActivity{
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById can find the image view.
		setContentView(R.layout.karte_1);
		loadBannerAd();
		setupActionBar();
		doubleBackToExit = true;	
		SubsamplingScaleImageView scaleImageView= findViewById(R.id.karte_1);
		scaleImageView.setImage(ImageSource.resource(R.drawable.karte_wi_bus));
		// Minimum dpi 100 caps how far the image zooms in; double tap zooms to the 230 dpi scale.
		scaleImageView.setMinimumDpi(100);
		scaleImageView.setDoubleTapZoomDpi(230);
	}
}
