package com.sap.me.nonconformance.domain;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.NcCodeOrGroupGbo;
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
@XmlType(name = "NcGroupMemberDO", propOrder = {"ncGroupRef", "sequence", "ncCodeOrGroupGbo"})
@DataObject(name="NCCodeBO", allowNonUnique=false, interfaceClass="com.sap.me.nonconformance.NCCodeBO", custom=false, dateValidity=false, prefix="NCGroupMemberBO")
@Table(name="NC_GROUP_MEMBER")

public class NcGroupMemberDO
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

	@Column(name="SEQUENCE", crudType="SEQUENCE",
	globalConstraintName="Sequence")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1215752191)
    @MinLength(0)
    protected BigDecimal sequence;

	@Column(name="NC_CODE_OR_GROUP_GBO", keyOrder=2, crudType="NC_CODE_BO",
	globalConstraintName="NcCodeOrGroupGbo")
    @XmlElement(required = true)
    protected NcCodeOrGroupGbo ncCodeOrGroupGbo;


		/**
	 * Constructor.
	 */
	public NcGroupMemberDO()
	{
	}


		/**
	 * Constructor.
	 */
	public NcGroupMemberDO( String ncGroupRef, NcCodeOrGroupGbo ncCodeOrGroupGbo )
	{
        this.ncGroupRef = ncGroupRef;
        this.ncCodeOrGroupGbo = ncCodeOrGroupGbo;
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
	 * getNcCodeOrGroupGbo
	 */
	public NcCodeOrGroupGbo getNcCodeOrGroupGbo()
	{
		return ncCodeOrGroupGbo;
	}


	/**
	 * setNcCodeOrGroupGbo
	 */
	public void setNcCodeOrGroupGbo( NcCodeOrGroupGbo value )
	{
		this.ncCodeOrGroupGbo = value;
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

		if ( value instanceof NcGroupMemberDO == false )
		{
			return (false);
		}

		NcGroupMemberDO compareValue = (NcGroupMemberDO)value;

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

		if ( ncCodeOrGroupGbo != null &&
			!ncCodeOrGroupGbo.equals(compareValue.getNcCodeOrGroupGbo()) )
		{
			return (false);
		}
		if ( ncCodeOrGroupGbo == null &&
			compareValue.getNcCodeOrGroupGbo() != null )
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

		if ( ncCodeOrGroupGbo != null )
		{
			result += ncCodeOrGroupGbo.hashCode();
		}

		return (result);
	}

}
