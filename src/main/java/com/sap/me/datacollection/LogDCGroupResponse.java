/*
 * Reports the outcome of logging DC group data as four lists of SFC results: failures, inspection
 * accepted, inspection rejected and SFCs with NC data logged. The XML binding fills the fields
 * directly, while each getter returns a list that is created empty on first use, so code reading a
 * response gets an empty list rather than null for any part that was left out.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogDCGroupResponse", propOrder = {
    "failedSFCList",
    "inspectionAcceptedSFCList",
    "inspectionRejectedSFCList",
    "loggedNCSFCList"
})
public class LogDCGroupResponse implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Only the failure list is marked required; the other three lists may be absent from the XML.
    @XmlElement(required = true)
    @CollectionElementType(FailedSfc.class)
    protected List<FailedSfc> failedSFCList;
    // The declared length limit of 128 sits on the list of plain strings, next to its element
    // type.
    @MaxLength(128)
    @CollectionElementType(String.class)
    protected List<String> inspectionAcceptedSFCList;
    @MaxLength(128)
    @CollectionElementType(String.class)
    protected List<String> inspectionRejectedSFCList;
    @CollectionElementType(SFCWithNCDataLogged.class)
    protected List<SFCWithNCDataLogged> loggedNCSFCList;

    @CollectionElementType(FailedSfc.class)
    public List<FailedSfc> getFailedSFCList()
    {
        // Each getter follows the same rule: a null field is swapped for a new ArrayList, which is
        // stored and returned, so later calls return that same list.
        if (failedSFCList == null) {
            failedSFCList = new ArrayList<>();
        }
        return this.failedSFCList;
    }

    @CollectionElementType(String.class)
    public List<String> getInspectionAcceptedSFCList()
    {
        if (inspectionAcceptedSFCList == null) {
            inspectionAcceptedSFCList = new ArrayList<>();
        }
        return this.inspectionAcceptedSFCList;
    }

    @CollectionElementType(String.class)
    public List<String> getInspectionRejectedSFCList()
    {
        if (inspectionRejectedSFCList == null) {
            inspectionRejectedSFCList = new ArrayList<>();
        }
        return this.inspectionRejectedSFCList;
    }

    @CollectionElementType(SFCWithNCDataLogged.class)
    public List<SFCWithNCDataLogged> getLoggedNCSFCList()
    {
        if (loggedNCSFCList == null) {
            loggedNCSFCList = new ArrayList<>();
        }
        return this.loggedNCSFCList;
    }

    // Setters store the given list itself; a null argument resets the field so the matching getter
    // creates a new empty list.
    public void setFailedSFCList(List<FailedSfc> failedSFCList)
    {
        this.failedSFCList = failedSFCList;
    }

    public void setInspectionAcceptedSFCList(List<String> inspectionAcceptedSFCList)
    {
        this.inspectionAcceptedSFCList = inspectionAcceptedSFCList;
    }

    public void setInspectionRejectedSFCList(List<String> inspectionRejectedSFCList)
    {
        this.inspectionRejectedSFCList = inspectionRejectedSFCList;
    }

    public void setLoggedNCSFCList(List<SFCWithNCDataLogged> loggedNCSFCList)
    {
        this.loggedNCSFCList = loggedNCSFCList;
    }

}
