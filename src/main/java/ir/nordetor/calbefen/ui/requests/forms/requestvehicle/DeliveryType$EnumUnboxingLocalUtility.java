/*
 * Maps the codes 1 and 2 to the values 1 and 2; any other code throws a NullPointerException.
 */
package ir.nordetor.calbefen.ui.requests.forms.requestvehicle;

public final class DeliveryType$EnumUnboxingLocalUtility {
    public static int getValue(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        throw null;
    }
}
