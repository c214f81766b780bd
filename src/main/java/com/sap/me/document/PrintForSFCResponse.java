/*
 * Returns the outcome of an SFC print call by extending PrintForSFCRequest with per-document print
 * results and a printed count. JAXB writes the inherited request elements first, then
 * printResultList and numberPrinted in propOrder order.
 */
package com.sap.me.document;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintForSFCResponse", propOrder = { "printResultList", "numberPrinted" })
public class PrintForSFCResponse extends PrintForSFCRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@CollectionElementType(DocumentPrintResultsObject.class)
    protected List<DocumentPrintResultsObject> printResultList;
	
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal numberPrinted;
	
    public PrintForSFCResponse() {
    }
    
    // Sets only the count; every inherited request field and the result list stay unset.
    public PrintForSFCResponse(BigDecimal numberPrinted) {
		this.numberPrinted = numberPrinted;
  	}

    // Creates an empty result list on first access, so code filling the response can add results
    // directly to the returned list.
    @CollectionElementType(DocumentPrintResultsObject.class)
    public List<DocumentPrintResultsObject> getPrintResultList() {
    	if (printResultList == null) {
    		printResultList = new ArrayList<DocumentPrintResultsObject>();
    	}
		return this.printResultList;
	}

	public BigDecimal getNumberPrinted() {
		return numberPrinted;
	}

	public void setNumberPrinted(BigDecimal value) {
		this.numberPrinted = value;
	}
	
	public void setPrintResultList(List<DocumentPrintResultsObject> printResultList) {
		this.printResultList = printResultList;
	}
	
}
