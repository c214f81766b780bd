package com.sap.me.system.base;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.LogUtils;
import com.sap.me.frame.Utils;
import com.sap.me.frame.web.core.util.WebKeys;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.system.common.ApplicationMessage;
import com.sap.me.system.common.DisplayAttributes;
import com.sap.me.system.common.TableRowAttributes;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * <p>An ApplicationVO is a value object used to transport data
 * within the application.
 */
public class ApplicationVO extends BaseObject implements Serializable
{

    /**
     * Version control revision tag.
     */
    public static final String _classRevision = "$Revision$";

    /**
     * Key for the request time zone.
     */
    public static final String REQUEST_TIME_ZONE = "REQUEST_TIME_ZONE";

    /**
     * Internal framework key used within the ApplicationVO.
     */
    public static final String CUSTOM_DATA_FIELD_NAMES = "CUSTOM_DATA_FIELD_NAMES";

    /**
     * Internal framework key used within the ApplicationVO.
     */
    public static final String CUSTOM_DATA_FIELD_VALUES = "CUSTOM_DATA_VALUE";

    /**
     * Internal framework key used within the ApplicationVO.
     */
    public static final String SYSTEM_RULE_CACHE = "SYSTEM_RULE_CACHE";

    /**
     * Default constructor. Creates an empty ApplicationVO.
     */
    public ApplicationVO()
    {
    }

    /**
     * Copy constructor.
     * Creates a new ApplicationVO by copying the logon site from an existing ApplicationVO.
     * @param appVO the ApplicationVO from which values will be copied.
     */
    public ApplicationVO(ApplicationVO appVO)
    {
        // getValue normalizes and trims the site. If appVO has no logon site, a null entry is
        // stored under LOGON_SITE, and containsKey("LOGON_SITE") then returns true.
        setValue("LOGON_SITE", appVO.getLogonSite());
    }

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        if (_baseMap instanceof Serializable)
        {
            stream.writeObject(_baseMap);
        }
        else
        {
            // A base map whose class is not Serializable is copied into a HashMap, so it can be
            // written and then read back by the HashMap cast in readObject.
            HashMap copy = new HashMap(_baseMap.size());
            copy.putAll(_baseMap);
            stream.writeObject(copy);
        }

