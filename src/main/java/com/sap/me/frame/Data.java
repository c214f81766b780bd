package com.sap.me.frame;

import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.frame.xml.XMLBuilder;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.naming.Context;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Representation of a Data object capable of storing:
 * <br>
 * <ul>
 * <li>String key-value pairs</li>
 * <li>Object key-value pairs</li>
 * <li>Arbitrarily set of nested Data objects, also identified by key</li>
 * </ul>
 * It supports translation to and from XML, and to Vectors and HTML.
 */
public class Data implements Cloneable, Serializable, Iterable<Data>, DataSetInterface {

    static final Integer MINUS_ONE = new Integer(-1);
    protected DataVector dataVect; // Store rows of data
    private Index index = new Index();
    private static final String COMPARATOR_SERVICE = "DataComparatorFactory"; // service name of the comparator factory

    /**
     * Default Data constructor.
     */

    public Data() {
        dataVect = new DataVector();
    }

    /**
     * Data constructor.
     * @param initialCapacity the number of rows.
     */
    public Data(int initialCapacity) {
        // Only the initial capacity is clamped; the new Data still has zero rows until a put.
        dataVect = new DataVector(((initialCapacity <= 0) ? 1 : initialCapacity));
    }

    /**
     * Data constructor.
     * @param name
     * @param value
     */
    public Data(String name, Object value) {
        // The put below creates row 0, so this Data starts with one row.
        this(1); // this becomes the constructor with one parm

        put(name, value);
    }

    /**
     * @param oldData the Data whose rows are shared with the new object
     */
    protected Data(Data oldData) {
        this();
        // The new object shares the row list, so row changes made through either object show in
        // both. Its index starts empty and is not updated by the other object's writes.
        this.dataVect = oldData.dataVect;
    }

    /**
     * Return all values in the Data object in human-readable format.
     * @see java.lang.Object#toString()
     *  @return All values in the Data object
     */
    public String toString() {
        if (size() > 0) {
            return toString(0);
        } else {
            return "(empty)";
        }
    }

    private int maxToStringRows = 20;
    private int limitedRows = 10;

    /**
     * Return all values in the Data object in human-readable format, starting with a specified indentation level.
     * If the number rows is larger than Data.maxToStringRows then the first Data.limitedRows will be printed, and then the last Data.limitedRows,
     * separated by a message with the file direction on how to enable to complete printing.
     *   @param indentLevel specifies the level of indentation to use in this Data object's toString.
     *  @return All values in the Data object, starting at the specified indentation level
     */
    public String toString(int indentLevel) {
        StringBuffer s = new StringBuffer();

        StringBuffer lead = new StringBuffer();
        for (int i = 0; i < indentLevel; i++) {
            lead.append("  ");
        }

        String pre = "";
        // Row headers and extra indentation are used only when there are several rows; a single
        // row prints its fields directly.
        if (dataVect.size() > 1) {
            indentLevel++;
            pre = lead.toString();
        }
        // With 20 or more rows and full printing off, only the first 10 and last 10 rows are
        // printed. Example: 25 rows print rows 0 to 9, a note that 5 rows were skipped, then rows
        // 15 to 24. At exactly 20 rows the note says 0 rows skipped.
        if (dataVect.size() >= maxToStringRows && !Utils.isPrintFullData()) {
            // Data.maxToStringRows have been reached and the flag that disables this limit is disabled.
            // First rows
            for (int i = 0; i < limitedRows; i++) {
                if (i == 0) {
                    s.append("\n");
                }
                s.append(pre).append("Row[").append(i).append("]:\n");
                DataRow d = (DataRow)dataVect.elementAt(i);
                s.append(d.toString(indentLevel));
            }

            // Last rows
            int ignoredRows = dataVect.size() - (limitedRows * 2);
            s.append("\n")
                .append(lead)
                .append("  ...  ")
                .append(ignoredRows)
                .append(" rows skipped.  See Admin.jsp to enable printing of all rows.\n\n");

            for (int i = 0; i < limitedRows; i++) {
                int row = dataVect.size() - limitedRows + i;
                if (row == 0) {
                    s.append("\n");
                }
                s.append(pre).append("Row[").append(row).append("]:\n");
                DataRow d = (DataRow)dataVect.elementAt(row);
                s.append(d.toString(indentLevel));
            }
        } else {
            for (int i = 0; i < dataVect.size(); i++) {
                if (dataVect.size() > 1) {
                    if (i == 0) {
                        s.append("\n");
                    }
                    s.append(pre).append("Row[").append(i).append("]:\n");
                }
                DataRow d = (DataRow)dataVect.elementAt(i);
                s.append(d.toString(indentLevel));
            }

        }

        return s.toString();
    }

    /**
     * Getter of the interface
     */
    public int size() {
        return dataVect.size();
    }

    /**
     * Indexes the specified column. This index will be used in the find methods. If index already exists,
     * it will be recreated.<p>
     *
     * Proper indexing can substantially increase the speed of find methods, if you have to search in a big
     * table and if this operation is executed on the entire table.
     *
     */
    public void indexColumn(String column) {
        // A null column name is ignored.
        if (column == null) return;
        index.indexColumn(column);
    }

    /**
     * Returns flag that indicates if the specified column is indexed.
     */
    public boolean isColumnIndexed(String column) {

        return index.isIndexed(column);
    }

    /**
     * Returns flag that indicates if there is at least one column indexed.
     */
    public boolean isIndexed() {
        return !index.isEmpty();
    }

    /**
     * Rebuilds the index of the specified column. The former index of
     * the column will be discarded.
     */
    public void rebuildIndex(String column) {
        // Re-indexing discards the column's old index and builds it again from the current rows.
        indexColumn(column);
    }

    /**
     * Rebuilds the index of all indexed columns
     */
    public void rebuildAllIndexes() {
        if (index.isEmpty()) {
            return;
        }

        // rebuildIndex replaces the value of a key that is already present. HashMap does not count
        // that as a structural change, so iterating the key set here does not fail.
        Set indexedColumns = index.getIndexedColumns();
        for (Iterator iterator = indexedColumns.iterator(); iterator.hasNext();) {
            String column = (String)iterator.next();
            rebuildIndex(column);
        }

    }

    /**
     * For debugging purposes only.
     */
    String indexDebugInfo(String column) {
        return index.debugInfo(column);
    }

    /**
     * Getter of the interface
     */
    public Object get(String name) {
        return get(name, 0);
    }

    /**
     * Getter of the interface
     */
    public Object get(String name, int n) {
        // Rows past the end read as null; n must not be negative.
        if ((n + 1) > dataVect.size()) {
            return null;
        }

        DataRow d = (DataRow)dataVect.elementAt(n);
        Object o = d.get(name);

        // Perform date type validation
        Utils.dateTypeValidation(o);

        return o;
    }

    /**     *
     * @param name specify the name of the type of object returned
     * @return the specified handle
     */
    public BOHandle getHandle(String name) {
        return getHandle(name, 0);
    }

    /**     *
     * @param n specify the index value
     */
    public BOHandle getHandle(String name, int n) {
        return getHandle(name, n, name);
    }

    /**
     * keyName selects the field. objectName selects the bundle entries used when the field holds
     * handle parameters as a nested Data.
     */
    public BOHandle getHandle(String keyName, int n, String objectName) {
        Object o = get(keyName, n);
        if (o instanceof BOHandle) {
            return (BOHandle)o;
        }
        if (o instanceof Data) {
            try {
                // This Data contains the handle parms
                // So we have to construct the Handle string
                String key = objectName + ".name", handleValue;
                // The bean that builds the handle is resolved by name. objectName + ".name" gives
                // the BO name, and that entry gives a class name to which "Bean" is appended. If
                // that class cannot be loaded, the bean is looked up as an EJB by BO name instead.
                String BOName = BundleMgr.EJB_DEF.getString(key);
                CRUDInterface bean;
                try {
                    String className = BundleMgr.EJB_DEF.getString(BOName);
                    Class beanClass = Class.forName(className + "Bean");
                    bean = (CRUDInterface)beanClass.newInstance();
                    Method method = beanClass.getMethod("init", new Class[] { Context.class, boolean.class });
                    method.invoke(bean, new Object[] { JNDIUtils.getInitialContext(), Boolean.TRUE });
                } catch (ClassNotFoundException ex) {
                    bean = (CRUDInterface)ServiceLocator.getEJB(BOName);
                }
                key = objectName + ".table";
                String tableName = BundleMgr.EJB_DEF.getString(key);
                handleValue = bean.buildHandle(BOName, tableName, (Data)o);
                return new BOHandle(handleValue);
            } catch (Exception ex) {
                // Any failure while building the handle is reported through Utils.errorMsg and
                // yields null rather than an exception.
                Utils.errorMsg(ex.getMessage());
                return null;
            }
        } else {
            // Values other than BOHandle, Data and String fail this cast with ClassCastException.
            String s = (String)o;
            if (s == null)
                return null;
            return new BOHandle(s);
        }
    }

    /**
     * Getter of the interface
     */
    public BigDecimal getBigDecimal(String name) {
        return getBigDecimal(name, 0);
    }

    /**
     * Getter of the interface
     */
    public BigDecimal getBigDecimal(String name, int n) {
        return getBigDecimal(name, (NumberGlobalizationServiceInterface)null, n);
    }

