/*
 * Builds the as-built genealogy of an SFC, meaning which components were assembled into it, from
 * the live tables or from an archived view that falls back to a live table for each table
 * separately. Discrete assemblies come from SFC_ASSY rows. Time-based consumption is inferred by
 * overlapping component time logs with the SFC's resource time members and matching the results to
 * the SFC's BOM. The two sources are merged, filtered and classified against the BOM, and can be
 * expanded recursively into component SFCs, regrouped under BOM lines or collapsed into an event
 * history. BOM component lists are cached per BOM handle, and six batch queries are prepared on
 * one connection in the constructor; close flushes them and releases the BOM helper.
 */
package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOMBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row sets are Data objects addressed by column name and row index, and most private steps change
 * the rows they receive in place. Loops that remove rows step their index back by one so that the
 * row sliding into the freed slot is still visited.
 */
public class GenealogyHelper extends BaseReport
{
    public static final String _classRevision_ = "$Revision: #2 $";
    /**
     * These are the values for componentsFilter. ASSEMBLED_AND_UNFILLED_COMPONENTS makes
     * applyComponentsFilter drop every row flagged REMOVED, while ALL_COMPONENTS keeps them. Any
     * other number behaves like ALL_COMPONENTS, because only the value 1 is tested.
     */
    public final static int ALL_COMPONENTS = 0;
    public final static int ASSEMBLED_AND_UNFILLED_COMPONENTS = 1;
    /**
     * These labels are written to COMPONENT_TYPE by populateBOMRelatedData. BOM and timeBased mark
     * an assembled item equal to its BOM line (timeBased when TIME_BASED is set), nonBom marks a
     * row without a BOM component, and alternate marks an item or revision that differs from its
     * line.
     */
    final static String BOM_COMPONENT = "BOM";
    final static String TIME_BASED_COMPONENT = "timeBased";
    final static String NON_BOM_COMPONENT = "nonBom";
    final static String ALTERNATE_COMPONENT = "alternate";

    /**
     * Serves as the default for quantities that are missing and as the starting value of every
     * quantity sum in this class.
     */
    public static final BigDecimal ZERO = BigDecimal.valueOf(0);

    /**
     * Compared with "ORACLE" to choose between the builders that use (+) outer-join markers and
     * the ANSI join builders. It is read once in the constructor and never changes afterwards.
     */
    protected String _dbVendor;
    /**
     * Owned by this instance and released in close. It supplies SFC BOM handles, BOM component
     * lists, ref des matching and alternate validation.
     */
    protected BOMHelper _bomHelper = new BOMHelper();
    /**
     * Both maps are keyed by the BOM handle's string form and hold what BOMHelper returned for
     * that handle. The getters hand out clone() results instead of the cached objects. The
     * without-alternates map can also be seeded from getBOMWithAllAlternates.
     */
    protected Map<String, Data> _bomWithoutAlternatesCache;
    protected Map<String, Data> _bomWithAlternatesCache;

    /**
     * Each of these is prepared once, with a single ? bound at index 0 that is rebound before
     * every execution. Because the binding is stored on these shared fields, each lookup must bind
     * and then execute immediately.
     */
    protected DynamicBatchQuery _discreteAssemblyDataQuery;
    protected DynamicBatchQuery _discreteAssemblyDataArchivedQuery;
    protected DynamicBatchQuery _itemCurrentRevisionQuery;
    protected DynamicBatchQuery _itemDescriptionQuery;
    protected DynamicBatchQuery _sfcQtyQuery;
    protected DynamicBatchQuery _timeBasedAssemblyDataQuery;

    /**
     * Set by close so that finalize does not flush the queries a second time after an explicit
     * close.
     */
    protected boolean _closed;

    public GenealogyHelper()
    {
        _dbVendor = Utils.getDBVendor();
        _bomWithoutAlternatesCache = new HashMap<String, Data>();
        _bomWithAlternatesCache = new HashMap<String, Data>();
        // The prepared queries must exist before any getter runs, because every lookup of
        // collected data, item revision, description or SFC quantity goes through them.
        initializeDynamicBatchQueries();
        _closed = false;
    }


    public void close()
    {
        // The helper is released first, and then each batch query is flushed. Nothing recreates
        // these queries, so the instance should not be used after this.
        _bomHelper.close();
        _discreteAssemblyDataQuery.flush();
        _discreteAssemblyDataArchivedQuery.flush();
        _itemCurrentRevisionQuery.flush();
        _itemDescriptionQuery.flush();
        _sfcQtyQuery.flush();
        _timeBasedAssemblyDataQuery.flush();
        _closed = true;
    }

    /**
     * Closes instances that were never closed explicitly. The _closed flag prevents a second close
     * when close was already called.
     */
    protected void finalize() throws Throwable {
        super.finalize();
        if (! _closed )
        {
            close();
        }
   }

    /**
     * Returns null for any criteria. This class produces its data through the getSFCAsBuilt*
     * methods instead.
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO searchCriteria) throws BasicBOBeanException {
        return null;
    }

    /**
     * Returns null for an empty site or SFC, and for an SFC with no SFC BOM. Otherwise it returns
     * the merged discrete and time-based rows, or null when neither source found any. Each row
     * carries resolved names, ASSY_DATA and a COMPONENT_TYPE. With childSFCAsBuilt set, each row
     * whose COMPONENT_SFC is filled also gets that SFC's own tree under
     * COMPONENT_SFC_AS_BUILT_DATA.
     */
    public Data getSFCAsBuiltData(String site, String sfc, boolean childSFCAsBuilt, int componentsFilter) throws BasicBOBeanException
    {
        if (isEmpty(site) || isEmpty(sfc))
        {
            return null;
        }
        // This only checks that an SFC BOM exists. The time-based collector fetches the handle
        // again when it needs the BOM component list.
        if ( _bomHelper.getSFCBOM(site, sfc) == null )
        {
            // SFC without BOM, means no As Built
            return null;
        }

        SFCBOHandle sfcBOHandle = new SFCBOHandle(site, sfc);
        // The SFC quantity scales every QTY_REQUIRED. A BOM line needing 2 per unit on an SFC of
        // quantity 5 therefore reports 10. A missing SFC row gives zero, which zeroes all
        // requirements.
        BigDecimal sfcQty = getSFCQty(sfcBOHandle.getSite(), sfcBOHandle.getSFC());
        Data discreteAssemblyData = discreteAssemblyData(sfcBOHandle, sfcQty);
        Data timeBasedAssemblyData = timeBasedAssemblyData(sfcBOHandle, sfcQty);
        // The order matters. The REMOVED filter runs before classification, and classification
        // reads the BOM_COMPONENT and COMPONENT columns that appendResolvedHandleEntities filled
        // inside the two collectors.
        Data asBuiltData = combineDiscreteAndTimeBasedAssemblyData(discreteAssemblyData, timeBasedAssemblyData);

        applyComponentsFilter(asBuiltData, componentsFilter);
        populateBOMRelatedData(asBuiltData);

        // Recursion only starts on a non-empty result. Each level keeps going down until it
        // reaches rows that have no COMPONENT_SFC.
        if (childSFCAsBuilt && !isEmpty(asBuiltData))
        {
            appendChildAsBuiltData(site, componentsFilter, asBuiltData, false);
        }

        return asBuiltData;
    }

    /**
     * Uses the same pipeline as getSFCAsBuiltData. The difference is that the BOM check uses the
     * archived SFC BOM lookup and both collectors read through the AR_ tables, with a fallback per
     * table. The SFC quantity still comes from the SFC batch query.
     */
    public Data getSFCAsBuiltDataArchived(String site, String sfc, boolean childSFCAsBuilt, int componentsFilter) throws BasicBOBeanException
    {
        if (isEmpty(site) || isEmpty(sfc))
        {
            return null;
        }
        if (_bomHelper.getSFCBOMArchived(site, sfc) == null)
        {
            // SFC without BOM, means no As Built
            return null;
        }

        SFCBOHandle sfcBOHandle = new SFCBOHandle(site, sfc);
        BigDecimal sfcQty = getSFCQty(sfcBOHandle.getSite(), sfcBOHandle.getSFC());
        Data discreteAssemblyData = discreteAssemblyDataArchived(sfcBOHandle, sfcQty);
        Data timeBasedAssemblyData = timeBasedAssemblyDataArchived(sfcBOHandle, sfcQty);
        Data asBuiltData = combineDiscreteAndTimeBasedAssemblyData(discreteAssemblyData, timeBasedAssemblyData);

        applyComponentsFilter(asBuiltData, componentsFilter);
        populateBOMRelatedData(asBuiltData);

        if (childSFCAsBuilt && !isEmpty(asBuiltData))
        {
            appendChildAsBuiltData(site, componentsFilter, asBuiltData, true);
        }

        return asBuiltData;
    }

    /**
     * Returns null when the SFC has no BOM, or when both the BOM list and the as-built rows are
     * empty. Otherwise it returns a Data whose BOM_COMPONENTS lines each hold their
     * ACTUALLY_ASSEMBLED_COMPONENTS, and whose NON_BOM_COMPONENTS holds the rows that matched no
     * line.
     */
    public Data getSFCAsBuiltConfiguration(String site, String sfc, boolean childSFCAsBuilt, int componentsFilter) throws BasicBOBeanException
    {
        if (isEmpty(site) || isEmpty(sfc))
        {
            return null;
        }
        BOMBOHandle sfcBOMHandle = _bomHelper.getSFCBOM(site, sfc);
        if (sfcBOMHandle == null)
        {
            return null;
        }
        // Throws BasicBOBeanException when the BOM helper returns no component list for this
        // handle.
        Data bomComponents = getBOMWithoutAlternates(sfcBOMHandle);
        // Child expansion is switched off here because this method recurses through
        // appendChildAsBuiltConfigurationData instead. That path stores grouped configurations
        // rather than flat as-built rows.
        Data asBuiltData = getSFCAsBuiltData(site, sfc, false, componentsFilter);
        if (isEmpty(bomComponents) && isEmpty(asBuiltData))
        {
            return null;
        }
        if (childSFCAsBuilt && !isEmpty(asBuiltData))
        {
            // Children are attached before grouping, so each child configuration travels with its
            // row whether the row ends up under a BOM line or among the non-BOM rows.
            appendChildAsBuiltConfigurationData(site, componentsFilter, asBuiltData);
        }
        Data groupedAsBuiltData = groupAsBuiltDataUnderCorrespondingBOMComponents(asBuiltData, bomComponents);

        // Reads the SFC quantity again to compute ASSEMBLY_QTY_SFC_MULTIPLIED and QTY_FILLED for
        // each BOM line.
        populateBOMComponentsQtyFilledAndFixQtyRequired(site, sfc, groupedAsBuiltData);
        return groupedAsBuiltData;
    }

    /**
     * Collapses the as-built rows into assembly and removal events. Rows with the same component,
     * BOM line, ref des, assembly date and collected data form one group. One row per group is
     * turned into the initial assembly and carries the group's total quantity, while the other
     * rows stay as they are.
     */
    public Data getSFCAsBuiltHistory(String site, String sfc, boolean childSFCAsBuilt) throws BasicBOBeanException
    {
        Data asBuiltData = getSFCAsBuiltData(site, sfc, false, ALL_COMPONENTS);
        if (isEmpty(asBuiltData))
        {
            return null;
        }
        // getGroupsOfSameComponents empties asBuiltData, so only the returned groups are used from
        // here on.
        List<Data> groupsOfSameComponents = getGroupsOfSameComponents(asBuiltData);
        Data assemblyHistory = new Data();
        for (Data sameComponentsGroup : groupsOfSameComponents)
        {
            // This is an index into assemblyHistory, not into the group, and points at the last
            // non-removed row copied. It stays -1 until such a row has been seen.
            int initialAssemblyRowNumber = -1;
            BigDecimal qtyInitiallyAssembled = ZERO;
            for (int j = 0; j < sameComponentsGroup.size(); j++)
            {
                BigDecimal qtyAssembledOrRemoved = sameComponentsGroup.getBigDecimal("QTY", j, ZERO);
                // Removed quantities are added too, so the sum is what was assembled before any
                // removal. A group with a still-assembled row of 2 and a removed row of 1 totals
                // 3.
                qtyInitiallyAssembled = qtyInitiallyAssembled.add(qtyAssembledOrRemoved);
                assemblyHistory.addRowFrom(j, sameComponentsGroup);
                boolean removed = sameComponentsGroup.getBoolean("REMOVED", j, false);
                if (!removed)
                {
                    // A later non-removed row in the same group replaces the earlier choice, so
                    // the last such row becomes the initial assembly.
                    initialAssemblyRowNumber = assemblyHistory.size() - 1;
                }
            }

            // When every row of the group was removed, a synthetic assembly event is built from
            // the group's first row. It gets the total quantity and cleared removal columns, and
            // is appended after that group's removal rows.
            if (initialAssemblyRowNumber == -1) // everything was removed
            {
                Data initialAssemblyRow = new Data();
                initialAssemblyRow.addRowFrom(0, sameComponentsGroup); // merge removing events
                initialAssemblyRow.put("QTY", qtyInitiallyAssembled, 0);
                initialAssemblyRow.put("REMOVED", false, 0);
                initialAssemblyRow.put("REMOVED_DATE", null, 0);
                initialAssemblyRow.put("REMOVED_BY_USER", null, 0);
                initialAssemblyRow.put("REMOVED_BY_BO", null, 0);
                initialAssemblyRow.put("REMOVED_OPERATION_BO", null, 0);
                initialAssemblyRow.put("REMOVED_RESOURCE_BO", null, 0);
                assemblyHistory.addRowFrom(0, initialAssemblyRow);
            }
            else  // merge removing events into single initial assembly row
            {
                // The chosen assembled row is rewritten in place, for example QTY 2 becoming 3.
                // Its removal columns are cleared so that appendAdditionalHistoryValues reads its
                // event from the assembly columns.
                assemblyHistory.put("QTY", qtyInitiallyAssembled, initialAssemblyRowNumber);
                assemblyHistory.put("REMOVED", false, initialAssemblyRowNumber);
                assemblyHistory.put("REMOVED_DATE", null, initialAssemblyRowNumber);
                assemblyHistory.put("REMOVED_BY_USER", null, initialAssemblyRowNumber);
                assemblyHistory.put("REMOVED_BY_BO", null, initialAssemblyRowNumber);
                assemblyHistory.put("REMOVED_OPERATION_BO", null, initialAssemblyRowNumber);
                assemblyHistory.put("REMOVED_RESOURCE_BO", null, initialAssemblyRowNumber);
            }
        }

        // Runs only after all groups are in place, so the IDs follow the final row order.
        appendAdditionalHistoryValues(assemblyHistory);
        return assemblyHistory;
    }


