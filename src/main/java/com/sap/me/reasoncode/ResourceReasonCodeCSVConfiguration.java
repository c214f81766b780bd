package com.sap.me.reasoncode;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ResourceReasonCodeCSVConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceReasonCodeCSVConfiguration", propOrder = "site")
public class ResourceReasonCodeCSVConfiguration extends ResourceReasonCodeConfiguration implements Serializable
{
	private static final long serialVersionUID = 1001L;
	/**
	 * Required, up to 6 characters. Whitespace is collapsed on unmarshalling, and the value uses
	 * the same key pattern as reasonCode in ResolveReasonCodeRequest. It follows all inherited
	 * elements in the XML.
	 */
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;

	public ResourceReasonCodeCSVConfiguration()
	{

	}

	/**
	 * site is the only field this class adds. The other arguments go to
	 * ResourceReasonCodeConfiguration unchanged.
	 */
	public ResourceReasonCodeCSVConfiguration(String reasonCode, String timeElementRef, String site)
	{
		super(reasonCode, timeElementRef);
		this.site = site;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getSite()
	{
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(String value)
	{
		this.site = value;
	}

}
