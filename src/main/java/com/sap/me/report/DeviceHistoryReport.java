/*
 * Builds a device history report for one SFC at one site as a tree of labelled nodes, which is
 * stored in the returned value object under DEVICE_HISTORY_REPORT_RESULT_TREE. doSearch first
 * reads the site, the SFC and the requesting user's display preferences, and checks that the SFC
 * exists as a production or an archived record. It then loads release, NC, data collection,
 * assembly, work instruction, hold and comment data into instance fields through helper objects,
 * and merges several of them into one activity history. Private build methods then read those
 * fields, each returning one subtree, and the preference flags decide which subtrees and details
 * appear. onSearchExit closes two of the helpers after a search.
 */
package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.productworkbench.DataTreeModel;
import com.sap.me.productworkbench.HTML;
import com.sap.me.productworkbench.JavaScriptLink;
import com.sap.me.productworkbench.TreeNode;
import com.sap.me.productworkbench.TreeNodeLabel;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.sap.me.tooling.ToolGroupBOHandle;
import com.sap.me.user.UserPreferencesBOInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.util.Iterator;

/**
 * Keeps per-search state in instance fields, so an instance serves one search at a time. doSearch
 * fills the fields in a fixed order, and the build methods read them without taking them as
 * parameters. Subclasses can change how work instruction links and tree expansion are produced
 * through the protected workInstructionLink and displayExpandedTree methods. The package-visible
 * buildNCEntryNode can also be reused.
 */
public class DeviceHistoryReport extends BaseReport {
	public static final String _classRevision_ = "$Revision: #2 $";

	/**
	 * Expansion state given to every section node below the SFC node. It is computed once from
	 * _defaultDisplay while preferences are read, so it is in place before any build method runs.
	 */
	private boolean _displayExpandedTree;
	
	/**
	 * Search keys copied from the criteria. checkRequiredFields requires both, and they are
	 * embedded in the handles and the script links built throughout the report.
	 */
	private String _site;
	private String _sfc;
		
	/**
	 * Raw DHR_DEFAULT_DISPLAY preference value, which displayExpandedTree compares with
	 * EXPANDED_DISPLAY.
	 */
	private String _defaultDisplay;
	/**
	 * Display switches read from user preferences. The tree flags decide whether a top-level
	 * section is built at all. The activity log flags decide which details appear beneath each
	 * logged operation. Several of them also decide whether populateReportResults fetches the
	 * matching data in the first place.
	 */
	private boolean _showReleaseCustomDataNode;
	private boolean _showWorkInstructionsTree;
	private boolean _showWorkInstructionsAttachmentPoints;
	private boolean _showDataCollectionTree;
	private boolean _showDataCollectionCollectedData;
	private boolean _showDataCollectionCollectedDataLimitValues;
	private boolean _showNCTreeNode;
	private boolean _showNCTreeNCData;
	private boolean _showActivityLogBOMComponents;
	private boolean _showActivityLogActualComponents;
	private boolean _showActivityLogComponentAssemblyData;
	private boolean _showActivityLogDataCollectionCollectedData;
	private boolean _showActivityLogDataCollectionCollectedDataLimitValues;
	private boolean _showActivityLogNCData;
	private boolean _showActivityToolLogData;
	private boolean _showActivityWILogData;
	private boolean _showOtherActivitiesCollectedData;
	private boolean _showSfcData;

	/**
	 * Report data loaded by populateReportResults. Fields whose fetch depends on a flag stay unset
	 * when that flag is off. This is why the builders test their data with isEmpty before
	 * iterating, and why some also test the flag again.
	 */
	private Data _sfcHistory;
	private Data _assemblyHistory;
	private Data _customData;
	private Data _dcHistory;
	private Data _groupedDCData;
	private Data _holdHistory;
	private Data _ncDataHierarchy;
	private Data _plainNCData;
	private Data _wiData;
	private Data _productionComments;
	private Data _releaseData;
	private Data _siteRoutersSpecialInstructions;
	private Data _sfcData;

	/**
	 * Data access helpers, created anew on every search by extractReportParameters. onSearchExit
	 * closes the genealogy and work instruction helpers.
	 */
	private DeviceHistoryHelper _deviceHistoryHelper;
	private GenealogyHelper _genealogyHelper;
	private WorkInstructionHelper _workInstructionHelper;
	private ToolLogHelper _toolLogHelper;

	/**
	 * Resource bundle keys, not display text. They are passed as the label argument of
	 * TreeNodeLabel or to getLocalizedText, which resolve them for the user's locale.
	 */
	private static final String ACTION_CODE_LABEL="actionCode.default.LABEL";
	private static final String ACTION_DATE_TIME_LABEL="ACTIVITY_DATE.default.LABEL";
	private static final String ACTIVITY_LOG_LABEL="activityLog.default.LABEL";
	private static final String ACTUAL_COMPONENT_LABEL="asBuiltConfig.actualItem.LABEL";
	private static final String BOM_AND_REVISION_LABEL="BOMRev.default.LABEL";
	private static final String BOM_COMPONENT_LABEL="asBuiltConfig.bomItem.LABEL";
	private static final String BOM_COMPONENT_TYPE_LABEL="componentType.default.label";
	private static final String BOM_COMPONENT_PARRENT_SEQ_LABEL="phantom.sequence.LABEL";
	private static final String BOM_COMPONENT_SEQ_LABEL="bom.assySequence.LABEL";
	private static final String BOM_PHANTOM_MEMBER_LABEL="bom.phantomMember.LABEL";
	private static final String CATEGORY_LABEL="category.default.LABEL";
	private static final String COLLECTED_DATA_LABEL="collectedData.default.LABEL";
	private static final String COMMENTS_LABEL="comments.default.LABEL";
	private static final String CUSTOM_DATA_LABEL="tabPane.customData.LABEL";
	private static final String CUSTOMER_LABEL="customer.default.LABEL";
	private static final String CUSTOMER_ORDER_LABEL="customerOrder.default.LABEL";
	private static final String DATA_COLLECTION_LABEL="DATA_COLLECTION.default.LABEL";
	private static final String DATA_FIELD_LABEL="datafield.default.LABEL";
	private static final String DATE_TIME_LABEL="Date/Time.default.LABEL";
	private static final String DC_GROUP_LABEL="dcGroup.default.LABEL";
	private static final String DESCRIPTION_LABEL="description.default.LABEL";
	private static final String ECO_LABEL="eco.default.LABEL";
	private static final String EXPECTED_RELEASE_DATE_TIME_LABEL="holdRelease.ERDT.LABEL";
	private static final String FIELD_LABEL_LABEL="fieldlabel.default.LABEL";
	private static final String FUTURE_HOLD_OPERATION_LABEL="holdRelease.futureOp.LABEL";
	private static final String INVENTORY_ID_LABEL="inventoryID.default.LABEL";
 	private static final String ITEM_AND_REVISION_LABEL="itemRev.default.LABEL";
 	private static final String LCC_LABEL="lcc.default.LABEL";
 	private static final String LIMIT_VALUE_LABEL="limitValues.default.LABEL";
 	private static final String MIN_LABEL="MIN.default.LABEL";
 	private static final String MAX_LABEL="MAX.default.LABEL";
	private static final String NC_CODE_LABEL="ncCode.default.LABEL";
	private static final String NC_CODE_PRIORITY_LABEL="ncCodePriority.default.LABEL";
	private static final String NC_GROUP_LABEL="ncGroup.default.LABEL";
	private static final String NC_GROUP_PRIORITY_LABEL="ncGroupPriority.default.LABEL";
	private static final String NC_STATE_LABEL="ncState.default.LABEL";
	private static final String NC_TREE_LABEL="ncTree.default.LABEL";
	private static final String NEW_BOM_AND_REVISION_LABEL="cir.newBOMAndRev.LABEL";
	private static final String NEW_ITEM_AND_REVISION_LABEL="cir.newItemAndRev.LABEL";
	private static final String NEW_ROUTER_AND_REVISION_LABEL="cir.newRouterAndRev.LABEL";
	private static final String NEW_SFC_QTY_LABEL="newSFCQty.default.LABEL";
	private static final String NEW_SHOP_ORDER_LABEL="cir.newShopOrder.LABEL";
	private static final String NO_SHORT_LABEL="bom.noShort.LABEL";
	private static final String NON_BOM_COMPONENT_LABEL="asBuiltConfig.nonBomItem.LABEL";
	private static final String OPERATION_REV_LABEL="operation/Rev.default.LABEL";
	private static final String PROCESS_LOT_LABEL="processLot.default.LABEL";
	private static final String QTY_ASSEMBLED_LABEL="asBuiltConfig.qtyAssembled.LABEL";
	private static final String QTY_IN_QUEUE_LABEL="QTY_IN_QUEUE.default.LABEL";
	private static final String QTY_REMOVED_LABEL="asBuiltConfig.qtyRemoved.LABEL";
	private static final String QTY_REQUIRED_LABEL="qtyRequired.default.LABEL";
	private static final String REASON_CODE_LABEL="REASON_CODE.default.LABEL";
	private static final String RELEASE_DETAILS_LABEL="details.default.LABEL";
	private static final String REQUIRED_LABEL="required.default.LABEL";
	private static final String RESOURCE_LABEL="resource.default.LABEL";
	private static final String REVISION_SHORT_LABEL="asBuiltConfig.rev.LABEL";
	private static final String ROUTER_AND_REVISION_LABEL="router/Rev.default.LABEL";
	private static final String SEQUENCE_LABEL="SEQUENCE.default.LABEL";
	private static final String SITE_LABEL="site.default.LABEL";
	private static final String SFC_LABEL="sfc.default.LABEL";
	private static final String SFC_NUMBER_LABEL="asBuiltConfig.sfcNumber.LABEL";
	private static final String SHOP_ORDER_LABEL="shopOrder.default.LABEL";
	private static final String SHOP_ORDER_TYPE_LABEL="orderType.default.LABEL";
	private static final String SPECIAL_INSTRUCTION_LABEL="router.specialInstr.LABEL";
	private static final String STATUS_LABEL="status.default.LABEL";
	private static final String STEP_ID_LABEL="router.stepID.LABEL";
	private static final String TEXT_LABEL="text.default.LABEL";
	private static final String TYPE_LABEL="type.default.LABEL";
	private static final String URL_LABEL="URL.default.LABEL";
	private static final String USER_LABEL="user.default.LABEL";
	private static final String VALUE_LABEL="value.default.LABEL";
	private static final String WORK_CENTER_LABEL="workCenter.default.LABEL";
	private static final String WORK_INSTRUCTION_LABEL="workInstruction/Rev.default.LABEL";
	private static final String WORK_INSTRUCTIONS_LABEL="wi.sfcr.LABEL";
	private static final String YES_SHORT_LABEL="bom.yesShort.LABEL";
	private static final String ATTACHMENT_POINTS_LABEL = "EN065.attachmentPoints.default.LABEL";
	private static final String WI_VIEW_LOG_LABEL = "EN065.wiData.default.LABEL";
	private static final String TOOL_USED_LABEL = "toolUsed.default.LABEL";
	private static final String TOOL_GROUP_LABEL = "toolGroup.default.LABEL";
	private static final String TRACK_CONTROL_LABEL = "trackingControl.default.LABEL";
	private static final String TRACK_CONTROL_NONE = "none.default.LABEL";
	private static final String TRACK_CONTROL_LOT = "lot.default.LABEL";
	private static final String TRACK_CONTROL_SERIALIZED = "Serialized.default.LABEL";
	private static final String QTY_LOGGED_LABEL = "qtyLogged.default.LABEL";
	private static final String UNIT_LABEL = "UOM.default.LABEL";
	private static final String COL_EDITED = "dcResults.colEdited.LABEL"; 
	private static final String MEASURE_STATUS = "dcResults.colMesureStatus.LABEL";
	private static final String SFC_DATA_LABEL = "SFCData.default.LABEL";
	
	/**
	 * Value placed in labels when a field is missing. Because it is null, it is also what
	 * treeValueRevisionString returns when both of its parts are empty.
	 */
	private static final String DEFAULT_EMPTY_VALUE = null;
	
	/**
	 * Allowed values of the DHR_DEFAULT_DISPLAY preference. Collapsed is also the fallback when
	 * the preference is absent, both in extractUserPreferences and in setUserPreferencesDefaults.
	 */
	private static final String COLLAPSED_DISPLAY = "C";
	private static final String EXPANDED_DISPLAY = "E";

	private static final String HTML_NEW_LINE = "<br>";
	
	/**
	 * An HTML line break followed by seven non-breaking spaces, so labels that follow NEW_LINE
	 * start on a fresh, indented line.
	 */
	private static final String NEW_LINE_ALIGNER = HTML_NEW_LINE + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
	private static final String REVISION_SEPARATOR = "/";

	private static final Integer ZERO = new Integer(0);
	private static final BigDecimal ZERO_BIG_DECIMAL = BigDecimal.valueOf(0);
	
