package com.zaltero.frame.service;

import java.beans.PropertyEditorSupport;

/**
 * Property editor for an enum type: the text is the name of a constant. Blank text gives null.
 */
public class EnumPropertyEditor extends PropertyEditorSupport {

    private final Class enumType;

    /**
     * @param enumType the enum class
     */
    public EnumPropertyEditor(Class enumType) {
        this.enumType = enumType;
    }

    @Override
    public String getAsText() {
        Enum value = (Enum) getValue();
        return value == null ? "" : value.name();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setAsText(String text) throws IllegalArgumentException {
        if (text == null || text.trim().length() == 0) {
            setValue(null);
        } else {
            // Enum.valueOf throws IllegalArgumentException for a name the enum does not have
            setValue(Enum.valueOf(enumType, text.trim()));
        }
    }
}
