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
@XmlType(name = "NcDataRefDesDO", propOrder = {"ncDataRef", "refDes", "componentRef", "sfcAssyRef"})
@DataObject(name="NCDataBO", allowNonUnique=false, interfaceClass="com.sap.me.nonconformance.NCDataBO", custom=false, dateValidity=false, prefix="NCDataRefDesBO")
@Table(name="NC_DATA_REF_DES")

public class NcDataRefDesDO
extends DomainObject
implements Serializable
{
    private static final long serialVersionUID = 1001L; // flag to ensure serialization is valid


	@Column(name="NC_DATA_BO", keyOrder=1, crudType="NC_DATA_BO",
	globalConstraintName="Handle", parent="NcDataDO",	
	cascade=true)
    @XmlElement(required = true)
    @Generated
    @MaxLength(412)
    protected String ncDataRef;

	@Column(name="REF_DES", keyOrder=2, crudType="REF_DES",
	globalConstraintName="RefDes")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(36)
    protected String refDes;

	@Column(name="COMPONENT_BO", keyOrder=3, crudType="ITEM_BO",
	globalConstraintName="Handle", parent="ItemDO")
    @XmlElement(required = true)
    @MaxLength(412)
    protected String componentRef;

	@Column(name="SFC_ASSY_BO", crudType="SFC_ASSY_BO",
	globalConstraintName="Handle", parent="SfcAssyDO")
    @MaxLength(412)
    protected String sfcAssyRef;


		/**
	 * Constructor.
	 */
	public NcDataRefDesDO()
	{
	}


		/**
	 * Constructor.
	 */
	public NcDataRefDesDO( String ncDataRef, String refDes, String componentRef )
	{
        this.ncDataRef = ncDataRef;
        this.refDes = refDes;
        this.componentRef = componentRef;
	}


	/**
	 * getNcDataRef
	 */
	public String getNcDataRef()
	{
		return ncDataRef;
	}


	/**
	 * setNcDataRef
	 */
	public void setNcDataRef( String value )
	{
		this.ncDataRef = value;
	}


	/**
	 * getRefDes
	 */
	public String getRefDes()
	{
		return refDes;
	}


	/**
	 * setRefDes
	 */
	public void setRefDes( String value )
	{
		this.refDes = value;
	}


	/**
	 * getComponentRef
	 */
	public String getComponentRef()
	{
		return componentRef;
	}


	/**
	 * setComponentRef
	 */
	public void setComponentRef( String value )
	{
		this.componentRef = value;
	}


	/**
	 * getSfcAssyRef
	 */
	public String getSfcAssyRef()
	{
		return sfcAssyRef;
	}


	/**
	 * setSfcAssyRef
	 */
	public void setSfcAssyRef( String value )
	{
		this.sfcAssyRef = value;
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

		if ( value instanceof NcDataRefDesDO == false )
		{
			return (false);
		}

		NcDataRefDesDO compareValue = (NcDataRefDesDO)value;

		if ( ncDataRef != null &&
			!ncDataRef.equals(compareValue.getNcDataRef()) )
		{
			return (false);
		}
		if ( ncDataRef == null &&
			compareValue.getNcDataRef() != null )
		{
			return (false);
		}

		if ( refDes != null &&
			!refDes.equals(compareValue.getRefDes()) )
		{
			return (false);
		}
		if ( refDes == null &&
			compareValue.getRefDes() != null )
		{
			return (false);
		}

		if ( componentRef != null &&
			!componentRef.equals(compareValue.getComponentRef()) )
		{
			return (false);
		}
		if ( componentRef == null &&
			compareValue.getComponentRef() != null )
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

		if ( ncDataRef != null )
		{
			result += ncDataRef.hashCode();
		}

		if ( refDes != null )
		{
			result += refDes.hashCode();
		}

		if ( componentRef != null )
		{
			result += componentRef.hashCode();
		}

		return (result);
	}

}
