package app.ratedialog;

import android.content.Context;

import java.util.Date;

public final class RateController {
	
    public final Context context;
	
	public final RateManager manager;
    public int minLaunches = 10;
    public int minDays    = 10;
    public int remindIntervalDays = 1;
    public static RateController instance;
    
	public RateController(Context context) {
		this.manager = new RateManager();
        this.context = context.getApplicationContext();
    }

	/**
	 * True once at least `days` full days have passed since startTime. The 24L keeps the
	 * product in long: 10 days = 864,000,000 ms.
	 */
	public static boolean hasPassedDays(long startTime, int days) {
        return new Date().getTime() - startTime >= days * 24L * 60 * 60 * 1000;
    }
}
