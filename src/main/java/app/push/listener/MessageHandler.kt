/*
 * Handles raw string messages of the single type it reports.
 */
package app.push.listener

import serving.ServingModule

@ServingModule
interface MessageHandler {

    fun onMessage(msg: String?)

    fun getMessageType(): Int

}