    /**
     * Archived counterpart of getSFCAsBuiltHistory, with the same grouping and merge rules, fed by
     * getSFCAsBuiltDataArchived.
     */
    public Data getSFCAsBuiltHistoryArchived(String site, String sfc, boolean childSFCAsBuilt) throws BasicBOBeanException
    {
        Data asBuiltData = getSFCAsBuiltDataArchived(site, sfc, false, ALL_COMPONENTS);
        if (isEmpty(asBuiltData))
        {
            return null;
        }
        List<Data> groupsOfSameComponents = getGroupsOfSameComponents(asBuiltData);
        Data assemblyHistory = new Data();
        for (int i = 0; i < groupsOfSameComponents.size(); i++)
        {
            Data sameComponentsGroup = groupsOfSameComponents.get(i);
            int initialAssemblyRowNumber = -1;
            BigDecimal qtyInitiallyAssembled = ZERO;
            for (int j = 0; j < sameComponentsGroup.size(); j++)
            {
                BigDecimal qtyAssembledOrRemoved = sameComponentsGroup.getBigDecimal("QTY", j, ZERO);
                qtyInitiallyAssembled = qtyInitiallyAssembled.add(qtyAssembledOrRemoved);
                assemblyHistory.addRowFrom(j, sameComponentsGroup);
                boolean removed = sameComponentsGroup.getBoolean("REMOVED", j, false);
                if (!removed)
                {
                    initialAssemblyRowNumber = assemblyHistory.size() - 1;
                }
            }
            if (initialAssemblyRowNumber == -1) // everything was removed
            {
                Data initialAssemblyRow = new Data();
                initialAssemblyRow.addRowFrom(0, sameComponentsGroup); // merge removing events
                initialAssemblyRow.put("QTY", qtyInitiallyAssembled, 0);
                initialAssemblyRow.put("REMOVED", false, 0);
                initialAssemblyRow.put("REMOVED_DATE", null, 0);
                initialAssemblyRow.put("REMOVED_BY_USER", null, 0);
                initialAssemblyRow.put("REMOVED_BY_BO", null, 0);
                initialAssemblyRow.put("REMOVED_OPERATION_BO", null, 0);
                initialAssemblyRow.put("REMOVED_RESOURCE_BO", null, 0);
                assemblyHistory.addRowFrom(0, initialAssemblyRow);
            }
            else  // merge removing events into single initial assembly row
            {
                assemblyHistory.put("QTY", qtyInitiallyAssembled, initialAssemblyRowNumber);
                assemblyHistory.put("REMOVED", false, initialAssemblyRowNumber);
                assemblyHistory.put("REMOVED_DATE", null, initialAssemblyRowNumber);
                assemblyHistory.put("REMOVED_BY_USER", null, initialAssemblyRowNumber);
                assemblyHistory.put("REMOVED_BY_BO", null, initialAssemblyRowNumber);
                assemblyHistory.put("REMOVED_OPERATION_BO", null, initialAssemblyRowNumber);
                assemblyHistory.put("REMOVED_RESOURCE_BO", null, initialAssemblyRowNumber);
            }
        }
        appendAdditionalHistoryValues(assemblyHistory);
        return assemblyHistory;
    }


    /**
     * Returns the DATA_FIELD/DATA_ATTR pairs recorded for one SFC_ASSY row, ordered by field and
     * then by attribute. equalAssemblyData compares such lists position by position and relies on
     * that order.
     */
    public Data getDiscreteAssemblyDataCollected(String sfcAssyHandle)
    {
        _discreteAssemblyDataQuery.bindParameter(0, DynamicBatchQuery.newParam(sfcAssyHandle));
        return executeBatchQuery(_discreteAssemblyDataQuery);
    }

    /**
     * Same lookup against AR_SFC_ASSY_DATA. This query has no fallback to the live table.
     */
    public Data getDiscreteAssemblyDataCollectedArchived(String sfcAssyHandle)
    {
        _discreteAssemblyDataArchivedQuery.bindParameter(0, DynamicBatchQuery.newParam(sfcAssyHandle));
        return executeBatchQuery(_discreteAssemblyDataArchivedQuery);
    }

    /**
     * Returns the collected data for one component time log. Both the live and the archived
     * time-based collectors use this live COMP_TIME_ASSY_DATA lookup.
     */
    public Data getTimeBasedAssemblyDataCollected(String compTimeLogHandle)
    {
        _timeBasedAssemblyDataQuery.bindParameter(0, DynamicBatchQuery.newParam(compTimeLogHandle));
        return executeBatchQuery(_timeBasedAssemblyDataQuery);
    }

    /**
     * Reads every SFC_ASSY row of this SFC's SFC BOM that has a positive QTY, removed or not and
     * whatever its TIME_BASED flag. Each row is joined to its inventory, the inventory's SFC and
     * its BOM line.
     */
    private Data discreteAssemblyData(SFCBOHandle sfcBOHandle, BigDecimal sfcQty)
    {
        // Only the dialect differs between the two builders. They select the same columns, so the
        // rest of the method does not depend on the vendor.
        DynamicQuery query = "ORACLE".equals(_dbVendor) ? discreteAssemblyDataQueryOracle(sfcBOHandle) :
                discreteAssemblyDataQueryAnsi(sfcBOHandle);
        Data result = executeQuery(query);
        // Returns null rather than an empty set, which combineDiscreteAndTimeBasedAssemblyData
        // treats as "no discrete rows".
        if (isEmpty(result))
        {
            return null;
        }
        // Called exactly once on this row set, because each call multiplies QTY_REQUIRED again.
        updateQtyRequiredAccordingToSFCQty(result, sfcQty);
        for (int i = 0; i < result.size(); i++)
        {
            String sfcAssyHandle = result.getString("SFC_ASSY_HANDLE", null, i);
            Data assyDataCollected = getDiscreteAssemblyDataCollected(sfcAssyHandle);
            result.put("ASSY_DATA", assyDataCollected, i);
        }
        // Adds readable item, operation, user and parent SFC columns derived from the handle
        // columns. Classification later depends on these columns.
        appendResolvedHandleEntities(result);
        return result;
    }

    /**
     * Unlike the live query, the archived one keeps only rows whose TIME_BASED is false or null.
     * Archived time-based rows are produced by timeBasedAssemblyDataArchived, which reads the
     * removed ones separately.
     */
    private Data discreteAssemblyDataArchived(SFCBOHandle sfcBOHandle, BigDecimal sfcQty)
    {
        DynamicQuery query = "ORACLE".equals(_dbVendor) ? discreteAssemblyDataArchivedQueryOracle(sfcBOHandle): discreteAssemblyDataArchivedQueryAnsi(sfcBOHandle);
        Data result = executeQuery(query);
        if (isEmpty(result))
        {
            return null;
        }
        updateQtyRequiredAccordingToSFCQty(result, sfcQty);

        for (int i = 0; i < result.size(); i++)
        {
            String sfcAssyHandle = result.getString("SFC_ASSY_HANDLE", null, i);
            Data assyDataCollected = getDiscreteAssemblyDataCollectedArchived(sfcAssyHandle);
            result.put("ASSY_DATA", assyDataCollected, i);
        }

        appendResolvedHandleEntities(result);
        return result;
    }

    /**
     * Infers time-based consumption: every component time log on a resource whose interval
     * overlaps one of this SFC's resource time members. The rows are matched to the SFC's BOM,
     * rows that match no line are dropped, and quantities are then scaled and prorated.
     */
    private Data timeBasedAssemblyData(SFCBOHandle sfcBOHandle, BigDecimal sfcQty) throws BasicBOBeanException
    {
        DynamicQuery query = "ORACLE".equals(_dbVendor) ? timeBasedAssemblyDataQueryOracle(sfcBOHandle) :
                timeBasedAssemblyDataQueryAnsi(sfcBOHandle);
        Data assembledTimeBasedComponents = executeQuery(query);

        // This step must come first. It removes non-BOM rows and sets QTY_REQUIRED from the
        // matched line's ASSEMBLY_QTY, which the next two steps multiply and copy.
        filterOutNonBomTimeBasedComponentsAndFillAdditionalData(sfcBOHandle, assembledTimeBasedComponents);
        updateQtyRequiredAccordingToSFCQty(assembledTimeBasedComponents, sfcQty);
        // QTY is set to the scaled requirement, so a BOM line of 2 on an SFC of quantity 5 reports
        // 10 consumed.
        fillQtyForAssembledTimeBasedComponents(assembledTimeBasedComponents);

        // The emptiness test comes after the BOM filter, which may have removed every row.
        if (isEmpty(assembledTimeBasedComponents))
        {
            return null;
        }
        appendResolvedHandleEntities(assembledTimeBasedComponents);
        // Needs BOM_COMPONENT_HANDLE from the BOM match and the QTY set above. It splits the
        // quantity when several rows landed on the same BOM line.
        calculateProratedQuantity(assembledTimeBasedComponents);

        for (int i = 0; i < assembledTimeBasedComponents.size(); i++)
        {
            String compTimeLogHandle = assembledTimeBasedComponents.getString("COMP_TIME_LOG_HANDLE", null, i);
            Data assyDataCollected = getTimeBasedAssemblyDataCollected(compTimeLogHandle);
            assembledTimeBasedComponents.put("ASSY_DATA", assyDataCollected, i);
        }

        return assembledTimeBasedComponents;
    }

    /**
     * Archived time-based rows are built like the live ones. They are then reduced by the
     * quantities recorded as removed in the archived SFC_ASSY rows, and the removal rows are
     * appended.
     */
    private Data timeBasedAssemblyDataArchived(SFCBOHandle sfcBOHandle, BigDecimal sfcQty) throws BasicBOBeanException
    {
        DynamicQuery query = "ORACLE".equals(_dbVendor) ? timeBasedAssemblyDataArchivedQueryOracle(sfcBOHandle) :
                timeBasedAssemblyDataArchivedQueryAnsi(sfcBOHandle);
        Data assembledTimeBasedComponents = executeQuery(query);

        filterOutNonBomTimeBasedComponentsAndFillAdditionalData(sfcBOHandle, assembledTimeBasedComponents);
        updateQtyRequiredAccordingToSFCQty(assembledTimeBasedComponents, sfcQty);
        fillQtyForAssembledTimeBasedComponents(assembledTimeBasedComponents);

        if (isEmpty(assembledTimeBasedComponents))
        {
            return null;
        }
        appendResolvedHandleEntities(assembledTimeBasedComponents);
        calculateProratedQuantity(assembledTimeBasedComponents);

        for (int i = 0; i < assembledTimeBasedComponents.size(); i++)
        {
            String compTimeLogHandle = assembledTimeBasedComponents.getString("COMP_TIME_LOG_HANDLE", null, i);
            Data assyDataCollected = getTimeBasedAssemblyDataCollected(compTimeLogHandle);
            assembledTimeBasedComponents.put("ASSY_DATA", assyDataCollected, i);
        }

        // Removed time-based rows are SFC_ASSY rows with TIME_BASED and REMOVED both true. Their
        // QTY_REQUIRED is scaled the same way, but their QTY keeps its recorded value.
        Data removedTimeBasedComponents = getRemovedTimeBasedComponentsArchived(sfcBOHandle);
        updateQtyRequiredAccordingToSFCQty(removedTimeBasedComponents, sfcQty);

        // Subtracts each removed quantity from the matching assembled row and appends the removal
        // rows, so the history shows both events.
        Data timeBasedAssemblyData = convertIntoDiscreteAssemblyDataFormat(assembledTimeBasedComponents,
                removedTimeBasedComponents);

        return timeBasedAssemblyData;
    }

    /**
     * Returns null when nothing was removed, which convertIntoDiscreteAssemblyDataFormat treats as
     * nothing to subtract.
     */
    private Data getRemovedTimeBasedComponentsArchived(SFCBOHandle sfcBOHandle)
    {
        DynamicQuery query = "ORACLE".equals(_dbVendor) ? removedTimeBasedComponentsArchivedQueryOracle(sfcBOHandle) :
                removedTimeBasedComponentsArchivedQueryAnsi(sfcBOHandle);
        Data result = executeQuery(query);
        if (isEmpty(result))
        {
            return null;
        }
        for (int i = 0; i < result.size(); i++)
        {
            String sfcAssyHandle = result.getString("SFC_ASSY_HANDLE", null, i);
            // The archived collected data is attached so that equalAssemblyData can pair each
            // removal with the time-based assembly it belongs to.
            Data assyDataCollected = getDiscreteAssemblyDataCollectedArchived(sfcAssyHandle);
            result.put("ASSY_DATA", assyDataCollected, i);
        }
        // Also fills COMPONENT_REVISION on the removal rows, which
        // findQtyOfTimeBasedComponentRemoved reads later.
        appendResolvedHandleEntities(result);
        return result;
    }

    /**
     * ANSI form of the live discrete query. SFC_BOM is an inner join, while inventory, the
     * inventory's SFC and the BOM line are outer joins that leave their columns null when no match
     * exists.
     */
    private DynamicQuery discreteAssemblyDataQueryAnsi(SFCBOHandle sfcBOHandle)
    {

        DynamicQuery query = DynamicQueryFactory.newInstance();
        // COMPONENT_SFC is the SFC that owns the assembled inventory, reached through
        // INVENTORY_CONTEXT_GBO, and it drives the child expansion. QTY_REQUIRED is the raw
        // per-unit BOM quantity and is scaled later.
        query
                .append("select ")
                .append("sa.HANDLE SFC_ASSY_HANDLE, ")
                .append("sa.SITE, ")                             // SITE
                .append("sa.BOM_COMPONENT_GBO BOM_COMPONENT_HANDLE, ") // HANDLE
                .append("bc.COMPONENT_GBO BOM_COMPONENT_GBO, ")  // BOM_COMPONENT
                .append("bc.SEQUENCE , ")                        // BOM_COMPONENT_SEQ
                .append("bc.PARENT_SEQUENCE, ")                  // PARENT_BOM_COMPONENT_SEQ
                .append("bc.BOM_COMPONENT_TYPE, ")               // BOM_COMPONENT_TYPE
                .append("sa.COMPONENT_BO, ")                     // COMPONENT
                .append("sa.INVENTORY_BO, ")                     // INVENTORY_ID
                .append("sa.OPERATION_BO, ")                     // OPERATION ASSEMBLED
                .append("sa.REMOVED_OPERATION_BO, ")             // OPERATION REMOVED
                .append("sa.ROUTER_BO, ")                        // ROUTER
                .append("sa.STEP_ID, ")                          // STEP_ID
                .append("sa.RESOURCE_BO, ")                      // RESOURCE ASSEMBLED 
                .append("sa.REMOVED_RESOURCE_BO, ")              // RESOURCE REMOVED
                .append("sa.QTY, ")                              // QTY
                .append("sa.ASSEMBLED_DATE, ")                   // EVENT_DATE, createdDate
                .append("sa.REMOVED, ")
                .append("sa.REMOVED_DATE, ")
                .append("sa.CONFIRMED, ")
                .append("sa.CONFIRMED_BY_BO, ")
                .append("sa.CONFIRMED_DATE, ")
                .append("sb.SFC_BO PARENT_SFC_BO, ")             // SFC
                .append("s.SFC COMPONENT_SFC, ")                 // COMPONENT_SFC               
                .append("sa.ASSEMBLED_BY_BO, ")                  // EVENT_USER     
                .append("sa.REMOVED_BY_BO, ")                    // REMOVED_USER
                .append("i.INVENTORY_ID INVENTORY_ID, ")         // INVENTORY_ID    
                .append("bc.QTY QTY_REQUIRED, ")                 // QTY_REQUIRED       
                .append("sa.TIME_BASED, ")                       // TIME_BASED
                .append("sa.REF_DES, ")                          // REF_DES
                .append("sa.PLANNED ")                           // PLANNED
                .append("from SFC_ASSY sa ")
                .append("inner join SFC_BOM sb on sa.SFC_BOM_BO = sb.HANDLE ")
                .append("left outer join INVENTORY i on sa.INVENTORY_BO = i.HANDLE ")
                .append("left outer join SFC s on i.INVENTORY_CONTEXT_GBO = s.HANDLE ")
                .append("left outer join BOM_COMPONENT bc on sa.BOM_COMPONENT_GBO = bc.HANDLE ")
                .append("where sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and sa.QTY > 0 ");

        return query;
    }

