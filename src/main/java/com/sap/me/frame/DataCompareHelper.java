/*
 * Compares the rows of a before-update Data with the rows of an after-update Data, pairing them by
 * position, and removes each unchanged row from the after-update Data so that only changed rows
 * remain. compareData uses the site to choose the row walk. For each row pair, searchDataRow or
 * searchDataRowForSite decides whether the row changed, and both recurse into nested Data through
 * searchData. Every one of these methods shares the dataEqual field. A mismatch anywhere in a row
 * clears it, and the row walks set it back to true before the next row.
 */
package com.sap.me.frame;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * Description: This class compares two Data Objects and identifies if they are equal or not
 */
public class DataCompareHelper {

	/**
	 * Holds the verdict for the row being compared; the row checks write it and return it.
	 */
	private boolean dataEqual = false;
	Data unmodifiedData;
	Data modifiedData;
	Iterator itr;

	/**
	 * The site must not be null. "*" selects dataCompare, and any other value selects
	 * dataCompareForSite, where a row whose column count differs always counts as changed.
	 * dataAfterUpdate is edited in place.
	 */
	public void compareData(Data dataBeforeUpdate, Data dataAfterUpdate, String site) {

		modifiedData = dataAfterUpdate;
		unmodifiedData = dataBeforeUpdate;

		setDataEqual(true);

		if (site.equals("*")) {
			dataCompare();
		} else {
			dataCompareForSite();
		}

	}

	private void setDataEqual(boolean dataEqual) {
		this.dataEqual = dataEqual;
	}

	private boolean isNullObject(Object o) {
		if (o == null)
			return true;

		return false;
	}

	// Compares the rows of embedded Data elements pairwise
	private void searchData(Data unmodifiedData, Data modifiedData) {

		Data.DataRow unmodifiedRow;
		Data.DataRow modifiedRow;
		boolean equalSoFar = dataEqual;
		// Loops over the modified rows, so unmodifiedData needs at least as many rows. A false
		// flag on entry stays false.
		for (int i = 0; i < modifiedData.dataVect.size(); i++) {
			unmodifiedRow = (Data.DataRow) unmodifiedData.dataVect.elementAt(i);
			modifiedRow = (Data.DataRow) modifiedData.dataVect.elementAt(i);
			equalSoFar = searchDataRow(unmodifiedRow, modifiedRow) && equalSoFar;
		}
		setDataEqual(equalSoFar);

	}

	private void dataCompare() {

		// Both iterators advance together, so row i is compared with row i. If unmodifiedData has
		// fewer rows, the second next() throws NoSuchElementException.
		Iterator iterator = modifiedData.dataVect.iterator();
		Iterator anotherIterator = unmodifiedData.dataVect.iterator();
		while (iterator.hasNext()) {
			Data.DataRow modifiedRow = (Data.DataRow) iterator.next();
			Data.DataRow unmodifiedRow = (Data.DataRow) anotherIterator.next();
			if (searchDataRow(unmodifiedRow, modifiedRow)) {
				// Removing through the iterator keeps the walk valid while the list shrinks.
				iterator.remove();
			}
			// Without this reset, a mismatch in one row would make every later row count as
			// changed.
			setDataEqual(true);
		}

	}

	private void dataCompareForSite() {

		Iterator iterator = modifiedData.dataVect.iterator();
		Iterator anotherIterator = unmodifiedData.dataVect.iterator();
		while (iterator.hasNext()) {
			Data.DataRow modifiedRow = (Data.DataRow) iterator.next();
			Data.DataRow unmodifiedRow = (Data.DataRow) anotherIterator.next();
			if (searchDataRowForSite(unmodifiedRow, modifiedRow)) {
				iterator.remove();
			}
			setDataEqual(true);
		}

	}

	// For checking the SITE
	private boolean searchDataRowForSite(Data.DataRow unmodifiedRow, Data.DataRow modifiedRow) {
		String columnName;
		String unmodifiedValue = null;
		String modifiedValue = null;

		// Here a differing column count means changed, whereas searchDataRow checks that case for
		// an added rule.
		if (unmodifiedRow.table.size() == modifiedRow.table.size()) {

			Enumeration modifiedKeys = modifiedRow.table.keys();
			Enumeration unmodifiedKeys = unmodifiedRow.table.keys();

			while (unmodifiedKeys.hasMoreElements()) {
				columnName = (String) unmodifiedKeys.nextElement();
				// The modified row's key wins, so both tables must list their keys in the same
				// order.
				columnName = (String) modifiedKeys.nextElement();
				Object unmodifiedObject = unmodifiedRow.table.get(columnName);
				Object modifiedObject = modifiedRow.table.get(columnName);

				if (unmodifiedObject instanceof String) {
					unmodifiedValue = (String) unmodifiedObject;
					modifiedValue = (String) modifiedObject;

					// Other string columns are ignored, and only a differing value in one of these
					// two clears the flag.
					if (columnName.equals("SYSTEM_RULE_OVERRIDABLE") || columnName.equals("SYSTEM_RULE_SETTING")) {
						if (!unmodifiedValue.equals(modifiedValue))
							dataEqual = false;
						else
							continue;
					}

				} else if (unmodifiedObject instanceof Data) {
					searchData((Data) unmodifiedObject, (Data) modifiedObject);
				}

			}
		} else {
			setDataEqual(false);
		}

		return dataEqual;
	}

