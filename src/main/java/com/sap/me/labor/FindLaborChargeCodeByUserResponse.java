package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindLaborChargeCodeByUserResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindLaborChargeCodeByUserResponse">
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
@XmlType(name = "FindLaborChargeCodeByUserResponse", propOrder = {
    "userCurrentLCC"
})
public class FindLaborChargeCodeByUserResponse implements Serializable {

    // 1001L is shared with the other message classes. Changing it makes instances serialized
    // earlier unreadable.
    private static final long serialVersionUID = 1001L;
    // Required by the schema and limited to 128 characters. Code using the no-arg constructor must
    // set this before returning the response.
    @XmlElement(required = true)
    @MaxLength(128)
    protected String userCurrentLCC;

    /**
     * Default no-arg constructor
     * 
     */
    public FindLaborChargeCodeByUserResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public FindLaborChargeCodeByUserResponse(String userCurrentLCC) {
        super();
        this.userCurrentLCC = userCurrentLCC;
    }

    /**
     * Gets the value of the userCurrentLCC property.
     * 
     * @return possible object is {@link String }
     */
    public String getUserCurrentLCC() {
        return userCurrentLCC;
    }

    /**
     * Sets the value of the userCurrentLCC property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setUserCurrentLCC(String value) {
        this.userCurrentLCC = value;
    }

}
