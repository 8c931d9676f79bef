/*
 * Reads a field declared on obj's own class, not its superclasses, by reflection, and any
 * exception is logged and yields null.
 */
package reflect

import reflect.ExecutorLog as Logger

fun getFieldSafe(obj: Any, fieldName: String, isPrivate: Boolean = false): Any? {
    return try {
        val field = obj.javaClass.getDeclaredField(fieldName)
        if (isPrivate) {
            field.isAccessible = true
        }
        field.get(obj)
    } catch (e: Exception) {
        Logger.log("getFieldSafe error on $obj $fieldName")
        null
    }
}
