package com.sap.me.inventory;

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
 * <p>This is the input structure for the get master data service operation.</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryKeyData", propOrder = { "inventoryRef", "site", "inventory" })
public class InventoryKeyData implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// inventoryRef may hold up to 412 characters and has no pattern or whitespace adapter.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String inventoryRef;
	// site is bound in the common namespace, not this type's own, so callers must send it in that
	// namespace. It allows 6 characters and no '#'.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;
	// inventory follows the inventory id pattern, which admits '#'.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String inventory;

	// JAXB requires this constructor. All three required fields stay null until set.
	public InventoryKeyData() {
	}

	/**
	 * @param inventoryRef inventory reference
	 * @param site site name
	 * @param inventory inventory entry
	 */
	public InventoryKeyData(String inventoryRef, String site, String inventory) {
		super();
		this.inventoryRef = inventoryRef;
		this.site = site;
		this.inventory = inventory;
	}

	/**
	 * @return the inventoryRef
	 */
	public String getInventoryRef() {
		return inventoryRef;
	}

	/**
	 * @param value the inventoryRef to set
	 */
	public void setInventoryRef(String value) {
		this.inventoryRef = value;
	}

	/**
	 * @return the site
	 */
	public String getSite() {
		return site;
	}

	/**
	 * @param value the site to set
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * @return the inventory
	 */
	public String getInventory() {
		return inventory;
	}

	/**
	 * @param value the inventory to set
	 */
	public void setInventory(String value) {
		this.inventory = value;
	}

}
