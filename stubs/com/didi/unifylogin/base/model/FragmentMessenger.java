// Stand-in for the vendor login SDK's page messenger that carries state between login pages.
package com.didi.unifylogin.base.model;

public class FragmentMessenger {
}
