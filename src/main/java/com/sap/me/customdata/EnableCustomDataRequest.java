/*
 * Request bean for enabling custom data, carrying only an object alias, which JAXB writes as one
 * required XML element.
 */
package com.sap.me.customdata;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnableCustomDataRequest", propOrder = {
	    "objectAlias"
	})
public class EnableCustomDataRequest implements Serializable {
	
	private static final long serialVersionUID = 1001L;


	// The alias has its whitespace collapsed on unmarshal, is limited to 40 characters and is
	// matched against a pattern of upper-case letters, digits, spaces and the listed punctuation.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlElement( required = true )
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
	@MaxLength( 40 )
	protected String objectAlias;
	
	// No-argument constructor that JAXB needs to create the bean during unmarshalling.
	public EnableCustomDataRequest() {}
	
	public EnableCustomDataRequest(String objectAlias) {
		this.objectAlias = objectAlias;
	}
	
	public String getObjectAlias()
	{
		return objectAlias;
	}
	
	public void setObjectAlias( String value )
	{
		this.objectAlias = value;
	}

}
