package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Used to clock off a user from all clocked in SFCs.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborOffAllForUserRequest", propOrder = {
    "userRef",
    "dateTime"
})
public class LaborOffAllForUserRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // userRef is required in XML and limited to 412 characters. Both constructors allow it to be
    // null until set.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String userRef;
    // dateTime is optional and may stay null. When present it is marshalled as a string through
    // Adapter1.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;

    public LaborOffAllForUserRequest() {
        super();
    }

    // Sets only userRef. dateTime stays null unless setDateTime is called.
    public LaborOffAllForUserRequest(final String userRef) {
        super();
        this.userRef = userRef;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

}
