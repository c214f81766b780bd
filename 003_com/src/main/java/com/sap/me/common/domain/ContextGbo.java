package com.sap.me.common.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * ContextGbo represents the to-one-relation to the items that can be referenced
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContextGbo", propOrder = { "activityRef", "siteRef", "bomComponentRef", "listConfigRef", "routerStepRef", "operationRef", "resourceRef", "nextNumberRef", "routerRef", "workstationRef", "ncCodeDefRef", "sfcRef" })
public class ContextGbo implements Serializable, FactoryServiceInterface
{
	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// With field access, JAXB reads the fields rather than the getters. propOrder lists all twelve
	// field names and fixes the XML element order, so any rename or new field must be mirrored
	// there.
	@MaxLength(412)
	protected String activityRef;

	@MaxLength(412)
	protected String siteRef;

	@MaxLength(412)
	protected String bomComponentRef;

	@MaxLength(412)
	protected String listConfigRef;

	@MaxLength(412)
	protected String routerStepRef;

	@MaxLength(412)
	protected String operationRef;

	@MaxLength(412)
	protected String resourceRef;

	@MaxLength(412)
	protected String nextNumberRef;

	@MaxLength(412)
	protected String routerRef;

	@MaxLength(412)
	protected String workstationRef;

	@MaxLength(412)
	protected String ncCodeDefRef;

	// sfcRef comes last in propOrder and also last in the getService precedence, so it is returned
	// only when every other reference is null.
	@MaxLength(412)
	protected String sfcRef;

	// JAXB needs this no-argument constructor to create instances while unmarshalling.
	public ContextGbo()
	{
		super();
	}

	/**
	 * Create an instance and initialize it.
	 *
	 * @param activityRef
	 *            the reference to ActivityRef
	 * @param siteRef
	 *            the reference to SiteRef
	 * @param bomComponentRef
	 *            the reference to BomComponentRef
	 * @param listConfigRef
	 *            the reference to ListConfigRef
	 * @param routerStepRef
	 *            the reference to RouterStepRef
	 * @param operationRef
	 *            the reference to OperationRef
	 * @param resourceRef
	 *            the reference to ResourceRef
	 * @param nextNumberRef
	 *            the reference to NextNumberRef
	 * @param routerRef
	 *            the reference to RouterRef
	 * @param workstationRef
	 *            the reference to WorkstationRef
	 * @param ncCodeDefRef
	 *            the reference to NcCodeDefRef
	 * @param sfcRef
	 *            the reference to SfcRef
	 */
	public ContextGbo(String activityRef, String siteRef, String bomComponentRef, String listConfigRef, String routerStepRef, String operationRef, String resourceRef, String nextNumberRef, String routerRef, String workstationRef, String ncCodeDefRef, String sfcRef)
	{
		// Every reference is stored as given. Any number of them, including none, may be set at
		// once; no combination is rejected.
		this.activityRef = activityRef;
		this.siteRef = siteRef;
		this.bomComponentRef = bomComponentRef;
		this.listConfigRef = listConfigRef;
		this.routerStepRef = routerStepRef;
		this.operationRef = operationRef;
		this.resourceRef = resourceRef;
		this.nextNumberRef = nextNumberRef;
		this.routerRef = routerRef;
		this.workstationRef = workstationRef;
		this.ncCodeDefRef = ncCodeDefRef;
		this.sfcRef = sfcRef;
	}

	/**
	 * Get the value of the activityRef property.
	 *
	 * @return the reference to ActivityRef
	 */
	public String getActivityRef()
	{
		return this.activityRef;
	}

	/**
	 * Set the value of the activityRef property.
	 *
	 * @param value
	 *            the reference to ActivityRef
	 */
	public void setActivityRef(String value)
	{
		this.activityRef = value;
	}

	/**
	 * Get the value of the siteRef property.
	 *
	 * @return the reference to SiteRef
	 */
	public String getSiteRef()
	{
		return this.siteRef;
	}

	/**
	 * Set the value of the siteRef property.
	 *
	 * @param value
	 *            the reference to SiteRef
	 */
	public void setSiteRef(String value)
	{
		this.siteRef = value;
	}

	/**
	 * Get the value of the bomComponentRef property.
	 *
	 * @return the reference to BomComponentRef
	 */
	public String getBomComponentRef()
	{
		return this.bomComponentRef;
	}

	/**
	 * Set the value of the bomComponentRef property.
	 *
	 * @param value
	 *            the reference to BomComponentRef
	 */
	public void setBomComponentRef(String value)
	{
		this.bomComponentRef = value;
	}

	/**
	 * Get the value of the listConfigRef property.
	 *
	 * @return the reference to ListConfigRef
	 */
	public String getListConfigRef()
	{
		return this.listConfigRef;
	}

