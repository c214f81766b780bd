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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserSupDO", propOrder = {
    "userRef",
    "userSupCcList"
})
@DataObject(name = "UserBO", allowNonUnique = false, dateValidity = false, interfaceClass = "com.sap.me.user.UserBO", custom = false, prefix = "UserSupBO")
@Table(name = "USER_SUP")
public class UserSupDO
        extends ExpirableObject
        implements Serializable {

    private static final long serialVersionUID = 1001L;
    /** The handle object reference of the user. **/
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name="USER_BO", parent = "UserDO", cascade = true, keyOrder=1, crudType="USER_BO",  globalConstraintName="Handle")
    protected String userRef;
    @XmlElement(required = true)
    @CollectionElementType(UserSupCcDO.class)
    protected List<UserSupCcDO> userSupCcList;

    public UserSupDO() {
    }

    public UserSupDO(String userRef) {
        this.userRef = userRef;
    }

    /**Gets the value of the userRef property.
     * @return possible object is {@link String }*/
    public String getUserRef() {
    return userRef;
    }

    /** Sets the value of the userRef property.
     * @param value allowed object is {@link String }*/
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**Gets the value of the userSupCcList property.
     * @return possible object is {@link List }*/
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
            return false;
        }
        if (!(value instanceof UserSupDO)) {
            return false;
        }
        if (!super.equals(value)) {
            return false;
        }
        UserSupDO compareValue = (UserSupDO) value;
        if (userRef != null) {
            if (!userRef.equals(compareValue.getUserRef())) {
                return false;
            }
        }
        if ((userRef == null) && (compareValue.getUserRef() != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result += super.hashCode();
        if (this.userRef != null) {
            result += this.userRef.hashCode();
        }
        return result;
    }

    public void setUserSupCcList(List<UserSupCcDO> userSupCcList) {
        this.userSupCcList = userSupCcList;
    }

}
