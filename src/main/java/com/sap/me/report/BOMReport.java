package com.sap.me.report;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productworkbench.DataTreeModel;
import com.sap.me.productworkbench.TreeNode;
import com.sap.me.productworkbench.TreeNodeLabel;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.Collection;
import java.util.Collections;

/**
 * The report class that produces details about the specified BOM  in 
 * a hierarchical format.
 */
public class BOMReport extends BaseReport {

	public static final String _classRevision_ = "$Revision: #1 $";

	private String _site;
	private String _bom;
	private String _bomRevision;
	private String _bomType;
	private String _component;

	private String _refDes;
	private String _sfc;
	private String _shopOrder;

	private boolean _incorrectBrowseCall;

	// this is a combination of the printableTree() method and the value of 
	// the DISPLAY_DEFAULT activity rule.  See displayExpandedTree().
	private boolean _displayExpandedTree;

	// true if the search criteria were passed in as child parameters
	// of another report.
	private boolean childReport;

	/** The report name of the details report.*/
	private String detailReportName;

	/** The Data object holding all the BOM header and component data. */
	private Data _bomDetails;

	/**
	 * Helper used to read BOM details, components and usage data.
	 */
	BOMHelper _bomHelper;

	/**
	 * Filter for BOM type:
	 * U - user BOM
	 * H - shop order BOM
	 * S - as-built BOM
	 */
	private String bomTypeFilter;

	/**
	 * A list of BOM handles matching search criteria.
	 */
	private Collection<BOMBOHandle> bomHandleList;

	/**
	 * Custom data fields are printed three per tree line.
	 */
	private static final int CUSTOM_FIELDS_IN_LINE = 3;

	// ********************* Localizable labels for the nodes **********************//

	private static final String ALTERNATES_LABEL = "bom.alternates.LABEL";
	private static final String ALTERNATE_COMPONENT_LABEL = "bom.alternateComponent.LABEL";
	private static final String ASSEMBLY_DATA_FIELDS = "asBuiltConfig.assyDataType.LABEL";
	private static final String ASSEMBLY_QTY_LABEL = "bom.assemblyQty.LABEL";
	private static final String BOM_ALTERNATE_USE_LABEL = "bom.alternateUse.LABEL";
	private static final String BOM_CUSTOM_DATA = "bom.customData.LABEL";
	private static final String BOM_COMPONENT_CUSTOM_DATA_LABEL = "bom.componentCustomData.LABEL";
	private static final String BOM_LABEL = "bom.default.LABEL";
	private static final String COMPONENT_LABEL = "component.default.LABEL";
	private static final String COMPONENT_DETAILS_LABEL = "bom.componentDetails.LABEL";
	private static final String CURRENT_REVISION_LABEL = "currentRevision.default.LABEL";
	private static final String DESCRIPTION_LABEL = "description.default.LABEL";
	private static final String ERP_BOM_LABEL = "bom.erpBom.LABEL";
	private static final String DISASSEMBLY_OPERATION_LABEL = "bom.removeOperation.LABEL";
	private static final String KIT_LABEL = "bom.template.LABEL";
	private static final String MAX_NC_FOR_COMPONENT = "bom.maxNC.LABEL";
	private static final String MAX_USAGE_AS_COMPONENT_LABEL = "bom.maxUsage.LABEL";
	private static final String NO_SHORT_LABEL = "bom.noShort.LABEL";
	private static final String NONE_LABEL = "none.default.LABEL";
	private static final String OPERATION_LABEL = "operation.default.LABEL";
	private static final String REF_DES_LABEL = "refDes.default.LABEL";
	private static final String REVISION_LABEL = "revision.default.LABEL";
	private static final String SEQUENCE_LABEL = "bom.sequence.LABEL";
	private static final String SITE_LABEL = "site.default.LABEL";
	private static final String STATUS_LABEL = "status.default.LABEL";
	private static final String COMPONENT_TYPE = "componentType.default.label";
	private static final String PHANTOM_SEQUENCE = "phantom.sequence.LABEL";
	private static final String TRACKABLE_COMPONENT_LABEL = "bom.createTrackable.LABEL";
	private static final String YES_SHORT_LABEL = "bom.yesShort.LABEL";
	private static final String TYPE_LABEL = "TYPE.default.LABEL";

	// ********************* Named constants **********************//

	private static final String BOM_REPORT_ACTIVITY_ID = "PD100";
	private static final String BOM_NAME_EQUALS_ITEM_NAME_SYSTEM_RULE = "BOM_NAME_EQUALS_ITEM_NAME";
	private static final String DISPLAY_DEFAULT_RULE = "DISPLAY_DEFAULT";
	private static final String COLLAPSED_DISPLAY_DEFAULT_RULE_VALUE = "COLLAPSED";
	private static final String EXPANDED_DISPLAY_DEFAULT_RULE_VALUE = "EXPANDED";
	private static final String ENUMERATION_SEPARATOR = ", ";
	/**
	 * Group key for components with no operation. buildBOMOperationNode replaces it with the
	 * upper-cased NONE label, so it never reaches the tree as is.
	 */
	private static final String UNDEFINED_OPERATION = "\n";
	private static final String DEFAULT_EMPTY_VALUE = null;
	/**
	 * Default for MAX_NC_FOR_COMPONENT when the column is absent.
	 */
	private static final Integer ZERO = 0;
	/**
	 * Must not collide with a real router step sequence; rows with this value are kept out of the
	 * step sort.
	 */
	private static final Integer NOT_ON_ROUTER_SEQUENCE = -1;

	/**
	 * Performs the search and sets the result to the ApplicationVO passed
	 * in.
	 * 
	 * @param appVO
	 *            The ApplicationVO used to drive the report search
	 * @return Returns the ApplicationVO
	 * @throws BasicBOBeanException
	 */
	@Override
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		_bomHelper = new BOMHelper();

