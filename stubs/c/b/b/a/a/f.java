package c.b.b.a.a;

/**
 * Stand-in for the mobile-ads SDK's ad size, in dp; q is the fallback size.
 */
public class f {

	public static final f q = new f(320, 50);

	public final int width;
	public final int height;
	public boolean d;

	public f(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
