package com.sap.me.user;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindUserCertificationRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindUserCertificationRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}MeObjectRef" minOccurs="0"/>
 *         &lt;element name="userRef" type="{http://www.sap.com/me/common}MeObjectBaseRef" minOccurs="0"/>
 *         &lt;element name="certificationRef" type="{http://www.sap.com/me/common}MeObjectBaseRef" minOccurs="0"/>
 *         &lt;element name="expirationDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="certificationAuthorityRef" type="{http://www.sap.com/me/common}CertificationAuthorityReference" minOccurs="0"/>
 *         &lt;element name="certificationDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="warningAlarmSent" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="expirationAlarmSent" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.sap.com/me/user}UserCertificationStatusEnum" minOccurs="0"/>
 *         &lt;element name="extensionExpirationDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="comments" type="{http://www.sap.com/me/common}CommentType" minOccurs="0"/>
 *         &lt;element name="extensions" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="extensionAlarmSent" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindUserCertificationRequest", propOrder = {"ref", "userRef", "certificationRef", "expirationDate", "certificationAuthorityRef", "certificationDate", "warningAlarmSent", "expirationAlarmSent", "status", "extensionExpirationDate", "comments", "extensions", "extensionAlarmSent"})
public class FindUserCertificationRequest implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Every element is optional, so any field may be null; JAXB leaves null fields out of the XML.
    @MaxLength(412)
    protected String ref;
    @MaxLength(412)
    protected String userRef;
    @MaxLength(412)
    protected String certificationRef;
    // In the XML this is a plain string in the date-only form of Adapter2; the Java side holds a
    // DateTimeInterface.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    protected DateTimeInterface expirationDate;
    @MaxLength(412)
    protected String certificationAuthorityRef;
    // Same date-only string handling as expirationDate.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    protected DateTimeInterface certificationDate;
    // The flags are Boolean wrappers so that an absent element stays null rather than becoming
    // false.
    protected Boolean warningAlarmSent;
    protected Boolean expirationAlarmSent;
    protected UserCertificationStatusEnum status;
    // Same date-only string handling as expirationDate.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    protected DateTimeInterface extensionExpirationDate;
    // The longest text limit in this type, 2000 characters.
    @MaxLength(2000)
    protected String comments;
    @MinLength(0)
    protected BigDecimal extensions;
    protected Boolean extensionAlarmSent;

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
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
     * Gets the value of the certificationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificationRef() {
        return certificationRef;
    }

    /**
     * Sets the value of the certificationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificationRef(String value) {
        this.certificationRef = value;
    }

    /**
     * Gets the value of the expirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setExpirationDate(DateTimeInterface value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the certificationAuthorityRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertificationAuthorityRef() {
        return certificationAuthorityRef;
    }

    /**
     * Sets the value of the certificationAuthorityRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertificationAuthorityRef(String value) {
        this.certificationAuthorityRef = value;
    }

    /**
     * Gets the value of the certificationDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getCertificationDate() {
        return certificationDate;
    }

    /**
     * Sets the value of the certificationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setCertificationDate(DateTimeInterface value) {
        this.certificationDate = value;
    }

    /**
     * Gets the value of the warningAlarmSent property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWarningAlarmSent() {
        // Returns the wrapper, so the result may be null; unboxing it into a boolean then throws
        // NullPointerException.
        return warningAlarmSent;
    }

    /**
     * Sets the value of the warningAlarmSent property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWarningAlarmSent(Boolean value) {
        this.warningAlarmSent = value;
    }

    /**
     * Gets the value of the expirationAlarmSent property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isExpirationAlarmSent() {
        return expirationAlarmSent;
    }

    /**
     * Sets the value of the expirationAlarmSent property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExpirationAlarmSent(Boolean value) {
        this.expirationAlarmSent = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link UserCertificationStatusEnum }
     *     
     */
    public UserCertificationStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserCertificationStatusEnum }
     *     
     */
    public void setStatus(UserCertificationStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the extensionExpirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getExtensionExpirationDate() {
        return extensionExpirationDate;
    }

    /**
     * Sets the value of the extensionExpirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setExtensionExpirationDate(DateTimeInterface value) {
        this.extensionExpirationDate = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the extensions property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getExtensions() {
        return extensions;
    }

    /**
     * Sets the value of the extensions property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setExtensions(BigDecimal value) {
        this.extensions = value;
    }

    /**
     * Gets the value of the extensionAlarmSent property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isExtensionAlarmSent() {
        return extensionAlarmSent;
    }

    /**
     * Sets the value of the extensionAlarmSent property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExtensionAlarmSent(Boolean value) {
        this.extensionAlarmSent = value;
    }

    // JavaBeans introspection recognises the is prefix only for primitive boolean, so these get
    // forms expose the Boolean wrappers as readable properties. With FIELD access, JAXB binds the
    // fields and ignores both getter forms.
    public Boolean getWarningAlarmSent()
    {
        return warningAlarmSent;
    }

    public Boolean getExpirationAlarmSent()
    {
        return expirationAlarmSent;
    }

    public Boolean getExtensionAlarmSent()
    {
        return extensionAlarmSent;
    }
    
    // Equality depends only on ref: two requests with the same ref but different userRef or status
    // are equal, and so are two with a null ref.
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }

        // instanceof also admits subclasses of this type.
        if (!(value instanceof FindUserCertificationRequest))
        {
            return false;
        }

        FindUserCertificationRequest compareValue = (FindUserCertificationRequest) value;
        // A non-null ref must equal the other request's ref.
        if (ref != null && !ref.equals(compareValue.getRef()))
        {
            return false;
        }
        // A null ref matches only another null ref.
        if (ref == null && compareValue.getRef() != null)
        {
            return false;
        }
        return true;
    }

    // Hashes only ref, matching equals; a null ref gives 0, so all requests without a ref share
    // one hash value.
    @Override
    public int hashCode()
    {
        int result = 0;
        if (ref != null)
        {
            result += ref.hashCode();
        }
        return result;
    }

}
