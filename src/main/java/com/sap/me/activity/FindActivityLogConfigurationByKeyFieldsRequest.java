package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds a single optional action code. There is only the implicit nullary constructor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActivityLogConfigurationByKeyFieldsRequest", propOrder = {
    "actionCode"
})
public class FindActivityLogConfigurationByKeyFieldsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Bound in the common namespace, up to 20 characters. Unlike the other key fields, it has no
    // key pattern and no whitespace collapsing.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(20)
    protected String actionCode;

    /**
     * Action code
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionCode() {
        return actionCode;
    }

    /**
     * Sets the value of the actionCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionCode(String value) {
        this.actionCode = value;
    }

}
