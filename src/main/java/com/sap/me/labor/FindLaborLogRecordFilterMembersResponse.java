package com.sap.me.labor;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindLaborLogRecordFilterMembersResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindLaborLogRecordFilterMembersResponse", propOrder = {
    "laborLogRecordsList"
})
public class FindLaborLogRecordFilterMembersResponse implements Serializable {
    
    // Fixed serial version; changing it makes previously serialized instances unreadable.
    private static final long serialVersionUID = 1001L;
    // Holds LaborLogRecord entries. It stays null until the getter or setter assigns it, so read
    // it through getLaborLogRecordsList.
    @CollectionElementType(LaborLogRecord.class)
    protected List<LaborLogRecord> laborLogRecordsList;

    /**
     * Gets the value of the laborLogRecordsList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLaborLogRecordsList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LaborLogRecord }
     * 
     * 
     */
    @CollectionElementType(LaborLogRecord.class)
    public List<LaborLogRecord> getLaborLogRecordsList() {
        // Creates an empty list on first use, so callers never get null, even after
        // setLaborLogRecordsList(null).
        if (laborLogRecordsList == null) {
            laborLogRecordsList = new ArrayList<LaborLogRecord>();
        }
        return this.laborLogRecordsList;
    }

    // Stores the caller's list itself, so later changes to that list show up here.
    public void setLaborLogRecordsList(List<LaborLogRecord> laborLogRecordsList){
        this.laborLogRecordsList = laborLogRecordsList;
    }
}
