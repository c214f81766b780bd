package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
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
 *  
 *          This file is to manage file attachment for all required objects.
 *       
 * 
 * <p>Java class for FileAttachmentDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentDO", propOrder = {
    "internalId",
    "externalId",
    "state",
    "fileAttachmentPoint",
    "userRef",
    "sequence",
    "fileSize",
    "fileName",
    "fileMimeType",
    "description",
    "url",
    "storageType",
    "locked",
    "deletedBy",
    "fileAttachmentDetail"
})
@DataObject(name="FileAttachmentBO", allowNonUnique=false, interfaceClass="com.sap.me.productiondefinition.FileAttachmentBO", custom=false, dateValidity=false, prefix="FileAttachmentBO")
@Table(name="FILE_ATTACHMENT")
public class FileAttachmentDO
    extends LockableObject
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Required in XML and the sole key of FILE_ATTACHMENT. equals and hashCode depend on it as
    // well.
    @XmlElement(required = true)
    @MaxLength(256)
    @Column(name="INTERNAL_ID", crudType="INTERNAL_ID",keyOrder=1,  globalConstraintName="string")
    protected String internalId;
    @MaxLength(1024)
    @Column(name="EXTERNAL_ID", crudType="EXTERNAL_ID",  globalConstraintName="string")
    protected String externalId;
    // The element namespace is set explicitly here and on storageType. Changing or dropping it
    // changes the qualified element name that readers of the XML must match.
    @XmlElement(namespace = "http://www.sap.com/me/productdefinition/domain")
    @Column(name="STATE",  globalConstraintName="State")
    protected State state;
    // The column is ATTACHED_TO_GBO, but the XML element keeps the field name fileAttachmentPoint.
    @Column(name="ATTACHED_TO_GBO", crudType="ATTACHED_TO_GBO",  globalConstraintName="AttachmentToGbo")
    protected AttachmentToGbo fileAttachmentPoint;
    // Holds a handle string that refers to a UserDO, up to 412 characters, rather than a user
    // object.
    @MaxLength(412)
    @Column(name="USER_BO", crudType="USER_BO", parent="UserDO",  globalConstraintName="Handle")
    protected String userRef;
    // Required in XML and stored as a decimal. It takes no part in equality, so two attachments
    // differing only in sequence compare equal.
    @XmlElement(required = true)
    @Column(name="SEQUENCE", crudType="SEQUENCE",  globalConstraintName="decimal")
    protected BigDecimal sequence;
    // Stored as a decimal column. It is kept apart from the content in the detail object, so this
    // value is not derived from the content here.
    @XmlElement(required = true)
    @Column(name="FILE_SIZE", crudType="FILE_SIZE",  globalConstraintName="decimal")
    protected BigDecimal fileSize;
    // Limited to 1024 characters, the same limit as the description and url fields.
    @XmlElement(required = true)
    @MaxLength(1024)
    @Column(name="FILE_NAME", crudType="FILE_NAME",  globalConstraintName="string")
    protected String fileName;
    // Limited to 100 characters, far shorter than the file name.
    @XmlElement(required = true)
    @MaxLength(100)
    @Column(name="MIMETYPE", crudType="MIMETYPE",  globalConstraintName="string")
    protected String fileMimeType;
    @MaxLength(1024)
    @Column(name="DESCRIPTION", crudType="DESCRIPTION",  globalConstraintName="string")
    protected String description;
    @MaxLength(1024)
    @Column(name="URL", crudType="URL",  globalConstraintName="string")
    protected String url;
    @XmlElement(namespace = "http://www.sap.com/me/productdefinition/domain", required = true)
    @Column(name="STORAGE_TYPE",  globalConstraintName="StorageType")
    protected StorageType storageType;
    // Read through both isLocked and getLocked, which return the same field. Being a Boolean, it
    // can be null rather than false.
    @Column( name="LOCKED", crudType="BOOLEAN",  globalConstraintName="Boolean")
    protected Boolean locked;
    // Like userRef, this is a handle to a UserDO, limited to 412 characters.
    @MaxLength(412)
    @Column(name="DELETED_BY", crudType="DELETED_BY", parent="UserDO",  globalConstraintName="Handle")
    protected String deletedBy;
    // This field has no column of its own here. The detail row points back to this object through
    // its FILE_ATTACHMENT_BO column, declared with cascade=true. The XML element name is
    // capitalised, unlike the other elements. Any field added to this class must also be listed in
    // propOrder, because JAXB rejects a class whose propOrder leaves out a mapped field.
    @XmlElement(name = "FileAttachmentDetail")
    protected FileAttachmentDetailDO fileAttachmentDetail;

    /**
     * Default constructor required by JAXB.
     */
    public FileAttachmentDO() {
        // just use default constructor required by JAXB
    }

    
    // Sets exactly the six fields marked required in the XML mapping. Every other field, including
    // state, locked and the detail, stays null until set.
    public FileAttachmentDO(String internalId, BigDecimal sequence, BigDecimal fileSize, String fileName,
                            String fileMimeType, StorageType storageType) {
        this.internalId = internalId;
        this.sequence = sequence;
        this.fileSize = fileSize;
        this.fileName = fileName;
        this.fileMimeType = fileMimeType;
        this.storageType = storageType;
    }

    /**
     * Gets the value of the internalId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInternalId() {
        return internalId;
    }

    /**
     * Sets the value of the internalId property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setInternalId(String value) {
        this.internalId = value;
    }

    /**
     * Gets the value of the externalId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setExternalId(String value) {
        this.externalId = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link State }
     * 
     */
    public State getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is {@link State }
     * 
     */
    public void setState(State value) {
        this.state = value;
    }

    /**
     * Gets the value of the fileAttachmentPoint property.
     * 
     * @return possible object is {@link AttachmentToGbo }
     * 
     */
    public AttachmentToGbo getFileAttachmentPoint() {
        return fileAttachmentPoint;
    }

    /**
     * Sets the value of the fileAttachmentPoint property.
     * 
     * @param value
     *     allowed object is {@link AttachmentToGbo }
     * 
     */
    public void setFileAttachmentPoint(AttachmentToGbo value) {
        this.fileAttachmentPoint = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public java.lang.String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is {@link BigDecimal }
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
     * Gets the value of the fileSize property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getFileSize() {
        return fileSize;
    }

    /**
     * Sets the value of the fileSize property.
     * 
     * @param value
     *     allowed object is {@link BigDecimal }
     * 
     */
    public void setFileSize(BigDecimal value) {
        this.fileSize = value;
    }

    /**
     * Gets the value of the fileName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the fileMimeType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFileMimeType() {
        return fileMimeType;
    }

    /**
     * Sets the value of the fileMimeType property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setFileMimeType(String value) {
        this.fileMimeType = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the storageType property.
     * 
     * @return possible object is {@link StorageType }
     * 
     */
    public StorageType getStorageType() {
        return storageType;
    }

    /**
     * Sets the value of the storageType property.
     * 
     * @param value
     *     allowed object is {@link StorageType }
     * 
     */
    public void setStorageType(StorageType value) {
        this.storageType = value;
    }

    /**
     * Gets the value of the locked property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isLocked() {
        return locked;
    }

    /**
     * Sets the value of the locked property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     * 
     */
    public void setLocked(Boolean value) {
        this.locked = value;
    }

    /**
     * Gets the value of the deletedBy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public java.lang.String getDeletedBy() {
        return deletedBy;
    }

    /**
     * Sets the value of the deletedBy property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setDeletedBy(String value) {
        this.deletedBy = value;
    }

    /**
     * Gets the value of the fileAttachmentDetail property.
     * 
     * @return possible object is {@link FileAttachmentDetailDO }
     * 
     */
    public FileAttachmentDetailDO getFileAttachmentDetail() {
        return fileAttachmentDetail;
    }

    /**
     * Sets the value of the fileAttachmentDetail property.
     * 
     * @param value
     *     allowed object is {@link FileAttachmentDetailDO }
     * 
     */
    public void setFileAttachmentDetail(FileAttachmentDetailDO value) {
        this.fileAttachmentDetail = value;
    }

    /**
     * Gets the value of the locked property.
     * 
     * @return 
     *     possible object is {@link Boolean }
     *     
     */
    public Boolean getLocked() {
        return locked;
    }

    // Equality rests on internalId alone, the only key column (keyOrder=1). Two attachments with
    // the same internalId are equal even when their file name, size, content or state differ.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof FileAttachmentDO)) {
            return false;
        }
        FileAttachmentDO compareValue = ((FileAttachmentDO) value);
        // This null-safe comparison makes two instances that both have a null internalId equal to
        // each other.
        if (internalId!= null) {
            if (!internalId.equals(compareValue.getInternalId())) {
                return false;
            }
        } else {
            if (compareValue.getInternalId() != null) {
                return false;
            }
        }
        return true;
    }

    // Only internalId feeds the hash, so it stays consistent with equals. A null id hashes to 0.
    // Changing internalId while the object sits in a hash-based collection leaves it stored under
    // its old hash.
    @Override
    public int hashCode() {
        int result = 0;
        if (internalId!= null) {
            result += internalId.hashCode();
        }
        return result;
    }

}
