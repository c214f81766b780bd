/*
 * Extends CreateTrackableSfcRequest with a required list of AssemblyDataField entries, written
 * after the parent's XML properties under field access; both constructors only hand their
 * arguments to the superclass.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Convert assembly request data.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateTrackableSfcForAssemblyRequest", propOrder = { "assyData" })
public class CreateTrackableSfcForAssemblyRequest extends CreateTrackableSfcRequest implements Serializable
{

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@CollectionElementType(AssemblyDataField.class)
	protected List<AssemblyDataField> assyData;

	public CreateTrackableSfcForAssemblyRequest()
	{
		super();
	}

	public CreateTrackableSfcForAssemblyRequest(String event, boolean markSfcAsDone, boolean requireShopOrder,
			BigDecimal qty, String itemRef)
	{
		// All five values go to the superclass constructor; assyData stays null until getAssyData
		// or setAssyData is called.
		super(event, markSfcAsDone, requireShopOrder, qty, itemRef);
	}

	/**
	 * Gets the value of the assyData property.
	 * 
	 * {@link AssemblyDataField }
	 * 
	 */
	@CollectionElementType(value = AssemblyDataField.class)
	public List<AssemblyDataField> getAssyData()
	{
		// Lazy creation means getAssyData never returns null, and edits to the returned list
		// change this request.
		if (assyData == null)
		{
			assyData = new ArrayList<AssemblyDataField>();
		}
		return this.assyData;
	}

	public void setAssyData(List<AssemblyDataField> assyData)
	{
		this.assyData = assyData;
	}
}
