/*
 * Maps one row of the BUYOFF table to a bean that also binds to XML in the declared property
 * order. The key is site plus buyoff, set together by the two-argument constructor; the allow
 * flags, status and message type references and description play no part in identity. equals and
 * hashCode first defer to the revisionable base class and then add the two key columns. The
 * user-group list is created on first read and returned by reference, so callers fill it in place.
 */
package com.sap.me.production.domain;

import com.sap.me.common.domain.RevisionableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BuyoffDO", propOrder = {
    "rejectAllowed",
    "site",
    "buyoff",
    "statusRef",
    "partialAllowed",
    "description",
    "skipAllowed",
    "messageTypeRef",
    "userGroupBuyoffList"
})
@DataObject(name = "BuyoffBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.BuyoffBO", custom = true, dateValidity = false, prefix = "BuyoffBO")
@Table(name = "BUYOFF")
public class BuyoffDO
    extends RevisionableObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Wrapper Boolean, so the flag has three states; null means it was never set, and callers that
    // unbox it must check for null first.
    @Column(name = "REJECT_ALLOWED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean rejectAllowed;
    // First key column, required in XML and bound in the common domain namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(required = true)
    @MaxLength(36)
    @Column(name = "BUYOFF", keyOrder = 2, crudType = "BUYOFF", globalConstraintName = "string")
    protected String buyoff;
    @MaxLength(412)
    @Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;
    @Column(name = "PARTIAL_ALLOWED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean partialAllowed;
    @MaxLength(128)
    @Column(name = "DESCRIPTION", crudType = "MEASUREMENT_DESCRIPTION", globalConstraintName = "MeasurementDescription")
    protected String description;
    @Column(name = "SKIP_ALLOWED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean skipAllowed;
    @MaxLength(412)
    @Column(name = "MESSAGE_TYPE_BO", parent = "MessageTypeDO", crudType = "MESSAGE_TYPE_BO", globalConstraintName = "Handle")
    protected String messageTypeRef;
    // Child rows; this field stays null until the getter or the setter runs.
    @XmlElement(required = true)
    @CollectionElementType(UserGroupBuyoffDO.class)
    protected List<UserGroupBuyoffDO> userGroupBuyoffList;

    public BuyoffDO() {
    }

    // Sets only the two key columns that equals and hashCode use; every other field stays null.
    public BuyoffDO(String site, String buyoff) {
        this.site = site;
        this.buyoff = buyoff;
    }

    public Boolean isRejectAllowed() {
        return rejectAllowed;
    }

    public void setRejectAllowed(Boolean value) {
        this.rejectAllowed = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getBuyoff() {
        return buyoff;
    }

    public void setBuyoff(String value) {
        this.buyoff = value;
    }

    public String getStatusRef() {
        return statusRef;
    }

    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    public Boolean isPartialAllowed() {
        return partialAllowed;
    }

    public void setPartialAllowed(Boolean value) {
        this.partialAllowed = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public Boolean isSkipAllowed() {
        return skipAllowed;
    }

    public void setSkipAllowed(Boolean value) {
        this.skipAllowed = value;
    }

    public String getMessageTypeRef() {
        return messageTypeRef;
    }

    public void setMessageTypeRef(String value) {
        this.messageTypeRef = value;
    }

    @CollectionElementType(UserGroupBuyoffDO.class)
    public List<UserGroupBuyoffDO> getUserGroupBuyoffList() {
        // Lazy creation means this never returns null, and the returned list is the stored one, so
        // additions through it become part of this object.
        if (userGroupBuyoffList == null) {
            userGroupBuyoffList = new ArrayList<UserGroupBuyoffDO>();
        }
        return this.userGroupBuyoffList;
    }

    // Reads the same field as isRejectAllowed, so the two accessors always agree.
    public Boolean getRejectAllowed() {
        return rejectAllowed;
    }

    public Boolean getPartialAllowed() {
        return partialAllowed;
    }

    public Boolean getSkipAllowed() {
        return skipAllowed;
    }
    
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }

        if (value instanceof BuyoffDO == false) {
            return false;
        }

        // Inherited state is compared after the type check, so the key columns are reached only
        // when the base-class comparison already matched.
        if (super.equals(value) == false) {
            return false;
        }

        BuyoffDO compareValue = (BuyoffDO) value;

        // Key columns compare null-safely: site "S1" against a null site differs, while two
        // objects with equal sites and null buyoff values are equal.
        if (this.site != null && this.site.equals(compareValue.getSite()) == false) {
            return false;
        }

        if (this.site == null && compareValue.getSite() != null) {
            return false;
        }

        if (this.buyoff != null && this.buyoff.equals(compareValue.getBuyoff()) == false) {
            return false;
        }

        if (this.buyoff == null && compareValue.getBuyoff() != null) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        int result = 0;

        // Sums the inherited hash with the key hashes, skipping nulls; int overflow wraps, which
        // does not harm hashing.
        result += super.hashCode();

        if (this.site != null) {
            result += site.hashCode();
        }

        if (this.buyoff != null) {
            result += buyoff.hashCode();
        }

        return result;
    }

	// Replaces the stored list with the caller's list; passing null makes the next
	// getUserGroupBuyoffList call start a new empty list.
	public void setUserGroupBuyoffList(List<UserGroupBuyoffDO> userGroupBuyoffList) {
		this.userGroupBuyoffList = userGroupBuyoffList;
	}
    
}
