/*
 * Holds the key data of an export or import template, a ref and a template name, bound to XML by
 * field with ref written first. Equality rests on ref alone: equals and hashCode read only ref, so
 * templateName plays no part in comparisons or hash lookups.
 */
package com.sap.me.collaboration;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Base data of an Export and Import Template.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportTemplateKeyData", propOrder =
{ "ref", "templateName" })
public class ExportTemplateKeyData implements Serializable
{
	private static final long serialVersionUID = 1001L;

	/**
	 * The key information for the export template
	 */
	@MaxLength(412)
	protected String ref;

	/**
	 * The template Name
	 */
	@XmlElement(required = true)
	@MaxLength(128)
	protected String templateName;

	/**
	 * Default constructor
	 */
	public ExportTemplateKeyData()
	{
		super();
	}

	/**
	 * Parameterized constructor
	 * 
	 * @param templateName
	 *            The template Name
	 */
	public ExportTemplateKeyData(String templateName)
	{
		super();
		this.templateName = templateName;
	}

	public String getRef()
	{
		return ref;
	}

	public void setRef(String value)
	{
		this.ref = value;
	}

	/**
	 * The template Name
	 * 
	 */
	public String getTemplateName()
	{
		return templateName;
	}

	public void setTemplateName(String value)
	{
		this.templateName = value;
	}

	@Override
	public boolean equals(Object value)
	{
		if (value == null)
		{
			return false;
		}
		if (!(value instanceof ExportTemplateKeyData))
		{
			return false;
		}

		ExportTemplateKeyData compareValue = (ExportTemplateKeyData) value;

		// A non-null ref must equal the other's ref, so ref "A" against "B" fails here, as does
		// "A" against a null ref.
		if (ref != null && !ref.equals(compareValue.getRef()))
		{
			return false;
		}
		// Two null refs count as equal, so two instances that differ only in templateName compare
		// equal.
		if ((ref == null) && compareValue.getRef() != null)
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// A null ref hashes to 0, which matches equals treating all null-ref instances as equal.
		int result = 0;
		if (ref != null)
		{
			result = result + ref.hashCode();
		}
		return result;
	}

}
