/*
 * Holds the basic data of one file attachment as a bean that JAXB binds to XML by field and that
 * Java serialization can also write. Elements are written in the listed propOrder, and only
 * fileName and sequence are required, which is why the two-argument constructor fills just those.
 * The MaxLength and MinLength annotations record bounds, but no setter here checks them. Equality
 * and hash code depend on ref alone, so two instances with the same ref are equal even when every
 * other field differs, and a hashed collection keeps only one of them.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentBasicConfiguration", propOrder = {
    "ref",
    "internalId",
    "externalId",
    "state",
    "fileMimeType",
    "fileName",
    "allowedTypes",
    "fileSize",
    "description",
    "storageType",
    "userRef",
    "fileAttachmentPoint",
    "url",
    "sequence",
    "locked",
    "deletedBy",
    "createdDateTime"
})
public class FileAttachmentBasicConfiguration
    implements Serializable
{

    // Keeping this value fixed lets earlier serialized instances still deserialize; changing it
    // makes them fail with an InvalidClassException.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    @MaxLength(256)
    protected String internalId;
    @MaxLength(1024)
    protected String externalId;
    protected StateEnum state;
    @MaxLength(100)
    protected String fileMimeType;
    @XmlElement(required = true)
    @MaxLength(1024)
    protected String fileName;
    protected String allowedTypes;
    @MinLength(0)
    protected BigDecimal fileSize;
    @MaxLength(1024)
    protected String description;
    protected StorageTypeEnum storageType;
    @MaxLength(412)
    protected String userRef;
    @MaxLength(412)
    protected String fileAttachmentPoint;
    @MaxLength(1024)
    protected String url;
    // Required in the XML schema. The annotated bounds are not enforced here, so a negative or
    // oversized value can still be set.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    protected Boolean locked;
    @MaxLength(412)
    protected String deletedBy;
    // Travels in XML as a string, and Adapter1 converts between that string and DateTimeInterface.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface createdDateTime;

    public FileAttachmentBasicConfiguration() {
    }

    public FileAttachmentBasicConfiguration(String fileName, BigDecimal sequence) {
        this.fileName = fileName;
        this.sequence = sequence;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String value) {
        this.ref = value;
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

    public String getFileMimeType() {
        return fileMimeType;
    }

    public void setFileMimeType(String value) {
        this.fileMimeType = value;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String value) {
        this.fileName = value;
    }

    public String getAllowedTypes() {
        return allowedTypes;
    }

    public void setAllowedTypes(String value) {
        this.allowedTypes = value;
    }

    public BigDecimal getFileSize() {
        return fileSize;
    }

    public void setFileSize(BigDecimal value) {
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

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String value) {
        this.userRef = value;
    }

    public String getFileAttachmentPoint() {
        return fileAttachmentPoint;
    }

    public void setFileAttachmentPoint(String value) {
        this.fileAttachmentPoint = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    // isLocked and getLocked return the same field. It is null until set, so unboxing the result
    // to boolean needs a null check first.
    public Boolean isLocked() {
        return locked;
    }

    public void setLocked(Boolean value) {
        this.locked = value;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(String value) {
        this.deletedBy = value;
    }

    public DateTimeInterface getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(DateTimeInterface value) {
        this.createdDateTime = value;
    }

    public Boolean getLocked() {
        return locked;
    }

    // Compares only ref, so an instance of a subclass such as FileAttachmentConfiguration can
    // equal a basic instance that has the same ref.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof FileAttachmentBasicConfiguration)) {
            return false;
        }
        FileAttachmentBasicConfiguration compareValue = (FileAttachmentBasicConfiguration) value;
        // compare by business keys
        if ((this.ref!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        // Two null refs count as equal, so two fresh instances with no ref are equal; one null and
        // one set are not.
        if ((this.ref == null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and adds ref's hash only when ref is present, keeping it consistent with
        // equals. For example, ref "A" gives 65 and a null ref gives 0.
        int result = 0;
        if (this.ref!= null) {
            result = (result + this.ref.hashCode());
        }
        return result;
    }

}
