/*
 * Request for splitting one SFC, identified through the BasicSplitRequest constructor. It adds an
 * ordered list of SplitSfcDetail entries and an optional locking type, both bound by JAXB from the
 * fields in propOrder order.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SplitSfcRequest", propOrder = {"newSfcList", "lockingType"})
public class SplitSfcRequest
        extends BasicSplitRequest
		implements Serializable
{

	private final static long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@CollectionElementType(SplitSfcDetail.class)
	protected List<SplitSfcDetail> newSfcList;
	// Optional, with no default value. It stays null unless setLockingType is called.
	protected LockingType lockingType;
        
        public SplitSfcRequest() {}
        
        public SplitSfcRequest(String sfcRef){
            super(sfcRef);
        
        }

        @CollectionElementType(SplitSfcDetail.class)
    public List<SplitSfcDetail> getNewSfcList() {
        // Lazy creation means callers never see null and can add details straight to the returned
        // live list. If setNewSfcList(null) was called earlier, the next get replaces the null
        // with a fresh empty list.
        if (newSfcList == null) {
            newSfcList = new ArrayList<SplitSfcDetail>();
        }
        return this.newSfcList;
    }

    public LockingType getLockingType() {
        return lockingType;
    }

    public void setLockingType(LockingType value) {
        this.lockingType = value;
    }

    // Stores the caller's list reference as is, so later changes the caller makes to that list
    // show up in this request.
    public void setNewSfcList(List<SplitSfcDetail> newSfcList) {
        this.newSfcList = newSfcList;
    }

}
