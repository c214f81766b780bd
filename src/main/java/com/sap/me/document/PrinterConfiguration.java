package com.sap.me.document;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Creates PrinterConfiguration Value Object. <br/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrinterConfiguration", propOrder = { "printerDocumentTypes", "customData" })
public class PrinterConfiguration extends PrinterBasicConfiguration implements Serializable {
	
	// Adds document types and custom data to the basic configuration. Both lists follow
	// description and enabled in the XML.
	private final static long serialVersionUID = 1001L;

    @CollectionElementType(PrinterDocumentType.class)
    protected List<PrinterDocumentType> printerDocumentTypes;

    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> customData;
     
    public PrinterConfiguration() {
      super();
	}
    
    // Only the printer key and enabled are set. The description is null and both lists read as
    // empty until filled.
    public PrinterConfiguration(String printer, boolean enabled) {
		super(printer, enabled);
	}

	/**
     * Gets the value of the printerDocumentTypes property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrinterDocumentTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PrinterDocumentType }
     * 
     * 
     * @return  An <code>List</code> of {@link PrinterDocumentType }
     */
    @CollectionElementType(PrinterDocumentType.class)
    public List<PrinterDocumentType> getPrinterDocumentTypes() {
        // Even when unmarshalled with no document type elements, this returns an empty list rather
        // than null.
        if (printerDocumentTypes == null) {
        	printerDocumentTypes = new ArrayList<PrinterDocumentType>();
        }
        return this.printerDocumentTypes;
    }

    /**
     * Gets the value of the customData property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributeValue }
     * 
     * 
     * @return  An <code>List</code> of {@link AttributeValue }
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getCustomData() {
        // Returns an empty list rather than null when no custom data was given.
        if (customData == null) {
        	customData = new ArrayList<AttributeValue>();
        }
        return this.customData;
    }
    
    // Replaces the list reference without copying. A list obtained earlier from the getter is no
    // longer attached, so edits to it are lost.
    public void setPrinterDocumentTypes(List<PrinterDocumentType> printerDocumentTypes) {
    	this.printerDocumentTypes = printerDocumentTypes;
    }
    
    // Replaces the reference. A list obtained earlier from getCustomData is detached from this
    // object afterwards.
    public void setCustomData(List<AttributeValue> customData) {
    	this.customData = customData;
    }

}
