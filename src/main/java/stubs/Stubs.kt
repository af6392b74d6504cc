// Stand-ins for the ad SDK and the store's billing, which answers unpaid unless a test sets paid.
package stubs

import android.content.Context
import android.graphics.Color
import android.widget.TextView

/**
 * A yellow label reading AD, sized by the layout params its parent gives it.
 */
class AdView(context: Context) : TextView(context) {
    init {
        text = "AD"
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.YELLOW)
    }

    /**
     * Calls onEnd at once on the caller's thread, so a reward callback has already run when show
     * returns.
     */
    fun show(onEnd: () -> Unit) = onEnd()
}

class Billing {
    var paid = false
    val owned = mutableListOf<String>()

    fun purchase(productId: String) {
        // Without paid, the purchase is dropped. With it, a repeated id is added to owned again.
        if (paid) owned += productId
    }
}
