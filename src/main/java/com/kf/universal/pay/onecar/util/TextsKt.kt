/*
 * Null-tolerant TextView helpers that decide between setting text and changing visibility when the
 * given text is null or blank.
 */
@file:JvmName("TextsKt")

package com.kf.universal.pay.onecar.util

import android.view.View
import android.widget.TextView

fun TextView?.setTextOrDefault(sequence: CharSequence?, def: CharSequence) {
    if (this == null) {
        return
    }
    text = if (sequence.isNullOrBlank()) {
        def
    } else {
        sequence
    }
}

fun TextView?.setTextWithPredicate(sequence: CharSequence?, predicate: ((tv: TextView, str: CharSequence) -> Boolean)? = null): Boolean {
    if (this == null) {
        return false
    }
    if (sequence.isNullOrBlank()) {
        visibility = View.GONE
        return false
    }

    // A predicate returning true is taken to have handled the text, so the plain assignment is
    // skipped; the view is shown either way.
    if (predicate == null || !predicate(this, sequence)) {
        text = sequence
    }

    visibility = View.VISIBLE
    return true
}

fun TextView?.setTextOrInvisible(sequence: CharSequence?) {
    if (this == null) {
        return
    }
    if (sequence.isNullOrBlank()) {
        // INVISIBLE keeps the view's layout space, unlike GONE, and leaves its old text in place.
        visibility = View.INVISIBLE
    } else {
        text = sequence
        visibility = View.VISIBLE
    }

}

fun TextView?.setTextIfPresent(sequence: CharSequence?): Boolean {
    if (this == null) {
        return false
    }
    if (sequence.isNullOrBlank()) {
        return false
    }

    text = sequence
    return true
}
