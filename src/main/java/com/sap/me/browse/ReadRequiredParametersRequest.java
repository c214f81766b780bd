package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, and propOrder fixes the element order as object reference, definition
 * reference, then activity id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadRequiredParametersRequest", propOrder = {
    "browseObjRef",
    "browseDefRef",
    "requestActivityId"
})
public class ReadRequiredParametersRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    // The only required element, declared up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String browseObjRef;
    // Optional, with the same 412-character bound. It is left out of the XML when null.
    @MaxLength(412)
    protected String browseDefRef;
    // Optional and declared from 0 to 40 characters, so an empty string is allowed.
    @MaxLength(40)
    @MinLength(0)
    protected String requestActivityId;

    /**
     * Default constructor
     * 
     */
    public ReadRequiredParametersRequest() {
    }

    // Fills only the required reference, leaving the other two fields null.
    public ReadRequiredParametersRequest(String browseObjRef) {
        this.browseObjRef = browseObjRef;
    }

    /**
     * Gets the value of the browseObjRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrowseObjRef() {
        return browseObjRef;
    }

    /**
     * Sets the value of the browseObjRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrowseObjRef(String value) {
        this.browseObjRef = value;
    }

    /**
     * Gets the value of the browseDefRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrowseDefRef() {
        return browseDefRef;
    }

    /**
     * Sets the value of the browseDefRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrowseDefRef(String value) {
        this.browseDefRef = value;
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
