package com.peltelin.driver.ui;

/**
 * Clicks on the two links of the agreement dialog.
 */
public interface LinkClickListener {
    /**
     * The agreement link. onPrivacyLinkClick is the privacy link.
     */
    void onLinkClick();

    void onPrivacyLinkClick();
}
