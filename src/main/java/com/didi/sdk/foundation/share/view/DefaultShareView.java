package com.didi.sdk.foundation.share.view;

import com.didi.onekeyshare.ShareView;

/**
 * The app's usual share panel.
 */
public class DefaultShareView implements ShareView {
}
