// Stand-in for the vendor RPC SDK's thread choice for answers.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}
