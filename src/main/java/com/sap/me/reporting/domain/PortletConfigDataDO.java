package com.sap.me.reporting.domain;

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
@XmlType(name = "PortletConfigDataDO", propOrder = {
    "name",
    "portletConfigRef"
})
@DataObject(name = "PortletConfigBO", allowNonUnique = false,
interfaceClass = "com.sap.me.report.PortletConfigBO", custom = false, dateValidity = false, prefix = "PortletConfigDataBO")
@Table(name = "PORTLET_CONFIG_DATA")
public class PortletConfigDataDO extends DomainObject implements Serializable {

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(32)
    @Column(name = "NAME", keyOrder = 2, crudType = "NAME", globalConstraintName = "string")
    protected String name;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "PORTLET_CONFIG_BO", parent = "PortletConfigDO", cascade = true, keyOrder = 1, crudType = "PORTLET_CONFIG_BO", globalConstraintName = "Handle")
    protected String portletConfigRef;

    public PortletConfigDataDO() {
    }

    public PortletConfigDataDO(String name, String portletConfigRef) {
        this.name = name;
        this.portletConfigRef = portletConfigRef;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getPortletConfigRef() {
        return portletConfigRef;
    }

    public void setPortletConfigRef(String value) {
        this.portletConfigRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof PortletConfigDataDO)) {
            return false;
        }
        PortletConfigDataDO compareValue = (PortletConfigDataDO) value;
        if (name != null) {
            if (!name.equals(compareValue.getName())) {
                return false;
            }
        } else {
            if (compareValue.getName() != null) {
                return false;
            }
        }
        if (portletConfigRef != null) {
            if (!portletConfigRef.equals(compareValue.getPortletConfigRef())) {
                return false;
            }
        } else {
            if (compareValue.getPortletConfigRef() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (name != null) {
            result += name.hashCode();
        }
        if (portletConfigRef != null) {
            result += portletConfigRef.hashCode();
        }
        return result;
    }
}
