package com.sap.me.nonconformance.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcGroupValidOperDO", propOrder = {"ncGroupRef", "operationRef"})
@DataObject(name="NCGroupBO", allowNonUnique=false, interfaceClass="com.sap.me.nonconformance.NCGroupBO", custom=false, dateValidity=false, prefix="NCGroupValidOperBO")
@Table(name="NC_GROUP_VALID_OPER")

public class NcGroupValidOperDO
extends DomainObject
implements Serializable
{
    private static final long serialVersionUID = 1001L; // flag to ensure serialization is valid


	@Column(name="NC_GROUP_BO", keyOrder=1, crudType="NC_GROUP_BO",
	globalConstraintName="Handle", parent="NcGroupDO",	
	cascade=true)
    @XmlElement(required = true)
    @Generated
    @MaxLength(412)
    protected String ncGroupRef;

	@Column(name="OPERATION_BO", keyOrder=2, crudType="OPERATION_BO",
	globalConstraintName="Handle", parent="OperationDO")
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;


		/**
	 * Constructor.
	 */
	public NcGroupValidOperDO()
	{
	}


		/**
	 * Constructor.
	 */
	public NcGroupValidOperDO( String ncGroupRef, String operationRef )
	{
        this.ncGroupRef = ncGroupRef;
        this.operationRef = operationRef;
	}


	/**
	 * getNcGroupRef
	 */
	public String getNcGroupRef()
	{
		return ncGroupRef;
	}


	/**
	 * setNcGroupRef
	 */
	public void setNcGroupRef( String value )
	{
		this.ncGroupRef = value;
	}


	/**
	 * getOperationRef
	 */
	public String getOperationRef()
	{
		return operationRef;
	}


	/**
	 * setOperationRef
	 */
	public void setOperationRef( String value )
	{
		this.operationRef = value;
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

		if ( value instanceof NcGroupValidOperDO == false )
		{
			return (false);
		}

		NcGroupValidOperDO compareValue = (NcGroupValidOperDO)value;

		if ( ncGroupRef != null &&
			!ncGroupRef.equals(compareValue.getNcGroupRef()) )
		{
			return (false);
		}
		if ( ncGroupRef == null &&
			compareValue.getNcGroupRef() != null )
		{
			return (false);
		}

		if ( operationRef != null &&
			!operationRef.equals(compareValue.getOperationRef()) )
		{
			return (false);
		}
		if ( operationRef == null &&
			compareValue.getOperationRef() != null )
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

		if ( ncGroupRef != null )
		{
			result += ncGroupRef.hashCode();
		}

		if ( operationRef != null )
		{
			result += operationRef.hashCode();
		}

		return (result);
	}

}
