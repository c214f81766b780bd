/*
 * Defines the keyboard shortcuts as a JAXB enumeration of 120 constants: 48 Ctrl combinations, the
 * same 48 keys with Ctrl+Shift, 12 Shift plus function key, and 12 bare function keys. JAXB reads
 * and writes a constant through its XmlEnumValue string. The value and fromValue methods convert
 * between a constant and that same string in code. Because value returns the constant name and
 * fromValue looks a constant up by name, each method undoes the other for every constant.
 */
package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Each XML value equals its constant name, so the serialized form and the Java name must stay
 * identical.
 */
@XmlType( name = "HotKeyEnum" )
@XmlEnum
public enum HotKeyEnum
{
    /**
     * Renaming a constant changes its XML value and the string fromValue accepts.
     */
    @XmlEnumValue( value = "CTRL_0" ) CTRL_0,
    /**
     * Declaration order sets ordinal() and the order of values(). Inserting a constant in the
     * middle of a block shifts the ordinal of every later constant, while adding at the end leaves
     * existing ordinals unchanged.
     */
    @XmlEnumValue( value = "CTRL_1" ) CTRL_1,
    @XmlEnumValue( value = "CTRL_2" ) CTRL_2,
    @XmlEnumValue( value = "CTRL_3" ) CTRL_3,
    @XmlEnumValue( value = "CTRL_4" ) CTRL_4,
    @XmlEnumValue( value = "CTRL_5" ) CTRL_5,
    @XmlEnumValue( value = "CTRL_6" ) CTRL_6,
    @XmlEnumValue( value = "CTRL_7" ) CTRL_7,
    @XmlEnumValue( value = "CTRL_8" ) CTRL_8,
    @XmlEnumValue( value = "CTRL_9" ) CTRL_9,
    @XmlEnumValue( value = "CTRL_A" ) CTRL_A,
    @XmlEnumValue( value = "CTRL_B" ) CTRL_B,
    @XmlEnumValue( value = "CTRL_C" ) CTRL_C,
    @XmlEnumValue( value = "CTRL_D" ) CTRL_D,
    @XmlEnumValue( value = "CTRL_E" ) CTRL_E,
    @XmlEnumValue( value = "CTRL_F" ) CTRL_F,
    @XmlEnumValue( value = "CTRL_G" ) CTRL_G,
    @XmlEnumValue( value = "CTRL_H" ) CTRL_H,
    @XmlEnumValue( value = "CTRL_I" ) CTRL_I,
    @XmlEnumValue( value = "CTRL_J" ) CTRL_J,
    @XmlEnumValue( value = "CTRL_K" ) CTRL_K,
    @XmlEnumValue( value = "CTRL_L" ) CTRL_L,
    @XmlEnumValue( value = "CTRL_M" ) CTRL_M,
    @XmlEnumValue( value = "CTRL_N" ) CTRL_N,
    @XmlEnumValue( value = "CTRL_O" ) CTRL_O,
    @XmlEnumValue( value = "CTRL_P" ) CTRL_P,
    @XmlEnumValue( value = "CTRL_Q" ) CTRL_Q,
    @XmlEnumValue( value = "CTRL_R" ) CTRL_R,
    @XmlEnumValue( value = "CTRL_S" ) CTRL_S,
    @XmlEnumValue( value = "CTRL_T" ) CTRL_T,
    @XmlEnumValue( value = "CTRL_U" ) CTRL_U,
    @XmlEnumValue( value = "CTRL_V" ) CTRL_V,
    @XmlEnumValue( value = "CTRL_W" ) CTRL_W,
    @XmlEnumValue( value = "CTRL_X" ) CTRL_X,
    @XmlEnumValue( value = "CTRL_Y" ) CTRL_Y,
    @XmlEnumValue( value = "CTRL_Z" ) CTRL_Z,
    /**
     * The Ctrl block lists the digits 0 to 9, then the letters A to Z, then F1 to F12, which is 10
     * + 26 + 12 = 48 constants.
     */
    @XmlEnumValue( value = "CTRL_F1" ) CTRL_F1,
    @XmlEnumValue( value = "CTRL_F2" ) CTRL_F2,
    @XmlEnumValue( value = "CTRL_F3" ) CTRL_F3,
    @XmlEnumValue( value = "CTRL_F4" ) CTRL_F4,
    @XmlEnumValue( value = "CTRL_F5" ) CTRL_F5,
    @XmlEnumValue( value = "CTRL_F6" ) CTRL_F6,
    @XmlEnumValue( value = "CTRL_F7" ) CTRL_F7,
    @XmlEnumValue( value = "CTRL_F8" ) CTRL_F8,
    @XmlEnumValue( value = "CTRL_F9" ) CTRL_F9,
    @XmlEnumValue( value = "CTRL_F10" ) CTRL_F10,
    @XmlEnumValue( value = "CTRL_F11" ) CTRL_F11,
    @XmlEnumValue( value = "CTRL_F12" ) CTRL_F12,
    /**
     * The Ctrl+Shift block repeats the same 48 keys in the same order as the Ctrl block, so
     * CTRL_SHIFT_X sits exactly 48 ordinals after CTRL_X.
     */
    @XmlEnumValue( value = "CTRL_SHIFT_0" ) CTRL_SHIFT_0,
    @XmlEnumValue( value = "CTRL_SHIFT_1" ) CTRL_SHIFT_1,
    @XmlEnumValue( value = "CTRL_SHIFT_2" ) CTRL_SHIFT_2,
    @XmlEnumValue( value = "CTRL_SHIFT_3" ) CTRL_SHIFT_3,
    @XmlEnumValue( value = "CTRL_SHIFT_4" ) CTRL_SHIFT_4,
    @XmlEnumValue( value = "CTRL_SHIFT_5" ) CTRL_SHIFT_5,
    @XmlEnumValue( value = "CTRL_SHIFT_6" ) CTRL_SHIFT_6,
    @XmlEnumValue( value = "CTRL_SHIFT_7" ) CTRL_SHIFT_7,
    @XmlEnumValue( value = "CTRL_SHIFT_8" ) CTRL_SHIFT_8,
    @XmlEnumValue( value = "CTRL_SHIFT_9" ) CTRL_SHIFT_9,
    @XmlEnumValue( value = "CTRL_SHIFT_A" ) CTRL_SHIFT_A,
    @XmlEnumValue( value = "CTRL_SHIFT_B" ) CTRL_SHIFT_B,
    @XmlEnumValue( value = "CTRL_SHIFT_C" ) CTRL_SHIFT_C,
    @XmlEnumValue( value = "CTRL_SHIFT_D" ) CTRL_SHIFT_D,
    @XmlEnumValue( value = "CTRL_SHIFT_E" ) CTRL_SHIFT_E,
    @XmlEnumValue( value = "CTRL_SHIFT_F" ) CTRL_SHIFT_F,
    @XmlEnumValue( value = "CTRL_SHIFT_G" ) CTRL_SHIFT_G,
    @XmlEnumValue( value = "CTRL_SHIFT_H" ) CTRL_SHIFT_H,
    @XmlEnumValue( value = "CTRL_SHIFT_I" ) CTRL_SHIFT_I,
    @XmlEnumValue( value = "CTRL_SHIFT_J" ) CTRL_SHIFT_J,
    @XmlEnumValue( value = "CTRL_SHIFT_K" ) CTRL_SHIFT_K,
    @XmlEnumValue( value = "CTRL_SHIFT_L" ) CTRL_SHIFT_L,
    @XmlEnumValue( value = "CTRL_SHIFT_M" ) CTRL_SHIFT_M,
    @XmlEnumValue( value = "CTRL_SHIFT_N" ) CTRL_SHIFT_N,
    @XmlEnumValue( value = "CTRL_SHIFT_O" ) CTRL_SHIFT_O,
    @XmlEnumValue( value = "CTRL_SHIFT_P" ) CTRL_SHIFT_P,
    @XmlEnumValue( value = "CTRL_SHIFT_Q" ) CTRL_SHIFT_Q,
    @XmlEnumValue( value = "CTRL_SHIFT_R" ) CTRL_SHIFT_R,
    @XmlEnumValue( value = "CTRL_SHIFT_S" ) CTRL_SHIFT_S,
    @XmlEnumValue( value = "CTRL_SHIFT_T" ) CTRL_SHIFT_T,
    @XmlEnumValue( value = "CTRL_SHIFT_U" ) CTRL_SHIFT_U,
    @XmlEnumValue( value = "CTRL_SHIFT_V" ) CTRL_SHIFT_V,
    @XmlEnumValue( value = "CTRL_SHIFT_W" ) CTRL_SHIFT_W,
    @XmlEnumValue( value = "CTRL_SHIFT_X" ) CTRL_SHIFT_X,
    @XmlEnumValue( value = "CTRL_SHIFT_Y" ) CTRL_SHIFT_Y,
    @XmlEnumValue( value = "CTRL_SHIFT_Z" ) CTRL_SHIFT_Z,
    @XmlEnumValue( value = "CTRL_SHIFT_F1" ) CTRL_SHIFT_F1,
    @XmlEnumValue( value = "CTRL_SHIFT_F2" ) CTRL_SHIFT_F2,
    @XmlEnumValue( value = "CTRL_SHIFT_F3" ) CTRL_SHIFT_F3,
    @XmlEnumValue( value = "CTRL_SHIFT_F4" ) CTRL_SHIFT_F4,
    @XmlEnumValue( value = "CTRL_SHIFT_F5" ) CTRL_SHIFT_F5,
    @XmlEnumValue( value = "CTRL_SHIFT_F6" ) CTRL_SHIFT_F6,
    @XmlEnumValue( value = "CTRL_SHIFT_F7" ) CTRL_SHIFT_F7,
    @XmlEnumValue( value = "CTRL_SHIFT_F8" ) CTRL_SHIFT_F8,
    @XmlEnumValue( value = "CTRL_SHIFT_F9" ) CTRL_SHIFT_F9,
    @XmlEnumValue( value = "CTRL_SHIFT_F10" ) CTRL_SHIFT_F10,
    @XmlEnumValue( value = "CTRL_SHIFT_F11" ) CTRL_SHIFT_F11,
    @XmlEnumValue( value = "CTRL_SHIFT_F12" ) CTRL_SHIFT_F12,
    /**
     * The plain Shift modifier is defined only for the function keys F1 to F12.
     */
    @XmlEnumValue( value = "SHIFT_F1" ) SHIFT_F1,
    /**
     * There is no SHIFT constant for digits or letters, so a string such as "SHIFT_A" is not a
     * valid value either in XML or in fromValue.
     */
    @XmlEnumValue( value = "SHIFT_F2" ) SHIFT_F2,
    @XmlEnumValue( value = "SHIFT_F3" ) SHIFT_F3,
    @XmlEnumValue( value = "SHIFT_F4" ) SHIFT_F4,
    @XmlEnumValue( value = "SHIFT_F5" ) SHIFT_F5,
    @XmlEnumValue( value = "SHIFT_F6" ) SHIFT_F6,
    @XmlEnumValue( value = "SHIFT_F7" ) SHIFT_F7,
    @XmlEnumValue( value = "SHIFT_F8" ) SHIFT_F8,
    @XmlEnumValue( value = "SHIFT_F9" ) SHIFT_F9,
    @XmlEnumValue( value = "SHIFT_F10" ) SHIFT_F10,
    @XmlEnumValue( value = "SHIFT_F11" ) SHIFT_F11,
    @XmlEnumValue( value = "SHIFT_F12" ) SHIFT_F12,
    /**
     * Keys with no modifier are limited to the function keys.
     */
    @XmlEnumValue( value = "F1" ) F1,
    /**
     * There are no bare letter or digit keys, so "A" or "5" is not a valid value.
     */
    @XmlEnumValue( value = "F2" ) F2,
    @XmlEnumValue( value = "F3" ) F3,
    @XmlEnumValue( value = "F4" ) F4,
    @XmlEnumValue( value = "F5" ) F5,
    @XmlEnumValue( value = "F6" ) F6,
    @XmlEnumValue( value = "F7" ) F7,
    @XmlEnumValue( value = "F8" ) F8,
    @XmlEnumValue( value = "F9" ) F9,
    @XmlEnumValue( value = "F10" ) F10,
    @XmlEnumValue( value = "F11" ) F11,
    @XmlEnumValue( value = "F12" ) F12;

    /**
     * The result comes from name(), not from the XmlEnumValue annotation. For example,
     * CTRL_SHIFT_F5.value() returns "CTRL_SHIFT_F5". This matches what JAXB writes only because
     * each annotation repeats the constant name exactly.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive. "ctrl_a" or an unknown name throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static HotKeyEnum fromValue(String v) {
        // Round trip: fromValue(F12.value()) returns "F12" to valueOf, which gives back F12. A
        // string with surrounding spaces, such as " F12", does not match any name and is rejected
        // like an unknown key.
        return valueOf(v);
    }
}
