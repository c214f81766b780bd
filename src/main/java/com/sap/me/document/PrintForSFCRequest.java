/*
 * Carries a request to print documents for a list of SFC references. It declares the same print
 * settings as PrintForProcessLotBasicRequest itself instead of inheriting them, then sfcList, and
 * propOrder puts sfcList last in the XML. PrintForSFCResponse extends it, so every field here also
 * appears in the response.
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
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintForSFCRequest", propOrder = { "operationRef", "routerRef", "workstationRef", "documentList",
		"documentNote", "printBy", "printer", "allowAutomaticPrintOnly", "sfcList" })
public class PrintForSFCRequest implements Serializable {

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
	
	// The adapter normalizes whitespace on unmarshal, turning "  P1   A " into "P1 A" before the
	// value is stored; the KeyField pattern admits only digits, uppercase letters, spaces and the
	// listed symbols.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(256)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String printer;
	
	protected Boolean allowAutomaticPrintOnly;
	
	// Marked required in the generated schema, the only such element in this class; the Java field
	// itself may still be null.
	@XmlElement(required = true)
	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> sfcList;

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

	// Lazily creates the list so callers never get null; the returned list is the field itself,
	// not a copy.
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

	public Boolean isAllowAutomaticPrintOnly() {
		return allowAutomaticPrintOnly;
	}

	public void setAllowAutomaticPrintOnly(Boolean value) {
		this.allowAutomaticPrintOnly = value;
	}

	// Same lazy creation as getDocumentList: an empty list appears on first call or after
	// setSfcList(null), and adding to it fills the request.
	@CollectionElementType(String.class)
	public List<String> getSfcList() {
		if (sfcList == null) {
			sfcList = new ArrayList<String>();
		}
		return this.sfcList;
	}
	
	public Boolean getAllowAutomaticPrintOnly() {
		return allowAutomaticPrintOnly;
	}
	
	public void setDocumentList(List<DocumentPrintObject> documentList) {
		this.documentList = documentList;
	}
	
	public void setSfcList(List<String> sfcList) {
		this.sfcList = sfcList;
	}
	
}
