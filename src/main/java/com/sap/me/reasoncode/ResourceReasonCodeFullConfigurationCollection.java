package com.sap.me.reasoncode;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResourceReasonCodeFullConfigurationCollection complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceReasonCodeFullConfigurationCollection", propOrder =
{
		"resourceReasonCodeFullConfigurationCollection"
})
public class ResourceReasonCodeFullConfigurationCollection implements Serializable
{
	// Wraps a list so it can be carried as a single serializable object. With no constructor
	// declared, the implicit no-argument one serves JAXB.
	private static final long serialVersionUID = 1001L;
	// The element name is taken from the field name, so renaming the field changes the XML.
	@CollectionElementType(ResourceReasonCodeFullConfiguration.class)
	protected List<ResourceReasonCodeFullConfiguration> resourceReasonCodeFullConfigurationCollection;

	/**
	 * Gets the value of the resourceReasonCodeFullConfigurationCollection property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getResourceReasonCodeFullConfigurationCollection().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ResourceReasonCodeFullConfiguration }
	 * 
	 * 
	 */
	@CollectionElementType(ResourceReasonCodeFullConfiguration.class)
	public List<ResourceReasonCodeFullConfiguration> getResourceReasonCodeFullConfigurationCollection()
	{
		// The list is created lazily, so the getter never returns null, even after the setter was
		// given null.
		if (resourceReasonCodeFullConfigurationCollection == null)
		{
			resourceReasonCodeFullConfigurationCollection = new ArrayList<ResourceReasonCodeFullConfiguration>();
		}
		return this.resourceReasonCodeFullConfigurationCollection;
	}

	public void setResourceReasonCodeFullConfigurationCollection(List<ResourceReasonCodeFullConfiguration> resourceReasonCodeFullConfigurationCollection)
	{
		// Stores the caller's list without copying it, so later changes through either reference
		// are shared.
		this.resourceReasonCodeFullConfigurationCollection = resourceReasonCodeFullConfigurationCollection;
	}

}
