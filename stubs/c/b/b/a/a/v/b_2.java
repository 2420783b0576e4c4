package c.b.b.a.a.v;

/**
 * Stand-in for the mobile-ads SDK's initialisation status; no member of it is read.
 */
public class b_2 {
}
