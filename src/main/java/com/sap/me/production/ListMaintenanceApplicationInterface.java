package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

import java.util.Map;

/**
 * Interface for list maintenance application.
 */
public interface ListMaintenanceApplicationInterface extends ApplicationInterface {

	static final String _classRevision = "$Revision: #1 $"; //$NON-NLS-1$

	// application interface fields
	public static final String SITE = "SITE"; //$NON-NLS-1$

	/**
	 * Each value is the field key itself. Changing the text changes which field is read, even if
	 * the constant name stays.
	 */
	public static final String NAME = "NAME"; //$NON-NLS-1$

	public static final String LIST_TYPE = "LIST_TYPE"; //$NON-NLS-1$

	public static final String LIST_TYPE_LIST = "LIST_TYPE_LIST"; //$NON-NLS-1$

	/**
	 * TYPE is a separate key from LIST_TYPE, and each has its own label key (TYPE_LABEL,
	 * LIST_TYPE_LABEL).
	 */
	public static final String TYPE = "TYPE"; //$NON-NLS-1$

	public static final String DESCRIPTION = "DESCRIPTION"; //$NON-NLS-1$

	/**
	 * The length limits here are bounded by MAX_LIST_LENGTH_VALUE (100). POD_ASSEMBLE is the only
	 * list type with its own figure (500).
	 */
	public static final String MAX_TASK_LIST_LENGTH = "MAX_TASK_LIST_LENGTH"; //$NON-NLS-1$

	public static final String MAX_ACTIVE_WORK_LIST_LENGTH = "MAX_ACTIVE_WORK_LIST_LENGTH"; //$NON-NLS-1$

	public static final String SHOW_ALL_SFCS = "SHOW_ALL_SFCS"; //$NON-NLS-1$

	public static final String SINGLE_SELECT = "SINGLE_SELECT"; //$NON-NLS-1$

	public static final String OPEN_FILTER = "OPEN_FILTER"; //$NON-NLS-1$

	/**
	 * Only the OPEN, PENDING, CLOSED and CANCELLED filters have a matching *_LABEL key in this
	 * interface. ACTIVE, HOLD, IN_QUEUE and NEW have none, so a new filter needs its label key
	 * added by hand.
	 */
	public static final String PENDING_FILTER = "PENDING_FILTER"; //$NON-NLS-1$

	public static final String CLOSED_FILTER = "CLOSED_FILTER"; //$NON-NLS-1$

	public static final String CANCELLED_FILTER = "CANCELLED_FILTER"; //$NON-NLS-1$

	public static final String ACTIVE_FILTER = "ACTIVE_FILTER"; //$NON-NLS-1$

	public static final String HOLD_FILTER = "HOLD_FILTER"; //$NON-NLS-1$

	public static final String IN_QUEUE_FILTER = "IN_QUEUE_FILTER"; //$NON-NLS-1$

	public static final String NEW_FILTER = "NEW_FILTER"; //$NON-NLS-1$

	public static final String MAX_SFC_SELECTION_LIST_LENGTH = "MAX_SFC_SELECTION_LIST_LENGTH"; //$NON-NLS-1$

	/**
	 * Each of the three DISPLAY_ keys has a *_LABEL key of the same stem. Renaming one side
	 * without the other splits the pair.
	 */
	public static final String DISPLAY_WORK_CENTER_CATEGORY = "DISPLAY_WORK_CENTER_CATEGORY"; //$NON-NLS-1$

	public static final String DISPLAY_WORK_CENTER = "DISPLAY_WORK_CENTER"; //$NON-NLS-1$

	public static final String DISPLAY_RESOURCE_TYPE = "DISPLAY_RESOURCE_TYPE"; //$NON-NLS-1$

	public static final String ALLOW_MULTIPLE_SFC_SELECTION = "ALLOW_MULTIPLE_SFC_SELECTION"; //$NON-NLS-1$

