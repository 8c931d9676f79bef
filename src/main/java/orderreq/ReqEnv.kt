package orderreq

import com.didi.sdk.business.core.orderselector.constants.OperationType
import com.didi.sdk.business.core.orderselector.constants.RequestScene

/**
 * Why one fetch of the instant order list was sent: its scene and the driver's operation.
 */
class ReqEnv(val scene: RequestScene, val operationType: OperationType)
