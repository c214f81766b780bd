package com.sap.me.datatransfer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Names the folder whose importable content is to be listed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferImportBrowseRequest", propOrder = {
    "folder"
})
public class DataTransferImportBrowseRequest
    implements Serializable 
{

    /**
	 * Constructor for deserialization purposes an subclasses
	 * 
	 */
	public DataTransferImportBrowseRequest(){}
    
    /**
     * Constructor with paramaterized fields
     * @param folder
     */
    public DataTransferImportBrowseRequest(DataTransferFolder folder){
        this.folder = folder;
    }

	private final static long serialVersionUID = 1001L;
	// Required element; the no-argument constructor leaves it null for unmarshalling to fill.
	@XmlElement(required = true)
    protected DataTransferFolder folder;

    /**
     * Gets the value of the folder property.
     * @return 
     * {@link DataTransferFolder }
     */
    public DataTransferFolder getFolder() {
        return folder;
    }

    /**
     * Sets the value of the folder  property.
     * @param value 
     * {@link DataTransferFolder }
     */
    public void setFolder(DataTransferFolder value) {
        this.folder = value;
    }

}
