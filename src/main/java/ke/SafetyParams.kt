package ke

/**
 * What the safety SDK asks of the app: the user and where the user is.
 */
interface SafetyParams {
    fun getUserId(): String
    fun getLat(): Double
    fun getLng(): Double
}
