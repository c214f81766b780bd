package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindLaborRulePropertyValueRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindLaborRulePropertyValueRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="laborRuleProperty" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindLaborRulePropertyValueRequest", propOrder = {
    "laborRuleProperty"
})
public class FindLaborRulePropertyValueRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Required in XML and limited to 1024 characters. Neither the setter nor the constructor
    // enforces these rules.
    @XmlElement(required = true)
    @MaxLength(1024)
    protected String laborRuleProperty;
    
    // JAXB needs a no-argument constructor to create the object when reading XML.
    // laborRuleProperty stays null until it is set.
    public FindLaborRulePropertyValueRequest() {
    }

    // Fills the one required field in a single step.
    public FindLaborRulePropertyValueRequest(String laborRuleProperty) {
        this.laborRuleProperty = laborRuleProperty;
    }

    /**
     * Gets the value of the laborRuleProperty property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLaborRuleProperty() {
        return laborRuleProperty;
    }

    /**
     * Sets the value of the laborRuleProperty property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLaborRuleProperty(String value) {
        this.laborRuleProperty = value;
    }

}
