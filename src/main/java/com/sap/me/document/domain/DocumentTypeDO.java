package com.sap.me.document.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentTypeDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentTypeDO", propOrder = {
		"documentType",
		"site",
		"description"
})
@DataObject(name = "DocumentTypeBO", allowNonUnique = false, interfaceClass = "com.sap.me.document.DocumentTypeBO", custom = false, dateValidity = false, prefix = "DocumentTypeBO")
@Table(name = "DOCUMENT_TYPE")
public class DocumentTypeDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Second key column; site comes first in key order although documentType comes first in the
    // XML property order.
    @XmlElement(required = true)
    @MaxLength(20)
    @Column(name = "DOCUMENT_TYPE", keyOrder = 2, crudType = "DOCUMENT_TYPE", globalConstraintName = "string")
    protected String documentType;
    // Site and description are written in the common domain namespace given here; documentType
    // carries no namespace attribute, so it is qualified differently.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

    public DocumentTypeDO() {

    }

    // Fills both key fields; description stays null.
    public DocumentTypeDO(String documentType, String site) {
        this.documentType = documentType;
        this.site = site;
    }

    /**
     * Gets the value of the documentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentType() {
        return documentType;
    }

    /**
     * Sets the value of the documentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentType(String value) {
        this.documentType = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    // Equality follows the two key fields, documentType and site, with null matching only null;
    // description takes no part.
    public boolean equals(Object value) {
        if ((value == null)||(!(value instanceof DocumentTypeDO))) {
            return false;
        }
        DocumentTypeDO compareValue = ((DocumentTypeDO) value);
        if (this.documentType!= null) {
            if (this.documentType.equals(compareValue.getDocumentType())==false) {
                return false;
            }
        } else {
            if (compareValue.getDocumentType()!= null) {
                return false;
            }
        }
        if (this.site!= null) {
            if (this.site.equals(compareValue.getSite())==false) {
                return false;
            }
        } else {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        return true;
    }

    // Adds the two key hashes, so swapped values collide: documentType "A" with site "B" and the
    // reverse both give 65 + 66 = 131, yet they are not equal. A null field adds 0. Int addition
    // wraps on overflow, which a hash tolerates.
    public int hashCode() {
        int result = 0;
        if (this.documentType!= null) {
            result += this.documentType.hashCode();
        }
        if (this.site!= null) {
            result += this.site.hashCode();
        }
        return result;
    }

}
