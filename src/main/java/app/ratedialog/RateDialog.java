package app.ratedialog;

/**
 * The rating dialog that a click listener may be made for; the listeners are given null.
 */
public class RateDialog {
}
