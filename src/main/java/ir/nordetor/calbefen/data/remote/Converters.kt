/*
 * Turns a list of strings into one comma-joined string and back.
 */
package ir.nordetor.calbefen.data.remote

class Converters {
    /**
     * An item that itself held a comma comes back as two items.
     */
    fun fromString(stringListString: String): List<String> {
        return stringListString.split(",")
    }
    fun toString(stringList: List<String>): String {
        return stringList.joinToString(",")
    }
}
