/*
 * Declares the message types it wants and receives typed DmcMessage payloads for them.
 */
package app.push.listener

import dmc.DmcMessage
import serving.ServingModule

@ServingModule
interface MessageReceiver<T> {

    /**
     * receive msg types
     */
    fun getTargetMsgTypes(): IntArray

    /**
     * receive msg
     */
    fun onReceived(dmcMsg: DmcMessage<T>)
}
