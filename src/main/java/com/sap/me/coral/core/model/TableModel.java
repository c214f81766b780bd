/*
 * Holds a table's data in a parent form's VO as parallel per-column lists, alongside a row-id
 * list, a row-select checkbox list and display-attribute lists, and keeps all of them aligned by
 * index as rows are appended, inserted, updated, moved and removed. Each row is also a child form
 * saved in the ApplicationState under the table id and a row id, so every change to the lists is
 * paired with a save or removal of that child form. Before inserting or appending, reKeyChildForms
 * renumbers saved ids to match list positions, so the new id built from the row count is free. The
 * constructor derives the row count by requiring the column lists and the row-id list to have
 * equal lengths, and _numRows then stays the count that index checks and the mutators rely on. A
 * row counts as selected when its checkbox value is the string "true".
 */
package com.sap.me.coral.core.model;

import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.controller.FormConfig;
import com.sap.me.coral.core.controller.TableConfig;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.DisplayAttributes;
import com.sap.me.system.common.ItemMap;
import com.sap.me.system.common.TableRowAttributes;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableModel extends BaseObject implements Serializable {

    public static String _classRevision = "$Revision: #1 $";
    /**
     * Supplies the VO that holds every list this model reads and changes, plus the current row
     * index used by insertBefore, insertAfter and updateRow.
     */
    private Form _parentForm = null;
    private TableConfig _cfg = null;
    private ApplicationState _appState = null;
    /**
     * Set by the constructor from the column list lengths and then adjusted by each insert, append
     * and remove. insertRow and addDisplayAttributesToList compare indexes against it, so it must
     * match the real list lengths.
     */
    private int _numRows = 0;
    /**
     * Filled once by the constructor. Later calls to getSelectedRows return this same VO even
     * after rows change, until removeAllRows sets it back to null.
     */
    private ApplicationVO _selectedRows = null;
    /**
     * Count of "true" checkboxes found when the selection was gathered. removeSelectedRows lowers
     * it by one for each row it deletes.
     */
    private int _numSelectedRows = 0;

    /**
     * Leaves the config, parent form and application state null. The other methods dereference
     * them, so they are usable only after construction through one of the other constructors.
     */
    public TableModel() {
    }

    public TableModel(Form parentForm, ApplicationState appState) {
        // Looks up the table config under the parent form's own table id.
        this(parentForm.getFormConfig().getTableConfig(parentForm.getTableId()), parentForm, appState);
    }

    public TableModel(Form parentForm, String tableId, ApplicationState appState) throws TableModelException {
        this(parentForm.getFormConfig().getTableConfig(tableId), parentForm, appState);
    }

    /**
     * The order matters: initTableColumnLists must set _numRows before getSelectedRows runs,
     * because that method walks rows from getNumRows() - 1 down. With a count of zero it would
     * gather nothing. _selectedRows is still null here, so the selection is computed rather than
     * returned from the cache.
     */
    public TableModel(TableConfig config, Form parentForm, ApplicationState appState) throws TableModelException {
        _cfg = config;
        _parentForm = parentForm;
        _appState = appState;
        initTableColumnLists();
        _selectedRows = getSelectedRows();
    }

    /**
     * Checks every configured column plus the row-id list. For each name it takes the ext object,
     * falling back to the base object, and skips names that are absent from the VO. For example,
     * columns A and B of table T give the names A, B and T_ROW_ID; if A and B hold 3 values each
     * and T_ROW_ID is missing, the row count becomes 3.
     */
    private void initTableColumnLists() {
        String[] colNamesConfig = _cfg.getColumnNames();
        // One extra slot so the row-id list is length-checked together with the columns.
        String[] colNames = new String[colNamesConfig.length + 1];
        for (int i = 0; i < colNamesConfig.length; i++) {
            colNames[i] = colNamesConfig[i];
        }
        colNames[colNames.length - 1] = createRowIdListName(getTableId());
        Object colListObj = null;
        int colSize = 0;
        for (int i = 0; i < colNames.length; i++) {
            colListObj = _parentForm.getVO().getExtObject(colNames[i]);
            if (colListObj == null) {
                colListObj = _parentForm.getVO().getBaseObject(colNames[i]);
            }
            if (colListObj != null) {
                if (colListObj instanceof String[]) {
                    colSize = ((String[]) colListObj).length;
                    // A String[] value is read back as a List and stored under the same name,
                    // because later code such as insertRow and updateRow casts the column object
                    // to List.
                    List colList = _parentForm.getVO().getValues(colNames[i]);
                    _parentForm.getVO().setValues(colNames[i], colList);
                } else {
                    colSize = ((List) colListObj).size();
                }
                // Throws TableModelException when this size differs from a non-zero count found
                // earlier.
                validateAndSetNumRows(colNames[i], colSize);
            }
        }
    }

    public int getNumRows() {
        return _numRows;
    }

    public int getNumSelectedRows() {
        return _numSelectedRows;
    }

    /**
     * Computes the selection only when nothing is cached. It builds a VO with one empty list per
     * configured column, then walks rows from last to first and copies each column's value for
     * every row whose checkbox is "true". Because of the walk order, the lists end up in reverse
     * row order. For example, with checks ["true","false","true"], row 2's values come first, then
     * row 0's, and _numSelectedRows becomes 2.
     */
    public ApplicationVO getSelectedRows() {
        if (_selectedRows != null) {
            return _selectedRows;
        }
        ApplicationVO retVO = new ApplicationVO();
        String[] colNames = _cfg.getColumnNames();
        for (int i = 0; i < colNames.length; i++) {
            retVO.setValues(colNames[i], new ArrayList());
        }
        List checkList = getRowSelectList();
        // When the checkbox list is missing or empty, the returned VO has only empty column lists
        // and _numSelectedRows keeps its previous value.
        if ((checkList != null) && (checkList.size() > 0)) {
            _numSelectedRows = 0;
            Object checkVal = null;
            // Requires the checkbox list and every column list to hold at least getNumRows()
            // entries. Otherwise get(rowIndex) throws.
            int lastIndex = getNumRows() - 1;
            for (int rowIndex = lastIndex; rowIndex > -1; rowIndex--) {
                // Look at the checkbox to see if this row is selected
                checkVal = checkList.get(rowIndex);
                if ("true".equals(checkVal)) {
                    _numSelectedRows++;
                    // Get the values for this row into the VO
                    List colVals = null;
                    String colVal = null;
                    for (int colIndex = 0; colIndex < colNames.length; colIndex++) {
                        colVals = _parentForm.getVO().getValues(colNames[colIndex]);
                        // Values are stored as their toString() text, so objects such as an
                        // ItemMap reach the result as strings, while null stays null.
                        if (colVals.get(rowIndex) != null) {
                            colVal = colVals.get(rowIndex).toString();
                        } else {
                            colVal = null;
                        }
                        (retVO.getValues(colNames[colIndex])).add(colVal);
                    }
                }
            }
        }
        return retVO;
    }

    /**
     * The first size always passes because the count starts at zero. Later sizes must equal it.
     * For example, sizes 3, 3, 2 throw on the third column with SIZE=2 and ROWS=3.
     * TableModelException is thrown from methods that do not declare it, so it is unchecked. The
     * numbers in the message are formatted with the user's number service.
     */
    private void validateAndSetNumRows(String colName, int size) {
        if ((_numRows != 0) && (size != _numRows)) {
            NumberGlobalizationServiceInterface numberService =
                    (NumberGlobalizationServiceInterface) GlobalizationService.getUserService(
                            "com.zaltero.globalization.NumberGlobalizationService");
            Data data = new Data("NAME", colName);
            data.put("SIZE", numberService.format(size));
            data.put("ROWS", numberService.format(_numRows));
            String message = Utils.replaceParameters(data,
                "Table columns are not of equal length.  Column \"%NAME%\" has "
                + "size=%SIZE%, table row count=%ROWS%");
            throw new TableModelException(message);
        }
        _numRows = size;
    }

    public String getTableId() {
        return _cfg.getTableId();
    }

    /**
     * Static and public so the row-id key can be built without an instance. Table id "T" gives
     * "T_ROW_ID".
     */
    public static String createRowIdListName(String tableId) {
        return tableId + "_ROW_ID";
    }

    /**
     * Key for both the checkbox values list and the checkbox display-attribute list.
     */
    private String getRowSelectId() {
        return getTableId() + "$rowselect";
    }

    /**
     * getRowDisplayAttributesList builds this same "_ROWS" key inline, so the two must stay in
     * step.
     */
    private String getRowDisplayAttributesId() {
        return getTableId() + "_ROWS";
    }

    private List getRowSelectList() {
        return _parentForm.getValues(getRowSelectId());
    }

    private List getRowSelectDisplayAttributesList() {
        return _parentForm.getVO().getDisplayAttributesList(getRowSelectId());
    }

    private List getRowDisplayAttributesList() {
        return _parentForm.getVO().getDisplayAttributesList(getTableId() + "_ROWS");
    }

    /**
     * Per-column cell display-attribute key. Table T with column QTY gives "T_QTY".
     */
    private String getColumnDisplayAttributesId(String colName) {
        StringBuffer sb = new StringBuffer(getTableId());
        sb.append("_").append(colName);
        return sb.toString();
    }

    /**
     * @return List, null if null
     */
    private List getRowIdList() {
        // Reads through getObject, unlike getRowId, which uses getBaseObject and getExtObject. A
        // String[] is copied into an ArrayList and stored back under the same key, so later
        // lookups find that list. Callers such as reKeyChildForms and removeRow change the
        // returned list in place.
        String rowIdListKey = createRowIdListName(getTableId());
        String retRowId = null;
        Object rowIdListObj = _parentForm.getVO().getObject(rowIdListKey);
        List retRowIdList = null;
        if (rowIdListObj != null) {
            if (rowIdListObj instanceof String[]) {
                // convert the array to a List object
                String[] rowIdAr = (String[]) rowIdListObj;
                retRowIdList = new ArrayList(rowIdAr.length);
                for (int i = 0; i < rowIdAr.length; i++) {
                    retRowIdList.add(rowIdAr[i]);
                }
                // save the new list to form state
                _parentForm.getVO().setValues(rowIdListKey, retRowIdList);
            } else {
                retRowIdList = (List) rowIdListObj;
            }
        }
        return retRowIdList;
    }

    /**
     * Get the row id for a specific row index
     *
     * @param rowIndex The row index (row id list index)
     * @return String The row id
     * @throws TableModelException if the index is out of bounds
     */
    public String getRowId(int rowIndex) {
        String rowIdListKey = createRowIdListName(getTableId());
        String retRowId = null;
        // The base object is checked first. The ext object is read as a List only when the base
        // object is null. The method returns null when neither exists. An out-of-range index is
        // turned into a TableModelException that reports the index and the list length.
        Object rowIdListObj = _parentForm.getVO().getBaseObject(rowIdListKey);
        if (rowIdListObj != null) {
            if (rowIdListObj instanceof String[]) {
                String[] rowIdList = (String[]) rowIdListObj;
                try {
                    retRowId = rowIdList[rowIndex];
                } catch (IndexOutOfBoundsException e) {
                    NumberGlobalizationServiceInterface numberService =
                            (NumberGlobalizationServiceInterface) GlobalizationService.getUserService(
                                    "com.zaltero.globalization.NumberGlobalizationService");
                    Data data = new Data();
                    data.put("INDEX", numberService.format(rowIndex));
                    data.put("SIZE", numberService.format(rowIdList.length));
                    String message = Utils.replaceParameters(data, "Invalid row id index= %INDEX%,"
                        + " row id list length=%SIZE%");
                    throw new TableModelException(message);
                }
            }
        } else {
            List rowIdList = (List) _parentForm.getVO().getExtObject(rowIdListKey);
            if (rowIdList != null) {
                try {
                    retRowId = (String) rowIdList.get(rowIndex);
                } catch (IndexOutOfBoundsException e) {
                    NumberGlobalizationServiceInterface numberService =
                            (NumberGlobalizationServiceInterface) GlobalizationService.getUserService(
                                    "com.zaltero.globalization.NumberGlobalizationService");
                    Data data = new Data();
                    data.put("INDEX", numberService.format(rowIndex));
                    data.put("SIZE", numberService.format(rowIdList.size()));
                    String message = Utils.replaceParameters(data, "Invalid row id index= %INDEX%,"
                        + " row id list length=%SIZE%");
                    throw new TableModelException(message);
                }
            }
        }
        return retRowId;
    }

    /**
     * Create the row id list and store it in the parent form's VO.
     *
     * @param size The row count
     * @return List The row id list.
     */
    public List createRowIdList(int size) {
        // Builds ids "0" to "size-1" and stores them under the row-id key, replacing any list
        // already there. Size 3 gives ["0","1","2"].
        List list = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            list.add(createRowId(i));
        }
        _parentForm.getVO().setValues(createRowIdListName(getTableId()), list);
        return list;
    }

    /**
     * Get a table row id
     *
     * @param id The table row index
     * @return String The table row id
     */
    private String createRowId(int id) {
        // A row id is just the decimal index, so a freshly created id equals a position.
        // reKeyChildForms relies on this to make ids match positions again.
        return Integer.toString(id);
    }

    /**
     * Create Details
     *
     * @param details List The details (list of ApplicationVO's)
     * @param persisted True if the form is persisted
     * @throws TableModelException for bad input
     */
    public void createDetails(List details, boolean persisted) {
        // Saved child forms for this table are cleared first, so forms from earlier rows do not
        // stay under the ids reused below. The row-id list is replaced before the null
        // child-form-ref check, so a throw there comes after that replacement. Column lists and
        // _numRows are not changed here.
        _appState.removeSavedChildForms(getTableId());
        List rowIdList = createRowIdList(details.size());
        String childFormRef = _cfg.getChildFormRef();
        if (childFormRef == null) {
            Data data = new Data("ID", getTableId());
            String message =
                    Utils.replaceParameters(data, "The child form ref for table %ID% is null");
            throw new TableModelException(message);
        }
        FormConfig childFormCfg = _appState.getAppConfig().getFormConfig(childFormRef);
        int numDetails = details.size();
        if (isDebugEnabled()) {
            debug("Number of details created for table=" + getTableId() + " is " + numDetails);
        }
        Form childForm = null;
        for (int i = 0; i < numDetails; i++) {
            // Each detail VO gets its own child form built from the child form config and is saved
            // under the row id at the same position.
            childForm = DefaultForm.createForm(childFormCfg);
            childForm.setPersisted(persisted);
            childForm.setVO((ApplicationVO) details.get(i));
            _appState.saveChildForm(getTableId(), (String) rowIdList.get(i), childForm, false);
        }
    }

    /**
     * Insert a row at the position before the currently selected row
     *
     * @param row The row
     * @throws TableModelException for bad input
     */
    public void insertBefore(TableRow row) {
        // The parent form's current row index is used, or the top when no row is selected, so
        // the new row takes that position and the selected row moves down by one.
        int selectedIndex = _parentForm.getRowIndex();
        if (selectedIndex < 0) { // negative means no row selected
            selectedIndex = 0;
        }
        insertRow(row, selectedIndex);
    }

    /**
     * Insert a row at the position after the currently selected row
     *
     * @param row The row
     * @throws TableModelException for bad input
     */
    public void insertAfter(TableRow row) {
        // Inserts one past the selected index. For example, selected row 2 inserts at 3, and if
        // the table has 3 rows, insertRow appends. With no selection the row goes to the top.
        int selectedIndex = _parentForm.getRowIndex();
        int adjustedIndex = 0;
        if (selectedIndex >= 0) { // negative means no row selected
            adjustedIndex = ++selectedIndex;
            insertRow(row, adjustedIndex);
        } else {
            insertRow(row, 0);
        }
    }

    /**
     * Insert a row
     *
     * @param row The row
     * @param rowIndex The index to position the row
     * @throws TableModelException for bad input
     */
    public void insertRow(TableRow row, int rowIndex) {
        // There are three cases. An index equal to the count appends, an index below the count
        // inserts in place, and a larger index throws with the index and the row count.
        if (isDebugEnabled()) {
            debug("Attempting to insert a row at index=" + rowIndex);
        }
        if (rowIndex == getNumRows()) { // append to the end of the table
            appendRow(row);
        } else {
            if (rowIndex < getNumRows()) {
                // Renumbers saved child forms first so existing ids are "0" to "n-1" and the new
                // id createRowId(n) is unused. For example, with 3 rows and an insert at 1, the
                // ids become ["0","3","1","2"] and the new child form is saved under "3". Ids then
                // no longer match positions until the next renumbering.
                List rowIdList = reKeyChildForms();
                // Null means no child forms are saved for this table, so a new empty id list is
                // stored under the row-id key.
                if (rowIdList == null) {
                    rowIdList = new ArrayList(1);
                    _parentForm.getVO().setValues(createRowIdListName(getTableId()), rowIdList);
                }
                // row ids are created by name=Integer.toString(int)
                String rowId = createRowId(getNumRows());
                rowIdList.add(rowIndex, rowId);
                if (isDebugEnabled()) {
                    debug("Added row id=" + rowId + " at row id list index=" + rowIndex);
                }
                // The new row starts unselected, and its display attributes are inserted at the
                // same index, keeping those lists parallel with the columns.
                addRowSelectCheckboxValue("false", rowIndex);
                addRowDisplayAttributes(row, rowIndex);
                String[] colNames = _cfg.getColumnNames();
                Object colObject = null;
                List colList = null;
                for (int colIndex = 0; colIndex < colNames.length; colIndex++) {
                    colObject = row.getColumnObject(colNames[colIndex]);
                    if (isDebugEnabled()) {
                        debug("Column object class type="
                                + (colObject == null ? null : colObject.getClass().getName()));
                        if (colObject instanceof ItemMap) {
                            ItemMap im = (ItemMap) colObject;
                            debug("ItemMap column object has value=" + im.getValue()
                                    + " and description=" + im.getDescription());
                        }
                    }
                    // A column absent from the VO gets a new list, which is stored before it is
                    // filled.
                    colList = (List) _parentForm.getVO().getExtObject(colNames[colIndex]);
                    if (colList == null) {
                        colList = new ArrayList(1);
                        _parentForm.getVO().setValues(colNames[colIndex], colList);
                    }
                    try {
                        // add shifts later values down by one, so each column stays aligned with
                        // the row ids and checkboxes inserted at the same index.
                        colList.add(rowIndex, colObject);
                    } catch (IndexOutOfBoundsException e) {
                        NumberGlobalizationServiceInterface numberService =
                                (NumberGlobalizationServiceInterface) GlobalizationService.getUserService(
                                        "com.zaltero.globalization.NumberGlobalizationService");
                        Data data = new Data();
                        data.put("INDEX", numberService.format(rowIndex));
                        data.put("SIZE", numberService.format(colList.size()));
                        String message =
                                Utils.replaceParameters(
                                        data,
                                        "Cannot insert table column value with row index %INDEX%, column length=%SIZE%");
                        throw new TableModelException(message);
                    }
                }
                // The row must also be a Form for this cast. The count is raised only after every
                // list has grown, because addDisplayAttributesToList compares the index against
                // the old count.
                _appState.saveChildForm(getTableId(), rowId, (Form) row, true);
                _numRows++;
            } else {
                NumberGlobalizationServiceInterface numberService =
                        (NumberGlobalizationServiceInterface) GlobalizationService.getUserService(
                                "com.zaltero.globalization.NumberGlobalizationService");
                Data data = new Data();
                data.put("INDEX", numberService.format(rowIndex));
                data.put("SIZE", numberService.format(getNumRows()));
                String message =
                        Utils.replaceParameters(
                                data,
                                "Invalid index. Attempting to insert a row at index=%INDEX% into a table with %SIZE% rows.");
                throw new TableModelException(message);
            }
        }
    }

    /**
     * Missing row attributes become an empty TableRowAttributes, so each list below receives
     * whatever that object returns for it. One cell entry is added per configured column, then the
     * row entry and the row-select entry, all at the same index.
     */
    private void addRowDisplayAttributes(TableRow row, int rowIndex) {
        TableRowAttributes rowAttrs = row.getTableRowAttributes();
        if (rowAttrs == null) {
            rowAttrs = new TableRowAttributes();
        }
        String listName = null;
        DisplayAttributes attrs = null;
        String[] colNames = _cfg.getColumnNames();
        for (int colIndex = 0; colIndex < colNames.length; colIndex++) {
            attrs = rowAttrs.getRowCellAttributes(colNames[colIndex]);
            addDisplayAttributesToList(getColumnDisplayAttributesId(colNames[colIndex]), attrs,
                rowIndex);
        }
        // add the row attributes to the list
        attrs = rowAttrs.getRowAttributes();
        addDisplayAttributesToList(getRowDisplayAttributesId(), attrs, rowIndex);
        // add the row select attributes to the list
        attrs = rowAttrs.getRowSelectAttributes();
        addDisplayAttributesToList(getRowSelectId(), attrs, rowIndex);
    }

    /**
     * Handles four cases. On an empty table with non-null attributes, a new one-element list
     * replaces any existing one. With no list and non-null attributes, it builds count+1 "none"
     * placeholders and puts the attributes at the index. With no list and null attributes, nothing
     * is stored. With an existing list, it adds one entry at the index.
     */
    private void addDisplayAttributesToList(String listName, DisplayAttributes attrs, int index) {
        List attrsList = null;
        if ((getNumRows() == 0) && (attrs != null)) {
            attrsList = new ArrayList(1);
            attrsList.add(attrs);
            _parentForm.getVO().setDisplayAttributesList(listName, attrsList);
        } else {
            attrsList = _parentForm.getVO().getDisplayAttributesList(listName);
            if (attrsList == null) {
                // create an attribute list and fill it
                if (attrs != null) {
                    // The list is sized for the row being added. For example, count 2 and index 1
                    // give [none, attrs, none]. An index past the new size throws.
                    int listSize = getNumRows() + 1;
                    attrsList = new ArrayList(listSize);
                    for (int i = 0; i < listSize; i++) {
                        attrsList.add(i, DisplayAttributes.createNone());
                    }
                    try {
                        attrsList.set(index, attrs);
                    } catch (IndexOutOfBoundsException e) {
                        NumberGlobalizationServiceInterface numberService =
                                (NumberGlobalizationServiceInterface) GlobalizationService.getUserService(
                                        "com.zaltero.globalization.NumberGlobalizationService");
                        Data data = new Data();
                        data.put("INDEX", numberService.format(index));
                        data.put("NAME", listName);
                        String message =
                                Utils.replaceParameters(
                                        data,
                                        "Cannot add display attributes at row index=%INDEX% for attribute list=%NAME%");
                        throw new TableModelException(message);
                    }
                    _parentForm.getVO().setDisplayAttributesList(listName, attrsList);
                }
            } else {
                // Null attributes become a "none" entry so an existing list keeps exactly one
                // entry per row.
                if (attrs == null) {
                    attrs = DisplayAttributes.createNone();
                }
                // An index equal to the current count appends. Any other index inserts and shifts
                // later entries down.
                if (getNumRows() == index) {
                    attrsList.add(attrs);
                } else {
                    ArrayList listToAdd = new ArrayList(1);
                    listToAdd.add(attrs);
                    attrsList.addAll(index, listToAdd);
                }
            }
        }
    }

    /**
     * Append a row to the end of the table data.
     *
     * @param row The row
     * @exception TableModelException for bad input
     */
    public void appendRow(TableRow row) {
        // Follows the same steps as insertRow, but at the end of the table. After renumbering, the
        // new id equals the old count, so with 3 rows it is "3". The checkbox and display
        // attributes are added at that old count, before _numRows is raised.
        List rowIdList = reKeyChildForms();
        if (rowIdList == null) {
            rowIdList = new ArrayList(1);
            _parentForm.getVO().setValues(createRowIdListName(getTableId()), rowIdList);
        }
        // row ids are created by name=Integer.toString(row)
        String rowId = createRowId(getNumRows());
        rowIdList.add(rowId);
        if (isDebugEnabled()) {
            debug("Added row id=" + rowId + " to rowIdList creating new size of "
                    + rowIdList.size());
        }
        addRowSelectCheckboxValue("false", getNumRows());
        addRowDisplayAttributes(row, getNumRows());
        String[] colNames = _cfg.getColumnNames();
        Object colObject = null;
        List colList = null;
        for (int colIndex = 0; colIndex < colNames.length; colIndex++) {
            colObject = row.getColumnObject(colNames[colIndex]);
            if (isDebugEnabled()) {
                debug("Column object class type="
                        + (colObject == null ? null : colObject.getClass().getName()));
                if (colObject instanceof ItemMap) {
                    ItemMap im = (ItemMap) colObject;
                    debug("ItemMap column object has value=" + im.getValue()
                            + " and description=" + im.getDescription());
                }
            }
            colList = (List) _parentForm.getVO().getExtObject(colNames[colIndex]);
            if (colList == null) {
                colList = new ArrayList(1);
                _parentForm.getVO().setValues(colNames[colIndex], colList);
            }
            // Appending keeps each column list the same length as the row-id list.
            colList.add(colObject);
        }
        _appState.saveChildForm(getTableId(), rowId, (Form) row, true);
        _numRows++;
    }

    /**
     * Move a row from one table location to another
     *
     * @param fromIndex The index of the row you wish to move
     * @param toIndex The index of the row you wish to move to
     * @return TableRow The row that was moved
     * @exception TableModelException for bad input
     */
    public TableRow moveRow(int fromIndex, int toIndex) {
        // Removes the row, then inserts it, so toIndex refers to positions after the removal. For
        // example, moving row 0 of 4 to index 3 appends, because 3 rows remain. On an empty table
        // nothing changes and null is returned. The removed child form is saved again by
        // insertRow.
        TableRow movedRow = null;
        if (getNumRows() > 0) {
            movedRow = removeRow(fromIndex);
            insertRow(movedRow, toIndex);
        }
        return movedRow;
    }

    /**
     * Re-Key the child forms in the ApplicationState. The child forms saved
     * for this table are re-keyed so that each row id matches its position
     * in the row id list.
     *
     * @throws TableModelException if a child form is missing for a row id
     * @return List Reference to the re-keyed row id list, or null if no child
     *         forms are saved for this table
     */
    private List reKeyChildForms() {
        // Walks the row-id list in order, takes each id's form out of the saved map and stores it
        // under the id equal to its position. For example, ids ["0","3","1","2"] become
        // ["0","1","2","3"], with forms moved to match. Forms are removed as they are taken, so a
        // repeated or unknown id finds no form and throws. Null is returned when no forms are
        // saved for the table.
        List retRowIdList = null;
        Map childFormMap = _appState.getAllSavedChildForms(getTableId());
        if ((childFormMap != null) && !childFormMap.isEmpty()) {
            List rowIdList = getRowIdList();
            String currentRowId = null;
            String newRowId = null;
            Object childForm = null;
            Map newChildMap = new HashMap();
            // take out of the table child form map
            // replace the id in the row id list
            // put into new map
            for (int i = 0; i < rowIdList.size(); i++) {
                currentRowId = (String) rowIdList.get(i);
                childForm = childFormMap.remove(currentRowId);
                if (childForm == null) {
                    Data data = new Data();
                    data.put("ID", currentRowId);
                    String message =
                            Utils.replaceParameters(data, "Child form not found using row id=%ID%");
                    throw new TableModelException(message);
                }
                newRowId = createRowId(i);
                newChildMap.put(newRowId, childForm);
                rowIdList.set(i, newRowId);
                if (isDebugEnabled()) {
                    debug("Rekey new row id=" + newRowId + " for form=" + childForm);
                }
            }
            // put new values in the table child form map
            _appState.saveChildForms(getTableId(), newChildMap);
            retRowIdList = rowIdList;
        }
        return retRowIdList;
    }

    /**
     * A missing checkbox list is created. The value is inserted at the index, shifting later
     * entries down, and the list is stored back. An index past the list size throws with the
     * original exception as cause.
     */
    private void addRowSelectCheckboxValue(String val, int rowIndex) {
        List checkList = getRowSelectList();
        if (checkList == null) {
            checkList = new ArrayList(1);
        }
        try {
            checkList.add(rowIndex, val);
            _parentForm.getVO().setValues(getRowSelectId(), checkList);
        } catch (IndexOutOfBoundsException e) {
            NumberGlobalizationServiceInterface numberService =
                    (NumberGlobalizationServiceInterface) GlobalizationService.getUserService(
                            "com.zaltero.globalization.NumberGlobalizationService");
            Data data = new Data();
            data.put("INDEX", numberService.format(rowIndex));
            data.put("SIZE", numberService.format(checkList.size()));
            String message =
                    Utils.replaceParameters(
                            data,
                            "Cannot insert row select checkbox value with row index %INDEX%, "
                                    + "number of columns=%SIZE%");
            throw new TableModelException(message, e);
        }
    }

    /**
     * Update a row at the current row index
     *
     * @param row The row
     * @exception TableModelException for bad input
     */
    public void updateRow(TableRow row) {
        // Updates the row at the parent form's current row index.
        int index = _parentForm.getRowIndex();
        updateRow(row, index);
    }

    /**
     * Update a row
     *
     * @param row The row
     * @param rowIndex The index to position the row
     * @exception TableModelException for bad input or an invalid row index
     */
    public void updateRow(TableRow row, int rowIndex) {
        // Replaces values in place, so row ids, checkboxes, display attributes and the row count
        // are unchanged. A missing column throws, and an out-of-range index throws with the cause
        // attached. Columns before the failing one are already updated when a throw happens. The
        // child form is saved again under the existing id at that index.
        String[] colNames = _cfg.getColumnNames();
        Object colObject = null;
        List colList = null;
        for (int colIndex = 0; colIndex < colNames.length; colIndex++) {
            colObject = row.getColumnObject(colNames[colIndex]);
            if (isDebugEnabled()) {
                debug("Setting val=" + colObject + " for column=" + colNames[colIndex]);
                if (colObject != null) {
                    debug("Column object class type=" + colObject.getClass().getName());
                    if (colObject instanceof ItemMap) {
                        ItemMap im = (ItemMap) colObject;
                        debug("ItemMap column object has value=" + im.getValue()
                                + " and description=" + im.getDescription());
                    }
                }
            }
            colList = (List) _parentForm.getVO().getExtObject(colNames[colIndex]);
            if (colList == null) {
                Data data = new Data();
                data.put("NAME", colNames[colIndex]);
                data.put("FORM", _parentForm.getFormName());
                String message =
                        Utils.replaceParameters(data,
                            "The column \"%NAME%\" does not exist in form=%FORM%");
                throw new TableModelException(message);
            } else {
                try {
                    colList.set(rowIndex, colObject);
                } catch (IndexOutOfBoundsException e) {
                    NumberGlobalizationServiceInterface numberService =
                            (NumberGlobalizationServiceInterface) GlobalizationService.getUserService(
                                    "com.zaltero.globalization.NumberGlobalizationService");
                    Data data = new Data();
                    data.put("INDEX", numberService.format(rowIndex));
                    data.put("SIZE", numberService.format(colList.size()));
                    String message =
                            Utils.replaceParameters(
                                    data,
                                    "Cannot update table column value with row index=%INDEX%, "
                                            + "number of columns=%SIZE%");
                    throw new TableModelException(message, e);
                }
            }
        }
        _appState.saveChildForm(getTableId(), getRowId(rowIndex), (Form) row, true);
    }

    /**
     * Remove a row from the table
     *
     * @param rowIndex The row index
     * @return TableRow The row which was removed
     * @exception TableModelException for bad input
     */
    public TableRow removeRow(int rowIndex) {
        // Removes the entry at rowIndex from every column list and its cell attributes, then from
        // the row-id, checkbox, row-attribute and row-select-attribute lists, keeping them all
        // aligned. The remaining ids are not renumbered here; the next insert or append does that.
        List colVals = null;
        String[] colNames = _cfg.getColumnNames();
        for (int colIndex = 0; colIndex < colNames.length; colIndex++) {
            colVals = _parentForm.getVO().getValues(colNames[colIndex]);
            colVals.remove(rowIndex);
            _parentForm.getVO().setValues(colNames[colIndex], colVals);
            List displayAttrs =
                    _parentForm.getVO().getDisplayAttributesList(
                        getColumnDisplayAttributesId(colNames[colIndex]));
            if (displayAttrs != null) {
                // Remove display attr from column display attr map
                displayAttrs.remove(rowIndex);
            }
        }
        List rowIdList = getRowIdList();
        // remove the check box
        List checkList = getRowSelectList();
        // The removed id is the key used below to take back and return the row's child form, cast
        // to TableRow.
        Object rowId = rowIdList.remove(rowIndex);
        checkList.remove(rowIndex);
        _parentForm.getVO().setValues(createRowIdListName(getTableId()), rowIdList);
        _parentForm.getVO().setValues(getRowSelectId(), checkList);
        List rowAttrsList = getRowDisplayAttributesList();
        if (rowAttrsList != null) {
            rowAttrsList.remove(rowIndex);
        }
        List rowSelectAttrsList = getRowSelectDisplayAttributesList();
        if (rowSelectAttrsList != null) {
            rowSelectAttrsList.remove(rowIndex);
        }
        _numRows--;
        return (TableRow) _appState.removeSavedChildForm(getTableId(), (String) rowId);
    }

    /**
     * Remove selected anchor rows from the table where the checkbox is selected
     *
     * @return int The total number of rows deleted
     * @exception TableModelException for bad input
     */
    public int removeSelectedRows() {
        // Deletes every row whose checkbox is "true". Nothing is deleted when the row-id list is
        // missing or empty.
        List rowIdList = getRowIdList();
        int numDeleted = 0;
        if ((rowIdList != null) && (rowIdList.size() > 0)) {
            List checkList = getRowSelectList();
            List rowAttrsList = getRowDisplayAttributesList();
            List rowSelectAttrsList = getRowSelectDisplayAttributesList();
            Object rowId = null;
            Object checkVal = null;
            // Go up the list so that you don't lose the index
            int lastIndex = getNumRows() - 1;
            String[] colNames = _cfg.getColumnNames();
            for (int rowIndex = lastIndex; rowIndex > -1; rowIndex--) {
                // Look at the checkbox to see if this row should be deleted
                checkVal = checkList.get(rowIndex);
                rowId = rowIdList.get(rowIndex);
                if ("true".equals(checkVal)) {
                    List colVals = null;
                    for (int colIndex = 0; colIndex < colNames.length; colIndex++) {
                        colVals = _parentForm.getVO().getValues(colNames[colIndex]);
                        if (isDebugEnabled()) {
                            debug("Removing value from column=" + colNames[colIndex]
                                    + " at row index=" + rowIndex);
                        }
                        colVals.remove(rowIndex);
                        _parentForm.getVO().setValues(colNames[colIndex], colVals);
                        List displayAttrs =
                                _parentForm.getVO().getDisplayAttributesList(
                                    getColumnDisplayAttributesId(colNames[colIndex]));
                        if (displayAttrs != null) {
                            // Remove display attr from column display attr map
                            displayAttrs.remove(rowIndex);
                        }
                    }
                    numDeleted++;
                    _numSelectedRows--;
                    rowIdList.remove(rowIndex);
                    checkList.remove(rowIndex);
                    if (rowAttrsList != null) {
                        rowAttrsList.remove(rowIndex);
                    }
                    if (rowSelectAttrsList != null) {
                        rowSelectAttrsList.remove(rowIndex);
                    }
                    // Each deleted row's child form is dropped using the id read before the row-id
                    // entry was removed.
                    _appState.removeSavedChildForm(getTableId(), (String) rowId);
                }
            }
            _parentForm.getVO().setValues(createRowIdListName(getTableId()), rowIdList);
            _parentForm.getVO().setValues(getRowSelectId(), checkList);
        } else {
            if (isDebugEnabled()) {
                debug("Row id list is invalid. List=" + rowIdList);
            }
        }
        // The count is lowered once after the loop, because the loop bound was taken from the
        // count before any deletion.
        _numRows -= numDeleted;
        return numDeleted;
    }

    /**
     * Remove all rows from the table. This method removes all the rows and all
     * the row data in one method call
     *
     * @return int The number of rows deleted
     */
    public int removeAllRows() {
        // The return value is the count before clearing. Every configured column gets a new empty
        // list, and the cell, row and row-select display-attribute entries are removed from the
        // VO's display-attribute map. The saved child forms for this table are removed as well.
        int rowsRemoved = getNumRows();
        String[] colNames = _cfg.getColumnNames();
        Map displayAttrsMap = _parentForm.getVO().getDisplayAttributesMap();
        for (int i = 0; i < colNames.length; i++) {
            _parentForm.getVO().setValues(colNames[i], new ArrayList());
            displayAttrsMap.remove(getColumnDisplayAttributesId(colNames[i]));
        }
        displayAttrsMap.remove(getRowDisplayAttributesId());
        displayAttrsMap.remove(getRowSelectId());
        _appState.removeSavedChildForms(getTableId());
        _numRows = 0;
        _numSelectedRows = 0;
        // Clearing the cache makes the next getSelectedRows call recompute the selection instead
        // of returning stale rows.
        _selectedRows = null;
        return rowsRemoved;
    }

    /**
     * Get the selected row of a program table
     *
     * @return integer The row number of the selected row (invariant locale)
     */
    public int getSelectedRowIndex() {
        // The table id comes from the VO's "_TABLE_ID" value, not from this model's config. The
        // index text is parsed with the invariant-locale number service, so it does not depend on
        // the user's locale.
        String tableId = _parentForm.getVO().getValue("_TABLE_ID");
        String indexVal = _parentForm.getVO().getTableSelectedRowIndex(tableId);
        NumberGlobalizationServiceInterface numberService =
                (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService(
                        "com.zaltero.globalization.NumberGlobalizationService");
        return numberService.parseAsInteger(indexVal);
    }
}
