package com.sap.me.tooling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p/>
 * Find Tool Numbers for a given ERP Equipment number
 * 
 * <p>Java class for FindToolNumbersByErpEquipmentNumberRequest complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="FindToolNumbersByErpEquipmentNumberRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="erpEquipmentNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindToolNumbersByErpEquipmentNumberRequest", propOrder = {
    "erpEquipmentNumber"
})
public class FindToolNumbersByErpEquipmentNumberRequest implements Serializable {
    // Serialized instances carry this value. Changing it makes objects written with 1001 fail to
    // deserialize against this class.
    private static final long serialVersionUID = 1001L;

    
    /**
     * ERP Equipment number
     * 
     */
    @XmlElement(required = true)
    @MaxLength(value = 18)
    protected String erpEquipmentNumber;

    /**
     * Default no-arg constructor to conform to the Java Bean standard.
     * 
     */
    public FindToolNumbersByErpEquipmentNumberRequest() {
        super();
    }

    /**
     * Constructor to set all properties in the class.
     * 
     */
    public FindToolNumbersByErpEquipmentNumberRequest(
        String erpEquipmentNumber) {
        super();
        // Stored as given. Neither null nor a value over the 18-character limit is rejected here.
        this.erpEquipmentNumber = erpEquipmentNumber;
    }

        /**
     * Gets the value of the erpEquipmentNumber property.
     * 
     */
    public String getErpEquipmentNumber() {
        return erpEquipmentNumber;
    }

    /**
     * Sets the value of the erpEquipmentNumber property.
     * 
     */
    public void setErpEquipmentNumber(String value) {
        this.erpEquipmentNumber = value;
    }


}