    /**
     * Unlike ALLOW_MULTIPLE_SFC_SELECTION, this key has no label key here.
     */
    public static final String ALLOW_MULTIPLE_POD_WI = "ALLOW_MULTIPLE_POD_WI"; //$NON-NLS-1$

	/**
	 * MAX_LIST_LENGTH is a separate key from the MAX_*_LIST_LENGTH keys above; each key is read on
	 * its own.
	 */
	public static final String MAX_LIST_LENGTH = "MAX_LIST_LENGTH"; //$NON-NLS-1$

	/**
	 * SEQUENCE, COLUMN_ID and SORT_ORDER name per-row attributes. getRowsAttributes keys those
	 * rows by row index, so row position, not COLUMN_ID, identifies a row.
	 */
	public static final String SEQUENCE = "SEQUENCE"; //$NON-NLS-1$

	public static final String COLUMN_ID = "COLUMN_ID"; //$NON-NLS-1$

	/**
	 * Two rows with the same SORT_ORDER cannot both be kept as sort keys once mapped by sort
	 * order, as in ListConfigDelegate.getSortOrderColumns.
	 */
	public static final String SORT_ORDER = "SORT_ORDER"; //$NON-NLS-1$

	public static final String ICON = "ICON"; //$NON-NLS-1$

	/**
	 * Status values pair by index with STATUS_DESCR_LIST. For example, if STATUS_LIST is [A, B],
	 * then STATUS_DESCR_LIST[1] must describe B. Adding or removing one entry shifts every later
	 * pairing.
	 */
	public static final String STATUS = "STATUS"; //$NON-NLS-1$

	/** List columns table */
	public static final String LIST_COLUMN_TABLE = "LIST_COLUMN_TABLE"; //$NON-NLS-1$

	/** List column stratus table */
	public static final String LIST_STATUS_TABLE = "LIST_STATUS_TABLE"; //$NON-NLS-1$

	/** List column icons table */
	public static final String ICON_TABLE = "ICON_TABLE"; //$NON-NLS-1$

	/** List column status values table */
	public static final String STATUS_TABLE = "STATUS_TABLE"; //$NON-NLS-1$

	/** Current row index */
	public static final String CURRENT_ROW = "CURRENT_ROW"; //$NON-NLS-1$

	/** Is sort order active */
	public static final String IS_SORT_ORDER = "IS_SORT_ORDER"; //$NON-NLS-1$

	/** Is icon column displayed */
	public static final String SHOW_ICON_COLUMN = "SHOW_ICON_COLUMN"; //$NON-NLS-1$

	/** Is status column displayed */
	public static final String SHOW_STATUS_COLUMN = "SHOW_STATUS_COLUMN"; //$NON-NLS-1$

	/**
	 * Status list. This is a list with all valid status names of a given column.
	 * This list is for internal usage only. It is not displayed on the GUI.
	 */
	public static final String STATUS_LIST = "STATUS_LIST"; //$NON-NLS-1$

	/**
	 * Status description list. This is a list which contains the description of
	 * currently set column status. The external status names have to be mapped
	 * to the corresponding internal name. This means the elements of this list
	 * must have the same order as the elements of the status list.
	 */
	public static final String STATUS_DESCR_LIST = "STATUS_DESCR_LIST"; //$NON-NLS-1$

	/**
	 * Status icon list. This is a list which contains the icons of the
	 * currently set column status icons.
	 */
	public static final String STATUS_ICON_LIST = "STATUS_ICON_LIST"; //$NON-NLS-1$

	/**
	 * Icon list. This is a list with all icons which can be assigned to the
	 * status. The icon entries which are internally used can be translated to
	 * generic descriptions. This mapping is quite simple 1:1 mapping which
	 * makes it possible to use one list which contains the predefined fields
	 * (DO NOT TRANSLATE!) and the external entries.
	 */
	public static final String ICON_LIST = "ICON_LIST"; //$NON-NLS-1$

