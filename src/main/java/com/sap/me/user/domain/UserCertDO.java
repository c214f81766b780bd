package com.sap.me.user.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserCertDO", propOrder = {
    "expirationDate",
    "certificationAuthorityRef",
    "warningAlarmSent",
    "expirationAlarmSent",
    "extensionAlarmSent",
    "statusRef",
    "userRef",
    "certificationDate",
    "comments",
    "certificationRef",
    "extensionExpirationDate",
    "extensions"
})
@DataObject(name = "UserCertificationBO", allowNonUnique = false, interfaceClass = "com.sap.me.user.UserCertificationBO", custom = false, dateValidity = false, prefix = "UserCertBO")
@Table(name = "USER_CERT")
public class UserCertDO
        extends LockableObject
        implements Serializable
{

    // Fixed version id; changing it makes instances serialised before the change unreadable.
    private static final long serialVersionUID = 1001L;
    // Written to XML as a string; Adapter1 converts between the string and DateTimeInterface in
    // both directions.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "EXPIRATION_DATE", crudType = "EXPIRATION_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface expirationDate;
    @MaxLength(412)
    @Column(name = "CERTIFICATION_AUTHORITY_BO", parent = "UserDO", crudType = "CERTIFICATION_AUTHORITY_BO", globalConstraintName = "Handle")
    protected String certificationAuthorityRef;
    // Boolean wrapper, so null (never set) is distinct from false. Unboxing a null result into
    // boolean throws NullPointerException.
    @Column(name = "WARNING_ALARM_SENT", crudType = "WARNING_ALARM_SENT", globalConstraintName = "boolean")
    protected Boolean warningAlarmSent;
    @Column(name = "EXPIRATION_ALARM_SENT", crudType = "EXPIRATION_ALARM_SENT", globalConstraintName = "boolean")
    protected Boolean expirationAlarmSent;
    @Column(name = "EXTENSION_ALARM_SENT", crudType = "EXTENSION_ALARM_SENT", globalConstraintName = "boolean")
    protected Boolean extensionAlarmSent;
    @MaxLength(412)
    @Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;
    // First key column, with certificationRef second. The pair identifies a row and is all that
    // equals and hashCode compare.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "USER_BO", parent = "UserDO", keyOrder = 1, crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "CERTIFICATION_DATE", crudType = "CERTIFICATION_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface certificationDate;
    // This element is qualified with the common domain namespace; the other fields take the
    // default.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(2000)
    @Column(name = "COMMENTS", crudType = "COMMENTS", globalConstraintName = "Comments")
    protected String comments;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "CERTIFICATION_BO", parent = "CertificationDO", keyOrder = 2, crudType = "CERTIFICATION_BO", globalConstraintName = "Handle")
    protected String certificationRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "EXTENSION_EXPIRATION_DATE", crudType = "EXTENSION_EXPIRATION_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface extensionExpirationDate;
    // Integer0Plus column held as BigDecimal. Compare values with compareTo, since
    // BigDecimal.equals also weighs scale and treats 2 and 2.00 as different.
    @MinLength(0)
    @Column(name = "EXTENSIONS", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal extensions;

    /**
     * Default constructor
     * 
     */
    public UserCertDO() {
    }

    /**
     * Key field constructor
     * 
     * @param userRef
     * @param certificationRef
     */
    public UserCertDO(String userRef, String certificationRef) {


        // Only the key fields are set; all others stay null until their setters run.
        this.userRef = userRef;
        this.certificationRef = certificationRef;


    }

    /**
     * Get the value of the specified field.
     * 
     * @return com.zaltero.globalization.util.DateTimeInterface
     */
    public DateTimeInterface getExpirationDate() {
        return this.expirationDate;
    }

    /**
     * Set the specified field.
     * 
     * @param value
     *            - com.zaltero.globalization.util.DateTimeInterface
     */
    public void setExpirationDate(DateTimeInterface value) {
        this.expirationDate = value;
    }

    /**
     * Get the value of the specified field.
     * 
     * @return java.lang.String
     */
    public String getCertificationAuthorityRef() {
        return this.certificationAuthorityRef;
    }

    /**
     * Set the specified field.
     * 
     * @param value
     *            - java.lang.String
     */
    public void setCertificationAuthorityRef(String value) {
        this.certificationAuthorityRef = value;
    }

    /**
     * Get the value of the specified field.
     * 
     * @return java.lang.Boolean
     */
    public Boolean isWarningAlarmSent() {
        return this.warningAlarmSent;
    }

    /**
     * Set the specified field.
     * 
     * @param value
     *            - java.lang.Boolean
     */
    public void setWarningAlarmSent(Boolean value) {
        this.warningAlarmSent = value;
    }

    /**
     * Get the value of the specified field.
     * 
     * @return java.lang.Boolean
     */
    public Boolean isExpirationAlarmSent() {
        return this.expirationAlarmSent;
    }

    /**
     * Set the specified field.
     * 
     * @param value
     *            - java.lang.Boolean
     */
    public void setExpirationAlarmSent(Boolean value) {
        this.expirationAlarmSent = value;
    }

    /**
     * Get the value of the specified field.
     * 
     * @return java.lang.Boolean
     */
    public Boolean isExtensionAlarmSent() {
        return this.extensionAlarmSent;
    }

    /**
     * Set the specified field.
     * 
     * @param value
     *            - java.lang.Boolean
     */
    public void setExtensionAlarmSent(Boolean value) {
        this.extensionAlarmSent = value;
    }

    /**
     * Get the value of the specified field.
     * 
     * @return java.lang.String
     */
    public String getStatusRef() {
        return this.statusRef;
    }

    /**
     * Set the specified field.
     * 
     * @param value
     *            - java.lang.String
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Get the value of the specified field.
     * 
     * @return java.lang.String
     */
    public String getUserRef() {
        return this.userRef;
    }

    /**
     * Set the specified field.
     * 
     * @param value
     *            - java.lang.String
     */
    public void setUserRef(String value) {
        // userRef is a key field. Changing it on an object held in a HashSet, or used as a HashMap
        // key, changes its hash and strands the entry.
        this.userRef = value;
    }

    /**
     * Get the value of the specified field.
     * 
     * @return com.zaltero.globalization.util.DateTimeInterface
     */
    public DateTimeInterface getCertificationDate() {
        return this.certificationDate;
    }

    /**
     * Set the specified field.
     * 
     * @param value
     *            - com.zaltero.globalization.util.DateTimeInterface
     */
    public void setCertificationDate(DateTimeInterface value) {
        this.certificationDate = value;
    }

    /**
     * Get the value of the specified field.
     * 
     * @return java.lang.String
     */
    public String getComments() {
        return this.comments;
    }

    /**
     * Set the specified field.
     * 
     * @param value
     *            - java.lang.String
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Get the value of the specified field.
     * 
     * @return java.lang.String
     */
    public String getCertificationRef() {
        return this.certificationRef;
    }

    /**
     * Set the specified field.
     * 
     * @param value
     *            - java.lang.String
     */
    public void setCertificationRef(String value) {
        this.certificationRef = value;
    }

    /**
     * Get the value of the specified field.
     * 
     * @return com.zaltero.globalization.util.DateTimeInterface
     */
    public DateTimeInterface getExtensionExpirationDate() {
        return this.extensionExpirationDate;
    }

    /**
     * Set the specified field.
     * 
     * @param value
     *            - com.zaltero.globalization.util.DateTimeInterface
     */
    public void setExtensionExpirationDate(DateTimeInterface value) {
        this.extensionExpirationDate = value;
    }

    /**
     * Get the value of the specified field.
     * 
     * @return java.math.BigDecimal
     */
    public BigDecimal getExtensions() {
        return this.extensions;
    }

    /**
     * Set the specified field.
     * 
     * @param value
     *            - java.math.BigDecimal
     */
    public void setExtensions(BigDecimal value) {
        this.extensions = value;
    }

    // Returns the same field as isWarningAlarmSent(); both may return null.
    public Boolean getWarningAlarmSent() {
        return warningAlarmSent;
    }

    public Boolean getExpirationAlarmSent() {
        return expirationAlarmSent;
    }

    public Boolean getExtensionAlarmSent() {
        return extensionAlarmSent;
    }

    // Equality rests on the key pair alone. Two objects with different dates, status or comments
    // are equal if userRef and certificationRef match. Because the check uses instanceof, subclass
    // instances can compare equal too.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;

        }
        if (!(value instanceof UserCertDO)) {
            return false;

        }
        UserCertDO compareValue = ((UserCertDO) value);
        // A non-null field must equal the other's; a null field matches only a null on the other
        // side.
        if ((userRef!= null)&&(!userRef.equals(compareValue.getUserRef()))) {
            return false;
        }
        if ((userRef== null)&&(compareValue.getUserRef()!= null)) {
            return false;
        }
        if ((certificationRef!= null)&&(!certificationRef.equals(compareValue.getCertificationRef()))) {
            return false;
        }
        if ((certificationRef== null)&&(compareValue.getCertificationRef()!= null)) {
            return false;
        }
        return true;
    }

    // Sum of the key hashes, consistent with equals, and 0 when both are null. Example: "a" (97)
    // and "b" (98) give 195, and swapping the two values gives the same hash. Overflow wraps
    // harmlessly.
    @Override
    public int hashCode() {
        int result = 0;
        if (userRef!= null) {
            result += userRef.hashCode();;
        }
        if (certificationRef!= null) {
            result += certificationRef.hashCode();;
        }
        return result;
    }

}
