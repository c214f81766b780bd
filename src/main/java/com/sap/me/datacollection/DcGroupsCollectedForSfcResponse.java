package com.sap.me.datacollection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DcGroupsCollectedForSfcResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupsCollectedForSfcResponse", propOrder = { "allDataCollected" })
public class DcGroupsCollectedForSfcResponse implements Serializable {

    private static final long serialVersionUID = 1001L;
    // The initializer gives false to a new object and to XML that omits this element. A null
    // passed to the setter is kept and returned by both getters.
    @XmlElement(defaultValue = "false")
    protected Boolean allDataCollected = Boolean.FALSE;

    /**
     * Gets the value of the allDataCollected property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isAllDataCollected() {
        return allDataCollected;
    }

    /**
     * Sets the value of the allDataCollected property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setAllDataCollected(Boolean value) {
        this.allDataCollected = value;
    }

    /**
     * Gets the value of the allDataCollected property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean getAllDataCollected() {
        // Bean introspection recognises the is prefix only for primitive boolean, so this get form
        // is what bean tools find for the Boolean.
        return allDataCollected;
    }

}
