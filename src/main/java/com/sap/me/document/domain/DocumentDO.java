package com.sap.me.document.domain;

import com.sap.me.common.domain.RevisionableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the XML element order and must name every field the binder maps, so a new field
 * needs an entry here too. The table key is site (keyOrder 1) then document (keyOrder 2), matching
 * what equals and hashCode compare.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentDO", propOrder = {
      "document",
      "formatterClass", 
      "site", 
      "printMethod", 
      "transportUserArg", 
      "template", 
      "printQty", 
      "parametricData", 
      "measurementNames", 
      "formatUserArg", 
      "auxDataSource", 
      "writeErrorLog", 
      "headerData", 
      "dataAcquisitionClass", 
      "transportClass",   
      "printName", 
      "bomData", 
      "workInstructionData", 
      "statusRef", 
      "printBy", 
      "routerData", 
      "dataAcquisitionUserArg", 
      "packingData", 
      "description", 
      "documentTypeRef",
      "documentLinkList", 
      "documentOptionValueList"
   })
@DataObject(name = "DocumentBO", allowNonUnique = false, interfaceClass = "com.sap.me.document.DocumentBO", custom = true, dateValidity = false, prefix = "DocumentBO")
@Table(name = "DOCUMENT")
public class DocumentDO extends RevisionableObject implements Serializable {   private static final long serialVersionUID = 1001L;   @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)   @MaxLength(35)   @Column(name = "DOCUMENT", keyOrder = 2, crudType = "DOCUMENT", globalConstraintName = "Document")   protected String document;   @MaxLength(256)   @Column(name = "FORMATTER_CLASS", crudType = "FORMATTER_CLASS", globalConstraintName = "string")   protected String formatterClass;   @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)   @MaxLength(6)   @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")   protected String site;   @MaxLength(1)   @Column(name = "PRINT_METHOD", crudType = "PRINT_METHOD", globalConstraintName = "string")   protected String printMethod;   @MaxLength(256)   @Column(name = "TRANSPORT_USER_ARG", crudType = "TRANSPORT_USER_ARG", globalConstraintName = "string")   protected String transportUserArg;   @XmlElement(required = true)   @MaxLength(60)   @Column(name = "TEMPLATE", crudType = "TEMPLATE", globalConstraintName = "string")   protected String template;   @XmlElement(required = true)   @Column(name = "PRINT_QTY", crudType = "PRINT_QTY", globalConstraintName = "decimal")   protected BigDecimal printQty;   @Column(name = "PARAMETRIC_DATA", crudType = "PARAMETRIC_DATA", globalConstraintName = "boolean")   protected Boolean parametricData;   @MaxLength(100)   @Column(name = "MEASUREMENT_NAMES", crudType = "MEASUREMENT_NAMES", globalConstraintName = "string")   protected String measurementNames;   @MaxLength(256)   @Column(name = "FORMAT_USER_ARG", crudType = "FORMAT_USER_ARG", globalConstraintName = "string")   protected String formatUserArg;   @MaxLength(256)   @Column(name = "AUX_DATA_SOURCE", crudType = "AUX_DATA_SOURCE", globalConstraintName = "string")   protected String auxDataSource;   @Column(name = "WRITE_ERROR_LOG", crudType = "BOOLEAN", globalConstraintName = "Boolean")   protected Boolean writeErrorLog;   @Column(name = "HEADER_DATA", crudType = "HEADER_DATA", globalConstraintName = "boolean")   protected Boolean headerData;   @MaxLength(256)   @Column(name = "DATA_ACQUISITION_CLASS", crudType = "DATA_ACQUISITION_CLASS", globalConstraintName = "string")   protected String dataAcquisitionClass;   @MaxLength(256)   @Column(name = "TRANSPORT_CLASS", crudType = "TRANSPORT_CLASS", globalConstraintName = "string")   protected String transportClass;   @MaxLength(256)   @Column(name = "PRINT_NAME", crudType = "PRINT_NAME", globalConstraintName = "string")   protected String printName;   @Column(name = "BOM_DATA", crudType = "BOM_DATA", globalConstraintName = "boolean")   protected Boolean bomData;   @Column(name = "WORK_INSTRUCTION_DATA", crudType = "WORK_INSTRUCTION_DATA", globalConstraintName = "boolean")   protected Boolean workInstructionData;   @XmlElement(required = true)   @MaxLength(412)   @Column(
		   name = "STATUS_BO", 
		   parent = "StatusDO", 
		   crudType = "STATUS_BO", 
		   globalConstraintName = "Handle"
		   )   
   protected String statusRef;   
   // printBy holds at most one character, as does printMethod.
   @MaxLength(1)   
   @Column(name = "PRINT_BY", crudType = "PRINT_BY", globalConstraintName = "string")   
   protected String printBy;   
   // Boolean flags such as routerData are wrappers and may be null, meaning not set, so unboxing
   // them without a null check throws NullPointerException.
   @Column(name = "ROUTER_DATA", crudType = "ROUTER_DATA", globalConstraintName = "boolean")   
   protected Boolean routerData;   
   @MaxLength(256)   
   @Column(name = "DATA_ACQUISITION_USER_ARG", crudType = "DATA_ACQUISITION_USER_ARG", globalConstraintName = "string")   
   protected String dataAcquisitionUserArg;   
   // A null packingData is left out of the XML rather than written as false; the same holds for
   // the other Boolean flags.
   @Column(name = 
		   "PACKING_DATA", crudType = "PACKING_DATA", globalConstraintName = "boolean"
		   )   
   protected Boolean packingData;   
   // description shares the common domain namespace with document and site but, unlike them, is
   // not required in the XML; it is limited to 40 characters.
   @XmlElement(namespace = "http://www.sap.com/me/common/domain")   
   @MaxLength(40)   
   @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")   
   protected String description;   
   // A handle column like statusRef, but neither required in the XML nor given a parent object.
   @MaxLength(412)   
   @Column(
		   name = "DOCUMENT_TYPE_BO", 
		   crudType = "DOCUMENT_TYPE_BO", 
		   globalConstraintName = "Handle")   
   protected String documentTypeRef;   
   // documentLinkList has no column here; each DocumentLinkDO points back through its own
   // documentRef column, whose parent is DocumentDO with cascade set.
   @XmlElement(required = true)   
   @CollectionElementType(DocumentLinkDO.class)   
   protected List<DocumentLinkDO> documentLinkList;   
   // Required in the XML but, like documentLinkList, not mapped to a column of the DOCUMENT table.
   @XmlElement(required = true)   
   @CollectionElementType(DocumentOptionValueDO.class)   
   protected List<DocumentOptionValueDO> documentOptionValueList;   
   // Every field starts null; the two lists are created by their getters when first read.
   public DocumentDO() {      
   }      
   // Sets the five scalar fields the XML mapping marks required; all others stay null and the
   // lists are created on first get.
   public DocumentDO(            final String document,            final String site,            final String template,            final BigDecimal printQty,            final String statusRef         ) {      
	   this.document = document;      
	   this.site = site;      
	   this.template = template;      
	   this.printQty = printQty;      
	   this.statusRef = statusRef;   
	   }      
    /**    * 
    * @return 
    *     possible object is    *     {@link String } 
     */   
    public String getDocument() {      
    	return document;   
    }      /**    * Sets the value of the document property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setDocument(final String value) {      
    	this.document = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getFormatterClass() {      
    	return formatterClass;   
    }      /**    * Sets the value of the formatterClass property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setFormatterClass(final String value) {      
    	this.formatterClass = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getSite() {      
    	return site;   
    }      /**    * Sets the value of the site property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setSite(final String value) {      
    	this.site = value;   
    }      /** 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getPrintMethod() {      
    	return printMethod;   
    }      /**    * Sets the value of the printMethod property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setPrintMethod(final String value) {      
    	this.printMethod = value;   
    }      /**    * 
    * @return 
    *     possible object is    *     {@link String } 
     */   
    public String getTransportUserArg() {      
    	return transportUserArg;   
    }      /**    * Sets the value of the transportUserArg property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setTransportUserArg(final String value) {      
    	this.transportUserArg = value;   
    }      /**    * 
    * @return 
    *     possible object is    *     {@link String } 
     */   
    public String getTemplate() {      
    	return template;   
    }      /**    * Sets the value of the template property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setTemplate(final String value) {      
    	this.template = value;   
    }      /**    * 
    * @return 
    *     possible object is    *     {@link BigDecimal } 
     */   
    public BigDecimal getPrintQty() {      
    	return printQty;   
    }      /**    * Sets the value of the printQty property. 
      *     allowed object is    *     {@link BigDecimal } 
     */   
    public void setPrintQty(final BigDecimal value) {      
    	// No range check: zero, negative or null quantities are stored as given.
    	this.printQty = value;   
    }      /**    * 
    * @return 
    *     possible object is    *     {@link Boolean } 
     */   
    public Boolean isParametricData() {      
    	return parametricData;   
    }      /**    * Sets the value of the parametricData property. 
      *     allowed object is    *     {@link Boolean } 
     */   
    public void setParametricData(final Boolean value) {      
    	this.parametricData = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getMeasurementNames() {      
    	return measurementNames;   
    }      /**    * Sets the value of the measurementNames property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setMeasurementNames(final String value) {      
    	this.measurementNames = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getFormatUserArg() {      
    	return formatUserArg;   
    }      /**    * Sets the value of the formatUserArg property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setFormatUserArg(final String value) {      
    	this.formatUserArg = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getAuxDataSource() {      
    	return auxDataSource;   
    }      /**    * Sets the value of the auxDataSource property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setAuxDataSource(final String value) {      
    	this.auxDataSource = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link Boolean } 
     */   
    public Boolean isWriteErrorLog() {      
    	return writeErrorLog;   
    }      /**    * Sets the value of the writeErrorLog property. 
      *     allowed object is    *     {@link Boolean } 
     */   
    public void setWriteErrorLog(final Boolean value) {      
    	this.writeErrorLog = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link Boolean } 
     */   
    public Boolean isHeaderData() {      
    	return headerData;   
    }      /**    * Sets the value of the headerData property. 
      *     allowed object is    *     {@link Boolean } 
     */   
    public void setHeaderData(final Boolean value) {      
    	this.headerData = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getDataAcquisitionClass() {      
    	return dataAcquisitionClass;   
    }      /**    * Sets the value of the dataAcquisitionClass property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setDataAcquisitionClass(final String value) {      
    	this.dataAcquisitionClass = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getTransportClass() {      
    	return transportClass;   
    }      /**    * Sets the value of the transportClass property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setTransportClass(final String value) {      
    	this.transportClass = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getPrintName() {      
    	return printName;   
    }      /**    * Sets the value of the printName property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setPrintName(final String value) {      
    	this.printName = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link Boolean } 
     */   
    public Boolean isBomData() {      
    	return bomData;   
    }      /**    * Sets the value of the bomData property. 
      *     allowed object is    *     {@link Boolean } 
     */   
    public void setBomData(final Boolean value) {      
    	this.bomData = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link Boolean } 
     */   
    public Boolean isWorkInstructionData() {      
    	return workInstructionData;   
    }      /**    * Sets the value of the workInstructionData property. 
      *     allowed object is    *     {@link Boolean } 
     */   
    public void setWorkInstructionData(final Boolean value) {      
    	this.workInstructionData = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getStatusRef() {      
    	return statusRef;   
    }      /**    * Sets the value of the statusRef property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setStatusRef(final String value) {      
    	this.statusRef = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getPrintBy() {      
    	return printBy;   
    }      /**    * Sets the value of the printBy property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setPrintBy(final String value) {      
    	this.printBy = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link Boolean } 
     */   
    public Boolean isRouterData() {      
    	return routerData;   
    }      /**    * Sets the value of the routerData property. 
      *     allowed object is    *     {@link Boolean } 
     */   
    public void setRouterData(final Boolean value) {      
    	this.routerData = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getDataAcquisitionUserArg() {      
    	return dataAcquisitionUserArg;   
    }      /**    * Sets the value of the dataAcquisitionUserArg property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setDataAcquisitionUserArg(final String value) {      
    	this.dataAcquisitionUserArg = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link Boolean } 
     */   
    public Boolean isPackingData() {      
    	return packingData;   
    }      /**    * Sets the value of the packingData property. 
      *     allowed object is    *     {@link Boolean } 
     */   
    public void setPackingData(final Boolean value) {      
    	this.packingData = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getDescription() {      
    	return description;   
    }      /**    * Sets the value of the description property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setDescription(final String value) {      
    	this.description = value;   
    }      /**    * 
      * @return    *     possible object is    *     {@link String } 
     */   
    public String getDocumentTypeRef() {      
    	return documentTypeRef;   
    }      /**    * Sets the value of the documentTypeRef property. 
      *     allowed object is    *     {@link String } 
     */   
    public void setDocumentTypeRef(final String value) {      
    	this.documentTypeRef = value;   
    }      /**    * Gets the value of the documentLinkList property. 
      * <p> 
     * This accessor method returns a reference to the live list, 
      * not a snapshot. Therefore any modification you make to the 
      * returned list will be present inside the JAXB object. 
      * <p> 
     * For example, to add a new item, do as follows: 
         * <pre> 
      *    getDocumentLinkList().add(newItem); 
      * </pre> 
      * <p> 
     * Objects of the following type(s) are allowed in the list 
      * {@link DocumentLinkDO } 
     */   
    @CollectionElementType(DocumentLinkDO.class)   
    public List<DocumentLinkDO> getDocumentLinkList() {      
    	// Creates the list on first access, so this getter never returns null, even after
    	// setDocumentLinkList(null). The stored list itself is returned, so adding to it changes
    	// this object directly.
    	if (documentLinkList == null) {         
    		documentLinkList = new ArrayList<DocumentLinkDO>();      
    	}      
    	return documentLinkList;   
    }      /**    * Gets the value of the documentOptionValueList property. 
      * <p> 
     * This accessor method returns a reference to the live list, 
      * not a snapshot. Therefore any modification you make to the 
      * returned list will be present inside the JAXB object. 
      * <p> 
     * For example, to add a new item, do as follows: 
         * <pre> 
      *    getDocumentOptionValueList().add(newItem); 
      * </pre> 
      * <p> 
     * Objects of the following type(s) are allowed in the list 
      * {@link DocumentOptionValueDO } 
     */   
    @CollectionElementType(DocumentOptionValueDO.class)   
    public List<DocumentOptionValueDO> getDocumentOptionValueList() {      
    	// Same lazy creation as getDocumentLinkList: never null, and the live list is returned.
    	if (documentOptionValueList == null) {         
    		documentOptionValueList = new ArrayList<DocumentOptionValueDO>();      
    	}      
    	return documentOptionValueList;   
    }      
    // This and the following get methods return the same Boolean fields as the is methods above.
    // Both forms read the field directly and may return null, so a change to one must be made to
    // the other as well.
    public Boolean getParametricData() {      
    	return parametricData;   
    }      
    public Boolean getWriteErrorLog() {      
    	return writeErrorLog;   
    }      
    public Boolean getHeaderData() {      
    	return headerData;   
    }      
    public Boolean getBomData() {      
    	return bomData;   
    }      
    public Boolean getWorkInstructionData() {      
    	return workInstructionData;   
    }      
    public Boolean getRouterData() {      
    	return routerData;   
    }      
    public Boolean getPackingData() {      
    	return packingData;   
    }      
    // Identity is site plus document, together with whatever RevisionableObject.equals checks.
    // Every other field, including template, printQty and both lists, is ignored, so two documents
    // that differ only in those compare equal.
    @Override   
    public boolean equals(final Object value) {      
    	if (value == null) {         
    		return false;      
    	}      
    	if (!(value instanceof DocumentDO)) {         
    		return false;      
    	}      
    	if (!super.equals(value)) {         
    		return false;      
    	}      
    	DocumentDO compareValue = (DocumentDO) value;      
    	// document and site are the two key columns; null matches only null.
    	if (document != null && !document.equals(compareValue.getDocument())) {         
    		return false;      
    	}      
    	if (document == null && compareValue.getDocument() != null) {         
    		return false;      
    	}      
    	if (site != null && !site.equals(compareValue.getSite())) {         
    		return false;      
    	}      
    	if (site == null && compareValue.getSite() != null) {         
    		return false;      
    	}      
    	return true;   
    }      @Override   
    public int hashCode() {      
    	// Adds the superclass hash to the hashes of document and site, the same fields equals
    	// compares, so equal objects hash alike. A null field adds 0 and int overflow wraps.
    	int result = 0;      
    	result += super.hashCode();      
    	if (document != null) {         
    		result += document.hashCode();      
    	}      
    	if (site != null) {         
    		result += site.hashCode();      
    	}      
    	return result;   
    }   
   
    // Stores the given list itself, not a copy, so later changes the caller makes to it show up
    // here. Null is accepted; the next getDocumentLinkList call replaces it with an empty list.
    public void setDocumentLinkList(List<DocumentLinkDO> documentLinkList) {
		this.documentLinkList = documentLinkList;
	}
	// Stores the given list itself; a null is replaced by an empty list on the next
	// getDocumentOptionValueList call.
	public void setDocumentOptionValueList(List<DocumentOptionValueDO> documentOptionValueList) {
		this.documentOptionValueList = documentOptionValueList;
	}
}
