package com.sap.me.datacollection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of a formula evaluation: the invariant number (value) and the text in the user's
 * locale (scriptValue).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScriptEvaluateResponse", propOrder = {"value", "scriptValue"})
public class ScriptEvaluateResponse implements Serializable {

    private final static long serialVersionUID = 1001L;
    protected String value;
    protected String scriptValue;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getScriptValue() {
        return scriptValue;
    }

    public void setScriptValue(String value) {
        this.scriptValue = value;
    }
}
