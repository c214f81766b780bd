package com.sap.me.collaboration;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * The Export and Import Template data.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportTemplateFullConfiguration", propOrder =
{ "modifiedDateTime" })
public class ExportTemplateFullConfiguration extends ExportTemplateConfiguration implements Serializable
{
	private static final long serialVersionUID = 1001L;

	/**
	 * The last modified date time
	 */
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected com.zaltero.globalization.util.DateTimeInterface modifiedDateTime;

	/**
	 * Default constructor
	 */
	public ExportTemplateFullConfiguration()
	{
		super();
	}

	/**
	 * Parameterized constructor
	 * 
	 * @param templateName
	 *            The template Name
	 * @param transferDataType
	 *            The transfer type Import/Export of this template
	 * @param modifiedDateTime
	 *            The last modified date time
	 */
	public ExportTemplateFullConfiguration(String templateName, TransferDataTypeEnum transferDataType, DateTimeInterface modifiedDateTime)
	{
		// The superclass sets template name and transfer type; ref, description, object and both
		// lists keep their defaults.
		super(templateName, transferDataType);
		this.modifiedDateTime = modifiedDateTime;

	}

	/**
	 * Last modification date/time.
	 * 
	 */
	public com.zaltero.globalization.util.DateTimeInterface getModifiedDateTime()
	{
		return modifiedDateTime;
	}

	// Required in the schema and marshalled as a string through Adapter1 with no namespace; a null
	// value leaves the required element out of the marshalled document.
	public void setModifiedDateTime(com.zaltero.globalization.util.DateTimeInterface value)
	{
		this.modifiedDateTime = value;
	}

}
