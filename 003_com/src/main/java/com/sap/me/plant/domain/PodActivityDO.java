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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PodActivityDO", 
    propOrder = {
        "openNewWindow",
        "podButtonRef",
        "activityRef",
        "refreshPlugin",
        "clearsSfc",
        "sequence",
        "plugin"
})
@DataObject(name = "WorkstationBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.WorkstationBO", custom = false, dateValidity = false, prefix = "PODActivityBO")
@Table(name = "POD_ACTIVITY")
public class PodActivityDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @Column(name = "OPEN_NEW_WINDOW", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean openNewWindow;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "POD_BUTTON_BO", parent = "PodButtonDO", cascade = true, keyOrder = 1, crudType = "POD_BUTTON_BO", globalConstraintName = "Handle")
    protected String podButtonRef;
    @MaxLength(412)
    @Column(name = "ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String activityRef;
    @Column(name = "REFRESH_PLUGIN", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean refreshPlugin;
    @Column(name = "CLEARS_SFC", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean clearsSfc;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @Column(name = "IS_PLUGIN", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean plugin;

    /**
     * Constructor required by JAXB.
     * 
     */
    public PodActivityDO() {
    }

    /**
     * Constructor with all required properties.
     * 
     */
    public PodActivityDO(String podButtonRef, BigDecimal sequence) {
        this.podButtonRef = podButtonRef;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the openNewWindow property.
     * 
     * @return
     *     possible object is {@link Boolean }
     * 
     */
    public Boolean isOpenNewWindow() {
        return openNewWindow;
    }

    /**
     * Sets the value of the openNewWindow property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     * 
     */
    public void setOpenNewWindow(Boolean value) {
        this.openNewWindow = value;
    }

    /**
     * Gets the value of the podButtonRef property.
     * 
     * @return
     *     possible object is {@link String }
     * 
     */
    public String getPodButtonRef() {
        return podButtonRef;
    }

    /**
     * Sets the value of the podButtonRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setPodButtonRef(String value) {
        this.podButtonRef = value;
    }

    /**
     * Gets the value of the activityRef property.
     * 
     * @return
     *     possible object is {@link String }
     * 
     */
    public String getActivityRef() {
        return activityRef;
    }

    /**
     * Sets the value of the activityRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    /**
     * Gets the value of the refreshPlugin property.
     * 
     * @return
     *     possible object is {@link Boolean }
     * 
     */
    public Boolean isRefreshPlugin() {
        return refreshPlugin;
    }

    /**
     * Sets the value of the refreshPlugin property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     * 
     */
    public void setRefreshPlugin(Boolean value) {
        this.refreshPlugin = value;
    }

    /**
     * Gets the value of the clearsSfc property.
     * 
     * @return
     *     possible object is {@link Boolean }
     * 
     */
    public Boolean isClearsSfc() {
        return clearsSfc;
    }

    /**
     * Sets the value of the clearsSfc property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     * 
     */
    public void setClearsSfc(Boolean value) {
        this.clearsSfc = value;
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
     * Gets the value of the plugin property.
     * 
     * @return
     *     possible object is {@link Boolean }
     * 
     */
    public Boolean isPlugin() {
        return plugin;
    }

    /**
     * Sets the value of the plugin property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     * 
     */
    public void setPlugin(Boolean value) {
        this.plugin = value;
    }

    public Boolean getOpenNewWindow(){
        return openNewWindow;
    }
    
    public Boolean getRefreshPlugin(){
        return refreshPlugin;
    }
    
    public Boolean getClearsSfc(){
        return clearsSfc;
    }
    
    public Boolean getPlugin(){
        return plugin;
    }
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof PodActivityDO)) {
            return false;
        }
        PodActivityDO compareValue = ((PodActivityDO) value);
        if (podButtonRef!= null) {
            if (podButtonRef.equals(compareValue.getPodButtonRef())) {
            } else {
                return false;
            }
        }
        if (podButtonRef == null) {
            if (compareValue.getPodButtonRef() == null) {
            } else {
                return false;
            }
        }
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
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (podButtonRef!= null) {
            result += podButtonRef.hashCode();
        }
        if (sequence!= null) {
            result += sequence.hashCode();
        }
        return result;
    }

}
