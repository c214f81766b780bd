package com.sap.me.plant.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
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
@XmlType(name = "PodPanelDO", propOrder = { 
	"defaultPluginRef", "podConfigRef", "panelType", "panel", "podAddPluginList"
})
@DataObject(name = "WorkstationBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.WorkstationBO", custom = false, dateValidity = false, prefix = "PODPanelBO")
@Table(name = "POD_PANEL")
public class PodPanelDO extends DomainObject implements Serializable
{
    private static final long serialVersionUID = 1001;
    @MaxLength(412)
    @Column(name = "DEFAULT_PLUGIN_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String defaultPluginRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @com.zaltero.frame.metadata.Generated
    @Column(name = "POD_CONFIG_BO", parent = "PodConfigDO", cascade = true, keyOrder = 1, crudType = "POD_CONFIG_BO", globalConstraintName = "Handle")
    protected String podConfigRef;
    @MaxLength(7)
    @Column(name = "PANEL_TYPE", crudType = "PANEL_TYPE", globalConstraintName = "string")
    protected String panelType;
    @MaxLength(1)
    @Column(name = "PANEL", keyOrder = 2, crudType = "PANEL", globalConstraintName = "string")
    protected String panel;
    @XmlElement(required = true)
    @CollectionElementType(value = PodAddPluginDO.class)
    protected List<PodAddPluginDO> podAddPluginList;

    public PodPanelDO() {
    }

    public PodPanelDO(final String podConfigRef) {
        this.podConfigRef = podConfigRef;
    }

    public String getDefaultPluginRef() {
        return defaultPluginRef;
    }

    public void setDefaultPluginRef(String value) {
        this.defaultPluginRef = value;
    }

    public String getPodConfigRef() {
        return podConfigRef;
    }

    public void setPodConfigRef(String value) {
        this.podConfigRef = value;
    }

    public String getPanelType() {
        return panelType;
    }

    public void setPanelType(String value) {
        this.panelType = value;
    }

    public String getPanel() {
        return panel;
    }

    public void setPanel(String value) {
        this.panel = value;
    }

    @CollectionElementType(value = PodAddPluginDO.class)
    public List<PodAddPluginDO> getPodAddPluginList() {
        if (podAddPluginList == null) {
            podAddPluginList = new ArrayList<PodAddPluginDO>();
        }
        return podAddPluginList;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else if (!(value instanceof PodPanelDO)) {
            return false;
        }
        final PodPanelDO compareValue = (PodPanelDO)value;
        if (podConfigRef != null && !podConfigRef.equals(compareValue.getPodConfigRef())) {
            return false;
        } else if (podConfigRef == null && compareValue.getPodConfigRef() != null) {
            return false;
        }
        if (panel != null && !panel.equals(compareValue.getPanel())) {
            return false;
        } else if (panel == null && compareValue.getPanel() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (podConfigRef != null) {
            result += podConfigRef.hashCode();
        }
        if (panel != null) {
            result += panel.hashCode();
        }
        return result;
    }

    public void setPodAddPluginList(List<PodAddPluginDO> podAddPluginList) {
        this.podAddPluginList = podAddPluginList;
    }
}