    /**
     * Same columns and filters as the ANSI version, written with (+) markers for the three outer
     * joins.
     */
    private DynamicQuery discreteAssemblyDataQueryOracle(SFCBOHandle sfcBOHandle)
    {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query
        .append("select ")
        .append("sa.HANDLE SFC_ASSY_HANDLE, ")
        .append("sa.SITE, ")                                                // SITE
        .append("sa.BOM_COMPONENT_GBO BOM_COMPONENT_HANDLE, ")
        .append("bc.COMPONENT_GBO BOM_COMPONENT_GBO, ")     // BOM_COMPONENT
        .append("bc.SEQUENCE , ")                           // BOM_COMPONENT_SEQ
        .append("bc.PARENT_SEQUENCE, ")                     // PARENT_BOM_COMPONENT_SEQ
        .append("bc.BOM_COMPONENT_TYPE, ")                  // BOM_COMPONENT_TYPE
        .append("sa.COMPONENT_BO, ")                        // COMPONENT
        .append("sa.INVENTORY_BO, ")                        // INVENTORY_ID
        .append("sa.OPERATION_BO, ")                        // OPERATION_BO
        .append("sa.REMOVED_OPERATION_BO, ")                // REMOVED_OPERATION_BO
        .append("sa.ROUTER_BO, ")                           // ROUTER_BO
        .append("sa.STEP_ID, ")                             // STEP_ID
        .append("sa.RESOURCE_BO, ")                         // RESOURCE_BO 
        .append("sa.REMOVED_RESOURCE_BO, ")                 // REMOVED_RESOURCE_BO
        .append("sa.QTY, ")                                 // QTY
        .append("sa.ASSEMBLED_DATE, ")                      // EVENT_DATE, createdDate
        .append("sa.REMOVED, ")
        .append("sa.REMOVED_DATE, ")
        .append("sa.CONFIRMED, ")
        .append("sa.CONFIRMED_BY_BO, ")
        .append("sa.CONFIRMED_DATE, ")
        .append("sb.SFC_BO PARENT_SFC_BO, ")                // SFC
        .append("s.SFC COMPONENT_SFC, ")                    // COMPONENT_SFC              
        .append("sa.ASSEMBLED_BY_BO, ")                     // EVENT_USER    
        .append("sa.REMOVED_BY_BO, ")                       // REMOVED_USER
        .append("i.INVENTORY_ID INVENTORY_ID, ")            // INVENTORY_ID   
        .append("bc.QTY QTY_REQUIRED, ")                    // QTY_REQUIRED         
        .append("sa.TIME_BASED, ")                          // TIME_BASED
        .append("sa.REF_DES, ")                             // REF_DES
        .append("sa.PLANNED ")                              // PLANNED
        .append("from ")
        .append("SFC_ASSY sa, SFC_BOM sb, INVENTORY i, SFC s, BOM_COMPONENT bc ")
        .append("where ")
        .append("sa.SFC_BOM_BO = sb.HANDLE ")
        .append("and sa.INVENTORY_BO = i.HANDLE(+) ")
        .append("and i.INVENTORY_CONTEXT_GBO = s.HANDLE(+) ")
        .append("and sa.BOM_COMPONENT_GBO = bc.HANDLE(+) ")
        .append("and sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
        .append("and sa.QTY > 0 ");
        return query;
    }

    /**
     * Chooses between each AR_ table and its live name by probing. When a probe returns null or no
     * rows for this SFC BOM, the live table is used for that alias. Probes run in a fixed order
     * and later ones join through the choices already made.
     */
    private DynamicQuery discreteAssemblyDataArchivedQueryAnsi(SFCBOHandle sfcBOHandle)
    {
        // Dynamically choose the AR_ tables if exists. Example: if table AR_SFC_ASSY does not exist, we use SFC_ASSY instead
        DynamicQuery query = DynamicQueryFactory.newInstance();
        // Example: when the AR_SFC_ASSY probe finds no non-time-based row with QTY > 0, sa becomes
        // SFC_ASSY, and every later probe and the final query read from SFC_ASSY.
        String sfcAssyTable = "AR_SFC_ASSY";
        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from AR_SFC_ASSY sa ")
                .append("where sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and (sa.TIME_BASED = ").appendBoolean(false).append(" or sa.TIME_BASED is null) ")
                .append("and sa.QTY > 0 ");

        Data result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            sfcAssyTable = "SFC_ASSY";
        }
        String sfcBomTable = "AR_SFC_BOM";
        query = DynamicQueryFactory.newInstance();
        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from ").append(sfcAssyTable).append(" sa ")
                .append("inner join AR_SFC_BOM sb on sa.SFC_BOM_BO = sb.HANDLE ")
                .append("where sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and (sa.TIME_BASED = ").appendBoolean(false).append(" or sa.TIME_BASED is null) ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            sfcBomTable = "SFC_BOM";
        }
        // The inventory table is chosen before the SFC probe, because the SFC join goes through
        // the inventory alias.
        String inventoryTable = "AR_INVENTORY";
        query = DynamicQueryFactory.newInstance();
        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from ").append(sfcAssyTable).append(" sa ")
                .append("left outer join AR_INVENTORY i on sa.INVENTORY_BO = i.HANDLE ")
                .append("where sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and (sa.TIME_BASED = ").appendBoolean(false).append(" or sa.TIME_BASED is null) ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            inventoryTable = "INVENTORY";
        }
        String sfcTable = "AR_SFC";
        query = DynamicQueryFactory.newInstance();
        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from ").append(sfcAssyTable).append(" sa ")
                .append("left outer join ").append(inventoryTable).append(" i on sa.INVENTORY_BO = i.HANDLE ")
                .append("left outer join AR_SFC s on i.INVENTORY_CONTEXT_GBO = s.HANDLE ")
                .append("where sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and (sa.TIME_BASED = ").appendBoolean(false).append(" or sa.TIME_BASED is null) ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            sfcTable = "SFC";
        }
        // The BOM component probe is the last one and only decides the table used for the bc
        // alias.
        String bomComponentTable = "AR_BOM_COMPONENT";
        query = DynamicQueryFactory.newInstance();
        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from ").append(sfcAssyTable).append(" sa ")
                .append("left outer join AR_BOM_COMPONENT bc on sa.BOM_COMPONENT_GBO = bc.HANDLE ")
                .append("where sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and (sa.TIME_BASED = ").appendBoolean(false).append(" or sa.TIME_BASED is null) ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            bomComponentTable = "BOM_COMPONENT";
        }

        // The final query uses the same column list as the live discrete query, built from the
        // five chosen table names and keeping the non-time-based filter.
        query = DynamicQueryFactory.newInstance();
        query.append("select ")
                .append("sa.HANDLE SFC_ASSY_HANDLE, ")
                .append("sa.SITE, ")                                // SITE
                .append("sa.BOM_COMPONENT_GBO BOM_COMPONENT_HANDLE, ")
                .append("bc.COMPONENT_GBO BOM_COMPONENT_GBO, ")     // BOM_COMPONENT
                .append("bc.SEQUENCE , ")                           // BOM_COMPONENT_SEQ
                .append("bc.PARENT_SEQUENCE, ")                     // PARENT_BOM_COMPONENT_SEQ
                .append("bc.BOM_COMPONENT_TYPE, ")                  // BOM_COMPONENT_TYPE
                .append("sa.COMPONENT_BO, ")                        // COMPONENT
                .append("sa.INVENTORY_BO, ")                        // INVENTORY_ID
                .append("sa.OPERATION_BO, ")                        // OPERATION_BO
                .append("sa.REMOVED_OPERATION_BO, ")                // REMOVED_OPERATION_BO
                .append("sa.ROUTER_BO, ")                           // ROUTER_BO
                .append("sa.STEP_ID, ")                             // STEP_ID
                .append("sa.RESOURCE_BO, ")                         // RESOURCE_BO 
                .append("sa.REMOVED_RESOURCE_BO, ")                 // REMOVED_RESOURCE_BO
                .append("sa.QTY, ")                                 // QTY
                .append("sa.ASSEMBLED_DATE, ")                      // EVENT_DATE, createdDate
                .append("sa.REMOVED, ")
                .append("sa.REMOVED_DATE, ")
                .append("sa.CONFIRMED, ")
                .append("sa.CONFIRMED_BY_BO, ")
                .append("sa.CONFIRMED_DATE, ")
                .append("sb.SFC_BO PARENT_SFC_BO, ")                // SFC
                .append("s.SFC COMPONENT_SFC, ")                    // COMPONENT_SFC              
                .append("sa.ASSEMBLED_BY_BO, ")                     // EVENT_USER     
                .append("sa.REMOVED_BY_BO, ")                       // REMOVED_USER
                .append("i.INVENTORY_ID INVENTORY_ID, ")            // INVENTORY_ID    
                .append("bc.QTY QTY_REQUIRED, ")                    // QTY_REQUIRED         
                .append("sa.TIME_BASED, ")                          // TIME_BASED
                .append("sa.REF_DES, ")                             // REF_DES
                .append("sa.PLANNED ")                              // PLANNED
                .append("from ").append(sfcAssyTable).append(" sa ")
                .append("inner join ").append(sfcBomTable).append(" sb on sa.SFC_BOM_BO = sb.HANDLE ")
                .append("left outer join ").append(inventoryTable).append(" i on sa.INVENTORY_BO = i.HANDLE ")
                .append("left outer join ").append(sfcTable).append(" s on i.INVENTORY_CONTEXT_GBO = s.HANDLE ")
                .append("left outer join ").append(bomComponentTable).append(" bc on sa.BOM_COMPONENT_GBO = bc.HANDLE ")
                .append("where sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and (sa.TIME_BASED = ").appendBoolean(false).append(" or sa.TIME_BASED is null) ")
                .append("and sa.QTY > 0 ");

        return query;
    }


    /**
     * Counterpart of the ANSI archived builder written with (+) joins. It uses the same probe
     * order, the same fallback to live names and the same final filter.
     */
    private DynamicQuery discreteAssemblyDataArchivedQueryOracle(SFCBOHandle sfcBOHandle)
    {
        // Dynamically choose the AR_ tables if exists. Example: if table AR_SFC_ASSY does not exist, we use SFC_ASSY instead
        DynamicQuery query = DynamicQueryFactory.newInstance();
        String sfcAssyTable = "AR_SFC_ASSY";
        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from AR_SFC_ASSY sa ")
                .append("where ")
                .append("sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and (sa.TIME_BASED = ").appendBoolean(false).append(" or sa.TIME_BASED is null) ")
                .append("and sa.QTY > 0 ");

        Data result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            sfcAssyTable = "SFC_ASSY";
        }
        String sfcBomTable = "AR_SFC_BOM";
        query = DynamicQueryFactory.newInstance();
        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from ").append(sfcAssyTable).append(" sa, AR_SFC_BOM sb ")
                .append("where ")
                .append("sa.SFC_BOM_BO = sb.HANDLE ")
                .append("and sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and (sa.TIME_BASED = ").appendBoolean(false).append(" or sa.TIME_BASED is null) ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            sfcBomTable = "SFC_BOM";
        }
        String inventoryTable = "AR_INVENTORY";
        query = DynamicQueryFactory.newInstance();
        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from ").append(sfcAssyTable).append(" sa, AR_INVENTORY i ")
                .append("where ")
                .append("sa.INVENTORY_BO = i.HANDLE(+) ")
                .append("and sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and (sa.TIME_BASED = ").appendBoolean(false).append(" or sa.TIME_BASED is null) ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            inventoryTable = "INVENTORY";
        }
        String sfcTable = "AR_SFC";
        query = DynamicQueryFactory.newInstance();
        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from ").append(sfcAssyTable).append(" sa, ").append(inventoryTable).append(" i, AR_SFC s ")
                .append("where ")
                .append("sa.INVENTORY_BO = i.HANDLE(+) ")
                .append("and i.INVENTORY_CONTEXT_GBO = s.HANDLE(+) ")
                .append("and sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and (sa.TIME_BASED = ").appendBoolean(false).append(" or sa.TIME_BASED is null) ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            sfcTable = "SFC";
        }
        String bomComponentTable = "AR_BOM_COMPONENT";
        query = DynamicQueryFactory.newInstance();
        // This probe selects bc.* instead of the handle, but only whether any row comes back is
        // used.
        query.append("select ").append("bc.* ")
                .append("from ").append(sfcAssyTable).append(" sa, AR_BOM_COMPONENT bc ")
                .append("where ")
                .append("sa.BOM_COMPONENT_GBO = bc.HANDLE(+) ")
                .append("and sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and (sa.TIME_BASED = ").appendBoolean(false).append(" or sa.TIME_BASED is null) ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            bomComponentTable = "BOM_COMPONENT";
        }

