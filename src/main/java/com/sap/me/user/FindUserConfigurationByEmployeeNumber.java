package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindUserConfigurationByEmployeeNumber complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindUserConfigurationByEmployeeNumber">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="employeeNumber" type="{http://www.sap.com/me/common}MeEmployeeNumberType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindUserConfigurationByEmployeeNumber", propOrder = {"employeeNumber"})
public class FindUserConfigurationByEmployeeNumber implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Required element of at most 40 characters; there is no whitespace adapter, so surrounding
    // spaces are kept as sent.
    @XmlElement(required = true)
    @MaxLength(40)
    protected String employeeNumber;
  
    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public FindUserConfigurationByEmployeeNumber()
    {
        super();
    }

    // Stores the employee number unchanged; its length is not checked here.
    public FindUserConfigurationByEmployeeNumber(String employeeNumber) 
    {
        super();
        this.employeeNumber = employeeNumber;
    }

    /**
     * Gets the value of the employeeNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmployeeNumber() {
        return employeeNumber;
    }

    /**
     * Sets the value of the employeeNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmployeeNumber(String value) {
        this.employeeNumber = value;
    }

}
