/*
 * Extends CreateTrackableSfcRequest with a required list of RemoveDataField entries, a required
 * sfcAssyRef and an optional dispositionRouterRef, written by field in that order after the
 * parent's properties.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**Convert disassemble request data. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateTrackableSfcForDisassemblyRequest", propOrder = { "removeData", "sfcAssyRef",
		"dispositionRouterRef"
})
public class CreateTrackableSfcForDisassemblyRequest extends CreateTrackableSfcRequest implements Serializable
{

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@CollectionElementType(RemoveDataField.class)
	protected List<RemoveDataField> removeData;
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String sfcAssyRef;
	// Not marked required, and neither constructor sets it, so it stays null unless
	// setDispositionRouterRef is called.
	@MaxLength(value = 412)
	protected String dispositionRouterRef;

	public CreateTrackableSfcForDisassemblyRequest()
	{
		super();
	}

	// Passes the first five values to the superclass and keeps sfcAssyRef here; removeData and
	// dispositionRouterRef stay null until set.
	public CreateTrackableSfcForDisassemblyRequest(String event, boolean markSfcAsDone, boolean requireShopOrder,
			BigDecimal qty, String itemRef, String sfcAssyRef)
	{
		super(event, markSfcAsDone, requireShopOrder, qty, itemRef);
		this.sfcAssyRef = sfcAssyRef;
	}

	@CollectionElementType(value = RemoveDataField.class)
	public List<RemoveDataField> getRemoveData()
	{
		// Creates an empty list on first access, so callers always get a non-null list whose edits
		// change this request.
		if (removeData == null)
		{
			removeData = new ArrayList<RemoveDataField>();
		}
		return this.removeData;
	}

	public String getSfcAssyRef()
	{
		return sfcAssyRef;
	}

	public void setSfcAssyRef(String sfcAssyRef)
	{
		this.sfcAssyRef = sfcAssyRef;
	}

	public String getDispositionRouterRef()
	{
		return dispositionRouterRef;
	}

	public void setDispositionRouterRef(String dispositionRouterRef)
	{
		this.dispositionRouterRef = dispositionRouterRef;
	}

	// Accepts null; a later getRemoveData call then installs a new empty list.
	public void setRemoveData(List<RemoveDataField> removeData)
	{
		this.removeData = removeData;
	}
}
