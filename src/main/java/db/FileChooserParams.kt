/*
 * Describes a file-chooser request; createIntent builds the picker Intent and parseResult turns
 * its result code and data into chosen URIs.
 */
package db

import android.content.Intent
import android.net.Uri

interface FileChooserParams : ExtraHolder {

    fun isCaptureEnabled(): Boolean

    fun createIntent(): Intent?

    fun parseResult(resultCode: Int, data: Intent?): Array<Uri?>?

    val acceptTypes: Array<String?>?

    val filenameHint: String?

    val mode : Int

    val title: CharSequence?
}
