/*
 * Holds search criteria made of a required item name and an optional revision. Each is collapsed
 * of extra whitespace when unmarshalled and is declared with a KeyField pattern. The item pattern
 * admits a colon that the revision pattern lacks.
 */
package com.sap.me.productdefinition;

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
 * Search criteria to match against materials master data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemSearchRequest", propOrder = { "item", "revision" })
public class ItemSearchRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// CollapsedStringAdapter trims the ends and reduces inner whitespace runs to one space, so "
	// AB  C " is unmarshalled as "AB C". Item allows 128 characters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(value = 128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String item;
	// Unlike item, revision is not marked required, and it is limited to 20 characters.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(value = 20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String revision;

	/**
	 * Default constructor
	 */
	public ItemSearchRequest() {
		super();
	}

	/**
	 * Creates a request for the given material.
	 */
	public ItemSearchRequest(String item) {
		// Leaves revision null.
		super();
		this.item = item;
	}

	/**
	 * Material name.
	 */
	public String getItem() {
		return item;
	}

	/**
	 * Material name.
	 */
	public void setItem(String value) {
		this.item = value;
	}

	/**
	 * Material revision.
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * Material revision.
	 */
	public void setRevision(String value) {
		this.revision = value;
	}

}
