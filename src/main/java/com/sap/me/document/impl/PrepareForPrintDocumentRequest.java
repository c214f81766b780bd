/*
 * Carries the inputs and intermediate results of preparing a print request through get/set pairs.
 * Every collection is copied both on the way in and on the way out, so callers never share the
 * holder's list or set. A null passed to a collection setter clears it, so the collections are
 * never null. Scalar fields, including the Boolean flag, may stay null.
 */
package com.sap.me.document.impl;

import com.sap.me.document.DocumentPrintObject;
import com.sap.me.document.PrintByEnum;
import com.sap.me.document.PrintDocumentRequest;
import com.sap.me.frame.Data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PrepareForPrintDocumentRequest {

	/**
	 * Starts empty and is never set to null.
	 */
	private List<String> documents = new ArrayList<String>();
	private PrintByEnum overriddingPrintBy;
	private String overriddingPrinterName;
	private List<DocumentPrintObject> validDocuments = new ArrayList<DocumentPrintObject>();
	private Boolean allowAutomaticPrintOnly;
	private Set<String> printingContext = new HashSet<String>();
	private PrintDocumentRequest printDocRequestDTO;
	private Data sfcDetails;
	private Set<String> printBySources = new HashSet<String>();
	private String containerRef;
	private String shopOrderRef;
	private String pLotRef;

	public List<String> getDocuments() {
		// The copy means edits by the caller do not reach the holder.
		return new ArrayList<String>(documents);
	}

	/**
	 * Null clears the current contents rather than storing null.
	 */
	public void setDocuments(List<String> documents) {
		if (documents == null) {
			this.documents.clear();
		}
		else {
			this.documents = new ArrayList<String>(documents);
		}
	}

	public PrintByEnum getOverriddingPrintBy() {
		return overriddingPrintBy;
	}

	public void setOverriddingPrintBy(PrintByEnum overriddingPrintBy) {
		this.overriddingPrintBy = overriddingPrintBy;
	}

	public String getOverriddingPrinterName() {
		return overriddingPrinterName;
	}

	public void setOverriddingPrinterName(String overriddingPrinterName) {
		this.overriddingPrinterName = overriddingPrinterName;
	}

	public List<DocumentPrintObject> getValidDocuments() {
		return new ArrayList<DocumentPrintObject>(validDocuments);
	}

	/**
	 * A given list is copied, so later changes to the caller's list are not seen here.
	 */
	public void setValidDocuments(List<DocumentPrintObject> validDocuments) {
		if (validDocuments == null) {
			this.validDocuments.clear();
		}
		else {
			this.validDocuments = new ArrayList<DocumentPrintObject>(validDocuments);
		}
	}

	/**
	 * Boxed Boolean, so unset (null) is distinct from false.
	 */
	public Boolean getAllowAutomaticPrintOnly() {
		return allowAutomaticPrintOnly;
	}

	public void setAllowAutomaticPrintOnly(Boolean allowAutomaticPrintOnly) {
		this.allowAutomaticPrintOnly = allowAutomaticPrintOnly;
	}

	public Set<String> getPrintingContext() {
		return new HashSet<String>(printingContext);
	}

	public void setPrintingContext(Set<String> printingContext) {
		if (printingContext == null) {
			this.printingContext.clear();
		}
		else {
			// Copying into a HashSet drops duplicates and any order the caller's set had.
			this.printingContext = new HashSet<String>(printingContext);
		}
	}

	public PrintDocumentRequest getPrintDocRequestDTO() {
		return printDocRequestDTO;
	}

	public void setPrintDocRequestDTO(PrintDocumentRequest printDocRequestDTO) {
		this.printDocRequestDTO = printDocRequestDTO;
	}

	public Data getSfcDetails() {
		return sfcDetails;
	}

	public void setSfcDetails(Data sfcDetails) {
		this.sfcDetails = sfcDetails;
	}

	public Set<String> getPrintBySources() {
		return new HashSet<String>(printBySources);
	}

	/**
	 * Same rule as the other collection setters: null empties, otherwise the set is copied.
	 */
	public void setPrintBySources(Set<String> printBySources) {
		if (printBySources == null) {
			this.printBySources.clear();
		}
		else {
			this.printBySources = new HashSet<String>(printBySources);
		}
	}

	public String getContainerRef() {
		return containerRef;
	}

	public void setContainerRef(String containerRef) {
		this.containerRef = containerRef;
	}

	public String getShopOrderRef() {
		return shopOrderRef;
	}

	public void setShopOrderRef(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
	}

	public String getPLotRef() {
		return pLotRef;
	}

	public void setPLotRef(String pLotRef) {
		this.pLotRef = pLotRef;
	}
}
