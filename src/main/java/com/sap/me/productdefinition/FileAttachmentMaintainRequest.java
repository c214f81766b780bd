/*
 * Asks for one maintenance action over several attachments, with a list of per-attachment entries,
 * an unlock flag that starts FALSE and a required deleteType string. The list getter creates an
 * empty ArrayList the first time it finds the field null, so callers add entries through the
 * returned list. The setter replaces the list and accepts null, and the next get then makes a
 * fresh empty one.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentMaintainRequest", propOrder = {
    "fileAttachmentMaintainList",
    "unlock",
    "deleteType"
})
public class FileAttachmentMaintainRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(FileAttachmentMaintainBaseRequest.class)
    protected List<FileAttachmentMaintainBaseRequest> fileAttachmentMaintainList;
    // Starts FALSE in new objects, matching the XML default; setUnlock can still set it to null.
    @XmlElement(defaultValue = "false")
    protected Boolean unlock = Boolean.FALSE;
    @XmlElement(required = true)
    protected String deleteType;

    public FileAttachmentMaintainRequest() {
    }

    // Sets only deleteType, so the list stays null until it is read or set.
    public FileAttachmentMaintainRequest(String deleteType) {
        this.deleteType = deleteType;
    }

    // Returns the stored list itself rather than a copy, so entries added through it become part
    // of this request.
    @CollectionElementType(FileAttachmentMaintainBaseRequest.class)
    public List<FileAttachmentMaintainBaseRequest> getFileAttachmentMaintainList() {
        if (fileAttachmentMaintainList == null) {
            fileAttachmentMaintainList = new ArrayList<FileAttachmentMaintainBaseRequest>();
        }
        return this.fileAttachmentMaintainList;
    }

    public Boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(Boolean value) {
        this.unlock = value;
    }

    public String getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(String value) {
        this.deleteType = value;
    }

    public Boolean getUnlock() {
        return unlock;
    }

    // Replaces the whole list; a later change to the passed list also shows up here, since it is
    // stored as given.
    public void setFileAttachmentMaintainList(List<FileAttachmentMaintainBaseRequest> fileAttachmentMaintainList) {
        this.fileAttachmentMaintainList = fileAttachmentMaintainList;
    }

}
