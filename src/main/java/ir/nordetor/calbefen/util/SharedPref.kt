/*
 * Declares an empty class with no members or behavior.
 */
package ir.nordetor.calbefen.util

class SharedPref
