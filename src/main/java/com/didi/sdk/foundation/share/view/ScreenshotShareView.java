package com.didi.sdk.foundation.share.view;

import com.didi.onekeyshare.ShareView;

/**
 * The share panel for sharing a screenshot.
 */
public class ScreenshotShareView implements ShareView {
}
