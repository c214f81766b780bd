package com.sap.me.datacollection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One named value handed to a formula script (element of ScriptEvaluateRequest.parametersList).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScriptParameterValue", propOrder = {"name", "value", "dataType"})
public class ScriptParameterValue implements Serializable {

    private final static long serialVersionUID = 1001L;
    protected String name;
    protected String value;
    protected ParameterDataType dataType;

    public ScriptParameterValue() {
    }

    public ScriptParameterValue(String name, String value, ParameterDataType dataType) {
        this.name = name;
        this.value = value;
        this.dataType = dataType;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ParameterDataType getDataType() {
        return dataType;
    }

    public void setDataType(ParameterDataType value) {
        this.dataType = value;
    }
}
