/*
 * Callback told when the connection goes offline or comes back online.
 */
package app.push.listener

import serving.ServingModule

@ServingModule
interface ConnectionListener {

    /**
     * connection state
     */
    fun onConnectionChanged(isOffline: Boolean)
}
