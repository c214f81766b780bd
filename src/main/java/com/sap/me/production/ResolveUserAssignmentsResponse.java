/*
 * Returns user references as an XML-bound, serializable list response.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveUserAssignmentsResponse", propOrder = {"userRefList"})
public class ResolveUserAssignmentsResponse
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	@MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> userRefList;

    @CollectionElementType(String.class)
    public List<String> getUserRefList() {
        // A null list, as after construction or setUserRefList(null), is replaced by a new empty
        // ArrayList that the getter stores and returns, so later additions land in this object.
        if (userRefList == null) {
            userRefList = new ArrayList<String>();
        }
        return this.userRefList;
    }

	public void setUserRefList(List<String> userRefList) 
	{
		this.userRefList = userRefList;
	}

}
