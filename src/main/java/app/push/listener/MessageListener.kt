package app.push.listener

import serving.ServingModule

/**
 * Listener for the raw messages of the push connection.
 */
@ServingModule
interface MessageListener
