/*
 * Holds the print settings shared by process-lot print requests: where to print (operation,
 * router, workstation, printer), which documents, a note, the print-by choice and a flag on
 * automatic printing. JAXB binds the fields directly, so the getters and setters serve Java
 * callers only and the element order follows propOrder.
 */
package com.sap.me.document;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintForProcessLotBasicRequest", propOrder = { "operationRef", "routerRef", "workstationRef", "documentList",
		"documentNote", "printBy", "printer", "allowAutomaticPrintOnly" })
public class PrintForProcessLotBasicRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	@MaxLength(412)
	protected String operationRef;
	
	@MaxLength(412)
	protected String routerRef;
	
	@MaxLength(412)
	protected String workstationRef;
	
	@CollectionElementType(DocumentPrintObject.class)
	protected List<DocumentPrintObject> documentList;
	
	@MaxLength(256)
	protected String documentNote;
	
	protected PrintByEnum printBy;
	
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(256)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String printer;
	
	protected Boolean allowAutomaticPrintOnly;

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	public String getRouterRef() {
		return routerRef;
	}

	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	public String getWorkstationRef() {
		return workstationRef;
	}

	public void setWorkstationRef(String value) {
		this.workstationRef = value;
	}

	// Replaces a null list with a new empty one, also after setDocumentList(null), and returns the
	// stored list itself, so additions to it become part of the request.
	@CollectionElementType(DocumentPrintObject.class)
	public List<DocumentPrintObject> getDocumentList() {
		if (documentList == null) {
			documentList = new ArrayList<DocumentPrintObject>();
		}
		return this.documentList;
	}

	public String getDocumentNote() {
		return documentNote;
	}

	public void setDocumentNote(String value) {
		this.documentNote = value;
	}

	public PrintByEnum getPrintBy() {
		return printBy;
	}

	public void setPrintBy(PrintByEnum value) {
		this.printBy = value;
	}

	public String getPrinter() {
		return printer;
	}

	public void setPrinter(String value) {
		this.printer = value;
	}

	// This and getAllowAutomaticPrintOnly return the same Boolean, which stays null until set.
	public Boolean isAllowAutomaticPrintOnly() {
		return allowAutomaticPrintOnly;
	}

	public void setAllowAutomaticPrintOnly(Boolean value) {
		this.allowAutomaticPrintOnly = value;
	}
	
	public Boolean getAllowAutomaticPrintOnly() {
		return allowAutomaticPrintOnly;
	}
	
	public void setDocumentList(List<DocumentPrintObject> documentList) {
		this.documentList = documentList;
	}
	
}
