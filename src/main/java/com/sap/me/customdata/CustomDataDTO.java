package com.sap.me.customdata;

import java.io.Serializable;

/**
 * One custom data field of a master object: field name, label, whether a value is required, and
 * the value.
 */
public class CustomDataDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldName;
    private String description;
    private Boolean required;
    private Object value;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
