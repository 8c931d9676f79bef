package db

/**
 * A load error of a web view: its code and description.
 */
interface HybridError {
    val errorCode: Int
    /**
     * May be null.
     */
    val description: CharSequence?
}