    /**
     * Getter of the interface
     */
    public BigDecimal getBigDecimal(String name, NumberGlobalizationServiceInterface numberInvService, int n) {
        if (numberInvService == null) {
            // A null service means the invariant number service is used.
            numberInvService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
        }

        BigDecimal retVal = null;
        Object o = get(name, n);
        if (o == null) {
            retVal = null;
        } else if (o instanceof String) {
            String str = (String)o;
            // An empty string reads as null. A non-empty string the number service rejects raises
            // AppRuntimeException.
            if (Utils.isEmpty(str)) {
                retVal = null;
            } else {
                if (!numberInvService.isValidNumber(NumberFormatStyle.NUMBER, str)) {
                    throw new AppRuntimeException("Invalid number: " + str);
                }
                retVal = numberInvService.parseAsBigDecimal(str);
            }
        } else if (o instanceof BigDecimal) {
            retVal = (BigDecimal)o;
        } else if (o instanceof Number) {
            Number i = (Number)o;
            // Other Number types go through their string form, so a Double 2.7 becomes 2.7.
            retVal = new BigDecimal(i.toString());
        } else {
            throw new ClassCastException("Data key = " + name + ", index = " + n + ", object = " + o.toString() + " expect BigDecimal but coming " + o.getClass().getName());
        }
        return retVal;
    }

    /**
     * Getter of the interface
     */
    public BigDecimal getBigDecimal(String name, int n, BigDecimal defVal) {
        BigDecimal tmpDec = getBigDecimal(name, n);
        if (tmpDec == null) { tmpDec = defVal; }
        return tmpDec;
    }

    /**
     * Getter of the interface
     */
    public BigDecimal getBigDecimal(String name, NumberGlobalizationServiceInterface numberService, int n, BigDecimal defVal) {
        BigDecimal tmpDec = getBigDecimal(name, numberService, n);
        if (tmpDec == null) { tmpDec = defVal; }
        return tmpDec;
    }

    /**
     * Getter of the interface
     */
    public DateTimeInterface getDateTime(String name) {
        DateTimeInterface tmpDateTime = getDateTime(name, 0);
        return tmpDateTime;
    }

    /**
     * Getter of the interface
     */
    public DateTimeInterface getDateTime(String name, int n) {
        DateTimeInterface retVal = null;
        Object o = get(name, n);
        // A String value "" also reads as null. Any other value that is not a date-time fails the
        // cast with ClassCastException.
        if ((o == null) || (o.toString().equals(""))) {
            retVal = null;
        } else if (o instanceof DateTimeInterface) {
            retVal = (DateTimeInterface)o;
        } else {
            retVal = (DateTimeInterface)o;
        }
        return retVal;
    }

    /**
     * Getter of the interface
     */
    public DateTimeInterface getDateTime(String name, int n, DateTimeInterface defVal) {
        DateTimeInterface tmpDateTime = getDateTime(name, n);
        // Uses Utils.isEmptyDateTime rather than a null check, so a date-time it considers empty
        // also yields defVal.
        if (Utils.isEmptyDateTime(tmpDateTime)) { tmpDateTime = defVal; }
        return tmpDateTime;
    }

    /**
     * @see java.lang.Iterable#iterator()
     */
    public Iterator<Data> iterator() {
        return new DataIterator.DataEntry(this);
    }

    /**
     * retrieve an iterator over the data elements matching the specified path.
     * @param path path reference into the data tree
     * @param key the element value matching the iterator path, null will match all nodes
     * @return the iterator returned
     */
    public DataIterator getIterator(String path, String key) {
        return new DataIterator(this, path, key);
    }

    /**
     * Getter of the interface
     */
    public Boolean getBoolean(String name) {
        return getBoolean(name, 0);
    }

    /**
     * Getter of the interface
     */
    public Boolean getBoolean(String name, int n) {
        Object o = get(name, n);
        if (o instanceof Boolean) {
            return (Boolean)o;
        }
        // Values other than Boolean and String fail this cast with ClassCastException. The result
        // is true only for "true" in any letter case; any other text gives false.
        String s = (String)o;
        if (s == null)
            return null;
        return new Boolean(s);
    }

    /**
     * Getter of the interface
     * @return the value of the first row, or defaultValue if there is none
     */
    public boolean getBoolean(String name, boolean defaultValue) {
        Boolean value = getBoolean(name, 0);
        return value == null ? defaultValue : value.booleanValue();
    }

    /**
     * Getter of the interface
     */
    public Boolean getBoolean(String name, int n, Boolean defVal) {
        Boolean tmpBool = getBoolean(name, n);
        if (tmpBool == null) { tmpBool = defVal; }
        return tmpBool;
    }

    /**
     * Getter of the interface
     * @return the value of the first row as text, or null if there is none
     */
    public String getString(String name) {
        return getString(name, null, 0);
    }

    /**
     * Getter of the interface
     * @return the value of row n as text, or null if there is none
     */
    public String getString(String name, int n) {
        return getString(name, null, n);
    }

    /**
     * Getter of the interface
     *
     */
    public String getString(String name, String defaultValue) {
        return getString(name, defaultValue, 0);
    }

    /**
     * Getter of the interface
     *
     * Note that due to array boundary checks in Data.get, defaultValue
     * will be returned if n is out of bounds.
     */
    public String getString(String name, String defaultValue, int n) {
        String retStr = null;

        Object o = get(name, n);
        // defaultValue replaces only null, meaning a missing field or a row out of range. A stored
        // "" is returned as "".
        if (o == null)
            retStr = defaultValue;
        else
            retStr = o.toString();
        return retStr;
    }

    /**
     * Getter of the interface
     * @param name
     * @return integer value: null, if no value is found
     */
    public Integer getInteger(String name) {
        Integer retVal = getInteger(name, 0);
        return retVal;
    }

    /**
     * Getter of the interface
     * @param name specifies the name of this integer.
     * @param n specifies the position of this integer.
     * @return integer value: null, if no value is found
     */
    public Integer getInteger(String name, int n) {
        Integer retVal = getInteger(name, n, null);
        return retVal;
    }

    /**
     * Getter of the interface
     * @param name specifies the name of this integer.
     * @param pos specifies the position of this integer.
     * @param defVal specifies the value that this integer will be set to.
     * @return Integer value: defVal if null.
     */
    public Integer getInteger(String name, int pos, Integer defVal) {
        Integer retVal = defVal;
        Object tmpObj = get(name, pos);
        if (tmpObj == null) {
            retVal = defVal;
        } else if (tmpObj instanceof Integer) {
            retVal = (Integer)tmpObj;
        } else if (tmpObj instanceof String) {
            String tmpStr = (String)tmpObj;
            // Non-numeric text, including "", throws NumberFormatException.
            retVal = new Integer(tmpStr);
        } else if (tmpObj instanceof BigDecimal) {
            BigDecimal tmpDec = (BigDecimal)tmpObj;
            // The fraction is dropped: 12.9 becomes 12.
            int tmpInt = tmpDec.intValue();
            retVal = new Integer(tmpInt);
        } else {
            // Other types are parsed from toString. A Long 5 gives 5, but a Double 5.0 gives
            // "5.0", which throws NumberFormatException.
            String tmpStr = tmpObj.toString();
            retVal = new Integer(tmpStr);
        }
        return retVal;
    }

    /**
     * Setter of the interface
     */
    public void put(String name, Object value) {
        put(name, value, 0);
    }

    /**
     * Setter of the interface
     */
    public void put(String name, Object value, int n) {
        // Perform data type validation
        Utils.dateTypeValidation(value);

        boolean updateIndex = index.isIndexed(name);

        // make sure we have enough rows
        if (dataVect.size() < (n + 1)) {
            // Missing rows up to n are added empty. Example: put at n = 3 on an empty Data leaves
            // four rows, with only row 3 holding the value.
            int nNeeded = (n + 1) - dataVect.size();
            for (int i = 0; i < nNeeded; i++) {
                dataVect.addElement(new DataRow());
                if (updateIndex) {
                    index.createIndexEntry(name, null, new Integer(n));
                }
            }
        }

        DataRow d = (DataRow)dataVect.elementAt(n);
        // A null value removes the field from the row instead of storing null, so put(name, null)
        // deletes it.
        d.put(name, value);

        if (updateIndex) {
            index.updateIndexEntry(name, value, new Integer(n));
        }
    }

    /**
     * Copy only a name field from one Data object to another.  The
     * receiving Data may be nonempty, and may contain the field
     * already, but if not, the field will be added.  Only row zero
     * is considered.
     */
    public void copyFrom(String name, Data data) {
        // A field absent in the source reads as null, which removes the field here.
        put(name, data.get(name, 0), 0);
    }

    /**
     * Copy only a row from one Data object to another.  The
     * receiving Data may be nonempty.  If the receiving Data is
     * empty, then it will be filled with row zero.  Otherwise,
     * the row will be appended.
     */

    public void addRowFrom(int row, Data srcData) {
        // An existing single row with no fields is reused as the destination instead of appending
        // after it. An empty source row adds no row at all, since rows are only created by put.
        int destRow = dataVect.size();
        if (destRow == 1) {
            Enumeration e = getElementNames(0);
            if (!e.hasMoreElements()) {
                destRow = 0;
            }
        }

        // Move the name, value pairs from source to destination
        Enumeration e = srcData.getElementNames(row);
        while (e.hasMoreElements()) {
            String name = (String)e.nextElement();
            put(name, srcData.get(name, row), destRow);
        }
    }

    /**
     * Add all rows from another Data object to the end of this Data object.
     * @param srcData
     * @param conversionMap
     */
    public void addAllRowsFrom(Data srcData, Map conversionMap) {
        if (srcData == null) {
            return;
        }
        if (conversionMap == null) {
            boolean updateIndex = !this.index.isEmpty();
            int rowStartUpdateFrom = this.dataVect.size();
            // The source's DataRow objects are added as they are, not copied, so both Data share
            // those rows afterwards.
            this.dataVect.addAll(srcData.dataVect);

            if (updateIndex) {
                updateAllColumnIndexesStartingWithRow(rowStartUpdateFrom);
            }

            return;
        }

        // With a conversion map, values are copied into new rows under renamed keys, and keys the
        // map does not list keep their names. Source row i lands at position size() + i.
        int index = this.size();
        for (int i = 0; i < srcData.size(); i++, index++) {
            for (Enumeration enumeration = srcData.getElementNames(i); enumeration.hasMoreElements();) {
                String key = (String)enumeration.nextElement();
                String resultKey = (String)conversionMap.get(key);
                resultKey = (resultKey == null) ? key : resultKey;
                put(resultKey, srcData.get(key, i), index);
            }
        }
    }

