package com.sap.me.collaboration;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Basic configuration of an Export and Import Template.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportTemplateBasicConfiguration", propOrder =
{ "object", "transferDataType", "description" })
public class ExportTemplateBasicConfiguration extends ExportTemplateKeyData implements Serializable
{
	// Changing this value makes instances serialized before the change fail to deserialize.
	private static final long serialVersionUID = 1001L;
	/**
	 * The object
	 */
	protected TransferLevelEnum object;

	/**
	 * The transfer type Import/Export of this template
	 */
	@XmlElement(required = true)
	protected TransferDataTypeEnum transferDataType;

	/**
	 * Description of the template
	 */
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;

	/**
	 * Default constructor.
	 */
	public ExportTemplateBasicConfiguration()
	{
		// Leaves transferDataType null even though the schema marks it required, and creating a
		// template needs it set.
		super();

	}

	/**
	 * Parameterized constructor.
	 * 
	 * @param transferDataType
	 *            Indicate if this an import template or an export template
	 * @param templateName
	 *            The template name
	 */
	public ExportTemplateBasicConfiguration(String templateName, TransferDataTypeEnum transferDataType)
	{
		// Ref stays null here, so this instance equals any other whose ref is also null.
		super(templateName);
		this.transferDataType = transferDataType;
	}

	/**
	 * The object
	 * 
	 */
	public TransferLevelEnum getObject()
	{
		return object;
	}

	public void setObject(TransferLevelEnum value)
	{
		this.object = value;
	}

	/**
	 * The transfer type Import/Export of this template
	 * 
	 */
	public TransferDataTypeEnum getTransferDataType()
	{
		return transferDataType;
	}

	public void setTransferDataType(TransferDataTypeEnum value)
	{
		this.transferDataType = value;
	}

	/**
	 * Description of the template
	 * 
	 * 
	 */
	public String getDescription()
	{
		return description;
	}

	// Description is limited to 40 characters and is written in the common namespace, not this
	// package's.
	public void setDescription(String value)
	{
		this.description = value;
	}

}
