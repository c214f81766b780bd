/*
 * Carries a request to print documents for one shop order, with the same print settings as the
 * other print requests declared directly in the class and shopOrderRef last in the XML.
 * PrintForShopOrderResponse extends it and passes the shop order reference through the
 * one-argument constructor.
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
@XmlType(name = "PrintForShopOrderRequest", propOrder = { "operationRef", "routerRef", "workstationRef", "documentList",
		"documentNote", "printBy", "printer", "allowAutomaticPrintOnly", "shopOrderRef" })
public class PrintForShopOrderRequest implements Serializable {

	private final static long serialVersionUID = 1001L;
	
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
	
	// Incoming values are trimmed and inner whitespace runs collapsed to one space; the KeyField
	// pattern allows only digits, uppercase letters, spaces and the listed symbols, so a lowercase
	// printer name does not fit it.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(256)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String printer;
	
	protected Boolean allowAutomaticPrintOnly;
	
	// The only element marked required in the generated schema; the no-argument constructor still
	// leaves it null until setShopOrderRef is called.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderRef;
	
    public PrintForShopOrderRequest() {
    	// default constructor
    }
    
    // Sets only the shop order reference; every print setting stays null and documentList is
    // created on the first getDocumentList call.
    public PrintForShopOrderRequest(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
  	}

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

	// Returns the stored list, creating an empty one when the field is null, so callers add
	// documents through the result.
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

	public String getShopOrderRef() {
		return shopOrderRef;
	}

	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}
	
	// Returns the same field as isAllowAutomaticPrintOnly; null means the flag was never set.
	public Boolean getAllowAutomaticPrintOnly() {
		return allowAutomaticPrintOnly;
	}
	
	public void setDocumentList(List<DocumentPrintObject> documentList) {
		this.documentList = documentList;
	}
	
}
