/*
 * Wraps a (Filter) -> Unit as an Observer. Equality and the hash follow the wrapped function, so
 * two adapters around the same function count as the same observer.
 */
package ir.nordetor.calbefen.ui.requests

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FilterObserverAdapter(private val function: (Filter) -> Unit):

    Observer<Filter>, FunctionAdapter {

    override fun onChanged(t: Filter) {
        this.function.invoke(t)

    }

    override fun getFunctionDelegate(): Function<*> = this.function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = this.function.hashCode()
}
