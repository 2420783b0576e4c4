package app.ratedialog;

import android.content.Context;

import java.util.Date;

public final class RateController {
	
    public final Context context;
	
	public final RateManager manager;
    public int minLaunches = 10;
    public int minDays    = 10;
    public int minEvents  = 1;
    public static RateController instance;
    
	public RateController(Context context) {
		this.manager = new RateManager();
        this.context = context.getApplicationContext();
    }

	/**
	 * True once at least `days` full days have passed since the first launch. The 24L keeps the
	 * product in long: 10 days = 864,000,000 ms.
	 */
	public static boolean hasPassedDays(long timeOfFirstLaunch, int days) {
        return new Date().getTime() - timeOfFirstLaunch >= days * 24L * 60 * 60 * 1000;
    }
}
