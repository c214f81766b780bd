package com.sap.me.nonconformance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One name/value setting of a failure-tracking configuration (mirrors FailureTrackingConfigValuesDO).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailureTrackingConfigValue", propOrder = {
    "name",
    "value"
})
public class FailureTrackingConfigValue
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected String name;
    protected String value;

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

}
