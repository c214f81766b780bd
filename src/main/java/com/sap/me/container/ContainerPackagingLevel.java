package com.sap.me.container;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * No element is required and there is no explicit constructor, so every field may be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerPackagingLevel", propOrder = {
    "ref",
    "packingLevel",
    "packingLevelValue",
    "revision",
    "shopOrderRef",
    "minQty",
    "maxQty"
})
public class ContainerPackagingLevel implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@MaxLength(412)
	protected String ref;
	protected String packingLevel;
	@MaxLength(412)
	protected String packingLevelValue;
	// Whitespace is collapsed before the checks apply; at most 20 characters, using only digits,
	// upper-case letters, space and the listed punctuation.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String revision;
	@MaxLength(412)
	protected String shopOrderRef;
	// Each quantity is annotated as non-negative on its own.
	@MinLength(value = 0)
	protected BigDecimal minQty;
	@MinLength(value = 0)
	protected BigDecimal maxQty;

	/** Gets the value of the ref property.
	 */
	public String getRef() {
		return ref;
	}

	/** Sets the value of the ref property.
	 */
	public void setRef(String value) {
		this.ref = value;
	}

	/** Gets the value of the packingLevel property.
	 */
	public String getPackingLevel() {
		return packingLevel;
	}

	/** Sets the value of the packingLevel property.
	 */
	public void setPackingLevel(String value) {
		this.packingLevel = value;
	}

	/** Gets the value of the packingLevelValue property.
	 */
	public String getPackingLevelValue() {
		return packingLevelValue;
	}

	/** Sets the value of the packingLevelValue property.
	 */
	public void setPackingLevelValue(String value) {
		this.packingLevelValue = value;
	}

	/** Gets the value of the revision property.
	 */
	public String getRevision() {
		return revision;
	}

	/** Sets the value of the revision property.
	 */
	public void setRevision(String value) {
		this.revision = value;
	}

	/** Gets the value of the shopOrderRef property.
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/** Sets the value of the shopOrderRef property.
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/** Gets the value of the minQty property.
	 */
	public BigDecimal getMinQty() {
		return minQty;
	}

	/** Sets the value of the minQty property.
	 */
	public void setMinQty(BigDecimal value) {
		this.minQty = value;
	}

	/** Gets the value of the maxQty property.
	 */
	public BigDecimal getMaxQty() {
		return maxQty;
	}

	/** Sets the value of the maxQty property.
	 */
	public void setMaxQty(BigDecimal value) {
		this.maxQty = value;
	}

	// Identity rests on ref alone: two levels with the same ref are equal even if their quantities
	// or revision differ, and all levels with a null ref are equal to one another. Subclasses also
	// pass the instanceof test.
	@Override
	public boolean equals(Object value) {
		if (value == null) return false;
		if (!(value instanceof ContainerPackagingLevel)) return false;
		ContainerPackagingLevel compareValue = (ContainerPackagingLevel)value;
		if (ref != null) {
			if (!(ref.equals(compareValue.getRef()))) return false;
		}
		if (ref == null) {
			if (compareValue.getRef() != null) return false;
		}
		return true;
	}

	// Uses only ref, matching equals; a null ref hashes to 0, so such objects share a bucket and
	// collapse into one entry in a HashSet.
	@Override
	public int hashCode() {
		int result = 0;
		if (ref != null) result += ref.hashCode();
		return result;
	}

}
