package com.sap.me.labor;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ChangeUserLCCRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ChangeUserLCCRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="userNewLCC" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeUserLCCRequest", propOrder = {
    "userNewLCC",
    "userId"
})
public class ChangeUserLCCRequest implements Serializable {

    // 1001L is shared by these message classes. Changing it makes instances serialized earlier
    // unreadable.
    private static final long serialVersionUID = 1001L;
    // Required by the schema and capped at 128 characters. The one-argument constructor sets only
    // this field.
    @XmlElement(required = true)
    @MaxLength(128)
    protected String userNewLCC;
    // Optional, so it may stay null. CollapsedStringAdapter trims and collapses whitespace on
    // unmarshal. The ID is limited to 30 characters matching the key pattern: uppercase letters,
    // digits, space and the listed symbols, so a lowercase ID does not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userId;

    /**
     * Default no-arg constructor
     * 
     */
    public ChangeUserLCCRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ChangeUserLCCRequest(String userNewLCC) {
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

    /**
     * Gets the value of the userId property.
     * 
     * @return possible object is {@link String }
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setUserId(String value) {
        this.userId = value;
    }

}