	/**
	 * One shared label instance added to many work instruction and NC entry nodes, so that their
	 * remaining labels continue on a second line.
	 */
	private static final TreeNodeLabel NEW_LINE = new TreeNodeLabel(new HTML(NEW_LINE_ALIGNER));
	
	/**
	 * Number of assembly data labels grouped into each leaf by appendAssemblyDataLeafs.
	 */
	private static final int ASSEMBLY_DATA_FIELDS_PER_ROW = 2;
		
	/**
	 * Entry point of the report. It returns the same value object it received, adding the result
	 * tree only when the SFC has release data. A failed required-field or validity check ends the
	 * call with a BasicBOBeanException before any data is read.
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		// Start time for the elapsed-seconds trace at the end. The difference is divided by
		// 1000.0, so 1530 ms is logged as 1.53.
		long profilerTime = System.currentTimeMillis();

		Utils.traceMsg("DeviceHistoryReport.doSearch started", Utils.TIMING);

		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		ApplicationVO reportResult = appVO;
		// The order of these calls matters. Extraction creates the helpers and sets the preference
		// flags. The two checks can stop the search before any data is loaded.
		// populateReportResults must fill the data fields before buildSFCNode reads them.
		extractReportParameters(searchCriteria);
		checkRequiredFields();
		validateCriteria();
		
		populateReportResults();

		// The SFC node is the only direct child placed under the model's root.
		DataTreeModel reportResultTree = new DataTreeModel();
		TreeNode root = reportResultTree.getRoot();
		TreeNode sfcNode = buildSFCNode();
		
		// No release data means no tree: the incoming value object goes back without the result
		// key.
		if(sfcNode == null) return reportResult;
		
		root.addBranchChild(sfcNode);
		
		reportResult.setObject("DEVICE_HISTORY_REPORT_RESULT_TREE", reportResultTree);
						
		Utils.traceMsg("DeviceHistoryReport.doSearch finished " + (System.currentTimeMillis() - profilerTime)/1000.0, Utils.TIMING);
		
		return reportResult;
	}
	
	/**
	 * The link text is the instruction and its revision joined by treeValueRevisionString; for
	 * example, WI100 and B give WI100/B. Clicking the link calls the openWorkInstruction script
	 * function with the two parts as separate arguments.
	 */
	protected JavaScriptLink workInstructionLink(WorkInstructionBOHandle workInstructionHandle){
		String workInstruction = workInstructionHandle.getWorkInstruction();
		String workInstructionRev = workInstructionHandle.getRevision();
		String wiAndRevStr = treeValueRevisionString(workInstruction, workInstructionRev);

		return new JavaScriptLink(wiAndRevStr, 
				"openWorkInstruction", 
				new String[]{workInstruction, workInstructionRev});
	}
	
	/**
	 * Tells whether the report tree is displayed expanded, based on the
	 * default display user preference. Subclasses may override it.
	 */
	protected boolean displayExpandedTree() throws BasicBOBeanException{
		// Only an exact match expands the tree; a null or any other value collapses it.
		if (EXPANDED_DISPLAY.equals(_defaultDisplay)) return true;

		return false; // collapsed display is default value
	}
	
	@Override
	public void onSearchExit(){
		// Relies on extractReportParameters having run, because that is where both helpers are
		// created.
		_genealogyHelper.close();
		_workInstructionHelper.close();
	}
	

	/**
	 * Copies the search keys, creates the four helpers that the populate and build steps use, then
	 * reads the display preferences.
	 */
	private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {
		_site = searchCriteria.getValue("SITE");
		_sfc = searchCriteria.getValue("SFC");

		_deviceHistoryHelper = new DeviceHistoryHelper();
		_workInstructionHelper = new WorkInstructionHelper();
		_genealogyHelper = new GenealogyHelper();
		_toolLogHelper = new ToolLogHelper();
		
		extractUserPreferences(searchCriteria);
	}
 
	private void extractUserPreferences(ApplicationVO searchCriteria) throws BasicBOBeanException{
		// Looks up the user preferences service by name and reads the preferences of the user
		// carried in the criteria. An empty result switches to the hard-coded defaults.
		UserPreferencesBOInterface userPrefsBO = (UserPreferencesBOInterface) getEJB("UserPreferencesBO");
		Data userPrefs = userPrefsBO.getUserPreferences(searchCriteria.getUserHandle());

		if(isEmpty(userPrefs)){
			setUserPreferencesDefaults();
			return;
		}
		
		// _defaultDisplay is assigned before displayExpandedTree is called on the next line,
		// because that method reads it. Each flag reads row 0 with a fallback. Only the BOM
		// component and actual component flags fall back to true, which matches
		// setUserPreferencesDefaults.
		_defaultDisplay = userPrefs.getString("DHR_DEFAULT_DISPLAY", COLLAPSED_DISPLAY);
		_displayExpandedTree = displayExpandedTree();
		_showReleaseCustomDataNode = userPrefs.getBoolean("DHR_RELEASE_CUSTOM_DATA", 0, Boolean.FALSE);
		_showWorkInstructionsTree = userPrefs.getBoolean("DHR_WI_TREE", 0, Boolean.FALSE);
		_showWorkInstructionsAttachmentPoints = userPrefs.getBoolean("DHR_WI_TREE_ATT_POINTS", 0, Boolean.FALSE);
		_showDataCollectionTree = userPrefs.getBoolean("DHR_DC_TREE", 0, Boolean.FALSE);
		_showDataCollectionCollectedData = userPrefs.getBoolean("DHR_DC_TREE_COL_DATA", 0, Boolean.FALSE);
		_showDataCollectionCollectedDataLimitValues = userPrefs.getBoolean("DHR_DC_TREE_LIMIT_VALUE", 0, Boolean.FALSE);
		_showNCTreeNode = userPrefs.getBoolean("DHR_NC_TREE", 0, Boolean.FALSE);
		_showNCTreeNCData = userPrefs.getBoolean("DHR_NC_TREE_NC_DATA", 0, Boolean.FALSE);
		_showActivityLogBOMComponents = userPrefs.getBoolean("DHR_AL_BOM_COMP", 0, Boolean.TRUE);
		_showActivityLogActualComponents = userPrefs.getBoolean("DHR_AL_ACTUAL_COMP", 0, Boolean.TRUE);
		_showActivityLogComponentAssemblyData = userPrefs.getBoolean("DHR_AL_COMP_ASSEMBLY_DATA", 0, Boolean.FALSE);
		_showActivityLogDataCollectionCollectedData = userPrefs.getBoolean("DHR_AL_DC_COLLECTED_DATA", 0, Boolean.FALSE);
		_showActivityLogDataCollectionCollectedDataLimitValues = userPrefs.getBoolean("DHR_AL_DC_LIMIT_VALUES", 0, Boolean.FALSE);
		_showActivityLogNCData = userPrefs.getBoolean("DHR_AL_NC_DATA", 0, Boolean.FALSE);
		_showActivityWILogData = userPrefs.getBoolean("DHR_AL_WI_DATA", 0, Boolean.FALSE);
		_showSfcData = userPrefs.getBoolean("DHR_AL_SFC_DATA", 0, Boolean.FALSE);
		_showActivityToolLogData = userPrefs.getBoolean("DHR_AL_TOOLING_DATA", 0, Boolean.FALSE);
		_showOtherActivitiesCollectedData = userPrefs.getBoolean("DHR_AL_OTHER_ACT_COL_DATA", 0, Boolean.FALSE);
	}
	
	private void setUserPreferencesDefaults() throws BasicBOBeanException{
		// Same values as the fallbacks in extractUserPreferences: collapsed display, BOM and
		// actual components shown in the activity log, and every other optional section hidden.
		_defaultDisplay = COLLAPSED_DISPLAY;
		_displayExpandedTree = displayExpandedTree();
		_showReleaseCustomDataNode = false;
		_showWorkInstructionsTree = false;
		_showWorkInstructionsAttachmentPoints = false;
		_showDataCollectionTree = false;
		_showDataCollectionCollectedData = false;
		_showDataCollectionCollectedDataLimitValues = false;
		_showNCTreeNode = false;
		_showNCTreeNCData = false;
		_showActivityLogBOMComponents = true;
		_showActivityLogActualComponents = true;
		_showActivityLogComponentAssemblyData = false;
		_showActivityLogDataCollectionCollectedData = false;
		_showActivityLogDataCollectionCollectedDataLimitValues = false;
		_showActivityLogNCData = false;
		_showActivityWILogData = false;
		_showActivityToolLogData = false;
		_showOtherActivitiesCollectedData = false;
		_showSfcData = false;
	}

	private void checkRequiredFields() throws BasicBOBeanException {
		// The site is checked first, so when both keys are missing only the site error is raised,
		// carrying the localized site label as its NAME parameter. A missing SFC raises a separate
		// error message.
		if (isEmpty(_site))	{
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
		}
		if (isEmpty(_sfc)) {
			throw new BasicBOBeanException(new ErrorMessage(12906));
		}
	}
	

	private void validateCriteria() throws BasicBOBeanException {
		// Both lookups run even when the first one succeeds. The search is rejected, with the SFC
		// handle in the error data, only when the SFC is neither a production record nor an
		// archived one.
		boolean isProdactionSfc = isProductionSfc(_site, _sfc);
		boolean isArchivedSfc = isArchivedSfc(_site, _sfc);
		SFCBOHandle sfcHandle = new SFCBOHandle(_site, _sfc);
		// invalid SFC entered
		if (!isProdactionSfc && !isArchivedSfc) {
			Data exceptionData = new Data("SFC_BO",sfcHandle); 
			throw new BasicBOBeanException(new ErrorMessage(13005,exceptionData));
		}
	}


	/**
	 * Production existence check: isValid from the SFC service, applied to a handle built from the
	 * site and the SFC.
	 */
	private boolean isProductionSfc(String site, String sfc) throws BasicBOBeanException {
		SFCBOInterface sfcBean = (SFCBOInterface) getEJB("SFCBO");
		SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
		return sfcBean.isValid(sfcHandle);
	}

	private boolean isArchivedSfc(String site, String sfc) throws BasicBOBeanException {
		SFCBOInterface sfcBean = (SFCBOInterface) getEJB("SFCBO");
		SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
		// Counts as archived when the archive lookup returns at least one row; a null or empty
		// result counts as not archived.
		Data arcData = sfcBean.getArcData(sfcHandle, "HANDLE", true);
		return (arcData != null && (arcData != null && arcData.size() != 0)); 
	}


	private void populateReportResults() throws BasicBOBeanException {
		// Both existence checks are queried again here instead of reusing the results from
		// validateCriteria. If an SFC reports as both, the production branch wins.
		boolean isProductionSfc = isProductionSfc(_site, _sfc);
		boolean isArchivedSfc = isArchivedSfc(_site, _sfc);

		if (isProductionSfc) {
			// Release data, SFC data, the flat NC list and the data collection history are loaded
			// in every case, because the details node and the merged history depend on them. The
			// remaining fetches run only when their display flag is on.
			if(_showWorkInstructionsTree)_wiData = _workInstructionHelper.getWIData(_site, _sfc);
			_releaseData = _deviceHistoryHelper.getSFCReleaseData(_site, _sfc);
			_sfcData = _deviceHistoryHelper.getSfcData(_site, _sfc);
			if(_showReleaseCustomDataNode) _customData = _deviceHistoryHelper.getSFCReleaseCustomData(_site, _sfc, _releaseData);
			// false asks for the flat NC list, which the activity log searches by NC_DATA_HANDLE.
			// true, two lines below, asks for the parent and child hierarchy shown in the NC tree.
			_plainNCData = _deviceHistoryHelper.getNCData(_site, _sfc, false);
			if(_showNCTreeNode) _ncDataHierarchy = _deviceHistoryHelper.getNCData(_site, _sfc, true);
			if(_showActivityLogBOMComponents) _assemblyHistory = _genealogyHelper.getSFCAsBuiltHistory(_site, _sfc, false);
			// Measurements are fetched once and reused both for the grouped tree view and for the
			// dated history.
			Data dcMeasurements = _deviceHistoryHelper.getSFCDataCollection(_site, _sfc);
			if( _showDataCollectionTree )_groupedDCData = _deviceHistoryHelper.groupSFCDataCollectionByDCGroup(dcMeasurements);
			_dcHistory = _deviceHistoryHelper.getSFCDataCollectionHistory(dcMeasurements);
			if(_showOtherActivitiesCollectedData){
				_holdHistory = _deviceHistoryHelper.getSFCHoldHistory(_site, _sfc);
				_productionComments = _deviceHistoryHelper.getProductionComments(_site, _sfc);
			}

		} else if(isArchivedSfc) {
			// Mirrors the production branch, using the archived variant of each helper call that
			// has one.
			if(_showWorkInstructionsTree) _wiData = _workInstructionHelper.getWIDataArchived(_site, _sfc);
			_releaseData = _deviceHistoryHelper.getSFCReleaseDataArchived(_site, _sfc);
			_sfcData = _deviceHistoryHelper.getSfcDataArchived(_site, _sfc);
			if(_showReleaseCustomDataNode) _customData = _deviceHistoryHelper.getSFCReleaseCustomDataArchived(_site, _sfc, _releaseData);
			_plainNCData = _deviceHistoryHelper.getNCDataArchived(_site, _sfc, false);
			if(_showNCTreeNode) _ncDataHierarchy = _deviceHistoryHelper.getNCDataArchived(_site, _sfc, true);
			if (_showActivityLogBOMComponents) _assemblyHistory = _genealogyHelper.getSFCAsBuiltHistoryArchived(_site, _sfc, false);
			Data dcMeasurements = _deviceHistoryHelper.getSFCDataCollection(_site, _sfc);
			if( _showDataCollectionTree ) _groupedDCData = _deviceHistoryHelper.groupSFCDataCollectionByDCGroup(dcMeasurements);
			_dcHistory = _deviceHistoryHelper.getSFCDataCollectionHistory(dcMeasurements);
			if(_showOtherActivitiesCollectedData){
				_holdHistory = _deviceHistoryHelper.getSFCHoldHistoryArchived(_site, _sfc);
				_productionComments = _deviceHistoryHelper.getProductionCommentsArchived(_site, _sfc);
			}
		}
		// Built after either branch so that it sees whatever history sets were loaded. Special
		// instructions are loaded for the whole site and later filtered for each action by
		// findSpecialInstruction.
		_sfcHistory = getSFCHistory();
		_siteRoutersSpecialInstructions= _deviceHistoryHelper.getSiteRoutersSpecialInstructions(_site);
	}
	
