package com.sap.me.production.impl;

import com.sap.me.production.domain.CompTimeAssyDataDO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;

/**
 * This one is a simple Data Transfer Object used to return data about
 * an AsBuiltTimeBasedComponent to the client side.
 *
 */
public class AsBuiltTimeBasedComponentDTO
{

	/* Reference to the AsBuiltTimeBasedComponent if it exists */
	private String ref;
	/* The SFC this record is attached to */
	private String sfcRef;
	/* The Bill Of Material */
	private String bomRef;
	/* The BOM Component being used */
	private String componentRef;
	/* The Resource doing the assembling */
	private String resourceRef;
	/* The Operation this occurred in */
	private String operationRef;
	/* The RefDes to assign for this Component */
	private String refDes;
	/* The BOM Component being used. Only used to get the BOM
	 * Component when an upgrade or change is being done.
	 */
	private String bomComponentRef;
	/* Date and time when assembly of this component to this sfc
	 * is being done.
	 */
	private DateTimeInterface assembledDate;
	/* The user doing the assembly */
	private String assembledByRef;
	/* The data which defines when the components timed phases have started and stopped */
	protected Collection<CompTimeAssyDataDO> compTimeAssyDataList;
	/**
	 * Retrieve the unique reference for this record.
	 */
	public String getRef()
	{
		// The DTO does no validation; every field may be null, and references are plain strings.
		return ref;
	}

	/**
	 * Assign the unique reference for this record
	 */
	public void setRef(String ref)
	{
		// Null is accepted, and when no AsBuiltTimeBasedComponent exists the reference stays null.
		this.ref = ref;
	}

	/**
	 * Retrieve the SFC which this record is attached to.
	 */
	public String getSfcRef()
	{
		return sfcRef;
	}

	/**
	 * Assign the SFC which this record is attached to.
	 */
	public void setSfcRef(String sfcRef)
	{
		this.sfcRef = sfcRef;
	}

	/**
	 * Retrieve the Bill Of Material used for this record.
	 */
	public String getBomRef()
	{
		return bomRef;
	}

	/**
	 * Assign the Bill Of Material used for this record.
	 */
	public void setBomRef(String bomRef)
	{
		this.bomRef = bomRef;
	}

	/**
	 * Retrieve the Component record from the Bill Of Material used for this record.
	 */
	public String getComponentRef()
	{
		return componentRef;
	}

	/**
	 * Assign the Component record from the Bill Of Material used for this record.
	 */
	public void setComponentRef(String componentRef)
	{
		this.componentRef = componentRef;
	}

	/**
	 * Retrieve the Resource doing the assembly.
	 */
	public String getResourceRef()
	{
		return resourceRef;
	}

	/**
	 * Assign the Resource doing the assembly.
	 */
	public void setResourceRef(String resourceRef)
	{
		this.resourceRef = resourceRef;
	}

	/**
	 * Retrieve the Operation where the assembly was done.
	 */
	public String getOperationRef()
	{
		return operationRef;
	}

	/**
	 * Assign the Operation where the assembly was done.
	 */
	public void setOperationRef(String operationRef)
	{
		this.operationRef = operationRef;
	}

	/**
	 * Retrieve the RefDes of the actual component.
	 */
	public String getRefDes()
	{
		return refDes;
	}

	/**
	 * Assign the RefDes the user entered for what they actually installed.
	 */
	public void setRefDes(String refDes)
	{
		this.refDes = refDes;
	}

    /**
     * The collection is returned as stored, not copied, so changes by the caller show up in this
     * DTO.
     */
    public Collection<CompTimeAssyDataDO> getCompTimeAssyDataList() {
		return compTimeAssyDataList;
	}

	/**
	 * Stores the caller's collection itself, not a copy; null is accepted.
	 */
	public void setCompTimeAssyDataList(Collection<CompTimeAssyDataDO> compTimeAssyDataList) {
		this.compTimeAssyDataList = compTimeAssyDataList;
	}

	/**
	 * Retrieve the Component record from the Bill Of Material being replaced 
	 * in an upgrade or replacement.
	 */
	public String getBomComponentRef()
	{
		// Separate from componentRef: this one refers to the component being replaced in an
		// upgrade or change.
		return bomComponentRef;
	}

	/**
	 * Assign the Component record from the Bill Of Material being replaced 
	 * in an upgrade or replacement.
	 */
	public void setBomComponentRef(String bomComponentRef)
	{
		this.bomComponentRef = bomComponentRef;
	}

	/**
	 * Retrieve the date the data was entered for this record
	 *
	 */
	public DateTimeInterface getAssembledDate()
	{
		return assembledDate;
	}

	/**
	 * Assign the date the data was entered for this record
	 */
	public void setAssembledDate(DateTimeInterface assembledDate)
	{
		// No check that the date is set; assembled date may stay null.
		this.assembledDate = assembledDate;
	}

	/**
	 * Retrieve the user that assembled the component
	 */
	public String getAssembledByRef()
	{
		return assembledByRef;
	}

	/**
	 * Assign the user that assembled the component
	 */
	public void setAssembledByRef(String assembledByRef)
	{
		this.assembledByRef = assembledByRef;
	}

}
