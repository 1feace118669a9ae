/*
 * Stand-in for the desugar runtime's ThrowableExtension (com.google.devtools.build.android.desugar
 * .runtime), which the Android build tools put into desugared code and no registry serves: the
 * member the app calls.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    /** Prints the throwable with its causes and suppressed exceptions to standard error. */
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
