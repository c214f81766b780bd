package com.sap.me.certification.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserGroupCertificationDO", propOrder = {
    "userGroupRef",
    "certificationRef"
})
@DataObject(interfaceClass = "com.sap.me.user.CertificationBO", prefix = "UsergroupCertificationBO", name = "CertificationBO", allowNonUnique = false, dateValidity = false, custom = false)
@Table(name = "USER_GROUP_CERTIFICATION")
public class UserGroupCertificationDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "USER_GROUP_BO", crudType = "USER_GROUP_BO", globalConstraintName = "Handle", keyOrder = 1)
    protected String userGroupRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "CERTIFICATION_BO", crudType = "CERTIFICATION_BO", globalConstraintName = "Handle", keyOrder = 2, cascade = true, parent = "CertificationDO")
    @Generated
    protected String certificationRef;

    public UserGroupCertificationDO() {
    }

    public UserGroupCertificationDO(
        String userGroupRef,
        String certificationRef) {
        this.userGroupRef = userGroupRef;
        this.certificationRef = certificationRef;
    }

    public String getUserGroupRef() {
        return userGroupRef;
    }

    public void setUserGroupRef(String value) {
        this.userGroupRef = value;
    }

    public String getCertificationRef() {
        return certificationRef;
    }

    public void setCertificationRef(String value) {
        this.certificationRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (null == value) {
            return false;
        }
        if (!(value instanceof UserGroupCertificationDO)) {
            return false;
        }
        UserGroupCertificationDO compareValue = ((UserGroupCertificationDO) value);
        if (null!= userGroupRef) {
            if (!userGroupRef.equals(compareValue.getUserGroupRef())) {
                return false;
            }
        } else {
            if (null != compareValue.getUserGroupRef()) {
                return false;
            }
        }
        if (null!= certificationRef) {
            if (!certificationRef.equals(compareValue.getCertificationRef())) {
                return false;
            }
        } else {
            if (null != compareValue.getCertificationRef()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (null!= userGroupRef) {
            result += userGroupRef.hashCode();
        }
        if (null!= certificationRef) {
            result += certificationRef.hashCode();
        }
        return result;
    }

}
