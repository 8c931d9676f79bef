package web.client

/**
 * The chained web client, under this package's name.
 */
typealias ChainWebClient = ib.ChainWebViewClient
