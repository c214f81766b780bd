package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemCharacteristic complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ItemCharacteristic">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="characteristicName" type="{http://www.sap.com/me/productdefinition}CE-70"/>
 *         &lt;element name="characteristicValue" type="{http://www.sap.com/me/productdefinition}CE-70"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemCharacteristic", propOrder = { "characteristicName", "characteristicValue" })
public class ItemCharacteristic implements Serializable {
    // A name and value pair, each a required element of at most 70 characters. propOrder writes
    // the name before the value. Changing serialVersionUID breaks reading instances serialized
    // earlier.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(70)
    protected String characteristicName;
    @XmlElement(required = true)
    @MaxLength(70)
    protected String characteristicValue;

    // JAXB needs this constructor to create instances before filling their fields.
    public ItemCharacteristic() {
    }

    // Arguments map to characteristicName and characteristicValue in that order. Both are stored
    // without checks, so null or over-long values pass through here.
    public ItemCharacteristic(String name, String value) {
        this.characteristicName = name;
        this.characteristicValue = value;
    }

    /**
     * Gets the value of the characteristicName property.
     * 
     */
    public String getCharacteristicName() {
        return characteristicName;
    }

    /**
     * Sets the value of the characteristicName property.
     * 
     */
    public void setCharacteristicName(String value) {
        this.characteristicName = value;
    }

    /**
     * Gets the value of the characteristicValue property.
     * 
     */
    public String getCharacteristicValue() {
        return characteristicValue;
    }

    /**
     * Sets the value of the characteristicValue property.
     * 
     */
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

}
