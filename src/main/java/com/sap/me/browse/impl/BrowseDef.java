package com.sap.me.browse.impl;

import com.sap.me.frame.Data;
import com.sap.me.system.common.ApplicationMessage;
import com.sap.me.system.common.ItemMap;
import com.sap.me.system.common.TableColumnDef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class defines the behavior of the BrowseDef
 *
 * The base type of or derive, for the Browse/Table Definition classes.
 *
 *
 */
public class BrowseDef implements Serializable {
	public static String _classRevision = "$Revision$";

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -7921419883952220574L;

	private ArrayList tableColDefList = null;
	private ArrayList headerKeyList = null;
	private ArrayList colSequenceList = null;
	private TableColumnDef[] colDefAr = null;
	private ApplicationMessage title = null;
	private String titleKey = null;
	private ApplicationMessage cancelConfirmationTitle = null;
	private ApplicationMessage cancelConfirmationMessage = null;
	private boolean overriden = false;

	public static final String PRIMARY = "PRIMARY";
	public static final String REVISION = "REVISION";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String STATUS = "STATUS";
	public static final String TYPE_OR_STATE = "TYPE_OR_STATE";
	public static final String CURRENT_REVISION = "CURRENT_REVISION";

	/**
	 * The Constructor.
	 */
	public BrowseDef() {
		// Capacity six matches the six standard columns the helper methods add.
		tableColDefList = new ArrayList(6);

	}

	/**
	 * Sets the standard browse title: %browsefor.default.TEXT% with the
	 * BROWSE_FIELD parameter taken from the titleKey.
	 */
	public void setStandardTitleKey(String titleKey) {
		// Only this setter records titleKey; setTitleKey builds a title but leaves getTitleKey
		// returning the earlier value.
		this.titleKey = titleKey;
		title = new ApplicationMessage("browsefor.default.TEXT", new Data("BROWSE_FIELD", new ItemMap(titleKey, null,
				titleKey)));
	}

	/** Allows the use of a title without parameters. */
	public void setTitleKey(String titleKey) {
		// The key is used as the whole message, with no BROWSE_FIELD parameter.
		title = new ApplicationMessage(titleKey);
	}

	/** Returns an ApplicationMessage based on the set titleKey. */
	public ApplicationMessage getTitle() {
		return title;
	}

	/** Sets the Cancel Confirmation Title key. */
	public void setCancelTitleKey(String key) {
		cancelConfirmationTitle = new ApplicationMessage(key);
	}

	/** Sets the Cancel Confirmation Message key. */
	public void setCancelMessageKey(String key) {
		cancelConfirmationMessage = new ApplicationMessage(key);
	}

	/** Gets the default browse cancel title, or the set value. */
	public ApplicationMessage getCancelConfirmationTitle() {
		if (cancelConfirmationTitle == null) {
			// Defaults lazily to the standard cancel title unless setCancelTitleKey ran first;
			// once created, the default is kept.
			cancelConfirmationTitle = new ApplicationMessage("browse.cancelConfirmation.TITLE");
		}
		return cancelConfirmationTitle;
	}

	/** Gets the set browse cancel message. */
	public ApplicationMessage getCancelConfirmationMessage() {
		// There is no default here; this returns null until setCancelMessageKey is called.
		return cancelConfirmationMessage;
	}

	/**
	 * Adds the primary column as the first column.
	 */
	public void addPrimaryColumn(String dbColumnName, String headerKey) {
		addPrimaryColumn(dbColumnName, headerKey, 0);
	}

	public void addPrimaryColumn(String dbColumnName, String headerKey, int index) {
		addColumn(dbColumnName, PRIMARY, headerKey, index);
	}

	/** Adds the revision column as the second column. */
	public void addRevisionColumn(String dbColumnName, String headerKey) {
		addRevisionColumn(dbColumnName, headerKey, 1);
	}

	public void addRevisionColumn(String dbColumnName, String headerKey, int index) {
		addColumn(dbColumnName, REVISION, headerKey, index);
	}

	/** Adds the description column as the third column. */
	public void addDescriptionColumn(String dbColumnName, String headerKey) {
		addDescriptionColumn(dbColumnName, headerKey, 2);
	}

	public void addDescriptionColumn(String dbColumnName, String headerKey, int index) {
		addColumn(dbColumnName, DESCRIPTION, headerKey, index);
	}

