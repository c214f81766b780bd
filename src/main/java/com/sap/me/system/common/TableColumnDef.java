package com.sap.me.system.common;

import java.io.Serializable;

/**
 * TableColumnDef defines table elements for a table definition for
 * non-tabular business objects, such as code browsers, schedule plans, and so on.
 *
 * <p> Applications use this class to map elements from a business command result set to the
 *	 columns displayed in the view.</p>
 *
 */

public class TableColumnDef implements Serializable
{
    /** This field contains the value of the Revision number in the version control system. */
    public static String _classRevision = "$Revision: #1 $";

	/** The name of the database table column definition */
	private String dbColumnName = null;
	/** The name of the view column definition */
	private String viewColumnName = null;
	/** The resource key for the column header */
	private String viewHeaderKey = null;


	/**
	 * Creates a table column definition using the database name,
	 * view element name and view header resource key.
	 *
	 * <p>Example: <code>
	 *	TableColumnDef colDef = new TableColumnDef("PART_DESCRIPTION","partDescription","label.name.part_desc_text");
	 * </code></p>.
	 *
	 * @param dbColumnName the database name for the column
	 * @param viewColumnName the view name for the column
	 * @param viewHeaderKey the resource key for the columns header value
	 */

	public TableColumnDef(String dbColumnName, String viewColumnName, String viewHeaderKey)
	{
		// Values are stored as given, with no null check, and never change afterwards because the
		// class has no setters.
		this.dbColumnName = dbColumnName;
		this.viewColumnName = viewColumnName;
		this.viewHeaderKey = viewHeaderKey;
	}

	/** Get the database name of the column. */
	public String getDBColumnName()
	{
		return this.dbColumnName;
	}

	/** Get the view name of the column. */
	public String getViewColumnName()
	{
		return this.viewColumnName;
	}


	/** Get the view resource key of the column header. */
	public String getViewHeaderKey()
	{
		return this.viewHeaderKey;
	}

	/** Return this TableColumnDef as a String. */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		// With the constructor example above this prints "db column name=PART_DESCRIPTION, view
		// column name=partDescription, view header key=label.name.part_desc_text".
		sb.append("db column name=" ).append( this.getDBColumnName() ) ;
		sb.append(", view column name=").append(this.getViewColumnName());
		sb.append(", view header key=").append(this.getViewHeaderKey());
		return sb.toString();
	}
}