	private Data getSFCHistory(){
		// Hands the loaded history sets to the builder, including any left unset because their
		// flag was off. It returns the merged list of operation rows, each with an ACTIONS
		// sub-list that buildOperationAndResourceNode reads.
		DeviceHistoryBuilder builder = new DeviceHistoryBuilder(_site, _sfc);
		builder.setAssemblyHistory(_assemblyHistory);
		builder.setDataCollectionHistory(_dcHistory);
		builder.setNcLog(_plainNCData);
		builder.setHoldHistory(_holdHistory);
		builder.setProductionComments(_productionComments);
		builder.includeOtherActivities(_showOtherActivitiesCollectedData);
		
		return builder.buildHistory();	
	}
	
	private TreeNode buildSFCNode() throws BasicBOBeanException {
		// Returning null here makes doSearch return without a tree. An SFC that passed validation
		// but has no release row therefore produces no report tree.
		if(isEmpty(_releaseData)) return null;
		
		TreeNodeLabel sfcLabel = new TreeNodeLabel(SFC_LABEL, _sfc);
		TreeNode sfcNode = new TreeNode();
		// The SFC root is always expanded; the sections below it follow _displayExpandedTree.
		sfcNode.setExpanded(true);
		sfcNode.addLabel(sfcLabel);
		
		// The order of children fixes the order on screen: release details, SFC data, custom data,
		// work instructions, data collection, NC tree, then the activity log.
		sfcNode.addBranchChild(buildSFCDetailsNode());
		if(_showSfcData) sfcNode.addBranchChild(buildSfcDataNode());
		if(_showReleaseCustomDataNode) sfcNode.addBranchChild(buildCustomDataRootNode());
		if(_showWorkInstructionsTree) sfcNode.addBranchChild(buildWorkInstructionsRootNode());
		if(_showDataCollectionTree) sfcNode.addBranchChild(buildDataCollectionRootNode());
		if(_showNCTreeNode) sfcNode.addBranchChild(buildNCTreeRootNode());
		
		// When the merged history has no rows, the activity log section is left out entirely
		// rather than shown empty.
		if (isEmpty(_sfcHistory)) return sfcNode;
		sfcNode.addBranchChild(buildActivityLogNode());
		
		return sfcNode;
	}
	
	private TreeNode buildSFCDetailsNode(){
		// Plain fields fall back to null when absent. Item, BOM and router parts fall back to an
		// empty string, so treeValueRevisionString decides how to join them.
		String shopOrder = _releaseData.getString("SHOP_ORDER",DEFAULT_EMPTY_VALUE);
		String shopOrderType = _releaseData.getString("SHOP_ORDER_TYPE",DEFAULT_EMPTY_VALUE);
		String workCenter = _releaseData.getString("WORK_CENTER",DEFAULT_EMPTY_VALUE);
		String customerOrder = _releaseData.getString("CUSTOMER_ORDER",DEFAULT_EMPTY_VALUE);
		String customer = _releaseData.getString("CUSTOMER",DEFAULT_EMPTY_VALUE);
		String processLot = _releaseData.getString("PROCESS_LOT",DEFAULT_EMPTY_VALUE);
		
		String item = _releaseData.getString("SFC_ITEM","");
		String itemRevision = _releaseData.getString("SFC_ITEM_REVISION","");
		String itemAndRev = treeValueRevisionString(item, itemRevision);
		
		String itemDescription = _releaseData.getString("SFC_ITEM_DESCRIPTION",DEFAULT_EMPTY_VALUE);
		String bom = _releaseData.getString("SFC_BOM","");
		String bomRevision = _releaseData.getString("SFC_BOM_REVISION","");
		String bomAndRev = treeValueRevisionString(bom, bomRevision);
		
		String bomDescription = _releaseData.getString("SFC_BOM_DESCRIPTION",DEFAULT_EMPTY_VALUE);
		String router = _releaseData.getString("ROUTER","");
		String routerRevision = _releaseData.getString("ROUTER_REVISION","");
		String routerAndRev = treeValueRevisionString(router, routerRevision);
		String routerDescription = _releaseData.getString("ROUTER_DESCRIPTION",DEFAULT_EMPTY_VALUE);

		
		// Seven leaves, each grouping related values on one line: shop order and order type,
		// process lot, work center, customer order and customer, then item, BOM and router, each
		// with its description.
		TreeNodeLabel shopOrderLabel = new TreeNodeLabel(SHOP_ORDER_LABEL, shopOrder);
		TreeNodeLabel shopOrderTypeLabel = new TreeNodeLabel(SHOP_ORDER_TYPE_LABEL, shopOrderType);
		TreeNode detailsLeaf1 = new TreeNode();
		detailsLeaf1.addLabel(shopOrderLabel);
		detailsLeaf1.addLabel(shopOrderTypeLabel);

		TreeNodeLabel processLotLabel = new TreeNodeLabel(PROCESS_LOT_LABEL, processLot);
		TreeNode detailsLeaf2 = new TreeNode();
		detailsLeaf2.addLabel(processLotLabel);
		
		TreeNodeLabel workCenterLabel = new TreeNodeLabel(WORK_CENTER_LABEL, workCenter);
		TreeNode detailsLeaf3 = new TreeNode();
		detailsLeaf3.addLabel(workCenterLabel);
			
		TreeNodeLabel customerOrderLabel = new TreeNodeLabel(CUSTOMER_ORDER_LABEL, customerOrder);
		TreeNodeLabel customerLabel = new TreeNodeLabel(CUSTOMER_LABEL, customer);
		TreeNode  detailsLeaf4 =new TreeNode();
		detailsLeaf4.addLabel(customerOrderLabel);
		detailsLeaf4.addLabel(customerLabel);
			
		TreeNodeLabel itemAndRevLabel = new TreeNodeLabel(ITEM_AND_REVISION_LABEL, itemAndRev);
		TreeNodeLabel itemDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, itemDescription);
		TreeNode  detailsLeaf5 =new TreeNode();
		detailsLeaf5.addLabel(itemAndRevLabel);
		detailsLeaf5.addLabel(itemDescriptionLabel);
			
