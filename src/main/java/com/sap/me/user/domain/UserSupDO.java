package com.sap.me.user.domain;

import com.sap.me.common.domain.ExpirableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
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

@DataObject(name = "UserBO", allowNonUnique = false, interfaceClass = "com.sap.me.user.UserBO", custom = false, dateValidity = true, prefix = "UserSupBO")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserSupDO", propOrder = {
    "userRef",
    "userSupCcList"
})
@Table(name = "USER_SUP")
public class UserSupDO
    extends ExpirableObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "USER_BO", crudType = "USER_BO", keyOrder = 1, parent = "UserDO", cascade = true, globalConstraintName = "Handle")
    protected String userRef;
    @XmlElement(required = true)
    @CollectionElementType(UserSupCcDO.class)
    protected List<UserSupCcDO> userSupCcList;

    /**
     * Default constructor
     * 
     */
    public UserSupDO() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     * @param userRef
     * 
     */
    public UserSupDO(String userRef) {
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
     * Gets the value of the userSupCcList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserSupCcList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserSupCcDO }
     * 
     * 
     */
    @CollectionElementType(UserSupCcDO.class)
    public List<UserSupCcDO> getUserSupCcList() {
        if (userSupCcList == null) {
            userSupCcList = new ArrayList<UserSupCcDO>();
        }
        return this.userSupCcList;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return (false);
        }
        if (!(value instanceof UserSupDO)) {
            return false;
        }
        if (!super.equals(value)) {
            return false;
        }
        UserSupDO compareValue = ((UserSupDO) value);
        if ((this.userRef!= null)&&(!this.userRef.equals(compareValue.getUserRef()))) {
            return (false);
        }
        if ((this.userRef == null)&&(compareValue.getUserRef()!= null)) {
            return (false);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if (this.userRef!= null) {
            result += this.userRef.hashCode();
        }
        return result;
    }

    public void setUserSupCcList(List<UserSupCcDO> userSupCcList) {
		this.userSupCcList = userSupCcList;
	}

}
