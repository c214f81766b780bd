package com.sap.me.report;

import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.FindDataFieldByNameRequest;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.ods.database.ODSMSSqlFunctions;
import com.sap.me.ods.database.ODSOracleFunctions;
import com.sap.me.ods.database.ODSSqlFunctions;
import com.sap.me.productworkbench.DataTreeModel;
import com.sap.me.productworkbench.JavaScriptLink;
import com.sap.me.productworkbench.TreeNode;
import com.sap.me.productworkbench.TreeNodeLabel;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.MissingResourceException;

/**
 * Helper methods for the ODS As-Built genealogy report, where the data
 * gets pretty deeply nested.
 * <p>
 * This class contains the relationships between Business Objects as well as the
 * input parameters required to create the trees
 *
 */
public class ODSGenealogyHelper
{
    public static final String _classRevision_ = "$Revision: #1 $";

    static final String BOM_COMPONENT = "BOM";
    static final String TIME_BASED_COMPONENT = "timeBased";
    static final String NON_BOM_COMPONENT = "nonBom";
    static final String ALTERNATE_COMPONENT = "alternate";
    static final String EXCESS_COMPONENT = "excess";

    public static final int ALL_COMPONENTS = 0;
    public static final int ASSEMBLED_AND_UNFILLED_COMPONENTS = 1;

    // Label Definitions
    private static final String BOM_COMPONENT_LABEL = "asBuiltConfig.bomItem.LABEL";
    private static final String NON_BOM_COMPONENT_LABEL = "asBuiltConfig.nonBomItem.LABEL";
    private static final String ACTUAL_COMPONENT_LABEL = "asBuiltConfig.actualItem.LABEL";
    private static final String SFC_NUMBER_LABEL = "asBuiltConfig.sfcNumber.LABEL";
    private static final String INVENTORY_ID_LABEL = "inventoryID.default.LABEL";
    private static final String ACTIVE_STATE_LABEL = "asBuiltConfig.activeState.LABEL";
    private static final String REMOVED_STATE_LABEL = "asBuiltConfig.removedState.LABEL";
    private static final String USER_LABEL = "user.default.LABEL";
    private static final String OPERATION_LABEL = "operation.default.LABEL";
    private static final String QTY_REQUIRED_LABEL = "qtyRequired.default.LABEL";
    private static final String QTY_ASSEMBLED_LABEL = "asBuiltConfig.qtyAssembled.LABEL";
    private static final String REF_DES_LABEL = "refDes.default.LABEL";
    private static final String REV_LABEL = "asBuiltConfig.rev.LABEL";

    public static final String PARAMETERS_DELIMITER = "|";


    /**
     * Builds the as-built tree for one SFC: one branch per BOM component, then one branch for all
     * non-BOM components. compStateFlag is ALL_COMPONENTS or ASSEMBLED_AND_UNFILLED_COMPONENTS.
     */
    public DataTreeModel buildSFCAsBuiltTree(String site,
                                             String sfc,
                                             int compStateFlag,
                                             SystemBase sysBaseIn)
    {
        // Without a caller-supplied SystemBase, a new one is opened on the ODS pool. Recursive
        // calls pass theirs down.
        SystemBase sysBase = null;
        if (sysBaseIn == null)
        {
            sysBase = new SystemBase();
            sysBase.init("jdbc/jts/odsPool", false);
        }
        else
        {
            sysBase = sysBaseIn;
        }

        // Get the assembly columns used to display the data fields
        Data assyDataCols = getAssyDataColumns(sysBase);

        /*
         * Find all distinct BOMs and Revs from ods_assembly_history
         * UNION
         * all distinct other components from ods_resource_time_member
         * which have no associated BOM data
         */
        DynamicQuery bomQuery = DynamicQueryFactory.newInstance();
        bomQuery.append("SELECT DISTINCT bom, bom_revision, non_bom ");
        bomQuery.append("  FROM ods_assembly_history ");
        bomQuery.append(" WHERE site = ").appendString(site).append(" AND ");
        bomQuery.append("       assembly_sfc = ").appendString(sfc);
        bomQuery.append(" UNION ");
        // The resource time member half has no non_bom column, so the literal 'false' fills that
        // position and these rows are processed as BOM rows. On Oracle the literal is wrapped in
        // to_nchar; every other vendor gets the plain quoted literal.
        bomQuery.append("SELECT DISTINCT bom, bom_revision, ");
        if (Utils.getDBVendor().equals("ORACLE"))
        {
            bomQuery.append(" to_nchar(").appendSingleQuote().append("false").appendSingleQuote().append(")");
        }
        else
        {
            bomQuery.appendSingleQuote().append("false").appendSingleQuote();
        }
        bomQuery.append("  FROM ods_resource_time_member ");
        bomQuery.append(" WHERE site  = ").appendString(site).append(" AND ");
        bomQuery.append("       sfc = ").appendString(sfc);
        Data bomResults = sysBase.executeQuery(bomQuery);

        // Returns null rather than an empty model when the SFC has no assembly or time member
        // rows. Callers of this public method must handle null.
        if ((bomResults == null) || (bomResults.size() == 0))
        {
            // If BOM data was not queried, no components to build
            return null;
        }

        DataTreeModel treeModel = new DataTreeModel();
        TreeNode root = treeModel.getRoot();
        boolean nonBOMPresent = false;

        // For each distinct BOM build tree object hierarchy
        for (int i=0; i<bomResults.size(); i++)
        {

            // Set Variables
            String bom = (String)bomResults.get("BOM", i);
            String bomRevision = (String)bomResults.get("BOM_REVISION", i);
            String nonBom = (String)bomResults.get("NON_BOM", i);

            // Flags come back as the strings "true" and "false". Any other value, including null,
            // is treated as a BOM row.
            if ((nonBom != null) && nonBom.equals("true"))
            {
                // All NON_BOM Components should be grouped into one node
                // Flag its presence to be passed in to the NON_BOM processing below
                nonBOMPresent = true;
            }
            else
            {
                // Add BOM into model
                addBOMComponentsToTree(site, sfc, bom, bomRevision, assyDataCols, compStateFlag, root, sysBase);
            }
        }
        // All non-BOM components go under one node, added once after every BOM component node, so
        // it is always the last child of the root.
        if (nonBOMPresent)
        {
            // Add NON_BOM into model
            addNonBOMComponentsToTree(site, sfc, assyDataCols, compStateFlag, root, sysBase);
        }
        return treeModel;
    }


    /**
     * The qty is read from the WIP pool first. The archived ar_sfc table in ODS is queried only
     * when the WIP query returns null or no rows. If both return no rows the qty is
     * 1, so the required qty then equals the per-assembly BOM qty.
     */
    private BigDecimal getAssemblySFCQty(String site, String sfc, SystemBase odsSysBase)
    {
        // Get the sfc qty from WIP, falling back to the archived sfc table in ODS
        SystemBase wipSysBase = new SystemBase();
        wipSysBase.init("jdbc/jts/wipPool", false);
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT qty FROM sfc WHERE handle = ").appendHandle(new SFCBOHandle(site, sfc));
        Data data = wipSysBase.executeQuery(query);
        // A new WIP SystemBase is created on every call, which is once for each BOM.
        if ((data == null) || (data.size() == 0))
        {
            query.clear();
            query.append("SELECT qty FROM ar_sfc WHERE handle = ").appendHandle(new SFCBOHandle(site,sfc));
            data = odsSysBase.executeQuery(query);
        }
        BigDecimal qty = BigDecimal.valueOf(1);
        if ((data != null) && (data.size() > 0))
        {
            qty = data.getBigDecimal("QTY");
        }
        return qty;
    }


