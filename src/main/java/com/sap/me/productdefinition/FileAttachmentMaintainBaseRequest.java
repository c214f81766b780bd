/*
 * Identifies one attachment in a maintenance request by internal and external id, with its storage
 * type and lock flag; FileAttachmentMaintainRequest holds a list of these entries. It defines no
 * equals or hashCode, so two entries with the same ids are still distinct in sets and in list
 * lookups.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentMaintainBaseRequest", propOrder = {
    "internalId",
    "externalId",
    "storageType",
    "locked"
})
public class FileAttachmentMaintainBaseRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(256)
    protected String internalId;
    @MaxLength(1024)
    protected String externalId;
    protected StorageTypeEnum storageType;
    protected Boolean locked;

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

    public StorageTypeEnum getStorageType() {
        return storageType;
    }

    public void setStorageType(StorageTypeEnum value) {
        this.storageType = value;
    }

    // isLocked and getLocked return the same field. It is null unless set, so unboxing the result
    // needs a null check.
    public Boolean isLocked() {
        return locked;
    }

    public void setLocked(Boolean value) {
        this.locked = value;
    }

    public Boolean getLocked() {
        return locked;
    }

}
