package com.sap.me.frame;

/**
 * This interface was introduced in order to abstract of Data and BasicBOBean:
 * both are able to hold sets of data in "key - table row number - value"
 * manner.
 */
public interface DataSetInterface {
	/**
	 * @return return size of set along all keys
	 */
	int size();

	/**
	 * @param key
	 *            key for column
	 * @param row
	 *            row index
	 * @return scalar value from table, null if absent
	 */
	Object get(String key, int row);

	/**
	 * @param key
	 *            column to set
	 * @param value
	 *            value to set
	 * @param row
	 *            row index
	 */
	void put(String key, Object value, int row);
}
