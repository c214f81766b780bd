package com.sap.me.user;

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
 * Contains ME specific user configuration
 * 
 * <p>Java class for UserMEConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserMEConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="userId" type="{http://www.sap.com/me/common}UserID"/&gt;
 *         &lt;element name="hireDate" type="{http://www.sap.com/me/common}CalendarDate" minOccurs="0"/&gt;
 *         &lt;element name="terminationDate" type="{http://www.sap.com/me/common}CalendarDate" minOccurs="0"/&gt;
 *         &lt;element name="badgeNumber" type="{http://www.sap.com/me/common}BadgeNumber" minOccurs="0"/&gt;
 *         &lt;element name="employeeNumber" type="{http://www.sap.com/me/common}EmployeeNumber" minOccurs="0"/&gt;
 *         &lt;element name="erpPersonnelNumber" type="{http://www.sap.com/me/common}PersonnelNumber" minOccurs="0"/&gt;
 *         &lt;element name="erpUser" type="{http://www.sap.com/me/common}UserName" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserMEConfiguration", propOrder = {
    "userId",
    "hireDate",
    "terminationDate",
    "badgeNumber",
    "employeeNumber",
    "erpPersonnelNumber",
    "erpUser"
})
public class UserMEConfiguration
    implements Serializable
{

    // This class does not override equals, so instances compare by identity.
    private static final long serialVersionUID = 1001L;
    // Required, with whitespace collapsed on unmarshal. The key pattern admits only uppercase
    // letters, digits, space and the listed punctuation, up to 30 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userId;
    // Kept as a plain string of at most 8 characters and never parsed here. This class does not
    // check it against terminationDate.
    @MaxLength(8)
    protected String hireDate;
    // Same 8-character string form as hireDate; it may be set while hireDate is null.
    @MaxLength(8)
    protected String terminationDate;
    // The service interface offers lookups by badge and employee number; both are free-form
    // strings of up to 40 characters with no key pattern.
    @MaxLength(40)
    protected String badgeNumber;
    @MaxLength(40)
    protected String employeeNumber;
    // Limited to 8 characters; unlike userId there is no pattern or whitespace collapsing.
    @MaxLength(8)
    protected String erpPersonnelNumber;
    // Limited to 12 characters, with no pattern applied.
    @MaxLength(12)
    protected String erpUser;

    /**
     * Default no-arg constructor
     * 
     */
    public UserMEConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public UserMEConfiguration(String userId) {
        // Only userId is set; every other field stays null, which the schema allows because they
        // are all optional.
        this.userId = userId;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the hireDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHireDate() {
        return hireDate;
    }

    /**
     * Sets the value of the hireDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHireDate(String value) {
        this.hireDate = value;
    }

    /**
     * Gets the value of the terminationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTerminationDate() {
        return terminationDate;
    }

    /**
     * Sets the value of the terminationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTerminationDate(String value) {
        this.terminationDate = value;
    }

    /**
     * Gets the value of the badgeNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBadgeNumber() {
        return badgeNumber;
    }

    /**
     * Sets the value of the badgeNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBadgeNumber(String value) {
        this.badgeNumber = value;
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

    /**
     * Gets the value of the erpPersonnelNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpPersonnelNumber() {
        return erpPersonnelNumber;
    }

    /**
     * Sets the value of the erpPersonnelNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpPersonnelNumber(String value) {
        this.erpPersonnelNumber = value;
    }

    /**
     * Gets the value of the erpUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpUser() {
        return erpUser;
    }

    /**
     * Sets the value of the erpUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpUser(String value) {
        this.erpUser = value;
    }

}
