// Stand-in for the navigation SDK's callback of a suggestion (search) page.
package com.didi.nav.sdk.common.assistant;

public interface SugPageCallBack {
}
