package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.LockableObject;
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

/**
 * A profile with its selection rules and items. Identity rests on profile alone, the only key
 * column, so equals and hashCode ignore everything else.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileDO", propOrder = {
    "profile",
    "description",
    "profileSelectionRuleList",
    "profileItemList"
})
@DataObject(name="ErpProfileBO", prefix="ErpProfileBO", dateValidity=false, allowNonUnique=false, custom=false, interfaceClass="com.sap.me.productdefinition.ErpProfileBO")
@Table(name="ERP_PROFILE")

public class ProfileDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Key column and required in XML, at most 30 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(30)
    @Column(name="ERP_PROFILE", keyOrder = 1, crudType="ERP_PROFILE", globalConstraintName="Profile")
    protected String profile;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name="DESCRIPTION", crudType="DESCRIPTION", globalConstraintName="Description")
    protected String description;
    @XmlElement(required = true)
    @CollectionElementType(ProfileSelectionRuleDO.class)
    protected List<ProfileSelectionRuleDO> profileSelectionRuleList;
    @XmlElement(required = true)
    @CollectionElementType(ProfileItemDO.class)
    protected List<ProfileItemDO> profileItemList;

    /**
     * Creates a new instance of ProfileDO
     */
    public ProfileDO() {
        super();
    }

    /**
     * Creates a parameterized new instance of ProfileDO
     */
    public ProfileDO(String profile) {
    	// Leaves description and both lists null; the list getters replace a null list with an
    	// empty one on first call.
    	this.profile = profile;
    }

    /**
     * Gets the value of the profile property.
     * 
     */
    public String getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     * 
     */
    public void setProfile(String value) {
        this.profile = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the profileSelectionRuleList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfileSelectionRuleList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.productdefinition.domain.ProfileSelectionRuleDO }
     * 
     * 
     */
    @CollectionElementType(ProfileSelectionRuleDO.class)
    public List<ProfileSelectionRuleDO> getProfileSelectionRuleList() {
        // Created lazily so callers can always add to the result. A null stored through the setter
        // is also replaced here.
        if (profileSelectionRuleList == null) {
            profileSelectionRuleList = new ArrayList<ProfileSelectionRuleDO>();
        }
        return this.profileSelectionRuleList;
    }

    /**
     * Gets the value of the profileItemList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfileItemList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.sap.me.productdefinition.domain.ProfileItemDO }
     * 
     * 
     */
    @CollectionElementType(ProfileItemDO.class)
    public List<ProfileItemDO> getProfileItemList() {
        if (profileItemList == null) {
            profileItemList = new ArrayList<ProfileItemDO>();
        }
        return this.profileItemList;
    }

    // Only profile is compared, so two profiles with different descriptions, rules or items are
    // equal. Two objects whose profile is null are also equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ProfileDO)) {
            return false;
        }
        ProfileDO compareValue = ((ProfileDO) value);
        if (profile!= null) {
            if (!profile.equals(compareValue.getProfile())) {
                return false;
            }
        } else {
            if (compareValue.getProfile() != null) {
                return false;
            }
        }
        return true;
    }

    // Uses the same single field as equals, so equal objects share a hash. A null profile gives 0.
    public int hashCode() {
        int result = 0;
        if (profile!= null) {
            result += profile.hashCode();
        }
        return result;
    }

    // Stores the given list itself, so later changes to the caller's list show up here. Passing
    // null makes the next getter call start a new empty list.
    public void setProfileSelectionRuleList(List<ProfileSelectionRuleDO> profileSelectionRuleList) {
        this.profileSelectionRuleList = profileSelectionRuleList;
    }

    public void setProfileItemList(List<ProfileItemDO> profileItemList) {
        this.profileItemList = profileItemList;
    }

}
