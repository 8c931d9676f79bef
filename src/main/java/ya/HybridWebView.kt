package ya

/**
 * The hybrid page's web view, under this package's name.
 */
typealias HybridWebView = web.view.HybridWebView
