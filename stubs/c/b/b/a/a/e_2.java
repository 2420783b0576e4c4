package c.b.b.a.a;

/**
 * Stand-in for the mobile-ads SDK's ad request and its builder (a_2); no ad server is asked.
 */
public class e_2 {

	public e_2(a_2 builder) {
	}

	public static class a_2 {
	}
}
