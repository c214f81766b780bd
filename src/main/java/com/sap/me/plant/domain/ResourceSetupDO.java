package com.sap.me.plant.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceSetupDO", propOrder = {
    "userRef",
    "state",
    "resourceRef",
    "setupGbo",
    "sequence",
    "dateTime",
    "resourceSetupRelationshipList"
})
@DataObject(
    name = "ResourceSetupBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.production.ResourceSetupBO",
    custom = false,
    dateValidity = false,
    prefix = "ResourceSetupBO"
)
@Table(name = "RESOURCE_SETUP")
public class ResourceSetupDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "USER_BO", parent = "UserDO", keyOrder = 3, crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;
    @Column(name = "STATE", crudType = "SETUP_STATUS", globalConstraintName = "SetupStatus")
    protected SetupStatus state;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "RESOURCE_BO", parent = "ResourceDO", cascade = true, keyOrder = 1, crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    protected String resourceRef;
    @XmlElement(required = true)
    @Column(name = "SETUP_GBO", keyOrder = 2, crudType = "SETUP_GBO", globalConstraintName = "SetupGbo")
    protected SetupGbo setupGbo;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 1215752191)
    @MinLength(value = 0)
    @Column(name = "SEQUENCE", keyOrder = 4, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface dateTime;
    @XmlElement(required = true)
    @CollectionElementType(ResourceSetupRelationshipDO.class)
    protected List<ResourceSetupRelationshipDO> resourceSetupRelationshipList;

    public ResourceSetupDO() {
    }

    public ResourceSetupDO(String userRef, String resourceRef, SetupGbo setupGbo, BigDecimal sequence) {
        this.userRef = userRef;
        this.resourceRef = resourceRef;
        this.setupGbo = setupGbo;
        this.sequence = sequence;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String value) {
        this.userRef = value;
    }

    public SetupStatus getState() {
        return state;
    }

    public void setState(SetupStatus value) {
        this.state = value;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public SetupGbo getSetupGbo() {
        return setupGbo;
    }

    public void setSetupGbo(SetupGbo value) {
        this.setupGbo = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    @CollectionElementType(ResourceSetupRelationshipDO.class)
    public List<ResourceSetupRelationshipDO> getResourceSetupRelationshipList() {
        if (resourceSetupRelationshipList == null) {
            resourceSetupRelationshipList = new ArrayList<ResourceSetupRelationshipDO>();
        }
        return resourceSetupRelationshipList;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ResourceSetupDO)) {
            return false;
        }
        ResourceSetupDO compareValue = ((ResourceSetupDO) value);
        if (userRef!= null) {
            if (!userRef.equals(compareValue.getUserRef())) {
                return false;
            }
        }
        if ((userRef== null)&&(compareValue.getUserRef()!= null)) {
            return false;
        }
        if (resourceRef!= null) {
            if (!resourceRef.equals(compareValue.getResourceRef())) {
                return false;
            }
        }
        if ((resourceRef== null)&&(compareValue.getResourceRef()!= null)) {
            return false;
        }
        if (setupGbo!= null) {
            if (!setupGbo.equals(compareValue.getSetupGbo())) {
                return false;
            }
        }
        if ((setupGbo== null)&&(compareValue.getSetupGbo()!= null)) {
            return false;
        }
        if (sequence!= null) {
            if (!sequence.equals(compareValue.getSequence())) {
                return false;
            }
        }
        if ((sequence== null)&&(compareValue.getSequence()!= null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (userRef!= null) {
            result += userRef.hashCode();
        }
        if (resourceRef!= null) {
            result += resourceRef.hashCode();
        }
        if (setupGbo!= null) {
            result += setupGbo.hashCode();
        }
        if (sequence!= null) {
            result += sequence.hashCode();
        }
        return result;
    }

    public void setResourceSetupRelationshipList(List<ResourceSetupRelationshipDO> resourceSetupRelationshipList) {
        this.resourceSetupRelationshipList = resourceSetupRelationshipList;
    }

}
