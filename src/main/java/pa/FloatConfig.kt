/*
 * Holds optional callbacks for floating-view events, set through a Builder DSL that configure
 * fills and then stores.
 */
package pa

import com.didi.onefloat.FloatView

class FloatConfig{
    /**
     * Throws UninitializedPropertyAccessException if read before configure runs; each configure
     * call replaces it with a new Builder.
     */
    lateinit var builder:Builder
    fun configure(action: Builder.() -> Unit){
        Builder().let {b->
            action(b)
            builder = b
        }
    }

    inner class Builder{
        /**
         * Every callback stays null until its setter runs; calling a setter again keeps only the
         * last action.
         */
        internal var dismiss:(() -> Unit)?=null
        internal var dragEnd:((FloatView?) -> Unit)?=null
        internal var createdResult:((Boolean, String) -> Unit)?=null
        internal var beforeDismiss:((FloatView?) -> Unit)?=null
        internal var show:((FloatView?) -> Unit)?=null
        internal var hide:((FloatView?) -> Unit)?=null
        internal var drag:((FloatView?) -> Unit)?=null
        internal var touchDown:((FloatView?) -> Unit)?=null

        fun onDrag(action: (FloatView?) -> Unit) {
            this.drag = action
        }

        fun onBeforeDismiss(action: (FloatView?) -> Unit) {
            this.beforeDismiss = action
        }

        fun onDragEnd(action: (FloatView?) -> Unit) {
            this.dragEnd = action
        }

        fun onShow(action: (FloatView?) -> Unit) {
            this.show = action
        }

        /**
         * Unlike the other callbacks, this one takes a Boolean and a String rather than a view.
         */
        fun onCreatedResult(action: (Boolean, String) -> Unit) {
            this.createdResult = action
        }

        fun onDismiss(action: () -> Unit) {
            this.dismiss = action
        }

        fun onTouchDown(action: (FloatView?) -> Unit) {
            this.touchDown = action
        }

        fun onHide(action: (FloatView?) -> Unit) {
            this.hide = action
        }
    }
}
