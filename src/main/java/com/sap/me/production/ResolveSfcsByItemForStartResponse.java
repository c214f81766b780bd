/*
 * Wraps the list of SFC quantities returned for a start-by-item request as an XML-bound,
 * serializable response. The list is created lazily and shared with callers by reference.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveSfcsByItemForStartResponse", propOrder = {"sfcQuantityList"})
public class ResolveSfcsByItemForStartResponse
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	@CollectionElementType(com.sap.me.production.SfcQuantity.class)
    protected List<SfcQuantity> sfcQuantityList;

    @CollectionElementType(com.sap.me.production.SfcQuantity.class)
    public List<SfcQuantity> getSfcQuantityList() {
        // On first access with no list yet, an empty ArrayList is stored, so callers can add to
        // the returned list and the additions stay in this object.
        if (sfcQuantityList == null) {
            sfcQuantityList = new ArrayList<SfcQuantity>();
        }
        return this.sfcQuantityList;
    }

	public void setSfcQuantityList(List<SfcQuantity> sfcQuantityList) 
	{
		this.sfcQuantityList = sfcQuantityList;
	}

}
