package com.sap.me.production;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, so the getters and setters play no part in marshalling.
 * propOrder fixes row before column in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessLotMemberPosition", propOrder = { "row", "column" })
public class ProcessLotMemberPosition implements Serializable {
	private static final long serialVersionUID = 1001L;
	// Both coordinates are nullable BigDecimal objects, and the setters store whatever they are
	// given without a range check.
	@MinLength(0)
	protected BigDecimal row;
	@MinLength(0)
	protected BigDecimal column;

	/**
	 * Returns the attribute description for: row
	 */
	public BigDecimal getRow() {
		return this.row;
	}
	
	/**
	 * Sets the attribute description for: row
	 */
	public void setRow(BigDecimal row) {
		this.row = row;
	}
	
	/**
	 * Returns the attribute description for: column
	 */
	public BigDecimal getColumn() {
		return this.column;
	}
	
	/**
	 * Sets the attribute description for: column
	 */
	public void setColumn(BigDecimal column) {
		this.column = column;
	}
	
}