		TreeNodeLabel bomAndRevLabel = new TreeNodeLabel(BOM_AND_REVISION_LABEL, bomAndRev);
		TreeNodeLabel bomDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, bomDescription);
		TreeNode  detailsLeaf6 =new TreeNode();
		detailsLeaf6.addLabel(bomAndRevLabel);
		detailsLeaf6.addLabel(bomDescriptionLabel);
				
		TreeNodeLabel routerAndRevLabel = new TreeNodeLabel(ROUTER_AND_REVISION_LABEL, routerAndRev);
		TreeNodeLabel routerDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL,routerDescription);
		TreeNode  detailsLeaf7 =new TreeNode();
		detailsLeaf7.addLabel(routerAndRevLabel);
		detailsLeaf7.addLabel(routerDescriptionLabel);
			
		
		// The header label carries an empty value, so only the localized caption shows.
		TreeNodeLabel releaseDetailsLabel = new TreeNodeLabel(RELEASE_DETAILS_LABEL,"");
		TreeNode detailsNode = new TreeNode();
		detailsNode.setExpanded(_displayExpandedTree);
		detailsNode.addLabel(releaseDetailsLabel);
		detailsNode.addLeaf(detailsLeaf1);
		detailsNode.addLeaf(detailsLeaf2);
		detailsNode.addLeaf(detailsLeaf3);
		detailsNode.addLeaf(detailsLeaf4);
		detailsNode.addLeaf(detailsLeaf5);
		detailsNode.addLeaf(detailsLeaf6);
		detailsNode.addLeaf(detailsLeaf7);
		
		return detailsNode;
	}

	private TreeNode buildSfcDataNode(){
		// The section header is always built, so the section appears whenever the SFC data flag is
		// on, even with no rows.
		TreeNodeLabel sfcDataNodeLabel = new TreeNodeLabel(SFC_DATA_LABEL,"");
		
		TreeNode sfcDataNode = new TreeNode();
		sfcDataNode.setExpanded(_displayExpandedTree);
		sfcDataNode.addLabel(sfcDataNodeLabel);
		
		if (!isEmpty(_sfcData)){
			for (int i = 0; i < _sfcData.size(); i++) {
				// Each SFC data row becomes one leaf built from DATA_FIELD and DATA_VALUE, with
				// setLabel then given the row's DESCRIPTION.
				TreeNodeLabel sfcDataLabel = new TreeNodeLabel(_sfcData.getString("DATA_FIELD", null, i), _sfcData.getString("DATA_VALUE", null, i));
				sfcDataLabel.setLabel(_sfcData.getString("DESCRIPTION", null, i));
				
				TreeNode sfcDataLeaf = new TreeNode();
				sfcDataLeaf.addLabel(sfcDataLabel);
				
				sfcDataNode.addLeaf(sfcDataLeaf);
			}
	    }

		return sfcDataNode;
	}

	
	private TreeNode buildCustomDataRootNode(){
		TreeNodeLabel customDataLabel = new TreeNodeLabel(CUSTOM_DATA_LABEL,"");
		TreeNode customDataRootNode = new TreeNode();
		customDataRootNode.setExpanded(_displayExpandedTree);
		customDataRootNode.addLabel(customDataLabel);
		
		// An empty custom data set still yields the section header.
		if(isEmpty(_customData)) return customDataRootNode;
		
		for(int i=0; i < _customData.size(); i++){
			// One branch per category row. extractRow isolates the row, so buildCustomDataNode can
			// read its values at index 0.
			customDataRootNode.addBranchChild(buildCustomDataNode(_customData.extractRow(i)));
		}
		
		return customDataRootNode;
	}
	
	private TreeNode buildCustomDataNode(Data customDataEntry){
		// CUSTOM_DATA is a nested Data set, and its shape depends on CUSTOM_DATA_CATEGORY.
		Data customData = (Data) customDataEntry.get("CUSTOM_DATA");
		String category = customDataEntry.getString("CATEGORY","");
		String customDataCategory =  customDataEntry.getString("CUSTOM_DATA_CATEGORY","");
		TreeNode customDataNode =  new TreeNode();
		// For operation, data collection and NC code categories, each nested row is an owning
		// record with its own CUSTOM_DATA set. A middle node naming that record is therefore
		// placed between the category and its fields. For every other category, the nested rows
		// are the fields themselves.
		if(  "OPERATION".equals(customDataCategory) || 
			 "DATA_COLLECTION".equals(customDataCategory) || 
			 "NC_CODE".equals(customDataCategory))
		{
			TreeNodeLabel categoryLabel = new TreeNodeLabel(CATEGORY_LABEL, category);
			customDataNode.setExpanded(_displayExpandedTree);
			customDataNode.addLabel(categoryLabel);
			TreeNode cdNode = new TreeNode();
			for (int i = 0; i < customData.size(); i++) {
				cdNode = new TreeNode();
				cdNode.setExpanded(_displayExpandedTree);
				// The first label identifies the owning record by operation/revision, DC group or
				// NC code; the second is its description.
				if("OPERATION".equals(customDataCategory)){
					TreeNodeLabel operationReviosionLabel = new TreeNodeLabel(OPERATION_REV_LABEL, customData.getString("OPERATION_REV","",i));
					cdNode.addLabel(operationReviosionLabel);
					TreeNodeLabel operationDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, customData.getString("DESCRIPTION","",i));
					cdNode.addLabel(operationDescriptionLabel);
				}
				else if("DATA_COLLECTION".equals(customDataCategory)){
					TreeNodeLabel operationReviosionLabel = new TreeNodeLabel(DC_GROUP_LABEL, customData.getString("DC_GROUP","",i));
					cdNode.addLabel(operationReviosionLabel);
					TreeNodeLabel operationDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, customData.getString("DESCRIPTION","",i));
					cdNode.addLabel(operationDescriptionLabel);
				}
				else if("NC_CODE".equals(customDataCategory)){
					TreeNodeLabel operationReviosionLabel = new TreeNodeLabel(NC_CODE_LABEL, customData.getString("NC_CODE","",i));
					cdNode.addLabel(operationReviosionLabel);
					TreeNodeLabel operationDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, customData.getString("DESCRIPTION","",i));
					cdNode.addLabel(operationDescriptionLabel);
				}
				
				// The fields of this record become leaves of its middle node.
				Data cData = (Data)customData.get("CUSTOM_DATA",i);
				buildCustomDataLeafNodes(cData, cdNode);
				
				customDataNode.addLeaf(cdNode);				
			}
		}
		else
		{
			TreeNodeLabel categoryLabel = new TreeNodeLabel(CATEGORY_LABEL, category);
			customDataNode.setExpanded(_displayExpandedTree);
			customDataNode.addLabel(categoryLabel);
			buildCustomDataLeafNodes(customData, customDataNode);
		}
		return customDataNode;
	}

	/**
	 * Adds one leaf per field row, with five labels in a fixed order: sequence, field name, field
	 * label, value, and whether the field is required. A null or empty set adds nothing.
	 */
	private void buildCustomDataLeafNodes(Data customData, TreeNode parentNode){
		if(isEmpty(customData)) return;
		
		for(int i=0; i < customData.size(); i++){
			// A missing SEQUENCE falls back to 0 and missing text fields to null. REQUIRED
			// defaults to false and is shown as the localized short yes or no.
			Integer sequence = customData.getInteger("SEQUENCE", i, ZERO);
			String fieldName = customData.getString("FIELD_NAME", DEFAULT_EMPTY_VALUE, i);
			String fieldLabel = customData.getString("FIELD_LABEL", DEFAULT_EMPTY_VALUE, i);
			String value = customData.getString("VALUE", DEFAULT_EMPTY_VALUE, i);
			
			boolean isRequired = customData.getBoolean("REQUIRED", i, Boolean.FALSE);
			String required = transformBooleanToYesOrNo(isRequired);
			
			TreeNodeLabel sequenceLabel = new TreeNodeLabel(SEQUENCE_LABEL, sequence);
			TreeNodeLabel fieldNameLabel = new TreeNodeLabel(DATA_FIELD_LABEL, fieldName);
			TreeNodeLabel fieldLabelLabel =  new TreeNodeLabel(FIELD_LABEL_LABEL, fieldLabel);
			TreeNodeLabel valueLabel = new TreeNodeLabel(VALUE_LABEL, value);
			TreeNodeLabel requiredLabel = new TreeNodeLabel(REQUIRED_LABEL, required);
			

			TreeNode customDataRowLeaf = new TreeNode();
			customDataRowLeaf.setExpanded(_displayExpandedTree);
			customDataRowLeaf.addLabel(sequenceLabel);
			customDataRowLeaf.addLabel(fieldNameLabel);
			customDataRowLeaf.addLabel(fieldLabelLabel);
			customDataRowLeaf.addLabel(valueLabel);
			customDataRowLeaf.addLabel(requiredLabel);
			
			parentNode.addLeaf(customDataRowLeaf);
		}
	}
	
	private TreeNode buildWorkInstructionsRootNode() throws BasicBOBeanException  {
		// The section header is returned even when no instructions remain after deduplication.
		TreeNodeLabel workInstructionsLabel = new TreeNodeLabel(WORK_INSTRUCTIONS_LABEL,"");
		TreeNode workInstructionsRootNode = new TreeNode();
		workInstructionsRootNode.setExpanded(_displayExpandedTree);
		workInstructionsRootNode.addLabel(workInstructionsLabel);
		
		// Remove any duplicate WIs
		Data resultWorkInstructions = null;
		// Builds a deduplicated set of the instruction rows keyed by HANDLE, keeping the first row
		// for each handle; rows with handles A, B, A yield A and B. The status lookup and the
		// attachment fetch run only for rows that are kept, so a duplicate costs no service calls.
		if (!Utils.isEmpty(_wiData))
		{		
			StatusBOInterface statusBO = (StatusBOInterface) getEJB("StatusBO");
			resultWorkInstructions = new Data();
			Iterator iter = _wiData.iterator();	
			while (iter.hasNext())
			{
				Data dataRow = (Data)iter.next();
				BOHandle wiHandle = dataRow.getHandle("HANDLE");
				boolean found = false;
				// Linear scan of the rows kept so far, which stops as soon as a match is found.
				for (int i = 0; i < resultWorkInstructions.size() && !found; i++)
				{
			   		BOHandle wiHandle2= resultWorkInstructions.getHandle("HANDLE", i);
					if(wiHandle.equals(wiHandle2)) found = true;
				}
				
				if (!found)
				{	
					// The status description is written onto the row, so buildWorkInstructionNode
					// can read it without another lookup.
					Data statusData = statusBO.getProperties(dataRow.getHandle("STATUS_BO"),"STATUS_DESCRIPTION");
					dataRow.put("STATUS_DESCRIPTION", statusData.get("STATUS_DESCRIPTION"));
					if(_showWorkInstructionsAttachmentPoints)
					{
						// Attachment points depend on whether the row is the current revision,
						// read from CURRENT_REVISION with false as the default.
						Data wiAttachments = _workInstructionHelper.workInstructionAttachments(WorkInstructionBOHandle.convert(dataRow.getHandle("HANDLE")), dataRow.getBoolean("CURRENT_REVISION", 0, Boolean.FALSE));
						dataRow.put("ATTACHMENTS", wiAttachments);
					}
					resultWorkInstructions.addRowFrom(0, dataRow);
				}
			}
		}	
		
		if(isEmpty(resultWorkInstructions)) return workInstructionsRootNode; 
		// Each kept instruction becomes one branch, in the order it was first seen.
		for(int i=0; i < resultWorkInstructions.size(); i++){
			workInstructionsRootNode.addBranchChild(buildWorkInstructionNode(
																resultWorkInstructions.extractRow(i)));
		}

		return workInstructionsRootNode;	
	}
	
	/**
	 * Builds one instruction node. Its labels are: the link, description, status and type, then
	 * the text or URL after a line break. It can have two optional children: the view log and the
	 * attachment points.
	 */
	private TreeNode buildWorkInstructionNode(Data wiData){
		String workInstruction = wiData.getString("WORK_INSTRUCTION","");
		String wiDescription = wiData.getString("DESCRIPTION","");
		String statusDescription = wiData.getString("STATUS_DESCRIPTION","");
		
		String text = wiData.getString("TEXT","");
		String url = wiData.getString("URL","");
		boolean textInstruction = wiData.getBoolean("IS_TEXT_INSTRUCTION", 0, Boolean.FALSE);
		// The type label holds localized text for either a text or a URL instruction. Only the
		// matching TEXT or URL value is shown after the NEW_LINE break.
		String type = textInstruction ? getLocalizedText(TEXT_LABEL) : getLocalizedText(URL_LABEL);
		WorkInstructionBOHandle workInstructionHandle = WorkInstructionBOHandle.convert(wiData.getHandle("HANDLE"));
		JavaScriptLink wiLink = workInstructionLink(workInstructionHandle);
		
		TreeNodeLabel wiLabel = new TreeNodeLabel(WORK_INSTRUCTION_LABEL, wiLink);		
		TreeNodeLabel descriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, wiDescription);
		TreeNodeLabel statusLabel = new TreeNodeLabel(STATUS_LABEL, statusDescription);	
		TreeNodeLabel typeLabel = new TreeNodeLabel(TYPE_LABEL,type);
		TreeNode wiNode =  new TreeNode();
		wiNode.setExpanded(_displayExpandedTree);
		wiNode.addLabel(wiLabel);
		wiNode.addLabel(descriptionLabel);
		wiNode.addLabel(statusLabel);
		wiNode.addLabel(typeLabel);
		wiNode.addLabel(NEW_LINE);
		
		if(textInstruction){
			wiNode.addLabel(new TreeNodeLabel(TEXT_LABEL, text));
		} else {
			wiNode.addLabel(new TreeNodeLabel(URL_LABEL, url));
		}
		if(_showActivityWILogData){
			// The view log is searched in the full _wiData set, not in the deduplicated rows, so
			// the repeated rows removed earlier each appear as one log entry. Rows for other
			// revisions of the same instruction are skipped. The log node is created on the first
			// match, so no empty header appears when nothing matches.
			Data wiLog = _wiData.findAll("WORK_INSTRUCTION", workInstruction);
			if(!isEmpty(wiLog)){
				TreeNode wiLogNode = null;
			    for(int i = 0; i < wiLog.size(); i++){
			    	String wiLogRev = wiLog.getString("REVISION", "", i);
			        if(wiLogRev.equals(wiData.getString("REVISION"," "))){
			            if(wiLogNode == null){
			                wiLogNode = new TreeNode();
			                wiLogNode.setExpanded(_displayExpandedTree);
			                wiNode.addBranchChild(wiLogNode);
			                TreeNodeLabel wiLogLabel = new TreeNodeLabel(WI_VIEW_LOG_LABEL, "");
			                wiLogNode.addLabel(wiLogLabel);
			            }
			            wiLogNode.addLeaf(buildWILogEntryNode(wiLog.extractRow(i)));
			        }
			    }
			}
		}
		
		// Attachment points appear only when the flag is on and at least one attachment row was
		// stored on the instruction row.
		Data attachments = (Data)wiData.get("ATTACHMENTS");
		if(_showWorkInstructionsAttachmentPoints && !isEmpty(attachments))
		{
			TreeNode wiAttachNode = new TreeNode();
			wiAttachNode.setExpanded(_displayExpandedTree);
			wiNode.addBranchChild(wiAttachNode);
			TreeNodeLabel wiAttachLabel = new TreeNodeLabel(ATTACHMENT_POINTS_LABEL, "");
			wiAttachNode.addLabel(wiAttachLabel);
			for(int i = 0; i < attachments.size(); i++)
			{
				wiAttachNode.addLeaf(buildWorkInstructionAttachmentNode(attachments.extractRow(i)));
			}
		}

		return wiNode;
	}

	private TreeNode buildWorkInstructionAttachmentNode(Data attachmentData)
	{
		// Each attachment row gives one node: its sequence label, followed by one label for each
		// object listed in ATTACHMENT_DETAILS. A row without details keeps only the sequence
		// label.
		Integer sequence = attachmentData.getInteger("SEQUENCE");
		TreeNodeLabel sequenceLabel = new TreeNodeLabel(SEQUENCE_LABEL, sequence);
		TreeNode attachmentNode = new TreeNode();
		attachmentNode.addLabel(sequenceLabel);
		Data attachmentDetails = (Data)attachmentData.get("ATTACHMENT_DETAILS");
		if(isEmpty(attachmentDetails)) return attachmentNode;
		for(int i = 0; i < attachmentDetails.size(); i++)
		{
			BOHandle attachmentGBO = attachmentDetails.getHandle("ATTACHED_TO_GBO", i);
			attachmentNode.addLabel(generateAttachmentLabel(attachmentGBO));
		}
		return attachmentNode;
	}
	
	private TreeNodeLabel generateAttachmentLabel(BOHandle attachmentGBO){

		// Both the label key and the value come from the handle itself, so the attached object's
		// type decides how it is named.
		String attachmentDefaultLabel;
		String attachmentValue;

		// handle types 1 and 6 are shown with their revision
		int handleType = attachmentGBO.getHandleType(); 
		if(handleType == 1 || handleType == 6 )
		{
			attachmentDefaultLabel = attachmentGBO.getEntityWithRevisionDefaultLabel();
			attachmentValue = attachmentGBO.getEntityValueWithRevision();
		}
		else
		{
			attachmentDefaultLabel = attachmentGBO.getEntityDefaultLabel();
			attachmentValue = attachmentGBO.getEntityValue(); 
		}

		return new TreeNodeLabel(attachmentDefaultLabel, attachmentValue);
	}

 	/**
 	 * NC tree section. The header is built even when the hierarchy is empty or was not loaded.
 	 */
 	private TreeNode buildNCTreeRootNode(){
		TreeNodeLabel ncTreeLabel = new TreeNodeLabel(NC_TREE_LABEL,"");
		
		TreeNode ncTreeRootNode = new TreeNode();
		ncTreeRootNode.setExpanded(_displayExpandedTree);
		ncTreeRootNode.addLabel(ncTreeLabel);
		
		if(isEmpty(_ncDataHierarchy)) return ncTreeRootNode;
		
		for(int i = 0; i < _ncDataHierarchy.size(); i++){
			// The NC tree shows special instructions but no date, and collected NC data follows
			// the tree's own NC data flag.
			ncTreeRootNode.addBranchChild(buildNCEntryNode(
					_ncDataHierarchy.extractRow(i),true, false, _showNCTreeNCData));
		}
		
		return ncTreeRootNode;
	}
	
	/**
	 * Builds one NC node and recurses into CHILD_NC_DATA with the same three flags. The NC tree
	 * calls it with special instructions on and dates off. The activity log calls it with dates on
	 * and special instructions off. The NC code is a link that calls runNCDetailReport with the
	 * site and this entry's NC data handle.
	 */
	TreeNode buildNCEntryNode(Data ncEntry, boolean addSpecialInstruction, boolean addDateTime, boolean showNCData){
		String ncDataHandle = ncEntry.getString("NC_DATA_HANDLE","");
		String ncCode = ncEntry.getString("NC_CODE","");
		JavaScriptLink ncCodeLink = new JavaScriptLink(ncCode, "runNCDetailReport", new String[]{_site, ncDataHandle});
		String ncCodeDescription = ncEntry.getString("NC_CODE_DESCRIPTION","");
		String ncCodePriority = ncEntry.getString("NC_CODE_PRIORITY","");
		String ncState = resolveNCState(ncEntry.getString("NC_STATE","")); 
		
		TreeNodeLabel ncCodeLabel = new TreeNodeLabel(NC_CODE_LABEL, ncCodeLink);
		TreeNodeLabel ncCodeDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, ncCodeDescription);
		TreeNodeLabel ncCodePriorityLabel = new TreeNodeLabel(NC_CODE_PRIORITY_LABEL, ncCodePriority);
		TreeNodeLabel ncStateLabel = new TreeNodeLabel(NC_STATE_LABEL, ncState);
		
		TreeNode ncEntryNode = new TreeNode();
		ncEntryNode.setExpanded(_displayExpandedTree);
		ncEntryNode.addLabel(ncCodeLabel);
		ncEntryNode.addLabel(ncCodeDescriptionLabel);
		ncEntryNode.addLabel(ncCodePriorityLabel);
		ncEntryNode.addLabel(ncStateLabel);
		
		String specialInstruction = ncEntry.getString("SPECIAL_INSTRUCTION", "");
		
		if(addSpecialInstruction && !isEmpty(specialInstruction)){
			// The special instruction starts on a new, indented line after the four summary
			// labels.
			ncEntryNode.addLabel(NEW_LINE);
		    TreeNodeLabel specialInstructionLabel = new TreeNodeLabel(SPECIAL_INSTRUCTION_LABEL, specialInstruction);
		    ncEntryNode.addLabel(specialInstructionLabel);
		}
		
		// The date is formatted in medium date and time style for the user's locale on every call.
		// It is shown only when addDateTime is set and the formatted text is not empty.
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface dt = ncEntry.getDateTime("DATE_TIME");
		String dateTime = (dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dt));
		
		if(addDateTime && !isEmpty(dateTime)) {
			TreeNodeLabel dateTimeLabel = new TreeNodeLabel(DATE_TIME_LABEL, dateTime);
			ncEntryNode.addLabel(dateTimeLabel);
		}
		
		if(showNCData){
			// Collected NC data is fetched through the helper with a comma separator, and each
			// returned row becomes one caption/value leaf.
			final String SEPARATOR = ",";
			Data collectedNCData = _deviceHistoryHelper.getCollectedNCData(ncEntry, SEPARATOR);
			if(!isEmpty(collectedNCData)){
				for(int i = 0; i < collectedNCData.size(); i++){
				    ncEntryNode.addLeaf(buildCollectedNCDataNode(collectedNCData.extractRow(i)));
				}
			}
		}
		
		// Recursion ends at entries without CHILD_NC_DATA.
		Data childNCData = (Data) ncEntry.get("CHILD_NC_DATA");
		if(isEmpty(childNCData)) return ncEntryNode;
		
		for(int i = 0; i < childNCData.size(); i++){
			ncEntryNode.addBranchChild(buildNCEntryNode(childNCData.extractRow(i), addSpecialInstruction, addDateTime, showNCData));
		}
		
		return ncEntryNode;
	}

	
	private TreeNode buildCollectedNCDataNode(Data collectedNCData){
		String dataTag = collectedNCData.getString("DATA_TAG","");
		String dataAttr = collectedNCData.getString("DATA_ATTR","");
		
		// Built from DATA_ATTR, with setLabel given DATA_TAG, the same pattern used for
		// measurement and assembly data labels.
		TreeNodeLabel collectedDataLabel = new TreeNodeLabel(dataAttr);
		collectedDataLabel.setLabel(dataTag);

		TreeNode collectedNCDataNode = new TreeNode();
		collectedNCDataNode.addLabel(collectedDataLabel);
		
		return collectedNCDataNode;
	}
	
	
	/**
	 * Data collection section. It holds one branch per DC group, and the header is built even when
	 * no groups were loaded.
	 */
	private TreeNode buildDataCollectionRootNode(){
		TreeNodeLabel dcLabel = new TreeNodeLabel(DATA_COLLECTION_LABEL,"");
		TreeNode dcRootNode = new TreeNode();
		dcRootNode.setExpanded(_displayExpandedTree);
		dcRootNode.addLabel(dcLabel);
		
		if(isEmpty(_groupedDCData)) return dcRootNode;
		
		for(int i = 0; i < _groupedDCData.size(); i++){
			// Each grouped row carries its measurements in a nested MEASUREMENTS set.
			Data dcData = (Data)_groupedDCData.get("MEASUREMENTS", i);
			dcRootNode.addBranchChild(buildDCGroupNode(dcData));
		}
			
		return dcRootNode;
	}

	
	private TreeNode buildActivityLogNode() throws BasicBOBeanException {
		TreeNodeLabel activityLogLabel = new TreeNodeLabel(ACTIVITY_LOG_LABEL,"");
		TreeNode activityLogNode = new TreeNode();
		activityLogNode.setExpanded(_displayExpandedTree);
		activityLogNode.addLabel(activityLogLabel);
		

		// One branch per merged history row, in the order the builder returned them.
		for (int i = 0; i < _sfcHistory.size(); i++) {
			activityLogNode.addBranchChild(buildOperationAndResourceNode(_sfcHistory.extractRow(i)));
		}
		
		return activityLogNode;
	}
	
	/**
	 * Shared header for the optional activity log entries: holds, releases, item, router, BOM and
	 * shop order changes, production comments and quantity adjustments. It holds a collected data
	 * caption with no value and the activity's date formatted in medium style.
	 */
	private TreeNode buildCollectedDataRootNode(DateTimeInterface dateTime){
		TreeNode node = new TreeNode();
		node.setExpanded(_displayExpandedTree);
		TreeNodeLabel collectedDataLabel = new TreeNodeLabel(COLLECTED_DATA_LABEL,DEFAULT_EMPTY_VALUE);
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateTime);
		TreeNodeLabel dateTimeLabel = new TreeNodeLabel(DATE_TIME_LABEL, formatted);
		node.addLabel(collectedDataLabel);
		node.addLabel(dateTimeLabel);		
		return node;
	}
	
	/**
	 * Builds a hold entry. Its leaves are future hold operations, reason codes, status, expected
	 * release date and comments, and only status is always present.
	 */
	private TreeNode buildHoldLogNode(Data holdEntry){
		DateTimeInterface dateTime = holdEntry.getDateTime("DATE_TIME");
		TreeNode root = buildCollectedDataRootNode(dateTime);
		
		//Future hold operation node
		Data futureHoldOperationData = (Data)holdEntry.get("FUTURE_HOLD_OPERATION_DATA");
		// Future hold operations are joined into one comma-separated value in a single leaf; two
		// operation handles give, for example, OP10, OP20.
		if(!isEmpty(futureHoldOperationData)){
			StringBuffer operations = new StringBuffer();
			for(int i = 0; i < futureHoldOperationData.size(); i++){
				String operation = OperationBOHandle.convert(futureHoldOperationData.getHandle("OPERATION_BO", i)).getOperation();
				if(i != 0) operations.append(", ");
				operations.append(operation);
			}
			
			TreeNode futureHoldOperationsLeaf = new TreeNode();
			TreeNodeLabel futureHoldOperationLabel = new TreeNodeLabel(FUTURE_HOLD_OPERATION_LABEL, operations);
			futureHoldOperationsLeaf.addLabel(futureHoldOperationLabel);
			
			root.addLeaf(futureHoldOperationsLeaf);
		}
		
		Data reasonCodeData = (Data)holdEntry.get("REASON_CODE_DATA");
		// Each reason code gets its own leaf together with its description.
		if(!isEmpty(reasonCodeData)){
			for(int i = 0; i < reasonCodeData.size(); i++){
				String reasonCode = reasonCodeData.getString("REASON_CODE","",i);
				String reasonCodeDescription = reasonCodeData.getString("REASON_CODE_DESCRIPTION","",i);
				
				TreeNode reasonCodeLeaf = new TreeNode();
				TreeNodeLabel reasonCodeLabel = new TreeNodeLabel(REASON_CODE_LABEL, reasonCode);
				TreeNodeLabel descriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, reasonCodeDescription);
				reasonCodeLeaf.addLabel(reasonCodeLabel);
				reasonCodeLeaf.addLabel(descriptionLabel);

				root.addLeaf(reasonCodeLeaf);
			}
		}
		
		// Status is added even when blank.
		String status = holdEntry.getString("STATUS_DESCRIPTION", "");
		
		TreeNode statusLeaf = new TreeNode();
		TreeNodeLabel statusLabel = new TreeNodeLabel(STATUS_LABEL, status);
		statusLeaf.addLabel(statusLabel);
		root.addLeaf(statusLeaf);
		
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		dateTime = holdEntry.getDateTime("EXPECTED_RELEASE_DATE_TIME");
		String expectedReleaseDateTime = null;
		// Formatting is skipped when there is no expected release date, which leaves the string
		// null so that leaf is omitted.
		if (dateTime != null)
		{
			expectedReleaseDateTime = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateTime);
		}
		if(!isEmpty(expectedReleaseDateTime)){
			TreeNode expectedReleaseDateTimeLeaf = new TreeNode();
			TreeNodeLabel expectedReleaseDateTimeLabel = new TreeNodeLabel(EXPECTED_RELEASE_DATE_TIME_LABEL, expectedReleaseDateTime);
			expectedReleaseDateTimeLeaf.addLabel(expectedReleaseDateTimeLabel);
			root.addLeaf(expectedReleaseDateTimeLeaf);
		}
		
		String comments = holdEntry.getString("COMMENTS","");
		if(! isEmpty(comments)){
			TreeNode commentsLeaf = new TreeNode();
			TreeNodeLabel commentsLabel = new TreeNodeLabel(COMMENTS_LABEL, comments);
			commentsLeaf.addLabel(commentsLabel);
			root.addLeaf(commentsLeaf);
		}
		
		return root;
	}
	
	//Show release hold action, only if comments exist
	private TreeNode buildReleaseHoldNode(Data releaseHoldEntry){
		// Returns null when there are no comments; buildOperationAndResourceNode checks for null
		// before attaching the node.
		String comments = releaseHoldEntry.getString("COMMENTS","");
		if(isEmpty(comments)) return null;
		DateTimeInterface dateTime = releaseHoldEntry.getDateTime("DATE_TIME");
		 TreeNode root = buildCollectedDataRootNode(dateTime);
		
		TreeNode commentsLeaf = new TreeNode();
		TreeNodeLabel commentsLabel = new TreeNodeLabel(COMMENTS_LABEL, comments);
		commentsLeaf.addLabel(commentsLabel);
		root.addLeaf(commentsLeaf);
		
		return root;
	}
	
	private TreeNode buildChangeItemNode(Data action){
		DateTimeInterface dateTime = action.getDateTime("DATE_TIME");
		TreeNode root = buildCollectedDataRootNode(dateTime);
		
		// Shows the item the SFC was changed to; ITEM2 and A give ITEM2/A.
		String newItem = action.getString("ITEM", "");
		String newItemRevision = action.getString("ITEM_REVISION", "");
		String newItemAndRev = treeValueRevisionString(newItem, newItemRevision);
		
		TreeNode newItemLeaf = new TreeNode();
		TreeNodeLabel newItemAndRevisionLabel = new TreeNodeLabel(NEW_ITEM_AND_REVISION_LABEL, newItemAndRev);
		newItemLeaf.addLabel(newItemAndRevisionLabel);
		root.addLeaf(newItemLeaf);
		
		return root;
	}
	
	/**
	 * Same layout as the item change, showing the new router and revision read directly from the
	 * action row.
	 */
	private TreeNode buildChangeRouterNode(Data action){
		DateTimeInterface dateTime = action.getDateTime("DATE_TIME");
		TreeNode root = buildCollectedDataRootNode(dateTime);
		
		String newRouter = action.getString("ROUTER", "");
		String newRouterRevision = action.getString("ROUTER_REVISION", "");
		String newRouterAndRev = treeValueRevisionString(newRouter, newRouterRevision);
			
		TreeNode newRouterLeaf = new TreeNode();
		TreeNodeLabel newRouterAndRevisionLabel = new TreeNodeLabel(NEW_ROUTER_AND_REVISION_LABEL, newRouterAndRev);
		newRouterLeaf.addLabel(newRouterAndRevisionLabel);
		root.addLeaf(newRouterLeaf);
		
		return root;
	}
	
	private TreeNode buildChangeBOMNode(Data action){
		BOHandle actionDetailHandle = action.getHandle("ACTION_DETAIL_HANDLE");
		// The new BOM comes from the action detail handle. An action without one yields null, and
		// the caller skips it.
		if(actionDetailHandle == null) return null;

		DateTimeInterface dateTime = action.getDateTime("DATE_TIME");
		TreeNode root = buildCollectedDataRootNode(dateTime);
		
		BOMBOHandle newBOMHandle = BOMBOHandle.convert(actionDetailHandle);
		String newBOM = newBOMHandle.getBOM();
		String newBOMRevision = newBOMHandle.getRevision();
		String newBOMAndRev = treeValueRevisionString(newBOM, newBOMRevision);
		
		TreeNode newBOMLeaf = new TreeNode();
		TreeNodeLabel newBOMAndRevisionLabel = new TreeNodeLabel(NEW_BOM_AND_REVISION_LABEL , newBOMAndRev);

		newBOMLeaf.addLabel(newBOMAndRevisionLabel);
		
		root.addLeaf(newBOMLeaf);
		
		return root;
	}
	
	private TreeNode buildChangeShopOrderNode(Data action){
		DateTimeInterface dateTime = action.getDateTime("DATE_TIME");
		TreeNode root = buildCollectedDataRootNode(dateTime);
		
		// The new shop order name comes from the SHOP_ORDER_BO handle, converted to a shop order
		// handle.
		ShopOrderBOHandle newShopOrderHandle = ShopOrderBOHandle.convert(action.getHandle("SHOP_ORDER_BO"));
		String newShopOrder = newShopOrderHandle.getShopOrder();

		
		TreeNode newShopOrderLeaf = new TreeNode();
		TreeNodeLabel newShopOrderLabel = new TreeNodeLabel(NEW_SHOP_ORDER_LABEL, newShopOrder);
		newShopOrderLeaf.addLabel(newShopOrderLabel);
		root.addLeaf(newShopOrderLeaf);
		
		return root;
	}

	private TreeNode buildProductionCommentNode(Data productionCommentData){
		String eco = productionCommentData.getString("ECO", "");
		String comments = productionCommentData.getString("COMMENTS", "");
		
		// A comment row with neither ECO nor text produces no node. Otherwise each part that is
		// present gets its own leaf.
		if(isEmpty(eco) && isEmpty(comments)) return null;
		
		DateTimeInterface dateTime = productionCommentData.getDateTime("DATE_TIME");
		TreeNode root = buildCollectedDataRootNode(dateTime);
		
		if(!isEmpty(eco)){
			TreeNode ecoLeaf = new TreeNode();
			TreeNodeLabel ecoLabel = new TreeNodeLabel(ECO_LABEL, eco);
			ecoLeaf.addLabel(ecoLabel);
			root.addLeaf(ecoLeaf);
		}
		
		if(!isEmpty(comments)){
			TreeNode commentsLeaf = new TreeNode();
			TreeNodeLabel commentsLabel = new TreeNodeLabel(COMMENTS_LABEL, comments);
			commentsLeaf.addLabel(commentsLabel);
			root.addLeaf(commentsLeaf);
		}
		
		return root;
	}
	
	private TreeNode buildQtyAdjustmentNode(Data action){
		DateTimeInterface dateTime = action.getDateTime("DATE_TIME");
		TreeNode root = buildCollectedDataRootNode(dateTime);
		
		// Missing quantities default to zero. The quantity before adjustment is shown under the
		// quantity-in-queue caption, and QTY under the new quantity caption, so 10 adjusted to 8
		// shows 10, then 8.
		BigDecimal newSFCQty = action.getBigDecimal("QTY", 0, ZERO_BIG_DECIMAL);
		BigDecimal initialSFCQty = action.getBigDecimal("QTY_BEFORE_ADJUSTMENT", 0, ZERO_BIG_DECIMAL);
		
		TreeNode qtyInQueueLeaf = new TreeNode();
		TreeNodeLabel qtyInQueueLabel = new TreeNodeLabel(QTY_IN_QUEUE_LABEL, initialSFCQty);
		qtyInQueueLeaf.addLabel(qtyInQueueLabel);
		
		TreeNode newSFCQtyLeaf = new TreeNode();
		TreeNodeLabel newSFCQtyLabel = new TreeNodeLabel(NEW_SFC_QTY_LABEL, newSFCQty);
		newSFCQtyLeaf.addLabel(newSFCQtyLabel);
		
		root.addLeaf(qtyInQueueLeaf);
		root.addLeaf(newSFCQtyLeaf);
		
		return root;
	}
	
	/**
	 * Builds one activity log branch for an operation and resource. Its children are built from
	 * the row's ACTIONS list, in list order.
	 */
	private TreeNode buildOperationAndResourceNode(Data operationDetails) throws BasicBOBeanException  {
		String operation = operationDetails.getString("OPERATION","");
		String operationRev = operationDetails.getString("OPERATION_REVISION","");
		String operationAndRev = treeValueRevisionString(operation, operationRev);
		String operationDescription = operationDetails.getString("OPERATION_DESCRIPTION",null);
		
		// An empty description is normalized to null, the same value used for missing fields.
		if (isEmpty(operationDescription)) operationDescription = DEFAULT_EMPTY_VALUE;
			
		String resource = operationDetails.getString("RESRCE",DEFAULT_EMPTY_VALUE);
		
		TreeNodeLabel operationRevLabel = new TreeNodeLabel(OPERATION_REV_LABEL, operationAndRev);
		TreeNodeLabel operationDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, operationDescription);
		TreeNodeLabel resourceLabel = new TreeNodeLabel(RESOURCE_LABEL, resource);

		TreeNode operationNode = new TreeNode();
		operationNode.setExpanded(_displayExpandedTree);
		operationNode.addLabel(operationRevLabel);
		operationNode.addLabel(operationDescriptionLabel);
		operationNode.addLabel(resourceLabel);
		
		Data operationActions = (Data) operationDetails.get("ACTIONS");
		// Without actions, the operation node carries only its three labels.
		if(isEmpty(operationActions)) return operationNode;
		
		for(int i=0; i < operationActions.size(); i++){
			Data action = operationActions.extractRow(i);
			// Rows without IMAGINARY_ACTION_TYPE are logged actions and get an action node. Rows
			// with a type are references whose ACTION_DETAIL_POINTER points into one of the data
			// sets loaded by populateReportResults.
			String imaginaryActionType = action.getString("IMAGINARY_ACTION_TYPE", null);
			if(isEmpty(imaginaryActionType)){
				operationNode.addBranchChild(buildActionNode(action));
				
				// For LOG_TOOL actions, a tooling node is built only when its flag is on. It is
				// attached only if it received labels, which happens when tooling log data was
				// found.
				if(_showActivityToolLogData) {
					String activityCode = action.getString("ACTION_CODE", "");
					if("LOG_TOOL".equals(activityCode)) {
						TreeNode toolingNode = buildToolingNode(action);
						if (toolingNode.getLabelList().size()>0) operationNode.addBranchChild(toolingNode);
					}
				}
				continue;
			}
			
			// Each reference type looks up its detail row by the key its data set uses. All except
			// NC_LOG and DC also require their display flag. Types not listed, and references
			// whose data or flag is missing, add nothing.
			String actionDetailPointer = action.getString("ACTION_DETAIL_POINTER", null);
			if("ASSEMBLY".equals(imaginaryActionType)  && !isEmpty(_assemblyHistory) && _showActivityLogBOMComponents){
				Data assemblyDetails = _assemblyHistory.find("ID", actionDetailPointer);
				TreeNode bomComponentNode = buildBOMComponentNode(assemblyDetails);
				operationNode.addBranchChild(bomComponentNode);
			} else if("NC_LOG".equals(imaginaryActionType) && !isEmpty(_plainNCData)){
				Data ncData = _plainNCData.find("NC_DATA_HANDLE", actionDetailPointer); 
				TreeNode ncLogNode = buildNCEntryNode(ncData , false, true , _showActivityLogNCData);
				operationNode.addBranchChild(ncLogNode);
			} else if("DC".equals(imaginaryActionType) && !isEmpty(_dcHistory)){
				// The DC detail row holds the group's measurements in a nested MEASUREMENTS set.
				Data dataCollectionDetails = (Data)_dcHistory.find("GROUP_DATE_HANDLE", actionDetailPointer).get("MEASUREMENTS");
				TreeNode dcGroupNode = buildDCGroupHistoryNode(dataCollectionDetails);
				operationNode.addBranchChild(dcGroupNode);
			} else if("HOLD_LOG".equals(imaginaryActionType) && !isEmpty(_holdHistory) && _showOtherActivitiesCollectedData){
				Data holdDetails = _holdHistory.find("HOLD_LOG_UNIQUE_HANDLE", actionDetailPointer);
			    TreeNode holdNode = buildHoldLogNode(holdDetails);
			    operationNode.addBranchChild(holdNode);
			} else if("RELEASE_HOLD".equals(imaginaryActionType) && !isEmpty(_holdHistory) && _showOtherActivitiesCollectedData){
				Data releaseHoldDetails = _holdHistory.find("HOLD_LOG_UNIQUE_HANDLE", actionDetailPointer);
			 	TreeNode releaseHoldNode = buildReleaseHoldNode(releaseHoldDetails);
			 	if (releaseHoldNode!= null) operationNode.addBranchChild(releaseHoldNode);
			} else if("CHANGE_ITEM".equals(imaginaryActionType) && _showOtherActivitiesCollectedData){
			 	TreeNode changeItemNode = buildChangeItemNode(action);
			 	operationNode.addBranchChild(changeItemNode);
			} else if("CHANGE_ROUTER".equals(imaginaryActionType) && _showOtherActivitiesCollectedData){
			 	TreeNode changeRouterNode = buildChangeRouterNode(action);
			 	operationNode.addBranchChild(changeRouterNode);
			} else if("CHANGE_BOM".equals(imaginaryActionType) && _showOtherActivitiesCollectedData){
			 	TreeNode changeBOMNode = buildChangeBOMNode(action);
			 	if (changeBOMNode!= null)operationNode.addBranchChild(changeBOMNode);
			} else if("CHANGE_SHOP_ORDER".equals(imaginaryActionType) && _showOtherActivitiesCollectedData){
				TreeNode changeShopOrderNode = buildChangeShopOrderNode(action);			
				operationNode.addBranchChild(changeShopOrderNode);
			} else if("PRODUCTION_COMMENT".equals(imaginaryActionType) && !isEmpty(_productionComments) && _showOtherActivitiesCollectedData){
				Data productionCommentData = _productionComments.find("COMMENT_UNIQUE_HANDLE", actionDetailPointer);
				TreeNode productionCommentNode = buildProductionCommentNode(productionCommentData);
				if (productionCommentNode != null) operationNode.addBranchChild(productionCommentNode);
			} else if("QTY_ADJUSTMENT".equals(imaginaryActionType) && _showOtherActivitiesCollectedData){
				TreeNode qtyAdjustmentNode = buildQtyAdjustmentNode(action);
				operationNode.addBranchChild(qtyAdjustmentNode);
			}
		} 
		
		return operationNode;
	}

	/**
	 * One leaf per view entry: formatted date, user, and operation/revision.
	 */
	private TreeNode buildWILogEntryNode(Data wiData){
        String wiUser = wiData.getString("USER_ID","");
        String oper = wiData.getString("OPERATION","");
    	String operRev = wiData.getString("OPERATION_REVISION","");
    	
    	String operAndRev = "";
    	// The operation/revision is filled only when an operation is present; otherwise the label
    	// keeps an empty string.
    	if(!Utils.isBlank(oper)) {
    		operAndRev = treeValueRevisionString(oper, operRev);	
    	} 
    		
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		String wiDate = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, wiData.getDateTime("DATE_TIME"));
        
      	TreeNodeLabel dateTimeLabel = new TreeNodeLabel(DATE_TIME_LABEL, wiDate);
        TreeNodeLabel userLabel =  new TreeNodeLabel(USER_LABEL, wiUser);
        TreeNodeLabel operRevLabel = new TreeNodeLabel(OPERATION_REV_LABEL, operAndRev);
            
        TreeNode wiViewNode = new TreeNode();
        wiViewNode.addLabel(dateTimeLabel);
        wiViewNode.addLabel(userLabel);
        wiViewNode.addLabel(operRevLabel);
        
        return wiViewNode;
    }
	
	private TreeNode buildBOMComponentNode(Data assemblyDetails){
        // Resource Bundle Service
		ResourceBundleGlobalizationServiceInterface bundleUsrService = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        
		// A reference that matched no assembly row yields null.
		if(isEmpty(assemblyDetails)) return null;
		
		TreeNode bomComponentNode = new TreeNode();
		bomComponentNode.setExpanded(_displayExpandedTree);
		
		String bomComponent = assemblyDetails.getString("BOM_COMPONENT","");
		// An empty BOM_COMPONENT leads to the single non-BOM component label in place of the
		// component details.
		if(!isEmpty(bomComponent)){
			String bomComponentRevision = assemblyDetails.getString("BOM_COMPONENT_REVISION","");
			String bomComponentDescription = assemblyDetails.getString("BOM_COMPONENT_DESCRIPTION","");
			String bomComponentSequence = assemblyDetails.getString("SEQUENCE","");
			String bomComponentTypeValue = assemblyDetails.getString("BOM_COMPONENT_TYPE","");
			Integer bomComponentParentSequence = assemblyDetails.getInteger("PARENT_SEQUENCE");

			// A helper is created and closed within this call. It localizes the component type
			// from the raw type value and the parent sequence.
			BOMHelper bomHelper = new BOMHelper();
			String bomComponentType = bomHelper.getLocalizedBomComponentType(bomComponentTypeValue,bomComponentParentSequence);
			
			BigDecimal qtyRequired = assemblyDetails.getBigDecimal("QTY_REQUIRED",0, ZERO_BIG_DECIMAL);
			bomHelper.close();
			
			TreeNodeLabel bomComponentLabel = new TreeNodeLabel(BOM_COMPONENT_LABEL, bomComponent);
			TreeNodeLabel bomComponentRevisionLabel = new TreeNodeLabel(REVISION_SHORT_LABEL, bomComponentRevision);
			TreeNodeLabel bomComponentDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, bomComponentDescription);
			TreeNodeLabel qtyRequiredLabel  = new TreeNodeLabel(QTY_REQUIRED_LABEL, qtyRequired);
			TreeNodeLabel bomComponentSequenceLabel = new TreeNodeLabel(BOM_COMPONENT_SEQ_LABEL, bomComponentSequence);
			TreeNodeLabel bomComponentTypeLabel = new TreeNodeLabel(BOM_COMPONENT_TYPE_LABEL, bomComponentType);
			TreeNodeLabel bomComponentParentSequenceLabel = new TreeNodeLabel(BOM_COMPONENT_PARRENT_SEQ_LABEL, bomComponentParentSequence);
			
			bomComponentNode.addLabel(bomComponentLabel);
			bomComponentNode.addLabel(bomComponentRevisionLabel);
			bomComponentNode.addLabel(bomComponentDescriptionLabel);
			bomComponentNode.addLabel(qtyRequiredLabel);
			bomComponentNode.addLabel(bomComponentSequenceLabel);
			bomComponentNode.addLabel(bomComponentTypeLabel);
			bomComponentNode.addLabel(bomComponentParentSequenceLabel);
		} else {
			TreeNodeLabel nonBOMComponentLabel = new TreeNodeLabel(NON_BOM_COMPONENT_LABEL, "");
			bomComponentNode.addLabel(nonBOMComponentLabel);
		}
		
		// The actually assembled component is a child of the BOM component node, present only when
		// the actual components flag is on.
		if(_showActivityLogActualComponents)
			bomComponentNode.addBranchChild(buildActuallyAssembledComponentNode(assemblyDetails));
		
		return bomComponentNode;
	}
	
	/**
	 * Builds the assembled component node. It shows the component, its revision, the quantity and
	 * the event date. With the assembly data flag it also adds leaves for the component SFC or
	 * inventory ID and for the collected assembly data.
	 */
	private TreeNode buildActuallyAssembledComponentNode(Data assemblyDetails){

		String component = assemblyDetails.getString("COMPONENT","");
		String componentRevision = assemblyDetails.getString("COMPONENT_REVISION","");
		String componentSFC = assemblyDetails.getString("COMPONENT_SFC","");
		String componentInventoryID= assemblyDetails.getString("INVENTORY_ID","");
		boolean removed = assemblyDetails.getBoolean("REMOVED", 0, Boolean.FALSE);
		BigDecimal qtyAssembled =assemblyDetails.getBigDecimal("QTY", 0, ZERO_BIG_DECIMAL);
		
 		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface dateTime = assemblyDetails.getDateTime("EVENT_DATE");
		String actionDateTime = (dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateTime));
		
		Data assemblyDataCollected = (Data)assemblyDetails.get("ASSY_DATA");
		
		TreeNode actualComponentNode = new TreeNode();
		actualComponentNode.setExpanded(_displayExpandedTree);
		
		TreeNodeLabel actualComponentLabel = new TreeNodeLabel(ACTUAL_COMPONENT_LABEL, component);
		TreeNodeLabel actualComponentRevisionLabel = new TreeNodeLabel(REVISION_SHORT_LABEL, componentRevision);			
		// A REMOVED row shows the same QTY value under the removed caption instead of the
		// assembled caption.
		TreeNodeLabel qtyLabel = removed ? 	
										new TreeNodeLabel(QTY_REMOVED_LABEL, qtyAssembled) :
										new TreeNodeLabel(QTY_ASSEMBLED_LABEL, qtyAssembled);
											
		TreeNodeLabel dateTimeLabel = new TreeNodeLabel(DATE_TIME_LABEL, actionDateTime);
		
		actualComponentNode.addLabel(actualComponentLabel);
		actualComponentNode.addLabel(actualComponentRevisionLabel);
		actualComponentNode.addLabel(qtyLabel);
		actualComponentNode.addLabel(dateTimeLabel);
		
		// Component SFC, inventory ID and collected assembly data are shown only when the assembly
		// data flag is on.
		if(!_showActivityLogComponentAssemblyData) return actualComponentNode;
		
		// This guard matches the null return in buildComponentInventorySFCNode, so no null leaf is
		// added.
		if(!isEmpty(componentSFC) || !isEmpty(componentInventoryID)){
			actualComponentNode.addLeaf(buildComponentInventorySFCNode(componentSFC, componentInventoryID));
		}
		
		if(isEmpty(assemblyDataCollected)) return actualComponentNode;
		
		appendAssemblyDataLeafs(actualComponentNode, assemblyDataCollected, ASSEMBLY_DATA_FIELDS_PER_ROW);
		
		return actualComponentNode;
	}
	
	private TreeNode buildComponentInventorySFCNode(String componentSFC, String componentInventoryID){
		if(isEmpty(componentSFC) && isEmpty(componentInventoryID)) return null;
		
		TreeNode componentInventorySFCNode = new TreeNode();
		
		if(!isEmpty(componentSFC)){
			// The component SFC is a link that calls runDeviceHistoryReport for the same site, so
			// the user can open the history of the assembled component.
			JavaScriptLink sfcLink = new JavaScriptLink(componentSFC, "runDeviceHistoryReport", new String[]{_site, componentSFC}); 
			TreeNodeLabel sfcNumberLabel = new TreeNodeLabel(SFC_NUMBER_LABEL, sfcLink);
			componentInventorySFCNode.addLabel(sfcNumberLabel);
		}
		
		if(!isEmpty(componentInventoryID)){
			TreeNodeLabel inventoryIDLabel = new TreeNodeLabel(INVENTORY_ID_LABEL, componentInventoryID);
			componentInventorySFCNode.addLabel(inventoryIDLabel);
		}
		
		return componentInventorySFCNode;
	}

	/* ---------- Begin Data Collection node construction logic ---------- */
	// DataCollection group node
	private TreeNode buildDCGroupNode(Data dcData){
		// The group name and description come from row 0, the group's first measurement.
		String dcGroup = dcData.getString("DC_GROUP","", 0);
		String description = dcData.getString("DC_GROUP_DESCRIPTION","", 0);
		
		TreeNode dcGroupNode = new TreeNode();
		dcGroupNode.setExpanded(_displayExpandedTree);
		
		TreeNodeLabel dcGroupLabel = new TreeNodeLabel(DC_GROUP_LABEL, dcGroup);
		TreeNodeLabel descriptionLabel =  new TreeNodeLabel(DESCRIPTION_LABEL, description);
		dcGroupNode.addLabel(dcGroupLabel);
		dcGroupNode.addLabel(descriptionLabel);
		
		if(!_showDataCollectionCollectedData) return dcGroupNode;
		
		for(int i = 0; i < dcData.size(); i++){
			// The tree view always shows the current ACTUAL value, with limits governed by the
			// tree's limit value flag.
			dcGroupNode.addLeaf(buildDCMeasurementNode(dcData.extractRow(i), false, _showDataCollectionCollectedDataLimitValues));
		}
		
		return dcGroupNode;
	}
	
	/**
	 * Activity log version of a DC group. It adds the collection date and chooses, for each
	 * measurement, between the original and the edited value.
	 */
	private TreeNode buildDCGroupHistoryNode(Data dcData){
		String dcGroup = dcData.getString("DC_GROUP","", 0);
		String description = dcData.getString("DC_GROUP_DESCRIPTION","", 0);
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
		
		// The date is read from the group set without an explicit row index and labels the group
		// as a single collection event.
		DateTimeInterface dt = dcData.getDateTime("DATE_TIME");
		String dateTime = (dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dt));
		
		TreeNode dcGroupNode = new TreeNode();
		dcGroupNode.setExpanded(_displayExpandedTree);
		
		TreeNodeLabel dcGroupLabel = new TreeNodeLabel(DC_GROUP_LABEL, dcGroup);
		TreeNodeLabel descriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, description);
		TreeNodeLabel dateTimeLabel = new TreeNodeLabel(DATE_TIME_LABEL, dateTime);
		
		dcGroupNode.addLabel(dcGroupLabel);
		dcGroupNode.addLabel(descriptionLabel);
		dcGroupNode.addLabel(dateTimeLabel);
		
		if(!_showActivityLogDataCollectionCollectedData) return dcGroupNode;
		
		for(int i = 0; i < dcData.size(); i++){
			Data dcDataRow = dcData.extractRow(i);
			
			// Unedited measurements show ORIGINAL_ACTUAL, falling back to ACTUAL when that is
			// empty; edited measurements show ACTUAL.
			boolean useOriginalValue = !dcDataRow.getBoolean("EDITED", 0, Boolean.FALSE);
			dcGroupNode.addLeaf(buildDCMeasurementNode(dcDataRow,useOriginalValue, _showActivityLogDataCollectionCollectedDataLimitValues));
		}
		
		return dcGroupNode;
	}

	/*
	 * DataCollection measurement node 
	 */
	private TreeNode buildDCMeasurementNode(Data measurementData, boolean useOriginalValue, boolean showLimitValues){
		// Example: with useOriginalValue true, an empty ORIGINAL_ACTUAL and an ACTUAL of 5.2, the
		// node shows 5.2. With useOriginalValue false, ORIGINAL_ACTUAL is never read.
		String columnNameToUseForValue = useOriginalValue ? "ORIGINAL_ACTUAL" : "ACTUAL";
		String measurementValue = measurementData.getString(columnNameToUseForValue, "");
		if((measurementValue == null || measurementValue.length() == 0) && columnNameToUseForValue.equals("ORIGINAL_ACTUAL")){
			measurementValue = measurementData.getString("ACTUAL", "");
		}

		String measurementName = measurementData.getString("MEASURE_NAME","");
		String unit = measurementData.getString("UNIT","");
		String unitStatus = measurementData.getString("STATUS","");
		boolean unitEdited = measurementData.getBoolean("EDITED"); 
		
		// The measured value gets the measure name through setLabel. Labels follow in this order:
		// value, unit, optional limits, status, then edited as yes or no.
		TreeNodeLabel measurementLabel = new TreeNodeLabel(measurementValue);
		measurementLabel.setLabel(measurementName);
		TreeNode measurementNode = new TreeNode();
		measurementNode.addLabel(measurementLabel);

		TreeNodeLabel unitLabel = new TreeNodeLabel(UNIT_LABEL, unit);
		measurementNode.addLabel(unitLabel);
		
		if(showLimitValues) appendDCLimitValuesLabels(measurementNode, measurementData);
		
		TreeNodeLabel unitStatusLabel = new TreeNodeLabel(MEASURE_STATUS, unitStatus);
		measurementNode.addLabel(unitStatusLabel);
		
		TreeNodeLabel unitEditedLabel = new TreeNodeLabel(COL_EDITED, transformBooleanToYesOrNo(unitEdited));
		measurementNode.addLabel(unitEditedLabel);
		
		return measurementNode;
	}
	
	private void appendDCLimitValuesLabels(TreeNode measurmentNode, Data measurmentData){
		BigDecimal minValue = measurmentData.getBigDecimal("MIN_VALUE");
		BigDecimal maxValue = measurmentData.getBigDecimal("MAX_VALUE");
		
		// No limit labels are added when neither bound exists. Otherwise a limits caption is
		// followed by whichever bounds are set, so a lone lower bound of 1.5 adds the caption and
		// MIN 1.5.
		if(minValue == null && maxValue == null) return;
		
		TreeNodeLabel limitValuesLabel = new TreeNodeLabel(LIMIT_VALUE_LABEL, DEFAULT_EMPTY_VALUE);
		measurmentNode.addLabel(limitValuesLabel);
		if(minValue != null){
			String minValueString = minValue.toString();
			TreeNodeLabel minLabel = new TreeNodeLabel(MIN_LABEL, minValueString);
			measurmentNode.addLabel(minLabel);	
		}
			
		if(maxValue != null){
			String maxValueString = maxValue.toString();
			TreeNodeLabel maxLabel = new TreeNodeLabel(MAX_LABEL, maxValueString);
			measurmentNode.addLabel(maxLabel);
		}
	}	
	
	/* ---------- Begin Assembly Data node construction logic ---------- */
	/**
	 * This method appends assembly data labels to parentNode as leaves,
	 * with at most numberInRow labels per leaf
	 * @param parentNode
	 * @param assyData
	 * @param numberInRow
	 */
	private void appendAssemblyDataLeafs(TreeNode parentNode, Data assyData, int numberInRow){
		// Labels collect in the current leaf, which is flushed after every numberInRow labels and
		// after the last one. With numberInRow 2 and three fields: index 0 stays, index 1
		// completes the pair because (1+1)%2 is 0 and flushes, and index 2 is last and flushes
		// alone, giving leaves of two labels and one label.
		if(isEmpty(assyData)) return;
		
		int size = assyData.size();
		
		TreeNode assyDataLeaf = new TreeNode();
		for(int i = 0; i < size; i++){
			String dataField = assyData.getString("DATA_FIELD", "", i);
			String dataAttr = assyData.getString("DATA_ATTR", "", i);
			
			// Built from DATA_ATTR, with setLabel given DATA_FIELD.
			TreeNodeLabel label = new TreeNodeLabel(dataAttr);
			label.setLabel(dataField);
			assyDataLeaf.addLabel(label);
			
			boolean lastInRow = ((i+1)%numberInRow == 0); 
			if((i != 0 && lastInRow) || i+1 == size){
				parentNode.addLeaf(assyDataLeaf);
				assyDataLeaf = new TreeNode();				
			}
		}
	}
	
	/* ---------- Begin Action construction logic ---------- */

	/**
	 * This method returns TreeNode for regular (non-imaginary) actions
	 * @param actionData
	 */
	private TreeNode buildActionNode(Data actionData){
		
		// Code, description and formatted date are always shown. Router/revision, step, work
		// center, user and LCC labels are added only when their value is present, in that order.
		String actionCode = actionData.getString("ACTION_CODE", "");
		String actionDescription = actionData.getString("ACTION_CODE_DESCRIPTION", "");
		
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

		DateTimeInterface dateTime = actionData.getDateTime("DATE_TIME");
		String actionDateTime = (dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateTime));
		
		String router = actionData.getString("ROUTER", "");
		String routerRev = actionData.getString("ROUTER_REVISION", "");
		String routerAndRev = treeValueRevisionString(router, routerRev);
		
		String workCenter = actionData.getString("WORK_CENTER", "");
		String stepId = actionData.getString("STEP_ID", "");
		String user = actionData.getString("USER_ID", "");
		String lcc = actionData.getString("LCC", "");
		
		TreeNode actionNode = new TreeNode();
		actionNode.setExpanded(_displayExpandedTree);
		
		TreeNodeLabel actionCodeLabel = new TreeNodeLabel(ACTION_CODE_LABEL, actionCode);
		TreeNodeLabel actionDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, actionDescription);
		TreeNodeLabel actionDateTimeLabel = new TreeNodeLabel(ACTION_DATE_TIME_LABEL, actionDateTime);
		actionNode.addLabel(actionCodeLabel);
		actionNode.addLabel(actionDescriptionLabel);
		actionNode.addLabel(actionDateTimeLabel);
		
		if(!isEmpty(router)){
			TreeNodeLabel routerRevLabel = new TreeNodeLabel(ROUTER_AND_REVISION_LABEL, routerAndRev);
			actionNode.addLabel(routerRevLabel);
		}
		
		if(!isEmpty(stepId)){
			TreeNodeLabel stepIdLabel = new TreeNodeLabel(STEP_ID_LABEL, stepId);
			actionNode.addLabel(stepIdLabel);
		}
		
		if(!isEmpty(workCenter)){
			TreeNodeLabel workCenterLabel= new TreeNodeLabel(WORK_CENTER_LABEL, workCenter);
			actionNode.addLabel(workCenterLabel);
		}
		
		if(!isEmpty(user)){
			TreeNodeLabel userLabel = new TreeNodeLabel(USER_LABEL, user);
			actionNode.addLabel(userLabel);
		}
		
		if(!isEmpty(lcc)){
			TreeNodeLabel lccLabel = new TreeNodeLabel(LCC_LABEL, lcc);
			actionNode.addLabel(lccLabel);
		}
		
		String operation = actionData.getString("OPERATION", null);
		// Finding an instruction needs router, revision and operation; findSpecialInstruction
		// returns null when any of them is missing, and the label is then left out.
		String specialInstruction = findSpecialInstruction(router, routerRev, operation, stepId);
		if(!isEmpty(specialInstruction)){
			TreeNodeLabel specialInstructionLabel = new TreeNodeLabel(SPECIAL_INSTRUCTION_LABEL, specialInstruction);
			actionNode.addLabel(specialInstructionLabel);
		}
		
		return actionNode;
	}
	
	/**
	 * Builds a tooling node for one LOG_TOOL action. It holds the tool, tool group, tracking
	 * control, logged quantity and an attachment points leaf, and gets no labels when no tooling
	 * log is found.
	 */
	private TreeNode buildToolingNode(Data actionData) {
		
		 ResourceBundleGlobalizationServiceInterface bundleUsrService = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		
		TreeNode actionNode = new TreeNode();
		actionNode.setExpanded(_displayExpandedTree);
		
		String operation = actionData.getString("OPERATION", null);
		String operationRevision = actionData.getString("OPERATION_REVISION", null);
		
		OperationBOHandle operationHandle = new OperationBOHandle(_site, operation, operationRevision);
		
		String sfc = actionData.getString("SFC", null);
		
		// Archive status is checked for each action from the action's own SFC. A failed lookup is
		// treated as not archived, so the live tooling log is read.
		boolean isSfcArchived = false;
		try{
			isSfcArchived = isArchivedSfc(_site , sfc);
		} catch (BasicBOBeanException e) {
			isSfcArchived = false;
		}
		
		BOHandle toolNumberBO = actionData.getHandle("ACTION_DETAIL_HANDLE");
		
		BOHandle sfcBO = new SFCBOHandle(_site,sfc);
		
		Data toolingData = null;
		// For archived SFCs, the archived tooling log is read first, with a fallback to the live
		// log when it returns nothing.
		if(isSfcArchived){
			toolingData = _toolLogHelper.getToolingLogByOperationArchived(operationHandle, sfcBO, toolNumberBO);
			
			if(isEmpty(toolingData)){
				toolingData = _toolLogHelper.getToolingLogByOperation(operationHandle, sfcBO, toolNumberBO);
			}
		} else {
			toolingData = _toolLogHelper.getToolingLogByOperation(operationHandle, sfcBO, toolNumberBO);
		}
		
		// Without tooling data the node is returned with no labels, and
		// buildOperationAndResourceNode uses that to drop it.
		if (!isEmpty(toolingData)){
			
			TreeNodeLabel toolUsedLabel = new TreeNodeLabel(TOOL_USED_LABEL, toolingData.getString("TOOL_NUMBER", ""));
			actionNode.addLabel(toolUsedLabel);
			
			TreeNodeLabel toolGroupLabel = new TreeNodeLabel(TOOL_GROUP_LABEL, toolingData.getString("TOOL_GROUP", ""));
			actionNode.addLabel(toolGroupLabel);
			
			String trackControlCode = toolingData.getString("TRACK_CTL", "");
			TreeNodeLabel trackControlLabel = null;
			// Track control codes N, L and S map to localized none, lot and serialized text.
			if("N".equals(trackControlCode)){
				trackControlLabel = new TreeNodeLabel(TRACK_CONTROL_LABEL,  bundleUsrService.getString(TRACK_CONTROL_NONE));
			} 
			else if("L".equals(trackControlCode)){ 
				trackControlLabel = new TreeNodeLabel(TRACK_CONTROL_LABEL, bundleUsrService.getString(TRACK_CONTROL_LOT));
			} 
			else if("S".equals(trackControlCode)) {	
				trackControlLabel = new TreeNodeLabel(TRACK_CONTROL_LABEL, bundleUsrService.getString(TRACK_CONTROL_SERIALIZED));
			} 
			actionNode.addLabel(trackControlLabel);
			
			// The logged quantity comes from the action row, not from the tooling log row.
			TreeNodeLabel qtyLoggedLabel = new TreeNodeLabel(QTY_LOGGED_LABEL, actionData.getString("QTY", ""));
			actionNode.addLabel(qtyLoggedLabel);
			
			// Attachment points are fetched for a tool group handle built from the TOOL_GROUP_BO
			// string of the tooling row.
			Data toolingAttachmentData = _toolLogHelper.getToolingAttachmentPointsByToolGroup(new ToolGroupBOHandle(toolingData.getString("TOOL_GROUP_BO", null)));
			TreeNode toolingAttachmentNode = buildToolingAttachmentNode(toolingAttachmentData);
			actionNode.addLeaf(toolingAttachmentNode);
		}
		
		return actionNode;
	}
	
	private TreeNode buildToolingAttachmentNode(Data attachmentData)
	{
		TreeNode toolingAttachNode = new TreeNode(); 
		toolingAttachNode.setExpanded(_displayExpandedTree);
		TreeNodeLabel toolingAttachLabel = new TreeNodeLabel(ATTACHMENT_POINTS_LABEL, "");
		toolingAttachNode.addLabel(toolingAttachLabel);
		
		// Groups consecutive rows with the same SEQUENCE into one leaf: sequences 10, 10, 20 give
		// a leaf for 10 with two attachment labels and a leaf for 20 with one. A leaf is flushed
		// when the sequence changes, and the final one after the loop, so each sequence appears
		// once only when rows arrive ordered by sequence.
		if (!isEmpty(attachmentData)) {
			TreeNode curAttachNode = null;
			String sequence = "";
			for(int i = 0; i < attachmentData.size(); i++) {
				String curSequence = attachmentData.getString("SEQUENCE", "", i);
				if(!sequence.equals(curSequence)){
					if(i>0) toolingAttachNode.addLeaf(curAttachNode); 
					curAttachNode = new TreeNode();
					sequence = curSequence;
					TreeNodeLabel sequenceLabel = new TreeNodeLabel(SEQUENCE_LABEL, sequence);
					curAttachNode.addLabel(sequenceLabel);								
				}
				BOHandle attachmentGBO = attachmentData.getHandle("ATTACHED_TO_GBO", i);
				curAttachNode.addLabel(generateAttachmentLabel(attachmentGBO));	
			}
			toolingAttachNode.addLeaf(curAttachNode);
		} 
		  
		return toolingAttachNode;
	}
	
	private String findSpecialInstruction(String router, String routerRev,
			String operation, String stepId) {
		
		// Returns null unless site instructions exist and router, revision and operation are all
		// present.
		if(isEmpty(_siteRoutersSpecialInstructions) || 
			isEmpty(router) || isEmpty(routerRev) || isEmpty(operation)) return null;
		
		// Narrows the site's instructions in three steps: rows for this router handle, then rows
		// for this operation handle, then the first row whose STEP_ID matches. The fixed arguments
		// in both handles have to match how the instruction rows store their handles, or nothing
		// is found.
		RouterBOHandle routerHandle = new RouterBOHandle(_site, router, "U", routerRev);
		Data matchingRouterData = _siteRoutersSpecialInstructions.findAll("ROUTER_BO", routerHandle);
		
		if(isEmpty(matchingRouterData)) return null;
		
		OperationBOHandle operationHandle = new OperationBOHandle(_site, operation, "#");
		Data matchingOperationData = matchingRouterData.findAll("OPERATION_BO", operationHandle);
		
		if(isEmpty(matchingOperationData)) return null;
		
		Data matchingStepIdData = matchingOperationData.find("STEP_ID", stepId); 
		
		return isEmpty(matchingStepIdData) ? null : matchingStepIdData.getString("SPECIAL_INSTRUCTION", null);
	}

	/**
	 * Joins a value and a revision with a slash: ITEM and A give ITEM/A, an empty value gives /A,
	 * an empty revision gives ITEM, and two empty parts give null.
	 */
	private String treeValueRevisionString(String value, String revision){
		if(isEmpty(value) && isEmpty(revision)) return DEFAULT_EMPTY_VALUE;
		if(isEmpty(value)) return REVISION_SEPARATOR + revision;
		if(isEmpty(revision)) return value;
		
		return value + REVISION_SEPARATOR + revision;
	}
	
	private String transformBooleanToYesOrNo(boolean value){
		// Chooses the short yes or no bundle key and resolves it for the user's locale.
		String key = value ? YES_SHORT_LABEL : NO_SHORT_LABEL;
		
		return getLocalizedText(key);
	}
}
