/*
 * Holds one attachment as a flat record: size and timestamps are strings rather than a BigDecimal
 * or date objects, and a set of Boolean flags sits beside the data. Each flag has both an is- and
 * a get- accessor that return the same field. Only internalId is required in XML, and the
 * one-argument constructor sets it. It defines no equals or hashCode, so instances compare by
 * identity.
 */
package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentMaintainConfiguration", propOrder = {
    "internalId",
    "externalId",
    "state",
    "stateSelectedKey",
    "fileName",
    "fileSize",
    "description",
    "storageType",
    "recordLocked",
    "deletedBy",
    "createdDateTime",
    "modifiedDeletedDateTime",
    "createdBy",
    "visibleTrue",
    "visibleFalse",
    "enabledTrue",
    "enabledFalse",
    "editModeEnabled",
    "deletedByVsbl",
    "mdTimeVsbl",
    "selected"
})
public class FileAttachmentMaintainConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in XML, but the no-argument constructor leaves it null.
    @XmlElement(required = true)
    protected String internalId;
    protected String externalId;
    protected StateEnum state;
    // Kept apart from state, and no setter links the two, so they can hold different values.
    protected StateEnum stateSelectedKey;
    protected String fileName;
    // Held as a string, unlike the BigDecimal in the basic configuration, so any numeric
    // conversion happens outside this class.
    protected String fileSize;
    protected String description;
    protected StorageTypeEnum storageType;
    // The initializer makes a new object start as TRUE, and the annotation declares the same
    // default for XML.
    @XmlElement(defaultValue = "true")
    protected Boolean recordLocked = Boolean.TRUE;
    protected String deletedBy;
    // This and the next timestamp are plain strings, so no format is checked here.
    protected String createdDateTime;
    protected String modifiedDeletedDateTime;
    protected String createdBy;
    // The initial values are TRUE for visibleTrue, enabledTrue, editModeEnabled and mdTimeVsbl,
    // and FALSE for visibleFalse, enabledFalse, deletedByVsbl and selected. In every case the
    // initializer matches its XML defaultValue.
    @XmlElement(defaultValue = "true")
    protected Boolean visibleTrue = Boolean.TRUE;
    @XmlElement(defaultValue = "false")
    protected Boolean visibleFalse = Boolean.FALSE;
    @XmlElement(defaultValue = "true")
    protected Boolean enabledTrue = Boolean.TRUE;
    @XmlElement(defaultValue = "false")
    protected Boolean enabledFalse = Boolean.FALSE;
    @XmlElement(defaultValue = "true")
    protected Boolean editModeEnabled = Boolean.TRUE;
    @XmlElement(defaultValue = "false")
    protected Boolean deletedByVsbl = Boolean.FALSE;
    @XmlElement(defaultValue = "true")
    protected Boolean mdTimeVsbl = Boolean.TRUE;
    @XmlElement(defaultValue = "false")
    protected Boolean selected = Boolean.FALSE;

    // Leaves internalId null while the flags keep their initial values.
    public FileAttachmentMaintainConfiguration() {
    }

    public FileAttachmentMaintainConfiguration(String internalId) {
        this.internalId = internalId;
    }

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(String value) {
        this.internalId = value;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String value) {
        this.externalId = value;
    }

    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum value) {
        this.state = value;
    }

    public StateEnum getStateSelectedKey() {
        return stateSelectedKey;
    }

    public void setStateSelectedKey(StateEnum value) {
        this.stateSelectedKey = value;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String value) {
        this.fileName = value;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String value) {
        this.fileSize = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public StorageTypeEnum getStorageType() {
        return storageType;
    }

    public void setStorageType(StorageTypeEnum value) {
        this.storageType = value;
    }

    public Boolean isRecordLocked() {
        return recordLocked;
    }

    // Accepts null, after which both isRecordLocked and getRecordLocked return null instead of the
    // initial TRUE.
    public void setRecordLocked(Boolean value) {
        this.recordLocked = value;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(String value) {
        this.deletedBy = value;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String value) {
        this.createdDateTime = value;
    }

    public String getModifiedDeletedDateTime() {
        return modifiedDeletedDateTime;
    }

    public void setModifiedDeletedDateTime(String value) {
        this.modifiedDeletedDateTime = value;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    public Boolean isVisibleTrue() {
        return visibleTrue;
    }

    public void setVisibleTrue(Boolean value) {
        this.visibleTrue = value;
    }

    public Boolean isVisibleFalse() {
        return visibleFalse;
    }

    public void setVisibleFalse(Boolean value) {
        this.visibleFalse = value;
    }

    public Boolean isEnabledTrue() {
        return enabledTrue;
    }

    public void setEnabledTrue(Boolean value) {
        this.enabledTrue = value;
    }

    public Boolean isEnabledFalse() {
        return enabledFalse;
    }

    public void setEnabledFalse(Boolean value) {
        this.enabledFalse = value;
    }

    public Boolean isEditModeEnabled() {
        return editModeEnabled;
    }

    public void setEditModeEnabled(Boolean value) {
        this.editModeEnabled = value;
    }

    public Boolean isDeletedByVsbl() {
        return deletedByVsbl;
    }

    public void setDeletedByVsbl(Boolean value) {
        this.deletedByVsbl = value;
    }

    public Boolean isMdTimeVsbl() {
        return mdTimeVsbl;
    }

    public void setMdTimeVsbl(Boolean value) {
        this.mdTimeVsbl = value;
    }

    public Boolean isSelected() {
        return selected;
    }

    public void setSelected(Boolean value) {
        this.selected = value;
    }

    // Duplicates isRecordLocked; this and the following get- accessors mirror their is-
    // counterparts field for field.
    public Boolean getRecordLocked() {
        return recordLocked;
    }

    public Boolean getVisibleTrue() {
        return visibleTrue;
    }

    public Boolean getVisibleFalse() {
        return visibleFalse;
    }

    public Boolean getEnabledTrue() {
        return enabledTrue;
    }

    public Boolean getEnabledFalse() {
        return enabledFalse;
    }

    public Boolean getEditModeEnabled() {
        return editModeEnabled;
    }

    public Boolean getDeletedByVsbl() {
        return deletedByVsbl;
    }

    public Boolean getMdTimeVsbl() {
        return mdTimeVsbl;
    }

    public Boolean getSelected() {
        return selected;
    }

}
