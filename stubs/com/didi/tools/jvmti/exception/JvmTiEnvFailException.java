// Stand-in for the vendor JVMTI agent's error: the runtime could not be made debuggable.
package com.didi.tools.jvmti.exception;

public class JvmTiEnvFailException extends RuntimeException {
    public JvmTiEnvFailException() {
        super("jvmti env fail");
    }
}
