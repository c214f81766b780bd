package com.sap.me.report;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Finds the portlet configurations by their key field, the portlet name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindPortletConfigurationByKeyFieldsRequest", propOrder = { "portletName" })
public class FindPortletConfigurationByKeyFieldsRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(32)
    protected String portletName;

    public String getPortletName() {
        return portletName;
    }

    public void setPortletName(String value) {
        this.portletName = value;
    }
}