        // The write order of the maps must match the read order in readObject one for one.
        // _tableRowAttributes is not written, so it is null after deserialization.
        stream.writeObject(_extMap);
        stream.writeObject(_childVOMap);
        stream.writeObject(_attribMap);
        stream.writeObject(_fieldPropertyMap);
        stream.writeObject(_appMsgs);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        // Reads in exactly the order writeObject wrote. _appMsgs may come back null, since it is
        // null until the first message is added.
        _baseMap = (HashMap<String, String[]>) stream.readObject();
        _extMap = (HashMap<String, Object>) stream.readObject();
        _childVOMap = (HashMap<String, ApplicationVO>) stream.readObject();
        _attribMap = (HashMap<String, Object>) stream.readObject();
        _fieldPropertyMap = (HashMap<String, Map<String, Object>>) stream.readObject();
        _appMsgs = (HashMap<String, ApplicationMessage>) stream.readObject();
    }

    /**
     * Sets the baseMap values to those provided by the given map.
     * @param baseMap the map of values to set.
     */
    public void setBaseMap(Map baseMap)
    {
        // Stored by reference. The getters cast base values to String[], so every value in the map
        // must be a String[].
        _baseMap = baseMap;
    }


    /**
     * Clears out all key/values from the ExtMap and BaseMap, except any ExtMap entries
     * whose key ends with _OPTIONS.
     */
    public void clear()
    {
        _baseMap = new HashMap<String, String[]>();
        // The kept entries are collected into a separate map and _extMap is rebuilt afterwards.
        // Removing keys from _extMap while iterating its keySet would throw
        // ConcurrentModificationException.
        Iterator<String> it = _extMap.keySet().iterator();
        String keyName = null;
        HashMap<String, Object> tmpMap = new HashMap<String, Object>();
        while (it.hasNext())
        {

            keyName = it.next();
            if (keyName.endsWith("_OPTIONS"))
            {
                tmpMap.put(keyName, _extMap.get(keyName));

            }
        }
        // _extMap is replaced, not emptied. A key set obtained earlier from getExtKeyset still
        // reflects the old map. Display attributes, field properties, child VOs and messages are
        // left untouched.
        _extMap = new HashMap<String, Object>();
        _extMap.putAll(tmpMap);
    }

    /**
     * Adds the extended values of the given ApplicationVO to the current ApplicationVO
     * and takes over its display attributes and field properties.
     */
    public void add(ApplicationVO appVO)
    {
        if (appVO != null) {

            // On duplicate keys the values of appVO replace those already held.
            _extMap.putAll(appVO._extMap);
            // Both maps are taken by reference, not copied. After this call the two ApplicationVOs
            // share them, and a change made through one shows in the other.
            _attribMap = appVO._attribMap;
            _fieldPropertyMap = appVO._fieldPropertyMap;
        }
    }

    /**
     * Sets the map of child ApplicationVOs.
     * @param voMap the map of child ApplicationVOs.
     */
    public void setChildVOMap(Map voMap)
    {
        // The map is stored by reference and not checked for null.
        _childVOMap = voMap;
    }

    /**
     * Gets the map of child ApplicationVOs.
     * @return the map of child ApplicationVOs.
     */
    public Map getChildVOMap()
    {
        return _childVOMap;
    }

    /**
     * Adds the ApplicationVO to the current ApplicationVO.
     * Note: Add the extended values, no attributes.
     * Can be used to merge two ApplicationVOs.
     */
    public void addExtValues(ApplicationVO appVO)
    {
        if (appVO != null)
        {
            _extMap.putAll(appVO._extMap);
        }
    }

    /**
     * Appends the application messages in the specified ApplicationVO to the
     * current application messages.
     * @param appVO the ApplicationVO containing the messages to append.
     */
    public void addApplicationMsgs(ApplicationVO appVO)
    {
        if (appVO != null && appVO._appMsgs != null)
        {
            // The message map is created lazily, so _appMsgs stays null until the first message.
            // On duplicate codes the incoming message wins.
            if (_appMsgs == null) {
                _appMsgs = new HashMap();
            }
            _appMsgs.putAll(appVO._appMsgs);
        }
    }

    /**
     * Copies an Object of the specified key from a given ApplicationVO into the
     * current ApplicationVO. If the key does not exist in the given ApplicationVO do
     * nothing.
     *
     * @param key
     * @param fromVO
     */
    public void copyObject(String key, ApplicationVO fromVO)
    {
        // fromVO must not be null. A String is copied in its normalized form.
        Object obj = fromVO.getObject(key);
        if (obj != null)
        {
            setObject(key, obj);
        }
    }

    /**
     * Copies an String value of the specified key from a given ApplicationVO
     * into the current ApplicationVO. If the key does not exist in the given
     * ApplicationVO do nothing.
     *
     * @param key
     * @param fromVO
     */
    public void copyValue(String key, ApplicationVO fromVO)
    {
        String val = fromVO.getValue(key);
        if (val != null)
        {
            // The value is already normalized and trimmed by getValue. A missing key leaves this
            // ApplicationVO unchanged.
            setValue(key, val.trim());
        }
    }

    /**
     * Copies an String value of the specified key from a given Data.
     *
     * @param key      name of the String value to be copied.
     * @param fromData Data from which to copy values.
     */
    public void copyValue(String key, Data fromData)
    {
        // The Data value must be a String, or the cast throws ClassCastException.
        String val = (String) fromData.get(key);
        if (val != null)
        {
            setValue(key, val.trim());
        }
    }

    /**
     * Copies all the DisplayAttributes from a given ApplicationVO into the
     * current ApplicationVO.
     *
     * @param fromVO
     */
    public void copyDisplayAttributes(ApplicationVO fromVO)
    {
        if (fromVO != null && fromVO._attribMap != null)
        {
            if (_attribMap == null)
            {
                _attribMap = new HashMap<String, Object>();
            }
            _attribMap.putAll(fromVO._attribMap);
        }
    }

    /**
     * Checks the extended values first, then the base values.
     *
     * @param key
     * @return true if the key is in the extended values map or the base values map.
     */
    public boolean containsKey(String key)
    {
        // A key mapped to null in the extended map still counts as present.
        boolean contains = _extMap.containsKey(key);
        if (!contains)
        {
            contains = _baseMap.containsKey(key);
        }
        return contains;
    }

    /**
     * If the specified key already exists, the value is overwritten.
     * The value is trimmed before it is stored.
     *
     * @param key
     * @param value
     */
    public void setValue(String key, String value)
    {
        // A null value is stored as a null entry, which still makes containsKey true.
        setObject(key, value != null ? value.trim() : value);
    }

    /**
     * @param key
     * @return true if the attribMap contains this key.
     */
    public boolean containsAttributes(String key)
    {
        return _attribMap.containsKey(key);
    }

    /**
     * Method to set the Selected Row Index key/value onto ApplicationVO.
     *
     * @param tableId Table name of the table you want to store index on
     * @param index   Index of the selected row
     */
    public void setTableSelectedRowIndex(String tableId, String index)
    {
        String key = WebKeys.buildSelectedTableRowIndexKey(tableId);
        setValue(key, index);
    }

    /**
     * Sets a list of Boolean checkbox settings for a custom table that allows individual
     * row selection. The table must use the parameter field name format of GUI_TABLE_NAME$rowselect.
     *
     * @param tableId the gui table name that was assigned in the CustomTableFactory.
     * @param list    the list of checkbox settings for rows. This list must match the order of
     *                rows that are produced by the custom table.
     */
    public void setTableRowSelectCheckboxList(String tableId, List list)
    {
        // The "$rowselect" suffix makes this a field parameter, so transferValuesToData never
        // sends it to Data.
        setValues(tableId + "$rowselect", list);
    }

    /**
     * Sets the state of the "select all" checkbox for a custom table that allows row selection.
     *
     * @param tableId    the gui table name that was assigned in the CustomTableFactory.
     * @param val boolean value that determines whether all rows will be checked.
     */
    public void setTableRowSelectAllCheckbox(String tableId, boolean val)
    {
        // For table "ORDERS", the state is stored as "true" or "false" under
        // "ORDERS$SELECT_ALL_CHECKBOX".
        String field = tableId + "$SELECT_ALL_CHECKBOX";
        if (val == true) {
            setValue(field, "true");
        }
        else
        {
            setValue(field, "false");
        }

    }

    /**
     * Sets DisplayAttributes for the rows of a custom table that
     * contains row selection checkboxes.
     *
     * @param tableId the gui table name that was assigned in the CustomTableFactory.
     * @param list    the list of DisplayAttributes for the rows.
     */
    public void setTableRowSelectAttributeList(String tableId, List list)
    {
        setDisplayAttributesList(tableId + "$rowselect", list);
    }

    /**
     * Method to retrieve the Selected Row Index key/value from the ApplicationVO.
     *
     * @param tableId Table name of the table the index is stored on
     */
    public String getTableSelectedRowIndex(String tableId)
    {
        return getValue(WebKeys.buildSelectedTableRowIndexKey(tableId));
    }

    /**
     * Method to retrieve a List of Column keys from the ApplicationVO.
     *
     * @param tableId Table name of the table
     * @return List of column keys
     */
    public List getTableColumnSequence(String tableId)
    {
        // Stored under tableId + "_COL_SEQUENCE" by setTableColumnSequence. A single String there
        // comes back as a one-element list.
        String key = tableId + "_COL_SEQUENCE";
        return getValues(key);
    }


    /**
     * Sets the disabled state of the "insert at bottom" button for a
     * custom table.
     *
     * @param tableId
     */
    public void setTableInsertNewDisabled(String tableId)
    {
        setDisplayAttributes(tableId + "_INSERT_NEW", DisplayAttributes.createDisabled());
    }

    /**
     * Sets the disabled state of the "insert above selected" button for a
     * custom table.
     *
     * @param tableId
     */
    public void setTableInsertBeforeDisabled(String tableId)
    {
        setDisplayAttributes(tableId + "_INSERT_BEFORE", DisplayAttributes.createDisabled());
    }

    /**
     * Sets the disabled state of the "insert below selected" button for a
     * custom table.
     *
     * @param tableId
     */
    public void setTableInsertAfterDisabled(String tableId)
    {
        setDisplayAttributes(tableId + "_INSERT_AFTER", DisplayAttributes.createDisabled());
    }

    /**
     * Sets the disabled state of the "remove selected" button for a
     * custom table.
     *
     * @param tableId
     */
    public void setTableRemoveSelectedDisabled(String tableId)
    {
        setDisplayAttributes(tableId + "_REMOVE_SELECTED", DisplayAttributes.createDisabled());
    }

    /**
     * Sets the disabled state of the "remove all" button for a
     * custom table.
     *
     * @param tableId
     */
    public void setTableRemoveAllDisabled(String tableId)
    {
        setDisplayAttributes(tableId + "_REMOVE_ALL", DisplayAttributes.createDisabled());
    }

    /**
     * Sets the disabled (greyed out) state of all of the menu items
     * for a custom table.
     *
     * @param tableId
     */
    public void setTableMenuDisabled(String tableId)
    {
        // Disables the five menu keys tableId + _INSERT_NEW, _INSERT_BEFORE, _INSERT_AFTER,
        // _REMOVE_SELECTED and _REMOVE_ALL.
        setTableInsertNewDisabled(tableId);
        setTableInsertBeforeDisabled(tableId);
        setTableInsertAfterDisabled(tableId);
        setTableRemoveSelectedDisabled(tableId);
        setTableRemoveAllDisabled(tableId);
    }

    /**
     * Sets the disabled (greyed out) state of a specific column in a
     * custom table.
     *
     * @param tableId    the custom table name.
     * @param name the column field name to disable.
     */
    public void setTableColumnDisabled(String tableId, String name)
    {
        StringBuffer key = new StringBuffer(tableId);
        // For table "ORDERS" and column "QTY", the key is "ORDERS_QTY".
        key.append("_").append(name);
        setDisplayAttributes(key.toString(), DisplayAttributes.createDisabled());
    }

    /**
     * Modifies the current attributes for a table to show or hide the table.
     * A table that is hidden will not be shown until it is marked for display.
     * Marking a table for display will only result in a hidden table being restored
     * to a normal displayed state.
     *
     * @param tableId the custom table name.
     * @param val     boolean value where true will show the table and false will hide the table.
     */
    public void setTableDisplay(String tableId, boolean val)
    {
        if (val)
        {
            DisplayAttributes attrs = getDisplayAttributes(tableId);
            if (attrs != null)
            {
                // Showing only clears the hidden flag on existing attributes. A key without
                // DisplayAttributes gets none.
                attrs.removeAttributes(DisplayAttributes.createHidden());
            }
        } else
        {
            setDisplayAttributes(tableId, DisplayAttributes.createHidden());
        }
    }

    /**
     * Sets the disabled state for a row in a custom table.
     *
     * @param tableId the custom table name.
     * @param index   index of the row to disable.
     */
    public void setTableRowAttributeDisabled(String tableId, int index)
    {
        // All row attributes of a table share the key tableId + "_ROWS", one list entry per row.
        // The index rules of setDisplayAttributes(String, int, DisplayAttributes) apply.
        String key = tableId + "_ROWS";
        setDisplayAttributes(key, index, DisplayAttributes.createDisabled());
    }

    /**
     * Sets the highlighted state for a row in a custom table.
     *
     * @param tableId the custom table name.
     * @param index   index of the row to set.
     */
    public void setTableRowAttributeHighlighted(String tableId, int index)
    {
        String key = tableId + "_ROWS";
        setDisplayAttributes(key, index, DisplayAttributes.createHighlighted());
    }

    /**
     * Sets the attributes of a row to none. This can be used to
     * clear any state settings from a row.
     *
     * @param tableId the custom table name.
     * @param index   index of the row to set.
     */
    public void setTableRowAttributeNone(String tableId, int index)
    {
        String key = tableId + "_ROWS";
        setDisplayAttributes(key, index, DisplayAttributes.createNone());
    }

    /**
     * Sets the color of a row in a custom table.
     *
     * @param tableId  the custom table name.
     * @param index    index of the row to set.
     * @param colorHex hex value for the color.
     */
    public void setTableRowAttributeColor(String tableId, int index, String colorHex)
    {
        String key = tableId + "_ROWS";
        setDisplayAttributes(key, index, DisplayAttributes.createColor(colorHex));
    }

    /**
     * Sets the TableRowAttributes containing the DisplayAttributes for all
     * the tables displayed in the foreground or DataPool.
     *
     * @param rowAttrs
     */
    public void setTableRowAttributes(TableRowAttributes rowAttrs)
    {
        _tableRowAttributes = rowAttrs;
    }

    /**
     * Gets the TableRowAttributes containing the DisplayAttributes for all
     * the tables displayed in the foreground or DataPool.
     */
    public TableRowAttributes getTableRowAttributes()
    {
        return _tableRowAttributes;
    }


    /**
     * Get, for a given table, a list of the rows that are selected for this table.
     * Only rows that had selection checkboxes will have a selection state. This
     * method will return a list of boolean strings for each row in a table.
     *
     * @param tableId the gui table name that was assigned in the CustomTableFactory.
     */
    public List getTableRowSelectedList(String tableId)
    {
        return getValues(tableId + "$rowselect");
    }

    /**
     * Uses the result of {@link #getTableRowSelectedList(String)} to get
     * a list of rows that have selectable checkboxes and are checked as selected.
     *
     * @param tableId the gui table name that was assigned in the CustomTableFactory.
     * @return int array containing the indexes of rows where the user selected the row
     * selection checkbox, or null if there is no selection list for the table.
     */
    public int[] getTableRowSelectedIndexes(String tableId)
    {
        int[] retAr = null;
        List<String> fullList = getTableRowSelectedList(tableId);
        // A missing or empty selection list gives null. A list with nothing checked gives an empty
        // array.
        if (fullList != null && fullList.size() > 0)
        {
            int numVals = fullList.size();
            ArrayList<Integer> filteredList = new ArrayList<Integer>(numVals);
            String val = null;
            for (int i = 0; i < numVals; i++)
            {
                val = fullList.get(i);
                // Only the exact String "true" counts; "TRUE" or Boolean.TRUE do not.
                if ("true".equals(val))
                {
                    // For selection list ["true","false","true"], the result is {0, 2}.
                    filteredList.add(Integer.valueOf(i));
                }
            }
            filteredList.trimToSize();
            retAr = new int[filteredList.size()];
            for (int i = 0; i < retAr.length; i++)
            {
                retAr[i] = filteredList.get(i);
            }

            fullList = null;
            filteredList = null;

        }
        return retAr;
    }

    /**
     * Sets a lists containing column sequence data for a table.
     *
     * @param tableId  table identifier used in CustomTableFactory.
     * @param sequence list
     */
    public void setTableColumnSequence(String tableId, List sequence)
    {
        String key = tableId + "_COL_SEQUENCE";
        setObject(key, sequence);
    }

    /**
     * Set the DisplayAttributes for the given key to be disabled/read-only.
     * For fields that are on a detail panel,
     * the key should be the name of the variable attached to the BOHandle
     * definition file (usually one word, like handleName). Otherwise,
     * the key should be field name with table name (e.g. tableName$fieldName).
     *
     * @param key the name of the field to disable.
     */
    public void setReadOnly(String key)
    {
        setDisplayAttributes(key, DisplayAttributes.createDisabled());
    }

    /**
     * Set the DisplayAttributes for the given key to be disabled/read-only.
     * For fields that are on a detail panel,
     * the key should be the name of the variable attached to the BOHandle
     * definition file (usually one word, like handleName). Otherwise,
     * the key should be field name with table name (e.g. tableName$fieldName).
     *
     * @param key the name of the field to disable.
     */
    public void setDisabled(String key)
    {
        setDisplayAttributes(key, DisplayAttributes.createDisabled());
    }

    /**
     * Set the DisplayAttributes for the given key to be enabled (not disabled).
     * If the given key does not contain any display attributes, nothing
     * will happen.
     * <p>
     * For fields that are on a detail panel,
     * the key should be the name of the variable attached to the BOHandle
     * definition file (usually one word, like handleName). Otherwise,
     * the key should be field name with table name (e.g. tableName$fieldName).
     *
     * @param key the name of the field to enable.
     */
    public void setEnabled(String key)
    {
        DisplayAttributes displayAttributes = getDisplayAttributes(key);
        if (displayAttributes != null)
        {
            displayAttributes.removeAttributes(DisplayAttributes.createDisabled());
        }
    }

    /**
     * Set the DisplayAttributes for the given key to be highlighted.
     * If the given key does not contain any display attributes, new
     * attributes will be added, marking the field as highlighted.
     * <p>
     * For fields that are on a detail panel,
     * the key should be the name of the variable attached to the BOHandle
     * definition file (usually one word, like handleName). Otherwise,
     * the key should be field name with table name (e.g. tableName$fieldName).
     *
     * @param key the name of the field to highlight.
     */
    public void setHighlighted(String key)
    {
        setDisplayAttributes(key, DisplayAttributes.createHighlighted());
    }

    /**
     * Sets a field to be highlighted. This function applies to fields in a table and
     * is used to set the highlighted state of a particular row of a field in the table.
     *
     * @param key   the name of the field to highlight. If this field is in a detail form,
     *              this key should just be the name of the attribute specified by the BOHandle.
     *              If this field is in a table, this key should specify the field's ID in
     *              the format of tableName$fieldName.
     * @param index the index of the row within the table.
     */
    public void setHighlighted(String key, int index)
    {
        setDisplayAttributes(key, index, DisplayAttributes.createHighlighted());
    }

    /**
     * Sets a Map containing the DisplayAttributes for each field.
     * The current attributes map is replaced; a null map is ignored.
     * <p>
     * For fields that are on a detail panel,
     * the key should be the name of the variable attached to the BOHandle
     * definition file (usually one word, like handleName). Otherwise,
     * the key should be field name with table name (e.g. tableName$fieldName).
     * <p>
     * The Map must have a key of type String. For single value attributes,
     * this must contain for key-pair value of fieldName and an object of
     * type DisplayAttributes. For tables, the key should only contain
     * the field name with the table name and a List of DisplayAttributes
     * objects. The DisplayAttributes in the list should be in the
     * same order the rows are displayed in the table.
     *
     * @param attribMap a Map
     */
    public void setDisplayAttributesMap(Map attribMap)
    {
        if (attribMap != null)
        {
            // The map is taken by reference. A null map keeps the current one.
            _attribMap = attribMap;
        }
    }

    /**
     * Sets a List of DisplayAttributes for the given key.
     * This is equivalent to adding an entry onto the attribMap.
     * Nothing is done if there is no attribMap.
     *
     * @param key        String that conforms to the format of fieldid$attributetype.
     * @param attribList list containing a DisplayAttributes object for each row in the table.
     */
    public void setDisplayAttributesList(String key, List attribList)
    {
        // The list is stored by reference and is ignored when there is no attribute map.
        if (_attribMap != null)
        {
            _attribMap.put(key, attribList);
        }
    }

    /**
     * Sets DisplayAttributes for a non-table field. The properties of attribs are
     * merged with currently set attributes.
     *
     * @param key    String that conforms to the format of fieldid$attributetype.
     * @param attribs DisplayAttributes object containing the attributes to set.
     */
    public void setDisplayAttributes(String key, DisplayAttributes attribs)
    {
        ArrayList attribList = null;
        if (!this.containsKey(key))
        {
            debug("Setting display attributes for a field that does not currently exist in this VO.");
        }
        // Under a key filled by setDisplayAttributesList or the indexed overload, the entry is a
        // List, and this cast throws ClassCastException. The containsKey check above only logs; it
        // never stops the call.
        DisplayAttributes currentAttribs = (DisplayAttributes) _attribMap.get(key);
        if (currentAttribs == null)
        {
            // The caller's object itself is stored. Later merges under this key call addAttributes
            // on that same object.
            _attribMap.put(key, attribs);
            debug("Set DisplayAttributes=" + attribs);
        } else
        {
            currentAttribs.addAttributes(attribs);
            debug("Added (merged) DisplayAttributes=" + currentAttribs);
        }
    }

    /**
     * Sets DisplayAttributes for a field in a table. The properties of attribs are
     * merged with current attributes.
     * <p>
     * If the key does not exist, a new list is created holding the given attributes.
     * If the list already holds an entry at the index, the attributes are merged into it;
     * otherwise the attributes are appended to the list.
     *
     * @param key    String that conforms to the format of fieldid$attributetype.
     * @param index  the index of the row to set the attribute on.
     * @param attribs DisplayAttributes object containing the attributes to set.
     */
    public void setDisplayAttributes(String key, int index, DisplayAttributes attribs)
    {
        List attribList = null;
        if (!_attribMap.containsKey(key))
        {
            debug("Creating new list for display attribute.");
            if (index != 0)
            {
                debug("Adding DisplayAttributes to a new attribute list with an index > 0.");
            }
            attribList = new ArrayList();
            _attribMap.put(key, attribList);
            // A new list always starts with the attributes at position 0, whatever index was
            // passed; a non-zero index is only logged.
            attribList.add(attribs);
        } else
        {
            debug("Adding display attributes to an existing attribute list.");
            attribList = (List) _attribMap.get(key);
            // An index at or beyond the list size does not pad the list. The attributes are
            // appended at position size, not at index. For example, with 2 entries and index 5,
            // they land at position 2.
            if (attribList.size() > index)
            {
                debug("Masking existing attributes.");
                DisplayAttributes currentAttribs = (DisplayAttributes) attribList.get(index);
                currentAttribs.addAttributes(attribs);
                // The merge changed currentAttribs in place, so this set stores the same object
                // back at the same position.
                attribList.set(index, currentAttribs);
            } else
            {
                debug("Adding DisplayAttributes to a list with an size <= index.");
                attribList.add(attribs);
            }
        }
    }

    /**
     * Sets fieldPropertyMap to the given value.
     *
     * @param propertyMap A Map containing the javascript field properties.
     */
    public void setFieldPropertyMap(Map propertyMap)
    {
        if (propertyMap == null)
        {
            // null resets to an empty map, so the setFieldProperty methods can always look up
            // field names.
            _fieldPropertyMap = new HashMap<String, Map<String, Object>>();
        } else
        {
            _fieldPropertyMap = propertyMap;
        }
    }


    /**
     * Adds a field property value to fieldPropertyMap.
     * A typical use of javascript field names is for optional fields provided by a client.
     *
     * @param fieldName the field name.
     * @param propertyName the property of this field for which the value will be set.
     * @param val       an object representing the placeholder name
     */
    public void setFieldProperty(String fieldName, String propertyName, Object val)
    {
        //get the map containing the property names and values.
        Map propertyMap = (Map) _fieldPropertyMap.get(fieldName);
        //if the property map does not have an object for this data point, create one.
        if (propertyMap != null)
        {
            propertyMap.put(propertyName, val);
        } else
        {
            propertyMap = new HashMap();
            propertyMap.put(propertyName, val);
            _fieldPropertyMap.put(fieldName, propertyMap);
        }
    }

    /**
     * Adds a field property value to fieldPropertyMap.
     *
     * @param fieldName the field name.
     * @param propertyName the property of this field for which the value will be set.
     * @param val       an object representing the placeholder name
     * @param index     the index of the column or row to set the javascript data point on.
     */
    public void setFieldProperty(String fieldName, String propertyName, Object val, int index)
    {
        //get the map containing the property names and values.
        Map propertyMap = (Map) _fieldPropertyMap.get(fieldName);
        //if the property map does not have a List for this property, create one.
        List list = null;
        if (propertyMap != null)
        {
            //Got the map, see if there is a List.
            list = (List) propertyMap.get(propertyName);
            if (list == null)
            {
                list = new ArrayList();
                propertyMap.put(propertyName, list);
            }
            // List.add(int, Object) inserts and shifts later entries, so index must be between 0
            // and the current list size or IndexOutOfBoundsException is thrown.
            list.add(index, val);
        } else
        {
            propertyMap = new HashMap();
            list = new ArrayList();
            // The list is new and empty here, so only index 0 is accepted.
            list.add(index, val);
            propertyMap.put(propertyName, list);
            _fieldPropertyMap.put(fieldName, propertyMap);
        }

    }

    /**
     * Sets jsPropertiesMap to the given value.
     * Same as {@link #setFieldPropertyMap(Map)}.
     *
     * @param propMap A Map containing the javascript field properties.
     */
    public void setJsPropertiesMap(Map propMap)
    {
        if (propMap == null)
        {
            // Same reset as setFieldPropertyMap, so both setters behave alike.
            _fieldPropertyMap = new HashMap<String, Map<String, Object>>();
        } else
        {
            _fieldPropertyMap = propMap;
        }
    }

    /**
     * Adds a field property value to jsPropertiesMap.
     * Same as {@link #setFieldProperty(String, String, Object)}.
     *
     * @param fieldName the field name.
     * @param propName  the property of this field for which the value will be set.
     * @param val       an object representing the placeholder name
     */
    public void setJsProperty(String fieldName, String propName, Object val)
    {
        //get the map containing the property names and values.
        Map propMap = (Map) _fieldPropertyMap.get(fieldName);
        //if the property map does not have an object for this data point, create one.
        if (propMap != null)
        {
            propMap.put(propName, val);
        } else
        {
            propMap = new HashMap();
            propMap.put(propName, val);
            _fieldPropertyMap.put(fieldName, propMap);
        }
    }

    /**
     * Adds a field property value to jsPropertiesMap.
     * Same as {@link #setFieldProperty(String, String, Object, int)}.
     *
     * @param fieldName the field name.
     * @param propName  the property of this field for which the value will be set.
     * @param val       an object representing the placeholder name
     * @param index     the index of the column or row to set the javascript data point on.
     */
    public void setJsProperty(String fieldName, String propName, Object val, int index)
    {
        //get the map containing the property names and values.
        Map propMap = (Map) _fieldPropertyMap.get(fieldName);
        //if the property map does not have a List for this property, create one.
        List list = null;
        if (propMap != null)
        {
            //Got the map, see if there is a List.
            list = (List) propMap.get(propName);
            if (list == null)
            {
                list = new ArrayList();
                propMap.put(propName, list);
            }
            // Inserts and shifts like setFieldProperty; index must be between 0 and the list size.
            list.add(index, val);
        } else
        {
            propMap = new HashMap();
            list = new ArrayList();
            // New empty list: only index 0 is accepted.
            list.add(index, val);
            propMap.put(propName, list);
            _fieldPropertyMap.put(fieldName, propMap);
        }

    }

    /**
     * Add an Application message to this VO.
     * @param key code for localized string
     * @param appMsg
     */
    public void setApplicationMessage(String key, ApplicationMessage appMsg)
    {
        if (_appMsgs == null)
        {
            // Created on first use; an existing message under the same key is replaced.
            _appMsgs = new HashMap();
        }
        _appMsgs.put(key, appMsg);
    }

    /**
     * 
     * Removes a message from the notification displayed to the user based on the 
     * associated error or code that is passed in.
     * @param code 
     * 
     */
    public void removeApplicationMessage(String code)
    {
    	// Removing from an ApplicationVO that has no messages does nothing.
    	if (_appMsgs != null)
    	{
    		_appMsgs.remove(code);
    	}    	
    }
    
    /**
     * Gets an Application message from this VO.
     *
     * @param key code for localized string
     * @return appMsg, or null if there is none for the key
     */
    public ApplicationMessage getApplicationMessage(String key)
    {
        ApplicationMessage retMsg = null;
        if (_appMsgs != null)
        {
            retMsg = (ApplicationMessage) _appMsgs.get(key);
        }
        return retMsg;

    }

    /**
     * Method to retrieve all the application messages
     *
     * @return Map of ApplicationMessage objects.
     */
    public Map getApplicationMessages()
    {
        return _appMsgs;
    }

    /**
     * Returns the attribMap, containing all of the DisplayAttributes and
     * DisplayAttributeList information.
     *
     * @return Map containing attribute information.
     */
    public Map getDisplayAttributesMap()
    {
        return _attribMap;
    }

    /**
     * returns a DisplayAttributes object by the key. This should be used to
     * get attributes for a "visible space".
     *
     * @param key String representing the field id.
     * @return DisplayAttributes object, or null if no DisplayAttributes object for the given key.
     */
    public DisplayAttributes getDisplayAttributes(String key)
    {
        DisplayAttributes retAttribs = null;
        Object obj = _attribMap.get(key);
        // A key holding a List of row attributes gives null here.
        if (obj instanceof DisplayAttributes)
        {
            retAttribs = (DisplayAttributes) obj;
        }
        return retAttribs;
    }

    /**
     * returns a DisplayAttributes object from a list of DisplayAttributes objects.
     * This should be used to get attributes for a "visible space" in a table.
     *
     * @param key   the unique string identifier for the data.
     * @param index the row or column index to retrieve the attributes from.
     * @return DisplayAttributes object, or null if no DisplayAttributes object for the given key and index.
     */
    public DisplayAttributes getDisplayAttributes(String key, int index)
    {
        DisplayAttributes retAttribs = null;
        List attribList = (List) _attribMap.get(key);
        // index must be non-negative. A key holding a single DisplayAttributes instead of a List
        // fails the cast above.
        if (attribList != null && index < attribList.size())
        {
            retAttribs = (DisplayAttributes) attribList.get(index);
        }
        return retAttribs;
    }

    /**
     * returns a List of attributes. This should be generally used to get rows of attributes
     * in a table. Other things can call this method, but should make sure they know what they
     * are getting.
     *
     * @param key the unique string identifier for the data.
     * @return List of DisplayAttributes objects, or null if no List for the given key.
     */
    public List getDisplayAttributesList(String key)
    {
        return (List) _attribMap.get(key);
    }

    /**
     * Method to retrieve the properties of all the fields as a Map.
     *
     * @return Map of field javascript properties.
     */
    public Map getFieldPropertyMap()
    {
        return _fieldPropertyMap;
    }

    /**
     * Method to retrieve all of the properties for one field.
     *
     * @param fieldName the name of field in which the properties belong.
     * @return the Map containing field properties.
     */
    public Map getFieldProperties(String fieldName)
    {
        return (Map) _fieldPropertyMap.get(fieldName);
    }

    /**
     * Method to retrieve the javascript properties of all the fields as a Map.
     * Same as {@link #getFieldPropertyMap()}.
     *
     * @return Map of field javascript properties.
     */
    public final Map getJsPropertiesMap()
    {
        return getFieldPropertyMap();

    }

    /**
     * Method to retrieve all of the javascript properties for one field.
     * Same as {@link #getFieldProperties(String)}.
     *
     * @param fieldName the name of field in which the properties belong.
     * @return the Map containing field properties.
     */
    public final Map getJsProperties(String fieldName)
    {
        return getFieldProperties(fieldName);
    }

    /**
     * Add the provided value to the List at the specified List key.
     * Same as {@link #addListObject(String, Object, int)}.
     *
     * @param key   String identification for List.
     * @param value String to add to the List.
     * @param index index at which the value should be added.
     * @throws IndexOutOfBoundsException
     */
    public void addListValue(String key, String value, int index)
    {
        addListObject(key, value, index);
    }

    /**
     * Set the provided value to the parameter key within the extended values map.
     * An existing value for the key is replaced.
     *
     * @param key String used an ID for the value.
     * @param obj Object to add to the set of extended values.
     */
    public void setObject(String key, Object obj)
    {
        // A null obj is stored as a null entry rather than removing the key.
        _extMap.put(key, obj);
    }

    /**
     * Remove the Object associated with the key from the _extMap.
     * This will prevent a String or List of String from a previous
     * request from getting stuck in the _extMap.
     *
     * @param key used to identify the value in a map.
     * @return the removed object.
     */
    public Object removeObject(String key)
    {
        return _extMap.remove(key);
    }

    /**
     * Method to remove a value from the basemap.
     *
     * @param key String used an ID for the value.
     * @return the object removed.
     */
    public Object removeBaseObject(String key)
    {
        return _baseMap.remove(key);
    }

    /**
     * Removes an object from the List stored under the given key.
     * The object stored under the key must be a List.
     *
     * @param key   String used as identification for the List.
     * @param index the position of the object to remove.
     * @return the Object removed.
     */
    public Object removeListObject(String key, int index)
    {
        List list = (List) getObject(key);
        // getObject yields just the first String for a base value, so the key must hold a List in
        // the extended map. Removal is by position.
        return list.remove(index);
    }

    /**
     * Add the provided value, of type Object, to the List.
     * The List must already exist under the given key.
     *
     * @param key   String used as identification for the List.
     * @param obj   Object to add to the List.
     * @param index the position of the added object on the List.
     */
    public void addListObject(String key, Object obj, int index)
    {
        // The insert only changes this ApplicationVO when the key holds a List in the extended
        // map. For a base value, or for a single String or DateTimeInterface value, getValues
        // builds a new list, so the added element is not kept. For an absent key, list is null and
        // the call throws NullPointerException.
        List list = getValues(key);
        list.add(index, obj);
    }

    /**
     * Add an ArrayList to the extended values map with the provided key.
     * The list holds the values of the given array in order.
     *
     * @param key  String used an ID for the List.
     * @param strs String array of values for which the ArrayList will be created.
     */
    public void setValues(String key, String[] strs)
    {
        // strs must not be null. Values are stored as given, neither trimmed nor normalized.
        List list = new ArrayList(strs.length);
        for (int i = 0; i < strs.length; i++)
        {
            list.add(i, strs[i]);
        }
        _extMap.put(key, list);
    }

    /**
     * Add a List to the extended values map with the provided key.
     * An existing value for the key is replaced.
     *
     * @param key  String used an ID for the List.
     * @param list list of Strings to add to the map.
     */
    public void setValues(String key, List list)
    {
        // The list is stored by reference, so later changes to it by the caller show here.
        _extMap.put(key, list);
    }

    /**
     * Calls the setValues method on a list of fields that would normally correspond directly
     * to the attribute names of a business object (BO). The given ApplicationBean
     * will be called to allow additional custom modification of the values.
     *
     * @param appBean the ApplicationBean, called to allow any custom modifications
     *                of the values in the parsed data set.
     * @param lists   Collection of Strings that identify the list of values provided.
     * @param data    Data to extract values from.
     */
    public void setValues(BasicApplicationBean appBean, Collection lists, Data data) throws BasicBOBeanException
    {
        Iterator listIt = lists.iterator();
        String listName = null;
        while (listIt.hasNext())
        {
            listName = (String) listIt.next();
            setValues(listName, data, appBean);
        }
    }

    /**
     * Method to set a Data set values.
     * It uses the elementKey to obtain the values from Data and as the key of the List.
     *
     * @param elementKey Attribute name of the BO for which the value will be parsed from the Data.
     * @param data       Data to extract values from.
     * @param appBean    the ApplicationBean being used to build this ApplicationVO.
     */
    public void setValues(String elementKey, Data data, BasicApplicationBean appBean) throws BasicBOBeanException
    {
        setValues(elementKey, null, data, appBean);
    }

    /**
     * Method to set a Data set values.
     * It uses the elementKey to obtain the values from Data and as the key of the List.
     *
     * @param elementKey Data key for which values will be retrieved.
     * @param data       Data to extract values from.
     * @param appBean    the ApplicationBean being used to build this ApplicationVO.
     * @param context    the scenario for performing this operation.
     */
    public void setValues(String elementKey, Data data, BasicApplicationBean appBean, String context) throws BasicBOBeanException
    {
        setValues(elementKey, null, data, appBean, context);
    }

    /**
     * Method to set a Data set values.
     * It uses the elementKey to obtain the values from Data while the voKey
     * will be used to set the List in the ApplicationVO.
     *
     * @param elementKey Data key for which values will be retrieved.
     * @param voKey      <code>String</code> to use as a key in ApplicationVO.
     * @param data       Data to extract values from.
     * @param appBean    the ApplicationBean being used to build this ApplicationVO.
     */
    public void setValues(String elementKey, String voKey, Data data,
            BasicApplicationBean appBean) throws BasicBOBeanException
    {
        if (data != null)
        {
            int size = data.size();
            ArrayList list = null;
            if (size > 0)
            {
                list = new ArrayList();
                Object origObj = null;
                Object obj = null;
                for (int i = 0; i < size; i++)
                {
                    origObj = data.get(elementKey, i);
                    // The bean may return null to leave a row out of the list.
                    obj = appBean.modifyDataListObject(elementKey, i, origObj, data, null, this);
                    if (isDebugEnabled())
                    {
                        debug("The following Object was returned from modifyDataListObject() (params: " +
                                "elementKey=" + elementKey + ",i=" + i + ",origObj=" + origObj + "):\n" + obj);
                    }
                    if (obj != null)
                    {
                        // Rows for which the bean returns null are skipped. The list can then be
                        // shorter than data.size(), and its indexes no longer match the Data rows
                        // or other lists built from the same Data.
                        list.add(obj);
                    }

                }

                if (voKey != null)
                {
                    // A null voKey falls back to elementKey. An existing entry under the chosen
                    // key is replaced.
                    _extMap.put(voKey, list);
                } else
                {
                    _extMap.put(elementKey, list);
                }


            } else
            {
                // With zero rows no list is stored, and any earlier value under the key stays in
                // place.
                warn("setValues called with a Data with 0 rows.");
            }
        }

    }

    /**
     * Method to set a Data set values.
     * It uses the elementKey to obtain the values from Data while the voKey
     * will be used to set the List in the ApplicationVO.
     *
     * @param elementKey Data key for which values will be retrieved.
     * @param voKey      <code>String</code> to use as a key in ApplicationVO.
     * @param data       Data to extract values from.
     * @param appBean    the ApplicationBean being used to build this ApplicationVO.
     * @param context    the scenario for performing this operation.
     */
    public void setValues(String elementKey, String voKey, Data data,
            BasicApplicationBean appBean, String context) throws BasicBOBeanException
    {
        if (data != null)
        {
            int size = data.size();
            ArrayList list = null;
            if (size > 0)
            {
                list = new ArrayList();
                Object obj = null;
                for (int i = 0; i < size; i++)
                {
                    obj = data.get(elementKey, i);
                    obj = appBean.modifyDataListObject(elementKey, i, obj, data, null, this, context);
                    debug("The following Object was returned from modifyDataListObject():");
                    debug(obj);
                    if (obj != null)
                    {
                        // As in the overload without context, null results are dropped, so list
                        // positions may not match Data row positions.
                        list.add(obj);
                    }

                }

                if (voKey != null)
                {
                    _extMap.put(voKey, list);
                } else
                {
                    _extMap.put(elementKey, list);
                }

            } else
            {
                warn("setValues called with a Data with 0 rows.");
            }
        }
    }

    /**
     * Method set values of the Data to ApplicationVO.
     * <p>
     * It uses the elementKey to obtain the values from Data while the voKey
     * will be used to set the List in the ApplicationVO.
     * The final list is sorted in the natural order of its elements.
     *
     * @param elementKey Data key for which values will be retrieved.
     * @param voKey      <code>String</code> to use as a key in ApplicationVO.
     * @param data       Data to extract values from.
     * @param appBean    the ApplicationBean being used to build this ApplicationVO.
     */
    public void setStatusValues(String elementKey, String voKey, Data data,
            BasicApplicationBean appBean) throws BasicBOBeanException
    {
        if (data != null)
        {
            int size = data.size();
            ArrayList list = null;
            if (size > 0)
            {
                list = new ArrayList();
                Object obj = null;
                for (int i = 0; i < size; i++)
                {
                    obj = data.get(elementKey, i);
                    obj = appBean.modifyStatusDataListObject(elementKey, i, obj, data);
                    debug("The following Object was returned from modifyDataListObject():");
                    debug(obj);
                    if (obj != null)
                    {
                        // Null results are dropped before sorting, so positions do not map back to
                        // Data rows.
                        list.add(obj);
                    }
                }
                //sort list.
                Collections.sort(list);
                // All elements must be mutually Comparable for the sort. Unlike setValues, a null
                // voKey is not replaced by elementKey.
                _extMap.put(voKey, list);
            } else
            {
                warn("setValues called with a Data with 0 rows.");
            }
        }
    }

    /**
     * A convenience method for setting values for a workspace table.
     * This method will create a List for each key supplied in the list of keys (SFCListNames)
     * and add the value of the data to that List. If different processing is required,
     * use the setValues method for each individual list.
     * <p>
     * This method expects a Data to be converted such that a List of objects can be built
     * out of the Data. If the List of objects should contain something else, use the setValues
     * method.
     *
     * @param sfcListNames the names of the workspace table lists to be set.
     * @param data         Data to extract values from.
     * @param appBean      the ApplicationBean being used to build this ApplicationVO.
     */
    public void setSFCTableValues(Collection sfcListNames, Data data,
            BasicApplicationBean appBean) throws BasicBOBeanException
    {
        if (data != null)
        {
            int dataSize = data.size();
            if (dataSize > 0)
            {
                Object dataObj = null;
                int numSFCLists = sfcListNames.size();
                List sfcList = null;
                String listName = null;
                //Create the lists from the given names.
                Iterator sfcListNamesIt = sfcListNames.iterator();
                for (int i = 0; i < numSFCLists; i++)
                {
                    // All lists are created before any row is read, so every named list exists and
                    // replaces any earlier entry. A name given twice shares one list that gains
                    // two entries per row.
                    sfcList = new ArrayList(dataSize);
                    listName = (String) sfcListNamesIt.next();
                    _extMap.put(listName, sfcList);
                    //A STATUS_BO list also gets a companion STATUS_CODE list.
                    if ("STATUS_BO".equals(listName))
                    {
                        sfcList = new ArrayList(dataSize);
                        // STATUS_CODE is filled alongside STATUS_BO, one entry per row, so both
                        // stay aligned with the other lists.
                        _extMap.put("STATUS_CODE", sfcList);
                    }

                }

                for (int i = 0; i < dataSize; i++)
                {
                    // The names are walked again for every row, since an iterator can only be used
                    // once. The walk relies on the collection yielding numSFCLists names in the
                    // same order each time.
                    sfcListNamesIt = sfcListNames.iterator();
                    for (int j = 0; j < numSFCLists; j++)
                    {
                        // retrieve data row at a time.
                        listName = (String) sfcListNamesIt.next();
                        dataObj = data.get(listName, i);
                        if ("STATUS_BO".equals(listName))
                        {
                            // The status code is derived from the raw Data value, before
                            // modifySFCDataListObject can change it.
                            BOHandle statusBoHandle = convertIntoBOHandle(dataObj);
                            StatusBOHandle handle = StatusBOHandle.convert(statusBoHandle);
                            sfcList = (List) _extMap.get("STATUS_CODE");
                            sfcList.add(handle.getStatus());
                        }
                        // This must follow the STATUS_CODE step, which reused sfcList. Otherwise
                        // the row value would be added to the STATUS_CODE list.
                        sfcList = (List) _extMap.get(listName);
                        dataObj = appBean.modifySFCDataListObject(listName, i, dataObj, data, this);
                        debug("The following Object was returned from modifyDataListObject():");
                        debug(dataObj);
                        if (dataObj == null)
                        {
                            // A null result becomes an empty String so that every list gains
                            // exactly one entry per row. All the table lists then stay row-aligned
                            // with each other.
                            dataObj = "";
                        }
                        sfcList.add(dataObj);
                    }
                }

            } else
            {
                warn("setValues called with a Data with 0 rows.");
            }
        }
    }

    /**
     * Returns the BOHandle object or null if there is no BOHandle object.
     * If there is a String object present, the object is converted into
     * a BOHandle.
     *
     * @param obj a BOHandle, a handle String, or null.
     * @return the BOHandle, or null if obj is neither a BOHandle nor a String.
     */
    protected BOHandle convertIntoBOHandle(Object obj)
    {
        if (obj == null)
        {
            return null;
        }

        if (obj instanceof BOHandle)
        {
            return (BOHandle) obj;
        }

        if (obj instanceof String)
        {
            // Other object types give null, as does a null input.
            return new BOHandle((String) obj);
        }

        return null;
    }

    /**
     * Sets a list of values read from Data nested within each row of the given Data.
     * The dataPath is a dot-separated list of nested Data names; the first name is read
     * at each row index of the root Data, the following names at index 0 of the
     * previously found nested Data.
     *
     * @param elementKey key of the value in the innermost Data and of the List in this ApplicationVO.
     * @param data       root Data to extract values from.
     * @param dataPath   dot-separated names of the nested Data.
     * @param appBean    the ApplicationBean being used to build this ApplicationVO.
     */
    public void setValues(String elementKey, Data data, String dataPath,
            BasicApplicationBean appBean) throws BasicBOBeanException
    {
        debug("Calling setValues with the following root Data:");
        debug(data);
        StringTokenizer tokenizer = new StringTokenizer(dataPath, ".");
        Data nestedData = data;
        // dataPath must name at least one Data. With no tokens, dataNames[0] throws
        // ArrayIndexOutOfBoundsException as soon as data has rows.
        String[] dataNames = new String[tokenizer.countTokens()];
        for (int i = 0; i < dataNames.length; i++)
        {
            dataNames[i] = tokenizer.nextToken();
        }
        if (data != null)
        {
            int size = data.size();
            ArrayList list = null;
            if (size > 0)
            {
                list = new ArrayList();
                Object obj = null;
                for (int i = 0; i < size; i++)
                {
                    debug("Processing root Data index=" + i);
                    // For dataPath "A.B.C", row i reads Data "A" at index i, then "B" at index 0
                    // of it, then "C" at index 0 of that. elementKey is read from "C". Each step
                    // must hold a Data or the cast fails.
                    nestedData = (Data) data.get(dataNames[0], i);
                    if (nestedData != null)
                    {
                        debug("Got nested Data with name \"" + dataNames[0] + "\".");
                        for (int j = 1; j < dataNames.length; j++)
                        {
                            nestedData = (Data) nestedData.get(dataNames[j], 0);
                            if (nestedData == null)
                            {
                                warn("Data with name \"" + dataNames[j] + "\" could not be found at root Data index="
                                        + i);
                                break;
                            } else
                            {
                                debug("Got nested Data with name \"" + dataNames[j] + "\".");
                            }
                        }
                        if (nestedData != null)
                        {
                            obj = nestedData.get(elementKey);
                        } else
                        {
                            obj = null;
                        }
                        // nestedData is null here when a later step of the path was missing, and
                        // the bean receives it as it is.
                        obj = appBean.modifyDataListObject(elementKey, i, obj, data, nestedData, this);
                        // Unlike the other setValues overloads, null results are kept. The list
                        // therefore always has one entry per root Data row.
                        list.add(obj);
                    } else
                    {
                        warn("The first Data in the data path was not found under the key \"" + dataNames[0] + "\".");
                        // The bean still gets a call for this row with a null value and null
                        // nested Data, so the row keeps its position.
                        obj = appBean.modifyDataListObject(elementKey, i, null, data, nestedData, this);
                        list.add(obj);
                    }
                }
                if (list != null)
                {
                    _extMap.put(elementKey, list);
                }
            }
        }
    }

    /**
     * A convenience method for setting values for an inventory table.
     * This method will create a List for each key supplied in the list of keys (inventoryListNames)
     * and add the value of the data to that List. If different processing is required,
     * use the setValues method for each individual list.
     * <p>
     * This method expects a Data to be converted such that a List of objects can be built
     * out of the Data. If the List of objects should contain something else, use the setValues
     * method.
     *
     * @param inventoryListNames the names of the inventory table lists to be set.
     * @param data         Data to extract values from.
     * @param appBean      the ApplicationBean being used to build this ApplicationVO.
     */
    public void setInventoryTableValues(Collection inventoryListNames, Data data,
            BasicApplicationBean appBean) throws BasicBOBeanException
    {
        if (data != null)
        {
            int dataSize = data.size();
            if (dataSize > 0)
            {
                Object dataObj = null;
                int numInventoryLists = inventoryListNames.size();
                List inventoryList = null;
                String listName = null;
                //Create the lists from the given names.
                Iterator inventoryListNamesIt = inventoryListNames.iterator();
                for (int i = 0; i < numInventoryLists; i++)
                {
                    inventoryList = new ArrayList(dataSize);
                    listName = (String) inventoryListNamesIt.next();
                    _extMap.put(listName, inventoryList);
                    //A STATUS_BO list also gets a companion STATUS_CODE list.
                    if ("STATUS_BO".equals(listName))
                    {
                        inventoryList = new ArrayList(dataSize);
                        _extMap.put("STATUS_CODE", inventoryList);
                    }

                }

                for (int i = 0; i < dataSize; i++)
                {
                    inventoryListNamesIt = inventoryListNames.iterator();
                    for (int j = 0; j < numInventoryLists; j++)
                    {
                        // retrieve data row at a time.
                        listName = (String) inventoryListNamesIt.next();
                        dataObj = data.get(listName, i);
                        if ("STATUS_BO".equals(listName))
                        {
                            BOHandle statusBoHandle = convertIntoBOHandle(dataObj);
                            StatusBOHandle handle = StatusBOHandle.convert(statusBoHandle);
                            inventoryList = (List) _extMap.get("STATUS_CODE");
                            // As in setSFCTableValues, this reuses inventoryList, so the
                            // reassignment below must follow it.
                            inventoryList.add(handle.getStatus());
                        }
                        inventoryList = (List) _extMap.get(listName);
                        // Inventory rows go through the same modifySFCDataListObject callback as
                        // workspace rows.
                        dataObj = appBean.modifySFCDataListObject(listName, i, dataObj, data, this);
                        debug("The following Object was returned from modifyDataListObject():");
                        debug(dataObj);
                        if (dataObj == null)
                        {
                            // Same as in setSFCTableValues: an empty String keeps each list one
                            // entry per row.
                            dataObj = "";
                        }
                        inventoryList.add(dataObj);
                    }
                }

            } else
            {
                warn("setValues called with a Data with 0 rows.");
            }
        }
    }

    /**
     * Method to set all extended values and base values to the given application data.
     * Note: base values whose key is also in _extMap are not transferred.
     * Note: internal framework keys will not be set (e.g. APP_ID, USER_CMD, _FORM_KEY_MODIFIED, etc)
     *
     * @param data    ApplicationData to which the values will be set.
     * @param appBean the ApplicationBean being used to build this ApplicationVO.
     */
    public void transferValuesToData(Data data, BasicApplicationBean appBean) throws BasicBOBeanException
    {
        transferValuesToData(data, null, appBean);

    }

    /**
     * Method to set all extended values and base values to the given application data.
     * Note: base values whose key is also in _extMap are not transferred.
     * Note: internal framework keys will not be set (e.g. APP_ID, USER_CMD, _FORM_KEY_MODIFIED, etc)
     *
     * @param data                 ApplicationData to which the values will be set.
     * @param excludeFields Collection Strings containing the names of fields to be excluded.
     * @param appBean              the ApplicationBean being used to build this ApplicationVO.
     */
    public void transferValuesToData(Data data, Collection excludeFields,
            BasicApplicationBean appBean) throws BasicBOBeanException
    {

        transferValuesToData(data, excludeFields, appBean, null);
    }

    /**
     * Method to set all extended values and base values to the given application data.
     * Note: base values whose key is also in _extMap are not transferred.
     * Note: internal framework keys will not be set (e.g. APP_ID, USER_CMD, _FORM_KEY_MODIFIED, etc)
     *
     * @param data                 ApplicationData to which the values will be set.
     * @param excludeFields Collection Strings containing the names of fields to be excluded.
     * @param appBean              the ApplicationBean being used to build this ApplicationVO.
     * @param removeKeyPrefix an ApplicationVO key prefix that is stripped from the Data keys.
     */
    public void transferValuesToData(Data data, Collection excludeFields,
            BasicApplicationBean appBean, String removeKeyPrefix) throws BasicBOBeanException
    {
        String[] requestParam = null;

        Iterator extIt = _extMap.keySet().iterator();
        Iterator baseIt = _baseMap.keySet().iterator();
        String key = null;
        String dataKey = null;
        Object obj = null;

        while (extIt.hasNext())
        {
            key = (String) extIt.next();
            if (removeKeyPrefix != null && key.startsWith(removeKeyPrefix))
            {
                // With removeKeyPrefix "TBL_", key "TBL_QTY" is written to Data as "QTY". A key
                // without the prefix keeps its name, so "TBL_QTY" and "QTY" can land on the same
                // Data key.
                dataKey = key.substring(removeKeyPrefix.length());
            } else
            {
                dataKey = key;
            }
            // Framework and field parameters are tested on the original key, so stripping a prefix
            // never turns one of them into a transferable field.
            if (!isFrameworkParam(key) && !isFieldParameter(key))
            {
                obj = _extMap.get(key);
                if (obj != null)
                {
                    if (!(obj instanceof List))
                    {
                        // excludeFields is matched against the ApplicationVO key before the prefix
                        // is stripped, not against the Data key.
                        if (excludeFields == null || !excludeFields.contains(key))
                        {
                            obj = appBean.modifyVOValue(key, obj, this);
                            if (obj != null)
                            {
                                // A single value always goes to row index 0 of the Data.
                                data.put(dataKey, obj, 0);
                            }
                        }
                    } else
                    {
                        List valuesList = (List) obj;
                        int size = valuesList.size();
                        if (excludeFields == null || !excludeFields.contains(key))
                        {

                            for (int i = 0; i < size; i++)
                            {
                                obj = appBean.modifyVOListObject(key, i, valuesList.get(i), this);
                                if (obj != null)
                                {
                                    // Elements the bean maps to null are skipped, so their Data
                                    // indexes stay unset.
                                    data.put(dataKey, obj, i);
                                }
                            }
                        }
                    }
                }
            }
            obj = null;
        }

        while (baseIt.hasNext())
        {
            key = (String) baseIt.next();
            if (removeKeyPrefix != null && key.startsWith(removeKeyPrefix))
            {
                dataKey = key.substring(removeKeyPrefix.length());
            } else
            {
                dataKey = key;
            }
            //keys also present in the ext map were already transferred above.
            if (!isFrameworkParam(key) && !isFieldParameter(key) && !_extMap.containsKey(key))
            {
                // Only reached for keys absent from _extMap. A key that maps to null in _extMap
                // still blocks its base value, even though the ext loop transferred nothing for
                // it.
                requestParam = (String[]) _baseMap.get(key);
                if (excludeFields == null)
                {
                    if (requestParam.length == 1)
                    {
                        // A single-element parameter is passed through modifyVOValue. An empty
                        // array is passed as an empty String.
                        obj = appBean.modifyVOValue(key, requestParam[0], this);
                    } else if (requestParam.length == 0)
                    {
                        obj = appBean.modifyVOValue(key, "", this);
                    }
                    if (obj != null)
                    {
                        data.put(dataKey, obj, 0);
                    }
                }
                else
                {
                    // A non-null excludeFields, even an empty one, changes the base-value path.
                    // Every array element goes through modifyVOListObject at its own index,
                    // instead of the single value going through modifyVOValue at index 0.
                    if (requestParam.length > 0 && !excludeFields.contains(key))
                    {
                        for (int i = 0; i < requestParam.length; i++)
                        {
                            obj = appBean.modifyVOListObject(key, i, requestParam[i], this);
                            if (obj != null)
                            {
                                data.put(dataKey, obj, i);
                            }
                        }
                    }
                }
            }
            // The reset is needed here. For a multi-valued base parameter with excludeFields null,
            // neither branch assigns obj. Without the reset, the previous key's value would be put
            // under this key.
            obj = null;
        }

        debug("Data after values transfered:");
        debug(data);
    }

    /**
     * Set all the values from the given Data to this ApplicationVO.
     * This call does not remove values already in this ApplicationVO if they are
     * not in the Data, rather, every non-null value returned by the ApplicationBean
     * is added to this ApplicationVO's map.
     *
     * @param data    Data to transfer values from
     * @param appBean ApplicationBean in which to call callbacks in when modifying Data Object values.
     */
    public void transferValuesFromData(Data data, BasicApplicationBean appBean) throws BasicBOBeanException
    {
        // Only element names from row 0 are read. Existing values in this ApplicationVO are
        // overwritten or kept, never removed.
        Enumeration enumeration = data.getElementNames(0);
        while (enumeration.hasMoreElements())
        {
            String key = (String) enumeration.nextElement();
            Object obj = appBean.modifyDataValue(key, data.get(key), data, this);
            if (obj != null)
            {
                setObject(key, obj);
            }
        }
        // Always called, so Data without MODIFIED_DATE_TIME only logs a warning.
        addModifiedDateTime(data);

        debug("VO after values transferred:");
        debug(this);
    }

    /**
     * This will first check if there is an object that matches the key and return
     * it's String value. If there is not an object, it will check for the request parameter.
     * This method will normalize and trim the String value before returning.
     *
     * @param key String identification whose value should be retrieved.
     * @return String value for the provided object, its value is null if the String does not exist.
     */
    public String getValue(String key)
    {
        // An extended value is turned into text with toString, so a List comes back as its printed
        // form. An extended entry holding null falls through to the base values.
        String val = getExtValue(key);
        if (val == null)
        {
            String[] vals = (String[]) _baseMap.get(key);
            // An empty parameter array counts as no value.
            if (vals != null && vals.length > 0)
            {
                val = vals[0];
            }
        }

        if (val != null)
        {
            TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface) GlobalizationService.getUserService(
                    "com.zaltero.globalization.TextGlobalizationService");
            val = txtSrv.normalize(val);
        }
        // Trimming comes after normalization, so a value of only spaces comes back as an empty
        // String.
        return val != null ? val.trim() : val;
    }

    /**
     * Gets the value in the List of Strings at the specified List index.
     *
     * @param listKey String identification of the List from which value will be retrieved.
     * @param index   int of the element fromthe List to be retrieved.
     * @return String value for the List at the appropriate index.
     * @throws IndexOutOfBoundsException
     */
    public String getListValue(String listKey, int index) throws IndexOutOfBoundsException
    {
        Object obj = getListObject(listKey, index);
        if (obj != null)
        {
            // Non-String elements come back as their toString form.
            return obj.toString();
        }
        return null;
    }

    /**
     * This will first check if there is an object that matches the key and return
     * it. If there is not an object, it will check for the request parameter
     * and return its first value. String values are normalized.
     *
     * @param key The string identification whose Object should be retrieved.
     * @return Object for the provided String if it exists null if it does not exist.
     */
    public Object getObject(String key)
    {
        Object retObj = getExtObject(key);
        if (retObj == null)
        {
            retObj = getBaseObject(key);
            // For an empty parameter array, the empty String[] itself is returned, not null.
            String[] reqParam = (String[]) retObj;
            if (reqParam != null && reqParam.length > 0)
            {
                retObj = reqParam[0];
            }
        }
        if (retObj instanceof String)
        {
            TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface) GlobalizationService.getUserService(
                    "com.zaltero.globalization.TextGlobalizationService");
            // Strings are normalized but, unlike getValue, not trimmed.
            retObj = txtSrv.normalize((String) retObj);
        }

        return retObj;
    }

    /**
     * Gets Object in the List obtained from {@link #getValues(String)}.
     * Note: This method may throw an IndexOutOfBoundsException.
     * If no List exists for the key, it will return null.
     *
     * @param listKey String identification of the List from which the value will be retrieved.
     * @param index   int of the element of the List to be retrieved.
     * @return Object from the List at the appropriate index.
     */
    public Object getListObject(String listKey, int index)
    {
        Object retObj = null;
        List list = getValues(listKey);
        if (list != null)
        {
            // index must lie within the list, or IndexOutOfBoundsException is thrown.
            retObj = list.get(index);
        }
        return retObj;
    }

    /**
     * <p>This will check if there is an object in the extended values Map and return
     * its <code>String</code> representation, or null if it does not exist.
     *
     * @param key String identification whose value should be retrieved.
     * @return the String value for the provided object, or null if there is no such object.
     */
    public String getExtValue(String key)
    {
        Object obj = getExtObject(key);
        if (obj != null)
        {
            return obj.toString();
        } else
        {
            return null;
        }
    }

    /**
     * This will get the extended value for the provided object.
     *
     * @param key String identification whose value should be retrieved.
     * @return the Object for the provided string.
     */
    public Object getExtObject(String key)
    {
        return _extMap.get(key);
    }

    /**
     * Returns the set of keys within the extended values Map.
     *
     * @return Set of Strings representing the ApplicationData key set.
     */
    public Set getExtKeyset()
    {
        // Returns the live key set of the current map. clear() replaces that map, so the set does
        // not follow later changes.
        return _extMap.keySet();
    }

    /**
     * Returns the set of keys within the _baseMap.
     *
     * @return Set of Strings representing the base key set.
     */
    public Set getBaseKeyset()
    {
        return _baseMap.keySet();
    }

    /**
     * Method uses the parameter name to obtain the GUI value if it exists, null otherwise.
     *
     * @param key String identification whose value should be retrieved.
     * @return String value in the first parameter value.
     */
    public String getBaseValue(String key)
    {
        String retVal = null;
        String[] arVal = (String[]) getBaseObject(key);
        // Unlike getValue, the first value is returned without normalizing or trimming.
        if (arVal != null)
        {
            //return the first one if the parameter exist from the user.
            retVal = arVal[0];
        }
        return retVal;
    }

    /**
     * Method uses the parameter name to obtain the GUI value if it exists, null otherwise.
     *
     * @param key String identification whose array of values should be retrieved.
     * @return array of string of parameter values.
     */
    public String[] getBaseValues(String key)
    {
        return (String[]) getBaseObject(key);
    }

    /**
     * Method uses the parameter name to obtain the GUI values if they exist, null otherwise.
     *
     * @param key String identification whose object should be retrieved.
     * @return an Object.
     */
    public Object getBaseObject(String key)
    {
        return _baseMap.get(key);
    }

    /**
     * Method to get List of values. This can be from the extended values or the
     * request parameters. A single String or DateTimeInterface value is returned
     * as a List containing only that value.
     *
     * @param key String identification whose List of values should be retrieved.
     * @return List of values for the provided key.
     */
    public List getValues(String key)
    {
        Object obj = null;
        List retVals = null;
        TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface) GlobalizationService.getUserService(
                "com.zaltero.globalization.TextGlobalizationService");
        obj = _extMap.get(key);
        if (obj == null)
        {
            String[] arVals = (String[]) _baseMap.get(key);
            if (arVals != null)
            {
                // Base values are copied and normalized into a new list, so changes to it do not
                // reach the base map.
                retVals = new ArrayList(arVals.length);
                for (int i = 0; i < arVals.length; i++)
                {
                    retVals.add(i, txtSrv.normalize(arVals[i]));
                }
            }
        } else
        {
            if (obj instanceof String || obj instanceof DateTimeInterface)
            {
                // A single value is wrapped in a new one-element list. Changes to that list do not
                // reach this ApplicationVO.
                retVals = new ArrayList(1);

                if (obj instanceof String)
                {
                    obj = txtSrv.normalize((String) obj);
                }
                retVals.add(0, obj);

            } else
            {
                // A List stored in the extended map is returned as the live list, so changes to it
                // change this ApplicationVO. Any other non-List, non-String, non-DateTimeInterface
                // value fails this cast with ClassCastException.
                retVals = (List) obj;
            }
        }
        return retVals;
    }

    /**
     * Gets a required value from the ApplicationVO or throws a BasicBOBeanException
     * if the value is null or and empty String.
     *
     * @param key          the key of the required value.
     * @param errorCode    the error code to throw if the value is not found or is an empty String.
     * @return the String value contained in the ApplicationVO under the given key.
     * @throws BasicBOBeanException if the value is null or is an empty String.
     */
    public String getRequiredValue(String key, int errorCode) throws BasicBOBeanException
    {
        String val = getValue(key);
        // getValue trims, so a value of only spaces also counts as missing here.
        if (val == null || val.length() == 0)
        {
            throw new BasicBOBeanException(errorCode, (Data) null);
        }
        return val;
    }

    /**
     * Get required field value from the ApplicationVO or throws a BasicBOBeanException
     * if the value is null or is an empty String.  This is for required fields on forms where
     * the fieldLabel key is used to look up the field label name.
     *
     * @param valueKey the key for the required value.
     * @param fieldLabelKey the resource key of the field label.
     * @return The String value contained in the ApplicationVO under the given key.
     * @throws BasicBOBeanException if the value is null or is an empty String.
     */
    public String getRequiredFieldValue(String valueKey, String fieldLabelKey)
            throws BasicBOBeanException
    {
        // getObject normalizes but does not trim, so whether spaces count as empty depends on
        // Utils.isEmpty.
        Object val = getObject(valueKey);
        ResourceBundleGlobalizationServiceInterface bundleUsrService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService(
                "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        if (val == null)
        {
            // When no label text is found, the label key itself is used as the NAME in the
            // message.
            throw new BasicBOBeanException(10015, new Data(
                    "NAME", bundleUsrService.getString(fieldLabelKey, fieldLabelKey)));
        } else if (Utils.isEmpty(val.toString()))
        {
            throw new BasicBOBeanException(10015, new Data(
                    "NAME", bundleUsrService.getString(fieldLabelKey, fieldLabelKey)));
        }
        return val.toString();
    }

    /**
     * Get required date field value from the ApplicationVO or throws a BasicBOBeanException
     * if the value is null or an empty date time.  This is for required date fields on forms where
     * the fieldLabel key is used to look up the field label name.
     *
     * @param valueKey the key for the required date value.
     * @param fieldLabelKey the resource key of the field label.
     * @return DateTimeInterface value contained in the ApplicationVO under the given key.
     * @throws BasicBOBeanException if the value is null or is an empty date time.
     * @throws AppRuntimeException if the value is not a DateTimeInterface.
     */
    public DateTimeInterface getRequiredDateFieldValue(String valueKey, String fieldLabelKey)
            throws BasicBOBeanException
    {
        Object val = getObject(valueKey);
        ResourceBundleGlobalizationServiceInterface bundleUsrService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService(
                "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        if (val == null)
        {
            throw new BasicBOBeanException(10015, new Data(
                    "NAME", bundleUsrService.getString(fieldLabelKey, fieldLabelKey)));
        } else if (!(val instanceof DateTimeInterface))
        {
            // A value of any other type, including a plain String, throws AppRuntimeException
            // rather than BasicBOBeanException.
            throw new AppRuntimeException("Object is not instance of DataTimeInterface");
        } else if (Utils.isEmptyDateTime((DateTimeInterface) val))
        {
            throw new BasicBOBeanException(10015, new Data(
                    "NAME", bundleUsrService.getString(fieldLabelKey, fieldLabelKey)));
        }
        return (DateTimeInterface) val;
    }

    /**
     * Gets a required list from the ApplicationVO or throws a BasicBOBeanException
     * if the list is null or empty.
     *
     * @param key          the key of the required List.
     * @param errorCode    the error code to throw if the List is not found or is empty.
     * @return the String List contained in the ApplicationVO under the given key.
     * @throws BasicBOBeanException if the List is null or is empty.
     */
    public List getRequiredValues(String key, int errorCode) throws BasicBOBeanException
    {
        List vals = getValues(key);
        // An empty list is treated the same as a missing one.
        if (vals == null || vals.isEmpty())
        {
            throw new BasicBOBeanException(errorCode, (Data) null);
        }
        return vals;
    }

    /**
     * Sets a BrowseResults map containing the results to display.
     * A null map is ignored.
     *
     * @param results       the data displayed in the jsp.
     */
    public void setBrowseResults(Map results)
    {
        if (results != null)
        {
            // A null map leaves any earlier results in place.
            setObject("_BROWSE_RESULTS", results);
        }
    }

    /**
     * Gets a BrowseResults map containing the results to display.
     *
     * @return the map containing browse results.
     */
    public Map getBrowseResults()
    {
        return (Map) getObject("_BROWSE_RESULTS");
    }

    /**
     * Adds a list of object to the retData based on the listName. The listName is used as
     * the key in the ApplicationVO to obtain the list.
     *
     * @param listName name of the list in the ApplicationVO and name of the Data.
     * @param retData  Data to add the list to.
     * @param appBean  ApplicationBean in which to call callback methods on.
     */
    public void addListToData(String listName, Data retData, BasicApplicationBean appBean) throws BasicBOBeanException
    {
        addListToData(listName, null, retData, appBean);

    }

    /**
     * Adds a list of object to the retData based on the listName. The listName is used as
     * the key in the ApplicationVO to obtain the list. The parameter name is the name of the
     * list in the retData
     *
     * @param listName  name of the list in the ApplicationVO
     * @param paramName param of the list in the Data.
     * @param retData   Data to add the list to.
     * @param appBean   ApplicationBean in which to call callback methods on.
     */
    public void addListToData(String listName, String paramName, Data retData, BasicApplicationBean appBean) throws BasicBOBeanException
    {
        List l = getValues(listName);
        // The list must exist. getValues returns null for an absent key, and isEmpty then throws
        // NullPointerException.
        if (!l.isEmpty())
        {
            Iterator it = l.iterator();
            Object obj = null;
            int index = 0;
            while (it.hasNext())
            {
                obj = it.next();
                obj = appBean.modifyVOListObject(listName, index, obj, this);
                if (paramName != null)
                {
                    // A null result from the bean is still put at this index, unlike
                    // transferValuesToData, which skips nulls.
                    retData.put(paramName, obj, index);
                } else
                {
                    retData.put(listName, obj, index);
                }
                index++;
            }
        }
    }

    /**
     * Takes a Collection of the names of table lists in the ApplicationVO which
     * correspond to the field names of the jsp table and creates a row in the Data for each table row.
     * <p>
     * Note:The List returned from each call to getValues(String) MUST
     * be of the same size, otherwise the lists are not necessarily for the same row and
     * the combinations of column values will be useless.
     *
     * @param listNames Collection of Strings referencing the key identifying a list in the
     *                  ApplicationVO. These list names
     *                  must match the names of the fields in the jsp table.
     * @param retData   an instance of Data in which to set the row values (each column value
     *                  will be placed into a Hashtable with the key within the
     *                  listNames Collection being the name of
     *                  the Hashtable key.
     * @param appBean   ApplicationBean in which to call callback methods on.
     * @see #addListsToData(Collection, Data, BasicApplicationBean, String)
     */
    public void addListsToData(Collection listNames, Data retData, BasicApplicationBean appBean) throws BasicBOBeanException
    {

        addListsToData(listNames, retData, appBean, (String) null);
    }

    /**
     * Takes a Collection of the names of table lists in the ApplicationVO which
     * correspond to the field names of the jsp table and creates a row in the Data for each table row.
     * <p>
     * Note:The List returned from each call to getValues(String) MUST
     * be of the same size, otherwise the lists are not necessarily for the same row and
     * the combinations of column values will be useless.
     *
     * @param listNames Collection of Strings referencing the key identifying a list in the
     *                  ApplicationVO. These list names
     *                  must match the names of the fields in the jsp table.
     * @param retData   an instance of Data in which to set the row values (each column value
     *                  will be placed into a Hashtable with the key within the
     *                  listNames Collection being the name of
     *                  the Hashtable key.
     * @param appBean   ApplicationBean in which to call callback methods on.
     * @param guiTableName the name of the gui displayed table.
     */
    public void addListsToData(Collection listNames, Data retData, BasicApplicationBean appBean, String guiTableName) throws BasicBOBeanException
    {
        String[] keys = listNames != null ? (String[]) listNames.toArray(new String[0]) : null;
        int numLists = listNames != null ? listNames.size() : 0;
        int rows = 0;
        //This method can be called with only one column in the table.
        if (listNames != null && numLists > 0)
        {
            ArrayList colLists = new ArrayList();
            for (int i = 0; i < numLists; i++)
            {
                List lst = getValues(keys[i]);
                colLists.add(lst);
                if (lst != null)
                {
                    // The row count is taken from the last non-null list. This relies on
                    // colLengthsEqual below having accepted the sizes. When every list is null,
                    // rows stays 0 and no row is inserted.
                    rows = lst.size();
                }
            }

            if (colLengthsEqual(colLists))
            {
                int cols = colLists.size();
                Hashtable rowMap = null;
                for (int rowIndex = 0; rowIndex < rows; rowIndex++)
                {
                    rowMap = new Hashtable();
                    for (int colIndex = 0; colIndex < cols; colIndex++)
                    {
                        List lst = (List) colLists.get(colIndex);
                        //skip columns without a list.
                        if (lst != null)
                        {
                            // Column lists must hold no null elements, because Hashtable.put
                            // throws NullPointerException on a null value. Columns whose list is
                            // absent are simply left out of the row.
                            rowMap.put(keys[colIndex], lst.get(rowIndex));
                        }
                    }
                    //let the app bean modify the row.
                    rowMap = appBean.modifyRow(guiTableName, rowIndex, rowMap, this);
                    // The row the bean returns is inserted, so the bean may replace or rebuild the
                    // map.
                    retData.insertRow(rowMap, rowIndex);
                }
            } else
            {
                warn("Lists were not added to the ApplicationVO because the lists are not of equal length.");
            }
        } else
        {
            warn("Lists were not added to the ApplicationVO: Either there are no list names or the Collection object is null.");
        }
    }

    /**
     * Test to insure the non-null Lists in the given List contain the same number of elements.
     *
     * @param colsLists the column lists to compare.
     * @return true if the lengths are equal.
     */
    private boolean colLengthsEqual(List colsLists)
    {
        int compareSize = -1;
        for (int i = 0; i < colsLists.size(); i++)
        {
            List lst = (List) colsLists.get(i);
            if (lst != null)
            {
                if (compareSize < 0)
                {
                    compareSize = lst.size();
                } else if (compareSize != lst.size())
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Check if baseMap AND extMap are empty or not empty.
     *
     * @return true if empty, false if not empty.
     */
    public boolean isEmpty()
    {
        // Only base and extended values count. Attributes, field properties, child VOs and
        // messages are ignored, and a key mapped to null makes the ApplicationVO non-empty.
        return _baseMap.isEmpty() && _extMap.isEmpty();
    }

    /**
     * Gets the SiteBOHandle from this ApplicationVO, or null if
     * the "SITE" key does not exist in the ExtMap nor the BaseMap.
     *
     * @return the SiteBOHandle, or null.
     */
    public SiteBOHandle getSiteHandle()
    {
        SiteBOHandle handle = null;
        String site = getValue("SITE");
        if (site != null)
        {
            // An empty site String still yields a handle; only a missing value gives null.
            handle = new SiteBOHandle(site);
        }
        return handle;

    }

    /**
     * Gets the UserBOHandle from this ApplicationVO from the USER_BO value, or built from
     * the SITE and USER_ID values; null if neither is available.
     *
     * @return the UserBOHandle, or null.
     */
    public UserBOHandle getUserHandle()
    {
        Object handleObj = getObject("USER_BO");
        if (handleObj != null && handleObj instanceof String)
        {
            // A String under USER_BO is turned into a handle. Any other object must already be a
            // UserBOHandle for the cast below.
            handleObj = new UserBOHandle((String) handleObj);
        }
        UserBOHandle handle = (UserBOHandle) handleObj;
        // SITE and USER_ID are used only when USER_BO is absent, and both must be present.
        if (handle == null)
        {
            String site = getValue("SITE");
            String user = getValue("USER_ID");
            if (site != null && user != null)
            {
                handle = new UserBOHandle(site, user);
            }
        }
        return handle;
    }

    public String getWebContextPath()
    {
        String path = getValue("WEB_CONTEXT_PATH");
        if (path == null)
        {
            // Never returns null, so callers can prepend the path without a check.
            path = "";
        }
        return path;
    }

    /**
     * Gets the value stored under the LOGON_SITE key.
     *
     * @return the String representation of the site the user is currently
     * logged on in to, or null if the value doesn't exist.
     */
    public String getLogonSite()
    {
        return getValue("LOGON_SITE");
    }

    /**
     * Gets the value stored under the ACTIVITY_ID key.
     *
     * @return the value stored under ACTIVITY_ID or null if no such entry exists.
     */
    public String getActivityID()
    {

        return getValue("ACTIVITY_ID");
    }


    /**
     * Gets the value stored under the USER_CMD key.
     *
     * @return the value stored under USER_CMD or null if no such entry exists.
     */
    public String getCommandName()
    {
        return getValue("USER_CMD");
    }

    /**
     * Gets the value stored under the APP_ID key.
     *
     * @return the value stored under APP_ID or null if no such entry exists.
     */
    public String getApplicationID()
    {
        return getValue("APP_ID");
    }

    /**
     * Adds the MODIFIED_DATE_TIME value that is in a Data object to this ApplicationVO.
     * A warning is logged if the Data holds no such value.
     *
     * @param data should contain a value for <code>MODIFIED_DATE_TIME</code>.
     */
    public void addModifiedDateTime(Data data)
    {
        // A missing or empty date time only logs a warning and leaves any earlier value in place.
        DateTimeInterface modDateTime = data.getDateTime("MODIFIED_DATE_TIME");
        if (!Utils.isEmptyDateTime(modDateTime))
        {
            setObject("MODIFIED_DATE_TIME", modDateTime);
        } else
        {
            warn("Did not add the modified date time. The given Data does not contain a modified date time value under the key MODIFIED_DATE_TIME.");
        }
    }

    /**
     * Prints out the contents of the ApplicationVO.
     */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer("{");
        sb.append(getClass().getName()).append("\n");
        // Child VOs and table row attributes are not printed.
        sb.append("base map=").append(LogUtils.mapToString(_baseMap)).append("\n");
        sb.append("ext map=").append(LogUtils.mapToString(_extMap)).append("\n");
        sb.append("attrib map=").append(LogUtils.mapToString(_attribMap)).append("\n");
        sb.append("jsp properties map=").append(LogUtils.mapToString(_fieldPropertyMap)).append("\n");
        sb.append("app msgs map=").append(LogUtils.mapToString(_appMsgs));
        sb.append("}");
        return sb.toString();
    }

    /**
     * Determines if a given Object is equal to this ApplicationVO.
     * Equality is determined by comparing the internal _baseMap and _extMap
     * using the Map.equals method.
     *
     * @param obj the Object to compare.
     * @return true if this ApplicationVO has contents equal to the given Object.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof ApplicationVO)
        {
            ApplicationVO appVO2 = (ApplicationVO) obj;
            // Only base and extended values are compared. Attributes, field properties, messages
            // and child VOs do not affect equality.
            if (_baseMap.equals(appVO2._baseMap) &&
                    _extMap.equals(appVO2._extMap))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets the hash code for this object.
     *
     * @return The hash code for this object, computed from the base and
     * extended maps used by equals.
     */
    @Override
    public int hashCode()
    {
        return 31 * _baseMap.hashCode() + _extMap.hashCode();
    }

    /**
     * Determine if the given string is a framework parameter name.
     * A framework parameter is a parameter that does not pertain to particular field
     * that was entered by the end user.
     *
     * @param param the parameter name to test.
     * @return true if the parameter is a framework parameter.
     */
    public boolean isFrameworkParam(String param)
    {
        boolean retVal = false;
        // This list decides what transferValuesToData skips and what removeFrameworkParams drops.
        // A null param returns false.
        if ("APP_ID".equals(param))
        {
            retVal = true;
        } else if ("USER_CMD".equals(param))
        {
            retVal = true;
        } else if ("USER_BO".equals(param))
        {
            retVal = true;
        } else if ("LOGON_SITE".equals(param))
        {
            retVal = true;
        }
        else if ("_LOCALE".equals(param))
        {
            retVal = true;
        } else if ("ACTIVITY_ID".equals(param))
        {
            retVal = true;
        } else if ("_FORM_KEY_MODIFIED".equals(param))
        {
            retVal = true;
        } else if ("_FORM_NON_KEY_MODIFIED".equals(param))
        {
            retVal = true;
        } else if ("_IS_RETRIEVED".equals(param))
        {
            retVal = true;
        }
        return retVal;
    }

    /**
     * Determine if the given string is a field parameter, i.e. one ending with
     * _ROW_ID, _SELECTED_ROW_INDEX or $rowselect.  This method will typically be used after
     * getBaseKeyset.
     *
     * @param param the parameter to test.
     * @return true if the parameter is a field parameter.
     */
    public boolean isFieldParameter(String param)
    {
        boolean retVal = false;
        if (param != null)
        {
            // The match is a case-sensitive suffix test. For example, "ORDERS$rowselect" and
            // "ORDERS_SELECTED_ROW_INDEX" both count as field parameters.
            if (param.endsWith("_ROW_ID"))
            {
                retVal = true;
            } else if (param.endsWith("_SELECTED_ROW_INDEX"))
            {
                retVal = true;
            } else if (param.endsWith("$rowselect"))
            {
                retVal = true;
            }
        }
        return retVal;
    }

    /**
     * Removes framework parameters (except _IS_RETRIEVED) and field parameters
     * from the base values.
     */
    public void removeFrameworkParams()
    {
        removeFrameworkParams(false);
    }


    /**
     * Removes framework parameters (except _IS_RETRIEVED) from the base values.
     * Field parameters are removed as well unless retainFieldParams is true.
     *
     * @param retainFieldParams true if field parameters should be retained.
     */
    public void removeFrameworkParams(boolean retainFieldParams)
    {
        Map newBaseMap = new HashMap();
        Iterator baseKeysIt = _baseMap.keySet().iterator();
        String key = null;
        while (baseKeysIt.hasNext())
        {
            key = (String) baseKeysIt.next();
            // _IS_RETRIEVED is a framework parameter but is deliberately kept. The framework check
            // comes first, so a key matching both tests is treated as a framework parameter.
            if (isFrameworkParam(key) && !"_IS_RETRIEVED".equals(key))
            {
                continue;
            } else if (isFieldParameter(key))
            {
                if (retainFieldParams)
                {
                    newBaseMap.put(key, _baseMap.get(key));
                }
            } else
            {
                newBaseMap.put(key, _baseMap.get(key));
            }
        }
        // The base map is replaced, not edited. A map passed to setBaseMap is left unchanged, and
        // key sets taken earlier still show the old entries.
        _baseMap = newBaseMap;
    }

    /**
     * Removes field parameters - parameters that end with
     * a suffix such as ROW_ID or SELECTED_ROW_INDEX - from the base values. Use
     * isFieldParameter to test for this type of parameter.
     */
    public void removeFieldParams()
    {
        Map newBaseMap = new HashMap();
        Iterator baseKeysIt = _baseMap.keySet().iterator();
        String key = null;
        while (baseKeysIt.hasNext())
        {
            key = (String) baseKeysIt.next();
            if (!isFieldParameter(key))
            {
                newBaseMap.put(key, _baseMap.get(key));
            }
        }
        // As in removeFrameworkParams, _baseMap is replaced by a new map.
        _baseMap = newBaseMap;
    }

    //Helper class for sort
    class SortableRow implements Comparable
    {
        private Object sortValue;
        private Object secondarySortValue;
        private Object[] columnValues;

        public SortableRow(Object sortValue, Object[] columnValues)
        {
            // With no secondary value, ties on the primary value compare as equal.
            this(sortValue, null, columnValues);
        }

        public SortableRow(Object primarySortValue, Object secondarySortValue, Object[] columnValues)
        {
            this.sortValue = primarySortValue;
            this.secondarySortValue = secondarySortValue;
            this.columnValues = columnValues;
        }

        public Object[] getColumnValues()
        {
            return columnValues;
        }

        private int compareValues(Object v1, Object v2)
        {
            int result = 0;
            if (v1 != null)
            {
                if (v2 != null)
                {
                    // Values must be Comparable with each other, or ClassCastException is thrown.
                    // For example, a Float compared with a String fails.
                    result = ((Comparable) v1).compareTo(v2);
                } else
                {
                    result = 1;
                }
            } else
            {
                // A null value sorts before any non-null value, and two nulls are equal.
                result = (v2 == null) ? 0 : -1;
            }

            return result;
        }

        @Override
        public int compareTo(Object other)
        {
            int result = 0;
            if (other != null)
            {
                SortableRow otherRow = (SortableRow) other;
                result = compareValues(sortValue, otherRow.sortValue);
                if (result == 0)
                {
                    result = compareValues(secondarySortValue, otherRow.secondarySortValue);
                }
            } else
            {
                // A null row sorts before this one.
                result = 1;
            }
            return result;
        }

    } // end class SortableRow


    /**
     * Call this method to sort Application VO lists.
     * <code>sort</code> can be used to sort table data, assuring
     * that data columns remain aligned after sorting.
     *
     * @param sortKey        name of the column list to sort.
     * @param sortNumerically   true if this is sorting a numerical
     *                       column.
     * @param columnKeys     Array of column names to sort.
     */
    public void sort(String sortKey,
            boolean sortNumerically, String[] columnKeys)
    {
        sort(sortKey, null, sortNumerically, columnKeys);
    }

    /**
     * Call this method to sort Application VO lists with a primary
     * sort key and a secondary sort key.
     * <code>sort</code> can be used to sort table data, assuring
     * that data columns remain aligned after sorting.
     *
     * @param primarySortKey        name of the column list to sort.
     * @param secondarySortKey      name of the column list to sort when
     *                              the primary sort values are equal.
     * @param sortNumerically   true if this is sorting a primary
     *                       sort key with numerical values.
     * @param columnKeys     Array of column names to sort.
     */
    public void sort(String primarySortKey, String secondarySortKey, boolean sortNumerically, String[] columnKeys)
    {
        NumberGlobalizationServiceInterface numberUsrService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService(
                "com.zaltero.globalization.NumberGlobalizationService");

        // Get the sort list.
        List sortValueList = getValues(primarySortKey);
        if (sortValueList != null)
        {
            int numRows = sortValueList.size();
            // Zero or one row needs no ordering, so the lists are left as they are.
            if (numRows > 1)
            {
                // Only the lists named in columnKeys are reordered. The primary and secondary sort
                // lists stay as they were unless their keys are also in columnKeys.
                int numColumns = columnKeys.length;
                List columnData[] = new List[numColumns];

                // Load the field list arrays.
                for (int icol = 0; icol < numColumns; icol++)
                {
                    columnData[icol] = getValues(columnKeys[icol]);
                    if (columnData[icol] == null)
                    {
                        warn("No data list found for key: " + columnKeys[icol]);
                    }
                }

                // If a secondarySortKey was supplied, try to find the data list for it.
                List secondarySortValueList = null;
                if (secondarySortKey != null)
                {
                    secondarySortValueList = getValues(secondarySortKey);
                    if (secondarySortValueList == null)
                    {
                        warn("Cannot locate secondary list for sorting: " + secondarySortKey);
                    }
                }

                // Load and sort the sortable list containing sort value and column values.
                List sortableList = new ArrayList(numRows);
                Object sortValue = null;
                Object secondarySortValue = null;
                Object[] columnValueRow;
                SortableRow row;
                for (int irow = 0; irow < numRows; irow++)
                {
                    sortValue = sortValueList.get(irow);

                    // Preprocess numeric sort value.
                    if (sortNumerically)
                    {
                        if (sortValue != null)
                        {
                            // Replace numeric string value with a float.
                            try
                            {
                                if (sortValue instanceof String)
                                {
                                    // floatValue keeps about 7 significant digits. For example,
                                    // 16777217 becomes 16777216.0f and sorts equal to 16777216.
                                    // Only String values are converted; any other type is kept and
                                    // must compare with Float.
                                    sortValue = new Float(
                                            numberUsrService.parseAsBigDecimal((String) sortValue).floatValue());
                                }
                            }
                            catch (NumberFormatException e)
                            {
                                // Only a NumberFormatException is caught here. The value then
                                // becomes null and sorts before every number.
                                warn("Unable to convert to numeric:" + sortValue);
                                sortValue = null;
                            }
                        }
                    }

                    // Load the column value row.
                    columnValueRow = new Object[numColumns];
                    for (int icol = 0; icol < numColumns; icol++)
                    {
                        // Every column key must hold a list at least numRows long. A missing
                        // column is only warned about above, and reading from it throws here.
                        columnValueRow[icol] = columnData[icol].get(irow);
                    }

                    // Create the sortable row and add it to the list.
                    row = null;
                    if (secondarySortValueList == null)
                    {
                        row = new SortableRow(sortValue, columnValueRow);
                    }
                    else
                    {
                        // Secondary values are compared in their natural order, never converted to
                        // numbers. String "10" therefore sorts before "9". The secondary list must
                        // be at least numRows long.
                        secondarySortValue = secondarySortValueList.get(irow);
                        row = new SortableRow(sortValue, secondarySortValue, columnValueRow);
                    }
                    sortableList.add(row);
                }

                // Sort the SortableRow list.
                Collections.sort(sortableList);

                // Place each column of sorted data in updated field lists.
                List newValues;
                // The sort above is stable, so rows with equal sort values keep their original
                // relative order.
                for (int icol = 0; icol < numColumns; icol++)
                {
                    newValues = new ArrayList(numRows);

                    for (int irow = 0; irow < numRows; irow++)
                    {
                        row = (SortableRow) sortableList.get(irow);
                        columnValueRow = row.getColumnValues();
                        newValues.add(columnValueRow[icol]);
                    }

                    // Reload field list.
                    if (isDebugEnabled())
                    {
                        debug("Reloading sorted list for: " + columnKeys[icol]);
                    }

                    // The sorted column is stored in the extended map. Any base value under the
                    // same key stays in place, but getValues now returns the extended list first.
                    setValues(columnKeys[icol], newValues);
                }
            }
        }
        else
        {
            warn("Cannot locate list for sorting: " + primarySortKey);
        }
    }

    //Map holding the request parameters (base values).
    private Map _baseMap = new HashMap();

    //Map holding the extended values.
    private Map _extMap = new HashMap();

    //Map to store attributes for the objects in the extMap. The attributes stored in this structure
    //do not have to have any matching key in extMap.
    private Map _attribMap = new HashMap();

    //Map containing child ApplicationVOs.
    private Map _childVOMap = new HashMap();

    //Map that contains the properties related to field names.
    private Map _fieldPropertyMap = new HashMap();

    //Object containing the DisplayAttributes for table rows.
    private TableRowAttributes _tableRowAttributes = null;

    /** Map to hold application messages generated by application */
    private Map _appMsgs = null;

}