    /**
     * Add all rows from another Data object to the end of this Data object.
     * @param srcData Source data.
     */
    public void addAllRowsFrom(Data srcData) {
        addAllRowsFrom(srcData, (Map)null);
    }

    /**
     * Remove specific row from the Data.
     * @param n the index of the row to be removed
     */
    public void removeRow(int n) {
        // n must not be negative; rows at or past size() are ignored.
        if (dataVect.size() > n) {
            dataVect.removeElementAt(n);

            // Rows after n have moved down by one. Each is re-keyed under its new number, then the
            // entry for the old last position, now past the end, is dropped. Example: removing row
            // 1 of 4 re-keys rows 1 and 2 and drops row 3.
            boolean updateIndex = !index.isEmpty();
            if (updateIndex) {
                Set indexedColumns = index.getIndexedColumns();
                for (Iterator iterator = indexedColumns.iterator(); iterator.hasNext();) {
                    String column = (String)iterator.next();
                    for (int i = n; i < dataVect.size(); i++) {
                        index.updateIndexEntry(column, get(column, i), new Integer(i));
                    }
                    index.removeIndexEntry(column, new Integer(dataVect.size()));
                }
            }
        }
    }

    /**
     * Inserts new DataRow to the Data object specified.
     *
     * @param n the row to where a new DataRow will be inserted.
     */
    public void insertRow(int n) {
        // Inserts only before an existing row; n at or past size() does nothing, so insertRowAfter
        // on the last row adds no row. Later rows move up by one and are re-keyed in the index.
        if (dataVect.size() > n) {
            dataVect.insertElementAt(new DataRow(), n);
            updateAllColumnIndexesStartingWithRow(n);
        }
    }

    /**
     * Inserts new DataRow to the Data vector at the specified position.
     * Use these methods in order to retain link from master to details.
     * <br>
     *
     * @param rowMap The new row to be inserted.
     * @param row The index where the row should be inserted.
     */
    public void insertRow(Hashtable rowMap, int row) {
        // Unlike insertRow(int), row may equal size(), which appends. The given Hashtable becomes
        // the row's storage directly, so later changes to it show in this Data.
        if (dataVect.size() >= row) {
            dataVect.insertElementAt(new DataRow(rowMap), row);
            updateAllColumnIndexesStartingWithRow(row);
        }
    }

    /**
     * Inserts a row of the specified source Data into this Data at the specified index.
     * @param row the row of the source Data to be inserted
     * @param srcData the Data the row is copied from
     * @param destRow allocated for putting new row
     */
    public void insertRowFrom(int row, Data srcData, int destRow) {
        // When row 0 has no fields, including on an empty Data, the copied row goes to row 0
        // whatever destRow says. When destRow equals size(), insertRow does nothing and the puts
        // below create the row, so the call appends.
        Enumeration e = getElementNames(0);
        if (!e.hasMoreElements()) {
            destRow = 0;
        } else {
            insertRow(destRow);
        }

        // Move the name, value pairs from source to destination
        e = srcData.getElementNames(row);
        while (e.hasMoreElements()) {
            String name = (String)e.nextElement();
            put(name, srcData.get(name, row), destRow);
        }
    }

    /**
     * Executes inserting of a new DataRow.
     *
     * @param n the row index after which the new DataRow will be inserted.
     *
     */
    public void insertRowAfter(int n) {
        insertRow(n + 1);
    }

    /**
     * Executes deleting existed row from the Data object.
     *
     * @param n the row index in the Data that will be deleted.
     */
    public void deleteRow(int n) {
        removeRow(n);
    }

    /**
     * Executes deleting existed row from the Data object. Start from the end of the array.
     *
     * @param n the row index of the first row that will be deleted.
     */
    public void deleteRowsFrom(int n) {
        int size = dataVect.size();
        if (size > n) {
            // Removing from the last row downward means no surviving row shifts. Each removeRow
            // then only drops one index entry instead of re-keying the tail.
            for (int i = size - 1; i >= n; i--) {
                removeRow(i);
            }
        }
    }

    /**
     * Clears all records in Data object.
     */
    public void clear() {
        if (dataVect.size() > 0) {
            // A fresh list is assigned instead of clearing the old one, so any Data sharing the
            // old rows keeps them. removeAllIndexes forgets the indexed columns themselves. Later
            // puts are not indexed until indexColumn is called again. An already empty Data keeps
            // its indexed columns.
            dataVect = new DataVector();
            index.removeAllIndexes();
        }
    }

    /**
     * Clones one row to the same Data object and returns new row index created.
     *
     * @param row the row specified to copy from
     * @return The new row index that's been cloned from the specified row
     */
    public int cloneRow(int row) {
        DataRow source = (DataRow)dataVect.elementAt(row);
        // Nested Data values in the copy are cloned; other values are shared with the source row.
        DataRow dest = (DataRow)source.clone();
        row = dataVect.size();
        dataVect.addElement(dest);
        updateAllColumnIndexesStartingWithRow(dataVect.size() - 1);
        return row;
    }

    /**
     * Clones all rows/columns of the Data object to a new Data.
     *
     * @return A new Data object comparable to the already allocated one
     */
    public Object clone() {
        Data dest = new Data();

        for (int i = 0; i < size(); i++) {
            DataRow sourceRow = (DataRow)dataVect.elementAt(i);
            dest.dataVect.addElement(sourceRow.clone());
        }

        // Rows are copied to dest first because indexColumn builds the index from dest's own rows.
        // Indexing before the copy would leave every entry missing.
        if (isIndexed()) {
            // create new index with the same column set as this Data
            dest.index = new Index();
            Set indexedColumns = index.getIndexedColumns();
            for (Iterator iterator = indexedColumns.iterator(); iterator.hasNext();) {
                String column = (String)iterator.next();
                dest.indexColumn(column);
            }
        }

        return dest;
    }

    /**
     * Compare a specified Data to this Data.
     *
     * @return <code>true</code> if the specified Data has the same rows as this Data.
     * <code>false</code> otherwise.
     */
    public boolean equals(Object compData) {
        if (compData == null)
            return false;
        if (!(compData instanceof Data))
            return false;

        if (!(dataVect.equals(((Data)compData).dataVect)))
            return false;

        return true;
    }

    /**
     * Getter of the interface.
     */
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Retrieves an enumeration of all attribute names.
     *
     *  @param row allocated for getting attribute
     */
    public Enumeration getElementNames(int row) {
        // An out-of-range row yields an empty enumeration instead of an exception. Names come from
        // a Hashtable, so their order is unspecified. That order carries into toString,
        // toXMLString and the toHTMLString columns.
        if ((row + 1) > size()) {
            return (new Hashtable()).keys();
        }
        DataRow source = (DataRow)dataVect.elementAt(row);
        return source.getElementNames();
    }

    /**
     * Finds the first occurrence of the requested attribute, in the specific column,
     * and returns that specific record. If the property is indexed, then the index
     * will be used to find the row. If property is not indexed, then warning message
     * will be printed and algorithm will default to regular find method.
     *
     * @param elementName the name of the column to search in
     * @param value the value to search for in the Data object
     * @return the Data object of the specified row
     */
    public Data findUsingIndex(String elementName, Object value) {
        if (!isColumnIndexed(elementName)) {
            warnIndexUsageOnNonindexedColumn(elementName);
            return find(elementName, value);
        }

        int row = findRowUsingIndex(elementName, value);
        if (row < 0) return null;
        // The returned Data holds this Data's own DataRow. Edits to it change this Data but not
        // this Data's index.
        return extractRow(row);
    }

    /**
     * Finds the first occurrence of the requested attribute, in the specific column,
     * and returns that row's index. If the property is indexed, then the index
     * will be used to find the row. If property is not indexed, then warning message
     * will be printed and algorithm will default to regular find method.
     *
     * @param elementName the value of the property which specifies where the value
     *                    exists in the column
     * @param value       the value to search for in the Data object
     * @return the index of row of the first matching record if successful,
     *         -1 if not found
     */
    public int findRowUsingIndex(String elementName, Object value) {
        if (value == null) return -1;

        if (!isColumnIndexed(elementName)) {
            warnIndexUsageOnNonindexedColumn(elementName);
            return findRow(elementName, value);
        }

        // For an indexed column the smallest row number holding the value is returned. The result
        // is -1 when the value was never indexed or all its rows have since moved to other values.
        return index.getFirstRow(elementName, value).intValue();
    }

    /**
     * Finds the all occurrences of the requested attribute, in the specific column,
     * and returns the rows. If the property is indexed, then the index will be used
     * to find the rows. If property is not indexed, then warning message will be printed
     * and algorithm will default to regular findAll method.
     * @param elementName the name of the column to search in
     * @param value       the value to search for in the Data object
     *
     * @return a new Data object, with as many rows as the number of matching rows,
     *         null if not found
     */
    public Data findAllUsingIndex(String elementName, Object value) {
        if (value == null) return null;
        if (!isColumnIndexed(elementName)) {
            warnIndexUsageOnNonindexedColumn(elementName);
            return findAll(elementName, value);
        }

        // Rows come in the order they were added to the index entry, which need not be ascending
        // after updates. The result holds fresh rows that share the value objects, not this Data's
        // rows.
        Collection matchingRows = index.getAllRows(elementName, value);
        // An entry whose rows have all gone returns an empty list, hence the size check.
        if (matchingRows == null || matchingRows.size() == 0) {
            return null;
        }

        Data result = new Data();
        for (Iterator iterator = matchingRows.iterator(); iterator.hasNext();) {
            Integer row = (Integer)iterator.next();
            result.addRowFrom(row.intValue(), this);
        }
        return result;
    }

