package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This XSD structure defines a printer

*	This is a structure to bundle together the name of the VI printer name to the document type code
 * 
 * <p>Java class for WorkstationPrinter complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WorkstationPrinter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="printerRef" type="{http://www.sap.com/me/common}PrinterRef" minOccurs="0"/>
 *         &lt;element name="documentTypeRef" type="{http://www.sap.com/me/common}DocumentTypeRef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkstationPrinter", propOrder = { "printerRef", "documentTypeRef" })
public class WorkstationPrinter implements Serializable
{
	/**
	 * The Constant serialVersionUID.
	 */
	private static final long serialVersionUID = 1001L;
	
	// Optional: when null the printerRef element is omitted and only the document type is written.
	@MaxLength(412)
	protected String printerRef;
	// Required element; the no-argument constructor leaves it null, so set it through the
	// one-argument constructor or the setter.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String documentTypeRef;
	
	/**
	 * Instantiates a new workstation printer.
	 */
	public WorkstationPrinter() 
	{
		super();
	}
	
	/**
	 * Instantiates a new workstation printer.
	 *
	 * @param documentTypeRef the value of the documentTypeRef property {@link String }
	 */
	public WorkstationPrinter(String documentTypeRef) 
	{
		// Sets only the required document type; printerRef stays null until set.
		super();
		this.documentTypeRef = documentTypeRef;
	}
	
	/**
	 * Gets the value of the printerRef property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *     
	 */
	public String getPrinterRef() {
	    return printerRef;
	}
	
	/**
	 * Sets the value of the printerRef property.
	 * 
	 * @param value allowed object is
	 *         {@link String }
	 *     
	 */
	public void setPrinterRef(String value) {
	    this.printerRef = value;
	}
	
	/**
	 * Gets the value of the documentTypeRef property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *     
	 */
	public String getDocumentTypeRef() {
	    return documentTypeRef;
	}
	
	/**
	 * Sets the value of the documentTypeRef property.
	 * 
	 * @param value allowed object is
	 *         {@link String }
	 *     
	 */
	public void setDocumentTypeRef(String value) {
	    this.documentTypeRef = value;
	}
}
