package com.sap.me.report;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One portlet specific setting of a portlet configuration (a PORTLET_CONFIG_DATA row).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortletConfigData", propOrder = { "name" })
public class PortletConfigData implements Serializable {

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(32)
    protected String name;

    public PortletConfigData() {
    }

    public PortletConfigData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
