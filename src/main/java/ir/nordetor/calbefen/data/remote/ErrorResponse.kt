/*
 * Holds an error reply's state and optional description text.
 */
package ir.nordetor.calbefen.data.remote

data class ErrorResponse(
    val state: String,
    val description: String?,
){
    /**
     * True only when state is exactly "err".
     */
    fun fromBackend(): Boolean{
        return state=="err"
    }
    companion object{
        /**
         * Shared fallback whose blank state makes fromBackend return false.
         */
        val EMPTY_API_ERROR= ErrorResponse("", null)
    }
}
