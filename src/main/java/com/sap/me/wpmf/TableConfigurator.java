/*
 * Builds a JSF data table from configured settings and keeps the table's selection, sorting,
 * column layout and paging state. The settings are column names and bindings, editable columns
 * with their editors, converters and validators, widths, positions, sort rules and paging.
 * setTable and configureTable rebuild the table's columns and selectors from these settings. The
 * generated components use EL expressions of the form #{beanName.property} that point back at this
 * object, so beanName must name the managed bean holding this configurator. Selection lives in
 * selectedRows, keyed by row data object, with currentlySelectedRadioRow holding the choice in
 * single-select mode, and most changes first save the old state in previousSelections. Component
 * callbacks turn UI events into selection events on the tableEventQueue bean, or hand them to
 * listener sets copied under their lock, while the paging methods move the table's first row index
 * for the generated paging buttons.
 */
package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.wpmf.util.FacesUtility;
import com.sap.me.wpmf.util.IconFunctions;
import com.sap.ui.faces.component.html.HtmlColumn;
import com.sap.ui.faces.component.html.HtmlCommandButton;
import com.sap.ui.faces.component.html.HtmlDataTable;
import com.sap.ui.faces.component.html.HtmlOutputText;
import com.sap.ui.faces.component.html.HtmlPanelGroup;
import com.sap.ui.faces.component.html.HtmlSelectBooleanCheckbox;
import com.sap.ui.faces.component.sap.HtmlCommandBooleanCheckbox;
import com.sap.ui.faces.component.sap.HtmlCommandOneRadio;
import com.sap.ui.faces.component.sap.UICommandInputText;
import com.sap.ui.faces.component.sap.UIDataGrid;
import com.sap.ui.faces.component.sap.UIRowSelector;
import com.sap.ui.faces.event.sap.MethodExpressionSelectionChangeListener;
import com.sap.ui.faces.event.sap.MethodExpressionSortActionListener;
import com.sap.ui.faces.event.sap.SelectionChangeEvent;
import com.sap.ui.faces.event.sap.SortActionEvent;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.component.UISelectItem;
import javax.faces.component.ValueHolder;
import javax.faces.convert.BooleanConverter;
import javax.faces.convert.Converter;
import javax.faces.event.ActionEvent;
import javax.faces.event.MethodExpressionActionListener;
import javax.faces.event.MethodExpressionValueChangeListener;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;
import javax.faces.model.ArrayDataModel;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;
import javax.faces.model.ResultDataModel;
import javax.faces.model.ResultSetDataModel;
import javax.faces.model.ScalarDataModel;
import javax.faces.validator.Validator;
import javax.servlet.jsp.jstl.sql.Result;

/**
 * This class provides most of the behavior necessary to embed tables in AMF panels.
 */
