/*
 * Declares an empty final class that has no members and no behavior.
 */
package com.didi.sdk.foundation.tools;

public final class AppUtilsCompat {
}