	/**
	 * Icon description list. This is a list with all possible icon descriptions
	 * which are proposed to the user. The internal names must be mapped to the
	 * corresponding external names. This means the elements of this list must
	 * have the same order as the elements of the icon list. This list contains
	 * the resources which are used in the user interface.
	 */
	public static final String ICON_DESCR_LIST = "ICON_DESCR_LIST"; //$NON-NLS-1$

	/** Active work session */
	public static final String ACTIVE_WORK = "ACTIVE_WORK"; //$NON-NLS-1$

	/** open task */
	public static final String TASK = "TASK"; //$NON-NLS-1$

	/** failure tracking */
	public static final String FAILURE_TRACKING = "FAILURE_TRACKING"; //$NON-NLS-1$

	/** plugin assemble */
	public static final String PLUGIN_ASSEMBLE = "PLUGIN_ASSEMBLE"; //$NON-NLS-1$

	/** sfc list selection */
	public static final String SFC_SELECTION = "SFC_SELECTION"; //$NON-NLS-1$

	/** pod assemble */
	public static final String POD_ASSEMBLE = "POD_ASSEMBLE"; //$NON-NLS-1$

	/** pod data collect */
	public static final String POD_DCCOLLECT = "POD_DCCOLLECT"; //$NON-NLS-1$
	
	/** plugin data collect */
	public static final String PLUGIN_DCCOLLECT = "PLUGIN_DCCOLLECT"; //$NON-NLS-1$

	/**
	 * pod worklist
	 */
	public static final String POD_WORKLIST = "POD_WORKLIST";

	/**
	 * pod operation list (under pod worklist)
	 */
	public static final String POD_OPERATION = "POD_OPERATION";

	/**
	 * pod tool list (under pod worklist)
	 */
	public static final String POD_TOOL = "POD_TOOL";

	/**
	 * pod WI list (under pod worklist)
	 */
	public static final String POD_WI = "POD_WI";

	/** Shop order. */
	public static final String TYPE_SHOP_ORDER = "O";

	/** Process lot. */
	public static final String TYPE_PROCESS_LOT = "P";

	/** SFC. */
	public static final String TYPE_SFC = "S";

	/** start by item. */
	public static final String TYPE_START_BY_ITEM = "I"; // notice this is upper
														// case i

	/** start by item revisioin. */
	public static final String TYPE_START_BY_ITEM_REV = "R";

	/** Maximum list length */
	public static final Integer MAX_LIST_LENGTH_VALUE = Integer.valueOf(100);
	
	/** Maximum list length for POD_ASSEMBLE */
	public static final Integer MAX_LIST_LENGTH_VALUE_POD_ASSEMBLE = Integer.valueOf(500);

	// property names
	/** List type label */
	public static final String LIST_TYPE_LABEL = "LIST_TYPE_LABEL"; //$NON-NLS-1$

	/** Description label */
	public static final String DESCRIPTION_LABEL = "DESCRIPTION_LABEL"; //$NON-NLS-1$

	/** Type label */
	public static final String TYPE_LABEL = "TYPE_LABEL"; //$NON-NLS-1$

	/** Max work list length label */
	public static final String MAX_ACTIVE_WORK_LIST_LENGTH_LABEL = "MAX_ACTIVE_WORK_LIST_LENGTH_LABEL"; //$NON-NLS-1$

	/** Show all SFCs label */
	public static final String SHOW_ALL_SFCS_LABEL = "SHOW_ALL_SFCS_LABEL"; //$NON-NLS-1$

	/** Single select label */
	public static final String SINGLE_SELECT_LABEL = "SINGLE_SELECT_LABEL"; //$NON-NLS-1$

	/** Open filter label */
	public static final String OPEN_FILTER_LABEL = "OPEN_FILTER_LABEL"; //$NON-NLS-1$

