package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogPlaceSfcsInWorkRequest", propOrder = {
    "placeSfcsInWorkList"
})
public class LogPlaceSfcsInWorkRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    
    // Each element is a whole LogPlaceSfcInWorkRequest with its own entry list. This makes the
    // request a list of batches.
    @CollectionElementType(LogPlaceSfcInWorkRequest.class)
    protected List<LogPlaceSfcInWorkRequest> placeSfcsInWorkList;

    /**
     * Gets the value of the placeSfcsInWorkList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPlaceSfcsInWorkList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogPlaceSfcInWorkRequest }
     * 
     * 
     */
    @CollectionElementType(LogPlaceSfcInWorkRequest.class)
    public List<LogPlaceSfcInWorkRequest> getPlaceSfcsInWorkList() {
    	// Creates the outer list lazily. Setting null through the setter yields a new empty list
    	// on the next get.
    	if (placeSfcsInWorkList == null) {
    		placeSfcsInWorkList = new ArrayList<LogPlaceSfcInWorkRequest>();
    	}
        return this.placeSfcsInWorkList;
    }


    public void setPlaceSfcsInWorkList(List<LogPlaceSfcInWorkRequest> placeSfcsInWorkList) {
    	// Keeps the caller's list reference. Inner requests are shared, not copied.
    	this.placeSfcsInWorkList = placeSfcsInWorkList;
    }
}
