package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *  
 *          This file is to manage file attachment details for the file object
 *       
 * 
 * <p>Java class for FileAttachmentDetailDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentDetailDO", propOrder = {
    "fileAttachmentRef",
    "fileContent",
    "createdDateTime"
})
@DataObject(name="FileAttachmentDetailBO", allowNonUnique=false, interfaceClass="com.sap.me.productiondefinition.FileAttachmentDetailBO", custom=false, dateValidity=false, prefix="FileAttachmentDetailBO")
@Table(name="FILE_ATTACHMENT_DETAIL")
public class FileAttachmentDetailDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    @Generated
    @Column(name="FILE_ATTACHMENT_BO", crudType="FILE_ATTACHMENT_BO", parent="FileAttachmentDO", cascade=true, keyOrder=1,  globalConstraintName="Handle")
    protected String fileAttachmentRef;
    @Column(name="FILE_CONTENT", crudType="FILE_CONTENT",  globalConstraintName="string")
    protected String fileContent;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="CREATED_DATE_TIME", crudType="CREATED_DATE_TIME",  globalConstraintName="DateTimeType")
    protected DateTimeInterface createdDateTime;

    /**
     * Default constructor required by JAXB.
     */
    public FileAttachmentDetailDO() {
        // just use default constructor required by JAXB
    }

    /**
     * Gets the value of the fileAttachmentRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFileAttachmentRef() {
        return fileAttachmentRef;
    }

    /**
     * Sets the value of the fileAttachmentRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setFileAttachmentRef(String value) {
        this.fileAttachmentRef = value;
    }

    /**
     * Gets the value of the fileContent property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFileContent() {
        return fileContent;
    }

    /**
     * Sets the value of the fileContent property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setFileContent(String value) {
        this.fileContent = value;
    }

    /**
     * Gets the value of the createdDateTime property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the value of the createdDateTime property.
     * 
     * @param value
     *     allowed object is {@link DateTimeInterface }
     * 
     */
    public void setCreatedDateTime(DateTimeInterface value) {
        this.createdDateTime = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof FileAttachmentDetailDO)) {
            return false;
        }
        FileAttachmentDetailDO compareValue = ((FileAttachmentDetailDO) value);
        if (fileAttachmentRef!= null) {
            if (!fileAttachmentRef.equals(compareValue.getFileAttachmentRef())) {
                return false;
            }
        } else {
            if (compareValue.getFileAttachmentRef() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (fileAttachmentRef!= null) {
            result += fileAttachmentRef.hashCode();
        }
        return result;
    }

}