    /**
     * Finds the all occurrences of the requested attribute, in the specific column,
     * and returns the row indexes. Only works on indexed columns.
     * @param elementName the name of the column to search in
     * @param value       the value to search for in the Data object
     *
     * @return the indexes of the matching rows,
     *         null if not found or if the column is not indexed
     */
    public int[] findAllRowsUsingIndex(String elementName, Object value) {
        int[] returnArray = null;

        if (value == null) return null;
        // Unlike the other UsingIndex methods, an unindexed column gives null here instead of
        // falling back to a scan.
        if (isColumnIndexed(elementName)) {
            Collection matchingRows = index.getAllRows(elementName, value);
            if (matchingRows == null || matchingRows.size() == 0) {
                return null;
            }
            returnArray = new int[matchingRows.size()];
            int i = 0;
            for (Iterator iterator = matchingRows.iterator(); iterator.hasNext();) {
                Integer row = (Integer)iterator.next();
                returnArray[i] = row.intValue();
                i++;
            }
        }
        return returnArray;
    }

    /**
     * Finds the first occurrence of the requested attribute/value pair,
     * and returns that specific record
     *
     * @param elementName the value of the property which specifies where the value
     *                    exists in the Data
     * @param value     the value to search for in the Data object
     * @return the Data object of the specified row
     */
    public Data find(String elementName, Object value) {
        int row = findRow(elementName, value);
        if (row < 0) return null;
        return extractRow(row);
    }

