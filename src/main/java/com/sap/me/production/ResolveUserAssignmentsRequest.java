/*
 * Holds an SFC reference and an optional list of step references for a user-assignment lookup,
 * bound to XML field by field in propOrder. The step list follows the lazy pattern: the getter
 * creates and keeps an empty list, while the setter stores the caller's list as it is, including
 * null.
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
@XmlType(name = "ResolveUserAssignmentsRequest", propOrder = {
    "sfcRef",
    "sfcStepRefList"
})
public class ResolveUserAssignmentsRequest
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // The MaxLength of 412 sits on the list field itself and matches the bound used for the single
    // sfcRef.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> sfcStepRefList;

    public ResolveUserAssignmentsRequest() {
    }

    public ResolveUserAssignmentsRequest(final String sfcRef) {
        this.sfcRef = sfcRef;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(final String value) {
        this.sfcRef = value;
    }

    @CollectionElementType(String.class)
    public List<String> getSfcStepRefList() {
        if (sfcStepRefList == null) {
            sfcStepRefList = new ArrayList<String>();
        }
        return this.sfcStepRefList;
    }

	public void setSfcStepRefList(List<String> sfcStepRefList) 
	{
		this.sfcStepRefList = sfcStepRefList;
	}

}
