/*
 * Holds one component's item and revision with lists of reference designators and locations, a
 * verified flag and an ordering value, and renders the first four as a multi-line text block.
 */
package com.sap.me.production;

import java.util.ArrayList;
import java.util.List;

public class ComponentDetail
{
	private String item;
	private String revision;
	/**
	 * Both lists start empty, so their getters return non-null lists unless null is passed to the
	 * four-argument constructor or a setter.
	 */
	private List ref_Des = new ArrayList();
	private List locations = new ArrayList();
	private boolean isVerified = false;
	private int orderValue;

	public ComponentDetail()
	{
	}

	public ComponentDetail(String item, String revision)
	{
		this.item = item;
		this.revision = revision;
	}

	/**
	 * Keeps the caller's lists themselves, not copies, so later changes to them show here.
	 */
	public ComponentDetail(String item, String revision, List ref_Des, List locations)
	{
		this.item = item;
		this.revision = revision;
		this.ref_Des = ref_Des;
		this.locations = locations;
	}

	public void setItem(String item)
	{
		this.item = item;
	}

	public String getItem()
	{
		return item;
	}

	public void setRevision(String revision)
	{
		this.revision = revision;
	}

	public String getRevision()
	{
		return revision;
	}

	public void setRef_Des(List refDes)
	{
		ref_Des = refDes;
	}

	public List getRef_Des()
	{
		return ref_Des;
	}

	public void setLocations(List locations)
	{
		this.locations = locations;
	}

	public List getLocations()
	{
		return locations;
	}

	public void setVerified(boolean t)
	{
		isVerified = t;
	}

	public boolean isVerified()
	{
		return isVerified;
	}

	public void setOrderValue(int i)
	{
		orderValue = i;
	}

	public int getOrderValue()
	{
		return orderValue;
	}

	@Override
	public String toString()
	{
		// Each list prints through its own toString; orderValue and the verified flag are left
		// out.
		String ret = "COMPONENT INFO: \r\n\t[COMPONENT=" + item + "]\r\n\t"
				+ "[REVISION=" + revision + "]\r\n\t" + "[REF_DES=" + ref_Des
				+ "]\r\n\t" + "[LOCATION=" + locations + "]\r\n";
		return ret;
	}

}