	/** Pending filter label */
	public static final String PENDING_FILTER_LABEL = "PENDING_FILTER_LABEL"; //$NON-NLS-1$

	/** Closed filter label */
	public static final String CLOSED_FILTER_LABEL = "CLOSED_FILTER_LABEL"; //$NON-NLS-1$

	/** Cancelled filter label */
	public static final String CANCELLED_FILTER_LABEL = "CANCELLED_FILTER_LABEL"; //$NON-NLS-1$

	/** Maximum task length label */
	public static final String MAX_TASK_LIST_LENGTH_LABEL = "MAX_TASK_LIST_LENGTH_LABEL"; //$NON-NLS-1$

	/** Maximum sfc length label */
	public static final String MAX_SFC_SELECTION_LIST_LENGTH_LABEL = "MAX_SFC_SELECTION_LIST_LENGTH_LABEL"; //$NON-NLS-1$

	/** Display work center category */
	public static final String DISPLAY_WORK_CENTER_CATEGORY_LABEL = "DISPLAY_WORK_CENTER_CATEGORY_LABEL"; //$NON-NLS-1$

	/** Display work center */
	public static final String DISPLAY_WORK_CENTER_LABEL = "DISPLAY_WORK_CENTER_LABEL"; //$NON-NLS-1$

	/** Display resource type */
	public static final String DISPLAY_RESOURCE_TYPE_LABEL = "DISPLAY_RESOURCE_TYPE_LABEL"; //$NON-NLS-1$

	/** Allow multiple selection */
	public static final String ALLOW_MULTIPLE_SFC_SELECTION_LABEL = "ALLOW_MULTIPLE_SFC_SELECTION_LABEL"; //$NON-NLS-1$

	/** Allow to sort rows */
	public static final String ALLOW_TO_SORT_ROWS = "ALLOW_TO_SORT_ROWS"; //$NON-NLS-1$

	/** Allow to change column sequence */
	public static final String ALLOW_TO_CHANGE_COLUMN_SEQUENCE_LABEL = "ALLOW_TO_CHANGE_COLUMN_SEQUENCE_LABEL"; //$NON-NLS-1$

	/** Allow to sort rows */
	public static final String ALLOW_TO_SORT_ROWS_LABEL = "ALLOW_TO_SORT_ROWS_LABEL"; //$NON-NLS-1$

	/** Allow to change colum sequence */
	public static final String ALLOW_TO_CHANGE_COLUMN_SEQUENCE = "ALLOW_TO_CHANGE_COLUMN_SEQUENCE"; //$NON-NLS-1$
	
	/** Name label */
	public static final String NAME_LABEL = "NAME_LABEL"; //$NON-NLS-1$

	/** Missing predefined list field message */
	public static final String MISSING_PREDEFINED_FIELD = "MISSING_PREDEFINED_FIELD"; //$NON-NLS-1$

	/**
	 * Retrieves all rows of the list editor table. The row index is used as
	 * key. The row value contains the corresponding attributes. Attributes with
	 * the same name as the column are treated as internal attributes and won't
	 * be persisted.
	 * 
	 * @param application
	 *            ApplicationVO
	 * @return Map
	 */
	public Map getRowsAttributes(ApplicationVO application);

	/**
	 * Sets the detail view properties according to the given list type.
	 * 
	 * @param application
	 *            ApplicationVO
	 * @param listType
	 *            String
	 * @return ApplicationVO
	 * @throws BasicBOBeanException
	 */
	public ApplicationVO initDetailApplicationVO(ApplicationVO application, String listType) throws BasicBOBeanException;

	/**
	 * Initiates the status detail list.
	 * 
	 * @param application
	 *            ApplicationVO
	 * @param uiSessionID
	 *            String
	 * @return ApplicationVO
	 * @throws BasicBOBeanException
	 */
	public ApplicationVO initStatusDetailApplicationVO(ApplicationVO application, String uiSessionID) throws BasicBOBeanException;

}
