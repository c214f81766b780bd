/*
 * Builds an open-nonconformance tree report for one SFC. doSearch reads SITE and SFC, looks up the
 * SFC's item and a BOM level limit from an activity option, fills the header values, and returns
 * the request object with a DATA_TREE model. Data gathering and tree building are two separate
 * passes. First, getSFCAsBuiltData recursively collects BOM, assembled and non-BOM component rows
 * for the SFC and for every component SFC. Then buildSFCTree and the node builders turn that
 * nested Data into TreeNodes, querying NC codes per SFC as they go. A shared rootData carries
 * SITE, NC_STATE, BOM_LEVEL_CHECK and a CURRENT_BOM_LEVEL counter that limits how deep the
 * component branches go.
 */
package com.sap.me.report;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCBOMBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.AsBuiltConfigHelper;
import com.sap.me.productworkbench.DataTreeModel;
import com.sap.me.productworkbench.JavaScriptLink;
import com.sap.me.productworkbench.TreeNode;
import com.sap.me.productworkbench.TreeNodeLabel;
import com.sap.me.report.client.ReportHelper;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;

/**
 * Relies on the inherited getSearchCriteria, getEJB, getLocalizedText and executeQuery. It keeps
 * no instance fields, so each doSearch call works only through its local rootData and the Data
 * objects it builds.
 */
public class OpenNCSummaryTreeReport extends BaseReport {
   /**
    * Static revision String that can be used by other classes
    */
   public static final String _classRevision_ = "$Revision: #1 $";

   /**
    * Values of the TYPE column on as-built rows. BOM_COMPONENT is also the default when a row has
    * no TYPE, so untyped rows count as BOM type: they are kept out of the non-BOM list and carry
    * the BOM type in assembled rows.
    */
   static final String BOM_COMPONENT = "BOM";
   static final String TIME_BASED_COMPONENT = "timeBased";
   static final String NON_BOM_COMPONENT = "nonBom";
   static final String ALTERNATE_COMPONENT = "alternate";
   static final String EXCESS_COMPONENT = "excess";

   /**
    * Report titles that the header stores exactly as written, without passing them through
    * getLocalizedText.
    */
   public static final String OPEN_NONCONFORMANCE_SUMMARY_LABEL = "OPEN NONCONFORMANCE SUMMARY";
   public static final String REPORT_TREE_VIEW_LABEL = "REPORT TREE VIEW";

   public static final int ALL_COMPONENTS = 0;
   public static final int ASSEMBLED_AND_UNFILLED_COMPONENTS = 1;

   /**
    * Resource-bundle keys. The header resolves them through getLocalizedText, while tree nodes
    * carry them as TreeNodeLabel label keys next to their values. ASSEMBLY_LABEL uses the same key
    * as ITEM_LABEL.
    */
   private static final String SFC_NUMBER_LABEL = "asBuiltConfig.sfcNumber.LABEL";
   private static final String ITEM_LABEL = "ITEM.default.LABEL";
   private static final String REVISION_LABEL = "REVISION.default.LABEL";
   private static final String BOM_COMPONENT_LABEL = "asBuiltConfig.bomItem.LABEL";
   private static final String NON_BOM_COMPONENT_LABEL = "asBuiltConfig.nonBomItem.LABEL";
   private static final String ACTUAL_COMPONENT_LABEL = "asBuiltConfig.actualItem.LABEL";
   private static final String INVENTORY_ID_LABEL = "inventoryID.default.LABEL";
   private static final String ACTIVE_STATE_LABEL = "asBuiltConfig.activeState.LABEL";
   private static final String REMOVED_STATE_LABEL = "asBuiltConfig.removedState.LABEL";
   private static final String USER_LABEL = "user.default.LABEL";
   private static final String DESCRIPTION_LABEL = "component_description.default.LABEL";
   private static final String OPERATION_LABEL = "operation.default.LABEL";
   private static final String QTY_REQUIRED_LABEL = "qtyRequired.default.LABEL";
   private static final String QTY_ASSEMBLED_LABEL = "asBuiltConfig.qtyAssembled.LABEL";
   private static final String REF_DES_LABEL = "refDes.default.LABEL";
   private static final String REV_LABEL = "asBuiltConfig.rev.LABEL";
   private static final String ASSEMBLY_LABEL = "ITEM.default.LABEL";


   // default label for resource bundle
   private static final String OPEN_DATE = "OPEN_DATE";

   /*
    *
    * @see com.sap.me.report.BaseReport#doSearch(com.sap.me.system.base.ApplicationVO)
    */
   public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

      // SITE and SFC come from the criteria returned by getSearchCriteria, but NC_STATE is read
      // straight from the incoming appVO. NC_STATE later decides which NCs getNCData returns;
      // "ALL" or an empty string means all states.
      ApplicationVO searchCriteria = getSearchCriteria(appVO);

      String site = searchCriteria.getValue("SITE");
      String sfc = searchCriteria.getValue("SFC");
      String ncState = appVO.getValue("NC_STATE");

      String item = null;
      String item_revision = null;
      String item_description = null;
      /*
       * Get the item for this sfc
       */
      SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
      // The item fields stay null when the SFC has no ITEM_BO data, and the header and assembly
      // node then carry null values.
      SFCBOInterface sfcBO = (SFCBOInterface) getEJB("SFCBO");
      Data itemData = sfcBO.getProperties(sfcHandle, "ITEM_BO");
      ItemBOHandle itemHandle = null;
      if (itemData != null) {
         itemHandle = ItemBOHandle.convert(itemData.getHandle("ITEM_BO"));
         item = itemHandle.getItem();
         item_revision = itemHandle.getRevision();
         ItemBOInterface itemBO = (ItemBOInterface) getEJB("ItemBO");
         item_description = itemBO.getItemDescription(itemHandle);
      }
      /*
       * Get the bom level check
       */
      int bomLevelCheck = 0;
      // The BOM level limit comes from the options of activity NC760. If that activity has no
      // BOM_LEVEL_CHECK option, bomLevelCheck stays 0 and the tree shows only the assembly node
      // with its NCs.
      ActivityBOHandle activityHandle = new ActivityBOHandle("NC760");
      ActivityBOInterface activityEJB = (ActivityBOInterface) getEJB("ActivityBO");
      Data options = activityEJB.getActivityOptions(activityHandle);

