package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the single-lot variant. processLotRef is required and comes after the inherited print
 * options in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintForProcessLotRequest", propOrder = { "processLotRef" })
public class PrintForProcessLotRequest extends PrintForProcessLotBasicRequest implements Serializable {
	
	private final static long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String processLotRef;
	
    /**
     * Default constructor.
     */
    public PrintForProcessLotRequest() {
    	// Default constructor
    }
    
    // Sets only the lot reference. Operation, router, printer and the other options stay null.
    public PrintForProcessLotRequest(String processLotRef) {
		this.processLotRef = processLotRef;
  	}

	/**
	 * Gets the value of the processLotRef property.
	 * @return  possible object is {@link String}.
	 */
	public String getProcessLotRef() {
		return processLotRef;
	}

	/**
	 * Sets the value of the processLotRef property.
	 * @param value -- allowed object is {@link String}.
	 */
	public void setProcessLotRef(String value) {
		this.processLotRef = value;
	}

}
