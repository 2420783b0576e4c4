package app.ratedialog;

/**
 * The rating dialog's options, made by RateController and handed to PlayStoreClickListener.
 */
public final class RateManager {
}
