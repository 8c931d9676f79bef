// Stand-in for the vendor JVMTI agent's native side (libjvmtiapm, which does not load on the
// JVM): the debuggable switches answer -1 (not available), the listener calls do nothing, no
// loaded classes are added, and stack traces come from the Java thread itself.
package com.didi.tools.jvmti;

import java.util.List;

public class NativeLib {

    public int setJdwpAllow(boolean allow) {
        return -1;
    }

    public int setJavaDebuggable(boolean debuggable, int state) {
        return -1;
    }

    public void attachInit() {
    }

    public void attachRelease() {
    }

    public void getLoadedClasses(List<String> out) {
    }

    public String getStackTrace(Thread thread, int maxCount) {
        StringBuilder builder = new StringBuilder();
        StackTraceElement[] trace = thread.getStackTrace();
        for (int i = 0; i < trace.length && i < maxCount; i++) {
            builder.append(trace[i]).append("\r\n");
        }
        return builder.toString();
    }
}
