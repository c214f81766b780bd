/*
 * Request that pairs one work instruction reference with a list of SFC references, both required
 * elements, written by JAXB with workInstructionRef first and sfcRefList second. The list is
 * created lazily on the first get, so callers can add references directly. The one-argument
 * constructor sets only the work instruction reference.
 */
package com.sap.me.production;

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
@XmlType(name = "HasWorkInstructionLogRequest", propOrder = {
    "workInstructionRef",
    "sfcRefList"
})
public class HasWorkInstructionLogRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String workInstructionRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> sfcRefList;

    public HasWorkInstructionLogRequest() {
        super();
    }

    // The parent constructor still runs implicitly; sfcRefList stays null until getSfcRefList
    // creates it.
    public HasWorkInstructionLogRequest(
        String workInstructionRef) {
        this.workInstructionRef = workInstructionRef;
    }

    public String getWorkInstructionRef() {
        return workInstructionRef;
    }

    public void setWorkInstructionRef(String value) {
        this.workInstructionRef = value;
    }

    @CollectionElementType(String.class)
    public List<String> getSfcRefList() {
        // Creating the list here keeps the getter from returning null, including for requests
        // built with either constructor.
        if (sfcRefList == null) {
            sfcRefList = new ArrayList<>();
        }
        return this.sfcRefList;
    }

    /**
	 * setter 
	 * @param sfcRefList the sfcRefList to set
	 */
	public void setSfcRefList(List<String> sfcRefList) {
		// Swaps the list reference; after null, the next get returns a new empty list.
		this.sfcRefList = sfcRefList;
	}
	
	

}
