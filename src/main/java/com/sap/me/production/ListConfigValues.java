package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ListConfigValues - one named setting of a list configuration (see ListConfigValuesEnum for the names)
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListConfigValues", propOrder = {
    "name",
    "value"
})
public class ListConfigValues
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(32)
    protected String name;
    @MaxLength(1024)
    protected String value;

    public ListConfigValues() {
        super();
    }

    public ListConfigValues(final String name, final String value) {
        super();
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }
}