        // The final query joins the five chosen tables, with the same columns as the live discrete
        // query.
        query = DynamicQueryFactory.newInstance();
        query
                .append("select ")
                .append("sa.HANDLE SFC_ASSY_HANDLE, ")
                .append("sa.SITE, ")                                // SITE
                .append("sa.BOM_COMPONENT_GBO BOM_COMPONENT_HANDLE, ")
                .append("bc.COMPONENT_GBO BOM_COMPONENT_GBO, ")     // BOM_COMPONENT
                .append("bc.SEQUENCE , ")                           // BOM_COMPONENT_SEQ
                .append("bc.PARENT_SEQUENCE, ")                     // PARENT_BOM_COMPONENT_SEQ
                .append("bc.BOM_COMPONENT_TYPE, ")                  // BOM_COMPONENT_TYPE
                .append("sa.COMPONENT_BO, ")                        // COMPONENT
                .append("sa.INVENTORY_BO, ")                        // INVENTORY_ID
                .append("sa.OPERATION_BO, ")                        // OPERATION_BO
                .append("sa.REMOVED_OPERATION_BO, ")                // REMOVED_OPERATION_BO
                .append("sa.ROUTER_BO, ")                           // ROUTER_BO
                .append("sa.STEP_ID, ")                             // STEP_ID
                .append("sa.RESOURCE_BO, ")                         // RESOURCE_BO 
                .append("sa.REMOVED_RESOURCE_BO, ")                 // REMOVED_RESOURCE_BO
                .append("sa.QTY, ")                                 // QTY
                .append("sa.ASSEMBLED_DATE, ")                      // EVENT_DATE, createdDate
                .append("sa.REMOVED, ")
                .append("sa.REMOVED_DATE, ")
                .append("sa.CONFIRMED, ")
                .append("sa.CONFIRMED_BY_BO, ")
                .append("sa.CONFIRMED_DATE, ")
                .append("sb.SFC_BO PARENT_SFC_BO, ")                // SFC
                .append("s.SFC COMPONENT_SFC, ")                    // COMPONENT_SFC              
                .append("sa.ASSEMBLED_BY_BO, ")                     // EVENT_USER     
                .append("sa.REMOVED_BY_BO, ")                       // REMOVED_USER
                .append("i.INVENTORY_ID INVENTORY_ID, ")            // INVENTORY_ID    
                .append("bc.QTY QTY_REQUIRED, ")                    // QTY_REQUIRED         
                .append("sa.TIME_BASED, ")                          // TIME_BASED
                .append("sa.REF_DES, ")                             // REF_DES
                .append("sa.PLANNED ")                              // PLANNED
                .append("from ")
                .append(sfcAssyTable).append(" sa, ").append(sfcBomTable).append(" sb, ").append(inventoryTable).append(" i, ")
                .append(sfcTable).append(" s, ").append(bomComponentTable).append(" bc ")
                .append("where ")
                .append("sa.SFC_BOM_BO = sb.HANDLE ")
                .append("and sa.INVENTORY_BO = i.HANDLE(+) ")
                .append("and i.INVENTORY_CONTEXT_GBO = s.HANDLE(+) ")
                .append("and sa.BOM_COMPONENT_GBO = bc.HANDLE(+) ")
                .append("and sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and (sa.TIME_BASED = ").appendBoolean(false).append(" or sa.TIME_BASED is null) ")
                .append("and sa.QTY > 0 ");

