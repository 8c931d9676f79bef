// Stand-in for the vendor hybrid engine's console message of a page.
package com.didi.onehybrid.api.wrapper;

public interface IConsoleMessage {
    String message();

    String sourceId();

    int lineNumber();
}
