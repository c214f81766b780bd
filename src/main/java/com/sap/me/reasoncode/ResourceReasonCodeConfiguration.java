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
 * Java class for ResourceReasonCodeConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceReasonCodeConfiguration", propOrder = "resourceReasonCodeTranslationList")
public class ResourceReasonCodeConfiguration extends ResourceReasonCodeBasicConfiguration implements Serializable
{
	private static final long serialVersionUID = 1001L;
	/**
	 * The translations follow all elements inherited from ResourceReasonCodeBasicConfiguration.
	 */
	@CollectionElementType(ResourceReasonCodeTranslation.class)
	protected List<ResourceReasonCodeTranslation> resourceReasonCodeTranslationList;

	public ResourceReasonCodeConfiguration()
	{

	}

	/**
	 * reasonCode1 is passed to the superclass as the reason code. The translation list is not
	 * created here.
	 */
	public ResourceReasonCodeConfiguration(String reasonCode1, String timeElementRef)
	{
		super(reasonCode1, timeElementRef);
	}

	/**
	 * Gets the value of the resourceReasonCodeTranslationList property.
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
	 * getResourceReasonCodeTranslationList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ResourceReasonCodeTranslation }
	 * 
	 * 
	 */
	@CollectionElementType(ResourceReasonCodeTranslation.class)
	public List<ResourceReasonCodeTranslation> getResourceReasonCodeTranslationList()
	{
		// The list is created on first read, so callers can add to it directly and never see null.
		if (resourceReasonCodeTranslationList == null)
		{
			resourceReasonCodeTranslationList = new ArrayList<ResourceReasonCodeTranslation>();
		}
		return this.resourceReasonCodeTranslationList;
	}

	public void setResourceReasonCodeTranslationList(List<ResourceReasonCodeTranslation> resourceReasonCodeTranslationList)
	{
		// Stores the caller's list without copying it. Passing null is allowed, and the next get
		// then replaces it with a new empty list.
		this.resourceReasonCodeTranslationList = resourceReasonCodeTranslationList;
	}
}
