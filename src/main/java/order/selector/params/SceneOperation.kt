/*
 * Pairs a request scene with an operation type; the scene is read through getRequestScene, the
 * type as a property.
 */
package order.selector.params

import com.didi.sdk.business.core.orderselector.constants.OperationType
import com.didi.sdk.business.core.orderselector.constants.RequestScene

class SceneOperation(private val requestScene: RequestScene, val operationType: OperationType) {

    fun getRequestScene(): RequestScene {
        return requestScene
    }

}
