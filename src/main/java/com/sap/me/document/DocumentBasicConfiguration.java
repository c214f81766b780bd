package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *           The DocumentBasicConfiguration is the basic configuration of the document.
 *       
 * 
 * <p>Java class for DocumentBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentBasicConfiguration", propOrder = {
    "currentRevision",
    "template",
    "documentTypeRef",
    "formatterClass",
    "printMethod",
    "description",
    "transportUserArg",
    "printQty",
    "formatUserArg",
    "auxDataSource",
    "writeErrorLog",
    "dataAcquisitionClass",
    "transportClass",
    "printName",
    "statusRef",
    "printBy",
    "dataAcquisitionUserArg"
})
public class DocumentBasicConfiguration extends DocumentKeyData implements Serializable {
	// Key fields come from DocumentKeyData and are written before these elements. The order of
	// these elements follows propOrder, not the field declarations below.
	private static final long serialVersionUID = 1001L;

    // Boolean objects, not primitives: currentRevision and writeErrorLog stay null when absent
    // from the XML, which is distinct from false.
    protected Boolean currentRevision;
    // Required in the schema and limited to 60 characters, yet the setter still accepts null.
    @XmlElement(required = true)
    @MaxLength(60)
    protected String template;
    // documentTypeRef is required here but optional in Document.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String documentTypeRef;
    // The class, user-argument and print-name strings are each capped at 256 characters by
    // metadata only; the setters store any length.
    @MaxLength(256)
    protected String formatterClass;
    // An enum here, whereas Document keeps printMethod as a one-character String.
    protected PrintMethodEnum printMethod;
    // Only description is bound to the common namespace; the other elements use the type's
    // default.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    @MaxLength(256)
    protected String transportUserArg;
    // Required in the schema; MinLength(0) is the only bound declared on the quantity.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal printQty;
    // Document has a field named formatterUserArg instead; this class has no field by that name.
    @MaxLength(256)
    protected String formatUserArg;
    // auxDataSource and printName have no counterpart in Document.
    @MaxLength(256)
    protected String auxDataSource;
    protected Boolean writeErrorLog;
    @MaxLength(256)
    protected String dataAcquisitionClass;
    @MaxLength(256)
    protected String transportClass;
    @MaxLength(256)
    protected String printName;
    // Required and typed as DocumentStatusEnum. Document holds statusRef as a String, so
    // conversion is needed between them.
    @XmlElement(required = true)
    protected DocumentStatusEnum statusRef;
    protected PrintByEnum printBy;
    @MaxLength(256)
    protected String dataAcquisitionUserArg;

    public DocumentBasicConfiguration() {
        super();
    }
    
    // Takes exactly the required fields. Everything optional, including both Booleans, stays null.
    public DocumentBasicConfiguration(
            String document,
            String revision,
            String template,
            String documentTypeRef,
            BigDecimal printQty,
            DocumentStatusEnum statusRef)

        {
            // Passes the key pair up to DocumentKeyData; this class keeps no copy of document or
            // revision.
            super(document,revision);
        
            this.template = template;
            this.documentTypeRef = documentTypeRef;
            this.printQty = printQty;
            this.statusRef = statusRef;
        }

    /**
     * Gets the value of the currentRevision property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCurrentRevision() {
        // Returns null when the value was never set or was absent from the XML, so callers
        // treating it as boolean must check first.
        return currentRevision;
    }

    /**
     * Sets the value of the currentRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCurrentRevision(Boolean value) {
        this.currentRevision = value;
    }

    /**
     * Gets the value of the template property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplate() {
        return template;
    }

    /**
     * Sets the value of the template property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplate(String value) {
        this.template = value;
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
     * Gets the value of the formatterClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormatterClass() {
        return formatterClass;
    }

    /**
     * Sets the value of the formatterClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormatterClass(String value) {
        this.formatterClass = value;
    }

    /**
     * Gets the value of the printMethod property.
     * 
     * @return
     *     possible object is
     *     {@link PrintMethodEnum }
     *     
     */
    public PrintMethodEnum getPrintMethod() {
        // null when printMethod was absent from the XML or never set.
        return printMethod;
    }

    /**
     * Sets the value of the printMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrintMethodEnum }
     *     
     */
    public void setPrintMethod(PrintMethodEnum value) {
        this.printMethod = value;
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

    /**
     * Gets the value of the transportUserArg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransportUserArg() {
        return transportUserArg;
    }

    /**
     * Sets the value of the transportUserArg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransportUserArg(String value) {
        this.transportUserArg = value;
    }

    /**
     * Gets the value of the printQty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPrintQty() {
        return printQty;
    }

    /**
     * Sets the value of the printQty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrintQty(BigDecimal value) {
        // Stored as given; a negative or fractional BigDecimal is not rejected here.
        this.printQty = value;
    }

    /**
     * Gets the value of the formatUserArg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormatUserArg() {
        return formatUserArg;
    }

    /**
     * Sets the value of the formatUserArg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormatUserArg(String value) {
        this.formatUserArg = value;
    }

    /**
     * Gets the value of the auxDataSource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuxDataSource() {
        return auxDataSource;
    }

    /**
     * Sets the value of the auxDataSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuxDataSource(String value) {
        this.auxDataSource = value;
    }

    /**
     * Gets the value of the writeErrorLog property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWriteErrorLog() {
        // Same null rule as isCurrentRevision.
        return writeErrorLog;
    }

    /**
     * Sets the value of the writeErrorLog property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWriteErrorLog(Boolean value) {
        this.writeErrorLog = value;
    }

    /**
     * Gets the value of the dataAcquisitionClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataAcquisitionClass() {
        return dataAcquisitionClass;
    }

    /**
     * Sets the value of the dataAcquisitionClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataAcquisitionClass(String value) {
        this.dataAcquisitionClass = value;
    }

    /**
     * Gets the value of the transportClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransportClass() {
        return transportClass;
    }

    /**
     * Sets the value of the transportClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransportClass(String value) {
        this.transportClass = value;
    }

    /**
     * Gets the value of the printName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrintName() {
        return printName;
    }

    /**
     * Sets the value of the printName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrintName(String value) {
        this.printName = value;
    }

    /**
     * Gets the value of the statusRef property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentStatusEnum }
     *     
     */
    public DocumentStatusEnum getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentStatusEnum }
     *     
     */
    public void setStatusRef(DocumentStatusEnum value) {
        // null is accepted even though the element is required, and marshalling then omits the
        // element.
        this.statusRef = value;
    }

    /**
     * Gets the value of the printBy property.
     * 
     * @return
     *     possible object is
     *     {@link PrintByEnum }
     *     
     */
    public PrintByEnum getPrintBy() {
        return printBy;
    }

    /**
     * Sets the value of the printBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrintByEnum }
     *     
     */
    public void setPrintBy(PrintByEnum value) {
        this.printBy = value;
    }

    /**
     * Gets the value of the dataAcquisitionUserArg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataAcquisitionUserArg() {
        return dataAcquisitionUserArg;
    }

    /**
     * Sets the value of the dataAcquisitionUserArg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataAcquisitionUserArg(String value) {
        this.dataAcquisitionUserArg = value;
    }

	// Mirrors isCurrentRevision; both read the same field and may return null.
	public Boolean getCurrentRevision() {
		return currentRevision;
	}

	// Mirrors isWriteErrorLog, so tools looking for either is- or get-style accessors see the same
	// value.
	public Boolean getWriteErrorLog() {
		return writeErrorLog;
	}
}
