package com.sap.me.user;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This entity defines user group configuration. Extends UserGroupBasicConfiguration 
 * Note: printer assignments to user groups are not part of this entity.
 * 
 * <p>Java class for UserGroupConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserGroupConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.sap.com/me/user}UserGroupBasicConfiguration"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="userGroupMembers" type="{http://www.sap.com/me/user}UserGroupMember" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserGroupConfiguration", propOrder = {
    "userGroupMembers"
})
public class UserGroupConfiguration
    extends UserGroupBasicConfiguration
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Records UserGroupMember as the element type at runtime, since the generic parameter is
    // erased.
    @CollectionElementType(UserGroupMember.class)
    protected List<UserGroupMember> userGroupMembers;

    /**
     * Default no-arg constructor
     * 
     */
    public UserGroupConfiguration() {
        super();
    }

    /**
     * This entity defines user group configuration. Extends UserGroupBasicConfiguration 
     * Note: printer assignments to user groups are not part of this entity.
     * 
     */
    public UserGroupConfiguration(String userGroup) {
        super(userGroup);
    }

    /**
     * Gets the value of the userGroupMembers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserGroupMembers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserGroupMember }
     * 
     * 
     */
    @CollectionElementType(UserGroupMember.class)
    public List<UserGroupMember> getUserGroupMembers() {
        // Created lazily so this getter never returns null and callers can add members directly.
        // An empty list marshals as no member elements.
        if (userGroupMembers == null) {
            userGroupMembers = new ArrayList<UserGroupMember>();
        }
        return this.userGroupMembers;
    }

    // Stores the caller's list itself, so later changes to that list show up here. Setting null
    // makes the next get create a fresh empty list.
    public void setUserGroupMembers(List<UserGroupMember> userGroupMembers)
    {
    	this.userGroupMembers = userGroupMembers;
    }
    
}
