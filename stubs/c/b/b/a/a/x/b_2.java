package c.b.b.a.a.x;

/**
 * Stand-in for the mobile-ads SDK's interstitial load callback.
 */
public abstract class b_2 {

	public abstract void onAdLoaded(a_2 interstitialAd);

	/**
	 * The real SDK callback passes a LoadAdError here, not a String.
	 */
	public abstract void onAdFailedToLoad(String error);
}