      if (options != null) {
         // Options are scanned row by row. The first BOM_LEVEL_CHECK row ends the loop through the
         // break, so any later row with the same option is ignored.
         for (int i = 0; i < options.size(); i++) {
           String option = options.getString("EXEC_UNIT_OPTION", null, i);
           if ("BOM_LEVEL_CHECK".equals(option)) {
              String value = options.getString("SETTING", null, i);
              try {
                  NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)
                             GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
                 // The setting is parsed with the invariant number service rather than the user's
                 // one. A negative result and a parse failure both raise error 13306 with the same
                 // detail data naming the option, the bad value and the activity.
                 bomLevelCheck = numberService.parseAsInteger(value);
                 if (bomLevelCheck < 0) {
                    Data errorData = new Data();
                    errorData.put("ACTIVITY_OPTION","BOM_LEVEL_CHECK");
                    errorData.put("BAD_VALUE", value);
                    errorData.put("ACTIVITY","NC760");
                    errorData.put("VALID_VALUES","a positive number");                    
                    throw new BasicBOBeanException(13306, errorData);
                 }
                 break;
              } catch (NumberFormatException e) {
                 Data errorData = new Data();
                 errorData.put("ACTIVITY_OPTION","BOM_LEVEL_CHECK");
                 errorData.put("BAD_VALUE", value);
                 errorData.put("ACTIVITY","NC760");
                 errorData.put("VALID_VALUES","a positive number");
                 throw new BasicBOBeanException(13306, errorData);
              }
           }
         }
      }

      // place setup data
      Data rootData = new Data();
      // rootData is the shared context for the whole tree build. Every node builder receives it,
      // buildSFCTree adds CURRENT_BOM_LEVEL to it, and assembled-component nodes raise and restore
      // that counter. BOM_LEVEL_CHECK is stored as a BigDecimal because the builders compare it
      // with compareTo against that counter.
      rootData.put("SITE", site);
      rootData.put("SFC", sfc);
      rootData.put("ITEM", item);
      rootData.put("ITEM_REVISION", item_revision);
      rootData.put("ITEM_DESCRIPTION", item_description);
      rootData.put("BOM_LEVEL_CHECK", BigDecimal.valueOf(bomLevelCheck));
      rootData.put("NC_STATE", ncState);

      // setHeader writes into appVO and returns that same object. The result is therefore the
      // incoming object itself, with the header values added and, when found, the tree.
      ApplicationVO reportResult = appVO;
      reportResult = setHeader(reportResult, rootData);
      // getSFCAsBuiltData returns null only for a null site or SFC, or for a null helper result,
      // and then neither DATA_TREE nor TREE_EXISTS is set. An SFC without a BOM still gets a tree,
      // holding just the assembly node.
      Data asBuiltData = getSFCAsBuiltData(site, sfc);
      if (asBuiltData != null) {
         DataTreeModel asBuiltTree = buildSFCTree(asBuiltData, rootData);
         reportResult.setObject("DATA_TREE", asBuiltTree);
         reportResult.setValue("TREE_EXISTS", "true");
      }

      return reportResult;
   }

   /**
    * Copies SFC, item, revision and description from rootData into appVO, each next to its
    * localized caption under a matching *_LABEL key. The two title values go in unlocalized.
    */
   protected ApplicationVO setHeader(ApplicationVO appVO, Data rootData) throws BasicBOBeanException{
      // Set the SFC
      String sfc = rootData.getString("SFC", null);
      appVO.setValue("SFC_NUMBER_LABEL", getLocalizedText(SFC_NUMBER_LABEL));
      appVO.setValue("SFC", sfc);

      // Set the Item
      String item = rootData.getString("ITEM", null);
      appVO.setValue("ITEM_LABEL", getLocalizedText(ITEM_LABEL));
      appVO.setValue("ITEM", item);

      // Set Item revision
      String item_revision = rootData.getString("ITEM_REVISION", null);
      appVO.setValue("REVISION_LABEL", getLocalizedText(REVISION_LABEL));
      appVO.setValue("REVISION", item_revision);

      // Set item description
      String item_description = rootData.getString("ITEM_DESCRIPTION", null);
      appVO.setValue("DESCRIPTION_LABEL", getLocalizedText(DESCRIPTION_LABEL));
      appVO.setValue("DESCRIPTION", item_description);

      // Set titles
      appVO.setValue("OPEN_NONCONFORMANCE_SUMMARY_LABEL", OPEN_NONCONFORMANCE_SUMMARY_LABEL);
      appVO.setValue("REPORT_TREE_VIEW_LABEL", REPORT_TREE_VIEW_LABEL);
      return appVO;
   }

   /**
    * Builds the top of the tree. It adds the assembly node for the root SFC and then, if the level
    * limit allows, one branch per BOM component followed by a single grouping branch for all
    * non-BOM components. inData is the result of getSFCAsBuiltData for the root SFC.
    */
   protected DataTreeModel buildSFCTree(Data inData, Data rootData) {
      DataTreeModel tree = new DataTreeModel();

      TreeNode root = tree.getRoot();

      // set current bom level
      rootData.put("CURRENT_BOM_LEVEL", BigDecimal.valueOf(0L));
      // buildAssemblyNode returns null only for null input, and rootData has just been written to,
      // so the assembly node is always the first child of the root.
      TreeNode assemblyNode = buildAssemblyNode(rootData);
      if (assemblyNode != null)
         root.addBranchChild(assemblyNode);

      // check if components can be added as well
      BigDecimal bomLevelCheck = rootData.getBigDecimal("BOM_LEVEL_CHECK");
      BigDecimal currentBomLevel = rootData.getBigDecimal("CURRENT_BOM_LEVEL");

      // compareTo == 1 means the limit exceeds the current level. The root is level 0, and the
      // raised level is not restored here. Example with BOM_LEVEL_CHECK 2: since 2 > 0 the level
      // becomes 1 and BOM components are built. Each assembled component sees 2 > 1, raises the
      // level to 2 and adds its own SFC's components. Those components' assembled rows see 2 = 2
      // and stop, and the level then goes back to 1 for the next sibling.
      if (bomLevelCheck.compareTo(currentBomLevel) == 1) {
         // increase the bom level
         rootData.put("CURRENT_BOM_LEVEL", currentBomLevel.add(BigDecimal.valueOf(1L)));
         // first add bom components
         Data bomComponentsData = (Data) inData.get("BOM_COMPONENTS_DATA");
         if (bomComponentsData != null) {
            for (int i = 0; i < bomComponentsData.size(); i++) {
               // Each BOM component becomes a direct branch of the root, in the order
               // getBOMComponents sorted the list.
               Data bomComponentData = bomComponentsData.extractRow(i);
               TreeNode bomComponentNode = buildBomComponentNode(bomComponentData, rootData);
               root.addBranchChild(bomComponentNode);
            }
         }

         // add non BOM components
         Data nonBomComponentsData = (Data)inData.get("NON_BOM_COMPONENTS_DATA");
         // The grouping node is created only when at least one non-BOM row exists, so an SFC
         // without any shows no empty group. Its label has the non-BOM key and a null value.
         if ((nonBomComponentsData != null) && (nonBomComponentsData.size() > 0)) {
            TreeNode nonBOMComponentsNode = new TreeNode(new TreeNodeLabel(NON_BOM_COMPONENT_LABEL, null));
            for (int i = 0; i < nonBomComponentsData.size(); i++) {
               Data nonBomComponentData = nonBomComponentsData.extractRow(i);
               TreeNode nonBomComponentNode = buildNonBomComponentNode(nonBomComponentData, rootData);
               nonBOMComponentsNode.addBranchChild(nonBomComponentNode);
            }
            // The group is attached after all BOM components, so it is the last child of the root.
            root.addBranchChild(nonBOMComponentsNode);
         }
      }

      return tree;
   }

   /**
    * Builds the node for the root SFC's item from rootData: item, revision and description labels,
    * then one leaf per NC on the SFC in the state chosen by NC_STATE. It returns null for null
    * input.
    */
   protected TreeNode buildAssemblyNode(Data inData) {
      if (inData != null) {
         String site = inData.getString("SITE", null);
         String sfc = inData.getString("SFC", null);
         String ncState = inData.getString("NC_STATE", null);
         String item = inData.getString("ITEM", null);
         String item_revision = inData.getString("ITEM_REVISION", null);
         String item_description = inData.getString("ITEM_DESCRIPTION", null);

         TreeNode assemblyNode = new TreeNode();
         assemblyNode.addLabel(new TreeNodeLabel(ITEM_LABEL, item));
         assemblyNode.addLabel(new TreeNodeLabel(REV_LABEL, item_revision));
         assemblyNode.addLabel(new TreeNodeLabel(DESCRIPTION_LABEL, item_description));

         /*
          * Add NCs
          */
         SFCBOHandle handle = new SFCBOHandle(site, sfc);
         // NC leaves appear in the DATE_TIME order returned by getNCData.
         Data ncCodesData = getNCData(SFCBOHandle.convert(handle), ncState);
         if (ncCodesData != null) {
            for (int i = 0; i < ncCodesData.size(); i++) {
               Data ncCodeData = ncCodesData.extractRow(i);
               TreeNode ncCodeNode = buildNCCodeNode(ncCodeData);
               assemblyNode.addLeaf(ncCodeNode);
            }
         }

         return assemblyNode;
      } else
         return null;
   }

   /**
    * Builds one BOM component branch. It has labels for item, revision, description, reference
    * designator, required and assembled quantity and operation, plus one child per as-built row
    * matched to this component. The assembled quantity on the label is a total worked out here
    * from the children, not a stored value.
    */
   protected TreeNode buildBomComponentNode(Data inData, Data rootData) {
      if (inData != null) {
         String bomComponent = inData.getString("BOM_COMPONENT", "");
         String bomComponentRev = inData.getString("REVISION", "");
         String bomComponentDescription = inData.getString("DESCRIPTION", "");
         String bomComponentRefDes = inData.getString("REF_DES", "");
         OperationBOHandle bomCompOperHandle = new OperationBOHandle(inData.getString("OPERATION_BO", null));
         // The operation name comes from the OPERATION_BO handle string that getBOMComponents
         // stored on the row.
         String bomComponentOperation = bomCompOperHandle.getOperation();

         // qtyRequired defaults to zero when missing. It has already been passed through the
         // user's number format in getBOMComponents.
         BigDecimal qtyRequired = inData.getBigDecimal("QTY_REQUIRED", 0, BigDecimal.valueOf(0));
         BigDecimal actualQtyAssembled = BigDecimal.valueOf(0);

         TreeNode node = new TreeNode();

         // now add asembled components
         Data assembledComponentsData = (Data) inData.get("ASSEMBLED_COMPS_DATA");

         if (assembledComponentsData != null) {

            for (int i = 0; i < assembledComponentsData.size(); i++) {
               Data assembledComponentData = assembledComponentsData.extractRow(i);
               // Every matched row is built into a node first, which also runs its NC query and
               // any deeper branches. The node is attached only if the row's own quantity is above
               // zero.
               TreeNode assembledComponentNode = buildAssembledComponentNode(assembledComponentData, rootData);

               BigDecimal curQtyAssembled = assembledComponentData.getBigDecimal("QTY_ASSEMBLED", 0,
                     BigDecimal.valueOf(0));

               // longValue truncates, so a quantity of 0.4 counts as zero and is dropped. Removed
               // rows that have a quantity stay visible as children but do not add to the total.
               // Example: rows of 2 active, 1 removed and 0 give two children and an assembled
               // quantity of 2.
               if ((curQtyAssembled != null) && (curQtyAssembled.longValue() > 0)) {
                  node.addBranchChild(assembledComponentNode);
                  Boolean curComponentRemoved = assembledComponentData.getBoolean("REMOVED", 0, Boolean.FALSE);
                  if (curComponentRemoved != null && !curComponentRemoved.booleanValue()) {
                     actualQtyAssembled = actualQtyAssembled.add(curQtyAssembled);
                  }
               }
            }
         }

         /*
          * Format the date and numbers according to the users locale
          */
         NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
               .getService(LocaleContextType.USER, "com.zaltero.globalization.NumberGlobalizationService");

         // Labels are added only after the child loop because the QTY_ASSEMBLED label needs the
         // total that the loop computes.
         node.addLabel(new TreeNodeLabel(BOM_COMPONENT_LABEL, bomComponent));

         node.addLabel(new TreeNodeLabel(REV_LABEL, bomComponentRev));
         node.addLabel(new TreeNodeLabel(DESCRIPTION_LABEL, bomComponentDescription));
         node.addLabel(new TreeNodeLabel(REF_DES_LABEL, bomComponentRefDes));
         // Both quantities go on the node as text formatted by the user-locale number service, not
         // as BigDecimal values.
         node.addLabel(new TreeNodeLabel(QTY_REQUIRED_LABEL, numberService.format(qtyRequired)));
         node.addLabel(new TreeNodeLabel(QTY_ASSEMBLED_LABEL, numberService.format(actualQtyAssembled)));
         node.addLabel(new TreeNodeLabel(OPERATION_LABEL, bomComponentOperation));

         return node;
      }
      return null;
   }

   /**
    * Builds the node for one non-BOM as-built row. It shows a link to the component detail report,
    * revision, active or removed state with its date, description, reference designator, quantity,
    * operation and user, then SFC and inventory details and the row's assembly data. Unlike
    * assembled BOM components, it runs no NC query and never descends into the component SFC's own
    * components.
    */
   protected TreeNode buildNonBomComponentNode(Data inData, Data rootData) {
      if (inData != null) {

         String site = inData.getString("SITE", "");
         String component = inData.getString("COMPONENT", "");
         String componentRev = inData.getString("REVISION", "");
         String componentDescription = inData.getString("DESCRIPTION", "");
         String componentRefDes = inData.getString("REF_DES", "");
         String parentSFC = inData.getString("PARENT_SFC", "");
         BigDecimal qtyAssembled = inData.getBigDecimal("QTY_ASSEMBLED", 0, BigDecimal.valueOf(0));

         String componentStateOutput;
         DateTimeInterface dateOfAssemblyOrRemoval;
         String user;

         Boolean removed = inData.getBoolean("REMOVED");
         // The state decides which date and user are shown: the removal date and remover for
         // removed rows, and the assembly date and assembler otherwise. When that user is empty,
         // the general USER value is used instead. The user label is left off when both are empty.
         if (removed.booleanValue()) {
            componentStateOutput = getLocalizedText(REMOVED_STATE_LABEL);
            dateOfAssemblyOrRemoval = inData.getDateTime("REMOVED_DATE");
            user = inData.getString("USER_REMOVED", "");
         } else {
            componentStateOutput = getLocalizedText(ACTIVE_STATE_LABEL);
            dateOfAssemblyOrRemoval = inData.getDateTime("ASSY_DATE");
            user = inData.getString("USER_ASSEMBLED", "");
         }
         if (user.equals("")) {
            user = inData.getString("USER", "");
         }

         // A null operation name becomes an empty string so the operation label never holds null.
         OperationBOHandle compOperHandle = new OperationBOHandle(inData.getString("OPERATION_BO", null));
         String componentOperation = compOperHandle.getOperation();
         if (componentOperation == null)
            componentOperation = "";

         String inventoryID = inData.getString("INVENTORY_ID", "");
         String componentType = inData.getString("TYPE", "");
         String sfcAssyBO = inData.getString("SFC_ASSY_BO", "");

         // the time log handle is passed to the detail report when there is no assembly handle
         String compTimeLogBO = inData.getString("COMP_TIME_LOG_BO", "");
         // Both handles default to empty strings, so the link gets an empty handle argument when
         // neither is set.
         String hrefHandle = (!sfcAssyBO.equals("")) ? sfcAssyBO : compTimeLogBO;

         // The component link calls runDetailReport with site, parent SFC, handle and component
         // type, in that order. The SFC link calls runSFCDetailedReport with site and SFC.
         JavaScriptLink componentHref = new JavaScriptLink(component, "runDetailReport", new String[] { site,
               parentSFC, hrefHandle, componentType });
         String sfc = inData.getString("SFC", "");
         // sfc defaults to an empty string, so the SFC link is always created even for a row
         // without a component SFC. The code below decides whether it is shown.
         JavaScriptLink sfcHref = new JavaScriptLink(sfc, "runSFCDetailedReport", new String[] { site, sfc });

         /*
          * Process attribute data
          */
         Data assyData = (Data) inData.get("ASSY_DATA");

         /***** Process SFC data *******/
         Data componentSFCData = (Data) inData.get("SFC_AS_BUILT_DATA");

         TreeNode node = new TreeNode();
         // The component name appears as the detail-report link rather than as plain text.
         node.addLabel(new TreeNodeLabel(ACTUAL_COMPONENT_LABEL, componentHref));
         node.addLabel(new TreeNodeLabel(REV_LABEL, componentRev));
         node.addLabel(new TreeNodeLabel(componentStateOutput));

         /*
          * Format the date and numbers according to the users locale
          */
         DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
               .getUserService("com.zaltero.globalization.DateGlobalizationService");

         // The assembly or removal date is formatted with medium date and time styles for the
         // user's locale.
         String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM,
               dateOfAssemblyOrRemoval);

         // Note, we show this just as plain text
         node.addLabel(new TreeNodeLabel(formatted));
         node.addLabel(new TreeNodeLabel(DESCRIPTION_LABEL, componentDescription));
         node.addLabel(new TreeNodeLabel(REF_DES_LABEL, componentRefDes));
         // Unlike buildBomComponentNode, the quantity is passed as the BigDecimal itself rather
         // than as locale-formatted text.
         node.addLabel(new TreeNodeLabel(QTY_ASSEMBLED_LABEL, qtyAssembled));
         node.addLabel(new TreeNodeLabel(OPERATION_LABEL, componentOperation));

         if (!user.equals(""))
            node.addLabel(new TreeNodeLabel(USER_LABEL, user));

         /**** Now the SFC Node *****/
         // check if the SFC itself has items also
         if ((componentSFCData != null) && (componentSFCData.size() > 0)) {
            // A component SFC that has as-built data gets a branch holding its SFC link and
            // inventory ID, and the inventory label is shown even when empty.
            TreeNode sfcNode = new TreeNode();
            sfcNode.addLabel(new TreeNodeLabel(SFC_NUMBER_LABEL, sfcHref));
            sfcNode.addLabel(new TreeNodeLabel(INVENTORY_ID_LABEL, inventoryID));
            node.addBranchChild(sfcNode);
         } else {

            // the leaf is added only when both sfc and inventory are filled
            TreeNode sfcInventoryNode = new TreeNode();
            if (!sfc.equals(""))
               sfcInventoryNode.addLabel(new TreeNodeLabel(SFC_NUMBER_LABEL, sfcHref));
            if (!inventoryID.equals(""))
               sfcInventoryNode.addLabel(new TreeNodeLabel(INVENTORY_ID_LABEL, inventoryID));
            // With only one of the two values set, the labels prepared above are discarded
            // together with the node.
            if (!sfc.equals("") && !inventoryID.equals(""))
               node.addLeaf(sfcInventoryNode);
         }
         // Assembly data is added last, so its paired leaves come after the SFC node.
         addAssemblyDataLeafs(node, assyData);
         return node;
      }
      return null;
   }

   /**
    * Builds the node for one as-built row matched to a BOM component. It adds link, revision,
    * state and date labels, then an SFC node holding the component SFC's NCs and, while the level
    * limit allows, that SFC's own BOM and non-BOM components, followed by the row's assembly data.
    * Through buildBomComponentNode, which calls back into this method, the tree descends one level
    * per call.
    */
   protected TreeNode buildAssembledComponentNode(Data inData, Data rootData) {
      if (inData != null) {

         String site = inData.getString("SITE", "");
         String component = inData.getString("COMPONENT", "");
         String componentRev = inData.getString("REVISION", "");
         Boolean removed = inData.getBoolean("REMOVED");
         String parentSFC = inData.getString("PARENT_SFC", "");
         String componentStateOutput;
         DateTimeInterface dateOfAssemblyOrRemoval;
         String user;

         if (removed.booleanValue()) {
            componentStateOutput = getLocalizedText(REMOVED_STATE_LABEL);
            dateOfAssemblyOrRemoval = inData.getDateTime("REMOVED_DATE");
            user = inData.getString("USER_REMOVED", "");
         } else {
            componentStateOutput = getLocalizedText(ACTIVE_STATE_LABEL);
            dateOfAssemblyOrRemoval = inData.getDateTime("ASSY_DATE");
            user = inData.getString("USER_ASSEMBLED", "");
         }
         if (user.equals("")) {
            user = inData.getString("USER", "");
         }

         OperationBOHandle compOperHandle = new OperationBOHandle(inData.getString("OPERATION_BO", null));
         String componentOperation = compOperHandle.getOperation();
         if (componentOperation == null)
            componentOperation = "";

         // Apart from NC_STATE, every value here comes from the row built by
         // getActuallyAssembledComponents, read with empty-string defaults.
         String inventoryID = inData.getString("INVENTORY_ID", "");
         String componentType = inData.getString("TYPE", "");
         String sfcAssyBO = inData.getString("SFC_ASSY_BO", "");
         String compTimeLogBO = inData.getString("COMP_TIME_LOG_BO", "");
         // the time log handle is passed to the detail report when there is no assembly handle
         String hrefHandle = (!sfcAssyBO.equals("")) ? sfcAssyBO : compTimeLogBO;
         String sfc = inData.getString("SFC", "");
         // NC_STATE comes from the shared rootData, so every SFC in the tree uses the same state
         // filter as the root SFC.
         String ncState = rootData.getString("NC_STATE", "");

         JavaScriptLink componentHref = new JavaScriptLink(component, "runDetailReport", new String[] { site,
               parentSFC, hrefHandle, componentType });

         JavaScriptLink sfcHref = new JavaScriptLink(sfc, "runSFCDetailedReport", new String[] { site, sfc });
         DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
               .getUserService("com.zaltero.globalization.DateGlobalizationService");

         TreeNode node = new TreeNode();
         // Same label order as a non-BOM node: component link, revision, state text, then the
         // formatted date.
         node.addLabel(new TreeNodeLabel(ACTUAL_COMPONENT_LABEL, componentHref));
         node.addLabel(new TreeNodeLabel(REV_LABEL, componentRev));
         node.addLabel(new TreeNodeLabel(componentStateOutput));
         String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM,
               dateOfAssemblyOrRemoval);

         // Note, we show this just as plain text
         node.addLabel(new TreeNodeLabel(formatted));
         // The SFC node is always built, even when the row has no SFC; it then holds an empty SFC
         // link and inventory ID.
         TreeNode sfcNode = new TreeNode();
         sfcNode.addLabel(new TreeNodeLabel(SFC_NUMBER_LABEL, sfcHref));
         sfcNode.addLabel(new TreeNodeLabel(INVENTORY_ID_LABEL, inventoryID));

         // lastly add the NCs for this sfc node

         SFCBOHandle handle = new SFCBOHandle(site, sfc);
         // NCs of the component SFC become leaves of the SFC node, in DATE_TIME order.
         Data ncCodesData = getNCData(SFCBOHandle.convert(handle), ncState);
         if (ncCodesData != null) {
            for (int i = 0; i < ncCodesData.size(); i++) {
               Data ncCodeData = ncCodesData.extractRow(i);
               TreeNode ncCodeNode = buildNCCodeNode(ncCodeData);
               sfcNode.addLeaf(ncCodeNode);
            }
         }

         // check if we can descend deeper and add additional components

         // check if we can add components
         BigDecimal bomLevelCheck = rootData.getBigDecimal("BOM_LEVEL_CHECK");
         BigDecimal currentBomLevel = rootData.getBigDecimal("CURRENT_BOM_LEVEL");

         // Same level test as in buildSFCTree. CURRENT_BOM_LEVEL lives in the shared rootData. It is
         // raised while this node's components are built and restored afterwards for its siblings.
         if (bomLevelCheck.compareTo(currentBomLevel) == 1) {
            // increase the bom level
            rootData.put("CURRENT_BOM_LEVEL", currentBomLevel.add(BigDecimal.valueOf(1L)));

            // SFC_AS_BUILT_DATA was filled in getActuallyAssembledComponents only for rows with a
            // COMP_SFC, so rows without one add no deeper components. The layout matches the top
            // of the tree: BOM components directly under the SFC node, and non-BOM components
            // under one grouping node.
            Data componentSFCData = (Data) inData.get("SFC_AS_BUILT_DATA");
            // add components only if component sfc as built data exists
            if (componentSFCData != null) {
               // first process the bom components
               Data bomComponentsData = (Data) componentSFCData.get("BOM_COMPONENTS_DATA");
               if (bomComponentsData != null) {
                  for (int i = 0; i < bomComponentsData.size(); i++) {
                     Data bomComponentData = bomComponentsData.extractRow(i);
                     TreeNode bomComponentNode = buildBomComponentNode(bomComponentData, rootData);
                     sfcNode.addBranchChild(bomComponentNode);
                  }
               }

               // now process nonbom components
               Data nonBomComponentsData = (Data) componentSFCData.get("NON_BOM_COMPONENTS_DATA");
               if ((nonBomComponentsData != null) && (nonBomComponentsData.size() > 0)) {
                  TreeNode nonBOMComponentsNode = new TreeNode(new TreeNodeLabel(NON_BOM_COMPONENT_LABEL,
                        null));
                  for (int i = 0; i < nonBomComponentsData.size(); i++) {
                     Data nonBomComponentData = nonBomComponentsData.extractRow(i);
                     TreeNode nonBomComponentNode = buildNonBomComponentNode(nonBomComponentData, rootData);
                     nonBOMComponentsNode.addBranchChild(nonBomComponentNode);
                  }
                  // As at the top of the tree, the non-BOM group comes after all the BOM component
                  // branches of this SFC.
                  sfcNode.addBranchChild(nonBOMComponentsNode);
               }
            }
            rootData.put("CURRENT_BOM_LEVEL", currentBomLevel);
         }

         // add to the compontent node
         // if there are no NCs and no components make sure that we
         // show the SFC as a leaf
         if (sfcNode.hasChildren())
            node.addBranchChild(sfcNode);
         else
            node.addLeaf(sfcNode);
         // ASSY_DATA is the cloned assembly data stored by getActuallyAssembledComponents.
         // addAssemblyDataLeafs does nothing when it is null or empty.
         Data assyData = (Data) inData.get("ASSY_DATA");
         addAssemblyDataLeafs(node, assyData);

         return node;
      }
      return null;
   }

   /**
    * Builds one NC leaf. The NC code becomes a link to runNCCodeDetailedReport, given the site and
    * the string form of the NC data HANDLE. The NC's DATE_TIME becomes the open date, in medium
    * styles for the user's locale. It returns null for null input.
    */
   protected TreeNode buildNCCodeNode(Data inData) {
      if (inData != null) {
         String site = inData.getString("SITE", "");
         String ncCode = inData.getString("NC_CODE", "");
         BOHandle handle = inData.getHandle("HANDLE");
         JavaScriptLink ncCodeHref = new JavaScriptLink(ncCode, "runNCCodeDetailedReport", new String[] {
               site, handle.toString() });

         /*
          * Format the date and numbers according to the users locale
          */
         DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
               .getUserService("com.zaltero.globalization.DateGlobalizationService");
         DateTimeInterface dateTime = inData.getDateTime("DATE_TIME");
         String openDate = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateTime);

         TreeNode node = new TreeNode();
         // The label key here is the literal "NC_CODE", not one of the class's key constants.
         node.addLabel(new TreeNodeLabel("NC_CODE", ncCodeHref));
         node.addLabel(new TreeNodeLabel(OPEN_DATE, openDate));
         return node;
      }
      return null;
   }

   /**
    * Takes the assembly data and creates sub-nodes with all of the data attr and
    * values for a particular object and adds it to the node passed in
    * 
    * @param nodeAddTo
    *           Node that the leafs should be added to
    * @param assyData
    *           Assembly data for the object
    */
   protected void addAssemblyDataLeafs(TreeNode nodeAddTo, Data assyData) {
      // Labels are paired, two per leaf. Example with three attributes: the first is added and the
      // count goes to 1. The second joins it, and since 1 is odd the leaf holding both is added, a
      // new node is started and the count goes to 2. The third is added and the count goes to 3.
      // After the loop 3 is odd, so a leaf holding only the third is added. With an even count,
      // the last leaf was already added inside the loop. Rows with a null DATA_ATTR are skipped
      // and not counted.
      if ((assyData != null) && (assyData.size() > 0)) {
         int assyDataCounter;
         TreeNode assemblyData = new TreeNode();
         int assyDataQty = 0;
         for (assyDataCounter = 0; assyDataCounter < assyData.size(); assyDataCounter++) {
            String dataField = assyData.getString("DATA_FIELD", "", assyDataCounter);
            String dataAttr = assyData.getString("DATA_ATTR", null, assyDataCounter);
            if (dataAttr != null) { // just a safety check
               TreeNodeLabel label = new TreeNodeLabel(dataAttr);
               label.setLabel(dataField);
               assemblyData.addLabel(label);

               // this will let us show two on the same level if possible
               if (assyDataQty % 2 != 0) { // a leaf is added after every second label
                  nodeAddTo.addLeaf(assemblyData);
                  assemblyData = new TreeNode();
               }
               assyDataQty++;
            }
         }
         // Add the last one in in case it did only had one
         if (assyDataQty % 2 != 0) {
            nodeAddTo.addLeaf(assemblyData);
         }
      }
   }

   /**
    * Queries the NCs whose context is the given SFC handle, joined to their NC code and code
    * definition. Each row returns site, code, DATE_TIME and HANDLE, ordered by DATE_TIME. ncState
    * filters on NC_DATA.NC_STATE unless it is "ALL" or an empty string.
    */
   protected Data getNCData(SFCBOHandle sfcHandle, String ncState) {
      Data ncCodesData;
      DynamicQuery query = DynamicQueryFactory.newInstance();
      query
            .append(" SELECT NC_CODE.SITE, NC_CODE.NC_CODE, NC_DATA.DATE_TIME, NC_DATA.HANDLE ");
      query.append(" FROM NC_CODE_DEF, NC_CODE, NC_DATA ");
      query.append(" WHERE NC_DATA.NC_CONTEXT_GBO=").appendHandle(sfcHandle);
      if (!"ALL".equals(ncState) && !"".equals(ncState))
         query.append(" AND NC_DATA.NC_STATE=").appendString(ncState);
      query.append(" AND NC_DATA.NC_CODE_BO = NC_CODE.HANDLE ");
      query.append(" AND NC_DATA.NC_CODE_BO = NC_CODE_DEF.NC_CODE_OR_GROUP_GBO ");
      query.append(" ORDER BY NC_DATA.DATE_TIME");
      ncCodesData = executeQuery(query);
      return ncCodesData;
   }

   /**
    * Turns the BOM_COMPONENTS value of the helper's as-built result into one row per BOM entry.
    * Each row holds component, revision, description, BOM entry handle, operation, required
    * quantity and reference designator, and the rows are sorted by component name. It returns null
    * when the input or its BOM list is null or empty, which getSFCAsBuiltData takes to mean no BOM
    * components.
    */
   protected Data getBOMComponents(Data asBuiltComponentsData) {
      NumberGlobalizationServiceInterface numberUsrService = (NumberGlobalizationServiceInterface) GlobalizationService
            .getUserService("com.zaltero.globalization.NumberGlobalizationService");
      if (asBuiltComponentsData == null || asBuiltComponentsData.size() == 0)
         return null;

      Data bomComponentsData = (Data) asBuiltComponentsData.get("BOM_COMPONENTS");
      if (bomComponentsData == null || bomComponentsData.size() == 0)
         return null;

      Data result = new Data();

      NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
            .getService(LocaleContextType.USER, "com.zaltero.globalization.NumberGlobalizationService");
      for (int i = 0; i < bomComponentsData.size(); i++) {

         // The required quantity is formatted with the user-locale number service and parsed back
         // with the user service, so the stored value keeps only what the user's format shows.
         BigDecimal qtyRequired = numberUsrService.parseAsBigDecimal(numberService.format(bomComponentsData
               .getBigDecimal("QTY", i, BigDecimal.valueOf(0))));
         Data refDesData = (Data) bomComponentsData.get("ORIGINAL_REF_DES_DATA", i);
         String operationBO = bomComponentsData.getString("OPERATION_BO", null, i);
         // A missing ORIGINAL_REF_DES_DATA leaves REF_DES null.
         String refDes = (refDesData == null) ? null : refDesData.getString("REF_DES", null);

         // The BOM entry's own HANDLE is kept as BOM_COMPONENT_GBO. getActuallyAssembledComponents
         // matches as-built rows to this entry by comparing it with their BOM_COMPONENT_GBO.
         String bomComponentGBO = bomComponentsData.getString("HANDLE", null, i);

         ItemBOHandle componentBOHandle = new ItemBOHandle(bomComponentsData.getString("COMPONENT_GBO", null,
               i));

         String bomComponent = componentBOHandle.getItem();

         String bomComponentRevision = componentBOHandle.getRevision();

         // The description comes from ReportHelper.getItemDetails and stays null when that returns
         // nothing.
         Data bomComponentDetails = ReportHelper.getItemDetails(componentBOHandle.toString());

         String bomComponentDescription = null;
         if (bomComponentDetails != null)
            bomComponentDescription = bomComponentDetails.getString("DESCRIPTION", null);

         // Rows are written at index i, one per BOM entry in input order, until the sort below
         // reorders them.
         result.put("BOM_COMPONENT", bomComponent, i);
         result.put("REVISION", bomComponentRevision, i);
         result.put("DESCRIPTION", bomComponentDescription, i);
         result.put("BOM_COMPONENT_GBO", bomComponentGBO, i);
         result.put("OPERATION_BO", operationBO, i);
         result.put("QTY_REQUIRED", qtyRequired, i);
         result.put("REF_DES", refDes, i);

      }

      // Sorting happens before getSFCAsBuiltData walks the list, so the row indices it uses to
      // attach ASSEMBLED_COMPS_DATA refer to the sorted order.
      sortComponentsByColumn(result, "BOM_COMPONENT");
      return result;
   }

   /**
    * Collects the as-built rows that belong to one BOM entry, keeping only rows with a filled
    * quantity of at least 1. Each kept row becomes a normalized row with item details, users,
    * inventory ID, cloned assembly data and, for component SFCs, their full as-built data from
    * getSFCAsBuiltData. Matched rows are deleted from asBuiltComponentsData, so every BOM entry
    * must be processed before getNonBOMComponents reads the leftover rows. The result is sorted by
    * component name.
    */
   protected Data getActuallyAssembledComponents(Data bomComponentData, Data asBuiltComponentsData)
         throws BasicBOBeanException {
      String bomComponentGBO = bomComponentData.getString("BOM_COMPONENT_GBO", null);

      Data result = new Data();
      int resultCounter = 0;

      NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
            .getService(LocaleContextType.USER, "com.zaltero.globalization.NumberGlobalizationService");

      for (int i = 0; i < asBuiltComponentsData.size(); i++) {
         String curComponentGBO = asBuiltComponentsData
               .getString("BOM_COMPONENT_GBO", null, i);
         if (bomComponentGBO.equals(curComponentGBO)) {
            // The quantity goes through the user's number format and back, as the required
            // quantity does in getBOMComponents. longValue then truncates, so 0.5 is left out
            // while 1.7 counts. A row left out is not deleted and stays in the input.
            BigDecimal qtyFilled = numberService.parseAsBigDecimal(numberService
                  .format(asBuiltComponentsData.getBigDecimal("QTY_FILLED", i, BigDecimal.valueOf(0))));
            if (qtyFilled.longValue() >= 1) { // if qty filled is not greater, than
                                      // don not include
               ItemBOHandle componentBOHandle = new ItemBOHandle(asBuiltComponentsData.getString(
                     "COMPONENT_BO", null, i));
               String site = componentBOHandle.getSite();
               String component = componentBOHandle.getItem();
               String componentRevision = componentBOHandle.getRevision();
               Data componentDetails = ReportHelper.getItemDetails(componentBOHandle.toString());
               String componentDescription = null;
               if (componentDetails != null)
                  componentDescription = componentDetails.getString("DESCRIPTION", null);
               // A missing TYPE defaults to the BOM type.
               String componentType = asBuiltComponentsData.getString("TYPE", BOM_COMPONENT, i);
               String operationBO = asBuiltComponentsData.getString("OPERATION_BO", null, i);
               String refDes = asBuiltComponentsData.getString("REF_DES", null, i);
               Boolean removed = asBuiltComponentsData.getBoolean("REMOVED", i, Boolean.FALSE);
               DateTimeInterface assembledDate = asBuiltComponentsData.getDateTime("ASSEMBLED_DATE", i);
               DateTimeInterface removedDate = asBuiltComponentsData.getDateTime("REMOVED_DATE", i);
               // Three user values are kept: the row's USER_BO and the users who removed and
               // assembled it, each resolved through ReportHelper.getUser. The node builders pick
               // one of the last two by state and fall back to USER.
               String user = ReportHelper.getUser(asBuiltComponentsData.getString("USER_BO", null, i));
               String userRemoved = ReportHelper.getUser(asBuiltComponentsData.getString("REMOVED_BY_BO", null,
                     i));
               String userAssembled = ReportHelper.getUser(asBuiltComponentsData.getString(
                     "ASSEMBLED_BY_BO", null, i));
               String inventoryBO = asBuiltComponentsData.getString("INVENTORY_BO", null, i);
               String inventoryID = ReportHelper.getInventoryID(inventoryBO);
               Data assyData = (Data) asBuiltComponentsData.get("ASSY_DATA", i);

               String sfc = asBuiltComponentsData.getString("COMP_SFC", null, i);
               String sfcAssyBO = asBuiltComponentsData.getString("SFC_ASSY_BO", null, i);
               String compTimeLogBO = null;

               // A HANDLE that starts with the 13-character text CompTimeLogBO and is longer than
               // that text is kept as the component time-log handle. Any other handle leaves it
               // null.
               String handleOfSmth = asBuiltComponentsData.getString("HANDLE", null, i);
               if ((handleOfSmth != null) && (handleOfSmth.length() > 13)
                     && (handleOfSmth.substring(0, 13).equals("CompTimeLogBO"))) {
                  compTimeLogBO = handleOfSmth;
               }

               Data sfcAsBuiltData = null;
               // A component with its own SFC gets that SFC's complete as-built data here, which
               // recurses through the component's own components. The BOM level limit is applied
               // only later, when the tree is built.
               if (sfc != null) {
                  sfcAsBuiltData = getSFCAsBuiltData(site, sfc);
               }
               Data assyDataToPut = null;
               if (assyData != null) {
                  // The assembly data is stored as the result of clone() rather than as the
                  // reference read from the row.
                  assyDataToPut = (Data)assyData.clone();
               }
               // Rows are written at resultCounter, not i, so the result stays packed even though
               // i steps back after each deletion.
               result.put("SITE", site, resultCounter);
               result.put("COMPONENT", component, resultCounter);
               result.put("REVISION", componentRevision, resultCounter);
               result.put("DESCRIPTION", componentDescription, resultCounter);
               result.put("TYPE", componentType, resultCounter);
               result.put("OPERATION_BO", operationBO, resultCounter);
               result.put("REF_DES", refDes, resultCounter);
               result.put("REMOVED", removed, resultCounter);
               result.put("ASSY_DATE", assembledDate, resultCounter);
               result.put("REMOVED_DATE", removedDate, resultCounter);
               result.put("USER", user, resultCounter);
               result.put("USER_REMOVED", userRemoved, resultCounter);
               result.put("USER_ASSEMBLED", userAssembled, resultCounter);
               result.put("INVENTORY_ID", inventoryID, resultCounter);
               result.put("SFC", sfc, resultCounter);
               result.put("ASSY_DATA", assyDataToPut, resultCounter);
               result.put("SFC_AS_BUILT_DATA", sfcAsBuiltData, resultCounter);
               result.put("QTY_ASSEMBLED", qtyFilled, resultCounter);
               result.put("SFC_ASSY_BO", sfcAssyBO, resultCounter);
               result.put("COMP_TIME_LOG_BO", compTimeLogBO, resultCounter);

               resultCounter++;

               // Deleting the matched row and stepping i back keeps the loop on the row that moves
               // into this index. Example: matching row 2 of 5 deletes it, i goes to 1, the loop
               // increments it to 2 and reads the former row 3.
               asBuiltComponentsData.deleteRow(i);
               i--;

            }
         }
      }
      sortComponentsByColumn(result, "COMPONENT");
      return result;
   }

   /**
    * Builds normalized rows, in the same layout as getActuallyAssembledComponents, from the
    * leftover as-built rows. A row is taken if its filled quantity is at least 1 and its TYPE is
    * none of BOM, alternate or timeBased, and each taken row is deleted from the input. Because it
    * runs on rows no BOM entry claimed, a component lands in at most one of the two lists. The
    * result is sorted by component name.
    */
   protected Data getNonBOMComponents(Data asBuiltComponentsData) throws BasicBOBeanException {
      final String COMP_TIME_LOG_BO = "CompTimeLogBO";
      Data result = new Data();
      int resultCounter = 0;
      for (int i = 0; i < asBuiltComponentsData.size(); i++) {
         // Unlike the BOM path, the quantity is used as read, with no round trip through the
         // user's number format. longValue still truncates, so values below 1 are skipped.
         BigDecimal qtyFilled = asBuiltComponentsData
               .getBigDecimal("QTY_FILLED", i, BigDecimal.valueOf(0));
         if (qtyFilled.longValue() >= 1) { // if qty filled is not greater, than
                                   // don not include
            String componentType = asBuiltComponentsData.getString("TYPE", BOM_COMPONENT, i);
            // add only if componentType is not BOMtype, not alternate and not
            // timeBased
            if (!componentType.equals(BOM_COMPONENT) && !componentType.equals(ALTERNATE_COMPONENT)
                  && !componentType.equals(TIME_BASED_COMPONENT)) {
               ItemBOHandle componentBOHandle = new ItemBOHandle(asBuiltComponentsData.getString(
                     "COMPONENT_BO", null, i));
               String site = componentBOHandle.getSite();
               String component = componentBOHandle.getItem();
               String componentRevision = componentBOHandle.getRevision();
               Data componentDetails = ReportHelper.getItemDetails(componentBOHandle.toString());
               String componentDescription = null;
               if (componentDetails != null)
                  componentDescription = componentDetails.getString("DESCRIPTION", null);

               String operationBO = asBuiltComponentsData.getString("OPERATION_BO", null, i);
               String refDes = asBuiltComponentsData.getString("REF_DES", null, i);
               Boolean removed = asBuiltComponentsData.getBoolean("REMOVED", i, Boolean.FALSE);
               DateTimeInterface assembledDate = asBuiltComponentsData.getDateTime("ASSEMBLED_DATE", i);
               DateTimeInterface removedDate = asBuiltComponentsData.getDateTime("REMOVED_DATE", i);
               String user = ReportHelper.getUser(asBuiltComponentsData.getString("USER_BO", null, i));
               String userRemoved = ReportHelper.getUser(asBuiltComponentsData.getString("REMOVED_BY_BO", null,
                     i));
               String userAssembled = ReportHelper.getUser(asBuiltComponentsData.getString(
                     "ASSEMBLED_BY_BO", null, i));
               String inventoryBO = asBuiltComponentsData.getString("INVENTORY_BO", null, i);
               String inventoryID = ReportHelper.getInventoryID(inventoryBO);
               Data assyData = (Data) asBuiltComponentsData.get("ASSY_DATA", i);
               String sfcAssyBO = asBuiltComponentsData.getString("SFC_ASSY_BO", null, i);
               String compTimeLogBO = null;

               String handleOfSmth = asBuiltComponentsData.getString("HANDLE", null, i);
               // Same time-log handle test as in getActuallyAssembledComponents, with the prefix
               // length taken from the local constant.
               if ((handleOfSmth != null) && (handleOfSmth.length() > COMP_TIME_LOG_BO.length())
                     && (handleOfSmth.substring(0, COMP_TIME_LOG_BO.length()).equals(COMP_TIME_LOG_BO))) {
                  compTimeLogBO = handleOfSmth;
               }

               String sfc = asBuiltComponentsData.getString("COMP_SFC", null, i);

               Data sfcAsBuiltData = null;
               if (sfc != null) {
                  sfcAsBuiltData = getSFCAsBuiltData(site, sfc);
               }
               Data assyDataToPut = null;
               if (assyData != null) {
                  assyDataToPut = (Data)assyData.clone();
               }
               result.put("SITE", site, resultCounter);
               result.put("COMPONENT", component, resultCounter);
               result.put("REVISION", componentRevision, resultCounter);
               result.put("DESCRIPTION", componentDescription, resultCounter);
               result.put("TYPE", componentType, resultCounter);
               result.put("OPERATION_BO", operationBO, resultCounter);
               result.put("REF_DES", refDes, resultCounter);
               result.put("REMOVED", removed, resultCounter);
               result.put("ASSY_DATE", assembledDate, resultCounter);
               result.put("REMOVED_DATE", removedDate, resultCounter);
               result.put("USER", user, resultCounter);
               result.put("USER_REMOVED", userRemoved, resultCounter);
               result.put("USER_ASSEMBLED", userAssembled, resultCounter);
               result.put("INVENTORY_ID", inventoryID, resultCounter);
               result.put("SFC", sfc, resultCounter);
               result.put("ASSY_DATA", assyDataToPut, resultCounter);
               result.put("SFC_AS_BUILT_DATA", sfcAsBuiltData, resultCounter);
               result.put("SFC_ASSY_BO", sfcAssyBO, resultCounter);
               result.put("QTY_ASSEMBLED", qtyFilled, resultCounter);
               result.put("COMP_TIME_LOG_BO", compTimeLogBO, resultCounter);

               resultCounter++;
               // Same delete-and-step-back pattern as in getActuallyAssembledComponents.
               asBuiltComponentsData.deleteRow(i);
               i--;
            }
         }
      }
      sortComponentsByColumn(result, "COMPONENT");
      return result;
   }

   /**
    * Sorts the rows in place on one column, using the comparator that Data gives for the USER
    * locale context with the criterion flag set to true.
    */
   protected void sortComponentsByColumn(Data components, String sortCol) {
      Data.GenericComparator comparator = components.getContextComparator(LocaleContextType.USER);
      comparator.addSortingCriterium(sortCol, true);
      components.sort(comparator);
   }

   /**
    * Gathers the component structure of one SFC into a Data with SITE, SFC, BOM_COMPONENTS_DATA
    * and NON_BOM_COMPONENTS_DATA, where each BOM entry carries its matched as-built rows. It
    * returns null for a null site or SFC or a null helper result. When the SFC has no BOM, or the
    * helper fails with error 13203, it returns a Data with only SITE and SFC. Through the two
    * component collectors it calls itself for every component SFC, so the result nests down the
    * whole structure.
    */
   protected Data getSFCAsBuiltData(String site, String sfc) throws BasicBOBeanException {

      if ((site == null) || (sfc == null))
         return null;

      SFCBOMBOInterface sfcBOMBO = (SFCBOMBOInterface) getEJB("SFCBOMBO");
      // The SFC's BOM is checked first; an SFC with no BOM rows skips the as-built lookup.
      Data sfcBOM = sfcBOMBO.getSFCBOMBO(new SFCBOHandle(site, sfc));
      if ((sfcBOM == null) || (sfcBOM.size() < 1)) {
         Data resultData = new Data();
         resultData.put("SITE", site);
         resultData.put("SFC", sfc);
         return resultData;
      }

      // Get the as built components
      AsBuiltConfigHelper helper = new AsBuiltConfigHelper();
      Data searchCriteria = new Data();
      searchCriteria.put("SITE", site);
      searchCriteria.put("SFC", sfc);
      // GET_REMOVED asks for removed components too. The tree shows them with the removed state,
      // and BOM assembled totals leave them out.
      searchCriteria.put("GET_REMOVED", Boolean.TRUE.toString());
      Data rootSFCResult;
      try {
         rootSFCResult = helper.getAsBuiltComponents(searchCriteria);
      } catch (BasicBOBeanException e) {
         // Error 13203 is handled like an empty BOM; any other error is rethrown to the caller of
         // doSearch.
         if (e.getError() == 13203) {
            Data resultData = new Data();
            resultData.put("SITE", site);
            resultData.put("SFC", sfc);
            return resultData;
         }

         throw e;
      }

      if (rootSFCResult == null)
         return null;

      // prepare result data
      Data resultData = new Data();
      resultData.put("SITE", site);
      resultData.put("SFC", sfc);

      // Get the bom components for sfc and match with the as built components
      Data sfcBOMComponentsData = getBOMComponents(rootSFCResult);
      // prepare temporary results
      Data tempRootSFCResult = (Data) rootSFCResult.clone();
      // The helper result is read in two ways: getBOMComponents takes its BOM_COMPONENTS value as
      // the BOM entries, and its own rows are the as-built components matched against them.
      // Matching and non-BOM extraction delete rows, so both work on the clone tempRootSFCResult.
      // The BOM loop must finish before getNonBOMComponents takes the rows no BOM entry claimed.
      if (sfcBOMComponentsData != null) {
         // process all bom components
         for (int i = 0; i < sfcBOMComponentsData.size(); i++) {
            Data curBOMComponentData = sfcBOMComponentsData.extractRow(i);
            // Each BOM entry's matches are stored back as ASSEMBLED_COMPS_DATA at the same index i
            // of the already sorted list. PARENT_SFC is written only into row 0 of each list, and
            // the node builders read it with an empty-string default.
            Data actuallyAssembledComponentsData = getActuallyAssembledComponents(curBOMComponentData,
                  tempRootSFCResult);
            // put SFC in this data
            if (actuallyAssembledComponentsData != null && actuallyAssembledComponentsData.size() > 0)
               actuallyAssembledComponentsData.put("PARENT_SFC", sfc, 0);

            // add data now to this component
            sfcBOMComponentsData.put("ASSEMBLED_COMPS_DATA", actuallyAssembledComponentsData, i);
         }
         // processed all bom components. add to final data
         resultData.put("BOM_COMPONENTS_DATA", sfcBOMComponentsData);
      }

      Data sfcNonBOMComponentsData = getNonBOMComponents(tempRootSFCResult);
      if (sfcNonBOMComponentsData != null && sfcNonBOMComponentsData.size() > 0)
         sfcNonBOMComponentsData.put("PARENT_SFC", sfc, 0);
      // getNonBOMComponents always returns a Data, so this key is always set, possibly to an empty
      // Data. buildSFCTree shows the group only when it has rows.
      resultData.put("NON_BOM_COMPONENTS_DATA", sfcNonBOMComponentsData);

      return resultData;
   }
}
