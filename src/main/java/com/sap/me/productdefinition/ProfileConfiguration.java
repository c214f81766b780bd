package com.sap.me.productdefinition;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProfileConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProfileConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ProfileBasicConfiguration"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="profileSelectionRuleList" type="ProfileSelectionRule" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="profileItemList" type="ProfileItem" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="customData" type="CustomValue" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileConfiguration", propOrder = {
    "profileSelectionRuleList",
    "profileItemList",
    "customData"
})
public class ProfileConfiguration
    extends ProfileBasicConfiguration
    implements Serializable
{

    // A profile with selection rules, items and custom data, all optional lists. JAXB binds the
    // fields directly in propOrder, so a renamed field must be renamed there as well.
    private final static long serialVersionUID = 1001L;
    // The lists start null and stay null after unmarshalling when no element is present. Reading
    // them through the getters avoids null.
    @CollectionElementType(value = ProfileSelectionRule.class)
    protected List<ProfileSelectionRule> profileSelectionRuleList;
    @CollectionElementType(value = ProfileItem.class)
    protected List<ProfileItem> profileItemList;
    @CollectionElementType(value = CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Default constructor
     * 
     */
    public ProfileConfiguration() {
        super();
    }

    /**
     * Convenience constructor to set all mandatory primitives
     *
     */
    public ProfileConfiguration(final String profile) {
        // Sets only the profile name. The lists are created lazily by their getters.
        super(profile);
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
     * {@link ProfileSelectionRule }
     * 
     * 
     */
    @CollectionElementType(value = ProfileSelectionRule.class)
    public List<ProfileSelectionRule> getProfileSelectionRuleList() {
        // Creates the list on first use so callers never get null. The returned list is the stored
        // one, so changes go straight into this object.
        if (profileSelectionRuleList == null) {
            profileSelectionRuleList = new ArrayList<ProfileSelectionRule>();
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
     * {@link ProfileItem }
     * 
     * 
     */
    @CollectionElementType(value = ProfileItem.class)
    public List<ProfileItem> getProfileItemList() {
        // Same lazy creation as getProfileSelectionRuleList. The caller receives the live list.
        if (profileItemList == null) {
            profileItemList = new ArrayList<ProfileItem>();
        }
        return this.profileItemList;
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     * 
     * 
     */
    @CollectionElementType(value = CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Same lazy creation as getProfileSelectionRuleList. The caller receives the live list.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    /**
     * Sets the value of the profileSelectionRuleList property.
     * 
     * @param profileSelectionRuleList
     *            the new profileSelectionRuleList list
     */
    public void setProfileSelectionRuleList(List<ProfileSelectionRule> profileSelectionRuleList) {
        // Stores the given list itself, not a copy, so later changes by the caller show up here.
        // Passing null makes the next getter call create a new empty list.
        this.profileSelectionRuleList = profileSelectionRuleList;
    }

    /**
     * Sets the value of the profileItemList property.
     * 
     * @param profileItemList
     *            the new profileItemList list
     */
    public void setProfileItemList(List<ProfileItem> profileItemList) {
        // Same rule as setProfileSelectionRuleList: the list is shared with the caller, and null
        // becomes empty on the next get.
        this.profileItemList = profileItemList;
    }

    /**
     * Sets the value of the customData property.
     * 
     * @param customData
     *            the new customData list
     */
    public void setCustomData(List<CustomValue> customData) {
        // Same rule as setProfileSelectionRuleList: the list is shared with the caller, and null
        // becomes empty on the next get.
        this.customData = customData;
    }

}
