/*
 * Holds one user's record for one certification. It is mapped to the USER_CERT table through the
 * column annotations and to XML through JAXB field access. The pair userRef and certificationRef
 * forms the table key (keyOrder 1 and 2). equals and hashCode compare only that pair, so two
 * objects for the same user and certification are equal whatever their dates, alarm flags,
 * extensions or comments. Date fields travel in XML as strings through Adapter1, and the
 * handle-reference fields are limited to 412 characters.
 */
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

/**
 * propOrder fixes the order of elements in the XML and must name every field JAXB maps. A new
 * field that is left out of this list makes JAXBContext creation fail.
 */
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
@DataObject(name = "UserCertificationBO",
prefix = "UserCertBO",
interfaceClass = "com.sap.me.user.UserCertificationBO",
dateValidity = false,
custom = false,
allowNonUnique = false)
@Table(name = "USER_CERT")
public class UserCertDO
    extends LockableObject
    implements Serializable
{
    private static final long serialVersionUID = 1001L;

    // Held as DateTimeInterface but written in XML as a string. Adapter1 converts in both
    // directions, and type=String.class tells JAXB the adapted form; the other two date fields
    // work the same way.
    @XmlElement(type=String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "EXPIRATION_DATE",
    globalConstraintName = "DateTimeType",
    crudType = "EXPIRATION_DATE")
    protected DateTimeInterface expirationDate;

    @MaxLength(412)
    @Column(name = "CERTIFICATION_AUTHORITY_BO",
    globalConstraintName = "Handle",
    crudType = "CERTIFICATION_AUTHORITY_BO")
    protected String certificationAuthorityRef;

    // The three alarm flags are boxed Booleans, so null is a state distinct from false. Callers
    // that unbox them must handle null first.
    @Column(name = "WARNING_ALARM_SENT",
    globalConstraintName = "boolean",
    crudType = "WARNING_ALARM_SENT")
    protected Boolean warningAlarmSent;

    @Column(name = "EXPIRATION_ALARM_SENT",
    globalConstraintName = "boolean",
    crudType = "EXPIRATION_ALARM_SENT")
    protected Boolean expirationAlarmSent;

    @Column(name = "EXTENSION_ALARM_SENT",
    globalConstraintName = "boolean",
    crudType = "EXTENSION_ALARM_SENT")
    protected Boolean extensionAlarmSent;

    @MaxLength(412)
    @Column(name = "STATUS_BO",
    globalConstraintName = "Handle",
    crudType = "STATUS_BO")
    protected String statusRef;

    // Required in XML and first part of the key. The convenience constructor sets it together with
    // certificationRef.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "USER_BO",
    globalConstraintName = "Handle",
    crudType = "USER_BO",
    keyOrder = 1)
    protected String userRef;

    @XmlElement(type=String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "CERTIFICATION_DATE",
    globalConstraintName = "DateTimeType",
    crudType = "CERTIFICATION_DATE")
    protected DateTimeInterface certificationDate;

    // Unlike the other fields, this element sits in the common domain namespace rather than the
    // user domain one, so XML producers and readers must use that namespace for it.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(2000)
    @Column(name = "COMMENTS",
    globalConstraintName = "Comments",
    crudType = "COMMENTS")
    protected String comments;

    // Second key part. The parent attribute ties this column to CertificationDO.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "CERTIFICATION_BO", parent = "CertificationDO",
    globalConstraintName = "Handle",
    crudType = "CERTIFICATION_BO",
    keyOrder = 2)
    protected String certificationRef;

    @XmlElement(type=String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "EXTENSION_EXPIRATION_DATE",
    globalConstraintName = "DateTimeType",
    crudType = "EXTENSION_EXPIRATION_DATE")
    protected DateTimeInterface extensionExpirationDate;

    // Kept as a BigDecimal but bound to the Integer0Plus global constraint. Nothing initialises
    // it, so it may be null.
    @MinLength(0)
    @Column(name = "EXTENSIONS",
    globalConstraintName = "Integer0Plus",
    crudType = "INTEGER_0_PLUS")
    protected BigDecimal extensions;

    // Leaves every field null. JAXB needs this constructor to create instances while
    // unmarshalling.
    public UserCertDO()
    {
        super();
    }

    /**
     * Convenience constructor to create a USER_CERT domain object
     */
    public UserCertDO(String userRef, String certificationRef)
    {
        super();
        // Only the two key fields are set here. Everything else stays null until its setter is
        // called.
        this.userRef = userRef;
        this.certificationRef = certificationRef;
    }

    public DateTimeInterface getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(DateTimeInterface value) {
        this.expirationDate = value;
    }

    public String getCertificationAuthorityRef() {
        return certificationAuthorityRef;
    }

    public void setCertificationAuthorityRef(String value) {
        this.certificationAuthorityRef = value;
    }

    public Boolean isWarningAlarmSent() {
        return warningAlarmSent;
    }

    public void setWarningAlarmSent(Boolean value) {
        this.warningAlarmSent = value;
    }

    public Boolean isExpirationAlarmSent() {
        return expirationAlarmSent;
    }

    public void setExpirationAlarmSent(Boolean value) {
        this.expirationAlarmSent = value;
    }

    public Boolean isExtensionAlarmSent() {
        return extensionAlarmSent;
    }

    public void setExtensionAlarmSent(Boolean value) {
        this.extensionAlarmSent = value;
    }

    public String getStatusRef() {
        return statusRef;
    }

    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String value) {
        this.userRef = value;
    }

    public DateTimeInterface getCertificationDate() {
        return certificationDate;
    }

    public void setCertificationDate(DateTimeInterface value) {
        this.certificationDate = value;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String value) {
        this.comments = value;
    }

    public String getCertificationRef() {
        return certificationRef;
    }

    public void setCertificationRef(String value) {
        this.certificationRef = value;
    }

    public DateTimeInterface getExtensionExpirationDate() {
        return extensionExpirationDate;
    }

    public void setExtensionExpirationDate(DateTimeInterface value) {
        this.extensionExpirationDate = value;
    }

    public BigDecimal getExtensions() {
        return extensions;
    }

    public void setExtensions(BigDecimal value) {
        this.extensions = value;
    }

    // These get accessors duplicate the is accessors above and return the same boxed value, null
    // included.
    public Boolean getWarningAlarmSent() {
        return warningAlarmSent;
    }

    public Boolean getExpirationAlarmSent() {
        return expirationAlarmSent;
    }

    public Boolean getExtensionAlarmSent() {
        return extensionAlarmSent;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }

        if (!(value instanceof UserCertDO)) {
            return false;
        }

        UserCertDO compareValue = (UserCertDO)value;
        // A null key part matches only a null key part, on either side. For example, "U1"/"C1"
        // against "U1"/"C1" returns true, while "U1"/null against "U1"/"C1" returns false at the
        // second certificationRef check. Because the test is instanceof, subclass instances can
        // compare equal.
        if (this.userRef != null &&
            !this.userRef.equals(compareValue.getUserRef())) {
            return false;
        }
        if (this.userRef == null && compareValue.getUserRef() != null) {
            return false;
        }
        if (this.certificationRef != null &&
            !this.certificationRef.equals(compareValue.getCertificationRef())) {
            return false;
        }
        if (this.certificationRef == null &&
            compareValue.getCertificationRef() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the two key parts and adds nothing for a null part, so objects that
        // are equal under equals always hash alike. A record with both parts null hashes to 0.
        int result = 0;
        if (this.userRef != null) {
            result+= this.userRef.hashCode();
        }
        if (this.certificationRef != null) {
            result+= this.certificationRef.hashCode();
        }
        return result;
    }

}
