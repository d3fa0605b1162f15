/*
 * Declares an empty final class with no fields or methods.
 */
package ir.nordetor.calbefen.util;

public final class MyTimePickerDialog$$ExternalSyntheticApiModelOutline1 {
}