    /**
     * Adds one node per BOM operation and ref des row, with its assembled components. The BOM has
     * no effect when it has no rows.
     */
    private void addBOMComponentsToTree(
                String site,
                String sfc,
                String bom,
                String bomRevision,
                Data assyDataCols,
                int compStateFlag,
                TreeNode root,
                SystemBase sysBase)
    {

        // Required qty of the current BOM row
        BigDecimal reqQty = null;

        // Build Query to find Bom component data
        DynamicQuery bomQuery = DynamicQueryFactory.newInstance();
        bomQuery.append("SELECT ods_bom_component.component, ods_bom_component.component_revision, ");
        bomQuery.append("       ods_bom_component.sequence, ");
        bomQuery.append("       ods_bom_operation.bom_operation, ods_bom_operation.qty OP_QTY, ");
        bomQuery.append("       ods_bom_ref_des.ref_des, ods_bom_ref_des.qty REF_QTY ");
        bomQuery.append("  FROM ods_bom ");
        bomQuery.append("       inner join ods_bom_component on ods_bom.handle = ods_bom_component.bom_bo ");
        bomQuery.append("       inner join ods_bom_operation on ods_bom_component.handle = ods_bom_operation.bom_component_bo ");
        bomQuery.append("       left outer join ods_bom_ref_des on ods_bom_operation.handle = ods_bom_ref_des.bom_ref_des_parent_gbo ");
        bomQuery.append(" WHERE ods_bom.site = ").appendString(site).append(" AND ");
        bomQuery.append("       ods_bom.bom = ").appendString(bom).append(" AND ");
        bomQuery.append("       ods_bom.bom_revision = ").appendString(bomRevision);
        // This ordering sets the order of the BOM component nodes under the root.
        bomQuery.append(" ORDER BY ods_bom_component.component, ods_bom_component.component_revision");

        Data bomData = sysBase.executeQuery(bomQuery);

        if ((bomData == null) || (bomData.size() == 0))
        {
            // If BOM data was not queried, no components to build
            return;
        }

        // Retrieve sfc qty to determine multiples needed
        BigDecimal assembledSfcQty = getAssemblySFCQty(site, sfc, sysBase);

        for (int i=0; i<bomData.size(); i++)
        {

            // set reqQty
            reqQty = bomData.getBigDecimal("REF_QTY", i);
            if (reqQty == null)
            {
                reqQty = bomData.getBigDecimal("OP_QTY", i);
            }
            if (reqQty != null)
            {
                // When both quantities are null no QTY_REQUIRED is written, and
                // buildBOMComponentNode then treats the required qty as 0.
                bomData.put("QTY_REQUIRED", reqQty.multiply(assembledSfcQty), i);
            }

            // Set variables
            String bomComponent = (String)bomData.get("COMPONENT", i);
            String bomComponentRevision = (String)bomData.get("COMPONENT_REVISION", i);
            BigDecimal sequence = bomData.getBigDecimal("SEQUENCE", i);
            String refDes = (String)bomData.get("REF_DES", i);
            String operation = (String)bomData.get("BOM_OPERATION", i);

            DynamicQuery componentQuery = DynamicQueryFactory.newInstance();
            /*
             * Retrieve the component data for discrete assembly components
             * and those that were consumed but still debit individual lots.
             * These components will be identified by time_based = "false"
             * or removal data, and by a qty > 0 as follows:
             *   -- Consumed Discrete which return once the component has been debited with removal data
             *   -- Regular Consume which return as they are assembled, have a ref_des (if applicable) and no removal data
             */
            componentQuery.append("SELECT ods_assembly_history.*, ").appendString("ODS_ASSEMBLY_HISTORY").append(" source_table ");
            componentQuery.append("  FROM ods_assembly_history ");
            componentQuery.append(" WHERE site = ").appendString(site).append(" AND ");
            componentQuery.append("       assembly_sfc = ").appendString(sfc).append(" AND ");
            componentQuery.append("       bom = ").appendString(bom).append(" AND ");
            componentQuery.append("       bom_revision =").appendString(bomRevision).append(" AND ");
            componentQuery.append("       bom_component = ").appendString(bomComponent).append(" AND ");
            componentQuery.append("       bom_component_revision = ").appendString(bomComponentRevision).append(" AND ");
            componentQuery.append("       sequence = ").appendBigDecimal(sequence).append(" AND ");
            // A qty of zero marks a fully dismantled component, so such rows are not shown.
            componentQuery.append("       qty > 0 AND ");
            // The ref des filter is applied only when the BOM row has one. Without a ref des,
            // every history row of this component and sequence matches.
            if ((refDes != null) && (refDes.length() > 0))
            {
                componentQuery.append("   ref_des = ").appendString(refDes).append(" AND ");
            }
            // Active time-based history rows are left out here, because time-based consumption is
            // taken from the component time log query below. Time-based rows that carry removal
            // data are still returned.
            componentQuery.append("       ( time_based = ").appendBoolean(false).append(" OR ");
            componentQuery.append(" removed_by IS NOT NULL)");
            componentQuery.append(" ORDER BY ods_assembly_history.assembled_date_time");
            // get assembly info
            Data componentData = sysBase.executeQuery(componentQuery);

            /*
             * Retrieve component time log data that are time based, joined with the
             * resource time member records of the sfc whose time ranges overlap.
             */
            componentQuery = DynamicQueryFactory.newInstance();
            componentQuery.append("SELECT ITEM ASSEMBLY, ITEM_REVISION ASSEMBLY_REVISION,");
            // Columns are aliased to the assembly history names (ASSEMBLED_DATE_TIME,
            // ASSEMBLY_SFC, ASSEMBLED_BY) so buildAssembledComponentNode can read time-based and
            // discrete rows with the same keys.
            componentQuery.append("       ODS_RESOURCE_TIME_MEMBER.ODS_END_DATE_TIME ASSEMBLED_DATE_TIME, ");
            componentQuery.append("       ODS_RESOURCE_TIME_MEMBER.SFC ASSEMBLY_SFC, ");
            componentQuery.append("       ODS_RESOURCE_TIME_MEMBER.RESRCE RESRCE, ");
            componentQuery.append("       ODS_RESOURCE_TIME_MEMBER.STRT STRT, ");
            componentQuery.append("       ODS_RESOURCE_TIME_MEMBER.USER_ID ASSEMBLED_BY, OPERATION, ");
            componentQuery.append("       ODS_COMP_TIME_LOG.START_DATE_TIME CTL_START_DATE_TIME,");
            // The literal TIME_BASED true and source_table ODS_COMP_TIME_LOG mark these rows, so
            // buildAssembledComponentNode chooses the time-based drilldown parameters for them.
            componentQuery.append("       ODS_COMP_TIME_LOG.*, ").appendBoolean(true).append(" TIME_BASED, ");
            componentQuery.appendString("ODS_COMP_TIME_LOG").append(" source_table  ");
            componentQuery.append("  FROM ODS_RESOURCE_TIME_MEMBER, ODS_COMP_TIME_LOG ");
            componentQuery.append(" WHERE ODS_COMP_TIME_LOG.COMPONENT = ").appendString(bomComponent).append(" AND ");
            componentQuery.append("       ODS_COMP_TIME_LOG.COMPONENT_REVISION = ").appendString(bomComponentRevision).append(" AND ");
            componentQuery.append("       ( ODS_COMP_TIME_LOG.REF_DES = ").appendString(refDes).append(" OR ");
            componentQuery.append("         FEEDS_ALL_REF_DES = ").appendBoolean(true).append(" ) AND");
            componentQuery.append("       ODS_RESOURCE_TIME_MEMBER.SITE = ").appendString(site).append(" AND ");
            componentQuery.append("       ODS_RESOURCE_TIME_MEMBER.SFC = ").appendString(sfc).append(" AND ");
            componentQuery.append("       ODS_RESOURCE_TIME_MEMBER.SITE = ODS_COMP_TIME_LOG.SITE AND ");
            componentQuery.append("       ODS_RESOURCE_TIME_MEMBER.RESRCE = ODS_COMP_TIME_LOG.RESRCE AND ");
            componentQuery.append("       ODS_RESOURCE_TIME_MEMBER.OPERATION = ").appendString(operation).append(" AND ");
            componentQuery.append("       (");
            // Four-way overlap test between the resource time member interval and the component
            // time log interval. Both ends are inclusive, and containment either way is covered.
            // Example: member 10:00-11:00 inside log 09:00-12:00 matches on the first clause; log
            // 10:15-10:45 inside the member matches on the third.
            componentQuery.append("         (ODS_RESOURCE_TIME_MEMBER.START_DATE_TIME >= ODS_COMP_TIME_LOG.START_DATE_TIME AND ");
            componentQuery.append("          ODS_RESOURCE_TIME_MEMBER.START_DATE_TIME <= ODS_COMP_TIME_LOG.END_DATE_TIME )");
            componentQuery.append("        OR ");
            componentQuery.append("         (ODS_RESOURCE_TIME_MEMBER.END_DATE_TIME >= ODS_COMP_TIME_LOG.START_DATE_TIME AND ");
            componentQuery.append("          ODS_RESOURCE_TIME_MEMBER.END_DATE_TIME <= ODS_COMP_TIME_LOG.END_DATE_TIME )");
            componentQuery.append("        OR ");
            componentQuery.append("         (ODS_COMP_TIME_LOG.START_DATE_TIME >= ODS_RESOURCE_TIME_MEMBER.START_DATE_TIME AND ");
            componentQuery.append("          ODS_COMP_TIME_LOG.START_DATE_TIME <= ODS_RESOURCE_TIME_MEMBER.END_DATE_TIME )");
            componentQuery.append("        OR ");
            componentQuery.append("         (ODS_COMP_TIME_LOG.END_DATE_TIME >= ODS_RESOURCE_TIME_MEMBER.START_DATE_TIME AND ");
            componentQuery.append("          ODS_COMP_TIME_LOG.END_DATE_TIME <= ODS_RESOURCE_TIME_MEMBER.END_DATE_TIME )");
            componentQuery.append("       )");
            Data tbComponentData = sysBase.executeQuery(componentQuery);

            // Build the table stating Active Components
            Data curBomRow = bomData.extractRow(i);
            // curBomRow carries the QTY_REQUIRED value written above, which buildBOMComponentNode
            // reads back.
            TreeNode currBOMComponentNode = buildBOMComponentNode(curBomRow, componentData, tbComponentData, assyDataCols, compStateFlag, sysBase);
            root.addBranchChild(currBOMComponentNode);
        }
    }


