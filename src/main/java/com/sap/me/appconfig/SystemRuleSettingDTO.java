package com.sap.me.appconfig;

import java.io.Serializable;

/**
 * One valid setting of a system rule: the setting value and its display description.
 */
public class SystemRuleSettingDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Object value;
    private String description;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