public class TableConfigurator implements ValueChangeListener, Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Used only to report listener names that cannot be loaded, instantiated or cast in
	 * getListeners.
	 */
	private static final Logger logger = Logger.getLogger(TableConfigurator.class.getName());
	
	/**
	 * The table to be configured.
	 */
	protected UIData               table                         = null;
	/**
	 * A grid configuration
	 */
	protected DataGridConfiguratorInterface dataGridConfigurator = null;
	/**
	 * The name of the bean being specified.
	 */
	protected String               beanName                      = null;
	/**
	 * The name of the list being edited.
	 */
	protected String               listName                      = null;
	/**
	 * The type of the list being edited.
	 */
	protected String               listType                      = null;
	/**
	 * The name of the list adapter being used to support the list.
	 */
	protected String               listAdapterName               = null;
	/**
	 * The activity id used for the row detail column.
	 */
	private String                 rowDetailActivityId           = null;
	/**
	 * Should this table use paging
	 */
	private boolean                activatePaging                = false;
	/**
	 * Should this table allow selections
	 */
	protected boolean                allowSelections               = true;
	
	/**
	 * When true, configureTable gives each editable cell a disabled expression that is true unless
	 * its row is in selectedRows, so editors only work on selected rows.
	 */
	private boolean activateCellEditorsOnRowSelect				= false;

	/**
	 * Should this table allow multiple selections
	 */
	protected boolean                multiSelectType               = false;
	/**
	 * Selection listeners attached to this Table
	 */
	private Set<InternalTableSelectionEventListener>                listeners                     = null;
	/**
	 * Selection listeners resolved from the internal listener names
	 */
	private Set<InternalTableSelectionEventListener>                namedListeners                = null;

	/**
	 * Listeners called by processDetailAction; the set is created on the first
	 * addDisplayTableRowDetailListener call and stays null until then.
	 */
	private Set<DisplayTableRowDetailListener> 						detailEventListners 			= null;
	/**
	 * The names (EL expressions or class names) of the listeners attached to this table.
	 */
	private List<String>           internalListenerNames         = null;
	/**
	 * An array of column names displayed in the table.
	 */
	protected String               listColumnNames[]             = null;
	/**
	 * The attributes that should be editable and the order of columns that should be editable in
	 * tables. Only valid if 'isEditable' is true.
	 */
	private List<String>           editableColumns               = null;
	/**
	 * The column widths configured for the list columns
	 */
	protected Map<String, String> listColumnWidth;
	
	/**
	 * Maps a column name to a bean property path, optionally followed by ';' and a title key, e.g.
	 * "qty;QTY.LABEL". It is a LinkedHashMap from the constructor, so its insertion order gives
	 * the column order when listColumnNames is empty.
	 */
	private Map<String, String> columnBindings = null;
	
	/**
	 * Selection keyed by row data object; a TRUE value marks a selected row. Checkboxes, radios
	 * and row selectors write into it through selectedRows[row] expressions. A LinkedHashMap keeps
	 * the order of selection, and setSelectedRows relies on that order to pick the first key.
	 */
	private Map<Object, Boolean>   selectedRows                  = null;
	
	/**
	 * Snapshot of selectedRows, the radio row and the last index, taken before a selection change;
	 * restorePreviousSelections puts it back.
	 */
	private PreviousSelections previousSelections 				= null;
	
	/**
	 * Converter per column name, applied to the editor or the renderer depending on whether the
	 * column is editable.
	 */
	private Map<String, Converter> converters = null;
	
	/**
	 * Validators per column name; addColumnValidator only fills entries for editable columns.
	 */
	private Map<String, List<Validator>> validators  = null;
	
	/**
	 * One editor or renderer component per column name, created on first use and reused by every
	 * later configureTable run.
	 */
	private Map<String, UIComponent>  cellEditorInstances = null;
	private Map<String, UIComponent>  cellRendererInstances = null;
	
	/**
	 * The selected row object in single-select mode; for an HtmlDataTable, getSelectedRows
	 * rebuilds selectedRows from this value alone.
	 */
	private Object currentlySelectedRadioRow = null;
	/**
	 * Index of the row most recently selected or unselected through this configurator, or -1 when
	 * none.
	 */
	private int lastSelectedRowIndex = -1;
	
	/**
	 * Passed to the row selector; setSelectionBehavior only accepts "server" or "client", and
	 * setDoubleClick(true) forces "client".
	 */
	private String selectionBehavior = "server";
	
	/**
	 * Recomputed by getSelectionMode from allowSelections and multiSelectType, so the stored value
	 * only holds the last result.
	 */
	private String selectionMode = "none";
	
	/**
	 * Column names whose columns are marked sortable when a library UIData table is configured.
	 */
	private List<String> sortableColumns = null;
	
	/**
	 * Sort listeners; processSortAction toggles sort state and notifies them only when this set is
	 * non-empty.
	 */
	private Set<TableColumnSortListener> columnSortListeners = null;
	
	/**
	 * Will row sort on this table be allowed.
	 */
	protected boolean rowSortAllowed = true;
	
	/**
	 * Hides every column header, while hiddenColumnHeaders hides individual ones; the header
	 * facets are still created, only not rendered.
	 */
	private boolean hideColumnHeaders = false;
	
	private Set<String> hiddenColumnHeaders = null;
	
	/**
	 * Rows whose data object is a key here cannot be selected or unselected through the API,
	 * whatever the mapped value. The map is also bound as disabledRows[row], so a missing row
	 * reads as null there.
	 */
	private Map<Object, Boolean> disabledRows = null;
	
	/**
	 * Will column shifting on this table be allowed.
	 */
	protected boolean columnShiftingAllowed = true;
	
	/**
	 * Maximum number of rows allowed in the table.
	 */
	protected int maxNumberOfRowsAllowed = Integer.MAX_VALUE;
	
	/**
	 * Null leaves the table height unchanged during configureTable, while an empty string resets
	 * it to null.
	 */
	private String tableHeight = null;
	
	/**
	 * Bound by EL to the table's column resize setting, so changes apply at the next render
	 * without reconfiguring.
	 */
	private String columnResizeBehavior = "server";
	
	/**
	 * Widths keyed by column component id and bound as columnWidths['id'], so getColumnWidth and
	 * getColumnPosition add keys even for null values.
	 */
	private Map<String, String> columnWidths;
	
	/**
	 * Column positions keyed by column component id and bound by EL; a null value means no
	 * position was set.
	 */
	private Map<String, Integer> columnPositions;
	
	private boolean doubleClick = false;
	
	private String selectionActionExpression = null;
	
	/**
	 * True only when the session device configuration reports a touch device; this turns on the
	 * row height attribute and the multiTouch selection mode.
	 */
	protected boolean touchDevice = false;
	
	/**
	 * Row height from the device configuration, set only for touch devices and otherwise -1.
	 */
	protected int tableRowHeight = -1;
	
	/**
	 * Image for the row detail button; it is resolved once per instance through a device-dependent
	 * icon lookup.
	 */
	protected String detailsIconUrl = null;

	
	/**
	 * Default constructor for table configurator.
	 */
	public TableConfigurator() {
		// Every collection starts empty instead of null, since most accessors and configureTable
		// use them without null checks.
		columnBindings = new LinkedHashMap<String, String>();
		selectedRows  = new LinkedHashMap<Object, Boolean>();
		internalListenerNames = new ArrayList<String>();
		editableColumns = new ArrayList<String>();
		converters = new HashMap<String, Converter>();
		validators = new HashMap<String, List<Validator>>();
		sortableColumns = new ArrayList<String>(0);
		disabledRows = new HashMap<Object, Boolean>();
		hiddenColumnHeaders = new TreeSet<String>();
		cellEditorInstances = new HashMap<String, UIComponent>();
		cellRendererInstances = new HashMap<String, UIComponent>();
		columnWidths = new HashMap<String, String>();
		listColumnWidth = new HashMap<String, String>();
		columnPositions = new HashMap<String, Integer>();
		
		touchDevice = false;
		detailsIconUrl = IconFunctions.getDeviceDependantIconUrl("details.png");
		
		// The device configuration comes from the session map, so this constructor needs an active
		// faces context; with no bean present, the defaults for a non-touch device remain.
		DeviceConfigurationInterface deviceConfig  = (DeviceConfigurationInterface) FacesUtility.getSessionMapValue("deviceConfigurationBean");
		
		if (deviceConfig != null) {
			
			PodDeviceTypeEnum deviceType = deviceConfig.getDeviceType();
			
			// Only a TOUCH device changes the flag and row height; any other type keeps the
			// defaults.
			if (deviceType.equals(PodDeviceTypeEnum.TOUCH)) {
				touchDevice = true;
	
				tableRowHeight = deviceConfig.getTableRowHeight();
				
			}
		}
	}
	
	/**
	 * Disposes the configurator
	 */
	public void dispose() {
		// Collections are emptied in place, so a map or list handed out earlier by a getter also
		// becomes empty.
		if (columnBindings != null) {
			columnBindings.clear();
		}
		if (selectedRows != null) {
			selectedRows.clear();
		}
		
		if (internalListenerNames != null) {
			internalListenerNames.clear();
		}
		
		if (editableColumns != null) {
			editableColumns.clear();
		}
		
		if (converters != null) {
			converters.clear();
		}
		
		if (validators != null) {
			validators.clear();
		}
		
		if (sortableColumns != null) {
			sortableColumns.clear();
		}
		if (disabledRows != null) {
			disabledRows.clear();
		}
		
		if (hiddenColumnHeaders != null) {
			hiddenColumnHeaders.clear();
		}
		
		if(cellEditorInstances != null) {
			cellEditorInstances.clear();
		}
		
		if(cellRendererInstances != null) {
			cellRendererInstances.clear();
		}
		if (columnWidths != null) {
			columnWidths.clear();
		}
		
		if (listColumnWidth != null) {
			listColumnWidth.clear();
		}
		if (columnPositions != null) {
			columnPositions.clear();
		}
		// Child components are cleared recursively before the table reference is dropped, and the
		// next setTable call will configure a table again.
		if (table != null) {
			disposeComponent(table);
			table = null;
		}
		// Because internalListenerNames was cleared above, a later getListeners call does not
		// resolve named listeners again.
		listeners = null;
		namedListeners = null;
		detailEventListners = null;
		listColumnNames = null;
		previousSelections = null;
		currentlySelectedRadioRow = null;
		lastSelectedRowIndex = -1;
		columnSortListeners = null;
		selectionActionExpression = null;
	}
	
	/**
	 * A helper function to get the event queue
	 * @return - The queue
	 */
	public static TableEventQueueInterface getEventQueue() {
		// Resolves the queue bean through EL on each call, so it needs a current faces context;
		// callbacks use this queue instead of calling listeners directly.
		ValueExpression express = FacesUtility.createValueExpression("#{tableEventQueue}",
				TableEventQueueInterface.class);
		TableEventQueueInterface queue = (TableEventQueueInterface) express.getValue(FacesUtility
				.getFacesContext().getELContext());
		return queue;
	}
	
	/**
	 * Accessor method for bean name.
	 * @return the name of this managed bean.
	 */
	public String getBeanName() {
		return beanName;
	}
	
	/**
	 * Mutator method for bean name.
	 * @param beanName the name of this bean.
	 */
    
	public void setBeanName(String beanName) {
		// The bean name is needed: configureTable does nothing while it is blank, and every
		// generated EL expression starts with it.
		this.beanName = beanName;
	}
	
	public DataGridConfiguratorInterface getDataGridConfigurator() {
		return dataGridConfigurator;
	}

	public void setDataGridConfigurator(DataGridConfiguratorInterface configurator) {
		dataGridConfigurator = configurator;
	}

	/**
	 * Accessor method for list name.
	 * @return the name associated with the list data.
	 */
	public String getListName() {
		return listName;
	}
	
	/**
	 * Mutator method for list name.
	 * @param listName The name associated with the list data.
	 */
	public void setListName(String listName) {
		this.listName = listName;
	}
	
	/**
	 * Accessor method for list type.
	 * @return the type associated with the list data.
	 */
	public String getListType() {
		return listType;
	}
	
	/**
	 * Mutator method for list type.
	 * @param listType The type associated with the list data.
	 */
	public void setListType(String listType) {
		this.listType = listType;
	}
	
	
	/**
	 * Accessor method for list adapter name.
	 * @return the list adapter being used to interface to the list data.
	 */
	public String getListAdapterName() {
		return listAdapterName;
	}
	
	/**
	 * Mutator method for list adapter name.
	 * @param listAdapterName The name of the list adapter being used to interface to the list data.
	 */ 
	public void setListAdapterName(String listAdapterName) {
		this.listAdapterName = listAdapterName;
	}
	
	/**
	 * Accessor method columnBindings.
	 * @return the columnBindings
	 */
	public Map<String, String> getColumnBindings() {
		return columnBindings;
	}

	/**
	 * Mutator method for columnBindings
	 * @param columnBindings the column to bean attribute mappings.
	 */
	public void setColumnBindings(Map<String, String> columnBindings) {
		this.columnBindings = columnBindings;
	}
	
	/**
	 * Allows the columnBindings to be appended to.
	 * @param appendBindings the column to bean attribute mappings to append.
	 */
	public void appendColumnBindings(Map<String, String> appendBindings) {
		// With no existing map, the given map itself becomes columnBindings, so a later append
		// also changes that caller's map.
		if (columnBindings == null) {
			setColumnBindings(appendBindings);
		} else {
			columnBindings.putAll(appendBindings);
		}
	}
	
	/**
	 * Allows the listColumnNames to be set.
	 * @param columnNames the column names to display.
	 */
	public void setListColumnNames(List<String> columnNames) {
		// Ignored when both listName and listType are non-empty, so column names set this way only
		// count if they are set before those two fields. The list is copied into a new array.
		if(listName != null && !listName.equals("")
		   && listType != null && !listType.equals("")) {
			return;
		}
		listColumnNames = columnNames != null ?  columnNames.toArray(new String[0]) : null;
	}
	
	/**
	 * Allows the listColumnNames to be set.
	 * @param columnNames the column names to display.
	 */
	public void setListColumnNames(String[] columnNames) {
		// Same guard as the list version; here the array itself is stored.
		if(listName != null && !listName.equals("")
		   && listType != null && !listType.equals("")) {
			return;
		}
		listColumnNames = columnNames;
	}

	/**
	 * return the selected rows in the table
	 * 
	 */
	public Map<Object, Boolean> getSelectedRows() {
		// For an HtmlDataTable in single-select mode the map is rebuilt from
		// currentlySelectedRadioRow on each call, so it holds at most one entry. EL bindings such
		// as selectedRows[row] call this getter, so the rebuild runs on each evaluation.
		if (table instanceof HtmlDataTable) {
			if (!isMultiSelectType() && selectedRows != null) {
				selectedRows.clear();
				if (currentlySelectedRadioRow != null) {
					selectedRows.put(currentlySelectedRadioRow, Boolean.TRUE);
				}
			}
		} else {
			// Other tables keep only non-null keys mapped to TRUE, in order; e.g. {A: TRUE, B:
			// FALSE} becomes {A: TRUE}. This drops the FALSE entries that the row selector writes.
			if (selectedRows != null && selectedRows.size() > 0) {
				List<?> items = getSelectedItems();
				selectedRows.clear();
				for (Object item : items) {
					selectedRows.put(item, Boolean.TRUE);
				}
			}
		}
		return selectedRows;
	}
	
	/**
	 * Mutator for selectedRows
	 *  
	 */
	public void setSelectedRows(Map<Object, Boolean> selectedRows) {
		// The snapshot copies the current map before it is replaced, so restorePreviousSelections
		// can go back one step.
		previousSelections = new PreviousSelections(new LinkedHashMap(this.selectedRows), currentlySelectedRadioRow, lastSelectedRowIndex);
		// A null argument empties the map in place but leaves currentlySelectedRadioRow and
		// lastSelectedRowIndex as they were.
		if (selectedRows == null) {
			this.selectedRows.clear();
			return;
		}
		
		// A LinkedHashMap is used as given and other maps are copied into one, so ordered
		// iteration still holds.
		if (selectedRows instanceof LinkedHashMap) {
			this.selectedRows = selectedRows;	
		} else {
			this.selectedRows = new LinkedHashMap<Object, Boolean>(selectedRows);
		}
		
		// In single-select mode on an HtmlDataTable, the first key in the given map's iteration
		// order becomes the radio row.
		if (table instanceof HtmlDataTable && !isMultiSelectType() && selectedRows != null &&selectedRows.size() > 0) {
			Set<Object> keys = selectedRows.keySet();
			currentlySelectedRadioRow = keys.toArray()[0];
		}
	}
	
	/**
	 * Mutator for clear selectedRows
	 * 
	 */
	public void clearSelectedRows() {
		// No snapshot is taken and no event is fired, so restorePreviousSelections afterwards
		// returns to whatever snapshot came before.
		this.selectedRows.clear();
		currentlySelectedRadioRow = null;
		lastSelectedRowIndex = -1;
	}
	
	/**
	 * Select an entry /bean that is specified by row 
	 * 
	 */
	public void selectObjectAtRow(int rowIndex) {
		
		if(!allowSelections) {
			return;
		}
		
		// The index is checked against table.getRowCount, so a table must be set; out-of-range
		// indexes are ignored without an event.
		if (rowIndex < 0 || rowIndex > (table.getRowCount() - 1)) {
			return;
		}
		
		// The row object comes from the model that getDataModel builds over the table value, not
		// from the table's own row cursor.
		DataModel model = getDataModel();
		model.setRowIndex(rowIndex);
		Object tableRowObject = model.getRowData();
		
		if (tableRowObject == null) {
			return;
		}
		
		if (disabledRows.containsKey(tableRowObject)) {
			return;
		}
		
		// The snapshot and lastSelectedRowIndex are updated only after every guard passes, so
		// ignored calls leave both unchanged.
		previousSelections = new PreviousSelections(new LinkedHashMap(selectedRows), currentlySelectedRadioRow, lastSelectedRowIndex);
		lastSelectedRowIndex = rowIndex;
		
		// Multi-select adds the row to the selection, while single-select replaces the whole
		// selection with this row and records it as the radio row.
		if (isMultiSelectType()) {
			selectedRows.put(tableRowObject, Boolean.TRUE);
		} else {
			selectedRows.clear();
			currentlySelectedRadioRow = tableRowObject;
			selectedRows.put(tableRowObject, Boolean.TRUE);
		}
		// 1 = selected
		fireTableSelectionEvent(new TableSelectionEvent(this, tableRowObject, 1));
	}
	
	/**
	 * Unselect an entry /bean that is specified by row 
	 * 
	 */
	public void unselectObjectAtRow(int rowIndex) {
		
		// Same guards as selectObjectAtRow: selections allowed, index in range, non-null row data
		// and row not disabled.
		if(!allowSelections) {
			return;
		}
		
		if (rowIndex < 0 || rowIndex > (table.getRowCount() - 1)) {
			return;
		}
		
		DataModel model = getDataModel();
		model.setRowIndex(rowIndex);
		Object tableRowObject = model.getRowData();
		
		if (tableRowObject == null) {
			return;
		}
		
		if (disabledRows.containsKey(tableRowObject)) {
			return;
		}	
		
		previousSelections = new PreviousSelections(new LinkedHashMap(selectedRows), currentlySelectedRadioRow, lastSelectedRowIndex);
		lastSelectedRowIndex = rowIndex;
		
		// In single-select mode the whole selection is cleared even when this row was not the
		// selected one; e.g. with row 3 selected, unselecting row 5 still clears row 3, yet the
		// event names row 5.
		selectedRows.remove(tableRowObject);
		if(!isMultiSelectType()){
			selectedRows.clear();
			currentlySelectedRadioRow = null;
		}
		
		// 2 = unselected
		fireTableSelectionEvent(new TableSelectionEvent(this, tableRowObject, 2));
	}
	
	/**
	 * Select an entry / bean. It works for both single and multiple selection type 
	 * 
	 */
	public void selectObject(Object obj) {
		
		// Works like selectObjectAtRow for a known object, but lastSelectedRowIndex is not
		// changed. The event goes straight to the listeners through fireTableSelectionEvent.
		if(!allowSelections) {
			return;
		}
		
		if (obj == null) {
			return;
		}
		
		if (disabledRows.containsKey(obj)) {
			return;
		}
		
		previousSelections = new PreviousSelections(new LinkedHashMap(selectedRows), currentlySelectedRadioRow, lastSelectedRowIndex);
		
		// Multi-select adds the object; single-select makes it the only selected row and the radio
		// row.
		if (isMultiSelectType()) {
			selectedRows.put(obj, Boolean.TRUE);
		} else {
			selectedRows.clear();
			currentlySelectedRadioRow = obj;
			selectedRows.put(obj, Boolean.TRUE);			
		}
		
		fireTableSelectionEvent(new TableSelectionEvent(this, obj, 1));
	}
	
	/**
	 * Unselect an entry / bean. It works for both single and multiple selection type 
	 * 
	 */
	public void unselectObject(Object obj) {
		
		// Same guards as selectObject; the unselected event is fired even if the object was not
		// selected.
		if(!allowSelections) {
			return;
		}
		
		if (obj == null) {
			return;
		}
		
		if (disabledRows.containsKey(obj)) {
			return;
		}
		
		previousSelections = new PreviousSelections(new LinkedHashMap(selectedRows), currentlySelectedRadioRow, lastSelectedRowIndex);
		
		// In single-select mode any unselect clears the whole selection and the radio row.
		selectedRows.remove(obj);
		if (!isMultiSelectType()) {
			selectedRows.clear();
			currentlySelectedRadioRow = null;
		}
		
		fireTableSelectionEvent(new TableSelectionEvent(this, obj, 2));
	}
	
	public List<String> getInternalListenerNames() {
		return internalListenerNames;
	}
	
	/**
	 * The names are only resolved on the first getListeners call that sees them, so a list set
	 * after resolution is not resolved again.
	 */
	public void setInternalListenerNames(List<String> listenerNames) {
		internalListenerNames = listenerNames;
	}
	
	/**
	 * Resolves the named listeners once, while namedListeners is null, and merges them into
	 * listeners. It returns null when no names exist and no listener was ever added.
	 */
	public Set<InternalTableSelectionEventListener> getListeners() {
		if (internalListenerNames != null && !internalListenerNames.isEmpty()) {
			
			if (namedListeners == null) {
				Iterator<String> it = internalListenerNames.iterator();
				namedListeners =  Collections.synchronizedSet(new HashSet<InternalTableSelectionEventListener>());
				while (it.hasNext()) {
					String name = it.next();
					//Check if  a ELExpression
					if (name.startsWith("#{") && name.endsWith("}")) {
						ValueExpression exp = FacesUtility.createValueExpression(name, InternalTableSelectionEventListener.class);
						InternalTableSelectionEventListener listener =  (InternalTableSelectionEventListener)exp.getValue(FacesUtility.getFacesContext().getELContext());
						if (listener != null && listener instanceof InternalTableSelectionEventListener) {
							namedListeners.add(listener);
						}
					} else {
						//Get the class name and instanttiate it via FacesUtility.loadClass
						try {
								@SuppressWarnings("rawtypes")
								Class clazz = FacesUtility.loadClass(name);
								// Any other name is loaded as a class and built with its
								// no-argument constructor; load, access, construction and cast
								// failures are logged and that name is skipped.
								Object temp = clazz.newInstance();
								try {
									InternalTableSelectionEventListener listener = (InternalTableSelectionEventListener)temp;
									namedListeners.add(listener);
								} catch (ClassCastException e) {
									logger.info("Invalid event listener class" + e);
								}
						} catch (ClassNotFoundException e) {
							logger.info(e.toString() + e.getMessage());
						} catch (IllegalAccessException e) {
							logger.info(e.toString() + e.getMessage());
						} catch (InstantiationException e) {
							logger.info(e.toString() + e.getMessage());
						}
					}
				}
				// Named listeners are added to the same set as those added in code, so
				// removeInternalTableSelectionEventListener can remove either kind.
				if (listeners == null) {
					listeners = Collections.synchronizedSet(new HashSet<InternalTableSelectionEventListener>());
				}
				listeners.addAll(namedListeners);
			}
		} else {
			// This makes namedListeners non-null, so names set later are not resolved by this
			// method.
			namedListeners =  Collections.emptySet() ;
		}
		
		return listeners;
	}
	
	/**
	 * Add table selection listener
	 * 
	 */
	
	public void addInternalTableSelectionEventListener(InternalTableSelectionEventListener listener) {
		// Resolving named listeners first lets the duplicate check below also cover listeners that
		// came from names.
		getListeners();
	
		
		if (listeners == null) {
			listeners = Collections.synchronizedSet(new HashSet<InternalTableSelectionEventListener>());
		} else if (!listeners.isEmpty() && PluginInterface.class.isAssignableFrom(listener.getClass())) {
			Set<InternalTableSelectionEventListener> removes = new HashSet<InternalTableSelectionEventListener>();
			for (InternalTableSelectionEventListener tmp :listeners) {
				if (tmp.getClass().equals(listener.getClass())) {
					removes.add(tmp);
				}
			}
			if (!removes.isEmpty()) {
				for (InternalTableSelectionEventListener tmp: removes) {
					listeners.remove(tmp);
				}
			}
		}
		listeners.add(listener);
	}

	/**
	 * Remove table selection listener.
	 * 
	 */
	
	public void removeInternalTableSelectionEventListener(InternalTableSelectionEventListener listener) {
		// Named listeners are resolved first, so a listener that came from a name can also be
		// removed.
		getListeners();
		if (listeners == null || listeners.isEmpty()) {
			return;
		}
		listeners.remove(listener);
	}
	
	public void addDisplayTableRowDetailListener(DisplayTableRowDetailListener listener) {
		// Only called to resolve named selection listeners; row detail listeners are kept in their
		// own set.
		getListeners();
		if (detailEventListners == null) {
			detailEventListners =  Collections.synchronizedSet(new HashSet<DisplayTableRowDetailListener>());
		} 
		detailEventListners.add(listener);
	}
	
	/**
	 * Remove table row detail listener.
	 * 
	 */
	public void removeDisplayTableRowDetailListener(DisplayTableRowDetailListener listener) {
		if (detailEventListners == null ||  detailEventListners.isEmpty()) {
			return;
		}
		detailEventListners.remove(listener);
	}

	public boolean isActivatePaging() {
		return activatePaging;
	}
	

	/**
	 * Add column sort listener
	 * 
	 */
	public void addColumnSortListener(TableColumnSortListener listener) {
		// The set is synchronized because processSortAction copies it under its lock before
		// notifying.
		if (columnSortListeners == null) {
			columnSortListeners = Collections.synchronizedSet(new HashSet<TableColumnSortListener>());
		}
		columnSortListeners.add(listener);
	}
	
	/**
	 * Remove column sort listener
	 * 
	 */
	public void removeColumnSortListener(TableColumnSortListener listener) {
		if (columnSortListeners == null || columnSortListeners.isEmpty()) {
			return;
		}
		columnSortListeners.remove(listener);
	}
	
	public void setActivatePaging(boolean activatePaging) {
		this.activatePaging = activatePaging;
	}
	
	public boolean isActivateCellEditorsOnRowSelect() {
		return activateCellEditorsOnRowSelect;
	}

	public void setActivateCellEditorsOnRowSelect(
			boolean activateCellEditorsOnRowSelect) {
		this.activateCellEditorsOnRowSelect = activateCellEditorsOnRowSelect;
	}


	public boolean isAllowSelections() {
		return allowSelections;
	}

	public void setAllowSelections(boolean allowSelections) {
		this.allowSelections = allowSelections;
	}

	/**
	 * The attributes that should be editable and the order of columns that should be editable in
	 * tables. Only valid if 'isEditable' is true.
	 * @return columns that should be editable.
	 */
	public List<String> getEditableColumns() {
		return editableColumns;
	}
	
	public void setEditableColumns(List<String> editableColumns) {
		this.editableColumns = editableColumns;
	}
	
	/**
	 * Accessors for isEditable flag. This flag controls
	 * whether or not this list or attribute is editable.
	 * @return true, if at least one editable column is configured; false, otherwise
	 * @see #isColumnEditable(String)
	 */
	public boolean isEditable() {
		// Editing is on exactly when at least one editable column name is configured.
		return editableColumns != null && !editableColumns.isEmpty();
	}

	/**
	 * Accessors for row selectable flag. This flag controls
	 * whether or not a row in a table can be selected 
	 * @return true, if this list/attribute is row selectable; false, otherwise
	 */
	public boolean isRowSelectable() {
		if (!allowSelections) {
			return false;
		}
		
		// Depends on the table's current row cursor: outside row iteration (-1) or on an
		// unavailable row the answer is true, so only a disabled row during iteration gives false.
		int rowIndex = table.getRowIndex();
		
		if (rowIndex == -1) {
			return true;
		}
		
		if (!table.isRowAvailable()) {
			return true;
		}
		
		Object obj = table.getRowData();
		
		if (disabledRows.containsKey(obj)) {
			return false;
		}
		
		return true;
	}

	/**
	 * Return all the disabled rows 
	 * 
	 */
	public Map<Object, Boolean> getDisabledRows() {
		return disabledRows;
	}

	/**
	 * Enable all row selections in the table
	 * 
	 */
	public void enableAllRowSelections() {
		disabledRows.clear();
	}
	
	/**
	 * Disable row selection for the table object navigated by the objet obj. 
	 * 
	 */
	public void disableRowSelectionByObject(Object obj) {
		if (obj == null) {
			return;
		}
		// The object is stored with TRUE, so a disabledRows[row] binding reads TRUE for it.
		disabledRows.put(obj, Boolean.TRUE);
	}
	
	
	/**
	 * Enable row selection for the table object navigated by the objet,obj. 
	 * 
	 */
	public void enableRowSelectionByObject(Object obj) {
		if (obj == null) {
			return;
		}
		disabledRows.remove(obj);
	}
	
	public boolean isHideColumnHeaders() {
		return hideColumnHeaders;
	}

	public void setHideColumnHeaders(boolean hideColumnHeaders) {
		this.hideColumnHeaders = hideColumnHeaders;
	}
	
	public boolean isHiddenColumnHeader(String columnName) {
		// Blank names are never hidden; other names are looked up in the sorted set as given.
		if (Utils.isBlank(columnName)) {
			return false;
		}
		return hiddenColumnHeaders.contains(columnName);
	}
	
	public void addToHiddenColumnHeaders(String columnName) {
		if (Utils.isBlank(columnName)) {
			return;
		}
		hiddenColumnHeaders.add(columnName);
	}
	
	public void removeFromHiddenColumns(String columnName) {
		if (Utils.isBlank(columnName)) {
			return;
		}
		hiddenColumnHeaders.remove(columnName);
	}

	/**
	 * specify a converter to a particular cell -- it works for both editor cell and renderer cell depends on whether the column is editable 
	 * 
	 */
	public void setColumnConverter(Converter converter, String columnName) {
		// A null converter is ignored, so a converter that was set cannot be removed this way.
		if (converter == null) return;
		converters.put(columnName, converter);
	}
	
	public Map<String, Converter> getConverters() {
		return this.converters;
	}
	
	public Converter getColumnCoverter(String columName) {
		return converters.get(columName);
	}
	
	public Validator[] getColumnValidators(String columnName) {
		// Returns a new array each time, empty when the column has no validators.
		List<Validator> vals = validators.get(columnName);
		if (vals == null) {
			return new Validator[0];
		}
		
		return vals.toArray(new Validator[0]);
	}
	
	public void addColumnValidator(Validator validator, String columnName) {
		if (validator == null) {
			return;
		}
		
		// Validators are only kept for columns already in editableColumns, so setEditableColumns
		// must come first.
		if (!editableColumns.contains(columnName)) {
			return;
		}
		
		List<Validator> vals = null;
		
		// The list is created and stored on the first validator for a column, and later validators
		// are added to that stored list.
		if (!validators.containsKey(columnName)) {
			vals = new ArrayList<Validator>();
			validators.put(columnName, vals);
		}
		
		vals = validators.get(columnName);
		
		if (vals == null) {
			vals  = new ArrayList<Validator>();
		}
		
		vals.add(validator);
		
	}
	
	/**
	 * Retrieve cellRenderer by cellName
	 * 
	 */
	public UIComponent getCellRenderer(String columnName) {
		// The default renderer is an HtmlOutputText, created once per column and cached. Each
		// configureTable run places the same instance in a new column.
		UIComponent comp = cellRendererInstances.get(columnName);
		
		if (comp != null) {
			return comp;
		}
		comp = new HtmlOutputText();
		cellRendererInstances.put(columnName, comp);
		return comp;
	}
	
	/**
	 * Set specific cellRenderer for the cell by cellname 
	 */
	public void setCellRenderer(String columnName, UIComponent comp) {
		// A null component may be stored; getCellRenderer then creates and caches the default
		// instead.
		if (columnName == null) {
			return;
		}
		
		cellRendererInstances.put(columnName, comp);
	}
	
	/**
	 * Retrieve cellEditor by cellName
	 * 
	 */
	public UIComponent getCellEditor(String columnName) {
		
		// Non-editable columns have no editor; an editable column without a set editor gets a
		// UICommandInputText, created once and cached.
		if (!isColumnEditable(columnName)) {
			return null;
		}
		
		UIComponent comp = cellEditorInstances.get(columnName);
		
		if (comp != null) {
			return comp;
		}
		comp = new UICommandInputText();
		cellEditorInstances.put(columnName, comp);
		return comp;
	}
	
	/**
	 * Set specific cellEditor for the cell by cellname  
	 * 
	 */
	public void setCellEditor(String columnName, UIComponent comp) {
		if (columnName == null) {
			return;
		}
		
		// Ignored unless the column is already editable, so editableColumns must be set before
		// custom editors.
		if (!isColumnEditable(columnName)) {
			return;
		}
		cellEditorInstances.put(columnName, comp);
	}

	
	/**
	 * list of sortable columns by column name
	 * 
	 */
	public List<String> getSortableColumns() {
		// When row sort is not allowed, the field is replaced with an immutable empty list and
		// stays so until setSortableColumns runs with sorting allowed. isSortableColumn reads the
		// field directly, so it only sees this once the getter has run.
		if (!isRowSortAllowed()) {
			sortableColumns = Collections.emptyList();
		}
		return sortableColumns;
	}
	
	/**
	 * Set the sortable columns by column name
	 * 
	 */
	public void setSortableColumns(List<String> sortableColumns) {
		// Ignored while row sort is not allowed, so setRowSortAllowed(true) must come first.
		if (isRowSortAllowed()) {
			this.sortableColumns = sortableColumns;
		}
	}
	
	public boolean isSortableColumn(String columnName) {
		if (sortableColumns == null) {
			return false;
		}
		return sortableColumns.contains(columnName);
	}
	
	public boolean isRowSortAllowed() {
		return rowSortAllowed;
	}

	public void setRowSortAllowed(boolean flag) {
		this.rowSortAllowed = flag;
	}

	public String getRowDetailActivityId() {
		return rowDetailActivityId;
	}

	public void setRowDetailActivityId(String rowDetailActivityId) {
		this.rowDetailActivityId = rowDetailActivityId;
	}
	
	public String getSelectionBehavior() {
		return selectionBehavior;
	}

	/**
	 * @param selectionBehavior selection behavior can only be client or server
	 * 
	 */
	public void setSelectionBehavior(String selectionBehavior) {
		// Any value other than "server" or "client" is ignored and the current behavior stays.
		if (selectionBehavior.equals("server") || selectionBehavior.equals("client")) {
			this.selectionBehavior = selectionBehavior;
		}
	}
	
	public String getSelectionMode() {
		// Derived on each call: "none" when selections are not allowed, otherwise "multi" or
		// "single".
		if(!allowSelections) {
			this.selectionMode = "none";
		}
		else if (isMultiSelectType()) {
			this.selectionMode = "multi";
		} else {
			this.selectionMode = "single";
		}
		return selectionMode;
	}

	public boolean isColumnShiftingAllowed() {
		return columnShiftingAllowed;
	}

	public void setColumnShiftingAllowed(boolean columnShiftingAllowed) {
		this.columnShiftingAllowed = columnShiftingAllowed;
	}
	
	public int getMaxNumberOfRowsAllowed() {
		return maxNumberOfRowsAllowed;
	}

	public void setTableHeight(String tableHeight) {	
		this.tableHeight = tableHeight;
	}
	
	public String getTableHeight() {	
		return this.tableHeight;
	}
	
	public void setMaxNumberOfRowsAllowed(int maxNumberOfRowsAllowed) {
		this.maxNumberOfRowsAllowed = maxNumberOfRowsAllowed;
	}

	
	
	public UIData getTable() {
		return table;
	}

	/**
	 * Only the first non-null table is configured; replacing a table that was already set only
	 * stores the reference, so call configureTable to rebuild.
	 */
	public void setTable(UIData table) {
		if (this.table == null && table != null) {
			configureTable(table);
		}
		this.table = table;
	}
	
	/**
	 * Accessor method for list column names.
	 * @return the list column names, as an array.
	 */
	public String[] getListColumnNames() {
		return listColumnNames;
	}
	
	public Map<String, String> getListColumnWidth() {
		// Created on demand so getColumnWidth can read it without a null check.
		if (listColumnWidth == null) {
			listColumnWidth = new HashMap<String, String>();
		}
		return listColumnWidth;
	}
	
	/**
	 * Helper function to return all the selected items in the table 
	 * 
	 */
	public List<?> getSelectedItems() {
		// Skips null keys and entries not mapped to TRUE; the order of selectedRows is kept.
		ArrayList<Object> res = new ArrayList<Object>();
		if (selectedRows.isEmpty()) {
			return res;
		}
		
		Set<Object> objs =  selectedRows.keySet();
		Iterator<Object> it = objs.iterator();
		while (it.hasNext()) {
			Object key = it.next();
			if (key == null) {
				continue;
			}
			Boolean flag = selectedRows.get(key);
			if (flag == null) {
				continue;
			}
			if (!flag.booleanValue()) {
				continue;
			}
			
			res.add(key);
		}
		return res;
	}

	public void setMultiSelectType(boolean multiSelectType) {
		// When selections are not allowed, the flag is forced to false, so setAllowSelections must
		// come first.
		if(!allowSelections) {
			this.multiSelectType = false;
			return;
		}
		this.multiSelectType = multiSelectType;
	}

	public boolean isMultiSelectType() {
		return multiSelectType;
	}
	
	/**
	 * Retrieve the column width associated with each column by columnName
	 * 
	 */
	public String getColumnWidth(String columnName) {
		
		String columnWidth = null;
		
		// Blank names get null and leave the maps unchanged.
		if (Utils.isBlank(columnName)) {
			return columnWidth;
		}
		 
		// A width configured in listColumnWidth takes priority over one set through
		// setColumnWidth.
		if (listColumnWidth.containsKey(columnName)) {
			columnWidth = listColumnWidth.get(columnName);
		} else if (columnWidths.containsKey(columnName)) {
			columnWidth = columnWidths.get(columnName);
		}
		
		// The result, even null, is written to columnWidths so the key exists for the
		// columnWidths['id'] binding; e.g. a column with no width gets the entry id=null.
		if (columnWidth == null) {
			columnWidths.put(columnName, null);	
		} else {
			columnWidths.put(columnName, columnWidth);
		}
		
		return columnWidth;
	}

	/**
	 * Specify column width by columnName
	 * 
	 */
	public void setColumnWidth(String columnName, String width) {
		
		if (Utils.isBlank(columnName) || Utils.isBlank(width)) {
			return;
		}
		// Widths ending in "em" are converted to pixels: for "12em" the text before the last "em"
		// is parsed to 12.0 and passed to getPixels with 10, and the result is stored with "px".
		// Other widths are stored unchanged.
		String w = width;
		int idx = width.lastIndexOf("em");
		if (idx != -1) { 
			String emWidth = width.substring(0, idx);
			try {
				float fVal = Float.valueOf(emWidth).floatValue();
				int pixels = FacesUtility.getPixels(fVal, 10);
				w = String.valueOf(pixels) + "px";
				
			} catch (NumberFormatException e) {
				return;
			}
		}
		
		columnWidths.put(columnName, w);		
	}

	/**
	 * Get the column position by columnName
	 * 
	 */
	public int getColumnPosition(String columnName) {
		if (Utils.isBlank(columnName)) {
			return -1;
		}
		// Adds a null entry so the columnPositions['id'] binding has a key; -1 means no position.
		if (!columnPositions.containsKey(columnName)) {
			columnPositions.put(columnName, null);
		}
		Integer  position = columnPositions.get(columnName);
		return position == null ? -1 : position.intValue(); 
	}

	/**
	 * Set the position of the column by ColumnName
	 * 
	 */
	public void setColumnPosition(String columnName, int pos) {
		// Positions are ignored while column shifting is not allowed, and negative positions are
		// always ignored.
		if (!isColumnShiftingAllowed()) {
			return;
		}
	
		if (Utils.isBlank(columnName) || pos < 0) {
			return;
		} 
		
		columnPositions.put(columnName, pos);	
	}
	
	public Map<String, String> getColumnWidths() {
		return columnWidths;
	}
	
	public Map<String, Integer> getColumnPositions() {
		return columnPositions;
	}

	public String getColumnResizeBehavior() {
		return columnResizeBehavior;
	}

	public void setColumnResizeBehavior(String behavior) {
		this.columnResizeBehavior = behavior;
	}
	
	public boolean isDoubleClick() {
		return this.doubleClick;
	}
	
	
	/**
	 * Enabling double click switches the selection behavior to client.
	 * 
	 */
	public void setDoubleClick(boolean doubleClick) {
		// Turning double click on switches selection behavior to client, but turning it off does
		// not switch it back.
		if (doubleClick) {
			selectionBehavior = "client";
		}
		this.doubleClick = doubleClick;
	}

	public String getSelectionActionExpression() {
		return selectionActionExpression;
	}

	/**
	 * Sets the action expression invoked on row selection; blank values are ignored.
	 * @param expression may be a method expression with no available parameters. 
	 */
	public void setSelectionActionExpression(String expression) {
		// Blank values are ignored, so an expression that was set cannot be cleared with this
		// setter.
		if (Utils.isBlank(expression)) {
			return;
		}

		selectionActionExpression = expression;
	}
	
	public String getColumnBindingProperty(String columnName) {
		
		// Returns only the property part of a binding: " order.qty ;QTY.LABEL" becomes
		// "order.qty". A ';' at index 0 is not treated as a separator.
		if (Utils.isBlank(columnName)) {
			return null;
		}
		
		String binding = columnBindings.get(columnName);
		
		if (Utils.isBlank(binding)) {
			return null;
		}
		
		if (binding.indexOf(';') > 0) {
			binding = binding.substring(0,binding.indexOf(';'));
		}
		
		binding = binding.trim();
		
		return binding;
	}
	
	/**
	 * Configures table based on contents of this configurator.
	 */
	public void configureTable() {
		
		// Rebuilds the current table from the settings; does nothing before a table is set.
		if (table == null) {
			return;
		}
		
		configureTable(table);
	}
	
	/**
	 * Configures table based on contents of this configurator
	 * @param table the table to configure.
	 */
	protected void configureTable(UIData table) {
		
		// Returns without changes when there is no table or no bean name, since every binding
		// below needs the bean name.
		if (table == null) {
			return;
		}
		
		if (Utils.isBlank(beanName)) {
			return;
		}
		
		// Data grids are handed to the grid configurator and get none of the column, selection or
		// paging setup below.
		if (table instanceof UIDataGrid) {
			if (getDataGridConfigurator() != null) {
				getDataGridConfigurator().configureDataGrid((UIDataGrid)table);
			}
			return;
		}
		
		// Column order comes from listColumnNames, or else from the binding keys in insertion
		// order; with neither, the table is left as it is.
		String cNames[] = getListColumnNames();
		
		if((cNames == null || cNames.length == 0) 
			&& columnBindings != null) {
			Set<String> columnNames = columnBindings.keySet();
			if(columnNames != null && !columnNames.isEmpty()) {
				cNames = (new ArrayList<String>(columnNames)).toArray(new String[0]);
			}
		}
		
		if(cNames == null || cNames.length == 0) {
			return;
		}
		
		// Touch devices pass the configured row height through a table attribute with this key.
		if (touchDevice) {
			table.getAttributes().put("sap-ui-ls-deprecated-row-height", String.valueOf(tableRowHeight));
		}
		
		// The row variable defaults to "row" and is used in every generated #{var...} expression.
		String var = table.getVar();
		if (var == null) {
			var = "row";
		}
		
		table.setVar(var);
		this.table = table;
		List<UIComponent> children = table.getChildren();
		
		// Children and facets are cleared so running this again rebuilds the table and adds no
		// duplicates.
		children.clear();
		table.getFacets().clear();
		
		// Only an HtmlDataTable gets a leading checkbox or radio column; other tables get a row
		// selector through configureUITableSelection.
		if (table instanceof HtmlDataTable && allowSelections) {
			if (isMultiSelectType()) {
				createMultiSelectColumn(table);
			} else {
				createSingleSelectColumn(table);
			}
		}
		
		// Ensures listColumnWidth is non-null before getColumnWidth reads it while columns are
		// built.
		getListColumnWidth();
		
		for(int i = 0; i < cNames.length; i++) {
			String columnName = cNames[i];
			String binding = columnBindings.get(columnName);
			// A listed column with no binding is logged and skipped, so the table can have fewer
			// columns than names.
			if(binding == null) {
				FacesUtility.log("No column binding definition found for column key: " + columnName);
				continue;
			}
			
			UIColumn col = configureColumn(table, columnName); 
			Map<String, UIComponent> facets = col.getFacets();
			HtmlOutputText outCol = new HtmlOutputText();
			// A binding such as "qty;QTY.LABEL" splits into the title key "QTY.LABEL" and the
			// trimmed property "qty"; without a ';' the binding also serves as the title key.
			String columnTitle = binding;
			if(columnTitle.indexOf(';') > 0)  {
				columnTitle = binding.substring(binding.indexOf(';')+1);
				binding = binding.substring(0, binding.indexOf(';'));
				binding = binding.trim();
			}
			
			// Strip QA globalization flag characters and key bundle markers from the binding.
			binding = FacesUtility.removeQaGlobalizationFlagCharsAndKeyBundle(binding);
			
			// The title is looked up twice, once for the header text and once for its tooltip.
			outCol.setValue(getLocaleSpecificColumnTitle(columnTitle, binding, columnName));
			outCol.setTitle(getLocaleSpecificColumnTitle(columnTitle, binding, columnName));

			facets.put("header", outCol);
			// The header is still added but not rendered, so column ids and structure stay the
			// same.
			if (hideColumnHeaders || hiddenColumnHeaders.contains(columnName)) {
				outCol.setRendered(false);
			}

			List<UIComponent> colChildren = col.getChildren();
			
			Converter con = getColumnCoverter(columnName);
			
			UIComponent cell = null;
			
			if (isColumnEditable(columnName)) {
				cell = getCellEditor(columnName);
				// Only editors that are EditableValueHolders get the value binding, converter and
				// validators; other editors are used as given.
				if (cell instanceof EditableValueHolder) {
					ValueExpression expression = FacesUtility.createValueExpression("#{" + var + "." + binding + "}",
							Object.class);
					cell.setValueExpression("value", expression);
					if (con != null) {
						((EditableValueHolder)cell).setConverter(con);
					} 
					
					// Each validator is removed before being added, so a cached editor does not
					// collect duplicates when the table is configured again.
					Validator[] vals = getColumnValidators(columnName);
					
					for (Validator val : vals) {
						if (val != null) {
							((EditableValueHolder)cell).removeValidator(val);
							((EditableValueHolder)cell).addValidator(val);
						}
					}
				}
				// For bean "myBean" and var "row" this binds disabled to #{not
				// (myBean.selectedRows[row])}, so the editor works only while its row is selected.
				if (isActivateCellEditorsOnRowSelect()) {
					ValueExpression expression = FacesUtility.createValueExpression("#{not (" + beanName + ".selectedRows[" + var + "])}",
							Boolean.class);
					cell.setValueExpression("disabled", expression);
				}
			} else {
				// Read-only cells bind value to #{var.binding}; an HtmlOutputText also uses it as
				// its tooltip.
				cell = getCellRenderer(columnName);
				if (cell instanceof ValueHolder) {
					if (con != null) {
						((ValueHolder)cell).setConverter(con);
					} 
					ValueExpression expression = FacesUtility.createValueExpression("#{" + var + "." + binding + "}",
							Object.class);
					cell.setValueExpression("value", expression);
					if (cell instanceof HtmlOutputText) {
						cell.setValueExpression("title", expression);
					}
				}
			}

			colChildren.add(cell);
			children.add(col);
		}
		
		// The detail column is added after all data columns when a non-blank activity id is set.
		if (rowDetailActivityId != null && rowDetailActivityId.trim().length() != 0) {
			creatDetailColumn(table);
		}
		
		// Paging controls are only built for an HtmlDataTable with paging turned on.
		if (table instanceof HtmlDataTable && isActivatePaging())  {
			createPagingFooter(table);
		}
		
		if (table instanceof com.sap.ui.faces.component.sap.UIData) {
			//set the configured table height;
			//set to null if empty string to allow defaults from css
			if (tableHeight != null) {
				((com.sap.ui.faces.component.sap.UIData)table).setHeight(tableHeight);
				if("".equals(tableHeight)) {
					((com.sap.ui.faces.component.sap.UIData)table).setHeight(null);
				}
			}
			
			// Resize and reordering are bound by EL to this bean instead of being copied, so
			// changes to the fields apply at the next render.
			ValueExpression expression = FacesUtility.createValueExpression("#{" + beanName + ".columnResizeBehavior}",
					String.class);
			table.setValueExpression("columnResizeBehaviour", expression); 
			
			expression = FacesUtility.createValueExpression("#{" + beanName + ".columnShiftingAllowed}",
					Boolean.class);
			table.setValueExpression("columnReorderingEnabled", expression);
			
			configureUITableSelection(table);
		}
	}
	
	/**
	 * Builds one column with an id made from the column name; e.g. "order.qty+1" gets the id
	 * "order_qty_1".
	 */
	private UIColumn configureColumn(UIData table, String columnName) {
		String tmp = new String(columnName);
		//replace '.' and '+' so the column name can be used as component id.
		Pattern pat = Pattern.compile("[.+]");
		Matcher mat = pat.matcher(tmp);
		tmp = mat.replaceAll("_");

		// HtmlDataTable columns only get an id; widths, positions and sorting apply only to the
		// library's own columns.
		if(table instanceof HtmlDataTable) {
			HtmlColumn col = new HtmlColumn();
			col.setId(tmp);
			return col;
		} else {
			com.sap.ui.faces.component.sap.UIColumn col = new com.sap.ui.faces.component.sap.UIColumn();
			
			/*
			 * There are some columns' IDs start with number, which can't be used as component ID;
			 * so add "_" to prefix.
			 */
			boolean colunmIdStartWithDigit = Pattern.matches("\\d.*", tmp);
			// A name starting with a digit gets a "_" prefix so the id is valid, e.g. "2nd"
			// becomes "_2nd".
			if (colunmIdStartWithDigit) {
				tmp = "_".concat(tmp);
			}
			col.setId(tmp);
			// The width is looked up by column name first, then by id, and stored under the id,
			// because the width binding uses the id; e.g. "order.qty" with "80px" stores
			// order_qty=80px.
			String width = getColumnWidth(columnName);
			if (width != null) {
				setColumnWidth(tmp, width);
			} else {
				width = getColumnWidth(tmp);
				if (width != null) {
					setColumnWidth(tmp, width);
				}
			}
			
			// Only called to add the id key to columnPositions for the position binding.
			getColumnPosition(tmp);
			
			if (table instanceof com.sap.ui.faces.component.sap.UIData) {
				col.setSortable(isSortableColumn(columnName));
				
				@SuppressWarnings("rawtypes")
				Class[] clazz = new Class[1];
				clazz[0] = SortActionEvent.class;
				// Every such column sends sort clicks to processSortAction, whether it is sortable
				// or not.
				String binding = "#{" + beanName + ".processSortAction}";
				MethodExpression lstnr =  FacesUtility.createMethodExpression(binding, null, clazz);
				MethodExpressionSortActionListener listener = new MethodExpressionSortActionListener(lstnr);
				col.addActionListener(listener);
				
				// Width and position are bound by the column id, which matches the keys written to
				// columnWidths and columnPositions above.
				ValueExpression expression = FacesUtility.createValueExpression("#{" + beanName + ".columnWidths['" + col.getId() + "']}",
							String.class);
				col.setValueExpression("width", expression); 
				
				expression = FacesUtility.createValueExpression("#{" + beanName + ".columnPositions['" + col.getId() + "']}",
							Integer.class);
				
				col.setValueExpression("position", expression);
			}
			
			return col;
		}
	}
	
	private void configureUITableSelection(UIData table) {
		UIRowSelector rowSelector = new UIRowSelector();
		
		// With selections not allowed, the selector gets mode "none" and is not added to the
		// table.
		if(!allowSelections) {
			rowSelector.setSelectionMode("none");
		}
		else {
			if ( isMultiSelectType() ) {
				rowSelector.setSelectionMode("multi");	
				// Touch devices use "multiTouch" in place of "multi".
				if (touchDevice) {
					rowSelector.setSelectionMode("multiTouch");
				}
			} else {
				rowSelector.setSelectionMode("single");
			}
			
			// Selected and disabled state are bound per row to selectedRows[var] and
			// disabledRows[var] on this bean.
			ValueExpression expression = FacesUtility.createValueExpression("#{" + beanName + ".selectedRows[" +table.getVar()+ "]}",Boolean.class);
			rowSelector.setValueExpression("value", expression);
			
			expression = FacesUtility.createValueExpression("#{" + beanName + ".disabledRows[" + table.getVar() + "]}",
					Boolean.class);
			rowSelector.setValueExpression("disabled", expression);
			
			rowSelector.setSelectionBehaviour(selectionBehavior);
			rowSelector.setSubmitOnRowDoubleClick(doubleClick);
			
			table.getChildren().add(rowSelector);
			@SuppressWarnings("rawtypes")
			Class[] clazz = new Class[1];
			clazz[0] = SelectionChangeEvent.class;
			// Selection changes go to processSelectionChange, which queues a TableSelectionEvent.
			String binding = "#{" + beanName + ".processSelectionChange}";
			MethodExpression lstnr =  FacesUtility.createMethodExpression(binding, null, clazz);
			MethodExpressionSelectionChangeListener selectListener = new MethodExpressionSelectionChangeListener(lstnr);
			rowSelector.addSelectionChangeListener(selectListener);
			
			// A configured selection action expression is also added as an action listener on the
			// selector.
			if (!Utils.isBlank(selectionActionExpression)) {
			
				clazz = new Class[1];
				clazz[0] = ActionEvent.class;
			
				lstnr = FacesUtility.createMethodExpression(selectionActionExpression,null, clazz);
			
				MethodExpressionActionListener listener = new MethodExpressionActionListener(lstnr);
			
				rowSelector.addActionListener(listener);
			}
		}
	
		
		
	}
	
	/**
	 * Tries lookups in order and returns the first hit, or the raw column name when none resolve.
	 */
	private String getLocaleSpecificColumnTitle(String titleKey, String binding, String columnName) {

		String title = null;
		//See if the titleKey is a reference to a bundle.
		if(titleKey.startsWith("@{") && titleKey.endsWith("}")) {
			String key = "#" + titleKey.substring(1);
			title = (String)FacesUtility.resolveExpression(key);
			if(title != null) {
				return title;
			}
		}
		
		if (columnName.endsWith(".LABEL")) {
			title = getLocaleSpecificText(columnName);
			if (title != null) {
				return title;
			}
		}
		
		// A dotted title key is looked up as is, then as binding + ".default.LABEL"; a plain key
		// like "qty" is looked up as "qty.default.LABEL".
		if (titleKey.indexOf('.') > 0) {
			title = getLocaleSpecificText(titleKey);
			if (title != null) {
				return title;
			}
			title = getLocaleSpecificText(binding + ".default.LABEL"); 
			if(title != null) {
				return title;
			}
		} else {
			title =	getLocaleSpecificText(titleKey + ".default.LABEL");
			if (title != null) {
				return title;
			}
		}
		
		// Last, the upper-case and then lower-case column name with ".default.LABEL" are tried,
		// using the user's text globalization service for case conversion.
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		
		title = getLocaleSpecificText(textService.toUpperCase(columnName) + ".default.LABEL"); 
		if (title != null) {
			return title;
		}
		
		title = getLocaleSpecificText(textService.toLowerCase(columnName) + ".default.LABEL"); 
		if (title != null) {
			return title;
		}
	
		return columnName;
	}
	
	private String getLocaleSpecificText(String key) {
		try {
			String value = FacesUtility.getLocaleSpecificText(key);
			// A blank value, or the key itself coming back, counts as not found and gives null.
			if (value == null || value.length() <= 0 || value.equals(key)) {
				return null;
			}
			return value;
		} catch (MissingResourceException ex) {
			FacesUtility.log("Missing resource for key " + key, ex);
			return null;
		}
	}
	
	/**
	 * Linear scan of editableColumns with null entries skipped; false when editing is off.
	 */
	public boolean isColumnEditable(String columnName) {
		if (!isEditable()) {
			return false;
		}
		
		Iterator<String> it = editableColumns.iterator();
		
		while (it.hasNext()) {
			String name = it.next();
			
			if (name == null) {
				continue;
			}
			if (name.equals(columnName)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Adds a checkbox column with an empty header; the checkbox reads and writes selectedRows[var]
	 * and its changes go to processValueChange.
	 */
	private void createMultiSelectColumn(UIData table) {
		List<UIComponent> children = table.getChildren();
		HtmlColumn col = new HtmlColumn();
		Map<String, UIComponent> facets = col.getFacets();
		HtmlOutputText outCol = new HtmlOutputText();
		facets.put("header", outCol);
		HtmlCommandBooleanCheckbox htmlCheckBox = new HtmlCommandBooleanCheckbox();
		String binding = "#{" + beanName + ".selectedRows[" + table.getVar() + "]}";
		ValueExpression vexpr = FacesUtility.createValueExpression(binding, Boolean.class);
		htmlCheckBox.setValueExpression("value", vexpr);
		
		vexpr = FacesUtility.createValueExpression("#{" + beanName + ".disabledRows[" + table.getVar() + "]}",
				Boolean.class);
		htmlCheckBox.setValueExpression("disabled", vexpr);
		
		@SuppressWarnings("rawtypes")
		Class[] clazz = new Class[1];
		clazz[0] = ValueChangeEvent.class;
		binding = "#{" + beanName + ".processValueChange}";
		MethodExpression lstnr =  FacesUtility.createMethodExpression(binding, null, clazz);
		MethodExpressionValueChangeListener changeListener = new MethodExpressionValueChangeListener(lstnr);
		htmlCheckBox.addValueChangeListener(changeListener);
		// BooleanConverter turns the submitted text into the Boolean that processValueChange
		// casts.
		htmlCheckBox.setConverter(new BooleanConverter());
		
		List<UIComponent> colChildren = col.getChildren();
		colChildren.add(htmlCheckBox);
		children.add(col);
	}
	
	/**
	 * Adds a radio column with an empty header that sends its changes to processValueChange; the
	 * two attributes are set with fixed keys and values on the radio component.
	 */
	private void createSingleSelectColumn(UIData table) {
		List<UIComponent> children = table.getChildren();
		HtmlColumn col = new HtmlColumn();
		Map<String, UIComponent> facets = col.getFacets();
		HtmlOutputText outCol = new HtmlOutputText();
		facets.put("header", outCol);
		HtmlCommandOneRadio htmlCommandOneRadio = new HtmlCommandOneRadio();
		htmlCommandOneRadio.getAttributes().put("com.sap.tc.ls.api.base.IUCFEventInfo$UCFResponseData", "delta");
		Map deltaMap = Collections.singletonMap("sap-delta-id", "Worklist");
		htmlCommandOneRadio.getAttributes().put("com.sap.tc.ls.api.base.IUCFEventInfo$Parameters", deltaMap);
		String binding = "#{" + beanName + ".selectedRows[" + table.getVar() + "]}";
		// The value is bound as Object, while selectedRows stores the selection as Boolean TRUE.
		ValueExpression vexpr = FacesUtility.createValueExpression(binding, Object.class);
		htmlCommandOneRadio.setValueExpression("value", vexpr);
		
		vexpr = FacesUtility.createValueExpression("#{" + beanName + ".disabledRows[" + table.getVar() + "]}",
				Boolean.class);
		
		htmlCommandOneRadio.setValueExpression("disabled", vexpr);
		
		// The single item has the value "true", which BooleanConverter turns into TRUE when the
		// radio is chosen.
		UISelectItem selectItem = new UISelectItem();
		selectItem.setItemValue(Boolean.TRUE.toString());
		
		@SuppressWarnings("rawtypes")
		Class[] clazz = new Class[1];
		
		clazz[0] = ValueChangeEvent.class;
		binding = "#{" + beanName + ".processValueChange}";
		MethodExpression lstnr =  FacesUtility.createMethodExpression(binding, null, clazz);
		MethodExpressionValueChangeListener changeListener = new MethodExpressionValueChangeListener(lstnr);
		htmlCommandOneRadio.addValueChangeListener(changeListener);
		htmlCommandOneRadio.setConverter(new BooleanConverter());
		
		htmlCommandOneRadio.getChildren().add(selectItem);
		List<UIComponent> colChildren = col.getChildren();
		colChildren.add(htmlCommandOneRadio);
		children.add(col);
	}
	
	/**
	 * Adds a column headed "Details" with an image button that calls processDetailAction for its
	 * row.
	 */
	private void creatDetailColumn(UIData table) {
		List<UIComponent> children = table.getChildren();
		HtmlColumn col = new HtmlColumn();
		Map<String, UIComponent> facets = col.getFacets();
		HtmlOutputText outCol = new HtmlOutputText();
		outCol.setValue("Details");
		facets.put("header", outCol);
		HtmlCommandButton detailComp = new HtmlCommandButton();
		detailComp.setImage(detailsIconUrl);
		detailComp.setAlt("Detail");
		
		String binding = "#{" + beanName + ".processDetailAction}";
		MethodExpression lstnr =  FacesUtility.createMethodExpression(binding, null, new Class[0]);
		detailComp.setActionExpression(lstnr);

		List<UIComponent> colChildren = col.getChildren();
		colChildren.add(detailComp);
		children.add(col);
	}
	
	/**
	 * Builds the paging controls in the table's caption facet: first, previous, next and last
	 * buttons, then a row range text.
	 */
	private void createPagingFooter(UIData table) {
		
		
		//create footer and add it to the facet map
		HtmlPanelGroup panelGroup = new HtmlPanelGroup();
		Map<String, UIComponent> facets = table.getFacets();
		facets.put("caption", panelGroup);
		
		//Add panel to the header
		List<UIComponent> panelGroupChildren = panelGroup.getChildren();
		
		//create buttons for pagination navigation
		HtmlCommandButton commandButton = null;
		
		//First button
		String binding1 = "#{" + beanName + ".pageFirst}";
		// Each button calls the matching page method and is disabled through the matching
		// isPage...Disabled getter on this bean.
		String binding2 = "#{" + beanName + ".pageFirstDisabled}";
		commandButton = createPagingButton("wpmf.first.LABEL", binding1, binding2);
		panelGroupChildren.add(commandButton);
		
		//Previous button
		binding1 = "#{" + beanName + ".pagePrevious}";
		binding2 = "#{" + beanName + ".pagePreviousDisabled}";
		commandButton = createPagingButton("wpmf.previous.LABEL", binding1, binding2);
		panelGroupChildren.add(commandButton);
		
		//Next button
		binding1 = "#{" + beanName + ".pageNext}";
		binding2 = "#{" + beanName + ".pageNextDisabled}";
		commandButton = createPagingButton("wpmf.next.LABEL", binding1, binding2);
		panelGroupChildren.add(commandButton);
		
		//Last button
		binding1 = "#{" + beanName + ".pageLast}";
		binding2 = "#{" + beanName + ".pageLastDisabled}";
		commandButton = createPagingButton("wpmf.last.LABEL", binding1, binding2);
		panelGroupChildren.add(commandButton);
		
		//Add rows info
		
		HtmlOutputText rowInfo = new HtmlOutputText();
		binding1 = "#{" + beanName + ".rowRange}";
		binding2 = "#{" + beanName + ".table.rowCount}";
		// The placeholders are filled with EL text, so the resulting message is itself an
		// expression evaluated at render time.
		HashMap<String, Object> paramMap =new HashMap<String, Object>();
		paramMap.put("%START_ROW%", binding1);
		paramMap.put("%END_ROW%", binding2);

		String rowstring = null;
		
		try{
			rowstring = I18nUtility.i18nizeMessageText("wpmf.rows.LABEL", paramMap, null);
		}catch(Exception  ex) {
			// If the message cannot be built, a plain "Rows: ... of ..." expression is used
			// instead.
			rowstring = "Rows: " + binding1 + " of " + binding2;
		}
			
		ValueExpression vexpr = FacesUtility.createValueExpression(rowstring, String.class);
		rowInfo.setValueExpression("value", vexpr);
		panelGroupChildren.add(rowInfo);
		
	}
	
	/**
	 * The label is looked up by its key, the action has no parameters, and the disabled state is
	 * bound as a Boolean expression.
	 */
	private HtmlCommandButton createPagingButton(String name, String actionBinding, String disableBinding) {
		HtmlCommandButton commandButton  = new HtmlCommandButton();
		commandButton.setValue(FacesUtility.getLocaleSpecificText(name));
		MethodExpression mexpr = FacesUtility.createMethodExpression(actionBinding, null, new Class[0]);
		commandButton.setActionExpression(mexpr);
		ValueExpression vexpr = FacesUtility.createValueExpression(disableBinding, Boolean.class);
		commandButton.setValueExpression("disabled", vexpr);
		
		return commandButton;
	}
	
	public String processDetailAction() {
		// The row is the one being processed when its detail button fires, so the table must be
		// positioned on it.
		Object row = table.getRowData();
		DisplayTableRowDetailEvent dEvent = new DisplayTableRowDetailEvent(this, getRowDetailActivityId(),row);
		if (detailEventListners == null || detailEventListners.isEmpty()) {
			return "SUCCESS";
		} 
		Set<DisplayTableRowDetailListener> newone = null;
		synchronized (detailEventListners) {
			// The listeners are copied under the set's lock, so a listener can add or remove
			// listeners while being called.
			newone = new HashSet<DisplayTableRowDetailListener>(detailEventListners);
		}
		Iterator<DisplayTableRowDetailListener> it = newone.iterator();
		while (it.hasNext()) {
			DisplayTableRowDetailListener  listener = it.next();
			listener.processDisplayTableRowDetail(dEvent);
		}
		// Returns "SUCCESS" whether or not any listener was called.
		return "SUCCESS";
	}
	
	
	
	

	/**
	 * Clears child lists depth first; facets are not touched.
	 */
	private void disposeComponent(UIComponent comp) {
		if (comp == null) { 
			return;
		}
		List<UIComponent>children = comp.getChildren();
		if (children != null) {
			for (int i = 0; i < children.size(); i++) {
				disposeComponent( children.get(i) );
			}
			children.clear();
		}
	}
	
	/**
	 * One-step undo: the snapshot map itself becomes selectedRows. A selection change must have
	 * taken place first so that a snapshot exists.
	 */
	public void restorePreviousSelections() {
		
		this.selectedRows = previousSelections.selectedRows;
		this.lastSelectedRowIndex = previousSelections.lastSelectedRowIndex;
		this.currentlySelectedRadioRow = previousSelections.currentlySelectedRadioRow;
		
 	}
	
	
	/**
	 * Callback for value change on UIData/HtmlData
	 * 
	 */
	public void processValueChange(ValueChangeEvent event) {
		
		// Old and new values are compared as strings with null as "", so a change from null to ""
		// counts as no change.
		String oldVal = (event.getOldValue() != null) ? event.getOldValue().toString() : "";
		String newVal = (event.getNewValue() != null) ?  event.getNewValue().toString() : "";
		
		if (oldVal.equals(newVal))  {
			return;
		}

		// The snapshot is only taken for a real change, before any state is touched.
		previousSelections = new PreviousSelections(new LinkedHashMap(this.selectedRows), currentlySelectedRadioRow, lastSelectedRowIndex);
		
		Object source = event.getSource();
		
		// Checkbox events come in while the table is on the changed row, so getRowIndex and
		// getRowData name that row.
		if (source  instanceof HtmlSelectBooleanCheckbox) {
			lastSelectedRowIndex = table.getRowIndex();
			Object obj = table.getRowData();
			// The selection is rebuilt from its TRUE entries, dropping FALSE values the binding
			// may have written, before the changed row is applied.
			List<?> items = getSelectedItems();			
			selectedRows.clear();
			for (Object item : items) {
				selectedRows.put(item, Boolean.TRUE);
			}
			// The event is queued instead of fired, so listeners run when the queue is processed.
			if (((Boolean)event.getNewValue()).booleanValue()) {
				selectedRows.put(obj, Boolean.TRUE);      
				getEventQueue().enqueue(new TableSelectionEvent(this, obj, 1)); 
			} else {
				selectedRows.remove(obj);
				getEventQueue().enqueue(new TableSelectionEvent(this, obj, 2));
			}
		} else if (source  instanceof HtmlCommandOneRadio) {
			lastSelectedRowIndex = table.getRowIndex();
			Object obj = table.getRowData();
			// A radio change replaces the whole selection; a null new value leaves it empty and
			// queues no event.
			selectedRows.clear();
			if (event.getNewValue() != null) {
				selectedRows.put(obj, Boolean.TRUE);
				currentlySelectedRadioRow = obj;
				getEventQueue().enqueue(new TableSelectionEvent(this, obj, 1)); 
			}
		}
	}
	
	/**
	 * Call back for selection change on UIData
	 * 
	 */
	public void processSelectionChange(SelectionChangeEvent event) {
		List<SelectionChangeEvent.SelectionChange> selectionChanges = event.getSelectionChanges(); 
		
		// The radio row is cleared before the snapshot, so the snapshot never holds a radio row.
		currentlySelectedRadioRow = null;
		
		previousSelections = new PreviousSelections(new LinkedHashMap(this.selectedRows), currentlySelectedRadioRow, lastSelectedRowIndex);
		
		UIRowSelector  selector = (UIRowSelector)event.getSource();
		
	
		//Get the real data from the model
		
		com.sap.ui.faces.component.sap.UIData parentTable = (com.sap.ui.faces.component.sap.UIData)selector.getParent();
		
		List<Object> removedOnes = new ArrayList<Object>();
		List<Object> addedOnes = new ArrayList<Object>();
		
		// Each change moves the parent table to its row to read the data object;
		// lastSelectedRowIndex ends up at the last newly selected row.
		for (SelectionChangeEvent.SelectionChange selectionChange : selectionChanges) {
			if (selectionChange == null) {
				continue;
			}
			
			if (selectionChange.getOldSelection()) {
				parentTable.setRowIndex(selectionChange.getRowIndex());
				removedOnes.add(parentTable.getRowData());
			}
			
			if (selectionChange.getNewSelection()) {
				parentTable.setRowIndex(selectionChange.getRowIndex());
				addedOnes.add(parentTable.getRowData());
				lastSelectedRowIndex = selectionChange.getRowIndex();
			}
		}
		
		if (addedOnes.isEmpty() && removedOnes.isEmpty()) {
			return;
		}
	
		TableSelectionEvent evt = null;
		// 1 = selected, 2 = unselected, 3 = multiple selection changed
		int flag = -1;
		Object cur = null;
		
	
	    // Only removals give flag 2 with the last removed row, and only additions give flag 1 with
	    // the last added one. Both in single mode give flag 1 for the new row, e.g. row 2 off and
	    // row 5 on gives row 5. Both in multi mode give flag 3 with no current row.
	    if (addedOnes.isEmpty() && !removedOnes.isEmpty()) {
	     
	    	flag = 2;
	    	cur = removedOnes.get(removedOnes.size() - 1);
	    } else if (!addedOnes.isEmpty() && removedOnes.isEmpty()) {
	    	flag = 1;
	    	cur = addedOnes.get(addedOnes.size() - 1);
	    } else if ("single".equalsIgnoreCase(selector.getSelectionMode())) {
			flag = 1;
			cur = addedOnes.get(addedOnes.size() - 1);
		} else {
	    	flag = 3;
	    	
	    	cur = null;
	    }
	    
	    evt = new TableSelectionEvent(this, cur, flag);
	    
	    evt.setAddedOnes(addedOnes);
	    evt.setRemovedOnes(removedOnes);
	    
	    // Only a plain selection carries the last selected row index.
	    if (flag == 1) {
	    	evt.setLastSelectedRowIndex(lastSelectedRowIndex);
	    }
	    
	    getEventQueue().enqueue(evt);
	}
	
	/**
	 * Call back for column sort action
	 */
	public String processSortAction(SortActionEvent sortEvent) {
		// Without sort listeners the column's sort state is left as it is and nothing is notified.
		com.sap.ui.faces.component.sap.UIColumn column = (com.sap.ui.faces.component.sap.UIColumn)sortEvent.getSource();
		
		if (columnSortListeners == null || columnSortListeners.isEmpty()) {
			return "SUCCESS";
		}
		
		toggleCloumSortState(column);
		
		Set<TableColumnSortListener> newone = null;
		
		// The listeners are copied under the lock, so they can change the set while being called.
		synchronized (columnSortListeners) {
			newone =new HashSet<TableColumnSortListener>(columnSortListeners);
		}
		
		Iterator<TableColumnSortListener> it = newone.iterator();
		
		while (it.hasNext()) {
			TableColumnSortListener listener = it.next();
			listener.processColumnSort(sortEvent);
		}
		
		return "SUCCESS";
	}
	

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Equality and hash use only beanName, so two configurators for the same bean are equal.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((beanName == null) ? 0 : beanName.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TableConfigurator other = (TableConfigurator) obj;
		if (beanName == null) {
			if (other.beanName != null)
				return false;
		} else if (!beanName.equals(other.beanName))
			return false;
		return true;
	}

	/**
	 * Notifies listeners that a table view selection event has occurred.
	 * 
	 * @param evt details about the custom component that originated the event.
	 */
	public void fireTableSelectionEvent(TableSelectionEvent evt) {
		// Calls listeners at once, unlike the callbacks that queue events; getListeners also
		// resolves named listeners.
		if (evt == null) {
			return;
		}
		
		Set<InternalTableSelectionEventListener> listenersSet = getListeners();
		if (listenersSet == null) { 
			return;
		}
		Set<InternalTableSelectionEventListener> newone = null;
		synchronized (listenersSet) {
			newone = new HashSet<InternalTableSelectionEventListener>(listenersSet);
		}
		Iterator<InternalTableSelectionEventListener> it = newone.iterator();
		while (it.hasNext()) {
			InternalTableSelectionEventListener listener = it.next();
			listener.processTableSelectionEvent(evt);
		}
	}
	
	
	public void pageFirst() {
		if (table == null) {
			return;
		}
		// Moves to the first page by resetting the first row index to zero.
		table.setFirst(0);
	}
	
	
	public void pagePrevious() {
		if (table == null) {
			return;
		}
		// Goes back one page size, clamped at zero; e.g. first 5 with 10 rows becomes 0.
		int firstRow = table.getFirst() - table.getRows();
		if (firstRow < 0) {
			table.setFirst(0);
		} else {
			table.setFirst(firstRow);
		}
	}
	
	public void pageNext() {
		if (table == null) {
			return;
		}
		// Goes forward one page. If that would pass the end, first becomes count minus page size,
		// clamped at zero; e.g. first 10, rows 10, count 18 gives 8.
		int firstRow = table.getFirst() + table.getRows();
		if (firstRow >=  table.getRowCount()) {
			firstRow = table.getRowCount() - table.getRows();
			if (firstRow < 0) {
				table.setFirst(0);
			} else {
				table.setFirst(firstRow);
			}
		} else {
			table.setFirst(firstRow);
		}
		
	}
	
	public void pageLast() {
		if (table == null) {
			return;
		}
		
		
		int count = table.getRowCount();
		int rows = table.getRows();
		
		// The last page starts at count minus the size of the last page: count 25, rows 10 gives
		// 20; count 30, rows 10 also gives 20.
		table.setFirst(count - ((count % rows) != 0 ?  count % rows : rows));
	}
	
	//Row range display when pagination is used.
	public String getRowRange() {
		
		if (table == null) {
			return "0-0";
		}
		
		// Gives a 1-based range, e.g. first 20, rows 10, count 25 gives "21-25"; an empty table
		// gives "0-0".
		int first = table.getRowCount() == 0 ? 0 : table.getFirst() + 1;
		int last = -1;
		if (table.getFirst() + table.getRows() <= table.getRowCount()) {
			last = table.getFirst() + table.getRows();
		} else {
			last = table.getRowCount();
		}
		
		return first + "-" + last;	
	}
	
	//Current page starting from 1..n
	public int getCurrentPage() {
		
		if(table == null) {
			return 0;
		}
		
		int rows = table.getRows();
		int first =  table.getFirst();
		int count = table.getRowCount();

		// Pages are counted from the end: count 25, rows 10, first 20 gives 2 - 0 + 1 = 3; first 0
		// gives 2 - 2 + 1 = 1.
		return count / rows - (count - first) / rows + 1;
	}

	//Total number of pages
	public int getTotalPages() {
		if(table == null) {
			return 0;
		}	
		int rows = table.getRows();
		int count = table.getRowCount();
		// A partly filled last page counts as a page: 25 rows at 10 per page gives 2 + 1 = 3.
		return count / rows + (count % rows != 0 ? 1 : 0);
	}
	
	public boolean isPageFirstDisabled() {
		if(table == null) {
			 return true;
		}
		return table.getFirst() == 0;
	}
	
	public boolean isPageLastDisabled() {
		if(table == null) {
			 return true;
		}
		
		// Disabled once the first row reaches count minus page size, e.g. first 15 or more when
		// count is 25 and rows is 10.
		return table.getFirst() >=  (table.getRowCount() - table.getRows());
		
	}
	
	public boolean isPageNextDisabled() {
		if(table == null) {
			 return true;
		}
		// Uses the same limit as the last-page button, so next and last are enabled and disabled
		// together.
		return table.getFirst() >= (table.getRowCount() - table.getRows());
		
	}
	
	public boolean isPagePreviousDisabled() {
		if(table == null) {
			 return true;
		}
		return table.getFirst() == 0; 
	}
	
	protected DataModel getDataModel(){
		DataModel  res  = null;
		// Wraps the table value in a new model on each call: null as an empty list, a List, an
		// array, a ResultSet or a JSTL Result in the matching model, and anything else as one
		// scalar row.
		Object current = table.getValue();
		if(current == null) {
			current = new ListDataModel(Collections.emptyList());
		} else if(current instanceof DataModel) {
			current = (DataModel)current;
		} else if(current instanceof List) {
			current = new ListDataModel((List)current);
		} else if(Object[].class.isAssignableFrom(current.getClass())) {
			current = new ArrayDataModel((Object[])current);
		} else if(current instanceof ResultSet) {
			current = new ResultSetDataModel((ResultSet)current);
		} else if(current instanceof Result) {
			current = new ResultDataModel((Result)current);
		} else {
			current = new ScalarDataModel(current);
		}
		
		return (DataModel)current;
	}
	
	/**
	 * Sets every other library column, matched by id, to "none", then flips this column: blank
	 * becomes "ascending", "ascending" becomes "descending", and anything else becomes
	 * "ascending".
	 */
	private void toggleCloumSortState(com.sap.ui.faces.component.sap.UIColumn column) {
		if (column == null) {
			return;
		}
		List<UIComponent> comps = table.getChildren();
		for (UIComponent comp : comps) {
			if (comp == null || !(comp instanceof com.sap.ui.faces.component.sap.UIColumn)) {
				continue;
			}
			if (comp.getId().equals(column.getId())) {
				continue;
			}
			((com.sap.ui.faces.component.sap.UIColumn)comp).setSortState("none");
		}
		
		String curSortState = column.getSortState();
		if (Utils.isBlank(curSortState)) {
			column.setSortState("ascending");
			return;
		}
		
		String state = "ascending".equalsIgnoreCase(curSortState) ? "descending" : "ascending";
		column.setSortState(state);
	}
	
	/**
	 * Holds one saved selection state for restorePreviousSelections; the selection methods fill it
	 * through the three-argument constructor.
	 */
	private class PreviousSelections {
		
		public Map<Object, Boolean> selectedRows = null;
	
		public Object currentlySelectedRadioRow = null;
		
		public int lastSelectedRowIndex = -1;
		
		public PreviousSelections() {
			
		}
		
		public PreviousSelections(Map<Object, Boolean> rows, Object radioRow, int lastIndex) {
			this.selectedRows = rows;
			this.currentlySelectedRadioRow = radioRow;
			this.lastSelectedRowIndex = lastIndex;
		}
		
	}
	

}