		extractReportParameters(appVO);
		// A detail report name short-circuits the whole search. Validation and BOM lookup are
		// skipped, and only the child parameter string is produced.
		if (!Utils.isEmpty(detailReportName)) {
			// pass the SFCs of the BOM and shop order on to the detail report
			appVO.setValue("_CHILD_PARAMETERS", createAsBuiltChildData());
		} else {
			// we want to get ready by checking basic cases
			checkIncorrectBrowseCall();
			// Must run before getBOMHandle, which assumes the fields for the chosen BOM type are
			// filled.
			checkRequiredFields();
			// now when we know BOM type, shop order, sfc, we can get list of handles to work with
			getBOMHandle();
			// U and S searches always yield one handle and a tree. An H search yields a tree only
			// when the shop order has exactly one BOM, and a summary table otherwise.
			if (bomHandleList.size() == 1) {
				// report for a single BOM was requested, either for BOM type U, or
				// BOM type S or H with unique SFC or shop order BOM
				BOMBOHandle bomHandle = bomHandleList.iterator().next();
				// These fields are overwritten from the resolved handle before the tree is built.
				// transformType reads _bomType, and groupBOMComponentsByOperation reads _bom and
				// _bomRevision, so for S and H searches they must hold the found BOM's values, not
				// the search input.
				_bom = bomHandle.getBOM();
				_bomRevision = bomHandle.getRevision();
				_bomType = bomHandle.getBOMType();
				_bomHelper.checkBOM(bomHandle);
				doSearchForSingleBom(appVO, bomHandle);
				// Echoes the resolved BOM identity back to the caller for display.
				appVO.setValue("BOM", _bom);
				appVO.setValue("BOM_REVISION", _bomRevision);
				appVO.setValue("BOM_TYPE", _bomType);
			} else {
				// report for multiple BOMs was requested
				Data result = doSearchForMultipleBoms();
				result.put("SITE", appVO.getLogonSite());
				// Flags the summary as cut off once the row count reaches the MAXIMUM_RESULT_ROWS
				// limit.
				if (result.size() >= MAXIMUM_RESULT_ROWS) {
					appVO.setObject("MAXIMUM_ROWS_EXCEEDED", Boolean.TRUE);
				}
				appVO.setObject("BOM_REPORT_RESULT", result);
				// In the multiple-BOM case no single BOM was chosen, so BOM and revision are
				// cleared.
				appVO.setValue("BOM", "");
				appVO.setValue("BOM_REVISION", "");
			}
		}
		return appVO;
	}

	/**
	 * Builds the parameter string for the detail report. It contains the detail report name,
	 * the site and all SFCs built with the BOM for the shop order.
	 *
	 * @return
	 */
	private String createAsBuiltChildData() {
		BOMBOHandle bomHandle = new BOMBOHandle(_site, _bom, _bomType, _bomRevision);
		ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(_site, _shopOrder);
		StringBuilder childParameters = new StringBuilder();

		// The child parameters are "key;value" pairs joined by '|'. Example:
		// "nestedReportName;R|SITE;S1|SFC;A|SFC;B|_OMIT_WIN_CLOSE_SCRIPT;true". The last pair has
		// no trailing '|'.
		childParameters.append("nestedReportName;").append(detailReportName).append('|');
		childParameters.append("SITE;").append(_site).append('|');
		Data data = _bomHelper.getSfcListByBomAndShopOrder(bomHandle, shopOrderHandle);
		// A null or empty SFC list adds no SFC pairs; the string still carries the report name,
		// site and closing flag.
		for (int i = 0; data != null && i < data.size(); i++) {
			childParameters.append("SFC;").append(data.getString("SFC", "", i)).append('|');
		}

		childParameters.append("_OMIT_WIN_CLOSE_SCRIPT;true");
		return childParameters.toString();
	}

	/**
	 * Performs search for summary on multiple BOMs. 
	 * It generates a table with BOM name, BOM revision and 
	 * some data on BOM usage.
	 * @return Data with summary information
	 */
	private Data doSearchForMultipleBoms() {
		// One summary row is added per BOM handle.
		Data result = new Data(bomHandleList.size());
		ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(_site, _shopOrder);
		for (BOMBOHandle bomHandle : bomHandleList) {
			// Each handle appends a new row at the current end.
			int row = result.size();
			result.put("BOM", bomHandle.getBOM(), row);
			result.put("BOM_REVISION", bomHandle.getRevision(), row);
			result.put("BOM_TYPE", bomHandle.getBOMType(), row);
			Data data = _bomHelper.getTableReportBomDetails(bomHandle, shopOrderHandle);
			// put this data in this order in the result data
			result.put("SFC_COUNT", data.get("SFC_COUNT"), row);
			result.put("SFC_TOTAL_QTY", data.get("SFC_TOTAL_QTY"), row);
			result.put("CREATED_DATE_TIME", data.get("CREATED_DATE_TIME"), row);
			result.put("MODIFIED_DATE_TIME", data.get("MODIFIED_DATE_TIME"), row);
		}
		// sort it for user convenience
		result.sort("BOM", LocaleContextType.USER);

		return result;
	}

	/**
	 * Performs the report for a single BOM. 
	 * First, it creates tree structure and then fills in BOM details.
	 * @param appVO
	 * @param bomHandle
	 * @throws BasicBOBeanException
	 */
	private void doSearchForSingleBom(ApplicationVO appVO, BOMBOHandle bomHandle) throws BasicBOBeanException {

		// Create tree model and return.
		DataTreeModel reportResultTree = new DataTreeModel();

		// filter for the BOM components by component and reference designator
		Data bomComponentsFilteringData = new Data();
		bomComponentsFilteringData.put("COMPONENT", _component);
		bomComponentsFilteringData.put("REF_DES", _refDes);
		// The handle is resolved to its current revision before the details are read; the
		// BOM/revision values echoed to appVO are taken from the handle before this step.
		bomHandle = _bomHelper.resolveBomHandleWithCurrentRevision(bomHandle);
		_bomDetails = _bomHelper.getBOMDetails(bomHandle);
		TreeNode bomNode = buildBOMNode(_bomDetails, bomComponentsFilteringData);

		reportResultTree.getRoot().addBranchChild(bomNode);
		appVO.setObject("BOM_REPORT_RESULT_TREE", reportResultTree);
	}

	/**
	 * Gets BOM handle in the form of a list of handles.
	 * 
	 * @throws BasicBOBeanException
	 */
	private void getBOMHandle() throws BasicBOBeanException {
		// handle for U should be gotten in any case
		// child report will always have call with U
		if ("U".equals(bomTypeFilter) || childReport) {
			// required fields were already checked in checkRequiredFields
			BOMBOHandle bomHandle = new BOMBOHandle(_site, _bom, _bomType, _bomRevision);
			// Type U and child reports never query; the handle is built straight from the
			// validated input.
			bomHandleList = Collections.singletonList(bomHandle);
		} else if ("S".equals(bomTypeFilter)) {
			// SFC was already checked in checkRequiredFields
			// we need to return single BOM since handle list returned is used for single BOM report
			BOMBOHandle bomHandle = _bomHelper.getSFCBOM(_site, _sfc);
			// No BOM for the SFC is reported as an SFC error (13144) rather than a BOM error.
			if (bomHandle == null) {
				// we need SFC error thrown here, not used in BOM helper anywhere else
				throw new BasicBOBeanException(13144, new Data("SFC_BO", new SFCBOHandle(_site, _sfc)));
			}
			bomHandleList = Collections.singletonList(bomHandle);
		} else if ("H".equals(bomTypeFilter)) {
			// shop order was already checked in checkRequiredFields
			bomHandleList = _bomHelper.getShopOrderBomList(_site, _shopOrder);
			// A shop order with no BOMs fails with 13220 instead of producing an empty summary.
			if (bomHandleList.isEmpty()) {
				throw new BasicBOBeanException(13220, new Data("SHOP_ORDER", _shopOrder));
			}
		} else {
			// unknown BOM type
			throw new BasicBOBeanException(14811, new Data("BOM_TYPE", bomTypeFilter));
		}
	}

	/**
	 * A method that returns whether the tree of this report should be printable or not.
	 * The default value is false. To allow tree printing extend BOMReport and
	 * override this method to return true.
	 *
	 * @return true if tree should be printable, false otherwise
	 */
	public boolean printableTree() {

		return false;
	}

	/**
	 * Return the result Data of the report that was already executed.
	 * 
	 * @return Data object with _bomDetails;
	 */
	protected Data getBOMDetails() {
		return _bomDetails;
	}

	/**
	 * Performs cleanup tasks after search is done or interrupted by an exception
	 */
	@Override
	public void onSearchExit() {
		// Releases the helper created in doSearch; it runs whether the search ends normally or by
		// exception.
		_bomHelper.close();
	}

	/**
	 * Extracts the needed parameters that were passed to this report
	 *
	 * @param appVO
	 *            The ApplicationVO used to drive the report search
	 */
	private void extractReportParameters(ApplicationVO appVO) throws BasicBOBeanException {
		Object childParameters = appVO.getObject("_CHILD_PARAMETERS");
		ApplicationVO searchCriteria;
		// When another report passes an ApplicationVO as child parameters, BOM, revision, type,
		// SFC and detail report name come from it. The type filter, shop order, component and ref
		// des are always read from appVO.
		if (childParameters instanceof ApplicationVO) {
			searchCriteria = (ApplicationVO) childParameters;
			childReport = true;
		} else {
			searchCriteria = appVO;
			childReport = false;
		}
		bomTypeFilter = appVO.getValue("BOM_TYPE_FILTER");
		_site = appVO.getLogonSite();
		_bom = searchCriteria.getValue("BOM");
		_bomRevision = searchCriteria.getValue("BOM_REVISION");
		// A child report takes the BOM type from its own criteria, not from the filter, because
		// getBOMHandle and checkRequiredFields treat child reports like type U.
		_bomType = childReport ? searchCriteria.getValue("BOM_TYPE") : bomTypeFilter;
		_sfc = searchCriteria.getValue("SFC");
		_shopOrder = appVO.getValue("SHOP_ORDER");
		detailReportName = searchCriteria.getValue("detailReportName");
		_component = appVO.getValue("COMPONENT");
		_refDes = appVO.getValue("REF_DES");
		String incorrectBrowseCall = appVO.getValue("INCORRECT_BROWSE_CALL");
		_incorrectBrowseCall = "true".equals(incorrectBrowseCall);
		// Computed once, before any node is built; every setExpanded call below reads this field.
		_displayExpandedTree = displayExpandedTree();
	}

	/**
	 * Checks activity rule PD100.DISPLAY_DEFAULT value and
	 * returns true if DISPLAY_DEFAULT is EXPANDED or if printableTree() method returns true.
	 * 
	 * @return true if tree should be expanded, false otherwise
	 * @throws BasicBOBeanException
	 */
	private boolean displayExpandedTree() throws BasicBOBeanException {

		// When printableTree() returns true the activity rule is not read at all.
		return printableTree() || EXPANDED_DISPLAY_DEFAULT_RULE_VALUE.equals(getDefaultDisplay());
	}

	/**
	 * @return - EXPANDED or COLLAPSED; EXPANDED if the rule has no valid setting
	 * @throws BasicBOBeanException
	 */
	private String getDefaultDisplay() throws BasicBOBeanException {

		String displayDefault = getActivityRuleSetting(new ActivityBOHandle(BOM_REPORT_ACTIVITY_ID),
				DISPLAY_DEFAULT_RULE);

		// Any value other than EXPANDED or COLLAPSED, including null, is treated as EXPANDED.
		if (!EXPANDED_DISPLAY_DEFAULT_RULE_VALUE.equals(displayDefault)
				&& !COLLAPSED_DISPLAY_DEFAULT_RULE_VALUE.equals(displayDefault)) {
			return EXPANDED_DISPLAY_DEFAULT_RULE_VALUE;
		}

		return displayDefault;
	}

	/**
	 * Search from BOM report will always use valid search criteria. However, if search is
	 * initiated from the product browser, an incorrect call may be made. This method
	 * checks for an incorrect call on basis of the INCORRECT_BROWSE_CALL flag. 
	 * If the call is not correct, exception will be thrown.
	 * @throws BasicBOBeanException
	 */
	private void checkIncorrectBrowseCall() throws BasicBOBeanException {
		// Each BOM type has its own browse error. A type outside U, H and S gets the same
		// unknown-type error as elsewhere.
		if (_incorrectBrowseCall) {
			// we can get here only when search was initiated from the product browser
			if ("U".equals(bomTypeFilter)) {
				throw new BasicBOBeanException(new ErrorMessage(19601));
			} else if ("H".equals(bomTypeFilter)) {
				throw new BasicBOBeanException(new ErrorMessage(19603));
			} else if ("S".equals(bomTypeFilter)) {
				throw new BasicBOBeanException(new ErrorMessage(19604));
			} else {
				// unknown BOM type
				throw new BasicBOBeanException(14811, new Data("BOM_TYPE", bomTypeFilter));
			}
		}
	}

	/**
	 * A method that checks the searching criteria
	 *
	 * @throws BasicBOBeanException
	 */
	private void checkRequiredFields() throws BasicBOBeanException {
		if (isEmpty(_site)) {
			throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
		}
		// Child reports are validated like type U: BOM and revision are required.
		if ("U".equals(bomTypeFilter) || childReport) {
			if (isEmpty(_bom)) {
				throw new BasicBOBeanException(new ErrorMessage(14921));
			}
			if (isEmpty(_bomRevision)) {
				throw new BasicBOBeanException(new ErrorMessage(14922));
			}
		} else if ("H".equals(bomTypeFilter)) {
			if (isEmpty(_shopOrder)) {
				throw new BasicBOBeanException(new ErrorMessage(12907));
			}
		} else if ("S".equals(bomTypeFilter)) {
			if (isEmpty(_sfc)) {
				throw new BasicBOBeanException(new ErrorMessage(12906));
			}
		} else {
			// Any filter other than U, H or S is rejected with 14811.
			throw new BasicBOBeanException(14811, new Data("BOM_TYPE", bomTypeFilter));
		}
	}

	/**
	 * Builds the BOM node with the BOM header labels, the BOM custom data and
	 * one node per operation holding the BOM components.
	 * @param bomDetails
	 * @param componentsFilter
	 * @return
	 * @throws BasicBOBeanException
	 */
	private TreeNode buildBOMNode(Data bomDetails, Data componentsFilter) throws BasicBOBeanException {
		BOMBOHandle bomHandle = BOMBOHandle.convert(bomDetails.getHandle("HANDLE"));
		String bom = bomDetails.getString("BOM", "");
		String bomRevision = bomDetails.getString("REVISION", "");
		// A missing CURRENT_REVISION flag shows as No.
		Boolean currentRevision = bomDetails.getBoolean("CURRENT_REVISION", 0, Boolean.FALSE);
		String currentRevisionString = transformBooleanToYesOrNo(currentRevision);
		String bomDescription = bomDetails.getString("DESCRIPTION", "");
		String bomErpBom = bomDetails.getString("ERP_BOM", "");
		// transformType picks its bundle key from _bomType, not from the TYPE column passed in.
		// The column value is returned only when the bundle has no text for that key, and an
		// unknown _bomType throws 14811.
		String bomType = transformType(bomDetails.getString("TYPE", ""));
		String bomStatus = bomDetails.getString("STATUS_DESCRIPTION", "");
		// A status with no bundle text keeps the STATUS_DESCRIPTION from the BOM details.
		bomStatus = transformStatusDescription(bomDetails.getString("STATUS", ""), bomStatus);
		Boolean kit = bomDetails.getBoolean("BOM_TEMPLATE", 0, Boolean.FALSE);
		String kitString = transformBooleanToYesOrNo(kit);

		TreeNode bomNode = new TreeNode();
		bomNode.setExpanded(_displayExpandedTree);

		TreeNodeLabel bomLabel = new TreeNodeLabel(BOM_LABEL, bom);
		TreeNodeLabel bomRevisionLabel = new TreeNodeLabel(REVISION_LABEL, bomRevision);
		TreeNodeLabel currentRevisionLabel = new TreeNodeLabel(CURRENT_REVISION_LABEL, currentRevisionString);
		TreeNodeLabel bomDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, bomDescription);
		TreeNodeLabel bomErpBomLabel = new TreeNodeLabel(ERP_BOM_LABEL, bomErpBom);
		TreeNodeLabel bomTypeLabel = new TreeNodeLabel(TYPE_LABEL, bomType);
		TreeNodeLabel bomStatusLabel = new TreeNodeLabel(STATUS_LABEL, bomStatus);
		TreeNodeLabel kitLabel = new TreeNodeLabel(KIT_LABEL, kitString);

		bomNode.addLabel(bomLabel);
		bomNode.addLabel(bomRevisionLabel);
		bomNode.addLabel(currentRevisionLabel);
		bomNode.addLabel(bomDescriptionLabel);
		bomNode.addLabel(bomErpBomLabel);
		bomNode.addLabel(bomTypeLabel);
		bomNode.addLabel(bomStatusLabel);
		bomNode.addLabel(kitLabel);

		Data bomCustomData = (Data) bomDetails.get("BOM_CUSTOM_DATA");
		bomNode.addBranchChild(buildCustomDataNode(bomCustomData, BOM_CUSTOM_DATA, CUSTOM_FIELDS_IN_LINE));

		Data bomComponents = _bomHelper.getBOMComponents(bomHandle, componentsFilter, true, true, true, true);
		// With no components after the COMPONENT/REF_DES filter, the BOM node keeps only its
		// labels and custom data.
		if (isEmpty(bomComponents)) {
			// no components found
			return bomNode;
		}

		Data bomOperations = groupBOMComponentsByOperation(bomComponents);

		// fetching sequence directly by index so to be sure that all
		// BOM components are matching appropriate operation
		for (int i = 0; i < bomOperations.size(); i++) {

			// Row i holds both the operation name and its components, so reading by index keeps
			// them paired.
			Data operationComponentsData = (Data) bomOperations.get("BOM_COMPONENTS", i);
			String operation = bomOperations.getString("OPERATION", "", i);

			bomNode.addBranchChild(buildBOMOperationNode(operation, operationComponentsData));
		}

		return bomNode;
	}

	/**
	 * Translates the status description utilizing resource bundles.
	 * If translation is not possible the default value is returned.
	 * @param status
	 * @param defaultValue
	 * @return
	 */
	private String transformStatusDescription(String status, String defaultValue) {
		ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		String key = "STATUS.STATUS_DESCRIPTION." + status;
		String lookup = bundle.getString(key);

		if (lookup == null) {
			return defaultValue;
		} else {
			return lookup;
		}
	}

	/**
	 * Translates the bom type value from resource bundle.
	 * If translation is not possible the untranslated type is returned.
	 * @param type Untranslated property
	 * @return BOM type label translated or as a fallback option the untranslated type.
	 * @throws BasicBOBeanException
	 */
	private String transformType(String type) throws BasicBOBeanException {
		ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		String key;
		if ("S".equals(_bomType)) {
			key = "bom.sfcBOM.LABEL";
		} else if ("H".equals(_bomType)) {
			key = "bom.shopOrderBOM.LABEL";
		} else if ("U".equals(_bomType)) {
			key = "bom.userBOM.LABEL";
		} else {
			throw new BasicBOBeanException(14811, new Data("BOM_TYPE", _bomType));
		}
		String lookup = bundle.getString(key);

		if (lookup == null) {
			return type;
		} else {
			return lookup;
		}
	}

	/**
	 * Groups and sorts BOM components by following criteria:
	 * 
	 * if BOM_NAME_EQUALS_ITEM_NAME and the item has a default router, sort them by following default router steps.
	 * in this case BOM components are grouped and sorted so that appropriate 
	 * operation steps are in sequential order.
	 * Attach two items as node for each operation group
	 * 1. OPERATION - for operation label
	 * 2. BOM_COMPONENTS - for BOM components summary data
	 * Sort BOM components by sequence
	 * Sort BOM components by first insertion - minimal component sequence
	 * 
	 * otherwise sort them by first insertion step:
	 * Sort BOM components by sequence
	 * Sort BOM components by first insertion - minimal component sequence
	 * @param bomComponents
	 * @return
	 * @throws BasicBOBeanException
	 */
	private Data groupBOMComponentsByOperation(Data bomComponents) throws BasicBOBeanException {
		Data groupedBOMComponents = new Data();
		for (int i = 0; i < bomComponents.size(); i++) {
			// Components without an OPERATION all fall into one group keyed by
			// UNDEFINED_OPERATION, which buildBOMOperationNode shows as the localized NONE text.
			String operation = bomComponents.getString("OPERATION", UNDEFINED_OPERATION, i);
			Data bomComponent = bomComponents.extractRow(i);
			Integer bomComponentSequence = bomComponent.getInteger("SEQUENCE");
			// Components are grouped by operation name. The first component of an operation starts
			// a new group row, holding its own single-row Data as BOM_COMPONENTS. Later components
			// of that operation are appended to that Data.
			int operationRow = groupedBOMComponents.findRow("OPERATION", operation);
			if (operationRow == -1) {
				operationRow = groupedBOMComponents.size();
				groupedBOMComponents.put("OPERATION", operation, operationRow);

				groupedBOMComponents.put("BOM_COMPONENTS", bomComponent, operationRow);
				// MINIMAL_COMPONENT_SEQUENCE keeps the smallest SEQUENCE seen in the group and
				// orders groups when router order is not used. Example: OP1 with sequences 30 and
				// 20, OP2 with 10 gives minimums OP1=20 and OP2=10, so OP2 is listed first.
				groupedBOMComponents.put("MINIMAL_COMPONENT_SEQUENCE", bomComponentSequence, operationRow);
			} else {
				Data operationBOMComponents = (Data) groupedBOMComponents.get("BOM_COMPONENTS", operationRow);
				// bomComponent comes from extractRow and holds a single row, so row 0 is the whole
				// component.
				operationBOMComponents.addRowFrom(0, bomComponent);
				// update minimal component sequence
				Integer minimalSequence = groupedBOMComponents.getInteger("MINIMAL_COMPONENT_SEQUENCE", operationRow);
				if (bomComponentSequence.compareTo(minimalSequence) < 0) {
					groupedBOMComponents.put("MINIMAL_COMPONENT_SEQUENCE", bomComponentSequence, operationRow);
				}
			}
		}

		// for each operation components sequence sorts itself by sequence
		for (int i = 0; i < groupedBOMComponents.size(); i++) {
			Data operationBOMComponents = (Data) groupedBOMComponents.get("BOM_COMPONENTS", i);

			// Inside each operation, components are listed by ascending SEQUENCE.
			sortData(operationBOMComponents, "SEQUENCE", true);
		}

		// The item is looked up by the BOM's name and revision, which ties the router lookup to
		// the BOM_NAME_EQUALS_ITEM_NAME rule checked below.
		RouterBOHandle defaultRouter = getItemDefaultRouter(new ItemBOHandle(_site, _bom, _bomRevision));
		Boolean bomNameEqualsItemName = (Boolean) getSystemRuleSetting(BOM_NAME_EQUALS_ITEM_NAME_SYSTEM_RULE,
				_site);
		// Router step order is used only when the rule is on and the item has a default router;
		// otherwise groups are ordered by their minimal component sequence.
		if (bomNameEqualsItemName && defaultRouter != null) {
			attachOperationSequences(groupedBOMComponents, defaultRouter);
			sortBOMComponentsByOperationsRouterStep(groupedBOMComponents);
		} else {
			sortData(groupedBOMComponents, "MINIMAL_COMPONENT_SEQUENCE", true);
		}

		return groupedBOMComponents;
	}

	/**
	 * Creates the node for the particular operation and adds all BOM components
	 * consumed on that operation.
	 * 
	 * There is associated component list to each operation so components will be nicely sorted by Sequence
	 * 
	 * @param operation    The operation for which a node should be created.
	 * @param operationBOMComponents List of Data objects holding summary specification of individual components. 
	 * @return returns the node of the operation
	 */
	private TreeNode buildBOMOperationNode(String operation, Data operationBOMComponents) {
		// The no-operation group is shown under the localized NONE text in upper case.
		if (UNDEFINED_OPERATION.equals(operation)) {
			TextGlobalizationServiceInterface service = (TextGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.zaltero.globalization.TextGlobalizationService");
			operation = getLocalizedText(NONE_LABEL);
			operation = service.toUpperCase(operation);
		}

		TreeNode operationNode = new TreeNode();
		TreeNodeLabel operationLabel = new TreeNodeLabel(OPERATION_LABEL, operation);

		operationNode.addLabel(operationLabel);
		if (isEmpty(operationBOMComponents)) {
			// there are no components to show
			return operationNode;
		}

		for (int i = 0; i < operationBOMComponents.size(); i++) {
			Data bomComponentData = operationBOMComponents.extractRow(i);
			operationNode.addBranchChild(buildSequenceNode(bomComponentData));
		}
		// Set only when the operation has components; an empty operation node returns above
		// without it.
		operationNode.setExpanded(_displayExpandedTree);

		return operationNode;
	}

	/**
	 * Builds node for each component. 
	 * Each component has SEQUENCE, COMPONENT, revision, description and assembly quantity labels.
	 * In addition to those, component details, alternates and component custom data
	 * nodes are added as children.
	 * @param bomComponentData
	 * @return
	 */
	private TreeNode buildSequenceNode(Data bomComponentData) {
		Integer sequence = bomComponentData.getInteger("SEQUENCE");
		String component = bomComponentData.getString("COMPONENT", "");
		String componentRevision = bomComponentData.getString("COMPONENT_REVISION", "");
		String componentDescription = bomComponentData.getString("COMPONENT_DESCRIPTION", "");
		Integer assemblyQty = bomComponentData.getInteger("ASSEMBLY_QTY");

		TreeNode sequenceNode = new TreeNode();

		TreeNodeLabel sequenceLabel = new TreeNodeLabel(SEQUENCE_LABEL, sequence);
		TreeNodeLabel componentLabel = new TreeNodeLabel(COMPONENT_LABEL, component);
		TreeNodeLabel componentRevisionLabel = new TreeNodeLabel(REVISION_LABEL, componentRevision);
		TreeNodeLabel componentDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, componentDescription);
		TreeNodeLabel assemblyQtyLabel = new TreeNodeLabel(ASSEMBLY_QTY_LABEL, assemblyQty);

		sequenceNode.addLabel(sequenceLabel);
		sequenceNode.addLabel(componentLabel);
		sequenceNode.addLabel(componentRevisionLabel);
		sequenceNode.addLabel(componentDescriptionLabel);
		sequenceNode.addLabel(assemblyQtyLabel);

		Data alternates = (Data) bomComponentData.get("ALTERNATE_COMPONENTS");
		// The column is a negative flag. A missing value means BOM alternates are allowed, and the
		// label shows Yes.
		boolean useBOMAlternates = !bomComponentData.getBoolean("BOM_ALTERNATES_NOT_ALLOWED", 0, Boolean.FALSE);
		Data bomComponentCustomData = (Data) bomComponentData.get("COMPONENT_CUSTOM_DATA");

		sequenceNode.addBranchChild(buildBOMComponentDetailsNode(bomComponentData));
		sequenceNode.addBranchChild(buildComponentAlternatesNode(alternates, useBOMAlternates));
		sequenceNode.addBranchChild(
				buildCustomDataNode(bomComponentCustomData, BOM_COMPONENT_CUSTOM_DATA_LABEL, CUSTOM_FIELDS_IN_LINE));
		sequenceNode.setExpanded(_displayExpandedTree);
		return sequenceNode;
	}

	/**
	 * Builds node for BOM component details: component type, phantom sequence, disassembly
	 * operation, assembly data fields, usage limits, trackable flag and reference designators.
	 * @param bomComponentData
	 * @return
	 */
	private TreeNode buildBOMComponentDetailsNode(Data bomComponentData) {
		String componentType = bomComponentData.getString("BOM_COMPONENT_TYPE", null);
		Integer parentSequence = bomComponentData.getInteger("PARENT_SEQUENCE");
		String disassemblyOperation = bomComponentData.getString("DISASSEMBLY_OPERATION", "");
		Data assemblyDataFields = (Data) bomComponentData.get("ASSEMBLY_DATA_FIELDS");
		// A missing max usage is shown as an empty value, while a missing max NC is shown as 0.
		Integer maxUsageAsComponent = bomComponentData.getInteger("MAX_USAGE_AS_COMPONENT", 0, null);
		String maxUsageAsComponentString = maxUsageAsComponent == null ? DEFAULT_EMPTY_VALUE
				: maxUsageAsComponent.toString();
		Integer maxNCForComponent = bomComponentData.getInteger("MAX_NC_FOR_COMPONENT", 0, ZERO);
		Data refDesData = (Data) bomComponentData.get("REF_DES_DATA");
		String refDesString = getRefDesRepresentation(refDesData);
		String trackableComponent = getTrackableComponentRepresentation(bomComponentData);

		TreeNode componentDetailsNode = new TreeNode(new TreeNodeLabel(COMPONENT_DETAILS_LABEL, ""));
		TreeNodeLabel componentTypeLabel = new TreeNodeLabel(COMPONENT_TYPE,
				_bomHelper.getLocalizedBomComponentType(componentType, parentSequence));
		TreeNodeLabel phantomSequenceLabel = new TreeNodeLabel(PHANTOM_SEQUENCE,
				parentSequence != null ? parentSequence : "");
		TreeNodeLabel disassemblyOperationLabel = new TreeNodeLabel(DISASSEMBLY_OPERATION_LABEL,
				disassemblyOperation);
		TreeNodeLabel maxUsageAsComponentLabel = new TreeNodeLabel(MAX_USAGE_AS_COMPONENT_LABEL,
				maxUsageAsComponentString);
		TreeNodeLabel maxNCForComponentLabel = new TreeNodeLabel(MAX_NC_FOR_COMPONENT, maxNCForComponent);
		TreeNodeLabel trackableComponentLabel = new TreeNodeLabel(TRACKABLE_COMPONENT_LABEL, trackableComponent);
		TreeNodeLabel refDesLabel = new TreeNodeLabel(REF_DES_LABEL, refDesString);

		TreeNode line1 = new TreeNode();
		line1.addLabel(componentTypeLabel);
		line1.addLabel(phantomSequenceLabel);

		TreeNode line1a = new TreeNode();
		line1a.addLabel(disassemblyOperationLabel);

		TreeNode line2 = buildAssemblyDataFieldsNode(assemblyDataFields);

		TreeNode line3 = new TreeNode();
		line3.addLabel(maxUsageAsComponentLabel);
		line3.addLabel(maxNCForComponentLabel);

		TreeNode line4 = new TreeNode();
		line4.addLabel(trackableComponentLabel);
		line4.addLabel(refDesLabel);

		// The order of these leaves is the line order of the details block.
		componentDetailsNode.addLeaf(line1);
		componentDetailsNode.addLeaf(line1a);
		componentDetailsNode.addLeaf(line2);
		componentDetailsNode.addLeaf(line3);
		componentDetailsNode.addLeaf(line4);
		componentDetailsNode.setExpanded(_displayExpandedTree);

		return componentDetailsNode;
	}

	/**
	 * Builds assembly data fields report line.
	 * @param assyDataFields
	 * @return
	 */
	private TreeNode buildAssemblyDataFieldsNode(Data assyDataFields) {
		if (isEmpty(assyDataFields)) {
			// An empty field list still yields a labeled line with an empty value, so the details
			// block always has the same lines.
			return new TreeNode(new TreeNodeLabel(ASSEMBLY_DATA_FIELDS, ""));
		}
		String[] assemblyDataFieldsArray = new String[assyDataFields.size()];
		for (int i = 0; i < assemblyDataFieldsArray.length; i++) {
			assemblyDataFieldsArray[i] = assyDataFields.getString("DATA_TAG", "", i);
		}
		return new TreeNode(new TreeNodeLabel(ASSEMBLY_DATA_FIELDS,
				getListOfSeparatedStrings(assemblyDataFieldsArray, ENUMERATION_SEPARATOR)));
	}

	/**
	 * Builds alternates report line. It consists of "BOM alternates are used" line 
	 * and alternate components line, if there are any alternates.
	 * @param alternates
	 * @param useBOMAlternates
	 * @return
	 */
	private TreeNode buildComponentAlternatesNode(Data alternates, boolean useBOMAlternates) {
		TreeNode alternatesNode = new TreeNode(new TreeNodeLabel(ALTERNATES_LABEL, ""));
		// The alternate-use line is always present, even when the component has no alternates.
		alternatesNode.addLeaf(bomAlternateUseLine(useBOMAlternates));

		alternatesNode.setExpanded(_displayExpandedTree);

		if (isEmpty(alternates)) {
			// no alternates defined for this component
			return alternatesNode;
		}
		for (int i = 0; i < alternates.size(); i++) {
			alternatesNode.addLeaf(componentAlternateLine(alternates, i));
		}
		return alternatesNode;
	}

	/**
	 * Builds alternate use report line.
	 * @param bomAlternateUse
	 * @return
	 */
	private TreeNode bomAlternateUseLine(boolean bomAlternateUse) {
		TreeNode alternateLine = new TreeNode();
		String bomAlternateUseString = transformBooleanToYesOrNo(bomAlternateUse);
		alternateLine.addLabel(new TreeNodeLabel(BOM_ALTERNATE_USE_LABEL, bomAlternateUseString));
		return alternateLine;
	}

	/**
	 * Builds alternate component report line.
	 * @param alternates Data object holding specification of the alternates
	 * @param alternateIndex Index of the alternate within list of alternates for particular component.
	 * @return
	 */
	private TreeNode componentAlternateLine(Data alternates, int alternateIndex) {
		String alternateComponent = alternates.getString("ALTERNATE_COMPONENT", "", alternateIndex);
		String alternateComponentRev = alternates.getString("ALTERNATE_COMPONENT_REVISION", "", alternateIndex);
		String alternateComponentDescription = alternates.getString("ALTERNATE_COMPONENT_DESCRIPTION", "",
				alternateIndex);

		TreeNode alternateLine = new TreeNode();
		TreeNodeLabel alternateComponentLabel = new TreeNodeLabel(ALTERNATE_COMPONENT_LABEL, alternateComponent);
		TreeNodeLabel alternateComponentRevisionLabel = new TreeNodeLabel(REVISION_LABEL, alternateComponentRev);
		TreeNodeLabel alternateComponentDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL,
				alternateComponentDescription);
		alternateLine.addLabel(alternateComponentLabel);
		alternateLine.addLabel(alternateComponentRevisionLabel);
		alternateLine.addLabel(alternateComponentDescriptionLabel);

		return alternateLine;
	}

	/**
	 * A method for creating the tree node for the custom data associated with the BOM or the BOM component.
	 *
	 * @param customData
	 *            the custom data to display in the tree
	 * @param nodeLabel
	 *            the custom data node label
	 * @param numberOfFieldsInLine
	 *            the maximum number of custom fields that should be displayed in one custom data tree line
	 * @return the tree node that contains the custom data info
	 */
	private TreeNode buildCustomDataNode(Data customData, String nodeLabel, int numberOfFieldsInLine) {
		TreeNode customDataNode = new TreeNode(new TreeNodeLabel(nodeLabel, ""));
		if (isEmpty(customData)) {
			return customDataNode;
		}
		// Fields are laid out numberOfFieldsInLine per leaf. Example: 7 fields with 3 per line
		// gives 3 leaves holding 3, 3 and 1.
		int numberOfLines = getNumberOfRows(customData.size(), numberOfFieldsInLine);
		for (int counter = 0; counter < numberOfLines; counter++) {
			int customDataLineStartIndex = counter * numberOfFieldsInLine;
			customDataNode.addLeaf(customDataLine(customData, customDataLineStartIndex, numberOfFieldsInLine));
		}
		customDataNode.setExpanded(_displayExpandedTree);
		return customDataNode;
	}

	/**
	 * Builds custom data fields label node.
	 * Note that this is leaf in the tree.
	 * @param customData Custom Data holding the field labels and their current values.
	 * @param startIndex
	 * @param customFieldsInLine number of custom fields printed in one row
	 * @return
	 */
	private TreeNode customDataLine(Data customData, int startIndex, int customFieldsInLine) {
		TreeNode customDataLine = new TreeNode();
		// The size bound stops the last line early when the fields run out.
		for (int i = startIndex; i < customData.size() && i < startIndex + customFieldsInLine; i++) {
			String customDataField = customData.getString("FIELD_LABEL", "", i);
			String customDataAttr = customData.getString("VALUE", "", i);
			// The value is the label text, and the custom field label is set as its caption.
			TreeNodeLabel customDataLineLabel = new TreeNodeLabel(customDataAttr);
			customDataLineLabel.setLabel(customDataField);
			customDataLine.addLabel(customDataLineLabel);
		}
		return customDataLine;
	}

	/**
	 * Returns the number of rows required to display the number of custom data attributes.
	 *
	 * @param numberOfData    the total number of custom attributes that will be displayed
	 * @param columnsInRow    the number of custom attributes that will be displayed in each row
	 */
	private int getNumberOfRows(int numberOfData, int columnsInRow) {
		int numberOfRows;
		// Integer ceiling division: 6 and 3 give 2, 7 and 3 give 3. columnsInRow must be positive,
		// since 0 throws ArithmeticException.
		if (numberOfData % columnsInRow == 0) {
			numberOfRows = numberOfData / columnsInRow;
		} else {
			numberOfRows = numberOfData / columnsInRow + 1;
		}
		return numberOfRows;
	}

	/**
	 * Method that returns a String representation of a boolean variable that is localized.
	 *
	 * @param value
	 *            the boolean value
	 */
	private String transformBooleanToYesOrNo(boolean value) {
		String key = value ? YES_SHORT_LABEL : NO_SHORT_LABEL;
		return getLocalizedText(key);
	}

	/**
	 * Gets data with reference designators and returns string representation of 
	 * separated reference designators. In separation list of reference 
	 * designators is split by ', ' (comma followed by space).
	 * @param refDesData
	 * @return
	 */
	private String getRefDesRepresentation(Data refDesData) {

		if (isEmpty(refDesData)) {
			return "";
		}
		String[] refDesArray = new String[refDesData.size()];
		for (int i = 0; i < refDesArray.length; i++) {
			refDesArray[i] = refDesData.getString("REF_DES", "", i);
		}
		return getListOfSeparatedStrings(refDesArray, ENUMERATION_SEPARATOR);
	}

	/**
	 * Sorts the data by the given column using the user's locale context
	 * 
	 * @param data
	 *            the data to sort
	 * @param column
	 *            the column by which the data should be sorted
	 * @param ascending
	 *            true to sort in ascending order
	 */
	private void sortData(Data data, String column, boolean ascending) {
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");
		// Sorting follows the user's locale context, so string order can differ between users.
		LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
		Data.GenericComparator comparator = data.getContextComparator(contextType);
		comparator.addSortingCriterium(column, ascending);
		data.sort(comparator);
	}

	/**
	 * Gets the string representation associated with the trackable component type. If the trackable component type
	 * is the item default, then gets the value associated with the item default type.
	 * 
	 * @param bomComponentData
	 *            the bom component data object
	 * @return the yes/no string value of the trackable component
	 */
	private String getTrackableComponentRepresentation(Data bomComponentData) {
		String trackableComponent = bomComponentData.getString("TRACKABLE_COMPONENT", "N");
		String trackableComponentResolved;
		// "I" defers to the item's default. The item default and a missing value both fall back to
		// "N".
		if ("I".equals(trackableComponent)) {
			trackableComponentResolved = bomComponentData.getString("TRACKABLE_COMPONENT_ITEM_DEFAULTS", "N");
		} else {
			trackableComponentResolved = trackableComponent;
		}
		// Only "Y" shows as Yes; every other code shows as No.
		boolean booleanResult = "Y".equals(trackableComponentResolved);
		return transformBooleanToYesOrNo(booleanResult);
	}

	/**
	 * Attaches operation sequences from the router to the operations Data. New column is added to operations Data
	 * containing operation sequence from the router for each operation.
	 * 
	 * @param operations
	 *            the operations to attach sequence to
	 * @param defaultRouter
	 *            the item default router specifying the sequence
	 */
	private void attachOperationSequences(Data operations, RouterBOHandle defaultRouter) {
		Data routerOperations = getRouterOperations(defaultRouter);

		if (isEmpty(routerOperations)) {
			// the router has no operations, nothing to attach
			return;
		}
		for (int i = 0; i < operations.size(); i++) {
			String operation = operations.getString("OPERATION", null, i);
			int routerOperationRow = routerOperations.findRow("OPERATION_BO",
					new OperationBOHandle(_site, operation, "#"));
			// -1 marks an operation that is not on the router.
			// sortBOMComponentsByOperationsRouterStep moves those groups behind the ones that are
			// on the router.
			Integer operationSequence = NOT_ON_ROUTER_SEQUENCE;
			if (routerOperationRow != -1) {
				operationSequence = routerOperations.getInteger("SEQUENCE", routerOperationRow);
			}
			operations.put("OPERATION_SEQUENCE_ON_ROUTER", operationSequence, i);
		}
	}

	/**
	 * Sorts the BOM components by the operation sequence from router in the ascending order.
	 * All components with the operation not defined on the router are positioned after sorted components
	 * and are MINIMAL_COMPONENT_SEQUENCE sorted.
	 * 
	 * @param groupedBOMComponents
	 *            the components grouped to sort
	 */
	private void sortBOMComponentsByOperationsRouterStep(Data groupedBOMComponents) {
		Data componentsWithOperationsNotOnDefinedRouter = new Data();
		for (int i = 0; i < groupedBOMComponents.size(); i++) {
			Integer operationSequenceOnRouter = groupedBOMComponents.getInteger("OPERATION_SEQUENCE_ON_ROUTER", i);
			if (operationSequenceOnRouter == null || operationSequenceOnRouter.equals(NOT_ON_ROUTER_SEQUENCE)) {
				// this operation is not defined on the router, keep
				// corresponding BOM components out of the sort
				componentsWithOperationsNotOnDefinedRouter.addRowFrom(i, groupedBOMComponents);
				groupedBOMComponents.removeRow(i);
				// index is decreased because all rows are copied down covering the removed one.
				i--;
			}
		}
		// This sort runs only after the -1 rows are removed, so those rows cannot sort ahead of
		// real steps.
		sortData(groupedBOMComponents, "OPERATION_SEQUENCE_ON_ROUTER", true);

		sortData(componentsWithOperationsNotOnDefinedRouter, "MINIMAL_COMPONENT_SEQUENCE", true);

		// Groups whose operation is not on the router go last, after the router-ordered groups,
		// and are ordered among themselves by minimal component sequence. Example: OP1 at step 20,
		// OP2 at step 10, and OP3 not on the router gives OP2, OP1, OP3.
		groupedBOMComponents.addAllRowsFrom(componentsWithOperationsNotOnDefinedRouter);
	}

	/**
	 * Return the router BO handle for the specified item.
	 * @param itemHandle item's handle
	 * @return router BO for the specified item, or null if the item is not found. 
	 */
	private RouterBOHandle getItemDefaultRouter(ItemBOHandle itemHandle) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select ROUTER_BO ");
		query.append("from ITEM ");
		query.append("where HANDLE = ").appendHandle(itemHandle);
		Data result = executeQuery(query);
		// No ITEM row for the handle gives null, which turns off router ordering in
		// groupBOMComponentsByOperation.
		if (isEmpty(result)) {
			return null;
		}
		return RouterBOHandle.convert(result.getHandle("ROUTER_BO"));
	}

	/**
	 * Gets the table containing operation handles and operation sequences ordered by its sequence on the router.
	 * 
	 * @param router
	 *            the router to query operations for
	 * @return the table containing sequence in the first column and operation handles in the second
	 */
	private Data getRouterOperations(RouterBOHandle router) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select rs.SEQUENCE, ro.OPERATION_BO ");
		query.append("from ROUTER_STEP rs ");
		query.append("inner join ROUTER_OPERATION ro on rs.HANDLE = ro.ROUTER_STEP_BO ");
		query.append("where ROUTER_BO = ").appendHandle(router).append(" ");
		// Router operations come back ordered by step sequence.
		query.append("order by sequence ");
		return executeQuery(query);
	}
}