	/**
	 * Set the value of the listConfigRef property.
	 *
	 * @param value
	 *            the reference to ListConfigRef
	 */
	public void setListConfigRef(String value)
	{
		this.listConfigRef = value;
	}

	/**
	 * Get the value of the routerStepRef property.
	 *
	 * @return the reference to RouterStepRef
	 */
	public String getRouterStepRef()
	{
		return this.routerStepRef;
	}

	/**
	 * Set the value of the routerStepRef property.
	 *
	 * @param value
	 *            the reference to RouterStepRef
	 */
	public void setRouterStepRef(String value)
	{
		this.routerStepRef = value;
	}

	/**
	 * Get the value of the operationRef property.
	 *
	 * @return the reference to OperationRef
	 */
	public String getOperationRef()
	{
		return this.operationRef;
	}

	/**
	 * Set the value of the operationRef property.
	 *
	 * @param value
	 *            the reference to OperationRef
	 */
	public void setOperationRef(String value)
	{
		this.operationRef = value;
	}

	/**
	 * Get the value of the resourceRef property.
	 *
	 * @return the reference to ResourceRef
	 */
	public String getResourceRef()
	{
		return this.resourceRef;
	}

	/**
	 * Set the value of the resourceRef property.
	 *
	 * @param value
	 *            the reference to ResourceRef
	 */
	public void setResourceRef(String value)
	{
		this.resourceRef = value;
	}

	/**
	 * Get the value of the nextNumberRef property.
	 *
	 * @return the reference to NextNumberRef
	 */
	public String getNextNumberRef()
	{
		return this.nextNumberRef;
	}

	/**
	 * Set the value of the nextNumberRef property.
	 *
	 * @param value
	 *            the reference to NextNumberRef
	 */
	public void setNextNumberRef(String value)
	{
		this.nextNumberRef = value;
	}

	/**
	 * Get the value of the routerRef property.
	 *
	 * @return the reference to RouterRef
	 */
	public String getRouterRef()
	{
		return this.routerRef;
	}

	/**
	 * Set the value of the routerRef property.
	 *
	 * @param value
	 *            the reference to RouterRef
	 */
	public void setRouterRef(String value)
	{
		this.routerRef = value;
	}

	/**
	 * Get the value of the workstationRef property.
	 *
	 * @return the reference to WorkstationRef
	 */
	public String getWorkstationRef()
	{
		return this.workstationRef;
	}

	/**
	 * Set the value of the workstationRef property.
	 *
	 * @param value
	 *            the reference to WorkstationRef
	 */
	public void setWorkstationRef(String value)
	{
		this.workstationRef = value;
	}

	/**
	 * Get the value of the ncCodeDefRef property.
	 *
	 * @return the reference to NcCodeDefRef
	 */
	public String getNcCodeDefRef()
	{
		return this.ncCodeDefRef;
	}

	/**
	 * Set the value of the ncCodeDefRef property.
	 *
	 * @param value
	 *            the reference to NcCodeDefRef
	 */
	public void setNcCodeDefRef(String value)
	{
		this.ncCodeDefRef = value;
	}

	/**
	 * Get the value of the sfcRef property.
	 *
	 * @return the reference to SfcRef
	 */
	public String getSfcRef()
	{
		return this.sfcRef;
	}

	/**
	 * Set the value of the sfcRef property.
	 *
	 * @param value
	 *            the reference to SfcRef
	 */
	public void setSfcRef(String value)
	{
		this.sfcRef = value;
	}