        return query;
    }

    /**
     * The live time-based rows are distinct per time log, ref des, operation, user, resource,
     * router and step. ASSEMBLED_DATE is the earliest start among the matching resource time
     * members in each group.
     */
    private DynamicQuery timeBasedAssemblyDataQueryAnsi(SFCBOHandle sfcBOHandle)
    {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        // A component log is tied to the SFC only through the shared resource and the time
        // overlap. The OR block accepts the log when its start or end lies inside a closed member
        // interval, when either lies at or after the start of an open member (null end), or when
        // it starts before the member and ends after it or never ends. Example: a member from
        // 08:00 to 10:00 matches a log from 09:00 with no end, but not a log from 06:00 to 07:00.
        query
                .append("select distinct ")
                .append("rtl.SITE, ")                                         // SITE
                .append("ctl.HANDLE COMP_TIME_LOG_HANDLE, ")                  // Needed to get the AssemblyData collected during component time 
                .append("ctl.COMPONENT_BO, ")                                 // COMPONENT
                .append("rtm.SFC_BO PARENT_SFC_BO, ")                         // SFC_BO   
                .append("s.SFC COMPONENT_SFC, ")
                .append("ctl.INVENTORY_BO, ")
                .append("ctrd.REF_DES REF_DES, ")                             // REF_DES
                .append("MIN(rtm.START_DATE_TIME) ASSEMBLED_DATE, ")          // EVENT_DATE
                .append("rtm.OPERATION_BO OPERATION_BO, ")                    // OPERATION
                .append("rtm.USER_BO ASSEMBLED_BY_BO, ")                      // USER             	
                .append("rtl.RESOURCE_BO, ")                                  // RESOURCE 
                .append("rtm.ROUTER_BO, ")                                    // ROUTER
                .append("rtm.STEP_ID, ")                                      // STEP_ID 
                .append("ctl.FEEDS_ALL_REF_DES, ")
                .append("ctl.SLOT ")
                .append("from ")
                .append("RESOURCE_TIME_MEMBER rtm ")
                .append("inner join RESOURCE_TIME_LOG rtl on rtm.RESOURCE_TIME_LOG_BO = rtl.HANDLE ")
                .append("inner join COMP_TIME_LOG ctl on rtl.RESOURCE_BO = ctl.RESOURCE_BO ")
                .append("left outer join COMP_TIME_REF_DES ctrd on ctrd.COMP_TIME_LOG_BO = ctl.HANDLE ")
                .append("left outer join INVENTORY i on ctl.INVENTORY_BO = i.HANDLE ")
                .append("left outer join SFC s on i.INVENTORY_CONTEXT_GBO = s.HANDLE ")
                .append("where ")
                .append("( ")
                .append("(ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null) ")
                .append(") ")
                .append("and rtm.SFC_BO = ").appendHandle(sfcBOHandle).append(" ")
                .append("group by rtl.SITE, ctl.HANDLE, ctl.COMPONENT_BO, rtm.SFC_BO, s.SFC, ctl.INVENTORY_BO, ctrd.REF_DES, ")
                .append("rtm.OPERATION_BO, rtm.USER_BO, rtl.RESOURCE_BO, rtm.ROUTER_BO, rtm.STEP_ID, ctl.FEEDS_ALL_REF_DES, ctl.SLOT ");

        return query;
    }

    /**
     * Same selection as the ANSI version, with (+) outer joins to ref des, inventory and the
     * inventory's SFC.
     */
    private DynamicQuery timeBasedAssemblyDataQueryOracle(SFCBOHandle sfcBOHandle)
    {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query
                .append("select distinct ")
                .append("rtl.SITE, ")                                           // SITE
                .append("ctl.HANDLE COMP_TIME_LOG_HANDLE, ")                    // Needed to get the AssemblyData collected during component time 
                .append("ctl.COMPONENT_BO, ")                                   // COMPONENT
                .append("rtm.SFC_BO PARENT_SFC_BO, ")                           // SFC_BO   
                .append("s.SFC COMPONENT_SFC, ")
                .append("ctl.INVENTORY_BO, ")
                .append("ctrd.REF_DES REF_DES, ")                               // REF_DES
                .append("min(rtm.START_DATE_TIME) ASSEMBLED_DATE, ")            // EVENT_DATE
                .append("rtm.OPERATION_BO OPERATION_BO, ")                      // OPERATION
                .append("rtm.USER_BO ASSEMBLED_BY_BO, ")                        // USER             	
                .append("rtl.RESOURCE_BO, ")                                    // RESOURCE 
                .append("rtm.ROUTER_BO, ")                                      // ROUTER   
                .append("rtm.STEP_ID, ")                                        // STEP_ID 
                .append("ctl.FEEDS_ALL_REF_DES, ")
                .append("ctl.SLOT ")
                .append("from ")
                .append("RESOURCE_TIME_MEMBER rtm, RESOURCE_TIME_LOG rtl, COMP_TIME_LOG ctl, COMP_TIME_REF_DES ctrd, INVENTORY i, SFC s ")
                .append("where ")
                .append("rtm.RESOURCE_TIME_LOG_BO = rtl.HANDLE ")
                .append("and rtl.RESOURCE_BO = ctl.RESOURCE_BO ")
                .append("and ctl.HANDLE = ctrd.COMP_TIME_LOG_BO(+) ")
                .append("and ctl.INVENTORY_BO = i.HANDLE(+) ")
                .append("and i.INVENTORY_CONTEXT_GBO = s.HANDLE(+) ")
                .append("and ( ")
                .append("(ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null) ")
                .append(") ")
                .append("and rtm.SFC_BO = ").appendHandle(sfcBOHandle).append(" ")
                .append("group by rtl.SITE, ctl.HANDLE, ctl.COMPONENT_BO, ")
                .append("rtm.SFC_BO, s.SFC, ctl.INVENTORY_BO, ctrd.REF_DES, ")
                .append("rtm.OPERATION_BO, rtm.USER_BO, rtl.RESOURCE_BO, rtm.ROUTER_BO, rtm.STEP_ID, ctl.FEEDS_ALL_REF_DES, ctl.SLOT ");

        return query;
    }

    /**
     * Archived rows differ from the live ones in several ways. Only members with an END_DATE_TIME
     * count, ASSEMBLED_DATE is that end time instead of the earliest start, and there is no
     * grouping or SLOT column. Only INVENTORY and SFC are probed for AR_ versions, and the time
     * log tables are named directly.
     */
    private DynamicQuery timeBasedAssemblyDataArchivedQueryAnsi(SFCBOHandle sfcBOHandle)
    {
        // Dynamically choose the AR_ tables if exists. Example: if table AR_SFC_ASSY does not exist, we use SFC_ASSY instead
        DynamicQuery query = DynamicQueryFactory.newInstance();
        String inventoryTable = "AR_INVENTORY";
        query.append("select distinct ").append("rtl.SITE ")
                .append("from ")
                .append("RESOURCE_TIME_MEMBER rtm ")
                .append("inner join RESOURCE_TIME_LOG rtl on rtm.RESOURCE_TIME_LOG_BO = rtl.HANDLE ")
                .append("inner join COMP_TIME_LOG ctl on rtl.RESOURCE_BO = ctl.RESOURCE_BO ")
                .append("left outer join COMP_TIME_REF_DES ctrd on ctrd.COMP_TIME_LOG_BO = ctl.HANDLE ")
                .append("left outer join AR_INVENTORY i on ctl.INVENTORY_BO = i.HANDLE ")
                .append("where ")
                .append("( ")
                .append("(ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null) ")
                .append(") ")
                .append("and rtm.END_DATE_TIME is not null ")
                .append("and rtm.SFC_BO = ").appendHandle(sfcBOHandle).append(" ");

        // When the AR_INVENTORY probe returns null or no rows, the inventory alias falls back to
        // INVENTORY before the SFC probe joins through it.
        Data result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            inventoryTable = "INVENTORY";
        }
        query = DynamicQueryFactory.newInstance();
        String sfcTable = "AR_SFC";
        query.append("select distinct ").append("rtl.SITE ")
                .append("from ")
                .append("RESOURCE_TIME_MEMBER rtm ")
                .append("inner join RESOURCE_TIME_LOG rtl on rtm.RESOURCE_TIME_LOG_BO = rtl.HANDLE ")
                .append("inner join COMP_TIME_LOG ctl on rtl.RESOURCE_BO = ctl.RESOURCE_BO ")
                .append("left outer join COMP_TIME_REF_DES ctrd on ctrd.COMP_TIME_LOG_BO = ctl.HANDLE ")
                .append("left outer join ").append(inventoryTable).append(" i on ctl.INVENTORY_BO = i.HANDLE ")
                .append("left outer join AR_SFC s on i.INVENTORY_CONTEXT_GBO = s.HANDLE ")
                .append("where ")
                .append("( ")
                .append("(ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null) ")
                .append(") ")
                .append("and rtm.END_DATE_TIME is not null ")
                .append("and rtm.SFC_BO = ").appendHandle(sfcBOHandle).append(" ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            sfcTable = "SFC";
        }

        // The final query uses the chosen inventory and SFC tables. Because no SLOT is selected,
        // the slot check later reads each row's slot as an empty string.
        query = DynamicQueryFactory.newInstance();
        query
                .append("select distinct ")
                .append("rtl.SITE, ")                                         // SITE
                .append("ctl.HANDLE COMP_TIME_LOG_HANDLE, ")                  // Needed to get the AssemblyData collected during component time 
                .append("ctl.COMPONENT_BO, ")                                 // COMPONENT
                .append("rtm.SFC_BO PARENT_SFC_BO, ")                         // SFC_BO   
                .append("s.SFC COMPONENT_SFC, ")
                .append("ctl.INVENTORY_BO, ")
                .append("ctrd.REF_DES REF_DES, ")                             // REF_DES
                .append("rtm.END_DATE_TIME ASSEMBLED_DATE, ")                 // EVENT_DATE
                .append("rtm.OPERATION_BO OPERATION_BO, ")                    // OPERATION
                .append("rtm.USER_BO ASSEMBLED_BY_BO, ")                      // USER             	
                .append("rtl.RESOURCE_BO, ")                                  // RESOURCE 
                .append("rtm.ROUTER_BO, ")                                    // ROUTER
                .append("rtm.STEP_ID, ")                                      // STEP_ID 
                .append("ctl.FEEDS_ALL_REF_DES ")
                .append("from ")
                .append("RESOURCE_TIME_MEMBER rtm ")
                .append("inner join RESOURCE_TIME_LOG rtl on rtm.RESOURCE_TIME_LOG_BO = rtl.HANDLE ")
                .append("inner join COMP_TIME_LOG ctl on rtl.RESOURCE_BO = ctl.RESOURCE_BO ")
                .append("left outer join COMP_TIME_REF_DES ctrd on ctrd.COMP_TIME_LOG_BO = ctl.HANDLE ")
                .append("left outer join ").append(inventoryTable).append(" i on ctl.INVENTORY_BO = i.HANDLE ")
                .append("left outer join ").append(sfcTable).append(" s on i.INVENTORY_CONTEXT_GBO = s.HANDLE ")
                .append("where ")
                .append("( ")
                .append("(ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null) ")
                .append(") ")
                .append("and rtm.END_DATE_TIME is not null ")
                .append("and rtm.SFC_BO = ").appendHandle(sfcBOHandle).append(" ");

        return query;
    }

    /**
     * Counterpart of the ANSI archived time-based builder written with (+) joins, with the same
     * two probes and the same final columns.
     */
    private DynamicQuery timeBasedAssemblyDataArchivedQueryOracle(SFCBOHandle sfcBOHandle)
    {
        // Dynamically choose the AR_ tables if exists. Example: if table AR_SFC_ASSY does not exist, we use SFC_ASSY instead
        DynamicQuery query = DynamicQueryFactory.newInstance();
        String inventoryTable = "AR_INVENTORY";
        query.append("select distinct ").append("rtl.SITE ")
                .append("from ")
                .append("RESOURCE_TIME_MEMBER rtm, RESOURCE_TIME_LOG rtl, COMP_TIME_LOG ctl, COMP_TIME_REF_DES ctrd, AR_INVENTORY i ")
                .append("where ")
                .append("rtm.RESOURCE_TIME_LOG_BO = rtl.HANDLE ")
                .append("and rtl.RESOURCE_BO = ctl.RESOURCE_BO ")
                .append("and ctl.HANDLE = ctrd.COMP_TIME_LOG_BO(+) ")
                .append("and ctl.INVENTORY_BO = i.HANDLE(+) ")
                .append("and ( ")
                .append("(ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null) ")
                .append(") ")
                .append("and rtm.END_DATE_TIME is not null ")
                .append("and rtm.SFC_BO = ").appendHandle(sfcBOHandle).append(" ");

        Data result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            inventoryTable = "INVENTORY";
        }
        query = DynamicQueryFactory.newInstance();
        String sfcTable = "AR_SFC";
        query.append("select distinct ").append("rtl.SITE ")
                .append("from ")
                .append("RESOURCE_TIME_MEMBER rtm, RESOURCE_TIME_LOG rtl, COMP_TIME_LOG ctl, COMP_TIME_REF_DES ctrd, ").append(inventoryTable)
                .append(" i, AR_SFC s ")
                .append("where ")
                .append("rtm.RESOURCE_TIME_LOG_BO = rtl.HANDLE ")
                .append("and rtl.RESOURCE_BO = ctl.RESOURCE_BO ")
                .append("and ctl.HANDLE = ctrd.COMP_TIME_LOG_BO(+) ")
                .append("and ctl.INVENTORY_BO = i.HANDLE(+) ")
                .append("and i.INVENTORY_CONTEXT_GBO = s.HANDLE(+) ")
                .append("and ( ")
                .append("(ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null) ")
                .append(") ")
                .append("and rtm.END_DATE_TIME is not null ")
                .append("and rtm.SFC_BO = ").appendHandle(sfcBOHandle).append(" ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            sfcTable = "SFC";
        }

        // The final query uses the tables chosen by the two probes and, like the ANSI version,
        // keeps only closed resource time members.
        query = DynamicQueryFactory.newInstance();
        query.append("select distinct ")
                .append("rtl.SITE, ")                                         // SITE
                .append("ctl.HANDLE COMP_TIME_LOG_HANDLE, ")                  // Needed to get the AssemblyData collected during component time 
                .append("ctl.COMPONENT_BO, ")                                 // COMPONENT
                .append("rtm.SFC_BO PARENT_SFC_BO, ")                         // SFC_BO   
                .append("s.SFC COMPONENT_SFC, ")
                .append("ctl.INVENTORY_BO, ")
                .append("ctrd.REF_DES REF_DES, ")                             // REF_DES
                .append("rtm.END_DATE_TIME ASSEMBLED_DATE, ")                 // EVENT_DATE
                .append("rtm.OPERATION_BO OPERATION_BO, ")                    // OPERATION
                .append("rtm.USER_BO ASSEMBLED_BY_BO, ")                      // USER             	
                .append("rtl.RESOURCE_BO, ")                                  // RESOURCE 
                .append("rtm.ROUTER_BO, ")                                    // ROUTER
                .append("rtm.STEP_ID, ")                                      // STEP_ID 
                .append("ctl.FEEDS_ALL_REF_DES ")
                .append("from ")
                .append("RESOURCE_TIME_MEMBER rtm, RESOURCE_TIME_LOG rtl, COMP_TIME_LOG ctl, COMP_TIME_REF_DES ctrd, ").append(inventoryTable).append(" i, ").append(sfcTable).append(" s ")
                .append("where ")
                .append("rtm.RESOURCE_TIME_LOG_BO = rtl.HANDLE ")
                .append("and rtl.RESOURCE_BO = ctl.RESOURCE_BO ")
                .append("and ctl.HANDLE = ctrd.COMP_TIME_LOG_BO(+) ")
                .append("and ctl.INVENTORY_BO = i.HANDLE(+) ")
                .append("and i.INVENTORY_CONTEXT_GBO = s.HANDLE(+) ")
                .append("and ( ")
                .append("(ctl.START_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.END_DATE_TIME between rtm.START_DATE_TIME and rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.END_DATE_TIME >= rtm.START_DATE_TIME and rtm.END_DATE_TIME is null) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.END_DATE_TIME > rtm.END_DATE_TIME) ")
                .append("or (ctl.START_DATE_TIME < rtm.START_DATE_TIME and ctl.end_date_time is null) ")
                .append(") ")
                .append("and rtm.END_DATE_TIME is not null ")
                .append("and rtm.SFC_BO = ").appendHandle(sfcBOHandle).append(" ");

        return query;
    }


    /**
     * Every probe and the final query read AR_SFC_ASSY directly. Only the BOM, inventory, SFC and
     * BOM component aliases fall back to their live names when their probe returns null or no
     * rows.
     */
    private DynamicQuery removedTimeBasedComponentsArchivedQueryAnsi(SFCBOHandle sfcBOHandle)
    {
        // Dynamically choose the AR_ tables if exists. Example: if table AR_SFC_ASSY does not exist, we use SFC_ASSY instead
        DynamicQuery query = DynamicQueryFactory.newInstance();
        String sfcBomTable = "AR_SFC_BOM";

        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from AR_SFC_ASSY sa ")
                .append("inner join AR_SFC_BOM sb on sa.SFC_BOM_BO = sb.HANDLE ")
                .append("where sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and sa.TIME_BASED = ").appendBoolean(true).append(" ")
                .append("and sa.REMOVED = ").appendBoolean(true).append(" ")
                .append("and sa.QTY > 0 ");

        Data result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            sfcBomTable = "SFC_BOM";
        }

        String inventoryTable = "AR_INVENTORY";
        query = DynamicQueryFactory.newInstance();
        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from AR_SFC_ASSY sa ")
                .append("left outer join AR_INVENTORY i on sa.INVENTORY_BO = i.HANDLE ")
                .append("where sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and sa.TIME_BASED = ").appendBoolean(true).append(" ")
                .append("and sa.REMOVED = ").appendBoolean(true).append(" ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            inventoryTable = "INVENTORY";
        }
        String sfcTable = "AR_SFC";
        query = DynamicQueryFactory.newInstance();
        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from AR_SFC_ASSY sa ")
                .append("left outer join ").append(inventoryTable).append(" i on sa.INVENTORY_BO = i.HANDLE ")
                .append("left outer join AR_SFC s on i.INVENTORY_CONTEXT_GBO = s.HANDLE ")
                .append("where sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and sa.TIME_BASED = ").appendBoolean(true).append(" ")
                .append("and sa.REMOVED = ").appendBoolean(true).append(" ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            sfcTable = "SFC";
        }

        String bomComponentTable = "AR_BOM_COMPONENT";
        query = DynamicQueryFactory.newInstance();
        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from AR_SFC_ASSY sa ")
                .append("left outer join AR_BOM_COMPONENT bc on sa.BOM_COMPONENT_GBO = bc.HANDLE ")
                .append("where sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and sa.TIME_BASED = ").appendBoolean(true).append(" ")
                .append("and sa.REMOVED = ").appendBoolean(true).append(" ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            bomComponentTable = "BOM_COMPONENT";
        }

        // Selects the same identifying columns as the discrete queries so the removal rows can be
        // appended to the assembled time-based rows.
        query = DynamicQueryFactory.newInstance();
        query
                .append("select ")
                .append("sa.HANDLE SFC_ASSY_HANDLE, ")               // SFC_ASSY_HANDLE
                .append("sa.SITE, ")                                 // SITE
                .append("sa.BOM_COMPONENT_GBO BOM_COMPONENT_HANDLE, ")
                .append("bc.COMPONENT_GBO BOM_COMPONENT_GBO, ")      // BOM_COMPONENT_GBO
                .append("bc.SEQUENCE , ")                            // BOM_COMPONENT_SEQ
                .append("bc.PARENT_SEQUENCE, ")                      // PARENT_BOM_COMPONENT_SEQ
                .append("bc.BOM_COMPONENT_TYPE, ")                   // BOM_COMPONENT_TYPE
                .append("sa.COMPONENT_BO, ")                         // COMPONENT               
                .append("sa.INVENTORY_BO, ")                         // INVENTORY_BO
                .append("sa.OPERATION_BO, ")                         // OPERATION_BO
                .append("sa.REMOVED_OPERATION_BO, ")                 // REMOVED_OPERATION_BO
                .append("sa.ROUTER_BO, ")                            // ROUTER_BO
                .append("sa.STEP_ID, ")                              // STEP_ID
                .append("sa.RESOURCE_BO, ")                          // RESOURCE_BO 
                .append("sa.REMOVED_RESOURCE_BO, ")                  // REMOVED_RESOURCE_BO
                .append("sa.QTY, ")                                  // QTY
                .append("sa.ASSEMBLED_DATE, ")                       // ASSEMBLED_DATE, createdDate
                .append("sa.REMOVED, ")                              // REMOVED     
                .append("sa.REMOVED_DATE, ")                         // REMOVED_DATE 
                .append("sa.ASSEMBLED_BY_BO, ")                      // EVENT_USER/ASSEMBLED_BY_BO    
                .append("sa.REMOVED_BY_BO, ")                        // REMOVED_USER/REMOVED_BY_BO
                .append("sb.SFC_BO PARENT_SFC_BO, ")                 // PARENT_SFC_BO
                .append("s.SFC COMPONENT_SFC, ")                     // COMPONENT_SFC  
                .append("i.INVENTORY_ID INVENTORY_ID, ")             // INVENTORY_ID
                .append("bc.QTY QTY_REQUIRED, ")                     // QTY_REQUIRED                 
                .append("sa.REF_DES, ")                              // REF_DES
                .append("sa.PLANNED ")                               // PLANNED
                .append("from AR_SFC_ASSY sa ")
                .append("inner join ").append(sfcBomTable).append(" sb on sa.SFC_BOM_BO = sb.HANDLE ")
                .append("left outer join ").append(inventoryTable).append(" i on sa.INVENTORY_BO = i.HANDLE ")
                .append("left outer join ").append(sfcTable).append(" s on i.INVENTORY_CONTEXT_GBO = s.HANDLE ")
                .append("left outer join ").append(bomComponentTable).append(" bc on sa.BOM_COMPONENT_GBO = bc.HANDLE ")
                .append("where sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and sa.TIME_BASED = ").appendBoolean(true).append(" ")
                .append("and sa.REMOVED = ").appendBoolean(true).append(" ")
                .append("and sa.QTY > 0 ");

        return query;
    }

    /**
     * Counterpart of the ANSI removed-rows builder written with (+) joins, with the same four
     * probes and the same final filter on TIME_BASED, REMOVED and QTY.
     */
    private DynamicQuery removedTimeBasedComponentsArchivedQueryOracle(SFCBOHandle sfcBOHandle)
    {
        // Dynamically choose the AR_ tables if exists. Example: if table AR_SFC_ASSY does not exist, we use SFC_ASSY instead
        DynamicQuery query = DynamicQueryFactory.newInstance();
        String sfcBomTable = "AR_SFC_BOM";

        query.append("select ")
                .append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from ")
                .append("AR_SFC_ASSY sa, AR_SFC_BOM sb ")
                .append("where ")
                .append("sa.SFC_BOM_BO = sb.HANDLE ")
                .append("and sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and sa.TIME_BASED = ").appendBoolean(true).append(" ")
                .append("and sa.REMOVED = ").appendBoolean(true).append(" ")
                .append("and sa.QTY > 0 ");

        Data result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            sfcBomTable = "SFC_BOM";
        }

        String inventoryTable = "AR_INVENTORY";
        query = DynamicQueryFactory.newInstance();
        query.append("select ")
                .append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from ")
                .append("AR_SFC_ASSY sa, AR_INVENTORY i ")
                .append("where ")
                .append("sa.INVENTORY_BO = i.HANDLE(+) ")
                .append("and sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and sa.TIME_BASED = ").appendBoolean(true).append(" ")
                .append("and sa.REMOVED = ").appendBoolean(true).append(" ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            inventoryTable = "INVENTORY";
        }
        String sfcTable = "AR_SFC";
        query = DynamicQueryFactory.newInstance();
        query.append("select ").append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from ")
                .append("AR_SFC_ASSY sa, ").append(inventoryTable).append(" i, AR_SFC s ")
                .append("where ")
                .append("sa.INVENTORY_BO = i.HANDLE(+) ")
                .append("and i.INVENTORY_CONTEXT_GBO = s.HANDLE(+) ")
                .append("and sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and sa.TIME_BASED = ").appendBoolean(true).append(" ")
                .append("and sa.REMOVED = ").appendBoolean(true).append(" ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            sfcTable = "SFC";
        }

        String bomComponentTable = "AR_BOM_COMPONENT";
        query = DynamicQueryFactory.newInstance();
        query.append("select ")
                .append("sa.HANDLE SFC_ASSY_HANDLE ")
                .append("from ")
                .append("AR_SFC_ASSY sa, AR_BOM_COMPONENT bc ")
                .append("where ")
                .append("sa.BOM_COMPONENT_GBO = bc.HANDLE(+) ")
                .append("and sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and sa.TIME_BASED = ").appendBoolean(true).append(" ")
                .append("and sa.REMOVED = ").appendBoolean(true).append(" ")
                .append("and sa.QTY > 0 ");

        result = executeQuery(query);
        if (result == null || result.size() == 0)
        {
            bomComponentTable = "BOM_COMPONENT";
        }

        // The final query joins the chosen tables around AR_SFC_ASSY and keeps only rows that are
        // time based, removed and have a positive quantity.
        query = DynamicQueryFactory.newInstance();
        query
                .append("select ")
                .append("sa.HANDLE SFC_ASSY_HANDLE, ")               // SFC_ASSY_HANDLE
                .append("sa.SITE, ")                                 // SITE
                .append("sa.BOM_COMPONENT_GBO BOM_COMPONENT_HANDLE, ")
                .append("bc.COMPONENT_GBO BOM_COMPONENT_GBO, ")      // BOM_COMPONENT_GBO
                .append("bc.SEQUENCE , ")                            // BOM_COMPONENT_SEQ
                .append("bc.PARENT_SEQUENCE, ")                      // PARENT_BOM_COMPONENT_SEQ
                .append("bc.BOM_COMPONENT_TYPE, ")                   // BOM_COMPONENT_TYPE
                .append("sa.COMPONENT_BO, ")                         // COMPONENT               
                .append("sa.INVENTORY_BO, ")                         // INVENTORY_BO
                .append("sa.OPERATION_BO, ")                         // OPERATION_BO
                .append("sa.REMOVED_OPERATION_BO, ")                 // REMOVED_OPERATION_BO
                .append("sa.ROUTER_BO, ")                            // ROUTER_BO
                .append("sa.STEP_ID, ")                              // STEP_ID
                .append("sa.RESOURCE_BO, ")                          // RESOURCE_BO 
                .append("sa.REMOVED_RESOURCE_BO, ")                  // REMOVED_RESOURCE_BO
                .append("sa.QTY, ")                                  // QTY
                .append("sa.ASSEMBLED_DATE, ")                       // ASSEMBLED_DATE, createdDate
                .append("sa.REMOVED, ")                              // REMOVED     
                .append("sa.REMOVED_DATE, ")                         // REMOVED_DATE 
                .append("sa.ASSEMBLED_BY_BO, ")                      // EVENT_USER/ASSEMBLED_BY_BO    
                .append("sa.REMOVED_BY_BO, ")                        // REMOVED_USER/REMOVED_BY_BO
                .append("sb.SFC_BO PARENT_SFC_BO, ")                 // PARENT_SFC_BO
                .append("s.SFC COMPONENT_SFC, ")                     // COMPONENT_SFC  
                .append("i.INVENTORY_ID INVENTORY_ID, ")             // INVENTORY_ID
                .append("bc.QTY QTY_REQUIRED, ")                     // QTY_REQUIRED                 
                .append("sa.REF_DES, ")                              // REF_DES
                .append("sa.PLANNED ")                               // PLANNED
                .append("from ")
                .append("AR_SFC_ASSY sa, ").append(sfcBomTable).append(" sb, ").append(inventoryTable).append(" i, ")
                .append(sfcTable).append(" s, ").append(bomComponentTable).append(" bc ")
                .append("where ")
                .append("sa.SFC_BOM_BO = sb.HANDLE ")
                .append("and sa.INVENTORY_BO = i.HANDLE(+) ")
                .append("and i.INVENTORY_CONTEXT_GBO = s.HANDLE(+) ")
                .append("and sa.BOM_COMPONENT_GBO = bc.HANDLE(+) ")
                .append("and sa.SFC_BOM_BO = ").appendHandle(new SFCBOMBOHandle(sfcBOHandle)).append(" ")
                .append("and sa.TIME_BASED = ").appendBoolean(true).append(" ")
                .append("and sa.REMOVED = ").appendBoolean(true).append(" ")
                .append("and sa.QTY > 0 ");
        return query;
    }


    /**
     * Multiplies each row's QTY_REQUIRED by the SFC quantity in place, reading a missing value as
     * zero. Every row set is passed through this exactly once.
     */
    private void updateQtyRequiredAccordingToSFCQty(Data assemblyData, BigDecimal sfcQty)
    {
        if (isEmpty(assemblyData))
        {
            return;
        }
        for (int i = 0; i < assemblyData.size(); i++)
        {
            BigDecimal qtyRequired = assemblyData.getBigDecimal("QTY_REQUIRED", i, ZERO);
            assemblyData.put("QTY_REQUIRED", qtyRequired.multiply(sfcQty), i);
        }
    }

    /**
     * Time-based rows have no recorded quantity, so QTY is taken to be the already scaled
     * requirement. This means it must run after updateQtyRequiredAccordingToSFCQty.
     */
    private void fillQtyForAssembledTimeBasedComponents(Data assembledTimeBasedComponents)
    {
        if (isEmpty(assembledTimeBasedComponents))
        {
            return;
        }
        for (int i = 0; i < assembledTimeBasedComponents.size(); i++)
        {
            BigDecimal qtyRequired = assembledTimeBasedComponents.getBigDecimal("QTY_REQUIRED", i, ZERO);
            assembledTimeBasedComponents.put("QTY", qtyRequired, i);
        }
    }

    /**
     * Turns handle columns into readable columns for each row: item, revision and description for
     * both the BOM line and the assembled component, operation names, user ids and the parent SFC.
     * A handle column that converts to null is skipped, leaving its readable columns unset.
     */
    private void appendResolvedHandleEntities(Data assemblyDetails)
    {
        // SITE is read once, without a row index, and used for every row's item description
        // lookup.
        String site = assemblyDetails.getString("SITE", null);
        for (int i = 0; i < assemblyDetails.size(); i++)
        {

            ItemBOHandle bomComponentGBO = ItemBOHandle.convert(assemblyDetails.getHandle("BOM_COMPONENT_GBO", i));
            if (bomComponentGBO != null)
            {
                String bomComponent = bomComponentGBO.getItem();
                String bomComponentRevision = bomComponentGBO.getRevision();
                // Description lookups go through the prepared item batch queries. A '*' revision
                // is rewritten before being resolved, as described at getItemDescription.
                String bomComponentDescription = getItemDescription(site, bomComponent, bomComponentRevision);
                assemblyDetails.put("BOM_COMPONENT", bomComponent, i);
                assemblyDetails.put("BOM_COMPONENT_REVISION", bomComponentRevision, i);
                assemblyDetails.put("BOM_COMPONENT_DESCRIPTION", bomComponentDescription, i);
            }
            ItemBOHandle componentBOHandle = ItemBOHandle.convert(assemblyDetails.getHandle("COMPONENT_BO", i));
            if (componentBOHandle != null)
            {
                String component = componentBOHandle.getItem();
                String componentRevision = componentBOHandle.getRevision();
                String componentDescription = getItemDescription(site, component, componentRevision);
                assemblyDetails.put("COMPONENT", component, i);
                assemblyDetails.put("COMPONENT_REVISION", componentRevision, i);
                assemblyDetails.put("COMPONENT_DESCRIPTION", componentDescription, i);
            }
            // Assembly and removal operations are stored in separate columns, so the history can
            // show the operation for either event.
            OperationBOHandle operationBOHandle = OperationBOHandle.convert(assemblyDetails.getHandle("OPERATION_BO", i));
            if (operationBOHandle != null)
            {
                String operation = operationBOHandle.getOperation();
                assemblyDetails.put("OPERATION", operation, i);
            }
            OperationBOHandle removedOperationBOHandle = OperationBOHandle.convert(assemblyDetails.getHandle("REMOVED_OPERATION_BO", i));
            if (removedOperationBOHandle != null)
            {
                String operation = removedOperationBOHandle.getOperation();
                assemblyDetails.put("REMOVED_OPERATION", operation, i);
            }
            // The assembling, removing and confirming users each get their own readable column. A
            // row from the time-based query has no CONFIRMED_BY_BO, so that column stays unset for
            // it.
            UserBOHandle assembledByUserBOHandle = UserBOHandle.convert(assemblyDetails.getHandle("ASSEMBLED_BY_BO", i));
            if (assembledByUserBOHandle != null)
            {
                String userAssembled = assembledByUserBOHandle.getUser();
                assemblyDetails.put("ASSEMBLED_BY_USER", userAssembled, i);
            }
            UserBOHandle removedByUserBOHandle = UserBOHandle.convert(assemblyDetails.getHandle("REMOVED_BY_BO", i));
            if (removedByUserBOHandle != null)
            {
               String userRemoved = removedByUserBOHandle.getUser();
               assemblyDetails.put("REMOVED_BY_USER", userRemoved, i);
            }
            UserBOHandle confirmedByUserBOHandle = UserBOHandle.convert(assemblyDetails.getHandle("CONFIRMED_BY_BO", i));
            if (confirmedByUserBOHandle != null)
            {
                String userConfirmed = confirmedByUserBOHandle.getUser();
                assemblyDetails.put("CONFIRMED_BY_USER", userConfirmed, i);
            }
            // PARENT_SFC is the readable name of the SFC whose BOM the row belongs to.
            SFCBOHandle parentSFCBOHandle = SFCBOHandle.convert(assemblyDetails.getHandle("PARENT_SFC_BO", i));
            if (parentSFCBOHandle != null)
            {
                String parentSFC = parentSFCBOHandle.getSFC();
                assemblyDetails.put("PARENT_SFC", parentSFC, i);
            }
        }
    }

    /**
     * Numbers the rows 0, 1, 2 and so on as string IDs, in their current order, and derives the
     * EVENT_* columns that each history row shows.
     */
    protected void appendAdditionalHistoryValues(Data assemblyHistory) throws BasicBOBeanException
    {
        for (int i = 0; i < assemblyHistory.size(); i++)
        {
            assemblyHistory.put("ID", Integer.toString(i), i);

            boolean removed = assemblyHistory.getBoolean("REMOVED", i, false);
            DateTimeInterface eventDate;
            String eventUser;
            ResourceBOHandle eventResourceBOHandle;
            OperationBOHandle eventOperationBOHandle;

            // A removal row takes its date, user, resource and operation from the REMOVED_*
            // columns. An assembly row takes them from the assembly columns, and that includes the
            // merged initial row whose removal columns were cleared.
            if (removed)
            {
                eventDate = assemblyHistory.getDateTime("REMOVED_DATE", i);
                eventUser = assemblyHistory.getString("REMOVED_BY_USER", null, i);
                eventResourceBOHandle = ResourceBOHandle.convert(assemblyHistory.getHandle("REMOVED_RESOURCE_BO", i));
                eventOperationBOHandle = OperationBOHandle.convert(assemblyHistory.getHandle("REMOVED_OPERATION_BO", i));
            }
            else
            {
                eventDate = assemblyHistory.getDateTime("ASSEMBLED_DATE", i);
                eventUser = assemblyHistory.getString("ASSEMBLED_BY_USER", null, i);
                eventResourceBOHandle = ResourceBOHandle.convert(assemblyHistory.getHandle("RESOURCE_BO", i));
                eventOperationBOHandle = OperationBOHandle.convert(assemblyHistory.getHandle("OPERATION_BO", i));
            }

            assemblyHistory.put("EVENT_DATE", eventDate, i);
            assemblyHistory.put("EVENT_USER", eventUser, i);

            // EVENT_RESOURCE_BO and EVENT_RESOURCE stay unset when the chosen resource column is
            // empty.
            if (eventResourceBOHandle != null)
            {
               String resource = eventResourceBOHandle.getResource();
               assemblyHistory.put("EVENT_RESOURCE_BO", eventResourceBOHandle, i);
               assemblyHistory.put("EVENT_RESOURCE", resource, i);
            }
            if (eventOperationBOHandle != null)
            {
                // The operation revision is resolved first, and the description is read for that
                // revision. EVENT_OPERATION_BO keeps the handle exactly as it was stored. Each row
                // runs its own description query.
                String resolvedRevision = getOperationRevision(eventOperationBOHandle);
                String description = getOperationDescription(
                        new OperationBOHandle(eventOperationBOHandle.getSite(), eventOperationBOHandle.getOperation(), resolvedRevision));
               assemblyHistory.put("EVENT_OPERATION_BO", eventOperationBOHandle, i);
               assemblyHistory.put("EVENT_OPERATION", eventOperationBOHandle.getOperation(), i);
               assemblyHistory.put("EVENT_OPERATION_REVISION", resolvedRevision, i);
               assemblyHistory.put("EVENT_OPERATION_DESCRIPTION", description, i);
            }
            // Router columns come from the assembly's ROUTER_BO whichever event the row shows.
            RouterBOHandle routerBOHandle = RouterBOHandle.convert(assemblyHistory.getHandle("ROUTER_BO", i));
            if (routerBOHandle != null)
            {
               String router = routerBOHandle.getRouter();
               String routerRevision = routerBOHandle.getRevision();
               assemblyHistory.put("ROUTER", router, i);
               assemblyHistory.put("ROUTER_REVISION", routerRevision, i);
            }
        }
    }


    /**
     * Merges the two sources into one row set sorted by component and then revision. It returns
     * null only when both inputs are empty, and when both have rows the discrete set is extended
     * and returned.
     */
    private Data combineDiscreteAndTimeBasedAssemblyData(Data discreteComps, Data timeBasedComps) {

        if (isEmpty(discreteComps) && isEmpty(timeBasedComps))
        {
            return null;
        }
        // When only one source has rows, that set is sorted and returned as it is, with no
        // duplicate check.
        if (!isEmpty(discreteComps) && isEmpty(timeBasedComps))
        {
            sortActuallyAssembledComponents(discreteComps);
            return discreteComps;
        }
        if (!isEmpty(timeBasedComps) && isEmpty(discreteComps))
        {
            sortActuallyAssembledComponents(timeBasedComps);
            return timeBasedComps;
        }
        Data filteredTimeBasedComps = new Data();

        for (int i = 0; i < timeBasedComps.size(); i++)
        {
            boolean same = false;
            for (int j = 0; j < discreteComps.size(); j++)
            {
                // A time-based row is dropped when any discrete row has the same operation,
                // resource, component and ref des. Null columns compare as empty strings, so two
                // rows without a ref des count as equal.
                same = timeBasedComps.getString("OPERATION_BO", "", i).equals(discreteComps.getString("OPERATION_BO", "", j)) &&
                        timeBasedComps.getString("RESOURCE_BO", "", i).equals(discreteComps.getString("RESOURCE_BO", "", j)) &&
                        timeBasedComps.getString("COMPONENT_BO", "", i). equals(discreteComps.getString("COMPONENT_BO", "", j)) &&
                        timeBasedComps.getString("REF_DES", "", i).equals(discreteComps.getString("REF_DES", "", j));
                if (same)
                {
                    break;
                }
            }
            if (!same)
            {
                filteredTimeBasedComps.addRowFrom(i, timeBasedComps);
            }
        }
        // The time-based rows that survive the check are appended after the discrete ones, and the
        // sort then interleaves them by component.
        discreteComps.addAllRowsFrom(filteredTimeBasedComps);
        sortActuallyAssembledComponents(discreteComps);
        return discreteComps;
    }

    /**
     * A '*' revision is rewritten to '#' before getItemRevision resolves it with the
     * current-revision query. The description is then read for the revision that was resolved.
     */
    private String getItemDescription(String site, String item, String itemRevision)
    {
        if ("*".equals(itemRevision))
        {
            itemRevision = "#";
        }
        String resolvedRevision = getItemRevision(new ItemBOHandle(site, item, itemRevision), _itemCurrentRevisionQuery);

        return getItemDescription(new ItemBOHandle(site, item, resolvedRevision), _itemDescriptionQuery);
    }

    /**
     * Runs a one-off query on each call, unlike the item lookups, which reuse the prepared batch
     * queries. It returns null when no OPERATION row has this handle.
     */
    private String getOperationDescription(OperationBOHandle operationBOHandle)
    {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("select DESCRIPTION from OPERATION where HANDLE = ").appendHandle(operationBOHandle);
        Data result = executeQuery(query);
        return isEmpty(result) ? null: result.getString("DESCRIPTION", null);
    }

    /**
     * Keeps only the time-based rows that match a line of the SFC's BOM and copies that line's
     * data onto them. Rows are removed in place, and the matched rows are marked TIME_BASED.
     */
    private void filterOutNonBomTimeBasedComponentsAndFillAdditionalData(SFCBOHandle sfcBOHandle,
                                                                         Data timeBasedComps) throws BasicBOBeanException
    {
        if (isEmpty(timeBasedComps))
        {
            return;
        }
        BOMBOHandle sfcBOMHandle = _bomHelper.getSFCBOM(sfcBOHandle.getSite(),sfcBOHandle.getSFC());
        // Uses the BOM list with alternates, so an alternate item consumed over time can still
        // find its line.
        Data bomComponents = getBOMWithAllAlternates(sfcBOMHandle);
        // With no BOM lines no row can match, so the whole set is cleared instead of scanned.
        if (isEmpty(bomComponents))
        {
            timeBasedComps.clear();
            return;
        }

        for (int i = 0; i < timeBasedComps.size(); i++)
        {
            ItemBOHandle componentHandle = ItemBOHandle.convert(timeBasedComps.getHandle("COMPONENT_BO", i));
            String component = componentHandle.getItem();
            String componentRevision = componentHandle.getRevision();
            // '*' and '#' revisions are replaced by the item's current revision, so the comparison
            // with the BOM line uses a concrete revision.
            if ("*".equals(componentRevision) || "#".equals(componentRevision))
            {
                componentRevision = currentRevision(componentHandle, _itemCurrentRevisionQuery);
            }

            String refDes = timeBasedComps.getString("REF_DES", "", i);
            OperationBOHandle operationHandle = OperationBOHandle.convert(timeBasedComps.getHandle("OPERATION_BO", i));
            String operation = operationHandle.getOperation();
            boolean feedsAllRefDes = timeBasedComps.getBoolean("FEEDS_ALL_REF_DES", i, false);
            DateTimeInterface assemblyDate = timeBasedComps.getDateTime("ASSEMBLED_DATE", i);
            // A missing slot is read as an empty string, which only matches BOM lines whose SLOT
            // is also empty.
            String slot = timeBasedComps.getString("SLOT", "", i);

            int matchingBOMComponentIndex = findMatchingBOMComponent(
                                component, componentRevision, refDes, operation, feedsAllRefDes, bomComponents, assemblyDate, slot);

            // An unmatched row is removed, and the index steps back so that the next row, which
            // now sits at i, is examined.
            if (matchingBOMComponentIndex == -1)
            {
                timeBasedComps.removeRow(i);
                i--;
            }
            else // we have found matching BOM component - we now prepare the information for mapping the time based components to the discrete ones
            {
                // The line's per-unit ASSEMBLY_QTY becomes QTY_REQUIRED. The caller multiplies it
                // by the SFC quantity afterwards.
                BigDecimal qtyRequired = bomComponents.getBigDecimal("ASSEMBLY_QTY", matchingBOMComponentIndex, ZERO);
                String bomComponentGBO = bomComponents.getString("COMPONENT_GBO", null, matchingBOMComponentIndex);
                String bomComponentHandle = bomComponents.getString("BOM_COMPONENT_HANDLE", null, matchingBOMComponentIndex);
                timeBasedComps.put("QTY_REQUIRED", qtyRequired, i);
                timeBasedComps.put("BOM_COMPONENT_GBO", bomComponentGBO, i);
                timeBasedComps.put("BOM_COMPONENT_HANDLE", bomComponentHandle, i);
                timeBasedComps.put("TIME_BASED", true, i);
            }
        }
    }

    /**
     * Returns the index of the first BOM line that accepts the consumed item, or -1. A line
     * accepts it when the ref des fits (the log feeds all ref des, the line lists none, or the
     * helper matches it), the operation is equal, the line's slot is empty or equal, and the item
     * passes the component check below.
     */
    private int findMatchingBOMComponent(String comp, String compRev, String refDes, String operation, boolean feedsAllRefDes, Data bomComponents, DateTimeInterface assemblyDate, String slot)
    {
        for (int i = 0; i < bomComponents.size(); i++)
        {
            String bomComponent = bomComponents.getString("COMPONENT", "", i);
            String bomComponentRevision = bomComponents.getString("COMPONENT_REVISION", "", i );
            String bomOperation = bomComponents.getString("OPERATION", "", i );
            Data bomRefDesData = (Data) bomComponents.get("REF_DES_DATA", i);
            String bomComponentSlot = bomComponents.getString("SLOT", "", i);
            boolean sameComponent = bomComponent.equals(comp);
            // A '*' revision on the BOM line accepts any revision of the same item.
            boolean sameComponentRevision = bomComponentRevision.equals(compRev) || "*".equals(bomComponentRevision);
            boolean sameRefDes = feedsAllRefDes || isEmpty(bomRefDesData) || _bomHelper.refDesMatchesBOM(refDes, bomRefDesData);
            boolean sameOperation = bomOperation.equals(operation);                                	
            boolean sameOrEmptySlot = "".equals(bomComponentSlot) || bomComponentSlot.equals(slot);
            Data alternateComponents = (Data) bomComponents.get("ALTERNATE_COMPONENTS", i);
            // Java groups this as (same item and revision) || (valid alternate at the assembly
            // date), so a valid alternate is accepted even when the item differs.
            boolean validComponent = sameComponent && sameComponentRevision ||
                    _bomHelper.isValidAlternate(comp, compRev, alternateComponents, assemblyDate);

            if (sameRefDes && validComponent && sameOperation && sameOrEmptySlot)
            {
                // The matched line takes the log's slot, and the caller reuses this list across
                // its loop. For example, a line with an empty SLOT matched by slot S1 then rejects
                // a row in slot S2, which moves on to later lines.
                bomComponents.put("SLOT", slot, i);
                return i;
            }
        }
        return -1;
    }

    /**
     * Nets the assembled time-based rows against the removal rows and then appends the removal
     * rows, giving the same mix of assembled and removed rows as discrete data.
     */
    private Data convertIntoDiscreteAssemblyDataFormat(Data assembledTimeBasedComponents, Data removedTimeBasedComponents)
    {
        // With no removals, the assembled rows stand unchanged.
        if (isEmpty(removedTimeBasedComponents))
        {
            return assembledTimeBasedComponents;
        }

        // With no assembled rows the result is null, so the removal rows are left out of the
        // result as well.
        if (isEmpty(assembledTimeBasedComponents))
        {
            return null;
        }

        for (int i = 0; i < assembledTimeBasedComponents.size(); i++)
        {
            ItemBOHandle componentHandle = ItemBOHandle.convert(assembledTimeBasedComponents.getHandle("COMPONENT_BO", i));
            String component = componentHandle.getItem();
            String componentRevision = componentHandle.getRevision();
            if ("*".equals(componentRevision) || "#".equals(componentRevision))
            {
                componentRevision = currentRevision(componentHandle, _itemCurrentRevisionQuery);
            }
            String refDes = assembledTimeBasedComponents.getString("REF_DES", "", i);
            Data assemblyDataCollected = (Data) assembledTimeBasedComponents.get("ASSY_DATA", i);
            DateTimeInterface assemblyDate = assembledTimeBasedComponents.getDateTime("ASSEMBLED_DATE", i);
            // QTY here is the scaled requirement that fillQtyForAssembledTimeBasedComponents set,
            // after any prorating.
            BigDecimal qtyInitiallyAssembled = assembledTimeBasedComponents.getBigDecimal("QTY", i, ZERO);
            BigDecimal qtyRemoved = findQtyOfTimeBasedComponentRemoved(component, componentRevision, refDes,
                                        assemblyDataCollected, assemblyDate, removedTimeBasedComponents);
            // Example: 10 assembled, with matching removal rows of 3 and 1, leaves 6. If the
            // matching removals total 10, the row is deleted and the index steps back.
            BigDecimal qtyCurrentlyAssembled = qtyInitiallyAssembled.subtract(qtyRemoved);

            if (qtyCurrentlyAssembled.compareTo(ZERO) == 0)
            {
                assembledTimeBasedComponents.deleteRow(i);
                i--;
            }
            else
            {
                assembledTimeBasedComponents.put("QTY", qtyCurrentlyAssembled, i);
            }
        }
        // The removal rows keep their REMOVED flag and their own QTY, so the history can pair them
        // with the reduced assembly row.
        assembledTimeBasedComponents.addAllRowsFrom(removedTimeBasedComponents);

        return assembledTimeBasedComponents;
    }

    /**
     * Sums the QTY of every removal row that matches on assembly date, collected data, ref des,
     * item and revision. A '*' or '#' revision on the removal row is resolved the same way as on
     * the assembled side, and a failed check skips that row.
     */
    private BigDecimal findQtyOfTimeBasedComponentRemoved(String component, String compRev, String refDes,
                                                          Data assemblyData, DateTimeInterface assemblyDate,
                                                          Data removedTimeBasedComps)
    {
        BigDecimal totalQtyRemoved = ZERO;
        for (int i=0; i<removedTimeBasedComps.size(); i++)
        {
            DateTimeInterface assemblyDateOfRemovedComp = removedTimeBasedComps.getDateTime("ASSEMBLED_DATE", i);
            if (assemblyDateOfRemovedComp.equals(assemblyDate))
            {
                Data removedAssyData = (Data) removedTimeBasedComps.get("ASSY_DATA", i);
                // equalAssemblyData strips empty-attribute entries from both lists as it compares
                // them.
                if (equalAssemblyData(removedAssyData, assemblyData))
                {
                    String removedRefDes = removedTimeBasedComps.getString("REF_DES", "", i);
                    if (removedRefDes.equals(refDes))
                    {
                        ItemBOHandle removedComponentHandle = ItemBOHandle.convert(removedTimeBasedComps.getHandle("COMPONENT_BO", i));
                        String removedComponent = removedComponentHandle.getItem();
                        if (removedComponent.equals(component))
                        {
                            // Reads the COMPONENT_REVISION column that
                            // appendResolvedHandleEntities filled on the removal rows, not the
                            // revision held in the handle.
                            String removedComponentRevision = removedTimeBasedComps.getString("COMPONENT_REVISION", "", i);
                            if ("*".equals(removedComponentRevision) || "#".equals(removedComponentRevision))
                            {
                                removedComponentRevision = currentRevision(removedComponentHandle, _itemCurrentRevisionQuery);
                            }
                            if (removedComponentRevision.equals(compRev))
                            {
                                BigDecimal qtyRemoved = removedTimeBasedComps.getBigDecimal("QTY", i, ZERO);
                                totalQtyRemoved = totalQtyRemoved.add(qtyRemoved);
                            }
                        }
                    }
                }
            }
        }
        return totalQtyRemoved;
    }

    /**
     * Compares two collected-data lists after removing entries with an empty DATA_ATTR from both
     * objects in place. Two empty or null lists are equal, and one empty list never equals a
     * non-empty one. Otherwise the sizes must match and each position must hold the same field and
     * attribute. Example: [(F1,a),(F2,"")] equals [(F1,a)].
     */
    private boolean equalAssemblyData(Data assyData, Data assyDataToCompare)
    {
        removeEmptyDataFields(assyData);
        removeEmptyDataFields(assyDataToCompare);

        boolean assyDataEmpty = isEmpty(assyData);
        boolean assyDataToCompareEmpty = isEmpty(assyDataToCompare);

        if (assyDataEmpty && assyDataToCompareEmpty)
        {
            return true;
        }

        if ((assyDataEmpty && !assyDataToCompareEmpty) || (!assyDataEmpty && assyDataToCompareEmpty))
        {
            return false;
        }
        int assyDataSize = assyData.size();
        int assyDataToCompareSize = assyDataToCompare.size();

        if (assyDataSize != assyDataToCompareSize)
        {
            return false;
        }

        // The comparison is by position, which works because every collected-data query orders its
        // rows by DATA_FIELD and then DATA_ATTR.
        for (int i=0; i<assyDataSize; i++)
        {
            String dataField = assyData.getString("DATA_FIELD", "", i);
            String dataAttr = assyData.getString("DATA_ATTR", "", i);
            String dataFieldToCompare = assyDataToCompare.getString("DATA_FIELD", "", i);
            String dataAttrToCompare = assyDataToCompare.getString("DATA_ATTR", "", i);

            if (!dataField.equals(dataFieldToCompare) || !dataAttr.equals(dataAttrToCompare))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * After each removal the index steps back, so the row that moves into slot i is also checked.
     * A null or empty list is left as it is.
     */
    private void removeEmptyDataFields(Data assyData)
    {
        if (isEmpty(assyData))
        {
            return;
        }
        for (int i=0; i<assyData.size(); i++)
        {
            String dataAttr = assyData.getString("DATA_ATTR", "", i);
            if (isEmpty(dataAttr))
            {
                assyData.removeRow(i);
                i--;
            }
        }
    }

    /**
     * Sets COMPONENT_TYPE on each row. A row without a BOM component gets nonBom and NON_BOM set
     * to true. For a BOM line for item X at revision '*', an assembled X gets BOM, or timeBased
     * when TIME_BASED is set. An assembled Y under that line gets alternate and ALTERNATE set to
     * true.
     */
    private void populateBOMRelatedData(Data assemblyData)
    {
        if (isEmpty(assemblyData))
        {
            return;
        }

        for (int i=0; i<assemblyData.size(); i++)
        {
            String bomComponent =  assemblyData.getString("BOM_COMPONENT", "", i);
            if (isEmpty(bomComponent))
            {
                assemblyData.put("COMPONENT_TYPE", NON_BOM_COMPONENT, i);
                assemblyData.put("NON_BOM", true, i);
            }
            else
            {
                String bomComponentRevision = assemblyData.getString("BOM_COMPONENT_REVISION", "", i);
                String component = assemblyData.getString("COMPONENT", "", i);
                String componentRevision = assemblyData.getString("COMPONENT_REVISION", "",  i);

                // An assembled '*' or '#' revision is resolved to the item's current revision
                // before it is compared with the line.
                if ("*".equals(componentRevision) || "#".equals(componentRevision))
                {
                    ItemBOHandle componentHandle = ItemBOHandle.convert(assemblyData.getHandle("COMPONENT_BO", i));
                    componentRevision = currentRevision(componentHandle, _itemCurrentRevisionQuery);
                }

                boolean sameComponent = bomComponent.equals(component);
                boolean sameComponentRevision = bomComponentRevision.equals(componentRevision) || "*".equals(bomComponentRevision);

                if (sameComponent && sameComponentRevision)
                {
                    boolean timeBased = assemblyData.getBoolean("TIME_BASED", i, false);
                    if (timeBased)
                    {
                        assemblyData.put("COMPONENT_TYPE", TIME_BASED_COMPONENT, i);
                    }
                    else
                    {
                        assemblyData.put("COMPONENT_TYPE", BOM_COMPONENT, i);
                    }
                }
                else
                {
                    assemblyData.put("COMPONENT_TYPE", ALTERNATE_COMPONENT, i);
                    assemblyData.put("ALTERNATE", true, i);
                }
            }
        }
    }

    private void sortBomComponentsByName(Data bomComponents) {
        if (isEmpty(bomComponents))
        {
            return;
        }
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
        Data.GenericComparator comparator = bomComponents.getContextComparator(contextType);
        comparator.addSortingCriterium("COMPONENT_GBO", true);
        bomComponents.sort(comparator);
    }

    /**
     * Sorts in place by COMPONENT and then COMPONENT_REVISION, both ascending. The comparator
     * comes from the current user's locale context, so text ordering follows that user's locale.
     */
    private void sortActuallyAssembledComponents(Data actualComponents)
    {
        if (isEmpty(actualComponents))
        {
            return;
        }
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
        Data.GenericComparator comparator = actualComponents.getContextComparator(contextType);
        comparator.addSortingCriterium("COMPONENT", true);
        comparator.addSortingCriterium("COMPONENT_REVISION", true);
        actualComponents.sort(comparator);
    }

    /**
     * Nests the as-built rows under the BOM lines they were assembled against. The result holds
     * BOM_COMPONENTS and NON_BOM_COMPONENTS, and only one of the two when the other side is empty.
     */
    private Data groupAsBuiltDataUnderCorrespondingBOMComponents(Data asBuiltData, Data bomComponents)
    {
        Data groupedComponents = new Data();

        if (isEmpty(bomComponents))
        {
            groupedComponents.put("NON_BOM_COMPONENTS", asBuiltData);

            return groupedComponents;
        }

        if (isEmpty(asBuiltData))
        {
            groupedComponents.put("BOM_COMPONENTS", bomComponents);

            return groupedComponents;
        }

        // Every line first gets an empty holder, so the quantity step always finds a Data to sum,
        // which gives zero for lines with nothing assembled against them.
        for (int i=0; i<bomComponents.size(); i++)
        {
            bomComponents.put("ACTUALLY_ASSEMBLED_COMPONENTS", new Data(), i);
        }

        // The index makes each row's lookup direct. After this only a column is added to the
        // lines, so the index stays valid.
        bomComponents.indexColumn("BOM_COMPONENT_HANDLE");

        for (int i=0; i<asBuiltData.size(); i++)
        {
            String assembledComponentBOMComponentGBO = asBuiltData.getString("BOM_COMPONENT_HANDLE", "", i);
            int bomComponentsRow = bomComponents.findRowUsingIndex("BOM_COMPONENT_HANDLE", assembledComponentBOMComponentGBO);
            // A matched row moves from asBuiltData into its line's holder. Rows without a BOM
            // handle, or with a handle missing from this list, stay behind as NON_BOM_COMPONENTS.
            if (bomComponentsRow != -1)
            {
                Data actuallyAssemblyComponents = (Data) bomComponents.get("ACTUALLY_ASSEMBLED_COMPONENTS", bomComponentsRow);
                actuallyAssemblyComponents.addRowFrom(i, asBuiltData);
                asBuiltData.removeRow(i);
                i--;
            }
        }

        groupedComponents.put("BOM_COMPONENTS", bomComponents);
        groupedComponents.put("NON_BOM_COMPONENTS", asBuiltData);

        return groupedComponents;
    }

    /**
     * Splits the rows into groups of identical assemblies and empties asBuiltData while doing so.
     * Each pass seeds a group with the current first row and pulls every later row with the same
     * COMPONENT_BO, BOM_COMPONENT_GBO, REF_DES, ASSEMBLED_DATE and equal collected data. Groups
     * come out in the order of their first rows.
     */
    protected List<Data> getGroupsOfSameComponents(Data asBuiltData)
    {
        List<Data> sameComponentsGroups = new ArrayList<Data>(asBuiltData.size());
        for (int outer=0; outer<asBuiltData.size(); outer++)
        {
            String componentHandle = asBuiltData.getString("COMPONENT_BO", "", outer);
            String bomComponentGBO = asBuiltData.getString("BOM_COMPONENT_GBO","", outer);
            String refDes = asBuiltData.getString("REF_DES", "", outer);
            DateTimeInterface assemblyDate = asBuiltData.getDateTime("ASSEMBLED_DATE", outer);
            Data assyData = (Data) asBuiltData.get("ASSY_DATA", outer);
            Data sameComponentsGroup = new Data();
            sameComponentsGroup.addRowFrom(outer, asBuiltData);
            // Removing the seed and decrementing outer leaves it at -1. The inner scan therefore
            // starts at row 0, and the next pass seeds from row 0 again.
            asBuiltData.removeRow(outer);
            outer--;
            for (int inner=outer+1; inner<asBuiltData.size(); inner++)
            {
                String curComponentHandle = asBuiltData.getString("COMPONENT_BO", "", inner);
                String curBomComponentGBO = asBuiltData.getString("BOM_COMPONENT_GBO","", inner);
                String curRefDes = asBuiltData.getString("REF_DES", "", inner);
                DateTimeInterface curAssemblyDate = asBuiltData.getDateTime("ASSEMBLED_DATE", inner);
                Data curAssyData = (Data) asBuiltData.get("ASSY_DATA", inner);
                boolean sameComponent = componentHandle.equals(curComponentHandle) &&
                                        bomComponentGBO.equals(curBomComponentGBO) &&
                                        refDes.equals(curRefDes) &&
                                        assemblyDate.equals(curAssemblyDate) &&
                                        equalAssemblyData(assyData, curAssyData);
                if (sameComponent)
                {
                    sameComponentsGroup.addRowFrom(inner, asBuiltData);
                    asBuiltData.removeRow(inner);
                    // The pulled row is removed and inner steps back, so the row that shifts into
                    // its place is compared as well.
                    inner--;
                }
            }
            sameComponentsGroups.add(sameComponentsGroup);
        }
        return sameComponentsGroups;
    }

    /**
     * Recursive: each child call expands its own component SFCs again, with the same site and
     * filter, through the archived view where archived is true.
     */
    private void appendChildAsBuiltData(String site, int componentsFilter, Data asBuiltData, boolean archived) throws BasicBOBeanException
    {
        // Only rows with a COMPONENT_SFC recurse. A child's null result, for example when the
        // child has no BOM, is stored as it is.
        for (int i=0; i<asBuiltData.size(); i++)
        {
            String componentSFC = asBuiltData.getString("COMPONENT_SFC", null, i);
            if (!isEmpty(componentSFC))
            {
                Data childAsBuiltData = archived ? getSFCAsBuiltDataArchived(site, componentSFC, true, componentsFilter)
                        : getSFCAsBuiltData(site, componentSFC, true, componentsFilter);
                asBuiltData.put("COMPONENT_SFC_AS_BUILT_DATA", childAsBuiltData, i);
            }
        }
    }

    /**
     * Recurses through getSFCAsBuiltConfiguration, so each stored child is itself a grouped
     * configuration with its own children attached.
     */
    private void appendChildAsBuiltConfigurationData(String site, int componentsFilter, Data asBuiltData) throws BasicBOBeanException
    {
        for (int i=0; i<asBuiltData.size(); i++)
        {
            String componentSFC = asBuiltData.getString("COMPONENT_SFC", null, i);
            if (!isEmpty(componentSFC))
            {
                Data childAsBuiltConfigurationData = getSFCAsBuiltConfiguration(site, componentSFC, true, componentsFilter);
                asBuiltData.put("COMPONENT_SFC_AS_BUILT_CONFIGURATION_DATA", childAsBuiltConfigurationData, i);
            }
        }
    }

    /**
     * Acts only for ASSEMBLED_AND_UNFILLED_COMPONENTS and removes every REMOVED row in place.
     * Because it runs before grouping and history, removed assemblies then count nowhere. A null
     * row set is ignored.
     */
    private void applyComponentsFilter(Data asBuiltData, int componentsFilter)
    {
        if (asBuiltData != null && componentsFilter == ASSEMBLED_AND_UNFILLED_COMPONENTS)
        {
            for (int i=0; i<asBuiltData.size(); i++)
            {
                boolean removed = asBuiltData.getBoolean("REMOVED", i, false);
                if (removed)
                {
                    asBuiltData.removeRow(i);
                    i--;
                }
            }
        }
    }

    /**
     * For each BOM line, stores ASSEMBLY_QTY times the SFC quantity as
     * ASSEMBLY_QTY_SFC_MULTIPLIED, and sums the QTY of the non-removed rows assembled against it
     * as QTY_FILLED. Example: ASSEMBLY_QTY 2 on an SFC of 3 gives 6, and assembled rows of 4 plus
     * one removed row of 1 give QTY_FILLED 4.
     */
    private void populateBOMComponentsQtyFilledAndFixQtyRequired(String site, String sfc, Data groupedAsBuiltData)
    {
        Data bomComponents = (Data) groupedAsBuiltData.get("BOM_COMPONENTS");
        if (isEmpty(bomComponents))
        {
            return;
        }
        BigDecimal sfcQty = getSFCQty(site, sfc);

        int bomComponenentsSize = bomComponents.size();

        for (int i=0; i<bomComponenentsSize; i++)
        {
            BigDecimal qtyRequired = bomComponents.getBigDecimal("ASSEMBLY_QTY", i, ZERO);
            bomComponents.put("ASSEMBLY_QTY_SFC_MULTIPLIED", qtyRequired.multiply(sfcQty), i);
            Data actuallyAssembledComponents = (Data) bomComponents.get("ACTUALLY_ASSEMBLED_COMPONENTS", i);

            // A line with nothing assembled against it gets a QTY_FILLED of zero.
            if (isEmpty(actuallyAssembledComponents))
            {
                bomComponents.put("QTY_FILLED", ZERO, i);
            }
            else
            {
                int actuallyAssembledComponentsSize = actuallyAssembledComponents.size();
                BigDecimal qtyFilled = BigDecimal.valueOf(0);

                for (int j=0; j<actuallyAssembledComponentsSize; j++)
                {
                    boolean removed = actuallyAssembledComponents.getBoolean("REMOVED", j, false);

                    if (!removed)
                    {
                        BigDecimal qtyAssembled = actuallyAssembledComponents.getBigDecimal("QTY", j, ZERO);
                        qtyFilled = qtyFilled.add(qtyAssembled);
                    }
                }
                bomComponents.put("QTY_FILLED", qtyFilled, i);
            }
        }
    }

    /**
     * Looks in the cache first and otherwise asks the BOM helper for the list without alternates.
     * The answer is stored even when it is null, so a null answer is fetched again on the next
     * call. A null list raises the exception with an empty Data payload, and a found list is
     * returned as a clone.
     */
    private Data getBOMWithoutAlternates(BOMBOHandle bomHandle) throws BasicBOBeanException
    {
        Data errData = new Data();
        String bomHandleString = bomHandle.toString();
        Data bomComponents = _bomWithoutAlternatesCache.get(bomHandleString);
        if (bomComponents == null)
        {
            bomComponents = _bomHelper.getBOMComponents(bomHandle, null, false, false, false, false);
            _bomWithoutAlternatesCache.put(bomHandleString, bomComponents);
        }
        if (bomComponents == null)
        {
            // no BOM
            throw new BasicBOBeanException(15234, errData);
        }
        return (Data) bomComponents.clone();
    }

    /**
     * Variant that includes alternates. On a cache miss it also fills the without-alternates entry
     * when that entry is absent, so a later getBOMWithoutAlternates for the same handle receives
     * this list, alternates included.
     */
    private Data getBOMWithAllAlternates(BOMBOHandle bomHandle) throws BasicBOBeanException
    {
        String bomHandleString = bomHandle.toString();
        Data bomComponents = _bomWithAlternatesCache.get(bomHandleString);
        if (bomComponents == null)
        {
            bomComponents = _bomHelper.getBOMComponents(bomHandle, null, true, false, false, false);
            _bomWithAlternatesCache.put(bomHandleString, bomComponents);
            if (_bomWithoutAlternatesCache.get(bomHandleString) == null) // this may be the first BOM we get - we add it to the BOM without alternates cache too
            {
               _bomWithoutAlternatesCache.put(bomHandleString, bomComponents);
            }
        }
        return (Data) bomComponents.clone();
    }

    /**
     * Reads the SFC's quantity from SFC through the prepared query. When no row is found it
     * returns zero, which zeroes every scaled requirement.
     */
    private BigDecimal getSFCQty(String site, String sfc)
    {
        _sfcQtyQuery.bindParameter(0, DynamicBatchQuery.newParam(new SFCBOHandle(site, sfc)));
        Data queryResult = executeBatchQuery(_sfcQtyQuery);
        return isEmpty(queryResult) ? ZERO : queryResult.getBigDecimal("QTY", 0, ZERO);
    }

    /**
     * All six queries share one connection from getDBConnection and are created only here.
     */
    private void initializeDynamicBatchQueries()
    {
        Connection connection = getDBConnection();
        
        // The collected-data queries order by DATA_FIELD and DATA_ATTR so that equalAssemblyData
        // can compare lists position by position.
        _discreteAssemblyDataQuery = DynamicQueryFactory.batchInstance(
                "select DATA_FIELD, DATA_ATTR from SFC_ASSY_DATA " +
                "where SFC_ASSY_BO = ? " +
                "order by DATA_FIELD, DATA_ATTR ",
                connection);
        _discreteAssemblyDataArchivedQuery = DynamicQueryFactory.batchInstance("select DATA_FIELD, DATA_ATTR from AR_SFC_ASSY_DATA " +
                        "where SFC_ASSY_BO = ? " +
                        "order by DATA_FIELD, DATA_ATTR ",
                connection);

        _itemCurrentRevisionQuery = DynamicQueryFactory.batchInstance(
                "select REVISION from ITEM " +
                "where SITE = ? " +
                    "and ITEM = ? " +
                    "and CURRENT_REVISION = ? ",
                connection);

        _itemDescriptionQuery = DynamicQueryFactory.batchInstance(
                "select DESCRIPTION from ITEM " +
                "where HANDLE = ? ",
                connection);

        _sfcQtyQuery = DynamicQueryFactory.batchInstance(
                "select QTY from SFC " +
                "where HANDLE = ? ",
                connection);

        _timeBasedAssemblyDataQuery = DynamicQueryFactory.batchInstance(
                "select DATA_FIELD, DATA_ATTR from COMP_TIME_ASSY_DATA " +
                "where COMP_TIME_LOG_BO = ? " +
                "order by DATA_FIELD, DATA_ATTR ",
                connection);
    }
    
    /**
     * Splits a time-based quantity when several rows share one BOM_COMPONENT_HANDLE. The scale is
     * 6 when the consumed item's QUANTITY_RESTRICTION is "A", and 0 otherwise. The first row of a
     * handle takes the remainder, and the later rows take the cached share.
     */
    private void calculateProratedQuantity(Data resultData) throws BasicBOBeanException{
        //Map serves as cache, since same bomComponentHandle can appear in multiple rows.
        HashMap<String, BigDecimal> quantityMap = new HashMap<String, BigDecimal>();
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("select QUANTITY_RESTRICTION from ITEM where HANDLE=?");
        for(int i=0; i<resultData.size(); i++){
            String bomComponentHandle = resultData.getString("BOM_COMPONENT_HANDLE", null, i);
            if(bomComponentHandle != null)
            {
                if (quantityMap.containsKey(bomComponentHandle)) {
                    // Later rows of the same handle take the cached share regardless of their own
                    // QTY.
                    resultData.put("QTY", quantityMap.get(bomComponentHandle), i);
                } else {
                    // A handle that appears on a single row keeps its QTY unchanged and is never
                    // cached, so no ITEM query runs for it.
                    int count = resultData.findAll("BOM_COMPONENT_HANDLE", bomComponentHandle).size();
                    if(count > 1) {
                        // The same query object is rebound for each new handle. It looks up
                        // COMPONENT_BO, the consumed item, rather than the BOM line item.
                        query.bindParameter(0, DynamicQuery.newParam(resultData.getHandle("COMPONENT_BO", i)));
                        Data itemData = executeQuery(query);
                        String quantityRestriction = itemData != null ? itemData.getString("QUANTITY_RESTRICTION", null) : null;
                        int scale = "A".equals(quantityRestriction) ? 6 : 0;
                        BigDecimal originalQuantity = resultData.getBigDecimal("QTY", i);
                        // Example with QTY 10 shared by 3 rows: at scale 0 the share is 10/3 = 3,
                        // which is cached for the other two rows, and this row gets 10 - 3×2 = 4,
                        // for a total of 10. With "A" the share is 3.333333 and this row gets
                        // 3.333334.
                        BigDecimal proratedQuantity = originalQuantity.divide(BigDecimal.valueOf(count), scale, RoundingMode.HALF_UP);
                        quantityMap.put(bomComponentHandle, proratedQuantity);
                        count--;
                        proratedQuantity = originalQuantity.subtract(proratedQuantity.multiply(BigDecimal.valueOf(count)));
                        resultData.put("QTY", proratedQuantity, i);
                    }
                }
            }
        }
    }
}