	/**
	 * Returns true when the row counts as unchanged. With equal column counts it matches columns
	 * by name. Otherwise it checks whether the only difference is an added rule.
	 */
	private boolean searchDataRow(Data.DataRow unmodifiedRow, Data.DataRow modifiedRow) {
		String columnName;
		String unmodifiedValue = null;
		String modifiedValue = null;

		if (unmodifiedRow.table.size() == modifiedRow.table.size()) {

			Enumeration unmodifiedKeys = unmodifiedRow.table.keys();

			while (unmodifiedKeys.hasMoreElements()) {
				columnName = (String) unmodifiedKeys.nextElement();
				Object unmodifiedObject = unmodifiedRow.table.get(columnName);
				Object modifiedObject = modifiedRow.table.get(columnName);

				if (unmodifiedObject instanceof String) {
					unmodifiedValue = (String) unmodifiedObject;
					modifiedValue = (String) modifiedObject;

					// If the modified value is null or differs, the row counts as changed.
					if (columnName.equals("SYSTEM_RULE_OVERRIDABLE") || columnName.equals("SYSTEM_RULE_SETTING")) {
						if (!unmodifiedValue.equals(modifiedValue))
							dataEqual = false;
						else
							continue;
					}

				} else if (unmodifiedObject instanceof Data) {

					searchData((Data) unmodifiedObject, (Data) modifiedObject);
				}

			}
		} else // Case of adding new rules
		{
			String sysRuleValue = null;
			boolean sysRuleOverridable = false;

			Object unmodifiedObject;
			Object modifiedObject;
			Enumeration unmodifiedKeys = unmodifiedRow.table.keys();
			Enumeration modifiedKeys = modifiedRow.table.keys();

			// Keys are paired by enumeration position, not by name. Once the shorter unmodified
			// enumeration runs out, columnName stays null and so does unmodifiedObject.
			while (modifiedKeys.hasMoreElements()) {
				columnName = null;
				if (unmodifiedKeys.hasMoreElements())
					columnName = (String) unmodifiedKeys.nextElement();
				String columnNameMod = (String) modifiedKeys.nextElement();

				unmodifiedObject = null;
				if (columnName != null)
					unmodifiedObject = unmodifiedRow.table.get(columnName);

				modifiedObject = modifiedRow.table.get(columnNameMod);

				if (columnNameMod.equalsIgnoreCase("SYSTEM_RULE_SETTING")) {
					if (modifiedObject instanceof Data) {
						sysRuleValue = ((Data) modifiedObject).getString("SYSTEM_RULE_SETTING", null);
					} else {
						sysRuleValue = (String) modifiedObject;
					}
				}

				if (columnNameMod.equals("SYSTEM_RULE_OVERRIDABLE")) {
					// The unmodified value of the same column must be a String here. A missing
					// one counts as changed.
					unmodifiedValue = (String) unmodifiedRow.table.get(columnNameMod);
					modifiedValue = (String) modifiedObject;
					sysRuleOverridable = unmodifiedValue != null && unmodifiedValue.equals(modifiedValue);
				}

				// Each pass overwrites the flag, so only the last modified key decides. Example:
				// unmodified has 2 keys and modified has 3. The third key has no partner, so the
				// row counts as unchanged only if that key's value is a String, an earlier
				// SYSTEM_RULE_SETTING passed Utils.isEmpty, and SYSTEM_RULE_OVERRIDABLE was equal.
				if ((isNullObject(unmodifiedObject)) && (modifiedObject instanceof String)) {

					if ((sysRuleValue != null) && (Utils.isEmpty(sysRuleValue)) && (sysRuleOverridable == true)) {
						setDataEqual(true);
					} else {
						setDataEqual(false);
					}
				} else {
					setDataEqual(false);
				}
			}

		}

		return dataEqual;
	}

}
