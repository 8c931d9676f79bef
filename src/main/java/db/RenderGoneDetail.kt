package db

/**
 * Why a web view's renderer process went away.
 */
interface RenderGoneDetail
