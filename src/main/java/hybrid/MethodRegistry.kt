/*
 * Maps export names to the class and public method that carry them, taken from the ExportMethod
 * annotations on the given classes. Only getExportMethodNames fills the map, lazily, so getMethod,
 * getMethodClass and getMethodPair return null until it has run once.
 */
package hybrid

import org.json.JSONArray
import java.lang.reflect.Method

/**
 * 按导出名收集并查找带 ExportMethod 注解的公开方法
 */
class MethodRegistry(val ExportModuleName: String, private val clzSet: Set<Class<*>>) {
    /**
     * Keyed by export name; when two methods claim the same name, the one scanned last overwrites
     * the earlier entry.
     */
    private val mClzMethods = mutableMapOf<String, Pair<Class<*>, Method>>()

    fun getMethod(methodName: String): Method? {
        return mClzMethods[methodName]?.second
    }

    private fun collectExportMethods() {
        clzSet.forEach { clz ->
            clz.methods.forEach { method ->
                val annotation = method.getAnnotation(ExportMethod::class.java)
                annotation?.value?.forEach { exportName ->
                    mClzMethods[exportName] = Pair(clz, method)
                }
            }
        }
    }

    fun getExportMethodNames(): JSONArray {
        val methods = JSONArray()
        // If no class has annotated methods, the map stays empty and the scan repeats on every
        // call.
        if (mClzMethods.isEmpty()) {
            collectExportMethods()
        }
        mClzMethods.keys.forEach { methodName ->
            methods.put(methodName)
        }
        return methods
    }

    fun getMethodClass(methodName: String): Class<*>? {
        return mClzMethods[methodName]?.first
    }

    fun getMethodPair(methodName: String): Pair<Class<*>, Method>? {
        return mClzMethods[methodName]
    }
}
