/*
 * Tab screen that shows a second large zoomable image in a subsampling view, with banner ad,
 * action bar and double-back exit set up as in the other tab screens.
 */
package de.elraLix.LiniennetzeWI;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.elraLix.LibraryAllgemein.BaseActivity;

public class karte_2 extends BaseActivity{
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.karte_2);
		loadBannerAd();
		setupActionBar();
		doubleBackToExit = true;	
		SubsamplingScaleImageView scaleImageView= findViewById(R.id.karte_2);
		// Tiles are decoded from the resource on demand, so the full image is never loaded at
		// once.
		scaleImageView.setImage(ImageSource.resource(R.drawable.karte_f_schnell));
		// At 100 dpi the zoom-in limit is reached; double tap jumps to 230 dpi.
		scaleImageView.setMinimumDpi(100);
		scaleImageView.setDoubleTapZoomDpi(230);
	}
}
