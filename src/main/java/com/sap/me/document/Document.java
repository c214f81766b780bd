/*
 * Carries one document definition as a mutable, serializable bean bound by JAXB to the Document
 * XML type: key strings, status and template references, class names with user arguments for the
 * data acquisition, formatter and transport steps, print settings and two attachment lists. JAXB
 * reads and writes the fields directly in propOrder sequence, so the accessors take no part in
 * marshalling. The attachment list getters create an empty list on first use and return the live
 * list, which callers fill in place.
 */
package com.sap.me.document;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for Document complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Document", propOrder = {
    "document",
    "revision",
    "description",
    "statusRef",
    "writeErrorLog",
    "dataAcquisitionClass",
    "dataAcquisitionUserArg",
    "formatterClass",
    "formatterUserArg",
    "transportClass",
    "transportUserArg",
    "template",
    "printMethod",
    "printBy",
    "printQty",
    "documentTypeRef",
    "contextAttachments",
    "optionAttachments"
})
public class Document 
extends Object
implements Serializable
{
    // Kept fixed so that instances serialized earlier still deserialize; changing it makes those
    // stored forms unreadable.
    private static final long serialVersionUID = 1001L;
    // Key field: on unmarshal the collapsed-string adapter trims the value and turns each run of
    // whitespace into one space, and the declared key pattern allows only digits, uppercase
    // letters, space and a fixed set of punctuation, up to 35 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(35)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")        
    protected String document;
    // Same whitespace collapsing and key pattern as document, with a 20-character limit.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")    
    protected String revision;
    // Unlike the other fields, this element is bound to the separate common namespace named here.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;
    // A Boolean object, so null means unset; isWriteErrorLog and getWriteErrorLog both return it.
    protected Boolean writeErrorLog;
    @MaxLength(256)
    protected String dataAcquisitionClass;
    @MaxLength(256)
    protected String dataAcquisitionUserArg;
    @MaxLength(256)
    protected String formatterClass;
    @MaxLength(256)
    protected String formatterUserArg;
    @MaxLength(256)
    protected String transportClass;
    @MaxLength(256)
    protected String transportUserArg;
    @XmlElement(required = true)
    @MaxLength(60)
    protected String template;
    @MaxLength(1)    
    protected String printMethod;
    protected PrintByEnum printBy;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal printQty;
    @MaxLength(412)
    protected String documentTypeRef;
    // Stays null until getContextAttachments or the setter assigns it; with field access a null
    // list writes no elements.
    @CollectionElementType(DocumentContextAttachment.class)
    protected List<DocumentContextAttachment> contextAttachments;
    @CollectionElementType(DocumentOptionAttachment.class)
    protected List<DocumentOptionAttachment> optionAttachments;

    public Document() {
        super();
   }
    
    // Sets exactly the five fields marked required in XML; every other field stays null, including
    // both attachment lists.
    public Document(
		String document,
		String revision,
		String statusRef,
		String template,
		BigDecimal printQty)

	{
		super();
	
	    this.document = document;
	    this.revision = revision;
	    this.statusRef = statusRef;
	    this.template = template;
	    this.printQty = printQty;
	}
	
	public String getDocument() {
	    return document;
	}
	
	public void setDocument(String value) {
	    this.document = value;
	}
	
	public String getRevision() {
	    return revision;
	}
	
	public void setRevision(String value) {
	    this.revision = value;
	}
	
	public String getDescription() {
	    return description;
	}
	
	public void setDescription(String value) {
	    this.description = value;
	}
	
	public String getStatusRef() {
	    return statusRef;
	}
	
	public void setStatusRef(String value) {
	    this.statusRef = value;
	}
	
	public Boolean isWriteErrorLog() {
	    return writeErrorLog;
	}
	
	public void setWriteErrorLog(Boolean value) {
	    this.writeErrorLog = value;
	}
	
	public String getDataAcquisitionClass() {
	    return dataAcquisitionClass;
	}
	
	public void setDataAcquisitionClass(String value) {
	    this.dataAcquisitionClass = value;
	}
	
	public String getDataAcquisitionUserArg() {
	    return dataAcquisitionUserArg;
	}
	
	public void setDataAcquisitionUserArg(String value) {
	    this.dataAcquisitionUserArg = value;
	}
	
	public String getFormatterClass() {
	    return formatterClass;
	}
	
	public void setFormatterClass(String value) {
	    this.formatterClass = value;
	}
	
	public String getFormatterUserArg() {
	    return formatterUserArg;
	}
	
	public void setFormatterUserArg(String value) {
	    this.formatterUserArg = value;
	}
	
	public String getTransportClass() {
	    return transportClass;
	}
	
	public void setTransportClass(String value) {
	    this.transportClass = value;
	}
	
	public String getTransportUserArg() {
	    return transportUserArg;
	}
	
	public void setTransportUserArg(String value) {
	    this.transportUserArg = value;
	}
	
	public String getTemplate() {
	    return template;
	}
	
	public void setTemplate(String value) {
	    this.template = value;
	}
	
	public String getPrintMethod() {
	    return printMethod;
	}
	
	public void setPrintMethod(String value) {
	    this.printMethod = value;
	}
	
	public PrintByEnum getPrintBy() {
	    return printBy;
	}
	
	public void setPrintBy(PrintByEnum value) {
	    this.printBy = value;
	}
	
	public BigDecimal getPrintQty() {
	    return printQty;
	}
	
	public void setPrintQty(BigDecimal value) {
	    this.printQty = value;
	}
	
	public String getDocumentTypeRef() {
	    return documentTypeRef;
	}
	
	public void setDocumentTypeRef(String value) {
	    this.documentTypeRef = value;
	}
	
    /**
     * Gets the value of the contextAttachments property.
     * 
     */
	@CollectionElementType(DocumentContextAttachment.class)
    public List<DocumentContextAttachment> getContextAttachments() {
        // The first call on a fresh object stores and returns a new empty list, and later calls
        // return that same list, so additions through the result change this document.
        if (contextAttachments == null) {
            contextAttachments = new ArrayList<DocumentContextAttachment>();
        }
        return this.contextAttachments;
    }

    /**
     * Gets the value of the optionAttachments property.
     * 
     */
	@CollectionElementType(DocumentOptionAttachment.class)
    public List<DocumentOptionAttachment> getOptionAttachments() {
        if (optionAttachments == null) {
            // Same lazy creation as the context attachment list; after the setter stores null, the
            // next call recreates an empty list.
            optionAttachments = new ArrayList<DocumentOptionAttachment>();
        }
        return this.optionAttachments;
    }
	
	// Returns the same field as isWriteErrorLog, so both accessor names read one value.
	public Boolean getWriteErrorLog() {
		return writeErrorLog;
	}
	
	// Stores the caller's list itself, not a copy, so later changes to that list show up here;
	// passing null makes the next getter call start a fresh empty list.
	public void setContextAttachments(List<DocumentContextAttachment> contextAttachments) {
		this.contextAttachments = contextAttachments;
	}
	
	public void setOptionAttachments(List<DocumentOptionAttachment> optionAttachments) {
		this.optionAttachments = optionAttachments;
	}
	
    
}
