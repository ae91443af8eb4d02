/*
 * Lists dialog icon kinds. fromValue maps true to SUCCESS and false to FAIL; the enum overload
 * returns its argument unchanged.
 */
package bd.com.cslsoft.icmab.utility;

/**
 * The available DialogBoxIcon Type Enum.
 */
public enum DialogBoxIconType {
    SUCCESS,
    FAIL,
    WARNING,
    NONE;

    public static DialogBoxIconType fromValue(boolean isSuccess) {
        return isSuccess ? DialogBoxIconType.SUCCESS : DialogBoxIconType.FAIL;
    }

    public static DialogBoxIconType fromValue(DialogBoxIconType dialogBoxIconType) {
        return dialogBoxIconType;
    }
}
