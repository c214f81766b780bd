package com.sap.me.inventory;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindHuNumberByInventoryIdResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindHuNumberByInventoryIdResponse", propOrder = { "huNumber" })
public class FindHuNumberByInventoryIdResponse implements Serializable {

    // Keep this value so previously serialized instances still deserialize.
    private final static long serialVersionUID = 1001L;
    // Optional and never set by a constructor; stays null when the response carries no huNumber
    // element.
    protected String huNumber;

    /**
     * Gets the value of the huNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHuNumber() {
        return huNumber;
    }

    /**
     * Sets the value of the huNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHuNumber(String value) {
        this.huNumber = value;
    }

}
