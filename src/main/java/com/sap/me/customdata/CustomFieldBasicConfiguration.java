/*
 * Minimal JAXB-bound record of a custom field definition: a field name, the object alias it
 * belongs to, a required flag, a sequence, a label and a ref string. JAXB binds the fields
 * directly and writes them in the propOrder listed, with fieldName placed in the common namespace.
 * Identity rests on ref alone, because equals and hashCode ignore every other field.
 */
package com.sap.me.customdata;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This is the minimal representation of a CustomFieldDefinition
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldBasicConfiguration", propOrder = {
	    "ref",
	    "fieldName",
	    "required",
	    "objectAlias",
	    "sequence",
	    "fieldLabel"
	})
public class CustomFieldBasicConfiguration implements Serializable  {

	private static final long serialVersionUID = 1001L;
	
	// Reference string that alone decides equality, capped at 412 characters by the MaxLength
	// metadata.
	@MaxLength( 412 ) 
	protected String ref;
	
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true )
	@MaxLength( 30 )
	protected String fieldName;
	
	// Starts as false, so a newly built object reports not required; setRequired(null) can still
	// store null, so callers that unbox isRequired() or getRequired() must allow for that.
	@XmlElement( defaultValue = "false" )
	protected Boolean required = false;

	// The KeyField pattern accepts one or more upper-case letters, digits, spaces and the listed
	// punctuation, so a lower-case alias does not match; CollapsedStringAdapter trims and
	// collapses whitespace on unmarshal.
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
	@MaxLength( 40 )
	@XmlElement( required = true )
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String objectAlias;
	
	protected BigDecimal sequence;
	
	@MaxLength( 60 ) 
	protected String fieldLabel;
	
	public CustomFieldBasicConfiguration() {}
	
	// Leaves ref null, so two objects built this way compare equal whatever their names or aliases
	// until a ref is set.
	public CustomFieldBasicConfiguration( String fieldName, String objectAlias ) {
		this.fieldName 		= fieldName;
		this.objectAlias 	= objectAlias;
	}
	
	public String getRef() {
		return ref;
	}

	public void setRef( String value ) {
		this.ref = value;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName( String value ) {
		this.fieldName = value;
	}

	public Boolean isRequired()
	{
		return required;
	}
	
	public void setRequired( Boolean value )
	{
		this.required = value;
	}	
	
	public String getObjectAlias()
	{
		return objectAlias;
	}

	public void setObjectAlias( String value )
	{
		this.objectAlias = value;
	}
	
	public BigDecimal getSequence()
	{
		return sequence;
	}

	public void setSequence( BigDecimal value )
	{
		this.sequence = value;
	}

	public String getFieldLabel()
	{
		return fieldLabel;
	}

	public void setFieldLabel( String value )
	{
		this.fieldLabel = value;
	}
	
	public Boolean getRequired()
	{
		return required;
	}
	
	  /**
	    * determine equality of objects by comparing their refs.
	    * It must implement the same algorithm as {@link #hashCode()}.
	    * @return {@code true} if objects are equal of {@code false} otherwise
	    */
		public boolean equals( Object value )
		{
			// Is it an uninitialized pointer ?
			if( value == null ) return false;
				
			// If the referenced object is not of the same type then False				
			if( !( value instanceof CustomFieldBasicConfiguration ) ) return false;
			
			CustomFieldBasicConfiguration compareValue = ( CustomFieldBasicConfiguration )value;
			// Null-safe ref comparison: the objects are equal when both refs are null or the refs
			// match by equals, e.g. two objects with the same ref but different field names are
			// still equal.
			if ( ref != null ) {
				// compare the refs
				if ( !ref.equals( compareValue.getRef() ) ) return false;
			} else {
				if ( compareValue.getRef() != null ) return false;	
			}
			return true;
		}
		
		  /**
		    * calculate hashcode from the ref
		    */
		public int hashCode() {
			// A null ref hashes to 0, which agrees with equals treating two null refs as equal.
			int result = 0;
			if ( ref != null ) result += ref.hashCode();
			return result;
		}

}
