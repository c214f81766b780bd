package com.sap.me.plant.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PodAddPluginDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PodAddPluginDO", 
    propOrder = {
        "pluginRef",
        "sequence",
        "podPanelRef"
})
@DataObject(name = "WorkstationBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.WorkstationBO", custom = false, dateValidity = false, prefix = "PODAddPluginBO")
@Table(name = "POD_ADD_PLUGIN")
public class PodAddPluginDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    @Column(name = "PLUGIN_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String pluginRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "POD_PANEL_BO", parent = "PodPanelDO", cascade = true, keyOrder = 1, crudType = "POD_PANEL_BO", globalConstraintName = "Handle")
    protected String podPanelRef;

    /**
     * Constructor required by JAXB.
     * 
     */
    public PodAddPluginDO() {
    }

    /**
     * Constructor with all required properties.
     * 
     */
    public PodAddPluginDO(BigDecimal sequence, String podPanelRef) {
        this.sequence = sequence;
        this.podPanelRef = podPanelRef;
    }

    /**
     * Gets the value of the pluginRef property.
     * 
     * @return
     *     possible object is {@link String }
     * 
     */
    public String getPluginRef() {
        return pluginRef;
    }

    /**
     * Sets the value of the pluginRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setPluginRef(String value) {
        this.pluginRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is {@link BigDecimal }
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the podPanelRef property.
     * 
     * @return
     *     possible object is {@link String }
     * 
     */
    public String getPodPanelRef() {
        return podPanelRef;
    }

    /**
     * Sets the value of the podPanelRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setPodPanelRef(String value) {
        this.podPanelRef = value;
    }
    
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof PodAddPluginDO)) {
            return false;
        }
        PodAddPluginDO compareValue = ((PodAddPluginDO) value);
        if (sequence!= null) {
            if (sequence.equals(compareValue.getSequence())) {
            } else {
                return false;
            }
        }
        if (sequence == null) {
            if (compareValue.getSequence() == null) {
            } else {
                return false;
            }
        }
        if (podPanelRef!= null) {
            if (podPanelRef.equals(compareValue.getPodPanelRef())) {
            } else {
                return false;
            }
        }
        if (podPanelRef == null) {
            if (compareValue.getPodPanelRef() == null) {
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (sequence!= null) {
            result += sequence.hashCode();
        }
        if (podPanelRef!= null) {
            result += podPanelRef.hashCode();
        }
        return result;
    }

}
