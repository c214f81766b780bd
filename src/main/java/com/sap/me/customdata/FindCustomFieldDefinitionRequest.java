/*
 * Request bean that names the object alias whose custom field configurations the configuration
 * service looks up by category; it holds only that alias, as one required XML element.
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
@XmlType(name = "FindCustomFieldDefinitionRequest", propOrder = {
	    "objectAlias"
	})
public class FindCustomFieldDefinitionRequest implements Serializable {
	
	private static final long serialVersionUID = 1001L;

	// Whitespace is collapsed on unmarshal, length is limited to 40 characters and the value is
	// matched against an upper-case key pattern, so ORDER_1 fits while order_1 does not.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlElement( required = true )
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
	@MaxLength( 40 )
	protected String objectAlias;
	
	public FindCustomFieldDefinitionRequest(){}
	
	public FindCustomFieldDefinitionRequest( String objectAlias ) {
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
