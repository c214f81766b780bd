package com.sap.me.plant.domain;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkstationPrinterDO", propOrder = { "workstationRef", "documentTypeRef", "printerRef" })
@DataObject(name = "WorkstationBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.WorkstationBO", custom = false, dateValidity = false, prefix = "WorkstationPrinterBO")
@Table(name = "WORKSTATION_PRINTER")
public class WorkstationPrinterDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "WORKSTATION_BO", parent = "WorkstationDO", cascade = true, keyOrder = 1, crudType = "WORKSTATION_BO", globalConstraintName = "Handle")
    protected String workstationRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "DOCUMENT_TYPE_BO", parent = "DocumentTypeDO", keyOrder = 2, crudType = "DOCUMENT_TYPE_BO", globalConstraintName = "Handle")
    protected String documentTypeRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "PRINTER_BO", parent = "PrinterDO", crudType = "PRINTER_BO", globalConstraintName = "Handle")
    protected String printerRef;

    public WorkstationPrinterDO() {
        // Constructor
    }

    public WorkstationPrinterDO(String piWorkstationRef, String piDocumentTypeRef, String piPrinterRef) {
        // Constructor
        this.workstationRef = piWorkstationRef;
        this.documentTypeRef = piDocumentTypeRef;
        this.printerRef = piPrinterRef;
    }

    public String getWorkstationRef() {
        return workstationRef;
    }

    public void setWorkstationRef(String value) {
        this.workstationRef = value;
    }

    public String getDocumentTypeRef() {
        return documentTypeRef;
    }

    public void setDocumentTypeRef(String value) {
        this.documentTypeRef = value;
    }

    public String getPrinterRef() {
        return printerRef;
    }

    public void setPrinterRef(String value) {
        this.printerRef = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }

        if (!(value instanceof WorkstationPrinterDO)) {
            return false;
        }

        WorkstationPrinterDO compareValue = (WorkstationPrinterDO) value;

        if (this.workstationRef != null) {
            if (!this.workstationRef.equals(compareValue.getWorkstationRef())) {
                return false;
            }
        }

        if (this.workstationRef == null && compareValue.getWorkstationRef() != null) {
            return false;
        }

        if (this.documentTypeRef != null) {
            if (!this.documentTypeRef.equals(compareValue.getDocumentTypeRef())) {
                return false;
            }
        }

        if (this.documentTypeRef == null && compareValue.getDocumentTypeRef() != null) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int result = 0;

        if (this.workstationRef != null) {
            result += this.workstationRef.hashCode();
        }

        if (this.documentTypeRef != null) {
            result += this.documentTypeRef.hashCode();
        }

        return result;
    }

}
