package b.b.c;

/**
 * Stand-in for the support library's action bar type; c(boolean) shows or hides the up arrow.
 */
public abstract class a_2 {

	public abstract void c(boolean showHomeAsUp);
}
