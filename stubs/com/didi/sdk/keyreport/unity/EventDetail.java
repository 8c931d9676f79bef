// Stand-in for the vendor key-report SDK's detail of a reported event.
package com.didi.sdk.keyreport.unity;

public class EventDetail {
}
