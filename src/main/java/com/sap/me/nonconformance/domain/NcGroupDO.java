/*
 * Holds one row of the NC_GROUP table, keyed by site and then group name, together with two child
 * collections of member rows and valid-operation rows. The same fields drive both XML binding and
 * table mapping, so one object serves for storage and for exchange. Identity for equals and
 * hashCode rests only on the two key fields, so description, priority, flags and lists can change
 * without changing equality. The list getters create empty lists on demand, so callers may add
 * children without a prior setter call.
 */
package com.sap.me.nonconformance.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB binds the fields directly and propOrder must name every bound field, so
 * renaming or adding a field means updating this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcGroupDO", propOrder = {"validAtAllOperations", "priority", "ncGroup", "site", "description", "ncGroupMemberList", "ncGroupValidOperList"})
@DataObject(name="NCGroupBO", allowNonUnique=false, interfaceClass="com.sap.me.nonconformance.NCGroupBO", custom=false, dateValidity=false, prefix="NCGroupBO")
@Table(name="NC_GROUP")

public class NcGroupDO
extends LockableObject
implements Serializable
{
    private static final long serialVersionUID = 1001L; // flag to ensure serialization is valid


	// A Boolean rather than a boolean, so it has three states, and an unset group stays null
	// rather than false.
	@Column(name="VALID_AT_ALL_OPERATIONS", crudType="VALID_AT_ALL_OPERATIONS",
	globalConstraintName="boolean")
    protected Boolean validAtAllOperations;

	// The 1 to 999 limits are only declared here; nothing in this class checks a value passed to
	// setPriority.
	@Column(name="PRIORITY", crudType="PRIORITY",
	globalConstraintName="Priority")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(999)
    @MinLength(1)
    protected BigDecimal priority;

	// Second half of the composite key after site; together with site it forms the whole identity
	// used by equals and hashCode.
	@Column(name="NC_GROUP", keyOrder=2, crudType="NC_GROUP",
	globalConstraintName="NcGroup")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(16)
    protected String ncGroup;

	@Column(name="SITE", keyOrder=1, crudType="SITE",
	globalConstraintName="Site")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    protected String site;

	@Column(name="DESCRIPTION", crudType="DESCRIPTION",
	globalConstraintName="Description")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    protected String description;

    // Has no column mapping, unlike the scalar fields, because it holds child rows rather than a
    // value of this table.
    @XmlElement(required = true)
    @CollectionElementType(NcGroupMemberDO.class )
    protected List<NcGroupMemberDO> ncGroupMemberList;

    @XmlElement(required = true)
    @CollectionElementType(NcGroupValidOperDO.class )
    protected List<NcGroupValidOperDO> ncGroupValidOperList;


		/**
	 * Constructor.
	 */
	public NcGroupDO()
	{
	}


		/**
	 * Constructor.
	 */
	public NcGroupDO( String ncGroup, String site )
	{
        // Only the key is set; every other field stays null until its setter or, for the lists,
        // its getter is called.
        this.ncGroup = ncGroup;
        this.site = site;
	}


	/**
	 * isValidAtAllOperations
	 */
	public Boolean isValidAtAllOperations()
	{
		return validAtAllOperations;
	}


	/**
	 * setValidAtAllOperations
	 */
	public void setValidAtAllOperations( Boolean value )
	{
		this.validAtAllOperations = value;
	}


	/**
	 * getPriority
	 */
	public BigDecimal getPriority()
	{
		return priority;
	}


	/**
	 * setPriority
	 */
	public void setPriority( BigDecimal value )
	{
		this.priority = value;
	}


	/**
	 * getNcGroup
	 */
	public String getNcGroup()
	{
		return ncGroup;
	}


	/**
	 * setNcGroup
	 */
	public void setNcGroup( String value )
	{
		this.ncGroup = value;
	}


	/**
	 * getSite
	 */
	public String getSite()
	{
		return site;
	}


	/**
	 * setSite
	 */
	public void setSite( String value )
	{
		this.site = value;
	}


	/**
	 * getDescription
	 */
	public String getDescription()
	{
		return description;
	}


	/**
	 * setDescription
	 */
	public void setDescription( String value )
	{
		this.description = value;
	}


	/**
	 * getNcGroupMemberList
	 */
	@CollectionElementType(NcGroupMemberDO.class )
	public List<NcGroupMemberDO> getNcGroupMemberList()
	{
		// Returns the live field, not a copy, so adding to the returned list changes this object's
		// children directly.
		if ( ncGroupMemberList == null )
		{
			ncGroupMemberList = new ArrayList<NcGroupMemberDO>();
		}

		return (ncGroupMemberList);
	}

	/**
	 * getNcGroupValidOperList
	 */
	@CollectionElementType(NcGroupValidOperDO.class )
	public List<NcGroupValidOperDO> getNcGroupValidOperList()
	{
		if ( ncGroupValidOperList == null )
		{
			ncGroupValidOperList = new ArrayList<NcGroupValidOperDO>();
		}

		return (ncGroupValidOperList);
	}

	/**
	 * getValidAtAllOperations
	 */
	public Boolean getValidAtAllOperations()
	{
		// Reads the same field as isValidAtAllOperations, so both accessors always agree.
		return validAtAllOperations;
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

		if ( value instanceof NcGroupDO == false )
		{
			return (false);
		}

		NcGroupDO compareValue = (NcGroupDO)value;

		// Each key pair counts as equal when both values are null or both are equal strings; a
		// null on only one side returns false.
		if ( ncGroup != null &&
			!ncGroup.equals(compareValue.getNcGroup()) )
		{
			return (false);
		}
		if ( ncGroup == null &&
			compareValue.getNcGroup() != null )
		{
			return (false);
		}

		if ( site != null &&
			!site.equals(compareValue.getSite()) )
		{
			return (false);
		}
		if ( site == null &&
			compareValue.getSite() != null )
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

		if ( ncGroup != null )
		{
			// The sum is the same whichever field holds which value: ncGroup "A" with site "B" and
			// ncGroup "B" with site "A" both give 65 + 66 = 131. Equal keys always give equal
			// sums, so the result stays consistent with equals.
			result += ncGroup.hashCode();
		}

		if ( site != null )
		{
			result += site.hashCode();
		}

		return (result);
	}
public void setNcGroupMemberList( List<NcGroupMemberDO> ncGroupMemberList ) {
		// The given list is kept by reference; passing null makes the next getter call create a
		// fresh empty list.
		this.ncGroupMemberList = ncGroupMemberList;
	}
public void setNcGroupValidOperList( List<NcGroupValidOperDO> ncGroupValidOperList ) {
		this.ncGroupValidOperList = ncGroupValidOperList;
	}

}
