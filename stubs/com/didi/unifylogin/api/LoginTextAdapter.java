// Stand-in for the vendor login SDK's text adapter that supplies page texts for the current page.
package com.didi.unifylogin.api;

import com.didi.unifylogin.base.model.FragmentMessenger;

public class LoginTextAdapter {
    public FragmentMessenger messenger;

    public void setMessenger(FragmentMessenger messenger) {
        this.messenger = messenger;
    }
}
