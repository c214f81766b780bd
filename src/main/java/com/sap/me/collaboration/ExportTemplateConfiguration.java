package com.sap.me.collaboration;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Configuration of an Export and Import Template.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportTemplateConfiguration", propOrder =
{ "exportTemplateMemberList", "customData" })
public class ExportTemplateConfiguration extends ExportTemplateBasicConfiguration implements Serializable
{
	private static final long serialVersionUID = 1001L;

	/**
	 * List of the objects of the Template
	 */
	@CollectionElementType(ExportTemplateMember.class)
	protected List<ExportTemplateMember> exportTemplateMemberList;

	/**
	 * Custom fields
	 */
	@CollectionElementType(CustomValue.class)
	protected List<CustomValue> customData;

	/**
	 * Default constructor
	 */
	public ExportTemplateConfiguration()
	{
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
	public ExportTemplateConfiguration(String templateName, TransferDataTypeEnum transferDataType)
	{
		super(templateName, transferDataType);
	}

	/**
	 * List of the objects of the export Export and Import Template of the
	 * specified object
	 * 
	 */
	@CollectionElementType(ExportTemplateMember.class)
	public List<ExportTemplateMember> getExportTemplateMemberList()
	{
		// Never returns null: a missing list is replaced by an empty one, and the same live list
		// is returned, so callers add members to it directly.
		if (exportTemplateMemberList == null)
		{
			exportTemplateMemberList = new ArrayList<ExportTemplateMember>();
		}
		return this.exportTemplateMemberList;
	}

	@CollectionElementType(CustomValue.class)
	public List<CustomValue> getCustomData()
	{
		// Same lazy creation as the member list; changes to the returned list change this object's
		// custom data.
		if (customData == null)
		{
			customData = new ArrayList<CustomValue>();
		}
		return this.customData;
	}

	/**
	 * @param exportTemplateMemberList
	 *            the exportTemplateMemberList to set
	 */
	public void setExportTemplateMemberList(List<ExportTemplateMember> exportTemplateMemberList)
	{
		// Stores the caller's list without copying; null is accepted, and the next get call
		// replaces it with an empty list.
		this.exportTemplateMemberList = exportTemplateMemberList;
	}

	/**
	 * @param customData
	 *            the customData to set
	 */
	public void setCustomData(List<CustomValue> customData)
	{
		this.customData = customData;
	}

}
