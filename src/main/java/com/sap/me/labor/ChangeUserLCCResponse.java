package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChangeUserLCCResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ChangeUserLCCResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userNewLCC" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeUserLCCResponse", propOrder = {
    "userNewLCC"
})
public class ChangeUserLCCResponse implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Required by the schema, with the same 128-character limit as the request's userNewLCC.
    @XmlElement(required = true)
    @MaxLength(128)
    protected String userNewLCC;

    /**
     * Default no-arg constructor
     * 
     */
    public ChangeUserLCCResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ChangeUserLCCResponse(String userNewLCC) {
        super();
        this.userNewLCC = userNewLCC;
    }

    /**
     * Gets the value of the userNewLCC property.
     * 
     * @return possible object is {@link String }
     */
    public String getUserNewLCC() {
        return userNewLCC;
    }

    /**
     * Sets the value of the userNewLCC property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setUserNewLCC(String value) {
        this.userNewLCC = value;
    }

}
