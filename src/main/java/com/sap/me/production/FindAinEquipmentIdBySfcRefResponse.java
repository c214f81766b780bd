package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindAinEquipmentIdBySfcRefResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAinEquipmentIdBySfcRefResponse", propOrder = {
    "ainEquipmentId"
})
public class FindAinEquipmentIdBySfcRefResponse
    implements Serializable
{

    // Changing this value makes instances serialized before the change fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The limit here is 32, shorter than the 128 used by the other identifiers. The setter does
    // not enforce it, and the getter returns null when no value was set.
    @MaxLength(32)
    protected String ainEquipmentId;

    /**
     * Gets the value of the ainEquipmentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAinEquipmentId() {
        return ainEquipmentId;
    }

    /**
     * Sets the value of the ainEquipmentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAinEquipmentId(String value) {
        this.ainEquipmentId = value;
    }

}
