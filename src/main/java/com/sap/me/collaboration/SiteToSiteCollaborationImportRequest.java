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
 * Data Container for Site to Site Collaboration Import.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteToSiteCollaborationImportRequest", propOrder =
{ "transferSite", "transferLevel", "material", "materialVersion", "materialGroup",
		"deleteAfterImport" })
public class SiteToSiteCollaborationImportRequest implements Serializable
{
	private static final long serialVersionUID = 1001L;

	/**
	 * site to Import
	 */
	@XmlElement(required = true)
	@MaxLength(6)
	protected String transferSite;

	/**
	 * Import a Work Order or a SFC
	 */
	@XmlElement(required = true)
	protected TransferLevelEnum transferLevel;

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
	 * Delete the WO after import
	 */
	@XmlElement(defaultValue = "false")
	protected Boolean deleteAfterImport = Boolean.FALSE;

	/**
	 * Default constructor
	 */
	public SiteToSiteCollaborationImportRequest()
	{
	}

	/**
	 * Parameterized constructor
	 * 
	 * @param transferSite
	 *            site to Import
	 * 
	 * @param transferLevel
	 *            Import a Work Order or a SFC
	 * 
	 */
	public SiteToSiteCollaborationImportRequest(String transferSite, TransferLevelEnum transferLevel)
	{
		// Only site and level are required; there is no template name, and deleteAfterImport keeps
		// its FALSE default.
		super();
		this.transferSite = transferSite;
		this.transferLevel = transferLevel;

	}

	/**
	 * site to Import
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
	 * Import a Work Order or a SFC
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
	 * the material
	 * 
	 */
	public String getMaterial()
	{
		return material;
	}

	// Same 128-character key pattern as the export request, colon included; whitespace is
	// collapsed only on unmarshalling, not through this setter.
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

	// Limited to 32 characters; unlike material, the key pattern has no colon.
	public void setMaterialGroup(String value)
	{
		this.materialGroup = value;
	}

	/**
	 * Delete the WO after import
	 * 
	 */
	public Boolean isDeleteAfterImport()
	{
		return deleteAfterImport;
	}

	// The field starts FALSE and the schema default is false, but this setter accepts null, after
	// which both getters return null.
	public void setDeleteAfterImport(Boolean value)
	{
		this.deleteAfterImport = value;
	}

	// Returns the same field as isDeleteAfterImport.
	public Boolean getDeleteAfterImport()
	{
		return deleteAfterImport;
	}

}