	// Equal only when all twelve references match pairwise. A null matches only null, so an empty
	// string differs from an unset reference. A subclass instance also passes the instanceof test.
	@Override
	public boolean equals(Object value)
	{
		if (value == null)
		{
			return false;
		}

		if (!(value instanceof ContextGbo))
		{
			return false;
		}

		ContextGbo compareValue = (ContextGbo) value;
		// Each of the twelve blocks below repeats this null-safe pattern. A field added to the
		// class needs its own block here and in hashCode, or equal objects may hash differently.
		if (this.activityRef != null)
		{
			if (!this.activityRef.equals(compareValue.getActivityRef()))
			{
				return false;
			}
		} else if (compareValue.getActivityRef() != null)
		{
			return false;
		}

		if (this.siteRef != null)
		{
			if (!this.siteRef.equals(compareValue.getSiteRef()))
			{
				return false;
			}
		} else if (compareValue.getSiteRef() != null)
		{
			return false;
		}

		if (this.bomComponentRef != null)
		{
			if (!this.bomComponentRef.equals(compareValue.getBomComponentRef()))
			{
				return false;
			}
		} else if (compareValue.getBomComponentRef() != null)
		{
			return false;
		}

		if (this.listConfigRef != null)
		{
			if (!this.listConfigRef.equals(compareValue.getListConfigRef()))
			{
				return false;
			}
		} else if (compareValue.getListConfigRef() != null)
		{
			return false;
		}

		if (this.routerStepRef != null)
		{
			if (!this.routerStepRef.equals(compareValue.getRouterStepRef()))
			{
				return false;
			}
		} else if (compareValue.getRouterStepRef() != null)
		{
			return false;
		}

		if (this.operationRef != null)
		{
			if (!this.operationRef.equals(compareValue.getOperationRef()))
			{
				return false;
			}
		} else if (compareValue.getOperationRef() != null)
		{
			return false;
		}

		if (this.resourceRef != null)
		{
			if (!this.resourceRef.equals(compareValue.getResourceRef()))
			{
				return false;
			}
		} else if (compareValue.getResourceRef() != null)
		{
			return false;
		}

		if (this.nextNumberRef != null)
		{
			if (!this.nextNumberRef.equals(compareValue.getNextNumberRef()))
			{
				return false;
			}
		} else if (compareValue.getNextNumberRef() != null)
		{
			return false;
		}

		if (this.routerRef != null)
		{
			if (!this.routerRef.equals(compareValue.getRouterRef()))
			{
				return false;
			}
		} else if (compareValue.getRouterRef() != null)
		{
			return false;
		}

		if (this.workstationRef != null)
		{
			if (!this.workstationRef.equals(compareValue.getWorkstationRef()))
			{
				return false;
			}
		} else if (compareValue.getWorkstationRef() != null)
		{
			return false;
		}

		if (this.ncCodeDefRef != null)
		{
			if (!this.ncCodeDefRef.equals(compareValue.getNcCodeDefRef()))
			{
				return false;
			}
		} else if (compareValue.getNcCodeDefRef() != null)
		{
			return false;
		}

		if (this.sfcRef != null)
		{
			if (!this.sfcRef.equals(compareValue.getSfcRef()))
			{
				return false;
			}
		} else if (compareValue.getSfcRef() != null)
		{
			return false;
		}

		return true;
	}

	// Sums the hashes of the set references, and unset ones add 0. The sum ignores which field
	// holds a value: activityRef "a" with siteRef "b", and the swapped pair, both give 97 + 98 =
	// 195. Large sums wrap silently in int arithmetic.
	@Override
	public int hashCode()
	{
		// Starting at 0 means an instance with no references set hashes to 0.
		int result = 0;
		if (this.activityRef != null)
		{
			result += this.activityRef.hashCode();
		}
		if (this.siteRef != null)
		{
			result += this.siteRef.hashCode();
		}
		if (this.bomComponentRef != null)
		{
			result += this.bomComponentRef.hashCode();
		}
		if (this.listConfigRef != null)
		{
			result += this.listConfigRef.hashCode();
		}
		if (this.routerStepRef != null)
		{
			result += this.routerStepRef.hashCode();
		}
		if (this.operationRef != null)
		{
			result += this.operationRef.hashCode();
		}
		if (this.resourceRef != null)
		{
			result += this.resourceRef.hashCode();
		}
		if (this.nextNumberRef != null)
		{
			result += this.nextNumberRef.hashCode();
		}
		if (this.routerRef != null)
		{
			result += this.routerRef.hashCode();
		}
		if (this.workstationRef != null)
		{
			result += this.workstationRef.hashCode();
		}
		if (this.ncCodeDefRef != null)
		{
			result += this.ncCodeDefRef.hashCode();
		}
		if (this.sfcRef != null)
		{
			result += this.sfcRef.hashCode();
		}
		return result;
	}

	// Returns the first non-null reference in the order below, which follows propOrder. Any later
	// reference is hidden whenever an earlier one is set. For example, with both siteRef and
	// sfcRef set, siteRef is returned.
	@Override
	public Object getService() throws ServiceConfigurationException
	{
		// activityRef has top precedence. Moving a block changes which reference wins when several
		// are set.
		if (null != this.activityRef)
		{
			return this.activityRef;
		}
		if (null != this.siteRef)
		{
			return this.siteRef;
		}
		if (null != this.bomComponentRef)
		{
			return this.bomComponentRef;
		}
		if (null != this.listConfigRef)
		{
			return this.listConfigRef;
		}
		if (null != this.routerStepRef)
		{
			return this.routerStepRef;
		}
		if (null != this.operationRef)
		{
			return this.operationRef;
		}
		if (null != this.resourceRef)
		{
			return this.resourceRef;
		}
		if (null != this.nextNumberRef)
		{
			return this.nextNumberRef;
		}
		if (null != this.routerRef)
		{
			return this.routerRef;
		}
		if (null != this.workstationRef)
		{
			return this.workstationRef;
		}
		if (null != this.ncCodeDefRef)
		{
			return this.ncCodeDefRef;
		}
		if (null != this.sfcRef)
		{
			return this.sfcRef;
		}
		// When no reference is set, the result is null rather than an exception.
		return null;
	}
}
