package com.sap.me.certification;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserGroupCertification complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserGroupCertification", propOrder = {
                                                       "userGroupRef"
})

public class UserGroupCertification
implements Serializable{

    private static final long serialVersionUID = 1001L;
    /**
     * userGroupRef
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userGroupRef;

    // JAXB needs this constructor to unmarshal. userGroupRef starts null although the schema marks
    // it required.
    public UserGroupCertification() {

    }

    public UserGroupCertification(String userGroupRef) {
        this.userGroupRef = userGroupRef;
    }

    /**
     * Gets the value of the userGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserGroupRef() {
        return userGroupRef;
    }

    /**
     * Sets the value of the userGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserGroupRef(String value) {
        // This setter does no length check against the 412 limit.
        this.userGroupRef = value;
    }

}
