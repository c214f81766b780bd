package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindUserCurrentLCCResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindUserCurrentLCCResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userCurrentLCC" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindUserCurrentLCCResponse", propOrder = {
    "userCurrentLCC"
})
public class FindUserCurrentLCCResponse implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Required in XML and limited to 128 characters. The no-argument constructor leaves it null,
    // so set it before writing XML.
    @XmlElement(required = true)
    @MaxLength(128)
    protected String userCurrentLCC;

    // JAXB needs this no-argument constructor to create the object when reading XML.
    public FindUserCurrentLCCResponse() {
    }

    // Fills the one required field in a single step.
    public FindUserCurrentLCCResponse(String userCurrentLCC) {
        this.userCurrentLCC = userCurrentLCC;
    }

    /**
     * Gets the value of the userCurrentLCC property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserCurrentLCC() {
        return userCurrentLCC;
    }

    /**
     * Sets the value of the userCurrentLCC property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserCurrentLCC(String value) {
        this.userCurrentLCC = value;
    }

}