    /**
     * Finds the first occurrence of the requested attribute/value pair,
     * and returns the index of the row
     *
     * @param elementName the value of the property which specifies where the value
     *                    exists in the Data
     * @param value     the value to search for in the Data object
     * @return the index of the first matching record if successful,
     *         -1 if not found
     */
    public int findRow(String elementName, Object value) {
        if (value == null) return -1;

        // Handles are compared by their string form on both sides, so a BOHandle matches the equal
        // String and vice versa. Other values use equals, so Integer 5 does not match "5".
        if (value instanceof com.sap.me.frame.BOHandle) {
            value = value.toString();
        }

        for (int i = 0; i < size(); i++) {
            Object o = get(elementName, i);
            if (o != null) {
                if (o instanceof com.sap.me.frame.BOHandle) {
                    o = o.toString();
                }
                if (o.equals(value)) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Finds the all occurrence of the requested attribute/value pair,
     * and returns the indexes of the row
     *
     * @param elementName the value of the property which specifies where the value
     *                    exists in the Data
     * @param value     the value to search for in the Data object
     * @return the indexes of all matching records, an empty list if not found
     */
    public List<Integer> findAllRows(String elementName, Object value) {
        List rowList = new java.util.ArrayList();
        if (value == null) return rowList;

        if (value instanceof com.sap.me.frame.BOHandle) {
            value = value.toString();
        }

        for (int i = 0; i < size(); i++) {
            Object o = get(elementName, i);
            if (o != null) {
                if (o instanceof com.sap.me.frame.BOHandle) {
                    o = o.toString();
                }
                if (o.equals(value)) {
                    rowList.add(java.lang.Integer.valueOf(i));
                }
            }
        }

        return rowList;
    }

    /**
     * Finds ALL occurrences of the requested attribute/value pair,
     * and returns new Data object containing all those matching rows
     *
     * @param elementName the value of the property which specifies where the value
     *                    exists in the Data
     * @param value     the value to search for in the Data object
     * @return a new Data object, with as many rows as the number of matching rows
     */
    public Data findAll(String elementName, Object value) {
        return findAll(elementName, value, false);
    }

    /**
     * Finds ALL occurrences of the requested attribute/value pair,
     * and returns new Data object containing all those matching rows
     *
     * @param elementName the value of the property which specifies where the value
     *                    exists in the Data
     * @param value     the value to search for in the Data object
     * @param ignoreCase if set to true case will be ignored
     * @return a new Data object, with as many rows as the number of matching rows
     */
    public Data findAll(String elementName, Object value, boolean ignoreCase) {
        // Returns null, not an empty Data, when value is null or nothing matches; findAllRows
        // returns an empty list instead.
        if (value == null) return null;

        if (value instanceof com.sap.me.frame.BOHandle) {
            value = value.toString();
        }

        Data res = null;
        for (int i = 0; i < size(); i++) {
            Object o = get(elementName, i);
            if (o != null) {
                if (o instanceof com.sap.me.frame.BOHandle) {
                    o = o.toString();
                }
                // ignoreCase applies only when the stored value is a String; other values still
                // need equals.
                if (ignoreCase && o instanceof String) {
                    if (((String)o).equalsIgnoreCase(value.toString())) {
                        if (res == null) {
                            res = new Data();
                        }
                        res.addRowFrom(i, this);
                    }
                } else {
                    if (o.equals(value)) {
                        if (res == null) {
                            res = new Data();
                        }
                        res.addRowFrom(i, this);
                    }
                }
            }
        }

        return res;
    }

    /**
     * Returns a Data containing only the specified row.
     */
    public Data extractRow(int row) {
        return extractRows(row, row);
    }

    /**
     * Returns a Data containing only the specified range of rows.
     */
    public Data extractRows(int start, int end) {
        // Rows are shared, not copied: extractRows(2, 4) returns the same three DataRow objects.
        // An end below start gives an empty Data, since the capacity is clamped to 1 and the loop
        // does not run.
        Data returnData = new Data(end - start + 1);
        for (int i = start; i <= end; i++)
            returnData.dataVect.addElement(dataVect.elementAt(i));

        return returnData;
    }

    /**
     * Translate this object to an XML string.  Note that a trailing newline will be appended to the XML tags.
     *
     * @return The generated XML String
     */
    public String toXMLString() {
        return toXMLString("DATA_XML", true);
    }

    /**
     * Translate this object to an XML string. 
     * 
     * @param doLineBreaks <code>true</code> add a trailing newline to the XML tags, <code>false</code> just write the raw XML
     *
     * @return The generated XML String
     */
    public String toXMLString(boolean doLineBreaks) {
        return toXMLString("DATA_XML", doLineBreaks);
      }
  
    /**
     * Translate this object to an XML string, enclosed by named tags.  Note that a trailing newline will
     * be appended to the XML tags.
     *
     * @param objectName The name of the enclosing tags for the object
     * @return The generated XML String
     */
    public String toXMLString(String objectName) {
        return toXMLString(objectName, true);
    }

    /**
     * Translate this object to an XML string.
     *
     * @param objectName  The name of the enclosing tags for the object
     * @param doLineBreaks <code>true</code> add a trailing newline to the XML tags, <code>false</code> just write the raw XML
     * @return The generated XML String
     */
    public String toXMLString(String objectName, boolean doLineBreaks) {
        StringBuffer output = new StringBuffer(); // our output XML string
        boolean doRowTag = false; // indicates whether we want to separate
        // each row inside an <ROW></ROW>
        // element
        String keyName = null; // the name of a key in the Data object
        Object keyValue = null; // the value of a key in the Data object

        DateGlobalizationServiceInterface dateService =
            (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        // An empty Data yields null, not an empty string or empty tags.
        if (size() == 0)
            return null;

        // first, build our begin tag if necessary
        if (objectName != null) {
            output.append(XMLBuilder.buildBeginTag(objectName));
            if (doLineBreaks) {
                output.append(XMLBuilder.newline);
            }
        }

        // A single row is written without ROW tags. fromXMLString reads such top-level elements
        // into row 0, so both shapes convert back.
        if (size() > 1) {
            // we will need to separate each row
            // inside an <ROW></ROW> element
            doRowTag = true;
        }
        for (int row = 0; row < size(); row++) {
            // next two lines will cover single
            // records and multiple record Data cases
            // respectively.
            if (doRowTag) { // use of this boolean saves an unecessary
                // call to function
                output.append(XMLBuilder.buildBeginTag("ROW"));
                if (doLineBreaks) {
                    output.append(XMLBuilder.newline);
                }
            }

            Enumeration keys = getElementNames(row);
            while (keys.hasMoreElements()) {
                keyName = (String)keys.nextElement();
                keyValue = get(keyName, row);

                // Dates are written as name_ISO in ISO 8601, and fromXMLString strips the suffix
                // and parses them back. An empty date-time is left out, so it reads back as
                // absent. Nested Data goes through toXMLString(keyName), which always adds line
                // breaks whatever doLineBreaks says.
                if (keyValue instanceof DateTimeInterface) {
                    DateTimeInterface value = (DateTimeInterface)keyValue;
                    if (!(Utils.isEmptyDateTime(value))) { // Iso 8601
                        output.append(XMLBuilder.buildNestedElement(keyName + "_ISO", dateService.toIso8601(value)));
                        if (doLineBreaks) {
                            output.append(XMLBuilder.newline);
                        }
                    }
                } else if (keyValue instanceof Data) {
                    // recurse if the element is a nested Data
                    output.append(((Data)keyValue).toXMLString(keyName));
                } else { // otherwise the data is just a text element
                    output.append(XMLBuilder.buildTextElement(keyName, keyValue.toString()));
                    if (doLineBreaks) {
                        output.append(XMLBuilder.newline);
                    }
                }
            }

            if (doRowTag) { // use of this boolean saves an unecessary
                // call to function
                output.append(XMLBuilder.buildEndTag("ROW"));
                if (doLineBreaks) {
                    output.append(XMLBuilder.newline);
                }
            }
        }

        if (objectName != null) {
            output.append(XMLBuilder.buildEndTag(objectName));
            if (doLineBreaks) {
                output.append(XMLBuilder.newline);
            }
        }

        return output.toString();
    }

    /**
     * Returns a Data from XML input.  The hierachical
     * structure is maintained in this object
     * such that elements in nested objects are
     * encapsulated as nested Data objects.
     *
     * @param xmlSource the XML source string
     * @return a Data object, if XML source was valid,
     *         otherwise null.
     */
    public static Data fromXMLString(String xmlSource) {
        Node rootNode = null;
        try {
            // Any parse or conversion failure, including an invalid _ISO date, ends in null.
            rootNode = DOMHelper.parseMessage(xmlSource);
            return fromXMLString(rootNode);
        } catch (Exception e) {
            // parse or conversion failed, return a null Data
            return null;
        }
    }

    /**
     * Returns a Data from XML input. The
     * structure is maintained by encapsulating
     * nested Nodes as nested Data. Nested Data may not
     * be as well-formed as those created using
     * toXML from this class.
     *
     * @param inNode The input Node for conversion to a Data
     * @return a Data object representation of the Node
     */
    public static Data fromXMLString(Node inNode) {
        // first create a Data to hold../
        // the parsed info
        Data retData = new Data();

        // first child of the node
        // this is either the first
        // sub element or it's null
        // if this is a text element/
        Node child = inNode.getFirstChild();
        Node nextChild = null;

        // set up some holding vars
        String key = null;
        String value = null;

        while (child != null) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                key = child.getNodeName();
                // Each ROW element becomes a row through addRowFrom. The first lands in row 0 of
                // the empty result; later ones are appended.
                if (key.equals("ROW")) {
                    // recurse on row children
                    retData.addRowFrom(0, fromXMLString(child));
                } else {
                    // get the node value and strip leading
                    // and trailing whitespace
                    value = DOMHelper.getSpecNodeValue(child);
                    if (value != null)
                        value = value.trim();
                    // Elements with element descendants become nested Data, and text-only elements
                    // become trimmed Strings. A repeated element name in one row keeps only the
                    // last value.
                    if (((Element)child).getElementsByTagName("*").getLength() > 0) // recurse on the node if the
                        // node has children
                        retData.put(key, fromXMLString(child));
                    else {
                        // found a text element
                        if (key.endsWith("_ISO")) {
                            // Example: START_ISO becomes key START holding a date-time. A value
                            // that is not ISO 8601 raises IllegalStateException.
                            key = key.substring(0, key.lastIndexOf("_ISO")); // strip the suffix from the key

                            // We were reading format of date and time in Iso 8601. So we have to use the DateService
                            DateGlobalizationServiceInterface dateService =
                                (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
                            try {
                                DateTimeInterface tmpDate = dateService.fromIso8601AsDateTime(value);
                                retData.put(key, tmpDate);
                            } catch (ParseException pe) {
                                Utils.traceMsg(pe);
                                Data data = new Data("DATE", value);
                                throw new IllegalStateException(Utils.replaceParameters(data, "Illegal ISO8601 format: %DATE%"));
                            }
                        } else if (value == null) {
                            retData.put(key, ""); // empty nodes shall have value "" by default
                        } else {
                            retData.put(key, value);
                        }
                    }
                }
            }
            nextChild = child.getNextSibling(); // get the next sibling
            // The next sibling is read before this call because removing a child detaches it from
            // its siblings. The input node is emptied as it is read, so the caller cannot reuse it
            // after conversion.
            inNode.removeChild(child); // destroy the node (frees up some memory!)
            child = nextChild; // next sibling becomes current child
            nextChild = null; // reset the nextChild var
        }

        return retData;

    }

    /**
     * Converts a Data object to set of Vectors containing only
     * name value pairs
     * This pair will be indexed by position.
     * For nested Data objects the scheme is:
     *
     * DATA EMPLOYEE
     * (students.name) John Doe ...
     *
     * Each row is preceded by a ROW tag carrying the row index.
     *
     *  @return A vector of the converted Data
     */
    public Vector [] toTagValuePairs() {
        Vector tags = new Vector();
        Vector values = new Vector();
        Vector[] pairs = { tags, values };

        return toTagValuePairs(pairs);
    }

    // Remember those Tag Value Pairs
    private Vector [] toTagValuePairs(Vector [] result) {
        // The two vectors grow in step, one tag per value. Each row gets a ROW marker, with its
        // index as a string, before its first plain value; rows holding only nested Data get none.
        // Nested Data is bracketed by DATA and END_DATA, each paired with the field name, and its
        // rows are numbered from 0 again. Example: one row {A="x"} gives tags [ROW, A] and values
        // ["0", "x"].
        int tag = 0; // Tag Vector index
        int value = 1; // Value Vector index
        String ess = new String();
        String name = new String();
        Object oValue = null;
        boolean marked = false;

        // Go through the Data, and peel off all name/tag pairs
        for (int i = 0; i < dataVect.size(); i++) {
            marked = false;
            DataRow dRow = (DataRow)dataVect.elementAt(i);
            Enumeration e = dRow.table.keys();
            while (e.hasMoreElements()) {
                // Do tag, value pair for this element
                name = (String)e.nextElement();
                oValue = dRow.get(name);

                if (oValue instanceof Data) {
                    result[tag].addElement("DATA"); // Notate a nested Data
                    result[value].addElement(name); // Put its name in the value

                    // Storage
                    // Peform the tag for the nested data
                    ((Data)oValue).toTagValuePairs(result); // Recurse

                    result[tag].addElement("END_DATA"); // Notate end of nested
                    result[value].addElement(name);
                } else {
                    if (marked == false) { // Notate records
                        result[tag].addElement("ROW"); // Record
                        result[value].addElement(new String(ess + i));
                        marked = true;
                    }
                    // ess is empty at this point, so each stored value is the string form of
                    // oValue.
                    ess = ess + oValue; // Keep a long string of values for store

                    // pass them as flat tag/value pairs
                    result[tag].addElement(name);
                    result[value].addElement(ess);
                    ess = ""; // zero out buffer
                } // If not being a Data, transmit a tag tree
            } // Enumerate through a row
        } // For every row in this Data

        return (result);
    }

    /**
     * Converts a Data object to set of vectors containing both
     * the names and values of all elements
     *
     *  @return A vector of the converted Data
     */
    public Vector [] toNameValuePairs() {
        Vector names = new Vector();
        Vector values = new Vector();
        Vector[] pairs = { names, values };

        // Go through the Data, and peel off all names and values
        // Nested Datas are not expanded
        for (int i = 0; i < dataVect.size(); i++) {
            // Values keep their types and nested Data is not expanded. There is no row marker, so
            // rows can only be told apart by repeated names.
            DataRow dRow = (DataRow)dataVect.elementAt(i);
            Enumeration e = dRow.table.keys();
            while (e.hasMoreElements()) {
                // Do name and value pair for this element
                String name = (String)e.nextElement();
                Object oValue = dRow.get(name);
                names.add(name);
                values.add(oValue);
            } // Enumerate through a row
        } // For every row in this Data

        return (pairs);
    }

    /**
     * Compares two DataRows on one column; used by the sort methods that take a column name
     * without sortStrAsNum.
     */
    class DataCompare implements Comparator {
        String name = null;
        boolean descending = false;
        private LocaleContextType contextType;
        /**
         * Creates new DataCompare object.
         *
         * @param name The name of the DataElement or column by which rows should be compared.
         * @param descending If this is true, the Data should be sorted in descending order;
         *                    -Otherwise, this Data should be sorted in ascending order (default).
         */
        public DataCompare(String name, boolean descending) {
            this.name = name;
            this.descending = descending;
            TextGlobalizationServiceInterface textService
                = (TextGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.TextGlobalizationService");
            // The context type is captured once here; compare looks up the text service for it on
            // every call.
            this.contextType = textService.getLocaleContext().getLocaleContextType(); //locale context only
        }

        public DataCompare(String name, boolean descendingm, LocaleContextType contextType) {
            this.name = name;
            this.descending = descendingm;
            this.contextType = contextType;
        }

        /**
         * Compares column values of two rows.
         *
         * @param aIn The first row to compare.
         * @param bIn The second row to compare.
         * @return The lexical ordering of the two rows. -1, 0, or 1 as column value of the first
         * row is identifical to, preceeds or follows the column value of the second row,
         * respectively.
         */
        public int compare(Object aIn, Object bIn) {

            //fetch instance of globalization service
            TextGlobalizationServiceInterface textService = null;
            if (this.contextType == null) {
                textService = (TextGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.TextGlobalizationService");
            } else {
                textService = (TextGlobalizationServiceInterface)GlobalizationService.getService(contextType, "com.zaltero.globalization.TextGlobalizationService");
            }

            // Note being a bean, aIn and bIn are DataRows.
            DataRow aRow = (DataRow)aIn;
            DataRow bRow = (DataRow)bIn;

            // Grab the keys
            Object a = aRow.get(name);
            Object b = bRow.get(name);

            // Check for sort descending
            if (descending == false) {
                Object tmp = a;
                a = b;
                b = tmp; // swap
            }

            // Compare it
            // Could be strings, Doubles, or Integers, for example
            if ((a instanceof String) && (b instanceof String)) {
                // If the object is a String us it globalization service
                return textService.compare((String)b, (String)a);
            } else if ((a instanceof Comparable) && (b instanceof Comparable)) {
                // Else if the object is Comparable use its compare method
                Comparable bComp = (Comparable)b;
                return bComp.compareTo(a);
            }
            // Reached when either value is null or the pair is neither two Strings nor two
            // Comparables. The result is -1 whichever row is passed first.
            return -1;
        }
    }

    /**
     * Sorts Data in ascending order.
     *
     * @param name The column to sort on
     */
    public void sort(String name) {
        sort(name, false);
    }

    /**
     * see sort(String,boolean,LocaleContextType)
     */
    public void sort(String name, LocaleContextType contextType) {
        sort(name, false, contextType);
    }

    /**
     * Sorts Data in ascending or descending order.
     *
     * @param name The column to sort on.
     * @param descending If this is true, then this Data is sorted in descending order;
     *                   -Otherwise, this Data is sorted in ascending order (default).
     */
    public void sort(String name, boolean descending) {
        // Collections.sort is a stable merge sort, so rows with equal keys keep their relative
        // order.
        java.util.Collections.sort(this.dataVect, new DataCompare(name, descending));
        // Sorting moves rows, so each column index is rebuilt from the new positions. Without
        // this, index lookups would still return the row numbers from before the sort.
        rebuildAllIndexes();
    }

    /**
    * see sort(String,boolean,LocaleContextType)
    */
    public void sort(String name, boolean descending, LocaleContextType contextType) {
        java.util.Collections.sort(this.dataVect, new DataCompare(name, descending, contextType));
        rebuildAllIndexes();
    }

    /**
     * Sorts Data using the comparator of the DataComparatorFactory service.
     *
     * @param name The column to sort on. If the factory is not available
     * then the default DataCompare will be used.
     * @param descending If this is true, then this Data is sorted in descending order;
     *                   -Otherwise, this Data is sorted in ascending order (default).
     */
    public void sortByFactory(String name, boolean descending) {
        Comparator c = null;
        DataComparatorFactory factory = (DataComparatorFactory)ServiceLocator.getService(COMPARATOR_SERVICE);
        if (factory != null) {
            // The factory's comparator does not receive name or descending; those are used only
            // when no factory is registered.
            c = factory.getDataComparator();
        } else {
            c = new DataCompare(name, descending);
        }
        java.util.Collections.sort(this.dataVect, c);
        rebuildAllIndexes();
    }

    /**
     * Sorts the Data using custom comparator.
     *
     * @param comparator The comparator that defines the rule for comparing records.
     */
    public void sort(Comparator comparator) {
        java.util.Collections.sort(this.dataVect, comparator);
        rebuildAllIndexes();
    }

    /**
     * Sorts Data in ascending or descending order, compare strings as numbers if conversion possible.
     *
     * @param name The column to sort on
     * @param descending If this is true, then this Data should be sorted in descending order;
     *                   -Otherwise, this Data should be sorted in ascending order (default).
     * @param sortStrAsNum If strings sould be converted to numbers if possible.
     */
    public void sort(String name, boolean descending, boolean sortStrAsNum) {
        GenericComparator genericComparator = getDefaultComparator();
        // The criterion takes ascending, the negation of descending.
        genericComparator.addSortingCriterium(name, !descending, sortStrAsNum);
        java.util.Collections.sort(this.dataVect, genericComparator);
        rebuildAllIndexes();
    }

    /**
     * see sort(String,boolean,boolean,LocaleContextType)
     */
    public void sort(String name, boolean descending, boolean sortStrAsNum, LocaleContextType contextType) {
        GenericComparator genericComparator = getContextComparator(contextType);
        genericComparator.addSortingCriterium(name, !descending, sortStrAsNum);
        java.util.Collections.sort(this.dataVect, genericComparator);
        rebuildAllIndexes();
    }

    /**
     * Overwrite this method in subclasses if you want to use other comparator class.
     *
     * @return GenericComparator an instance of Comparator.
     */
    public GenericComparator getDefaultComparator() {
        return new GenericComparator();
    }

    /**
     * Overwrite this method in subclasses if you want to use other comparator class.
     *
     * @param contextType use this contextType for String comparisons (e.g. uppercase/lowercase, diacritics etc...)
     * @return GenericComparator an instance of Comparator.
     */
    public GenericComparator getContextComparator(LocaleContextType contextType) {
        return new GenericComparator(contextType);
    }

    /**
     * Searches the Data for duplicate values.
     * @param name specifies the name of the column to be searched.
     *
     * @return any duplicate values found,
     *         null, if no duplicates values are found.
     */
    public Object findDuplicateValues(String name) {
        // Sorts this Data in place by name, so row order changes and indexes are rebuilt as a side
        // effect. Nulls are skipped, values are compared with equals, and the first duplicate in
        // sorted order is returned.
        Object prevObj = null;
        Object currObj = null;
        int size = dataVect.size();

        if (size < 2) // no duplicates
            return null;

        // sort the elements of the Data
        sort(name);

        // assign the first element as "previous object"
        prevObj = get(name, 0);

        // set current object to the 2'nd element
        for (int i = 1; i < size; i++) {
            currObj = get(name, i);
            if (prevObj != null && currObj != null && currObj.equals(prevObj))
                // return object found that already exists in the data
                return prevObj;
            prevObj = currObj;
        }
        return null;
    }

    /**
     * Traces a warning when an index lookup is requested on a column without index.
     */
    private void warnIndexUsageOnNonindexedColumn(String column) {
        if (Utils.isTraceEnabled(Utils.WARNINGTRACE)) {
            String message = "Trying to find using index, while column isn't indexed. Column name = " + column;
            Utils.traceMsg(message, Utils.DEBUGGING);
        }
    }

    /**
     * Refreshes the index entries of all indexed columns from the given row to the last row.
     */
    private void updateAllColumnIndexesStartingWithRow(int row) {
        if (index.isEmpty()) {
            return;
        }

        Set indexedColumns = index.getIndexedColumns();
        for (Iterator iterator = indexedColumns.iterator(); iterator.hasNext();) {
            String column = (String)iterator.next();
            // Inserting shifts every later row, so each is re-keyed under its current number.
            // updateIndexEntry drops the row's old value entry first.
            for (int i = row; i < dataVect.size(); i++) {
                index.updateIndexEntry(column, get(column, i), new Integer(i));
            }
        }
    }

    /**
     * One row, with field names mapped to values in a Hashtable. Rows never hold a null name or
     * value.
     */
    class DataRow implements Cloneable, Serializable {
        Hashtable table;

        public DataRow() {
            table = new Hashtable();
        }

        public DataRow(Hashtable map) {
            table = map;
        }

        public Object get(String name) {
            return table.get(name);
        }

        public void put(String name, Object value) {
            // Null removes the field, so a row never stores null, which Hashtable would reject
            // anyway.
            if (value != null) {
                table.put(name, value);
            } else {
                table.remove(name);
            }
        }

        public String toString() {
            return toString(0);
        }

        public String toString(int indentLevel) {
            StringBuffer s = new StringBuffer();

            StringBuffer lead = new StringBuffer();
            for (int i = 0; i < indentLevel; i++) {
                lead.append("  ");
            }

            Enumeration e = table.keys();
            while (e.hasMoreElements()) {
                String name = (String)e.nextElement();
                // o is never null here because rows store no nulls.
                Object o = table.get(name);
                String sub = null;
                if (o instanceof String) {
                    sub = (String)o;
                } else if (o instanceof Data) {
                    sub = ((Data)o).toString(indentLevel + 1);
                } else {
                    sub = o.toString();
                }
                s.append(lead.toString()).append(name).append("[").append(o.getClass().getName()).append("]");
                s.append("=").append(sub).append("\n");
            }

            return s.toString();
        }

        /**
         * Nested Data values are deep-cloned; all other values are shared with the source row.
         */
        public Object clone() {
            DataRow newData = new DataRow();
            Enumeration e = table.keys();
            while (e.hasMoreElements()) {
                String name = (String)e.nextElement();
                Object o = table.get(name);
                if (o instanceof Data) {
                    // If the object is a data bean, do a recursive data clone
                    newData.table.put(name, ((Data)o).clone());
                } else {
                    // Otherwise just put the object in the new DataRow
                    newData.table.put(name, o);
                }
            }

            return newData;
        }

        public boolean equals(Object compRow) {
            if (compRow == null)
                return false;
            if (!(compRow instanceof DataRow))
                return false;

            // Hashtable.equals compares values with equals, so nested Data are compared row by row
            // through Data.equals.
            if (!(table.equals(((DataRow)compRow).table)))
                return false;

            return true;
        }

        public int hashCode() {
            return super.hashCode();
        }

        /** Getter of the interface.*/
        public Enumeration getElementNames() {
            return table.keys();
        }
    }

    /**
     * This comparator permits sorting by more than one column and will also sort numbers correctly.
     */
    public static class GenericComparator implements Comparator {
        private LocaleContextType contextType;
        /**
         * Criteria apply in the order they were added.
         */
        private List criteria = new LinkedList();
        private boolean nullsOnTop = false;

        /**
         * Create a comparator with the specified contextType
         */
        public GenericComparator(LocaleContextType contextType) {
            this.contextType = contextType;
        }


        /**
         * Create a comparator with the current contextType
         */
        public GenericComparator() {
            TextGlobalizationServiceInterface textService
                = (TextGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.TextGlobalizationService");
            this.contextType = textService.getLocaleContext().getLocaleContextType();
        }

        /**
         * Adds a sorting criterium (defaults to ascending order).
         * @param columnName specifies the name of the column that shall be sorted.
         */
        public void addSortingCriterium(String columnName) {
            this.addSortingCriterium(columnName, true);
        }

        /**
         * Adds a sorting criterium.
         * @param columnName specifies the name of the column that shall be sorted.
         * @param asc specifies true if ascending order is desired, false if descending.
         */
        public void addSortingCriterium(String columnName, boolean asc) {
            criteria.add(new SortAttribute(columnName, asc));
        }

        /**
         * Adds a sorting criterium.
         * @param columnName specifies the name of the column that shall be sorted.
         * @param asc specifies true if ascending order is desired, false if descending.
         * @param compareStringsAsNumbers specifies true if the strings should be converted to numbers, if possible.
         */
        public void addSortingCriterium(String columnName, boolean asc, boolean compareStringsAsNumbers) {
            criteria.add(new SortAttribute(columnName, asc, compareStringsAsNumbers));
        }

        /**
         * @return true if nulls will be sorted on the top, false otherwise.
         */
        public boolean isNullsOnTop() {
            return nullsOnTop;
        }

        /**
         * Specifies whether the nulls shall be sorted on the top.
         */
        public void setNullsOnTop(boolean nullsOnTop) {
            this.nullsOnTop = nullsOnTop;
        }

        /**
         * Compares column values of two rows.
         *
         * @param aObj The first row to compare.
         * @param bObj The second row to compare.
         * @return The lexical ordering of the two rows. -1, 0, or 1 as column value of the first
         * row is identifical to, preceeds or follows the column value of the second row,
         * respectively.
         */
        public int compare(Object aObj, Object bObj) {
            //fetch instance of globalization service
            TextGlobalizationServiceInterface textService = null;
            if (this.contextType == null) {
                textService = (TextGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.TextGlobalizationService");
            } else {
                textService = (TextGlobalizationServiceInterface)GlobalizationService.getService(contextType, "com.zaltero.globalization.TextGlobalizationService");
            }

            DataRow aRow = (DataRow)aObj;
            DataRow bRow = (DataRow)bObj;
            int result = 0;

            Iterator it = criteria.iterator();
            while (it.hasNext()) {
                SortAttribute attr = (SortAttribute)it.next();

                // Grab the keys
                Object a = aRow.get(attr.getColumn());
                Object b = bRow.get(attr.getColumn());

                // Check for sort descending
                if (attr.isAscending()) {
                    Object tmp = a;
                    a = b;
                    b = tmp; // swap
                }

                // Start comparing
                if ((a != null) && (b != null)) {
                    // Now we know, none of the values is null
                    if ((a instanceof String) && (b instanceof String)) {
                        if (attr.isCompareStringsAsNumbers()) {
                            try {
                                String str1 = (String)a;
                                String str2 = (String)b;

                                // Both strings are trimmed and parsed. So " 10" sorts after "9",
                                // and "1.0" equals "1" because BigDecimal.compareTo ignores scale.
                                // If either fails to parse, the pair falls back to a text
                                // comparison.
                                BigDecimal val1 = new BigDecimal(str1.trim());
                                BigDecimal val2 = new BigDecimal(str2.trim());
                                result = val2.compareTo(val1);
                            } catch (NumberFormatException e) {
                                result = textService.compare((String)b, (String)a);
                            }
                        } else {
                            result = textService.compare((String)b, (String)a);
                        }
                    } else if ((a instanceof DateTimeInterface) && (b instanceof DateTimeInterface)) {
                        DateTimeInterface date1 = (DateTimeInterface)a;
                        DateTimeInterface date2 = (DateTimeInterface)b;
                        if (date1.isSameDateTime(date2)) {
                            result = 0;
                        } else if (date1.isAfter(date2)) {
                            result = -1;
                        } else {
                            result = 1;
                        }
                    } else if ((a instanceof Comparable) && (b instanceof Comparable)) {
                        // Else if the object is Comparable use its compare method
                        Comparable bComp = (Comparable)b;
                        result = bComp.compareTo(a);
                    } else {
                        result = -1;
                    }
                } else {
                    // One or both of them are null.
                    if (a == b) {
                        result = 0;
                    } else if (a == null) {
                        result = 1;
                    } else {
                        result = -1;
                    }
                    // The swap above also applies to nulls, so nulls follow the sort direction.
                    // With nullsOnTop false they come last in ascending order and first in
                    // descending order. nullsOnTop true reverses both.
                    if (!nullsOnTop) {
                        result *= -1;
                    }

                }

                // The first criterion that differs decides the order; later criteria only break
                // ties.
                if (result != 0) // No reason to go further, since we already know they don't match.
                {
                    return result;
                }

            }
            return 0;
        }

        //inner class
        private class SortAttribute {
            String _column = "";
            boolean _ascending = true;
            boolean _compareStringsAsNumbers = false;

            public SortAttribute(String _column, boolean _ascending) {
                this._column = _column;
                this._ascending = _ascending;
            }

            public SortAttribute(String _column, boolean _ascending, boolean _compareStringsAsNumbers) {
                this._column = _column;
                this._ascending = _ascending;
                this._compareStringsAsNumbers = _compareStringsAsNumbers;
            }

            public String getColumn() {
                return _column;
            }

            public void setColumn(String _column) {
                this._column = _column;
            }

            public boolean isAscending() {
                return _ascending;
            }

            public void setAscending(boolean _ascending) {
                this._ascending = _ascending;
            }

            public boolean isCompareStringsAsNumbers() {
                return _compareStringsAsNumbers;
            }

            public void setCompareStringsAsNumbers(boolean _compareStringsAsNumbers) {
                this._compareStringsAsNumbers = _compareStringsAsNumbers;
            }

        }

    }

    /**
     * Holds one ColumnIndex per indexed column, mapping each value to the rows that hold it so
     * finds can skip a full scan.
     */
    private class Index implements Serializable {
        /**
         * Starts as the shared immutable empty map. indexColumn swaps in a HashMap before the
         * first put, so nothing else may add to this map directly.
         */
        private Map indexedColumns = Collections.EMPTY_MAP;

        public Index() {
        }

        public boolean isEmpty() {
            return indexedColumns.size() == 0;
        }

        public void removeAllIndexes() {
            indexedColumns.clear();
        }

        public void removeIndex(String column) {
            indexedColumns.remove(column);
        }

        public Set getIndexedColumns() {
            return indexedColumns.keySet();
        }

        public void indexColumn(String column) {
            ColumnIndex columnIndex = new ColumnIndex(column);
            columnIndex.buildIndex();

            if (indexedColumns.isEmpty()) {
                // The HashMap replaces the shared empty map on first use. Indexing an already
                // indexed column replaces its ColumnIndex with a freshly built one.
                indexedColumns = new HashMap();
            }
            indexedColumns.put(column, columnIndex);
        }

        public Integer getFirstRow(String column, Object value) {
            ColumnIndex index = (ColumnIndex)indexedColumns.get(column);
            // An unindexed column gives -1.
            return (index == null) ? Data.MINUS_ONE : index.getFirstRow(value);
        }

        public Collection getAllRows(String column, Object value) {
            ColumnIndex columnIndex = (ColumnIndex)indexedColumns.get(column);
            return (columnIndex == null) ? null : columnIndex.getAllRows(value);
        }

        public boolean isIndexed(String column) {
            return indexedColumns.get(column) != null;
        }

        public void createIndexEntry(String column, Object value, Integer row) {
            ColumnIndex columnIndex = (ColumnIndex)indexedColumns.get(column);
            if (columnIndex == null) return;
            columnIndex.createIndexEntry(value, row);
        }

        public void updateIndexEntry(String column, Object value, Integer row) {
            ColumnIndex columnIndex = (ColumnIndex)indexedColumns.get(column);
            if (columnIndex == null) return;
            columnIndex.updateIndexEntry(value, row);
        }

        public void removeIndexEntry(String column, Integer row) {
            ColumnIndex columnIndex = (ColumnIndex)indexedColumns.get(column);
            if (columnIndex == null) return;
            columnIndex.removeIndexEntry(row);
        }

        String debugInfo(String column) {
            ColumnIndex columnIndex = (ColumnIndex)indexedColumns.get(column);
            if (columnIndex == null) return "No index";
            return columnIndex.debugInfo();
        }
    }

    /**
     * Two maps are kept in step: value to entry, and row number to the entry currently holding
     * that row.
     */
    private class ColumnIndex implements Serializable {
        private String column;
        private Map indexEntryMap;
        private Map rowNumbersCache;

        public ColumnIndex(String column) {
            this.column = column;
            this.indexEntryMap = new HashMap();
            this.rowNumbersCache = new HashMap();
        }

        public Integer getFirstRow(Object value) {
            // Entries stay in indexEntryMap after their last row leaves. Such an entry reports -1
            // as its first row and an empty list from getAllRows.
            Object valueToUse = keyToUse(value);
            ColumnIndexEntry indexEntry = (ColumnIndexEntry)indexEntryMap.get(valueToUse);
            return (indexEntry == null) ? Data.MINUS_ONE : indexEntry.getFirstRowNumber();
        }

        public Collection getAllRows(Object value) {
            Object valueToUse = keyToUse(value);
            ColumnIndexEntry indexEntry = (ColumnIndexEntry)indexEntryMap.get(valueToUse);
            // The entry's own list is returned, not a copy.
            return (indexEntry == null) ? null : indexEntry.getAllRowNumbers();
        }

        public void buildIndex() {
            // Reads the rows of the enclosing Data. Rows without the column are indexed under a
            // null key, which HashMap allows.
            int size = Data.this.size();
            if (size == 0) return;
            for (int i = 0; i < size; i++) {
                DataRow d = (DataRow)dataVect.elementAt(i);
                Object value = d.get(column);
                Integer rowNumber = new Integer(i);
                createIndexEntry(value, rowNumber);
            }
        }

        public void createIndexEntry(Object value, Integer rowNumber) {
            Object valueToUse = keyToUse(value);
            ColumnIndexEntry indexEntry = (ColumnIndexEntry)indexEntryMap.get(valueToUse);
            if (indexEntry == null) {
                indexEntry = new ColumnIndexEntry(rowNumber);
                indexEntryMap.put(valueToUse, indexEntry);
            } else {
                indexEntry.addRowNumber(rowNumber);
            }
            // Each row number maps to the one entry that currently holds it. This lets
            // updateIndexEntry find and leave the row's old value entry without scanning
            // indexEntryMap.
            rowNumbersCache.put(rowNumber, indexEntry);
        }

        /**
         * Moves the row from its old value's entry to the new one; a row not yet indexed is simply
         * added.
         */
        public void updateIndexEntry(Object newValue, Integer rowNumber) {
            ColumnIndexEntry indexEntry = (ColumnIndexEntry)rowNumbersCache.get(rowNumber);
            if (indexEntry == null) {
                createIndexEntry(newValue, rowNumber);
            } else {
                removeIndexEntry(rowNumber);
                createIndexEntry(newValue, rowNumber);
            }
        }

        public void removeIndexEntry(Integer rowNumber) {
            ColumnIndexEntry indexEntry = (ColumnIndexEntry)rowNumbersCache.get(rowNumber);
            if (indexEntry == null) return;

            indexEntry.removeRowNumber(rowNumber);
            rowNumbersCache.remove(rowNumber);
        }

        private Object keyToUse(Object key) {
            //use the string form of handles as key
            Object keyToUse = key;
            // BOHandles are keyed by their string form, matching findRow, so a handle and the
            // equal String find the same rows.
            if (key instanceof BOHandle) {
                keyToUse = key.toString();
            }
            return keyToUse;
        }

        String debugInfo() {
            String result = "";
            Set values = indexEntryMap.keySet();
            for (Iterator iter = values.iterator(); iter.hasNext();) {
                Object value = iter.next();
                if (value == null) value = "Null";
                result += value.toString() + ": " + "\n";
                ColumnIndexEntry indexEntry = (ColumnIndexEntry)indexEntryMap.get(value);
                if (indexEntry == null) {
                    result += "    No index entry\n";
                } else {
                    result += indexEntry.debugInfo(4);
                }
            }
            return result;
        }
    }

    /**
     * Row numbers holding one value of a column, in the order added, with the smallest and largest
     * cached. Both are -1 once the list is empty.
     */
    private class ColumnIndexEntry implements Serializable {
        private final Integer MINUS_ONE = new Integer(-1);
        Integer firstRowNumber;
        Integer lastRowNumber;
        List rowNumbers = new ArrayList();

        public ColumnIndexEntry(Integer rowNumber) {
            addRowNumber(rowNumber);
        }

        public Integer getFirstRowNumber() {
            return firstRowNumber;
        }

        public Integer getLastRowNumber() {
            return lastRowNumber;
        }

        public List getAllRowNumbers() {
            return rowNumbers;
        }

        public void addRowNumber(Integer rowNumber) {
            rowNumbers.add(rowNumber);
            updateFirstAndLastRowNumbers(rowNumber);
        }

        public void removeRowNumber(Integer rowNumber) {
            // rowNumber is an Integer, so this is List.remove(Object). It drops the entry equal to
            // that row number, not the element at that position. Passing an int here would remove
            // by position instead.
            rowNumbers.remove(rowNumber);
            // First and last are rescanned only when the removed number was one of them. Example:
            // rows [3, 7, 5] give first 3 and last 7; removing 3 rescans and gives first 5.
            if (rowNumber.equals(firstRowNumber) || rowNumber.equals(lastRowNumber)) {
                findFirstAndLastRowNumbers();
            }
        }

        public int size() {
            return rowNumbers.size();
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (o instanceof ColumnIndexEntry) {
                return ((ColumnIndexEntry)o).rowNumbers.equals(rowNumbers);
            }
            return false;

        }

        public int hashCode() {
            return super.hashCode();
        }

        private void updateFirstAndLastRowNumbers(Integer rowNumber) {
            if (rowNumbers.size() == 0) {
                firstRowNumber = MINUS_ONE;
                lastRowNumber = MINUS_ONE;
            } else if (rowNumbers.size() == 1) {
                // The first number added sets both bounds; later ones can only widen them.
                firstRowNumber = rowNumber;
                lastRowNumber = rowNumber;
            } else if (rowNumber.intValue() < firstRowNumber.intValue()) {
                firstRowNumber = rowNumber;
            } else if (rowNumber.intValue() > lastRowNumber.intValue()) {
                lastRowNumber = rowNumber;
            }
        }

        private void findFirstAndLastRowNumbers() {
            int size = rowNumbers.size();

            if (size == 0) {
                firstRowNumber = MINUS_ONE;
                lastRowNumber = MINUS_ONE;
                return;
            }

            Integer minRowNumber = (Integer)rowNumbers.get(0);
            Integer maxRowNumber = minRowNumber;
            for (int i = 0; i < size; i++) {
                Integer rowNumber = (Integer)rowNumbers.get(i);
                if (rowNumber.intValue() < minRowNumber.intValue()) {
                    minRowNumber = rowNumber;
                } else if (rowNumber.intValue() > maxRowNumber.intValue()) {
                    maxRowNumber = rowNumber;
                }
            }
            firstRowNumber = minRowNumber;
            lastRowNumber = maxRowNumber;
        }

        String debugInfo(int indent) {
            String indentString = "";
            for (int i = 0; i < indent; i++) {
                indentString += " ";
            }

            String result = "";
            result += indentString + "First row = " + firstRowNumber + "\n";
            result += indentString + "Last row = " + lastRowNumber + "\n";
            result += indentString + "Row numbers: ";
            for (int i = 0; i < rowNumbers.size(); i++) {
                if (i != 0) result += ", ";
                result += rowNumbers.get(i);
            }
            result += "\n";
            return result;
        }

    }

    /**
     * Asserts one record
     * @throws BasicBOBeanException
     */
    public void assertOneRecord() throws BasicBOBeanException {
        int n = (this == null) ? 0 : size();
        // Exactly one row is required. Zero rows and several rows both raise the exception, with
        // the actual count passed as the NUMBER parameter.
        if (n != 1) {
            BasicBOBeanException be = new BasicBOBeanException(12938, new Data("NUMBER", /* NOI18N */
                                                                               (""
                                                                                +
                                                                                n)));
            throw be;
        }
    }

    /**
     * Translates the Data into a HTML-String.
     * Provides all column headings and displays all data.
     *
     * @return  a HTML-String that contains Table specification as well as the data
     */
    public String toHTMLString() {

        if (dataVect == null) {
            return "empty Data";
        }
        //get number of keys from the first row
        int count = 0;
        String key;
        // Columns are taken from row 0 only, in Hashtable order. Fields present only in later rows
        // are not shown, and an empty Data gives a table with no columns.
        Enumeration attrEnum = getElementNames(0);
        while (attrEnum.hasMoreElements()) {
            key = (String)attrEnum.nextElement();
            count++;
        }

        String attrs[] = new String[count];
        //restore the keys into str[] array
        attrEnum = getElementNames(0);
        count = 0;
        while (attrEnum.hasMoreElements()) {
            key = (String)attrEnum.nextElement();
            attrs[count] = key;
            count++;
        }

        return toHTMLString(attrs, attrs);
    }

    /**
     * Translates the Data into a HTML-String.
     * Provides column headings and displays all data.
     *
     * @param attributes  the attribute names will be displayed in the first row of the table
     * @return  a HTML-String that contains Table specification as well as the data
     */
    public String toHTMLString(String[] attributes) {
        String retStr = toHTMLString(attributes, attributes);
        return retStr;
    }

    /**
     * Translates the Data into a HTML-String.
     * Provides column headings and displays all data.
     *
     * @param attributes  the attribute names will be displayed in the first row of the table
     * @param attNames  column names to be displayed
     * @return  a HTML-String that contains Table specification as well as the data
     */
    public String toHTMLString(String[] attributes, String[] attNames) {
        String retStr = toHTMLString(attributes, attNames, null);
        return retStr;
    }

    /**
     * Translates the Data into a HTML-String.
     * Provides column headings and displays data according the specified attributes.
     *
     * @param attributes  the attribute names will be displayed in the first row of the table
     * @param attNames  column names to be displayed
     * @param tdClasses requested cascading style sheet class for the TD tag
     * @return  a HTML-String that contains Table specification as well as the data
     */
    public String toHTMLString(String[] attributes, String[] attNames, String[] tdClasses) {
        // attNames needs at least as many entries as attributes. tdClasses may be null or shorter,
        // and missing or null entries fall back to tabletext.
        int m = attributes.length;
        int n = this.size();
        StringBuffer htmlString = new StringBuffer();
        String defaultTdClass = "tabletext";
        String tmpTdClass = null;
        String tdClass = null;

        htmlString.append("<TABLE BORDER=\"1\" cellpadding=\"3\" cellspacing=\"0\" width=\"100%\" bordercolor=\"#FFFFFF\">\n");
        htmlString.append("<TR>\n");
        // Table Headings
        int j;
        for (j = 0; j < m; j++) {
            // writing the headings
            htmlString.append("<TD class=\"tableheading\">");
            htmlString.append(attNames[j]);
            htmlString.append("</TD>\n");
        }
        htmlString.append("</TR>\n");

        // Table Data
        for (int i = 0; i < n; i++) {
            htmlString.append("<TR>\n");
            for (j = 0; j < m; j++) {
                tdClass = defaultTdClass;
                // check if requested cascading style sheet class for the
                // TD tag is available and can be used
                if ((tdClasses != null) && (tdClasses.length > j)) {
                    tmpTdClass = tdClasses[j];
                    if (tmpTdClass != null) {
                        tdClass = tmpTdClass;
                    }
                }
                // write the TD tag and set the class
                htmlString.append("  <TD class=\"");
                htmlString.append(tdClass);
                htmlString.append("\">");
                // Get the Object for the attribute spec. and check if it's a Data
                Object o = get(attributes[j], i);
                String objString = null;
                // A nested Data is rendered as a nested table inside the cell.
                if (o instanceof Data) {
                    Data d = (Data)o;
                    objString = d.toHTMLString();
                } else {
                    // in case if the object is empty, fill cell with blancs;
                    // default behaviour of the getString_method is to replace empty items
                    // by the delivered string, that prevents further actions
                    objString = getString(attributes[j], "&nbsp", i);
                }
                htmlString.append(objString);
                htmlString.append("</TD>\n");
            } // end for
            htmlString.append("</TR>\n");
        }
        htmlString.append("</TABLE>\n");
        String retVal = htmlString.toString();
        return retVal;

    } // end of the toHTMLString methode

    //Performance: By extending ArrayList, we avoid the synchronization overhead.
    class DataVector extends ArrayList implements Cloneable, Serializable {
        /**
         * Vector-style method names over ArrayList. ArrayList is not synchronized, so concurrent
         * changes to one Data need outside locking.
         */
        public DataVector() {
            super();
        }

        public DataVector(int initialCapacity) {
            super(initialCapacity);
        }

        public Object elementAt(int i) {
            return get(i);
        }

        /**
         * Adds the DataRow to the DataVector
         *
         * @param dataRow
         */
        public void addElement(Object dataRow) {
            add(dataRow);
        }

        /**
         * Remove the Element at the position 'n'
         *
         * @param n
         */
        public void removeElementAt(int n) {
            remove(n);
        }

        public void insertElementAt(Object o, int n) {
            add(n, o);
        }
    }

}