	/** Adds the status column as the fourth column. */
	public void addStatusColumn(String dbColumnName, String headerKey) {
		addStatusColumn(dbColumnName, headerKey, 3);
	}

	public void addStatusColumn(String dbColumnName, String headerKey, int index) {
		addColumn(dbColumnName, STATUS, headerKey, index);
	}

	/** Adds the type or state column as the fifth column. */
	public void addTypeOrStateColumn(String dbColumnName, String headerKey) {
		addTypeOrStateColumn(dbColumnName, headerKey, 4);
	}

	public void addTypeOrStateColumn(String dbColumnName, String headerKey, int index) {
		addColumn(dbColumnName, TYPE_OR_STATE, headerKey, index);
	}

	/** Adds the current revision column as the sixth column. */
	public void addCurrentRevisionColumn(String dbColumnName, String headerKey) {
		addCurrentRevisionColumn(dbColumnName, headerKey, 5);
	}

	public void addCurrentRevisionColumn(String dbColumnName, String headerKey, int index) {
		addColumn(dbColumnName, CURRENT_REVISION, headerKey, index);
	}

	/**
	 * This method provides the basic functionality to add data regarding a column to
	 * the Table Def
	 *
	 * @param dbColumnName
	 *            name of column in db or computed column expression
	 * @param viewColumnName
	 *            name of column in the view table
	 * @param headerKey
	 *            key from properties file
	 * @param index
	 *            position of the column
	 */
	public void addColumn(String dbColumnName, String viewColumnName, String headerKey, int index) {
		// ArrayList.add(index, ...) shifts later columns right and throws
		// IndexOutOfBoundsException when index exceeds the current size. The default indexes 0 to
		// 5 therefore only work when columns are added in that order; for example,
		// addRevisionColumn at index 1 needs a column already at 0.
		tableColDefList.add(index, new TableColumnDef(dbColumnName, viewColumnName, headerKey));
	}

	/**
	 * This method provides the number of columns in the table.
	 *
	 * @return the number of columns in the table.
	 */
	public int getNumColumns() {
		// colDefAr is built by init; before init runs it is null.
		return colDefAr.length;
	}

	/**
	 * Return the Column Definition with the given index.
	 *
	 * @param i
	 *            the column index
	 */
	public TableColumnDef getColumnDef(int i) {
		// Indexes follow the order fixed by init, from 0 to getNumColumns() - 1.
		return colDefAr[i];
	}

	/**
	 * Retrun the List of the column sequence.
	 *
	 * @return List
	 */
	public List getColumnSequenceList() {
		return colSequenceList;
	}

	/**
	 * Return the List of the keys for the column headers for this table def.
	 *
	 * @return List
	 */
	public List getHeaderKeyList() {
		return headerKeyList;
	}

	/**
	 * Initializes the BrowseDef.
	 *
	 */
	protected void init() {
		// Runs only once. After colDefAr exists, columns added later reach neither the array nor
		// the header and sequence lists.
		if (colDefAr == null) {
			tableColDefList.trimToSize();
			headerKeyList = new ArrayList(tableColDefList.size());
			colSequenceList = new ArrayList(tableColDefList.size());
			colDefAr = new TableColumnDef[tableColDefList.size()];
			for (int i = 0; i < colDefAr.length; i++) {
				colDefAr[i] = (TableColumnDef) tableColDefList.get(i);
				// The array and both lists share positions, so index i in each refers to the same
				// column.
				headerKeyList.add(i, colDefAr[i].getViewHeaderKey());
				colSequenceList.add(i, colDefAr[i].getViewColumnName());
			}
		}
	}

	/**
	 * Returns the titleKey.
	 *
	 * @return the titlekey
	 */
	public String getTitleKey() {
		return titleKey;
	}

	/**
	 * Method used to determine whether the widget behaviour of this browse definition has been overriden.
	 *
	 * @return true if this browse definition has been overriden
	 */
	public boolean isOverriden() {
		return overriden;
	}

	/**
	 * Setter for the overriden attribute to indicate whether the widget behaviour of this browse definition was
	 * overriden by Customer specific code.
	 *
	 * @param overriden
	 *            True if Customer specific logic has been applied to the Widget, else false
	 */
	public void setOverriden(boolean overriden) {
		this.overriden = overriden;
	}
}
