package com.sap.me.datatransfer;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Folders found by an import browse, written as one repeated "folder" element per entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferImportBrowseResponse", propOrder = {
    "folder"
})
public class DataTransferImportBrowseResponse
    implements Serializable 
{

    private final static long serialVersionUID = 1001L;
    @CollectionElementType(DataTransferFolder.class)
    protected List<DataTransferFolder> folder;

    /**
     * Gets the value of the folder property.
     * @return
     * {@link List <DataTransferFolder> }
     */
    @CollectionElementType(DataTransferFolder.class)
    public List<DataTransferFolder> getFolder() {
        // Created lazily so the getter never returns null and callers can add to it directly.
        if (folder == null) {
            folder = new ArrayList<DataTransferFolder>();
        }
        return folder;
    }
    
    /**
     * Sets the value of the folder  property
     * @param folder
     * {@link List <DataTransferFolder> }
     */
    public void setFolder(List<DataTransferFolder> folder){
    	this.folder = folder;
    }

}
