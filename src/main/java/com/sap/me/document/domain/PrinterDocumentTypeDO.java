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
 * <p>Java class for PrinterDocumentTypeDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrinterDocumentTypeDO", propOrder = {
		"documentTypeRef",
		"printerRef"
})
@DataObject(name = "PrinterBO", allowNonUnique = false, interfaceClass = "com.sap.me.document.PrinterBO", custom = false, dateValidity = false, prefix = "PrinterDocumentTypeBO")
@Table(name = "PRINTER_DOCUMENT_TYPE")
public class PrinterDocumentTypeDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "DOCUMENT_TYPE_BO", parent = "DocumentTypeDO", keyOrder = 2, crudType = "DOCUMENT_TYPE_BO", globalConstraintName = "Handle")
    protected String documentTypeRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "PRINTER_BO", parent = "PrinterDO", cascade = true, keyOrder = 1, crudType = "PRINTER_BO", globalConstraintName = "Handle")
    protected String printerRef;

    public PrinterDocumentTypeDO() {

    }

    public PrinterDocumentTypeDO(String documentTypeRef, String printerRef) {
        this.documentTypeRef = documentTypeRef;
        this.printerRef = printerRef;
    }

    /**
     * Gets the value of the documentTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentTypeRef() {
        return documentTypeRef;
    }

    /**
     * Sets the value of the documentTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentTypeRef(String value) {
        this.documentTypeRef = value;
    }

    /**
     * Gets the value of the printerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrinterRef() {
        return printerRef;
    }

    /**
     * Sets the value of the printerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrinterRef(String value) {
        this.printerRef = value;
    }

    public boolean equals(Object value) {
        if ((value == null)||(!(value instanceof PrinterDocumentTypeDO))) {
            return false;
        }
        PrinterDocumentTypeDO compareValue = ((PrinterDocumentTypeDO) value);
        if (this.documentTypeRef!= null) {
            if (this.documentTypeRef.equals(compareValue.getDocumentTypeRef())==false) {
                return false;
            }
        } else {
            if (compareValue.getDocumentTypeRef()!= null) {
                return false;
            }
        }
        if (this.printerRef!= null) {
            if (this.printerRef.equals(compareValue.getPrinterRef())==false) {
                return false;
            }
        } else {
            if (compareValue.getPrinterRef()!= null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (this.documentTypeRef!= null) {
            result += this.documentTypeRef.hashCode();
        }
        if (this.printerRef!= null) {
            result += this.printerRef.hashCode();
        }
        return result;
    }

}
