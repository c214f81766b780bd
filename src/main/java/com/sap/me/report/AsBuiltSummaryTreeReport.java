/*
 * Builds the as-built summary report for one SFC. doSearch reads the site, SFC and component-state
 * parameters, validates them and fills the heading values. It then asks GenealogyHelper for the
 * SFC's as-built configuration and turns it into a DataTreeModel stored under
 * AS_BUILT_SUMMARY_REPORT_RESULT_TREE. buildSFCAsBuiltTree first rewrites each assembled
 * component's assembly data: date values are reformatted and field names are replaced by data
 * tags. It then adds one branch per BOM component and a single branch grouping all non-BOM
 * components, and any component with its own as-built configuration gets a sub-tree built by
 * calling buildSFCAsBuiltTree again. Per-search state lives in fields set by
 * extractReportParameters, so the builders depend on doSearch having run it first; onSearchExit
 * closes both helpers.
 */
package com.sap.me.report;

import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.FieldType;
import com.sap.me.datatype.FindDataFieldByNameRequest;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productworkbench.DataTreeModel;
import com.sap.me.productworkbench.JavaScriptLink;
import com.sap.me.productworkbench.TreeNode;
import com.sap.me.productworkbench.TreeNodeLabel;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AsBuiltSummaryTreeReport extends BaseReport {

    public static final String _classRevision_ = "$Revision: #1 $";
    private boolean _displayExpandedTree;
    private String _site;
    private String _sfc;
    /**
     * Component state code, 0 or 1 from resolveComponentState; it is sent to GenealogyHelper and
     * passed in every detail-report link this class builds.
     */
    private int _componentState;
    /**
     * Both helpers are created anew on each search in extractReportParameters and closed in
     * onSearchExit.
     */
    private GenealogyHelper _genealogyHelper;
    private BOMHelper _bomHelper;

    private Map<String, Boolean> _sfcKitCache;

    // label resource keys
    private static final String ACTIVE_STATE_LABEL = "asBuiltConfig.activeState.LABEL";
    private static final String ACTUAL_COMPONENT_LABEL = "asBuiltConfig.actualItem.LABEL";
    private static final String BOM_COMPONENT_LABEL = "asBuiltConfig.bomItem.LABEL";
    protected static final String COMPONENT_CONFIRMED_LABEL = "asBuiltConfig.componet_confirmed.LABEL";
    private static final String DESCRIPTION_LABEL = "component_description.default.LABEL";
    private static final String INVENTORY_ID_LABEL = "inventoryID.default.LABEL";
    private static final String NO_LABEL = "operation.currentRevision.false.TEXT";
    private static final String NON_BOM_COMPONENT_LABEL = "asBuiltConfig.nonBomItem.LABEL";
    private static final String OPERATION_LABEL = "operation.default.LABEL";
    private static final String REMOVED_STATE_LABEL = "asBuiltConfig.removedState.LABEL";
    private static final String REF_DES_LABEL = "refDes.default.LABEL";
    private static final String REV_LABEL = "asBuiltConfig.rev.LABEL";
    private static final String SITE_LABEL = "site.default.LABEL";
    private static final String SFC_NUMBER_LABEL = "asBuiltConfig.sfcNumber.LABEL";
    private static final String USER_LABEL = "user.default.LABEL";
    private static final String QTY_ASSEMBLED_LABEL = "asBuiltConfig.qtyAssembled.LABEL";
    private static final String QTY_REQUIRED_LABEL = "qtyRequired.default.LABEL";
    private static final String YES_LABEL = "operation.currentRevision.true.TEXT";
    private static final String STATE_LABEL = "STATE.default.LABEL";
    private static final String ASSEMBLED_STATE_LABEL = "asBuiltConfig.assembled.LABEL";
    private static final String PLANNED_STATE_LABEL = "asBuiltConfig.planned.LABEL";
    private static final String SEQUENCE_LABEL = "bom.sequence.LABEL";
    private static final String COMPONENT_TYPE = "componentType.default.label";
    private static final String PHANTOM_SEQUENCE = "phantom.sequence.LABEL";

    /**
     * Runs one search in a fixed order. Parameters are copied into fields and the helpers created
     * before the required-field and validity checks read them. Heading values are written before
     * the genealogy lookup, so a null configuration still returns a result carrying the heading. A
     * failed check throws BasicBOBeanException before the heading or tree is written.
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
        ApplicationVO searchCriteria = getSearchCriteria(appVO);

        // The incoming value object is reused as the result, so heading values and the tree are
        // written into the same object the caller passed in.
        ApplicationVO reportResult = appVO;

        extractReportParameters(searchCriteria);

        checkRequiredFields();
        validateCriteria();

        populateHeadingResults(reportResult);

        // The true flag and the component state (0 for ALL, 1 for ASSEMBLED_AND_UNFILLED) go
        // straight to GenealogyHelper, which decides how they filter the configuration.
        Data asBuiltConfiguration = _genealogyHelper.getSFCAsBuiltConfiguration(_site, _sfc, true, _componentState);

        Utils.traceMsg("asBuiltConfiguration: " + asBuiltConfiguration, Utils.DEBUGGING);

        // No configuration means no AS_BUILT_SUMMARY_REPORT_RESULT_TREE entry at all rather than
        // an empty tree; only the heading values are set.
        if (asBuiltConfiguration == null) {
            return reportResult;
        }

        DataTreeModel reportResultTree = buildSFCAsBuiltTree(asBuiltConfiguration);
        reportResult.setObject("AS_BUILT_SUMMARY_REPORT_RESULT_TREE", reportResultTree);

        return reportResult;
    }

    /**
     * Closes the two helpers created in extractReportParameters. A new pair is created on every
     * doSearch, so this has to run after each search; before any search the fields are still null.
     */
    @Override
    public void onSearchExit() {
        _genealogyHelper.close();
        _bomHelper.close();
    }

    /**
     * Hook read once per search into _displayExpandedTree; returning false here makes every node
     * this class builds start collapsed unless a subclass returns true.
     */
    protected boolean displayExpandedTree() {
        return false;
    }

    /**
     * Checks the DISPLAY_END_UNIT_NUMBER system setting and whether the component item is of type "I".
     * 
     * @param inData BOM component data
     * @return true if the end unit installation state should be shown
     * @throws BasicBOBeanException
     */
    private boolean displayEndUnitInstallationState(Data inData) throws BasicBOBeanException {

        // The result is true only when four things hold: the DISPLAY_END_UNIT_NUMBER rule is true
        // for the site, the row carries a COMPONENT_GBO handle, the item properties can be read,
        // and ITEM_TYPE equals "I" ignoring case. Every other combination yields false. The rule
        // read and the ItemBO call happen once per BOM component row.
        Utils.traceMsg("site: " + _site, Utils.DEBUGGING);

        Boolean displayEndUnitNumber = (Boolean)getSystemRuleSetting("DISPLAY_END_UNIT_NUMBER", _site);

        if (displayEndUnitNumber) {
            // Without a COMPONENT_GBO handle the item type cannot be looked up, so no state label
            // is shown.
            BOHandle itemHandle = inData.getHandle("COMPONENT_GBO");

            Utils.traceMsg("inData: " + inData, Utils.DEBUGGING);

            if (itemHandle != null) {
                ItemBOInterface itemEJB = (ItemBOInterface)getEJB("ItemBO");
                Data itemData = itemEJB.getProperties(itemHandle, "ITEM_TYPE");
                if (itemData != null) {
                    String itemType = itemData.getString("ITEM_TYPE", null);
                    if (itemType != null && itemType.equalsIgnoreCase("I"))
                        return true;
                    else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        else {
            return false;
        }
    }

    /**
     * Sets all per-search fields, which every builder below reads, so this must run before them.
     * It also creates fresh GenealogyHelper and BOMHelper instances on each call, and onSearchExit
     * later closes them.
     */
    private void extractReportParameters(ApplicationVO searchCriteria) {
        _site = getReportParameter(searchCriteria, "SITE");
        _sfc = getReportParameter(searchCriteria, "SFC");
        _componentState = resolveComponentState(searchCriteria);
        _displayExpandedTree = displayExpandedTree();

        _genealogyHelper = new GenealogyHelper();
        _bomHelper = new BOMHelper();

        _sfcKitCache = new HashMap<String, Boolean>();
    }

    /**
     * Maps the COMPONENT_STATE parameter to a code: "ALL" gives 0 and "ASSEMBLED_AND_UNFILLED"
     * gives 1. Any other text, including a missing value, falls back to 0, the same as ALL.
     */
    private int resolveComponentState(ApplicationVO searchCriteria) {
        String componentState = getReportParameter(searchCriteria, "COMPONENT_STATE");

        if ("ALL".equals(componentState)) {
            return 0;
        } else if ("ASSEMBLED_AND_UNFILLED".equals(componentState)) {
            return 1;
        }

        return 0;
    }

    /**
     * Site is checked first, so when both site and SFC are empty the error concerns the site; that
     * error carries the localized site label as its NAME detail.
     */
    private void checkRequiredFields() throws BasicBOBeanException {
        if (isEmpty(_site)) {
            throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText(SITE_LABEL)));
        }

        if (isEmpty(_sfc)) {
            throw new BasicBOBeanException(new ErrorMessage(12906));
        }
    }

    /**
     * Runs after checkRequiredFields, so the handle is built from a non-empty site and SFC. An SFC
     * that SFCBO does not accept is reported with its handle under SFC_BO.
     */
    private void validateCriteria() throws BasicBOBeanException {
        SFCBOInterface sfcBean = (SFCBOInterface)getEJB("SFCBO");

        SFCBOHandle sfcHandle = new SFCBOHandle(_site, _sfc);
        if (!sfcBean.isValid(sfcHandle)) {
            Data exceptionData = new Data("SFC_BO", sfcHandle);
            throw new BasicBOBeanException(new ErrorMessage(13005, exceptionData));
        }
    }

    /**
     * The heading of the report is populated with SFC details
     * 
     * @param reportResult
     */
    private void populateHeadingResults(ApplicationVO reportResult) {
        // Requests details for a single SFC and reads ITEM, ITEM_REVISION and ITEM_DESCRIPTION
        // from the returned data, each defaulting to null when absent.
        Data sfcDetails =
            SFCHelper.getSFCListDetails(_site, new String[] {_sfc}, null, null, false, 0);

        String item = sfcDetails.getString("ITEM", null);
        String itemRevision = sfcDetails.getString("ITEM_REVISION", null);
        String itemDescription = sfcDetails.getString("ITEM_DESCRIPTION", null);

        // Container stays null when the SFC has no container data, and CONTAINER is then set to
        // null.
        String sfcContainer = null;
        Data sfcContainerData = SFCHelper.getSFCContainer(_site, _sfc);
        if (sfcContainerData != null) {
            sfcContainer = sfcContainerData.getString("INNER_CONTAINER", null);
        }
        reportResult.setValue("SFC", _sfc);
        // HELP_URL is read from the resource bundle key CT700.default.HELP, not built from the
        // SFC.
        ResourceBundleGlobalizationServiceInterface bundle =
            (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificResourceResourcesGlobalizationService");
        reportResult.setValue("HELP_URL", bundle.getString("CT700.default.HELP"));

        reportResult.setValue("ITEM", item);
        reportResult.setValue("ITEM_REVISION", itemRevision);
        reportResult.setValue("ITEM_DESCRIPTION", itemDescription);
        reportResult.setValue("CONTAINER", sfcContainer);
    }

    /**
     * Builds the tree report result.
     * 
     * @param asBuiltConfiguration data construct returned by the getSFCAsBuiltConfiguration method of GenealogyHelper.
     * @return the tree model of the report
     */
    protected DataTreeModel buildSFCAsBuiltTree(Data asBuiltConfiguration) {
        // Each call creates a new model. Recursive calls from the component builders keep only the
        // root of the returned model and use it as the sub-SFC node.
        DataTreeModel reportResultTree = new DataTreeModel();
        TreeNode root = reportResultTree.getRoot();
        Utils.traceMsg("asBuiltConfiguration: " + asBuiltConfiguration, Utils.DEBUGGING);
        // BOM_COMPONENTS is read row by row, each row carrying its own ASSEMBLY_DATA_FIELDS and
        // ACTUALLY_ASSEMBLED_COMPONENTS tables.
        Data bomComponentsData = (Data)asBuiltConfiguration.get("BOM_COMPONENTS");
        
        // replace data field names in the assembly data with their data tags
        Data data = null; 
        Data actuallyData = null; 
        Data assyData =  null;
        String dataFieldValue = null;
        String value = null;
        String dataAttr = null;
        int matchingRow = -1;
         
        // The rewrite pass must finish before any node is built. buildBOMComponentNode later turns
        // each DATA_FIELD value into a label key, and that lookup then works on the tag written
        // here.
        if (!isEmpty(bomComponentsData)) {
            // One request object is reused for all rows, and its field name is reset for every
            // assembly data field row before the configuration is read.
            FindDataFieldByNameRequest requestByName = new FindDataFieldByNameRequest();
            DataFieldConfigurationServiceInterface dataFieldConfigurationService =
                (DataFieldConfigurationServiceInterface)ServiceLocator.getService("DataFieldConfigurationService");
            DataFieldFullConfiguration dataFieldFullConfig = null;
            DateGlobalizationServiceInterface dateService =
                   (DateGlobalizationServiceInterface)GlobalizationService
                .getUserService("com.zaltero.globalization.DateGlobalizationService");
            
            // For each BOM row, ASSEMBLY_DATA_FIELDS pairs a DATA_FIELD name with a DATA_TAG, and
            // the matching ASSY_DATA rows of every assembled component are rewritten. A BOM row
            // where either table is empty is left untouched.
            for (int bomRow = 0; bomRow < bomComponentsData.size(); bomRow++) {               
                data = (Data)bomComponentsData.get("ASSEMBLY_DATA_FIELDS", bomRow);
                actuallyData = (Data)bomComponentsData.get("ACTUALLY_ASSEMBLED_COMPONENTS", bomRow);
                if (!isEmpty(data) && !isEmpty(actuallyData)) {  
                    if (Utils.isTraceEnabled(Utils.GENERAL))
                        Utils.traceMsg("^^^^^^^^^^^^^^^^^^^ looking through assy data ^^^^^^^^^^^^^^^^^^^^");
                    // Example: a row with DATA_FIELD LOT_DATE and DATA_TAG LD first reformats the
                    // LOT_DATE value if the field is of DATE type, then renames every ASSY_DATA
                    // row whose DATA_FIELD is LOT_DATE to LD. A row whose DATA_TAG is null changes
                    // nothing, because both steps sit inside the value != null check.
                    for (int i = 0; i < data.size(); i++) {
                        value = data.getString("DATA_TAG",null,i);
                            dataFieldValue = data.getString("DATA_FIELD", "", i); 
                            requestByName.setFieldName(dataFieldValue);                         
                            
                            if (Utils.isTraceEnabled(Utils.GENERAL))
                                Utils.traceMsg("row " + i + ", data tag value from assembly data fields = " + value);
                            for (int j = 0; j < actuallyData.size(); j++) {
                                assyData = (Data)actuallyData.get("ASSY_DATA", j);
                                // The date reformat has to come before the rename below. It finds
                                // the ASSY_DATA row by the original field name, which no longer
                                // matches once the row carries the tag.
                                if (value != null && assyData != null) {                               
                                    if(assyData != null && assyData.size() > 0) {                                      
                                        // reformat the value of a date type data field
                                        // in the user's short date format
                                        try {                                           
                                            // The field configuration is read inside the
                                            // per-component loop, so a field shared by several
                                            // assembled components is read once for each of them.
                                            dataFieldFullConfig = dataFieldConfigurationService.readDataFieldByName(requestByName);
                                            if(dataFieldFullConfig != null && dataFieldFullConfig.getType().equals(FieldType.DATE)) {
                                                // Only the first row with this field name is
                                                // reformatted, while findAllRows below renames every
                                                // matching row.
                                                int rowId = assyData.findRow("DATA_FIELD", data.getString("DATA_FIELD", "", i));
                                                if(rowId != (-1) )                      
                                                     dataAttr =  assyData.getString("DATA_ATTR", "", rowId);
                                                else dataAttr =  null;
                                                // An empty or missing value is skipped, so only
                                                // stored text reaches the parser.
                                                if( dataAttr != null && dataAttr.length() > 0) {
                                                    // The stored text is parsed and written back in the
                                                    // user's short date style with no time part; the
                                                    // assembly data leaf later shows it in that form.
                                                    DateTimeInterface dtValue = 
                                                           dateService.parseToDateTime(DateFormatStyle.SHORT, TimeFormatStyle.NONE, dataAttr);
                                                     assyData.put("DATA_ATTR",dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.NONE, dtValue), rowId);
                                                }
                                            }   
                                                  
                                        }
                                        catch(BusinessException be) {
                                            // A failed configuration read is logged and the value
                                            // is kept as stored; the rename below still runs for
                                            // this component.
                                            BasicBOBeanException basicEx = Exceptions.convert(be);   
                                            Utils.logAppServerMsg(basicEx.getDetails(),99);                                
                                        }
                                        catch (ParseException e1) {                   
                                            // Text that does not parse as a short date is logged
                                            // and left unchanged; the rename still follows.
                                            Utils.logAppServerMsg(e1.getMessage(),99);                               
                                        }                          
                                    }                                   
                                    // Every row index holding the original field name is returned,
                                    // and each of those rows is overwritten with the tag.
                                    @SuppressWarnings("unchecked") ArrayList<Integer> rowList = (ArrayList<Integer>) assyData.findAllRows("DATA_FIELD", dataFieldValue);                               
                                    for (int k = 0; k < rowList.size(); k++) {
                                        matchingRow = rowList.get(k).intValue();
                                        if (matchingRow > -1) {
                                            if(Utils.isTraceEnabled(Utils.GENERAL))
                                                Utils.traceMsg("match was found!  setting DATA_FIELD to " + value);
                                            assyData.put("DATA_FIELD", value, matchingRow);
                                        }
                                    }                                                      
                                }                                    
                            }
                    }
                }
            }
            Utils.traceMsg("bomComponentsData: " + bomComponentsData, Utils.DEBUGGING);
            // One branch per BOM component, in row order; extractRow hands each builder call a
            // single-row Data.
            for (int i = 0; i < bomComponentsData.size(); i++) {
                root.addBranchChild(buildBOMComponentNode(bomComponentsData.extractRow(i)));
            }
        }

        // Non-BOM components are grouped under one extra branch, added after all BOM branches and
        // only when that table is non-empty.
        Data nonBOMComponentsData = (Data)asBuiltConfiguration.get("NON_BOM_COMPONENTS");
        if (!isEmpty(nonBOMComponentsData)) {
            root.addBranchChild(buildNonBOMComponentNode(nonBOMComponentsData));
        }

        return reportResultTree;
    }

    /**
     * Builds one BOM component branch. It adds fixed labels for component, revision, description,
     * joined ref des, required and assembled quantity, and operation. An optional state label
     * follows, then sequence, component type and phantom sequence labels, and finally one child
     * branch per actually assembled component.
     */
    private TreeNode buildBOMComponentNode(Data bomComponentData) {
        Utils.traceMsg("bomComponentData: " + bomComponentData, Utils.DEBUGGING);

        TreeNode bomComponentNode = new TreeNode();
        // Expansion comes from the per-search flag, so nodes built in recursive calls share the
        // same setting.
        bomComponentNode.setExpanded(_displayExpandedTree);

        String bomComponent = bomComponentData.getString("COMPONENT", "");
        String bomComponentRevision = bomComponentData.getString("COMPONENT_REVISION", "");
        String bomComponentDescription = bomComponentData.getString("COMPONENT_DESCRIPTION", "");
        // Both quantities default to GenealogyHelper.ZERO when absent, so the quantity labels
        // always receive a number to format.
        BigDecimal qtyRequired = bomComponentData.getBigDecimal("ASSEMBLY_QTY_SFC_MULTIPLIED", 0, GenealogyHelper.ZERO);
        BigDecimal actualQtyAssembled = bomComponentData.getBigDecimal("QTY_FILLED", 0, GenealogyHelper.ZERO);

        Data bomComponentRefDesData = (Data)bomComponentData.get("REF_DES_DATA");
        String bomComponentRefDes = getRefDesRepresentation(bomComponentRefDesData);
        String bomComponentOperation = bomComponentData.getString("OPERATION", "");

        // sequence number
        Integer sequence = bomComponentData.getInteger("SEQUENCE");
        String componentType = bomComponentData.getString("BOM_COMPONENT_TYPE", null);
        Integer parentSequence = bomComponentData.getInteger("PARENT_SEQUENCE");

        // attach labels
        TreeNodeLabel bomComponentLabel = new TreeNodeLabel(BOM_COMPONENT_LABEL, bomComponent);
        TreeNodeLabel bomComponentRevisionLabel = new TreeNodeLabel(REV_LABEL, bomComponentRevision);
        TreeNodeLabel bomComponentDescriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, bomComponentDescription);
        TreeNodeLabel refDesLabel = new TreeNodeLabel(REF_DES_LABEL, bomComponentRefDes);
        NumberGlobalizationServiceInterface numberService =
            (NumberGlobalizationServiceInterface)GlobalizationService
                .getUserService("com.zaltero.globalization.NumberGlobalizationService");
        ResourceBundleGlobalizationServiceInterface bundleService =
            (ResourceBundleGlobalizationServiceInterface)GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        TreeNodeLabel qtyRequiredLabel = new TreeNodeLabel(QTY_REQUIRED_LABEL, numberService.format(qtyRequired));

        TreeNodeLabel qtyAssembledLabel =
            new TreeNodeLabel(QTY_ASSEMBLED_LABEL, numberService.format(actualQtyAssembled));
        TreeNodeLabel bomComponentOperationLabel = new TreeNodeLabel(OPERATION_LABEL, bomComponentOperation);

        bomComponentNode.addLabel(bomComponentLabel);
        bomComponentNode.addLabel(bomComponentRevisionLabel);
        bomComponentNode.addLabel(bomComponentDescriptionLabel);
        bomComponentNode.addLabel(refDesLabel);
        bomComponentNode.addLabel(qtyRequiredLabel);
        bomComponentNode.addLabel(qtyAssembledLabel);
        bomComponentNode.addLabel(bomComponentOperationLabel);
        // If reading the end-unit setting or item type throws, the whole component is replaced by
        // an empty TreeNode. The labels added above are dropped and no assembled components are
        // attached.
        try {
            if (displayEndUnitInstallationState(bomComponentData)) {
                Data actualAssemblyComponents = (Data)bomComponentData.get("ACTUALLY_ASSEMBLED_COMPONENTS");
                // The state label needs an ACTUALLY_ASSEMBLED_COMPONENTS table. PLANNED null or
                // FALSE in any case gives the assembled text; any other value, such as TRUE, gives
                // the planned text.
                if (actualAssemblyComponents != null) {
                    String planned = actualAssemblyComponents.getString("PLANNED", null);

                    Utils.traceMsg("actualAssemblyComponents: " + actualAssemblyComponents, Utils.DEBUGGING);

                    // if this flag does not exist or is set to FALSE
                    if (planned == null || (planned != null && planned.equalsIgnoreCase("FALSE"))) {
                        TreeNodeLabel bomComponentStateLabel =
                            new TreeNodeLabel(STATE_LABEL, getLocalizedText(ASSEMBLED_STATE_LABEL));
                        bomComponentNode.addLabel(bomComponentStateLabel);

                    }
                    // else if planned is true
                    else {
                        TreeNodeLabel bomComponentStateLabel =
                            new TreeNodeLabel(STATE_LABEL, getLocalizedText(PLANNED_STATE_LABEL));
                        bomComponentNode.addLabel(bomComponentStateLabel);
                    }

                }

            }
        } catch (BasicBOBeanException be) {
            Utils.traceMsg(be, Utils.DEBUGGING);

            return new TreeNode();
        }

        // Component type text comes from BOMHelper using both the type code and the parent
        // sequence. The phantom sequence label shows the parent sequence, or an empty string when
        // there is none.
        TreeNodeLabel sequenceLabel = new TreeNodeLabel(SEQUENCE_LABEL, sequence);
        TreeNodeLabel componentTypeLabel =
            new TreeNodeLabel(COMPONENT_TYPE, _bomHelper.getLocalizedBomComponentType(componentType, parentSequence));
        TreeNodeLabel phantomSequenceLabel =
            new TreeNodeLabel(PHANTOM_SEQUENCE, parentSequence != null ? parentSequence : "");

        bomComponentNode.addLabel(sequenceLabel);
        bomComponentNode.addLabel(componentTypeLabel);
        bomComponentNode.addLabel(phantomSequenceLabel);

        // attach actually assembled components subordinate to the parent
        // BOMComponentNode
        Data actuallyAssembledComponents = (Data)bomComponentData.get("ACTUALLY_ASSEMBLED_COMPONENTS");

        // The ASSY_DATA field names were already replaced by data tags in buildSFCAsBuiltTree.
        // Each is now looked up with the key <name>.default.LABEL, with the bare name given as the
        // fallback argument; for example, tag LD looks up LD.default.LABEL.
        if (!isEmpty(actuallyAssembledComponents)) {
            for (int i = 0; i < actuallyAssembledComponents.size(); i++) {
                Data actualComponent = actuallyAssembledComponents.extractRow(i);
                
                // use the localized resource to display the data field names
                Data assyData = (Data)actualComponent.get("ASSY_DATA");
                if (!Utils.isEmpty(assyData)) {
                    for (int j = 0; j < assyData.size(); j++) {
                        String key = (String)assyData.get("DATA_FIELD", j);
                        assyData.put("DATA_FIELD", bundleService.getString(key + ".default.LABEL", key), j);
                    }
                }
                // The BOM description, ref des table and operation are passed down so the child
                // can omit values equal to the BOM component's.
                TreeNode actuallyAssembledComponentNode =
                    buildActuallyAssembledBOMComponentNode(actualComponent, bomComponentDescription, bomComponentRefDesData, bomComponentOperation);
                bomComponentNode.addBranchChild(actuallyAssembledComponentNode);
             }
        }

        return bomComponentNode;
    }

    /**
     * Builds one assembled component under a BOM component. It adds a detail-report link,
     * revision, state, date and user. Description, ref des and operation are added only where they
     * differ from the BOM component's. A sub-tree is attached when the component's own SFC has an
     * as-built configuration, followed by the assembly data leaves.
     */
    private TreeNode buildActuallyAssembledBOMComponentNode(Data actualComponentData, String bomComponentDescription, Data bomComponentRefDesData,
        String bomComponentOperation) {
        TreeNode actualComponentNode = new TreeNode();

        actualComponentNode.setExpanded(_displayExpandedTree);

        Utils.traceMsg("actualComponentData: " + actualComponentData, Utils.DEBUGGING);

        String parentSFC = actualComponentData.getString("PARENT_SFC", "");
        String component = actualComponentData.getString("COMPONENT", "");
        String componentRevision = actualComponentData.getString("COMPONENT_REVISION", "");
        String componentDescription = actualComponentData.getString("COMPONENT_DESCRIPTION", "");
        String componentRefDes = actualComponentData.getString("REF_DES", "");

        boolean confirmed = actualComponentData.getBoolean("CONFIRMED", 0, Boolean.FALSE);
        boolean removed = actualComponentData.getBoolean("REMOVED", 0, Boolean.FALSE);

        String componentStateOutput;
        DateTimeInterface dateOfAssemblyOrRemoval;
        String user;
        String componentOperation;

        // A removed component shows the removal date, user and operation; otherwise the assembly
        // ones are shown. Both flags default to false when absent.
        if (removed) {
            componentStateOutput = getLocalizedText(REMOVED_STATE_LABEL);

            dateOfAssemblyOrRemoval = actualComponentData.getDateTime("REMOVED_DATE");
            user = actualComponentData.getString("REMOVED_BY_USER", "");
            componentOperation = actualComponentData.getString("REMOVED_OPERATION", "");
        } else {
            componentStateOutput = getLocalizedText(ACTIVE_STATE_LABEL);

            dateOfAssemblyOrRemoval = actualComponentData.getDateTime("ASSEMBLED_DATE");
            user = actualComponentData.getString("ASSEMBLED_BY_USER", "");
            componentOperation = actualComponentData.getString("OPERATION", "");
        }

        String inventoryID = actualComponentData.getString("INVENTORY_ID", "");
        String componentType = actualComponentData.getString("COMPONENT_TYPE","");
        String sfcAssyBO = actualComponentData.getString("SFC_ASSY_HANDLE", "");
        String compTimeLogBO = actualComponentData.getString("COMP_TIME_LOG_HANDLE", "");
        // The link carries SFC_ASSY_HANDLE when it is non-empty, else COMP_TIME_LOG_HANDLE.
        String hrefHandle =  !isEmpty(sfcAssyBO) ? sfcAssyBO : compTimeLogBO;
        
        // the component state is passed to the link in the invariant number format
        LocalizedServiceInterface service =
            GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)service;
        // Arguments are site, parent SFC, chosen handle, component type and the state code, so the
        // detail report runs with the same component state as this report.
        JavaScriptLink componentLink =
            new JavaScriptLink(component, "runAsBuiltDetailReport", new String[] {_site, parentSFC, hrefHandle, componentType,
                numberService.format(_componentState)});

        String componentSFC = actualComponentData.getString("COMPONENT_SFC", "");
        JavaScriptLink sfcLink = new JavaScriptLink(componentSFC, "runSFCDetailedReport", new String[] {_site, componentSFC});

        Data assemblyData = (Data)actualComponentData.get("ASSY_DATA");

        Data componentSFCAsBuiltConfigData = (Data)actualComponentData.get("COMPONENT_SFC_AS_BUILT_CONFIGURATION_DATA");

        // attach labels
        TreeNodeLabel actualComponentLabel = new TreeNodeLabel(ACTUAL_COMPONENT_LABEL, componentLink);
        TreeNodeLabel actualComponentRevisionLabel = new TreeNodeLabel(REV_LABEL, componentRevision);

        actualComponentNode.addLabel(actualComponentLabel);
        actualComponentNode.addLabel(actualComponentRevisionLabel);

        // don't show the component description if it's the same as that of the
        // BOM component
        if (!componentDescription.equals(bomComponentDescription)) {
            TreeNodeLabel descriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, componentDescription);

            actualComponentNode.addLabel(descriptionLabel);
        }

        // State and date labels have no resource key. They show only the localized state text and
        // the date in the user's medium date and time style.
        TreeNodeLabel componentStateLabel = new TreeNodeLabel(componentStateOutput);
        DateGlobalizationServiceInterface dateService =
            (DateGlobalizationServiceInterface)GlobalizationService
                .getUserService("com.zaltero.globalization.DateGlobalizationService");
        String strDateTime = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateOfAssemblyOrRemoval);
        TreeNodeLabel dateTimeLabel = new TreeNodeLabel(strDateTime);

        TreeNodeLabel userLabel = new TreeNodeLabel(USER_LABEL, user);

        actualComponentNode.addLabel(componentStateLabel);
        actualComponentNode.addLabel(dateTimeLabel);
        actualComponentNode.addLabel(userLabel);

        // See displayActualComponentRefDes for the cases where the ref des is left out.
        if (displayActualComponentRefDes(componentRefDes, bomComponentRefDesData)) {
            TreeNodeLabel refDesLabel = new TreeNodeLabel(REF_DES_LABEL, componentRefDes);

            actualComponentNode.addLabel(refDesLabel);
        }

        // Operation is shown only when it differs from the BOM component's; for a removed
        // component the comparison uses the removal operation.
        if (!componentOperation.equals(bomComponentOperation)) {
            TreeNodeLabel operationLabel = new TreeNodeLabel(OPERATION_LABEL, componentOperation);

            actualComponentNode.addLabel(operationLabel);
        }

        // if there is an as-built configuration for the actual component's SFC
        if (!isEmpty(componentSFCAsBuiltConfigData)) {
            // recurse: build the tree for the sub-SFC
            DataTreeModel sfcTree = buildSFCAsBuiltTree(componentSFCAsBuiltConfigData);
            // Only the root of the sub-SFC's model is kept. It receives the SFC link and inventory
            // ID labels and becomes a child branch, so tree depth follows the nesting of the
            // configuration data. Unlike the non-BOM builder, nothing shows the SFC or inventory
            // ID when there is no sub-configuration.
            TreeNode sfcNode = sfcTree.getRoot();

            sfcNode.setExpanded(_displayExpandedTree);

            sfcNode.addLabel(new TreeNodeLabel(SFC_NUMBER_LABEL, sfcLink));
            sfcNode.addLabel(new TreeNodeLabel(INVENTORY_ID_LABEL, inventoryID));

            // start the actual sub-tree for the sub-SFC
            actualComponentNode.addBranchChild(sfcNode);
        }

        // show the assembly data within the component
        addAssemblyDataLeafs(actualComponentNode, assemblyData, confirmed);

        return actualComponentNode;
    }

    /**
     * Wraps every non-BOM row into one branch whose label has the non-BOM resource key and a null
     * value. Each row becomes a child built by buildNonBOMActualComponentNode.
     */
    private TreeNode buildNonBOMComponentNode(Data nonBOMComponentsData) {
        TreeNode nonBOMComponentsNode = new TreeNode();

        nonBOMComponentsNode.setExpanded(_displayExpandedTree);

        TreeNodeLabel nonBOMComponentLabel = new TreeNodeLabel(NON_BOM_COMPONENT_LABEL, null);

        nonBOMComponentsNode.addLabel(nonBOMComponentLabel);

        for (int i = 0; i < nonBOMComponentsData.size(); i++) {
            nonBOMComponentsNode.addBranchChild(buildNonBOMActualComponentNode(nonBOMComponentsData.extractRow(i)));
        }

        return nonBOMComponentsNode;
    }

    /**
     * Builds one non-BOM component. Unlike BOM children, it always shows description, ref des,
     * quantity and operation, with no comparison. When there is no sub-configuration, it adds a
     * leaf holding the SFC and inventory ID.
     */
    private TreeNode buildNonBOMActualComponentNode(Data nonBOMComponentData) {
        TreeNode nonBOMComponentNode = new TreeNode();

        nonBOMComponentNode.setExpanded(_displayExpandedTree);

        String parentSFC = nonBOMComponentData.getString("PARENT_SFC", "");
        String component = nonBOMComponentData.getString("COMPONENT", "");
        String componentRevision = nonBOMComponentData.getString("COMPONENT_REVISION", "");
        String componentDescription = nonBOMComponentData.getString("COMPONENT_DESCRIPTION", "");
        String componentRefDes = nonBOMComponentData.getString("REF_DES", "");

        boolean confirmed = nonBOMComponentData.getBoolean("CONFIRMED", 0, Boolean.FALSE);
        boolean removed = nonBOMComponentData.getBoolean("REMOVED", 0, Boolean.FALSE);

        String componentStateOutput;
        DateTimeInterface dateOfAssemblyOrRemoval;
        String user;
        String componentOperation;

        if (removed) {
            componentStateOutput = getLocalizedText(REMOVED_STATE_LABEL);

            dateOfAssemblyOrRemoval = nonBOMComponentData.getDateTime("REMOVED_DATE");
            user = nonBOMComponentData.getString("REMOVED_BY_USER", "");
            componentOperation = nonBOMComponentData.getString("REMOVED_OPERATION", "");
        } else {
            componentStateOutput = getLocalizedText(ACTIVE_STATE_LABEL);

            dateOfAssemblyOrRemoval = nonBOMComponentData.getDateTime("ASSEMBLED_DATE");
            user = nonBOMComponentData.getString("ASSEMBLED_BY_USER", "");
            componentOperation = nonBOMComponentData.getString("OPERATION", "");
        }

        String inventoryID = nonBOMComponentData.getString("INVENTORY_ID", "");
        String componentType = nonBOMComponentData.getString("COMPONENT_TYPE","");
        String sfcAssyBO = nonBOMComponentData.getString("SFC_ASSY_HANDLE", "");
        String compTimeLogBO = nonBOMComponentData.getString("COMP_TIME_LOG_HANDLE","");
        String hrefHandle =  !isEmpty(sfcAssyBO) ? sfcAssyBO : compTimeLogBO;

        // Here the state code is passed as Integer.toString text, so state 1 becomes "1".
        JavaScriptLink componentLink =
            new JavaScriptLink(component, "runAsBuiltDetailReport", new String[] {_site, parentSFC, hrefHandle, componentType, Integer
                .toString(_componentState)});

        String componentSFC = nonBOMComponentData.getString("COMPONENT_SFC", "");
        JavaScriptLink sfcLink = new JavaScriptLink(componentSFC, "runSFCDetailedReport", new String[] {_site, componentSFC});

        Data assemblyData = (Data)nonBOMComponentData.get("ASSY_DATA");
        Data componentSFCAsBuiltConfigData = (Data)nonBOMComponentData.get("COMPONENT_SFC_AS_BUILT_CONFIGURATION_DATA");
        // Quantity comes from QTY and defaults to GenealogyHelper.ZERO.
        BigDecimal qtyAssembled = nonBOMComponentData.getBigDecimal("QTY", 0, GenealogyHelper.ZERO);

        TreeNodeLabel actualComponentLabel = new TreeNodeLabel(ACTUAL_COMPONENT_LABEL, componentLink);
        TreeNodeLabel actualComponentRevisionLabel = new TreeNodeLabel(REV_LABEL, componentRevision);
        TreeNodeLabel componentStateLabel = new TreeNodeLabel(componentStateOutput);
        DateGlobalizationServiceInterface dateService =
            (DateGlobalizationServiceInterface)GlobalizationService
                .getUserService("com.zaltero.globalization.DateGlobalizationService");
        String strDateTime = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateOfAssemblyOrRemoval);
        TreeNodeLabel dateTimeLabel = new TreeNodeLabel(strDateTime);
        TreeNodeLabel descriptionLabel = new TreeNodeLabel(DESCRIPTION_LABEL, componentDescription);
        TreeNodeLabel refDesLabel = new TreeNodeLabel(REF_DES_LABEL, componentRefDes);
       
        // The quantity is formatted with the user's number service, while the link above uses
        // plain integer text.
        LocalizedServiceInterface service =
            GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)service;
        TreeNodeLabel qtyAssembledLabel = new TreeNodeLabel(QTY_ASSEMBLED_LABEL, numberService.format(qtyAssembled));
        TreeNodeLabel operationLabel = new TreeNodeLabel(OPERATION_LABEL, componentOperation);
        TreeNodeLabel userLabel = new TreeNodeLabel(USER_LABEL, user);

        // attach labels
        nonBOMComponentNode.addLabel(actualComponentLabel);
        nonBOMComponentNode.addLabel(actualComponentRevisionLabel);
        nonBOMComponentNode.addLabel(componentStateLabel);
        nonBOMComponentNode.addLabel(dateTimeLabel);
        nonBOMComponentNode.addLabel(descriptionLabel);
        nonBOMComponentNode.addLabel(refDesLabel);
        nonBOMComponentNode.addLabel(qtyAssembledLabel);
        nonBOMComponentNode.addLabel(operationLabel);
        nonBOMComponentNode.addLabel(userLabel);

        // if there is an SFC for the non-BOM component
        if (!isEmpty(componentSFCAsBuiltConfigData)) {
            // recurse: build the tree for the sub-SFC
            DataTreeModel sfcTree = buildSFCAsBuiltTree(componentSFCAsBuiltConfigData);
            // As in the BOM case, the sub-SFC root gets the SFC link and inventory ID labels and
            // becomes a child branch.
            TreeNode sfcNode = sfcTree.getRoot();

            sfcNode.setExpanded(_displayExpandedTree);

            sfcNode.addLabel(new TreeNodeLabel(SFC_NUMBER_LABEL, sfcLink));
            sfcNode.addLabel(new TreeNodeLabel(INVENTORY_ID_LABEL, inventoryID));

            // connect the sub-SFC node to the parent node
            nonBOMComponentNode.addBranchChild(sfcNode);
        } // end if there is a subsequent SFC
        else
        // if there isn't a subsequent SFC
        if (!isEmpty(componentSFC) || !isEmpty(inventoryID)) {
            // Reached only when there is no sub-configuration and at least one of SFC or inventory
            // ID is non-empty; the leaf then holds one or both labels.
            TreeNode sfcInventoryLeaf = new TreeNode();

            // show the SFC if there is one
            if (!isEmpty(componentSFC)) {
                sfcInventoryLeaf.addLabel(new TreeNodeLabel(SFC_NUMBER_LABEL, sfcLink));
            }

            // show the inventory ID if there is one
            if (!isEmpty(inventoryID)) {
                sfcInventoryLeaf.addLabel(new TreeNodeLabel(INVENTORY_ID_LABEL, inventoryID));
            }

            // add a leaf showing the SFC and/or the inventory ID
            nonBOMComponentNode.addLeaf(sfcInventoryLeaf);
        }

        // show the assembly data within the component
        addAssemblyDataLeafs(nonBOMComponentNode, assemblyData, confirmed);

        return nonBOMComponentNode;
    }

    /**
     * Joins the REF_DES value of every row, in row order, with a comma and space as the separator.
     * A row without REF_DES contributes an empty string, and an empty or missing table gives the
     * empty string.
     */
    private String getRefDesRepresentation(Data refDesData) {
        if (isEmpty(refDesData)) {
            return "";
        }

        String[] refDesArray = new String[refDesData.size()];
        for (int i = 0; i < refDesArray.length; i++) {
            refDesArray[i] = refDesData.getString("REF_DES", "", i);
        }

        return getListOfSeparatedStrings(refDesArray, ", ");
    }

    /**
     * The actual ref des is hidden in two cases: the BOM has exactly one ref des equal to it, or
     * both are empty. Example: BOM R1 with actual R1 gives false. BOM R1, R2 with actual R1 gives
     * true, since the BOM has two rows. An empty BOM with actual R3 gives true.
     */
    private boolean displayActualComponentRefDes(String actualComponentRefDes, Data bomComponentRefDesData) {
        if (!isEmpty(bomComponentRefDesData) && bomComponentRefDesData.size() == 1
            && actualComponentRefDes.equals(bomComponentRefDesData.getString("REF_DES", ""))) {
            return false;
        } else if (isEmpty(bomComponentRefDesData) && isEmpty(actualComponentRefDes)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Lays out assembly data as leaves of two labels each; every label is named by DATA_FIELD and
     * shows DATA_ATTR. Example with 5 rows: leaves are closed after i = 1, 3 and 4, giving rows
     * 0-1, 2-3 and a final leaf holding row 4 alone. An empty or missing table adds nothing.
     */
    protected void addAssemblyDataLeafs(TreeNode nodeAddTo, Data assyData, boolean confirmed) {
        if (isEmpty(assyData)) {
            return;
        }

        int DATA_FIELDS_PER_ROW = 2;
        int size = assyData.size();

        TreeNode assyDataLeaf = new TreeNode();

        for (int i = 0; i < size; i++) {
            String dataField = assyData.getString("DATA_FIELD", "", i);
            String dataAttr = assyData.getString("DATA_ATTR", "", i);

            TreeNodeLabel label = new TreeNodeLabel(dataAttr);
            label.setLabel(dataField);

            assyDataLeaf.addLabel(label);

            boolean veryLastEntry = (i + 1) == size;
            // With two per row, (i + 1) % 2 is never 0 at i = 0. The i != 0 check only matters if
            // DATA_FIELDS_PER_ROW were 1, where it would keep rows 0 and 1 together in the first
            // leaf.
            boolean lastInRow = ((i + 1) % DATA_FIELDS_PER_ROW) == 0 && i != 0;

            if (lastInRow || veryLastEntry) {
                nodeAddTo.addLeaf(assyDataLeaf);

                // A new leaf is started after each one is attached, so later labels never go into
                // a leaf already added to the node.
                assyDataLeaf = new TreeNode();
            }
        }
    }

    /**
     * Maps true and false to the localized yes and no texts.
     */
    protected String localizeBoolean(boolean bool) {
        return getLocalizedText(bool ? YES_LABEL : NO_LABEL);
    }

}
