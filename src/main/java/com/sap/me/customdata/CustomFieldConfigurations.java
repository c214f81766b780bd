/*
 * JAXB root element customFieldConfigurations that wraps a list of CustomFieldConfiguration
 * entries, each written as a repeated customFieldConfiguration child.
 */
package com.sap.me.customdata;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "customFieldConfiguration"
})
@XmlRootElement(name = "customFieldConfigurations")
public class CustomFieldConfigurations implements Serializable  {

	private static final long serialVersionUID = 1001L;
	@CollectionElementType(CustomFieldConfiguration.class)
	@XmlElement( required = true )
	protected List<CustomFieldConfiguration> customFieldConfiguration;
		
	@CollectionElementType(CustomFieldConfiguration.class)
	public List<CustomFieldConfiguration> getCustomFieldConfiguration()
	{
		// Creates the list on first access so this getter never returns null and callers can fill
		// the live list; after setCustomFieldConfiguration(null) the next get creates a fresh
		// empty list.
		if ( customFieldConfiguration == null ) {
			 customFieldConfiguration = new ArrayList<CustomFieldConfiguration>();
		}
		return customFieldConfiguration;
	}

	
	public void setCustomFieldConfiguration(List<CustomFieldConfiguration> customFieldConfiguration) {
		this.customFieldConfiguration = customFieldConfiguration;
	}
}
