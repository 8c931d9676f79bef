// Stand-in for the vendor RPC SDK's interceptor list of a service: every call of the service goes
// through these, in order, before it is sent.
package com.didichuxing.foundation.rpc.annotation;

import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Interception {
    Class<? extends RpcInterceptor>[] value();
}
