package com.sap.me.nonconformance.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcDispRouterDO", propOrder = {"routerOrGroupGbo", "ncCodeDefRef", "sequence"})
@DataObject(name="NCCodeDefBO", allowNonUnique=false, interfaceClass="com.sap.me.nonconformance.NCCodeDefBO", custom=false, dateValidity=false, prefix="NCDispRouterBO")
@Table(name="NC_DISP_ROUTER")

public class NcDispRouterDO
extends DomainObject
implements Serializable
{
    private static final long serialVersionUID = 1001L; // flag to ensure serialization is valid


	@Column(name="ROUTER_OR_GROUP_GBO", keyOrder=2, crudType="ROUTER_OR_GROUP_GBO",
	globalConstraintName="RouterOrGroupGbo")
    @XmlElement(required = true)
    protected RouterOrGroupGbo routerOrGroupGbo;

	@Column(name="NC_CODE_DEF_BO", keyOrder=1, crudType="NC_CODE_DEF_BO",
	globalConstraintName="Handle", parent="NcCodeDefDO",	
	cascade=true)
    @XmlElement(required = true)
    @Generated
    @MaxLength(412)
    protected String ncCodeDefRef;

	@Column(name="SEQUENCE", crudType="SEQUENCE",
	globalConstraintName="Sequence")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1215752191)
    @MinLength(0)
    protected BigDecimal sequence;


		/**
	 * Constructor.
	 */
	public NcDispRouterDO()
	{
	}


		/**
	 * Constructor.
	 */
	public NcDispRouterDO( RouterOrGroupGbo routerOrGroupGbo, String ncCodeDefRef )
	{
        this.routerOrGroupGbo = routerOrGroupGbo;
        this.ncCodeDefRef = ncCodeDefRef;
	}


	/**
	 * getRouterOrGroupGbo
	 */
	public RouterOrGroupGbo getRouterOrGroupGbo()
	{
		return routerOrGroupGbo;
	}


	/**
	 * setRouterOrGroupGbo
	 */
	public void setRouterOrGroupGbo( RouterOrGroupGbo value )
	{
		this.routerOrGroupGbo = value;
	}


	/**
	 * getNcCodeDefRef
	 */
	public String getNcCodeDefRef()
	{
		return ncCodeDefRef;
	}


	/**
	 * setNcCodeDefRef
	 */
	public void setNcCodeDefRef( String value )
	{
		this.ncCodeDefRef = value;
	}


	/**
	 * getSequence
	 */
	public BigDecimal getSequence()
	{
		return sequence;
	}


	/**
	 * setSequence
	 */
	public void setSequence( BigDecimal value )
	{
		this.sequence = value;
	}

	/**
	 * Determines for equality based on business keys
	 *
	 * @return boolean - a flag to indicate if the two objects are equal
	 */
	@Override
	public boolean equals( Object    value )
	{
		if ( value == null )
		{
			return (false);
		}

		if ( value instanceof NcDispRouterDO == false )
		{
			return (false);
		}

		NcDispRouterDO compareValue = (NcDispRouterDO)value;

		if ( routerOrGroupGbo != null &&
			!routerOrGroupGbo.equals(compareValue.getRouterOrGroupGbo()) )
		{
			return (false);
		}
		if ( routerOrGroupGbo == null &&
			compareValue.getRouterOrGroupGbo() != null )
		{
			return (false);
		}

		if ( ncCodeDefRef != null &&
			!ncCodeDefRef.equals(compareValue.getNcCodeDefRef()) )
		{
			return (false);
		}
		if ( ncCodeDefRef == null &&
			compareValue.getNcCodeDefRef() != null )
		{
			return (false);
		}

		return (true);
	}


	/**
	 * Determines the hash code based on business keys
	 *
	 * @return int
	 */
	@Override
	public int hashCode()
	{
		int result = 0;

		if ( routerOrGroupGbo != null )
		{
			result += routerOrGroupGbo.hashCode();
		}

		if ( ncCodeDefRef != null )
		{
			result += ncCodeDefRef.hashCode();
		}

		return (result);
	}

}
