package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The field order in propOrder fixes the element order in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBrowseByBrowseNameRequest", propOrder = {
    "browseName",
    "requestActivityId"
})
public class FindBrowseByBrowseNameRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Required and declared with a maximum of 40 characters. No minimum is declared here, unlike
    // requestActivityId.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String browseName;
    // Optional. When null it is left out of the marshalled XML.
    @MaxLength(40)
    @MinLength(0)
    protected String requestActivityId;

    /**
     * Default constructor
     * 
     */
    public FindBrowseByBrowseNameRequest() {
    }

    // Sets only the browse name, so requestActivityId stays null.
    public FindBrowseByBrowseNameRequest(String browseName) {
        this.browseName = browseName;
    }

    /**
     * Gets the value of the browseName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrowseName() {
        return browseName;
    }

    /**
     * Sets the value of the browseName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrowseName(String value) {
        this.browseName = value;
    }

    /**
     * Gets the value of the requestActivityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestActivityId() {
        return requestActivityId;
    }

    /**
     * Sets the value of the requestActivityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestActivityId(String value) {
        this.requestActivityId = value;
    }

}
