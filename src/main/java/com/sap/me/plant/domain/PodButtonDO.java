package com.sap.me.plant.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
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
@XmlType(name = "PodButtonDO", propOrder = { 
	"imageIcon", "newButtonRow", "podConfigRef", 
	"enabledWhilePluginActive", "location", "sequence", 
	"buttonGroupLabel", "hotkey", "label",
	"buttonId", "buttonSize", "panel",
	"podActivityList"
})
@DataObject(name = "WorkstationBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.WorkstationBO", custom = false, dateValidity = false, prefix = "PODButtonBO")
@Table(name = "POD_BUTTON")
public class PodButtonDO extends DomainObject implements Serializable
{
    private static final long serialVersionUID = 1001;
    @MaxLength(256)
    @Column(name = "IMAGE_ICON", crudType = "IMAGE_ICON", globalConstraintName = "string")
    protected String imageIcon;
    @Column(name = "NEW_BUTTON_ROW", crudType = "NEW_BUTTON_ROW", globalConstraintName = "boolean")
    protected Boolean newButtonRow;
    @XmlElement(required = true)
    @MaxLength(412)
    @com.zaltero.frame.metadata.Generated
    @Column(name = "POD_CONFIG_BO", parent = "PodConfigDO", cascade = true, keyOrder = 1, crudType = "POD_CONFIG_BO", globalConstraintName = "Handle")
    protected String podConfigRef;
    @Column(name = "ENABLED_WHILE_PLUGIN_ACTIVE", crudType = "ENABLED_WHILE_PLUGIN_ACTIVE", globalConstraintName = "boolean")
    protected Boolean enabledWhilePluginActive;
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(256)
    @Column(name = "LOCATION", crudType = "LOCATION", globalConstraintName = "Location")
    protected String location;
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected java.math.BigDecimal sequence;
    @MaxLength(80)
    @Column(name = "BUTTON_GROUP_LABEL", crudType = "BUTTON_GROUP_LABEL", globalConstraintName = "string")
    protected String buttonGroupLabel;
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(26)
    @Column(name = "HOTKEY", crudType = "HOTKEY", globalConstraintName = "Hotkey")
    protected String hotkey;
    @MaxLength(80)
    @Column(name = "LABEL", crudType = "LABEL", globalConstraintName = "string")
    protected String label;
    @XmlElement(required = true)
    @MaxLength(20)
    @Column(name = "BUTTON_ID", keyOrder = 2, crudType = "BUTTON_ID", globalConstraintName = "string")
    protected String buttonId;
    @XmlElement(required = true)
    @Column(name = "BUTTON_SIZE", crudType = "BUTTON_SIZE", globalConstraintName = "decimal")
    protected java.math.BigDecimal buttonSize;
    @MaxLength(1)
    @Column(name = "PANEL", crudType = "PANEL", globalConstraintName = "string")
    protected String panel;
    @XmlElement(required = true)
    @CollectionElementType(value = PodActivityDO.class)
    protected List<PodActivityDO> podActivityList;

    public PodButtonDO() {
    }

    public PodButtonDO(final String podConfigRef, final String buttonId, final java.math.BigDecimal buttonSize) {
        this.podConfigRef = podConfigRef;
        this.buttonId = buttonId;
        this.buttonSize = buttonSize;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(String value) {
        this.imageIcon = value;
    }

    public Boolean isNewButtonRow() {
        return newButtonRow;
    }

    public void setNewButtonRow(Boolean value) {
        this.newButtonRow = value;
    }

    public String getPodConfigRef() {
        return podConfigRef;
    }

    public void setPodConfigRef(String value) {
        this.podConfigRef = value;
    }

    public Boolean isEnabledWhilePluginActive() {
        return enabledWhilePluginActive;
    }

    public void setEnabledWhilePluginActive(Boolean value) {
        this.enabledWhilePluginActive = value;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    public java.math.BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(java.math.BigDecimal value) {
        this.sequence = value;
    }

    public String getButtonGroupLabel() {
        return buttonGroupLabel;
    }

    public void setButtonGroupLabel(String value) {
        this.buttonGroupLabel = value;
    }

    public String getHotkey() {
        return hotkey;
    }

    public void setHotkey(String value) {
        this.hotkey = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public String getButtonId() {
        return buttonId;
    }

    public void setButtonId(String value) {
        this.buttonId = value;
    }

    public java.math.BigDecimal getButtonSize() {
        return buttonSize;
    }

    public void setButtonSize(java.math.BigDecimal value) {
        this.buttonSize = value;
    }

    public String getPanel() {
        return panel;
    }

    public void setPanel(String value) {
        this.panel = value;
    }

    @CollectionElementType(value = PodActivityDO.class)
    public List<PodActivityDO> getPodActivityList() {
        if (podActivityList == null) {
            podActivityList = new ArrayList<PodActivityDO>();
        }
        return podActivityList;
    }

    public Boolean getNewButtonRow() {
        return newButtonRow;
    }

    public Boolean getEnabledWhilePluginActive() {
        return enabledWhilePluginActive;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        } else if (!(value instanceof PodButtonDO)) {
            return false;
        }
        final PodButtonDO compareValue = (PodButtonDO)value;
        if (podConfigRef != null && !podConfigRef.equals(compareValue.getPodConfigRef())) {
            return false;
        } else if (podConfigRef == null && compareValue.getPodConfigRef() != null) {
            return false;
        }
        if (buttonId != null && !buttonId.equals(compareValue.getButtonId())) {
            return false;
        } else if (buttonId == null && compareValue.getButtonId() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (podConfigRef != null) {
            result += podConfigRef.hashCode();
        }
        if (buttonId != null) {
            result += buttonId.hashCode();
        }
        return result;
    }

    public void setPodActivityList(List<PodActivityDO> podActivityList) {
        this.podActivityList = podActivityList;
    }
}
