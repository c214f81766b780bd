package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindLaborRulePropertyValueResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindLaborRulePropertyValueResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="laborRulePropertyValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindLaborRulePropertyValueResponse", propOrder = {
    "laborRulePropertyValue"
})
public class FindLaborRulePropertyValueResponse implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Required in XML and limited to 1024 characters. Neither the setter nor the constructor
    // enforces these rules.
    @XmlElement(required = true)
    @MaxLength(1024)
    protected String laborRulePropertyValue;

    // JAXB needs a no-argument constructor to create the object when reading XML.
    // laborRulePropertyValue stays null until it is set.
    public FindLaborRulePropertyValueResponse() {
    }

    // Fills the one required field in a single step.
    public FindLaborRulePropertyValueResponse(String laborRulePropertyValue) {
        this.laborRulePropertyValue = laborRulePropertyValue;
    }

    /**
     * Gets the value of the laborRulePropertyValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLaborRulePropertyValue() {
        return laborRulePropertyValue;
    }

    /**
     * Sets the value of the laborRulePropertyValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLaborRulePropertyValue(String value) {
        this.laborRulePropertyValue = value;
    }

}