    private void addNonBOMComponentsToTree(String site, String sfc, Data assyDataCols, int compStateFlag, TreeNode root, SystemBase sysBase)
    {
        // The non-BOM node is created and added even when the query returns no rows.
        TreeNode nonBOMComponentsNode = new TreeNode(new TreeNodeLabel((NON_BOM_COMPONENT_LABEL), null));

        // Query for non bom component data
        DynamicQuery componentQuery = DynamicQueryFactory.newInstance();
        componentQuery.append("SELECT * ");
        componentQuery.append("  FROM ods_assembly_history ");
        componentQuery.append(" WHERE site = ").appendString(site).append(" AND ");
        componentQuery.append("       assembly_sfc = ").appendString(sfc).append(" AND ");
        componentQuery.append("       non_bom = ").appendBoolean(true).append(" AND ");

        // Removed rows are left out only for ASSEMBLED_AND_UNFILLED_COMPONENTS. Time-based rows
        // are always left out.
        if (compStateFlag == ASSEMBLED_AND_UNFILLED_COMPONENTS)
        {
            componentQuery.append("   removed_date_time is null AND ");
        }
        // Make sure time_based values are removed
        componentQuery.append("       time_based = ").appendBoolean(false).append(" AND ");
        // Get all that have a qty > 0.  If the qty is zero then it was fully dismantled.
        componentQuery.append("       qty > 0 ");
        componentQuery.append(" ORDER BY component, component_revision");
        Data componentData = sysBase.executeQuery(componentQuery);

        // A null result leaves the non-BOM node without children.
        for (int i = 0; componentData != null && i < componentData.size(); i++)
        {
            // Set Variables
            Data curComponentRow = componentData.extractRow(i);
            TreeNode currComponentNode = buildNonBOMComponentNode(curComponentRow, assyDataCols, compStateFlag, sysBase);
            nonBOMComponentsNode.addBranchChild(currComponentNode);
        }
        root.addBranchChild(nonBOMComponentsNode);
    }



    /**
     * Returns null for a null BOM row. The node's required and assembled quantities are derived
     * from the discrete and time-based rows passed in.
     */
    private TreeNode buildBOMComponentNode(Data curBomRow,
                                           Data disComponentData,
                                           Data tbComponentData,
                                           Data assyDataCols,
                                           int compStateFlag,
                                           SystemBase sysBase)
    {

    	if(curBomRow == null)
    		return null;
    	
        // Set variables
        String bomComponent = curBomRow.getString("COMPONENT", ""); 
        String bomComponentRev = curBomRow.getString("COMPONENT_REVISION", "")     ;
        String bomComponentRefDes = curBomRow.getString("REF_DES", "");
        String bomComponentOperation = curBomRow.getString("BOM_OPERATION", null);

        // QTY_REQUIRED is absent when neither REF_QTY nor OP_QTY was set, so it defaults to 0
        // here. With 0 the time-based check below compares 0 < 0 and never adds time-based rows.
        BigDecimal qtyRequired = curBomRow.getBigDecimal("QTY_REQUIRED", 0, BigDecimal.valueOf(0)); 
        BigDecimal actualQtyAssembled = BigDecimal.valueOf(0);
        BigDecimal tbQtyRemoved = BigDecimal.valueOf(0);
        boolean ignoreTimebased = false;

        // Create TreeNode object
        TreeNode bomComponentNode = new TreeNode();

        if ((disComponentData != null) && (disComponentData.size() > 0))
        {
            // Add all assembled components to our Bom component node
            for (int i = 0; i < disComponentData.size(); i++)
            {
                Data curComponentRow = disComponentData.extractRow(i);

                // Use time based indicator of actual componenet to determine if we will use time
                // based data or not 
                String timeBased = curComponentRow.getString("TIME_BASED", "true");
                // A single discrete row with TIME_BASED "false" switches off all time-based rows
                // for this BOM component, whatever order the rows arrive in.
                if (timeBased.equals("false"))
                {
                	ignoreTimebased = true;
                }
                
                String removedBy = (String)curComponentRow.get("REMOVED_BY");
                
                BigDecimal compQty = curComponentRow.getBigDecimal("QTY");
                // Removed rows never count toward the assembled qty. Only removed time-based qty
                // is summed, for the time-based check below. Removed rows appear in the tree only
                // when compStateFlag is ALL_COMPONENTS.
                if ((removedBy != null) && (((removedBy == null) || (removedBy.length() != 0)) ))   
                {
                	if ((compQty != null) && (timeBased.equals("true")))
                		   	{
                		      tbQtyRemoved = tbQtyRemoved.add(compQty);
                		   }
                
                	// See if we are only to get assembled and unfilled or everything
                	if (compStateFlag == ODSGenealogyHelper.ALL_COMPONENTS)
                	{
                		TreeNode curAssembledComponentNode = buildAssembledComponentNode(curComponentRow, qtyRequired, bomComponentRefDes, bomComponentOperation, compStateFlag, sysBase, assyDataCols);
                		bomComponentNode.addBranchChild(curAssembledComponentNode);
                	}
                }
                else
                {
                    // Add qty to the total assembled qty to update fraction on top level node
                    if (compQty != null)
                    {
                        actualQtyAssembled = actualQtyAssembled.add(compQty);
                    }
                    TreeNode curAssembledComponentNode = buildAssembledComponentNode(curComponentRow, qtyRequired, bomComponentRefDes, bomComponentOperation, compStateFlag, sysBase, assyDataCols);
                    bomComponentNode.addBranchChild(curAssembledComponentNode);
                }
            }
        }

        // Time-based rows are used only when no discrete row for this BOM component was
        // non-time-based, and only while the removed time-based qty is below the required qty.
        // Example: required 10 and removed 4 adds the time-based rows and counts 6 more as
        // assembled; removed 10 skips the time-based rows entirely.
        if ((tbComponentData != null) && (tbComponentData.size() > 0) && (!ignoreTimebased) &&
                (tbQtyRemoved.compareTo(qtyRequired) < 0))
        {
            for (int i = 0; i < tbComponentData.size(); i++)
            {
                Data curComponentRow = tbComponentData.extractRow(i);
                TreeNode curAssembledComponentNode = buildAssembledComponentNode(curComponentRow, qtyRequired, bomComponentRefDes, bomComponentOperation, compStateFlag, sysBase, assyDataCols);
                bomComponentNode.addBranchChild(curAssembledComponentNode);
            }
            // just add the time based to the assembled qty using BOM Qty
            BigDecimal tbQtyRemaining = qtyRequired.subtract(tbQtyRemoved);

            // intValue truncates toward zero, so a fractional remainder below 1, such as 0.5, is
            // not added to the assembled qty, while 2.5 adds the full 2.5.
            if (tbQtyRemaining.intValue() > 0)
            {
                actualQtyAssembled = actualQtyAssembled.add(tbQtyRemaining);
            }
        }
        
        LocalizedServiceInterface service = GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
        // Create service object for user to be used later
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)service;

