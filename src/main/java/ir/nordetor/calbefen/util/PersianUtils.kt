/*
 * Replaces each ASCII digit in a string with the Persian digit at the same index and leaves all
 * other characters unchanged.
 */
package ir.nordetor.calbefen.util

object PersianUtils {

     fun convertLatinDigitsToPersian(input: String): String {
        val latinDigits = "0123456789"
        val persianDigits = "۰۱۲۳۴۵۶۷۸۹"

        var output = input

        // Makes one full replace pass per digit, ten passes in all; for example, "a12" becomes
        // "a۱۲".
        for (i in latinDigits.indices) {
            output = output.replace(latinDigits[i].toString() + "", persianDigits[i].toString() + "")
        }

        return output
    }
}
