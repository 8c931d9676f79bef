// Stand-in for the vendor safety OneSDK's GuideDialog: the dialog a guide page shows.
package com.didi.safety.onesdk.business;

public class GuideDialog {
}
