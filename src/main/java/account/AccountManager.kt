package account

/**
 * The voice assistant's account: the product and key it talks to its server with.
 */
class AccountManager private constructor() {

    companion object {
        private val instance = AccountManager()

        @JvmStatic
        fun getInstance(): AccountManager = instance
    }

    class AccountInfo(val productId: Int = 0, val accKey: String = "")

    /**
     * Volatile, so an AccountInfo set on one thread is seen by readers on others. Its fields are
     * vals, so a change means replacing the whole object.
     */
    @Volatile
    var accountInfo = AccountInfo()
}
