package com.sap.me.collaboration;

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
 * Data Container for Site to Site Collaboration Export.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteToSiteCollaborationExportRequest", propOrder =
{ "transferSite", "transferLevel", "templateName", "material", "materialVersion",
		"materialGroup" })
public class SiteToSiteCollaborationExportRequest implements Serializable
{
	private static final long serialVersionUID = 1001L;

	/**
	 * site to Export
	 */
	@XmlElement(required = true)
	@MaxLength(6)
	protected String transferSite;

	/**
	 * Export a Work Order or a SFC
	 */
	@XmlElement(required = true)
	protected TransferLevelEnum transferLevel;

	/**
	 * the export template name
	 */
	@XmlElement(required = true)
	@MaxLength(128)
	protected String templateName;

	/**
	 * the material
	 */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String material;

	/**
	 * the material version
	 */
	protected String materialVersion;

	/**
	 * the material group
	 */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(32)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String materialGroup;

	/**
	 * Default constructor
	 */
	public SiteToSiteCollaborationExportRequest()
	{
	}

	/**
	 * Parameterized constructor
	 * 
	 * @param transferSite
	 *            site to Export
	 * 
	 * @param transferLevel
	 *            Export a Work Order or a SFC
	 * 
	 * @param templateName
	 *            the export template name
	 */
	public SiteToSiteCollaborationExportRequest(String transferSite, TransferLevelEnum transferLevel, String templateName)
	{
		// The three required elements are set here; material, version and group are optional and
		// stay null.
		super();
		this.transferSite = transferSite;
		this.transferLevel = transferLevel;
		this.templateName = templateName;
	}

	/**
	 * site to Export
	 * 
	 */
	public String getTransferSite()
	{
		return transferSite;
	}

	// Transfer site is limited to 6 characters.
	public void setTransferSite(String value)
	{
		this.transferSite = value;
	}

	/**
	 * Export a Work Order or a SFC
	 * 
	 */
	public TransferLevelEnum getTransferLevel()
	{
		return transferLevel;
	}

	public void setTransferLevel(TransferLevelEnum value)
	{
		this.transferLevel = value;
	}

	/**
	 * the export template name
	 * 
	 */
	public String getTemplateName()
	{
		return templateName;
	}

	// Limited to 128 characters, like the template name of ExportTemplateKeyData.
	public void setTemplateName(String value)
	{
		this.templateName = value;
	}

	/**
	 * the material
	 * 
	 */
	public String getMaterial()
	{
		return material;
	}

	// Up to 128 characters of digits, upper-case letters, space and the symbols in the key
	// pattern, colon included. CollapsedStringAdapter trims and collapses whitespace only when
	// unmarshalling, not through this setter.
	public void setMaterial(String value)
	{
		this.material = value;
	}

	/**
	 * the material version
	 * 
	 */
	public String getMaterialVersion()
	{
		return materialVersion;
	}

	// Material version has no length limit, no key pattern and no whitespace adapter.
	public void setMaterialVersion(String value)
	{
		this.materialVersion = value;
	}

	/**
	 * the material group
	 * 
	 */
	public String getMaterialGroup()
	{
		return materialGroup;
	}

	// Limited to 32 characters; its key pattern matches the material's except that a colon is not
	// allowed.
	public void setMaterialGroup(String value)
	{
		this.materialGroup = value;
	}

}
