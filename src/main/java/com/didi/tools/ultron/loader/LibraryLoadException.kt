package com.didi.tools.ultron.loader

import androidx.annotation.RestrictTo

/**
 * An exception thrown when a library fails to be loaded.
 *
 * @constructor
 *  Create a [LibraryLoadException] with a pre-defined [library] and [message].
 *
 * @param library
 *  the name of the library that failed to load.
 * @param message
 *  a human-friendly error message.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class LibraryLoadException(library: String, message: String) :
    RuntimeException("Could not load '$library', $message")
