package com.sap.me.collaboration;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Parameters for finding an Export and Import Template by key data.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindExportTemplateByKeyFieldsRequest", propOrder =
{ "templateName", "transferDataType" })
public class FindExportTemplateByKeyFieldsRequest implements Serializable
{
	private static final long serialVersionUID = 1001L;

	/**
	 * The template Name
	 */
	@MaxLength(128)
	protected String templateName;

	/**
	 * The transfer type Import/Export of this template
	 */
	@XmlElement(required = true)
	protected TransferDataTypeEnum transferDataType;

	/**
	 * Default constructor
	 */
	public FindExportTemplateByKeyFieldsRequest()
	{
		// Leaves transferDataType null; the service contract treats it as mandatory, so set it
		// before searching.
		super();
	}

	/**
	 * Parameterized constructor
	 * 
	 * @param transferDataType
	 *            The transfer type Import/Export of this template
	 */
	public FindExportTemplateByKeyFieldsRequest(TransferDataTypeEnum transferDataType)
	{
		super();
		// Template name stays null here, which the search contract allows.
		this.transferDataType = transferDataType;
	}

	/**
	 * The template Name
	 * 
	 */
	public String getTemplateName()
	{
		return templateName;
	}

	// Template name is optional for the search and limited to 128 characters, the same limit as in
	// ExportTemplateKeyData.
	public void setTemplateName(String value)
	{
		this.templateName = value;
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

}
