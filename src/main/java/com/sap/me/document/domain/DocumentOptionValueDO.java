package com.sap.me.document.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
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
 * <p>Java class for DocumentOptionValueDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentOptionValueDO", propOrder = {
		"documentRef",
		"value",
		"documentOptionRef"
})
@DataObject(name = "DocumentBO", allowNonUnique = false, interfaceClass = "com.sap.me.document.DocumentBO", custom = false, dateValidity = false, prefix = "DocumentOptionValueBO")
@Table(name = "DOCUMENT_OPTION_VALUE")
public class DocumentOptionValueDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "DOCUMENT_BO", parent = "DocumentDO", cascade = true, keyOrder = 1, crudType = "DOCUMENT_BO", globalConstraintName = "Handle")
    protected String documentRef;
    @Column(name = "VALUE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean value;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "DOCUMENT_OPTION_BO", parent = "DocumentOptionDO", keyOrder = 2, crudType = "DOCUMENT_OPTION_BO", globalConstraintName = "Handle")
    protected String documentOptionRef;

    public DocumentOptionValueDO() {

    }

    public DocumentOptionValueDO(String documentRef, String documentOptionRef) {
        this.documentRef = documentRef;
        this.documentOptionRef = documentOptionRef;
    }

    /**
     * Gets the value of the documentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentRef() {
        return documentRef;
    }

    /**
     * Sets the value of the documentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentRef(String value) {
        this.documentRef = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setValue(Boolean value) {
        this.value = value;
    }

    /**
     * Gets the value of the documentOptionRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentOptionRef() {
        return documentOptionRef;
    }

    /**
     * Sets the value of the documentOptionRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentOptionRef(String value) {
        this.documentOptionRef = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     Boolean value for value component property
     */
    public Boolean getValue() {
        return value;
    }

    public boolean equals(Object value) {
        if ((value == null)||(!(value instanceof DocumentOptionValueDO))) {
            return false;
        }
        DocumentOptionValueDO compareValue = ((DocumentOptionValueDO) value);
        if (this.documentRef!= null) {
            if (this.documentRef.equals(compareValue.getDocumentRef())==false) {
                return false;
            }
        } else {
            if (compareValue.getDocumentRef()!= null) {
                return false;
            }
        }
        if (this.documentOptionRef!= null) {
            if (this.documentOptionRef.equals(compareValue.getDocumentOptionRef())==false) {
                return false;
            }
        } else {
            if (compareValue.getDocumentOptionRef()!= null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (this.documentRef!= null) {
            result += this.documentRef.hashCode();
        }
        if (this.documentOptionRef!= null) {
            result += this.documentOptionRef.hashCode();
        }
        return result;
    }

}
