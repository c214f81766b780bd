package com.sap.me.document.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Printing log entry, stored in the PRINTING_LOG table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintingLogDO", propOrder = {
	"documentRef",
	"printerName",
	"documentContextGbo",
	"logType",
	"site",
	"sequence",
	"printQty",
	"errorLocation",
	"workstationRef",
	"logDate",
	"message"
})
@DataObject(name = "PrintingLogBO", allowNonUnique = false, interfaceClass = "com.sap.me.document.PrintingLogBO", custom = false, dateValidity = false, prefix = "PrintingLogBO")
@Table(name="PRINTING_LOG")
public class PrintingLogDO extends LockableObject implements Serializable {
	// Changing this value stops instances serialized with the current value from being read back.
	private static final long serialVersionUID = 1001L;

    @MaxLength(value=412)
    @Column(name="DOCUMENT_BO", crudType = "DOCUMENT_BO", globalConstraintName = "Handle")
    protected String documentRef;

    @MaxLength(value=256)
    @Column(name="PRINTER_NAME", crudType = "PRINTER_NAME", globalConstraintName = "string")
    protected String printerName;

    @Column(name="DOCUMENT_CONTEXT_GBO", crudType = "DOCUMENT_CONTEXT_GBO", globalConstraintName = "DocumentContextGbo")
    protected DocumentContextGbo documentContextGbo;

    // logType, site, sequence and message sit in the common domain namespace, while the other
    // elements name none. Moving a field between the two changes its qualified XML element name.
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(value=20)
    @Column(name="LOG_TYPE", crudType = "LOG_TYPE", globalConstraintName = "LogType")
    protected String logType;

    // site is the first key column and is limited to six characters.
    @XmlElement(namespace="http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value=6)
    @Column(name="SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;

    @XmlElement(namespace="http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value=999999999)
    @MinLength(value=0)
    @Column(name="SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;

    // printQty, like documentRef, printerName and workstationRef, carries no required flag, so
    // JAXB treats its element as optional.
    @Column(name="PRINT_QTY", crudType = "PRINT_QTY", globalConstraintName = "decimal")
    protected BigDecimal printQty;

    // errorLocation is required in XML and limited to one character.
    @XmlElement(required = true)
    @MaxLength(value=1)
    @Column(name="ERROR_LOCATION", crudType = "ERROR_LOCATION", globalConstraintName = "string")
    protected String errorLocation;

    @MaxLength(value=412)
    @Column(name="WORKSTATION_BO", crudType = "WORKSTATION_BO", globalConstraintName = "Handle")
    protected String workstationRef;

    // logDate is written to XML as a String through Adapter1, not as a DateTimeInterface
    // structure.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="LOG_DATE", crudType = "LOG_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface logDate;

    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(value=4000)
    @Column(name="MESSAGE", crudType = "MESSAGE", globalConstraintName = "Message")
    protected String message;

    /**
     * Creates an empty PrintingLogDO.
     */
    public PrintingLogDO() {
        super();
    }

    /**
     * Creates a PrintingLogDO with its key fields and required values set.
     *
     * @param site
     * @param sequence
     * @param errorLocation
     * @param logDate
     */
    public PrintingLogDO(String site, BigDecimal sequence, String errorLocation, DateTimeInterface logDate) {
        // This sets exactly the fields marked required for XML. documentRef, printerName and the
        // rest stay null until set, and no argument is checked for null.
        super();
        this.site = site;
        this.sequence = sequence;
        this.errorLocation = errorLocation;
        this.logDate = logDate;
    }

    /**
     * Gets the value of the documentRef property.
     *
     * @return String
     */
    public String getDocumentRef() {
        return documentRef;
    }

    /**
     * Sets the value of the documentRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDocumentRef(String value) {
        this.documentRef = value;
    }

    /**
     * Gets the value of the printerName property.
     *
     * @return String
     */
    public String getPrinterName() {
        return printerName;
    }

    /**
     * Sets the value of the printerName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPrinterName(String value) {
        this.printerName = value;
    }

    /**
     * Gets the value of the documentContextGbo property.
     *
     * @return DocumentContextGbo
     */
    public DocumentContextGbo getDocumentContextGbo() {
        return documentContextGbo;
    }

    /**
     * Sets the value of the documentContextGbo property.
     *
     * @param value allowed object is {@link DocumentContextGbo }
     */
    public void setDocumentContextGbo(DocumentContextGbo value) {
        this.documentContextGbo = value;
    }

    /**
     * Gets the value of the logType property.
     *
     * @return String
     */
    public String getLogType() {
        return logType;
    }

    /**
     * Sets the value of the logType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLogType(String value) {
        this.logType = value;
    }

    /**
     * Gets the value of the site property.
     *
     * @return String
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the sequence property.
     *
     * @return BigDecimal
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setSequence(BigDecimal value) {
        // Changing sequence or site on an entry already held in a HashSet, or used as a HashMap
        // key, strands it there because its hash changes.
        this.sequence = value;
    }

    /**
     * Gets the value of the printQty property.
     *
     * @return BigDecimal
     */
    public BigDecimal getPrintQty() {
        return printQty;
    }

    /**
     * Sets the value of the printQty property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setPrintQty(BigDecimal value) {
        this.printQty = value;
    }

    /**
     * Gets the value of the errorLocation property.
     *
     * @return String
     */
    public String getErrorLocation() {
        return errorLocation;
    }

    /**
     * Sets the value of the errorLocation property.
     *
     * @param value allowed object is {@link String }
     */
    public void setErrorLocation(String value) {
        this.errorLocation = value;
    }

    /**
     * Gets the value of the workstationRef property.
     *
     * @return String
     */
    public String getWorkstationRef() {
        return workstationRef;
    }

    /**
     * Sets the value of the workstationRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setWorkstationRef(String value) {
        this.workstationRef = value;
    }

    /**
     * Gets the value of the logDate property.
     *
     * @return DateTimeInterface
     */
    public DateTimeInterface getLogDate() {
        return logDate;
    }

    /**
     * Sets the value of the logDate property.
     *
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setLogDate(DateTimeInterface value) {
        this.logDate = value;
    }

    /**
     * Gets the value of the message property.
     *
     * @return String
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMessage(String value) {
        this.message = value;
    }

    // Equality rests only on site and sequence, the two key columns (keyOrder 1 and 2). Two
    // entries with the same site and sequence are equal even when message, logDate or any other
    // field differs. For each key, null matches only null.
    @Override
    public boolean equals(Object value) {
        if (value == null) { return false; }
        if (!(value instanceof PrintingLogDO)) { return false; }
        PrintingLogDO compareValue = ((PrintingLogDO) value);
            if (this.site!= null) {
                if (!this.site.equals(compareValue.getSite())) { return false; }
            } else {
                if (compareValue.getSite()!= null) { return false; }
            }
            if (this.sequence!= null) {
                // BigDecimal.equals also compares scale, so sequence 5 and sequence 5.0 are not
                // equal here, and their hash codes differ too.
                if (!this.sequence.equals(compareValue.getSequence())) { return false; }
            } else {
                if (compareValue.getSequence()!= null) { return false; }
            }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash adds the site and sequence hashes and skips nulls, which keeps it consistent
        // with equals. An entry with both keys null hashes to 0, and int overflow simply wraps.
        int result = 0;

                if (this.site!= null) { result+= this.site.hashCode(); }

                if (this.sequence!= null) { result+= this.sequence.hashCode(); }

        return result;
    }

}
