/*
 * Tab screen that shows a third zoomable drawable image in a subsampling view, with the same
 * banner ad, action bar and double-back exit setup as its sibling screens.
 */
package de.elraLix.LiniennetzeWI;

import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.elraLix.LibraryAllgemein.BaseActivity;

public class karte_3 extends BaseActivity{
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.karte_3);
		loadBannerAd();
		setupActionBar();
		doubleBackToExit = true;	
		// The view id comes from the layout set just above, so that layout must contain it.
		SubsamplingScaleImageView scaleImageView= findViewById(R.id.karte_3);
		scaleImageView.setImage(ImageSource.resource(R.drawable.karte_f_regio));
		// 100 dpi caps zoom in, and double tap zooms to the 230 dpi scale.
		scaleImageView.setMinimumDpi(100);
		scaleImageView.setDoubleTapZoomDpi(230);
	}
}
