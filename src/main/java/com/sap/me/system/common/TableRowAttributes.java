package com.sap.me.system.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * TableRowAttributes is used to store information about how to display a table row.
 *
 */
public class TableRowAttributes implements Serializable
{
    /** This field contains the value of the Revision number in the version control system. */
    public static String _classRevision = "$Revision: #1 $";

	// row attribute
	private DisplayAttributes rowAttrs = null;
	// row select attribute
	private DisplayAttributes rowSelectAttrs = null;
	// map of cell attributes
	private Map rowCellAttrs = null;

    public TableRowAttributes()
    {
    }

	/**
	 * Set the row attributes
	 *
	 */
	public void setRowAttributes(DisplayAttributes attrs)
	{
		this.rowAttrs = attrs;
	}

	/**
	 * Set row selection attributes
	 *
	 */
	public void setRowSelectAttributes(DisplayAttributes attrs)
	{
		this.rowSelectAttrs = attrs;
	}

	/**
	 * Set attributes for a table row cell
	 *
	 */
	public void setRowCellAttributes(String colName, DisplayAttributes attrs)
	{
		// The cell map is created on first use, so rows without cell attributes carry no map.
		if( this.rowCellAttrs == null )
			rowCellAttrs = new HashMap();
		// Keyed by column name; a second call for the same column replaces the earlier attributes,
		// and a null attrs is stored as given.
		rowCellAttrs.put(colName, attrs );
	}

	/**
	 * Retrieve the attributes for a table row
	 *
	 */
	public DisplayAttributes getRowAttributes()
	{
		return this.rowAttrs;
	}

	/**
	 * Retrieve the selection attributes for a table row
	 *
	 */
	public DisplayAttributes getRowSelectAttributes()
	{
		return this.rowSelectAttrs;
	}

	/**
	 * Retrieve the attributes for a table row cell
	 *
	 */
	public DisplayAttributes getRowCellAttributes(String colName)
	{
		// Returns null both when no attributes were set for the column and when null was stored
		// for it.
		if( this.rowCellAttrs != null )
			return (DisplayAttributes) this.rowCellAttrs.get(colName);
		else
			return null;
	}

}
