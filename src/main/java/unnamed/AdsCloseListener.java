/*
 * Callback that hands control back from an ad flow.
 */
package unnamed;

/**
 * Called after an ad closes, or at once when no ad could be shown.
 */
public interface AdsCloseListener {
    void onAdsClose();
}
