package com.sap.me.production;

import java.math.BigDecimal;

/**
 * The fields have package access, so classes in this package can set them without calling the
 * setters.
 */
public class ListConfigColumnDTO
{

	BigDecimal sequence;
	String column;
	/**
	 * A null sortOrder keeps the column out of ListConfigDelegate.getSortOrderColumns.
	 */
	Integer sortOrder;

	/**
	 * @return Returns the column.
	 */
	public String getColumn()
	{
		return column;
	}

	/**
	 * @param column
	 *            The column to set.
	 */
	public void setColumn(String column)
	{
		this.column = column;
	}

	/**
	 * @return Returns the sequence.
	 */
	public BigDecimal getSequence()
	{
		return sequence;
	}

	/**
	 * @param sequence
	 *            The sequence to set.
	 */
	public void setSequence(BigDecimal sequence)
	{
		this.sequence = sequence;
	}

	/**
	 * @return Returns the sortOrder.
	 */
	public Integer getSortOrder()
	{
		return sortOrder;
	}

	/**
	 * @param sortOrder
	 *            The sortOrder to set.
	 */
	public void setSortOrder(Integer sortOrder)
	{
		this.sortOrder = sortOrder;
	}
}
