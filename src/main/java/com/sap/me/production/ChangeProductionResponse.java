package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Context list of like SFCs that are common in their context.
 * 
 * <p>
 * Java class for ChangeProductionResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeProductionResponse", propOrder = { "sfcProductionContextList" })
public class ChangeProductionResponse implements Serializable {

	// Keep this value fixed so that instances serialized earlier still deserialize.
	private final static long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@CollectionElementType(SfcProductionContext.class)
	protected List<SfcProductionContext> sfcProductionContextList;

	/**
	 * Gets the value of the sfcProductionContextList property.
	 * 
	 * @return the live list of {@link SfcProductionContext }
	 * 
	 */
	@CollectionElementType(SfcProductionContext.class)
	public List<SfcProductionContext> getSfcProductionContextList() {
		// Lazy creation means this getter never returns null. A response with no SFC contexts
		// yields an empty list.
		if (sfcProductionContextList == null) {
			sfcProductionContextList = new ArrayList<SfcProductionContext>();
		}
		return this.sfcProductionContextList;
	}


	/**
	 * @param _sfcProductionContextList the sfcProductionContextList
	 */
	public void setSfcProductionContextList(
			List<SfcProductionContext> _sfcProductionContextList) {
		// Stores the reference as given. Null is reset to an empty list on the next read.
		this.sfcProductionContextList = _sfcProductionContextList;
	}

}
