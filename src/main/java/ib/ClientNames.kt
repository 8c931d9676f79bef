package ib

/**
 * The chained web client, under the names its subclasses use.
 */
typealias BaseWebClient = ChainWebViewClient
/**
 * Both names are the same class; a change reaches both kinds of subclass.
 */
typealias WebChromeClientBase = ChainWebViewClient