        // Add individual fields of the BOM to the Bom Component Node
        bomComponentNode.addLabel(new TreeNodeLabel(BOM_COMPONENT_LABEL, bomComponent));
        bomComponentNode.addLabel(new TreeNodeLabel(REV_LABEL, bomComponentRev));
        bomComponentNode.addLabel(new TreeNodeLabel(REF_DES_LABEL, bomComponentRefDes));
        bomComponentNode.addLabel(new TreeNodeLabel(QTY_REQUIRED_LABEL, numberService.format(qtyRequired)));
        
        bomComponentNode.addLabel(new TreeNodeLabel(QTY_ASSEMBLED_LABEL, numberService.format(actualQtyAssembled)));       
               
        bomComponentNode.addLabel(new TreeNodeLabel(OPERATION_LABEL, bomComponentOperation));
        
        // Return our built node
        return bomComponentNode;
    }


    /**
     * Builds the node for one assembled or removed component, with a drilldown link and, for SFC
     * inventory, a nested as-built subtree. Returns null for an empty row.
     */
    private TreeNode buildAssembledComponentNode(Data componentData,
                                                 BigDecimal qtyRequired,
                                                 String bomRefDes,
                                                 String bomOper,
                                                 int compStateFlag,
                                                 SystemBase sysBase,
                                                 Data assyDataCols)
    {
        if ((componentData == null) || (componentData.size() == 0))
        {
            return null;
        }

        // Set Variables 
        String site = componentData.getString("SITE", "");
        String component = componentData.getString("COMPONENT", ""); 
        String componentRev = componentData.getString("COMPONENT_REVISION", ""); 
        String componentRefDes = componentData.getString("REF_DES", ""); 
        String removedBy = componentData.getString("REMOVED_BY", "");

        String componentStateOutput;
        DateTimeInterface dateOfAssemblyOrRemoval;
        String user;

        // Removed components show the removal data, active ones the assembly data
        if ((removedBy != null) && (removedBy.length() > 0))
        {
            componentStateOutput = getLocalizedText(REMOVED_STATE_LABEL);
            dateOfAssemblyOrRemoval = componentData.getDateTime("REMOVED_DATE_TIME");
            user = componentData.getString("REMOVED_BY", "");
        }
        else
        {
            componentStateOutput = getLocalizedText(ACTIVE_STATE_LABEL);
            dateOfAssemblyOrRemoval = componentData.getDateTime("ASSEMBLED_DATE_TIME");
            user = componentData.getString("ASSEMBLED_BY", "");
        }

        // Falls back to the USER column when neither REMOVED_BY nor ASSEMBLED_BY gave a user.
        if (user.equals(""))
        {
            // For non_bom there is no Time Based association just the user table
            user = componentData.getString("USER", "");
        }

        // these config used by both consume and timebased
        String componentOperation = componentData.getString("OPERATION", "");
        String inventoryID = componentData.getString("INVENTORY_ID", "");
        String timeBased = componentData.getString("TIME_BASED", "false");
        String sourceTable = componentData.getString("SOURCE_TABLE", "");

        // Initialize globalization
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface )GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

        // Compile parameters for report listed in generic order
        // Parameter Order  1 - table name (ODS_COMP_TIME_LOG or ODS_ASSEMBLY_HISTORY)
        //                  2 - site
        //                  3 - assembly_sfc
        //                  4 - assy_id
        //                  5 - component
        //                  6 - component revision
        //                  7 - component type
        //                  8 - resource
        //                  9 - slot
        //                 10 - start date time for ODS_COMP_TIME_LOG only
        //                 11 - SFC start for ODS_RESOURCE_TIME_MEMBER
        //                 12 - ref des
        //                 13 - bom qty
        String parameters[] = null;
        // Both branches build 13 entries in the same positional order, and the detail report reads
        // them by position, so neither array may be reordered or shortened. Entry 0 is the
        // drilldown table name and the inline numbers count from the entry after it.
        if (sourceTable.equals("ODS_COMP_TIME_LOG"))
        {
            //Time Based
            String sfc = componentData.getString("ASSEMBLY_SFC", "");
            // Time-based rows have no assy_id, so position 3 of the parameters is always null.
            String assyId = null;
            String strt =  componentData.getString("STRT", "");
            String resource =  componentData.getString("RESRCE", "");
            String slot =  componentData.getString("SLOT", "");
            // strtDtTimeStr is needed to pass into DQ
            DateTimeInterface ctlStartDateTime = componentData.getDateTime("CTL_START_DATE_TIME");
            ctlStartDateTime = dateService.createCopy(ctlStartDateTime);
            // An empty CTL start date time leaves this string empty.
            String ctlStartDateTimeStr = "";
            
            if (!Utils.isEmptyDateTime(ctlStartDateTime))
            {
                // The ISO date and ISO_FULL time styles must match the parsing in
                // convertToInvariantDateTime. This string comes back as startDateTimeStr in
                // asBuiltDetailTimeBased and is matched exactly against start_date_time.
                ctlStartDateTimeStr = dateService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_FULL, ctlStartDateTime);
            }
            
            parameters = new String [] {"ods_comp_time_log",            //ods_comp_time_log drilldown table
                                        site,                           // 0 - site
                                        sfc,                            // 1 - assembly_sfc
                                        assyId,                         // 2 - assy_id
                                        component,                      // 3 - component
                                        componentRev,                   // 4 - component revison
                                        "time based",                   // 5 - component type used as activating BO in detail report
                                        resource,                       // 6 - resource
                                        slot,                           // 7 - slot
                                        ctlStartDateTimeStr,            // 8 - start date time for ODS_COMP_TIME_LOG only
                                        strt,                           // 9 - SFC start for ODS_RESOURCE_TIME_MEMBER . . . needed for drill down
                                        componentRefDes,                //10 - ref des
                                        qtyRequired.toString()};        //11 - bom quantity        
        }
        else
        {
            //Discrete
            String sfc = componentData.getString("ASSEMBLY_SFC", "");
            String assyId = componentData.getString("ASSY_ID", "");
            String recordType = "BOM";

            String non_bom = componentData.getString("NON_BOM", "false");
            if (non_bom.equals("true"))
            {
                recordType = "NON BOM";
            }
            // The time-based check comes after the non-BOM check, so a row flagged both ways is
            // labelled "Time Based".
            if (timeBased.equals("true"))
            {
                recordType = "Time Based";
            }

            parameters = new String [] {"ods_assembly_history",         //ods_assembly_history drilldown table
                                        site,                           // 0 - site
                                        sfc,                            // 1 - assembly_sfc
                                        assyId,                         // 2 - assy_id
                                        component,                      // 3 - component
                                        componentRev,                   // 4 - component revison
                                        recordType,                     // 5 - component type used as activating BO in detail report
                                        null,                           // 6 - no resource
                                        null,                           // 7 - no slot
                                        null,                           // 8 - no start date time
                                        null,                           // 9 - no SFC start for ODS_RESOURCE_TIME_MEMBER
                                        null,                           //10 - no ref des
                                        null};                          //11 - no bom quantity 
        }

        // Create href
        JavaScriptLink componentHref = new JavaScriptLink(component, "runODSAsBuiltDetailReport", parameters);

        // Set variables
        String componentSfc = componentData.getString("SFC", "");
        // SFC falls back to CUSTOM_SFC when the SFC column is empty or absent.
        if (componentSfc.length() == 0)
        {
            componentSfc = componentData.getString("CUSTOM_SFC", "");
        }
        // Create Node
        TreeNode componentNode = new TreeNode();

        // Add individual fields of the component to the component node
        componentNode.addLabel(new TreeNodeLabel(ACTUAL_COMPONENT_LABEL, componentHref));
        componentNode.addLabel(new TreeNodeLabel(REV_LABEL, componentRev));
        componentNode.addLabel(new TreeNodeLabel(componentStateOutput));
        componentNode.addLabel(new TreeNodeLabel(dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.SHORT, dateOfAssemblyOrRemoval)));
        if (!user.equals(""))
        {
            componentNode.addLabel(new TreeNodeLabel(USER_LABEL, user));
        }
        // Ref des and operation are shown only when they differ from the BOM row. bomOper can be
        // null, and then any operation value, including "", differs and gets a label.
        if (!componentRefDes.equals(bomRefDes))
        {
            componentNode.addLabel(new TreeNodeLabel(REF_DES_LABEL, componentRefDes));
        }
        if (!componentOperation.equals(bomOper))
        {
            componentNode.addLabel(new TreeNodeLabel(OPERATION_LABEL, componentOperation));
        }
        
        if ((inventoryID != null) && (inventoryID.length() > 0) && inventoryIsSFC(site, inventoryID, sysBase))
        {
            // Recursion
            DataTreeModel sfcTree = buildSFCAsBuiltTree(site, inventoryID, compStateFlag, sysBase);
            TreeNode sfcNode = sfcTree.getRoot();
            sfcNode.addLabel(new TreeNodeLabel(SFC_NUMBER_LABEL, componentSfc));
            sfcNode.addLabel(new TreeNodeLabel(INVENTORY_ID_LABEL, inventoryID));
            componentNode.addBranchChild(sfcNode);
        }
        else
        {
            // Add SFC number and inventory ID data only where both exist
            TreeNode sfcInventoryNode = new TreeNode();
            if (!componentSfc.equals(""))
            {
                sfcInventoryNode.addLabel(new TreeNodeLabel(SFC_NUMBER_LABEL, componentSfc));
            }
            if (!inventoryID.equals(""))
            {
                sfcInventoryNode.addLabel(new TreeNodeLabel(INVENTORY_ID_LABEL, inventoryID));
            }
            // The SFC and inventory leaf is attached only when both values are present. With one
            // of them empty, the labels built above are dropped.
            if (!componentSfc.equals("") && !inventoryID.equals("")) 
            {
                componentNode.addLeaf(sfcInventoryNode);
            }
        }

        // Assembly data
        addAssemblyDataLeafs(componentNode, componentData, assyDataCols);

        // Return our built node
        return componentNode;
    }




    /**
     * False for a missing site or inventory ID. True only when the inventory ID appears as an
     * assembly SFC in either history table.
     */
    private static boolean inventoryIsSFC(String site, String inventoryID, SystemBase sysBase)
    {
        // Input validation - must have both inputs site and inv to do the check
        if ((site == null) || (inventoryID == null) ||
                (site.length() == 0) || (inventoryID.length() == 0))
        {
            return false;
        }

        // Query ODS_ASSEMBLY_HISTORY and ODS_RESOURCE_TIME_MEMBER tables to determine if populated
        DynamicQuery sfcCheck = DynamicQueryFactory.newInstance();
        sfcCheck.append("SELECT DISTINCT site, assembly_sfc ");
        sfcCheck.append("  FROM ods_assembly_history");
        sfcCheck.append(" WHERE site = ").appendString(site).append(" AND ");
        sfcCheck.append("       assembly_sfc = ").appendString(inventoryID);
        sfcCheck.append("UNION ");
        sfcCheck.append("SELECT DISTINCT site, sfc assembly_sfc ");
        sfcCheck.append("  FROM ods_resource_time_member ");
        sfcCheck.append(" WHERE site = ").appendString(site).append(" AND ");
        sfcCheck.append("       sfc = ").appendString(inventoryID);

        Data sfcCheckData = sysBase.executeQuery(sfcCheck);

        if ((sfcCheckData != null) && (sfcCheckData.size() > 0))
        {
            // If this is populated then we have a valid sfc
            return true;
        }

        // If data is null then query resulted in no SFC info
        return false;
    }


    /**
     * Adds assembly data leaves for every column in assyDataCols that has a value in the raw row.
     */
    private static void addAssemblyDataLeafs(TreeNode nodeAddTo, Data assyDataRaw, Data assyDataCols)
    {
        // Create and fill object for storing assembly data
        Data assyData = new Data();
        for (int i = 0; i < assyDataCols.size(); i++)
        {
            String column = (String)assyDataCols.get("COLUMN", i);
            addAssyDataRow(assyData, assyDataRaw, column);
        }

        // use the fields table (assyData) instead of assyDataRaw to figure out what to print out
        if ((assyData != null) && (assyData.size() > 0))
        {
            TreeNode assemblyData = new TreeNode();
            int assyDataQty = 0;
            // Labels are packed two per leaf. The leaf is flushed after every second label, and a
            // trailing odd one is flushed after the loop. Example: three attributes give one leaf
            // with the first two and one leaf with the third.
            for (int assyDataCounter = 0; assyDataCounter < assyData.size(); assyDataCounter++)
            {
                //make sure this row of our assemblyData has a value in the attr column
                String dataField = assyData.getString("DATA_FIELD", "", assyDataCounter);
                
                //If the field starts with "CUSTOM_", then remove the "CUSTOM_"
                if(dataField.startsWith("CUSTOM_"))
                {
                	dataField = dataField.substring((7));
                }
                
                String dataAttr = assyData.getString("DATA_ATTR", null, assyDataCounter);
                if (dataAttr != null)
                {
                    TreeNodeLabel label = new TreeNodeLabel(dataAttr);
                    label.setLabel(dataField);
                    assemblyData.addLabel(label);
                    // two labels are put into each row
                    if ((assyDataQty % 2) != 0)
                    {
                        nodeAddTo.addLeaf(assemblyData);
                        assemblyData = new TreeNode();
                    }
                    assyDataQty = assyDataQty + 1;
                }
            }
            // If odd qty, add last row
            if ((assyDataQty % 2) != 0)
            {
                nodeAddTo.addLeaf(assemblyData);
            }
        }
    }


    private static void addAssyDataRow(Data assyData, Data sourceData, String fieldName)
    {
        if ((assyData != null) && (sourceData != null) && (fieldName != null))
        {
            String dataAttr = sourceData.getString(fieldName, null);
            // Null and empty values are skipped, so only populated assembly data fields produce
            // labels.
            if ((dataAttr != null) && (dataAttr.length() > 0))
            {
                int newRow = assyData.size();
                // DATA_FIELD stores the display label, not the column name.
                assyData.put("DATA_FIELD", getFieldNameFromMaintenanceApplicatoin(fieldName), newRow);
                assyData.put("DATA_ATTR", dataAttr, newRow);
            }
            return;
        }
    }


    /**
     * The result is a Data with one COLUMN per row: assembly history columns that are not shown
     * elsewhere in the tree, plus comp time log columns that assembly history lacks.
     */
    private static Data getAssyDataColumns(SystemBase sysBase)
    {
        /**
         * Builds a list of columns extracted from the Assembly History
         * Table which are likely candidates for printing out the assy
         * data catchall header.  Assy History has a lot of columns that
         * are not necessary for this (especially when using custom columns)
         * and has some columns which should be used that are not in the
         * Assy History table.
         */

        // Pull all from Assy History
        Data assyHistoryCols = getTableColumns("ODS_ASSEMBLY_HISTORY", sysBase);
        // Remove the fields we do not need
        removeColumn(assyHistoryCols, "SITE");
        removeColumn(assyHistoryCols, "ASSEMBLY_SFC");
        removeColumn(assyHistoryCols, "ASSEMBLY");
        removeColumn(assyHistoryCols, "ASSEMBLY_REVISION");
        removeColumn(assyHistoryCols, "ASSY_ID");
        removeColumn(assyHistoryCols, "BOM");
        removeColumn(assyHistoryCols, "BOM_REVISION");
        removeColumn(assyHistoryCols, "BOM_TYPE");
        removeColumn(assyHistoryCols, "BOM_COMPONENT");
        removeColumn(assyHistoryCols, "BOM_COMPONENT_REVISION");
        removeColumn(assyHistoryCols, "BOM_QTY");
        removeColumn(assyHistoryCols, "SEQUENCE");
        removeColumn(assyHistoryCols, "COMPONENT");
        removeColumn(assyHistoryCols, "COMPONENT_REVISION");
        removeColumn(assyHistoryCols, "SHOP_ORDER");
        removeColumn(assyHistoryCols, "CUSTOMER");
        removeColumn(assyHistoryCols, "CUSTOMER_ORDER");
        removeColumn(assyHistoryCols, "OPERATION");
        removeColumn(assyHistoryCols, "OPERATION_REVISION");
        removeColumn(assyHistoryCols, "ROUTER");
        removeColumn(assyHistoryCols, "ROUTER_REVISION");
        removeColumn(assyHistoryCols, "ROUTER_TYPE");
        removeColumn(assyHistoryCols, "STEP_ID");
        removeColumn(assyHistoryCols, "RESRCE");
        removeColumn(assyHistoryCols, "ASSEMBLED_DATE_TIME");
        removeColumn(assyHistoryCols, "ASSEMBLED_PRODUCTION_SHIFT");
        removeColumn(assyHistoryCols, "ASSEMBLED_BY");
        removeColumn(assyHistoryCols, "REMOVED_DATE_TIME");
        removeColumn(assyHistoryCols, "REMOVED_PRODUCTION_SHIFT");
        removeColumn(assyHistoryCols, "REMOVED_BY");
        removeColumn(assyHistoryCols, "REF_DES");
        removeColumn(assyHistoryCols, "LOCATION");
        removeColumn(assyHistoryCols, "ASSEMBLY_STATE");
        removeColumn(assyHistoryCols, "EXCESS");
        removeColumn(assyHistoryCols, "TESTPART");
        removeColumn(assyHistoryCols, "NON_BOM");
        removeColumn(assyHistoryCols, "TIME_BASED");
        removeColumn(assyHistoryCols, "QTY");
        removeColumn(assyHistoryCols, "ASSY_DATA_TYPE_BO");
        removeColumn(assyHistoryCols, "PROCESS_LOT");
        removeColumn(assyHistoryCols, "ODS_CREATED_DATE_TIME");
        removeColumn(assyHistoryCols, "ODS_MODIFIED_DATE_TIME");
        removeColumn(assyHistoryCols, "PARTITION_DATE");
        removeColumn(assyHistoryCols, "PREV_SITE");
        removeColumn(assyHistoryCols, "ORIGINAL_TRANSFER_KEY");
        removeColumn(assyHistoryCols, "INVENTORY_ID");

        /**
         * The Assy History table does not have all columns associated with
         * Time Based components.  
         * Pull additional columns from the Comp Time Log Table, existing columns in the Assy History is fine
         */
        Data compTimeLogCols = getTableColumns("ODS_COMP_TIME_LOG", sysBase);
        // Remove the fields we do not need
        removeColumn(compTimeLogCols, "SITE");
        removeColumn(compTimeLogCols, "RESRCE");
        removeColumn(compTimeLogCols, "SLOT");
        removeColumn(compTimeLogCols, "SEQUENCE");
        removeColumn(compTimeLogCols, "SLOT_STATE");
        removeColumn(compTimeLogCols, "START_DATE_TIME");
        removeColumn(compTimeLogCols, "END_DATE_TIME");
        removeColumn(compTimeLogCols, "COMPONENT");
        removeColumn(compTimeLogCols, "COMPONENT_REVISION");
        removeColumn(compTimeLogCols, "REQD_COMPONENT");
        removeColumn(compTimeLogCols, "REQD_COMPONENT_REVISION");
        removeColumn(compTimeLogCols, "QTY");
        removeColumn(compTimeLogCols, "HANDLE_SEQUENCE");
        removeColumn(compTimeLogCols, "FEEDS_ALL_REF_DES");
        removeColumn(compTimeLogCols, "FEEDS_ALL_LOCATIONS");
        removeColumn(compTimeLogCols, "USER_ID");
        removeColumn(compTimeLogCols, "REF_DES");
        removeColumn(compTimeLogCols, "ODS_CREATED_DATE_TIME");
        removeColumn(compTimeLogCols, "ODS_MODIFIED_DATE_TIME");
        removeColumn(compTimeLogCols, "PARTITION_DATE");
        // Inventory ID is not displayed as assembly data
        removeColumn(compTimeLogCols, "INVENTORY_ID");

        // Add Comp Time Log Columns to Assy History Table
        for (int i=0; i<compTimeLogCols.size(); i++)
        {
            String colName = (String)compTimeLogCols.get("COLUMN", i);
            int row = assyHistoryCols.findRow("COLUMN", colName);
            if (row < 0)
            {
                assyHistoryCols.put("COLUMN", colName, (assyHistoryCols.size()));
            }
        }
        return assyHistoryCols;
    }


    /**
     * Removes only the first row whose COLUMN matches. A name that is not present is ignored.
     */
    private static void removeColumn(Data columnData, String columnName)
    {
        int row = columnData.findRow("COLUMN", columnName);
        if (row >= 0)
        {
            columnData.removeRow(row);
        }
    }


    private static Data getTableColumns(String tableName, SystemBase sysBase)
    {
        // Returns null for a missing table name or SystemBase. After an SQLException, which is
        // only traced, an empty Data is returned.
        if ((tableName == null) || (tableName.length() == 0) || (sysBase == null))
        {
            return null;
        }

        // Factory Class for Database Specific calls
        ODSSqlFunctions _sqlFunctions;
        // Only the SQLSERVER vendor uses the MS SQL functions; every other vendor is handled by
        // the Oracle functions.
        if (Utils.getDBVendor().equals("SQLSERVER"))
        {
            _sqlFunctions = new ODSMSSqlFunctions();
        }
        else
        {
            _sqlFunctions = new ODSOracleFunctions();
        }


        HashSet columns = null;
        try
        {
            columns = _sqlFunctions.getTableColumns(sysBase, tableName);
        }
        catch (SQLException e)
        {
            Utils.traceMsg(e, Utils.EXCEPTION);
            return new Data();
        }

        Iterator colIter = columns.iterator();
        Data colData = new Data();
        int colRow = 0;
        while (colIter.hasNext())
        {
            // The columns come from a HashSet, so their order is unspecified, and so is the order
            // of assembly data labels built from them.
            colData.put("COLUMN", colIter.next(), colRow);
            colRow = colRow + 1;
        }

        return colData;
    }

    /**
     * Returns null for an empty row; otherwise builds the node like buildAssembledComponentNode,
     * with the non-BOM parameter layout.
     */
    private TreeNode buildNonBOMComponentNode(Data nonBOMComponentRow,
                                              Data assyDataCols,
                                              int compStateFlag,
                                              SystemBase sysBase)
    {
        if ((nonBOMComponentRow == null) || (nonBOMComponentRow.size() == 0))
        {
            return null;
        }
        // Set Variables
        String site = nonBOMComponentRow.getString("SITE", "");
        String component = nonBOMComponentRow.getString("COMPONENT", "");
        String componentRev = nonBOMComponentRow.getString("COMPONENT_REVISION", "");
        String componentRefDes = nonBOMComponentRow.getString("REF_DES", "");
        BigDecimal qtyAssembled = nonBOMComponentRow.getBigDecimal("QTY", 0, BigDecimal.valueOf(0));

        String removedBy = nonBOMComponentRow.getString("REMOVED_BY", "");
        String componentStateOutput;
        DateTimeInterface dateOfAssemblyOrRemoval;
        String user;

        if ((removedBy != null) && (removedBy.length() > 0))
        {
            componentStateOutput = getLocalizedText(REMOVED_STATE_LABEL);
            dateOfAssemblyOrRemoval = nonBOMComponentRow.getDateTime("REMOVED_DATE_TIME");
            user = nonBOMComponentRow.getString("REMOVED_BY", "");
        }
        else
        {
            componentStateOutput = getLocalizedText(ACTIVE_STATE_LABEL);
            dateOfAssemblyOrRemoval = nonBOMComponentRow.getDateTime("ASSEMBLED_DATE_TIME");
            user = nonBOMComponentRow.getString("ASSEMBLED_BY", "");
        }

        if (user.equals(""))
        {
            // For non_bom there is no Time Based association just the user table
            user = nonBOMComponentRow.getString("USER", "");
        }

        String componentOperation = nonBOMComponentRow.getString("OPERATION", "");
        String inventoryID = nonBOMComponentRow.getString("INVENTORY_ID", "");

        // Compile parameters for report listed in generic order
        // Parameter Order  1 - table name
        //                  2 - site
        //                  3 - assembly_sfc
        //                  4 - assy_id
        //                  5 - component
        //                  6 - component revision
        //                  7 - component type
        String assySfc = nonBOMComponentRow.getString("ASSEMBLY_SFC", "");
        String assyId = nonBOMComponentRow.getString("ASSY_ID", "");
        // Same 13-position layout as the discrete parameters in buildAssembledComponentNode, with
        // "NON BOM" as the component type and no time-based values.
        String parameters[] = new String [] {"ods_assembly_history",         //ods_assembly_history drilldown table
                                             site,                           // 0 - site
                                             assySfc,                        // 1 - assembly_sfc
                                             assyId,                         // 2 - assy_id
                                             component,                      // 3 - component
                                             componentRev,                   // 4 - component revison
                                             "NON BOM",                      // 5 - component type used as activating BO in detail report
                                             null,
                                             null,
                                             null,
                                             null,
                                             null,
                                             null};

        // Create href
        JavaScriptLink componentHref = new JavaScriptLink(component, "runODSAsBuiltDetailReport", parameters);

        // Set variables
        String sfc = nonBOMComponentRow.getString("SFC", "");
        if (sfc.length() == 0)
        {
            sfc = nonBOMComponentRow.getString("CUSTOM_SFC", "");
        }

        // Get user service to format the qtyAssembled object
        LocalizedServiceInterface service = GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
        // Create service object for user
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)service;

        // Initialize globalization
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface )GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

        // Create Node
        TreeNode componentNode = new TreeNode();

        // Add individual fields of the component to the component node
        componentNode.addLabel(new TreeNodeLabel(ACTUAL_COMPONENT_LABEL, componentHref));
        componentNode.addLabel(new TreeNodeLabel(REV_LABEL, componentRev));
        componentNode.addLabel(new TreeNodeLabel(componentStateOutput));
        // Unlike BOM component children, non-BOM rows always show ref des, assembled qty and
        // operation labels.
        componentNode.addLabel(new TreeNodeLabel(dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.SHORT, dateOfAssemblyOrRemoval)));
        componentNode.addLabel(new TreeNodeLabel(REF_DES_LABEL, componentRefDes));
        componentNode.addLabel(new TreeNodeLabel(QTY_ASSEMBLED_LABEL, numberService.format(qtyAssembled)));
        componentNode.addLabel(new TreeNodeLabel(OPERATION_LABEL, componentOperation));
        if (!user.equals(""))
        {
            componentNode.addLabel(new TreeNodeLabel(USER_LABEL, user));
        }


        // SFC number and inventory ID numbers
        if ((inventoryID != null) && (inventoryID.length() > 0) && (inventoryIsSFC(site, inventoryID, sysBase)))
        {
            // Recursion
            DataTreeModel sfcTree = buildSFCAsBuiltTree(site, inventoryID, compStateFlag, sysBase);
            TreeNode sfcNode = sfcTree.getRoot();
            sfcNode.addLabel(new TreeNodeLabel(SFC_NUMBER_LABEL, sfc));
            sfcNode.addLabel(new TreeNodeLabel(INVENTORY_ID_LABEL, inventoryID));
            componentNode.addBranchChild(sfcNode);
        }

        else
        {
            // Add SFC number and inventory ID data only where both exist
            TreeNode sfcInventoryNode = new TreeNode();
            if (!sfc.equals(""))
            {
                sfcInventoryNode.addLabel(new TreeNodeLabel(SFC_NUMBER_LABEL, sfc));
            }
            if (!inventoryID.equals(""))
            {
                sfcInventoryNode.addLabel(new TreeNodeLabel(INVENTORY_ID_LABEL, inventoryID));
            }
            // As for BOM components, the leaf is attached only when both SFC and inventory ID are
            // non-empty.
            if (!sfc.equals("") && !inventoryID.equals("")) 
            {
                componentNode.addLeaf(sfcInventoryNode);
            }
        }

        // Assembly data
        addAssemblyDataLeafs(componentNode, nonBOMComponentRow, assyDataCols);

        // Return our built node
        return componentNode;
    }


    /**
     * Returns the matching assembly history row with BOM_QTY formatted and an ASSY_DATA table of
     * DATA_FIELD and DATA_ATTR rows.
     */
    public static Data asBuiltDetailDiscrete(String site,
                                             String sfc,
                                             String assy_id,
                                             String item,
                                             String revision)
    {
        // Get ODS System Base 
        SystemBase sysBase = new SystemBase();
        sysBase.init("jdbc/jts/odsPool", false);

        // Get Column Information
        Data assyDataColumns = getAssyDataColumns(sysBase);

        // Create query to track down specific assembly component
        DynamicQuery assyHistoryQuery = DynamicQueryFactory.newInstance();
        assyHistoryQuery.append("SELECT *");
        assyHistoryQuery.append("  FROM ods_assembly_history ");
        assyHistoryQuery.append(" WHERE site =").appendString(site).append(" AND ");
        assyHistoryQuery.append("       assembly_sfc = ").appendString(sfc).append(" AND ");
        assyHistoryQuery.append("       assy_id = ").appendString(assy_id).append(" AND ");
        assyHistoryQuery.append("       component = ").appendString(item).append(" AND ");
        assyHistoryQuery.append("       component_revision = ").appendString(revision);
        Data assyHistory = sysBase.executeQuery(assyHistoryQuery);

        // An empty Data, never null, is returned when no assembly history row matches.
        if ((assyHistory == null) || (assyHistory.size() <= 0))
        {
            //If no data, return empty object.
            return new Data();
        }

        // Format the Quantity Values
        BigDecimal tempQty = assyHistory.getBigDecimal("BOM_QTY");
        if (tempQty != null)
        {
            // The invariant number service is used, so BOM_QTY is formatted the same regardless of
            // the user's locale.
            NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            assyHistory.put("BOM_QTY", numberGlobalizationService.format(tempQty));
        }

        // Add Assembly Data
        Data assyData = new Data();
        // Extract assembly data columns for use in processing the assy data
        for (int i=0; i<assyDataColumns.size(); i++)
        {
            String columnName = (String)assyDataColumns.get("COLUMN", i);            
            if (columnName != null)
            {
                // if this has inventory_id then don't do anything
                if (columnName.equals("INVENTORY_ID"))
                {
                    continue;
                }
                // Unlike addAssyDataRow, empty strings are kept here and only null values are
                // skipped.
                String dataAttr = (String)assyHistory.get(columnName);
                if (dataAttr != null)
                {
                    int curRow = assyData.size();
                    
                    //If the field starts with "CUSTOM_", then remove the "CUSTOM_"
                    if(columnName.startsWith("CUSTOM_"))
                    {
                    	columnName = columnName.substring((7));
                    }
                    assyData.put("DATA_FIELD", getFieldNameFromMaintenanceApplicatoin(columnName), curRow);
                    assyData.put("DATA_ATTR", dataAttr, curRow);
                }
            }
        }

        assyHistory.put("ASSY_DATA", assyData);
        return assyHistory;
    }

    /** 
     * If it's not found by the name specified in the business object
     * return the key as the field name
     * @param fieldName
     * @return label from MES
     */
    private static String getFieldNameFromMaintenanceApplicatoin(String fieldName) {
        ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService
                                    .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        
        // Lookup order: resource bundle key fieldName plus ".default.LABEL", then the data field
        // configuration label, then the field name itself. Example: "COLOR" is first looked up as
        // "COLOR.default.LABEL".
        try {
              return bundle.getString(fieldName + ".default.LABEL");
        }
        catch (MissingResourceException e) {
            // Now try the data field configuration looking for label
            FindDataFieldByNameRequest dataFieldSerachRequest = new FindDataFieldByNameRequest();
            DataFieldConfigurationServiceInterface dataFieldConfigurationService = (DataFieldConfigurationServiceInterface)ServiceLocator.getService("DataFieldConfigurationService");
            DataFieldFullConfiguration dataFieldDef = null;
            dataFieldSerachRequest.setFieldName(fieldName);
          
            try
            {
                dataFieldDef = dataFieldConfigurationService.readDataFieldByName(dataFieldSerachRequest);
            }
            catch (BusinessException be)
            {
                BasicBOBeanException basicEx = Exceptions.convert(be);
                Utils.logAppServerMsg(basicEx.getDetails(), 99);
            }

            //If we couldn't find it just return the field name
            if(dataFieldDef == null){
                return fieldName;
            } else {
                return dataFieldDef.getLabel();
            }
        }
    }


    /**
     * Parameters correspond to the time-based drilldown entries built in
     * buildAssembledComponentNode. bomQty is stored as given and is not reformatted. Returns an
     * empty Data when no resource time member row matches.
     */
    public static Data asBuiltDetailTimeBased(String site,
                                              String sfc,
                                              String resource,
                                              String strt,
                                              String bomQty,
                                              String refDes,
                                              String slot, 
                                              String component, 
                                              String component_revision,
                                              String startDateTimeStr)
    {
        // Get ODS system base, find data using the parameters sent from the main part of the report
        SystemBase sysBase = new SystemBase();
        sysBase.init("jdbc/jts/odsPool", false);
        Data returnData = new Data();
        Data assyDataColumns = getAssyDataColumns(sysBase);

        // Search ODS Resource Time Member using the parameters passed into the method
        DynamicQuery timeBasedHistoryQuery1 = DynamicQueryFactory.newInstance();
        timeBasedHistoryQuery1.append("SELECT * ");
        timeBasedHistoryQuery1.append("  FROM ods_resource_time_member");
        timeBasedHistoryQuery1.append(" WHERE site = ").appendString(site).append(" AND ");
        timeBasedHistoryQuery1.append("       sfc = ").appendString(sfc).append(" AND ");
        timeBasedHistoryQuery1.append("       resrce =").appendString(resource).append(" AND ");
        timeBasedHistoryQuery1.append("       strt = ").appendString(strt);     
        Data rtmData = sysBase.executeQuery(timeBasedHistoryQuery1);

        // Find the data associated with the parameters 
        // put the data into the appropriate cell of the returndata object
        if ((rtmData != null) && (rtmData.size() > 0))
        {        	
            String bom = (String)rtmData.get("BOM");
            String bomRevision = (String)rtmData.get("BOM_REVISION");
            String bomType = (String)rtmData.get("BOM_TYPE");
            String operation = (String)rtmData.get("OPERATION");

            // Set Data
            returnData.put("SITE", site);
            returnData.put("ASSEMBLY_SFC", sfc);
            returnData.put("ASSEMBLY", rtmData.get("ITEM"));
            returnData.put("ASSEMBLY_REVISION", rtmData.get("ITEM_REVISION"));

            returnData.put("BOM", bom);
            returnData.put("BOM_REVISION", bomRevision);
            returnData.put("BOM_TYPE", bomType);
            // The component is also used as the BOM component for a time based detail
            returnData.put("BOM_COMPONENT", component);
            returnData.put("BOM_COMPONENT_REVISION", component_revision);
            returnData.put("COMPONENT", component);
            returnData.put("COMPONENT_REVISION", component_revision);
            
            returnData.put("RESRCE", resource);
            
            returnData.put("SHOP_ORDER", rtmData.get("SHOP_ORDER"));
            returnData.put("CUSTOMER", rtmData.get("CUSTOMER"));
            returnData.put("CUSTOMER_ORDER", rtmData.get("CUSTOMER_ORDER"));
            
            returnData.put("OPERATION", operation);
            // Get the end date time and put it into the Assembled Date Time 
            returnData.put("ASSEMBLED_DATE_TIME", rtmData.get("ODS_END_DATE_TIME"));

            returnData.put("TIME_BASED", "true");
            returnData.put("PROCESS_LOT", rtmData.get("PROCESS_LOT"));
            
            // Set Qty and ref_des
            returnData.put("BOM_QTY", bomQty);
            returnData.put("QTY", bomQty);
            returnData.put("REF_DES", refDes);            
            // The assembling user is taken from USER_ID
            returnData.put("ASSEMBLED_BY", rtmData.get("USER_ID"));

            // Parsed before the BOM check, so a start date time string that does not parse throws
            // IllegalArgumentException even when no BOM is present.
            DateTimeInterface invariantStartDateTime = convertToInvariantDateTime(startDateTimeStr);
			//Find the row using the following param from the ODS_COMP_TIME_LOG
            //SITE, RESOURCE, SLOT, COMPONENT, COMPONENT_REVISION, START_DATE_TIME
            if (bom != null && bom.length() > 0)
            {
                DynamicQuery timeBasedHistoryQuery2 = DynamicQueryFactory.newInstance();
                timeBasedHistoryQuery2.append("SELECT * ");
                timeBasedHistoryQuery2.append("  FROM ods_comp_time_log ");
                timeBasedHistoryQuery2.append(" WHERE site = ").appendString(site).append(" AND ");
                timeBasedHistoryQuery2.append("       resrce = ").appendString(resource).append(" AND ");
                timeBasedHistoryQuery2.append("       slot =").appendString(slot).append(" AND ");
                timeBasedHistoryQuery2.append("       component =").appendString(component).append(" AND ");
                timeBasedHistoryQuery2.append("       component_revision =").appendString(component_revision).append(" AND ");
                // Exact match on the log start time, which is why the string must round-trip
                // through the same ISO styles used to build it.
                timeBasedHistoryQuery2.append("       start_date_time = ").appendDateTime(invariantStartDateTime);
                Data ctlData = sysBase.executeQuery(timeBasedHistoryQuery2);
                // added the assembly columns in to the assy data
                Data assyData = new Data();
                if((ctlData != null) && (ctlData.size() > 0)){
                	for (int i=0; i<assyDataColumns.size(); i++)
                	{
                		String columnName = (String)assyDataColumns.get("COLUMN", i);
                		if( columnName != null){
                			String dataAttr = (String)ctlData.get(columnName);
                			// Null values are skipped before the INVENTORY_ID check; empty strings
                			// are kept.
                			if(dataAttr != null){
                				// if this has inventory_id then don't do anything
                                if (columnName.equals("INVENTORY_ID"))
                                {
                                    continue;
                                }

                				int curRow = assyData.size();
                				
                                //If the field starts with "CUSTOM_", then remove the "CUSTOM_"
                                if(columnName.startsWith("CUSTOM_")){
                                	columnName = columnName.substring((7));
                                }
								
                                assyData.put("DATA_FIELD", getFieldNameFromMaintenanceApplicatoin(columnName), curRow);
								assyData.put("DATA_ATTR", dataAttr, curRow);
								
                			}
                		}
                	}
                }
                returnData.put("ASSY_DATA", assyData);
            }
        }
        return returnData;       
    }

    /**
     * Parses in the user's date service and copies into the invariant service, so the query value
     * does not depend on the user's locale. A ParseException becomes IllegalArgumentException.
     */
    private static DateTimeInterface convertToInvariantDateTime(String startDateTimeStr) {
        //convert to Datetime interface
        DateGlobalizationServiceInterface dateService = 
            (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
        DateTimeInterface startDateTime = null;
        try
        {
            startDateTime = dateService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_FULL, startDateTimeStr);
        }
        catch (ParseException e)
        {
            throw new IllegalArgumentException("startDateTimeStr is in incorrect format");
        }

        // convert to an invariant date time for the query
        DateGlobalizationServiceInterface invariantDateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DateTimeInterface invariantStartDateTime = invariantDateService.createCopy(startDateTime);
        return invariantStartDateTime;
    }

    /**
     * A missing key is not caught here, unlike in getFieldNameFromMaintenanceApplicatoin.
     */
    protected static String getLocalizedText(String key)
    {
        ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)GlobalizationService
                                    .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        return bundle.getString(key);
    }

}
