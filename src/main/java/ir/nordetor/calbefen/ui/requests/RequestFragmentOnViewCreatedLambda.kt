/*
 * Ignores the received Filter and calls the fragment's getRequests, then textCprEmptyStateExecute.
 */
package ir.nordetor.calbefen.ui.requests

class RequestFragmentOnViewCreatedLambda(private val fragment: RequestFragment): (Filter) -> Unit {

    override fun invoke(it: Filter) {
        this.fragment.getRequests()
        this.fragment.textCprEmptyStateExecute()

    }
}
