/*
 * Pairs each item type with a one-letter code, while XML uses the constant names; fromValue turns
 * a code back into its constant.
 */
package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Item Type
 * <p>
 * Java class for ItemType.
 * 
 */
@XmlType( name = "ItemType" )
@XmlEnum
public enum ItemType
{
	@XmlEnumValue( "MANUFACTURED" )
	MANUFACTURED( "M" ),
	@XmlEnumValue( "PURCHASED" )
	PURCHASED( "P" ),
	@XmlEnumValue( "MANUFACTURED_PURCHASED" )
	MANUFACTURED_PURCHASED( "B" ),
	@XmlEnumValue( "INSTALLATION" )
	INSTALLATION( "I" );
	private final String value;

	ItemType( final String v )
	{
		this.value = v;
	}

	public String value()
	{
		return this.value;
	}

	/**
	 * Scans the constants in order and compares codes case-sensitively, so "B" gives
	 * MANUFACTURED_PURCHASED, while "b", null or any unknown code throws IllegalArgumentException.
	 */
	public static ItemType fromValue( final String v )
	{
		for( final ItemType c : ItemType.values() )
		{
			if( c.value.equals( v ) )
			{
				return c;
			}
		}
		throw new IllegalArgumentException( v );
	}


}
