package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicBatchQuery;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMComponentBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashSet;

/**
 * This class is used to hold code shared between the BOM, Planned Shop Order BOM and SFC Actual BOM
 * reports.
 */
public class BOMHelper extends BaseReport
{
   public static final String _classRevision_ = "$Revision: #1 $";

   /**
    * These table names are also passed to the custom data helper as the table that owns the custom
    * data.
    */
   private static final String BOM_TABLE = "BOM";
   private static final String BOM_COMPONENT_TABLE = "BOM_COMPONENT";
   /**
    * Integer zero used with compareTo to detect a negative maximum usage.
    */
   private static final Integer ZERO = 0;

   private boolean _closed;
   private CustomDataHelper _customDataHelper;

   private DynamicBatchQuery _assemblyDataTypeFieldsQuery;
   private DynamicBatchQuery _bomComponentAlternatesQuery;
   private DynamicBatchQuery _bomComponentRefDesQuery;
   private DynamicBatchQuery _createTrackableSFCQuery;
   private DynamicBatchQuery _itemAlternatesQuery;
   private DynamicBatchQuery _itemAlternatesForAnyRevisionQuery;
   private DynamicBatchQuery _itemAlternatesForCurrentRevisionQuery;
   private DynamicBatchQuery _itemAssemblyDataTypeQuery;
   private DynamicBatchQuery _itemCurrentRevisionQuery;
   private DynamicBatchQuery _itemDescriptionQuery;
   private DynamicBatchQuery _operationCurrentRevisionQuery;
   private DynamicBatchQuery _sfcBOMQuery;
   private DynamicBatchQuery _archivedSfcBOMQuery;
   private DynamicBatchQuery _shopOrderBOMQuery;
   private DynamicBatchQuery plannedShopOrderBomQuery;
   private DynamicBatchQuery sfcBomByShopOrderQuery;
   private DynamicBatchQuery sfcDetailsByBomAndShopOrder;
   private DynamicBatchQuery sfcByBomAndShopOrder;
   private DynamicBatchQuery bomDateTime;

   /**
    * Default constructor.
    */
   public BOMHelper()
   {
      super();
      // The batch queries must exist before close or any lookup runs, since close flushes each of
      // them unconditionally.
      initializeDynamicBatchQueries();
      _customDataHelper = new CustomDataHelper();
      _closed = false;
   }

   public void close()
   {
      _assemblyDataTypeFieldsQuery.flush();
      _bomComponentAlternatesQuery.flush();
      _bomComponentRefDesQuery.flush();
      _createTrackableSFCQuery.flush();
      _itemAlternatesQuery.flush();
      _itemAlternatesForAnyRevisionQuery.flush();
      _itemAlternatesForCurrentRevisionQuery.flush();
      _itemAssemblyDataTypeQuery.flush();
      _itemCurrentRevisionQuery.flush();
      _itemDescriptionQuery.flush();
      _operationCurrentRevisionQuery.flush();
      _sfcBOMQuery.flush();
      _archivedSfcBOMQuery.flush();
      _shopOrderBOMQuery.flush();
      plannedShopOrderBomQuery.flush();
      sfcBomByShopOrderQuery.flush();
      sfcDetailsByBomAndShopOrder.flush();
      sfcByBomAndShopOrder.flush();
      bomDateTime.flush();
      // Set after every query has been flushed. Close itself has no guard and flushes again if
      // called twice.
      _closed = true;
   }

   /**
    * Cleans up resources used by this logic.
    */
   @Override
   protected void finalize() throws Throwable
   {
      super.finalize();
      // Close runs here only when the caller never called it, so the flushes are not repeated at
      // finalization.
      if (!_closed)
         close();
   }

   /**
    * Not implemented.
    */
   @Override
   public ApplicationVO doSearch(ApplicationVO searchCriteria) throws com.sap.me.frame.BasicBOBeanException
   {
      // Always null; this helper serves its lookup methods, not searches.
      return null;
   }

   /**
    * Returns the schema representation for the specified BOM.
    * 
    * @param bomHandle The BOM to lookup.
    * 
    * @return A schema representation of the BOM details.
    */
   public Data getBOMDetails(BOMBOHandle bomHandle)
   {
      DynamicQuery query = DynamicQueryFactory.newInstance();

      query.append("select ");
      query.append("b.HANDLE HANDLE, ");
      query.append("b.BOM BOM, ");
      query.append("b.REVISION REVISION, ");
      query.append("b.BOM_TYPE TYPE, ");
      query.append("b.CURRENT_REVISION CURRENT_REVISION, ");
      query.append("b.DESCRIPTION DESCRIPTION, ");
      query.append("b.ERP_BILL_OF_MATERIAL ERP_BOM, ");
      query.append("b.BOM_TEMPLATE BOM_TEMPLATE, ");
      query.append("s.STATUS_DESCRIPTION STATUS_DESCRIPTION, ");
      query.append("s.STATUS STATUS ");
      query.append("from " + BOM_TABLE + " b ");
      query.append("inner join STATUS s on b.STATUS_BO = s.HANDLE ");
      query.append("where b.HANDLE = ").appendHandle(bomHandle).append(" ");
      // The STATUS inner join drops a BOM whose status row is missing, so such a BOM reads as not
      // found.
      Data bomDetails = executeQuery(query);

      // Null when no BOM row matches; otherwise the BOM's custom data is attached under
      // BOM_CUSTOM_DATA.
      if (isEmpty(bomDetails))
         return null;
      bomDetails.put("BOM_CUSTOM_DATA", getBOMCustomData(bomHandle));

      return bomDetails;
   }

   /**
    * Returns the schema representation for the specified BOM belonging to SFC list.
    * 
    * @param bomHandle The BOM to lookup.
    * @param shopOrderHandle The ShopOrder to lookup
    * 
    * @return A schema representation of the BOM details.
    */
   public Data getTableReportBomDetails(BOMBOHandle bomHandle, ShopOrderBOHandle shopOrderHandle)
   {
      // Parameter 0 is the BOM and 1 the shop order, matching the placeholder order of the count
      // query.
      sfcDetailsByBomAndShopOrder.bindParameter(0, DynamicBatchQuery.newParam(bomHandle));
      sfcDetailsByBomAndShopOrder.bindParameter(1, DynamicBatchQuery.newParam(shopOrderHandle));
      // An aggregate without GROUP BY returns one row even when nothing matches, giving SFC_COUNT
      // 0 and a null SFC_TOTAL_QTY.
      Data result = executeBatchQuery(sfcDetailsByBomAndShopOrder);

      bomDateTime.bindParameter(0, DynamicBatchQuery.newParam(bomHandle));
      Data data = executeBatchQuery(bomDateTime);
      // The dates are added only when the BOM row exists. Both use medium date and medium time
      // styles from the user's date service.
      if (!Utils.isEmpty(data))
      {
         DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
               .getUserService("com.zaltero.globalization.DateGlobalizationService");
         result.put("CREATED_DATE_TIME", dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, data
               .getDateTime("CREATED_DATE_TIME")));
         result.put("MODIFIED_DATE_TIME", dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM,
               data.getDateTime("MODIFIED_DATE_TIME")));
      }
      return result;
   }

   public Data getSfcListByBomAndShopOrder(BOMBOHandle bomHandle, ShopOrderBOHandle shopOrderHandle)
   {
      sfcByBomAndShopOrder.bindParameter(0, DynamicBatchQuery.newParam(bomHandle));
      sfcByBomAndShopOrder.bindParameter(1, DynamicBatchQuery.newParam(shopOrderHandle));
      // One row per distinct SFC that uses the BOM within the shop order; parameter order is BOM,
      // then shop order.
      return executeBatchQuery(sfcByBomAndShopOrder);
   }

   /**
    * Returns the specified BOM's components.
    * 
    * @param bomBOHandle The BOM to lookup.
    * @param filter Criteria used to filter the resulting components.
    * @param getAlternates True if the results include a list of alternates, false otherwise.
    * @param onlyValidAlternates If getAlternate is true, only valid functional interchanges are returned.
    * @param onlyCurrentRevisionItemAlternatesInCaseOfAsterisk If an alternate's revision is '*', only the alternates for the current
    *       revision of the alternate item are returned.
    * @param getCustomData True if the results should include custom data, false otherwise.
    * 
    * @return The components and depending on the parameters, also alternate and custom data.
    * 
    * @throws BasicBOBeanException
    */
   public Data getBOMComponents(BOMBOHandle bomBOHandle, Data filter, boolean getAlternates, boolean onlyValidAlternates,
         boolean onlyCurrentRevisionItemAlternatesInCaseOfAsterisk, boolean getCustomData) throws BasicBOBeanException
   {
      // The BOM's site is used for all component item lookups below.
      String site = bomBOHandle.getSite();
      String componentFilter = null;
      String refDesFilter = null;
      // A null or empty filter means no component or ref des filtering.
      if (!isEmpty(filter))
      {
         componentFilter = filter.getString("COMPONENT", null);
         refDesFilter = filter.getString("REF_DES", null);
      }

      DynamicQuery query = DynamicQueryFactory.newInstance();
      query.append("select bc.HANDLE BOM_COMPONENT_HANDLE, ");
      query.append("bc.COMPONENT_GBO, ");
      query.append("bc.QTY ASSEMBLY_QTY, ");
      query.append("bc.BOM_BO BOM_BO, ");
      query.append("bo.OPERATION_BO, ");
      query.append("bc.USE_ITEM_DEFAULTS BOM_ALTERNATES_NOT_ALLOWED, ");
      query.append("bc.CREATE_TRACKABLE_SFC TRACKABLE_COMPONENT, ");
      query.append("bc.MAXIMUM_USAGE MAX_USAGE_AS_COMPONENT, ");
      query.append("bc.MAXIMUM_NC MAX_NC_FOR_COMPONENT, ");
      query.append("bc.TEST_PART TEST_PART, ");
      query.append("bc.BOM_COMPONENT_TYPE BOM_COMPONENT_TYPE, ");
      query.append("bc.PARENT_SEQUENCE PARENT_SEQUENCE, ");
      query.append("bc.ASSY_DATA_TYPE_BO ASSEMBLY_DATA_TYPE_BO, ");
      query.append("bc.DISASSEMBLE_OPERATION_BO, ");
      query.append("bc.ASSEMBLE_AS_REQ ASSEMBLY_QTY_AS_REQUIRED, ");
      query.append("bc.SEQUENCE SEQUENCE ");
      query.append("from " + BOM_COMPONENT_TABLE + " bc ");
      // The left outer join keeps components that have no BOM_OPERATION row, leaving OPERATION_BO
      // null. A component linked to several BOM operations comes back once per operation.
      query.append("left outer join BOM_OPERATION bo on bo.BOM_COMPONENT_BO = bc.HANDLE ");
      query.append("where bc.BOM_BO = ").appendHandle(bomBOHandle);

      if (!isEmpty(componentFilter))
      {
         // The revision part of the handle is "%", so this LIKE matches every revision of the
         // filtered component.
         query.append("and bc.COMPONENT_GBO like ").appendHandle(
               new ItemBOHandle(site, componentFilter, "%")).append(" ");
      }

      // Rows come back in component sequence, and the loop keeps that order while removing
      // filtered rows.
      query.append(" order by bc.SEQUENCE");
      Data result = executeQuery(query);
      if (BaseReport.isEmpty(result))
         return null;

      for (int i = 0; i < result.size(); i++)
      {
         // Get ref des data.
         BOMComponentBOHandle bomComponentHandle = BOMComponentBOHandle.convert(result.getHandle(
               "BOM_COMPONENT_HANDLE", i));
         // Ref des data is read before the filter check so the same rows serve both the filter and
         // REF_DES_DATA.
         Data refDesData = getBOMComponentRefDes(bomComponentHandle.toString());

         // Skip the row if it's not equal to ref des requested.
         if (!isEmpty(refDesFilter)
               && (isEmpty(refDesData) || refDesData.findRow("REF_DES", refDesFilter) == -1))
         {
            // Removing the row shifts every later row down by one, so the index steps back to
            // revisit the same position. Without the decrement, the row after each removed one
            // would go unchecked. Example: removing row 2 of 5 moves old row 3 into index 2, which
            // the next pass then reads.
            result.removeRow(i);
            i--;
         }
         else
         {
            // Get specific component data.
            ItemBOHandle componentGBO = ItemBOHandle.convert(result.getHandle("COMPONENT_GBO", i));
            String component = componentGBO.getItem();
            String componentRevision = getItemRevision(componentGBO, _itemCurrentRevisionQuery);

            // Get operation data.
            OperationBOHandle operationBO = OperationBOHandle.convert(result.getHandle("OPERATION_BO", i));
            String operation = null;
            String operationRevision = null;
            // Operation and its revision stay null when the component has no BOM operation.
            if (operationBO != null)
            {
               operation = operationBO.getOperation();
               operationRevision = getOperationRevision(operationBO, _operationCurrentRevisionQuery);
            }

            // Get disassembly operation data.
            OperationBOHandle disassemblyOperationBO = OperationBOHandle.convert(result
                  .getHandle("DISASSEMBLE_OPERATION_BO", i));
            String disassemblyOperation = null;
            String disassemblyOperationRevision = null;
            if (disassemblyOperationBO != null)
            {
               disassemblyOperation = disassemblyOperationBO.getOperation();
               disassemblyOperationRevision = getOperationRevision(disassemblyOperationBO,
                     _operationCurrentRevisionQuery);
            }

            // Get assembly data fields.
            String assemblyDataTypeBO = result.getString("ASSEMBLY_DATA_TYPE_BO", "", i);
            // When the component row has no assembly data type of its own, the type is taken from
            // the component item.
            if (isEmpty(assemblyDataTypeBO))
               assemblyDataTypeBO = getItemAssemblyDataTypeBO(site, component, componentRevision);
            Data assemblyDataFields = getAssemblyDataFields(assemblyDataTypeBO);

            String trackableComponent = result.getString("TRACKABLE_COMPONENT", "", i);
            String trackableComponentItemDefaults = null;
            // Only the "I" setting needs the item's own trackable flag. Other values leave
            // TRACKABLE_COMPONENT_ITEM_DEFAULTS null.
            if ("I".equals(trackableComponent))
               trackableComponentItemDefaults = getItemDefaultsForTrackableComponent(site, component, componentRevision);

            // The column read is USE_ITEM_DEFAULTS under the alias BOM_ALTERNATES_NOT_ALLOWED, so
            // it is negated here. A missing value defaults to FALSE, which selects BOM alternates
            // rather than item alternates.
            boolean bomAlternatesAllowed = !result.getBoolean("BOM_ALTERNATES_NOT_ALLOWED", i, Boolean.FALSE);
            // Alternates are fetched only on request; otherwise ALTERNATE_COMPONENTS is null for
            // every row.
            Data alternates = (getAlternates ? getComponentAlternates(bomComponentHandle, componentGBO,
                  bomAlternatesAllowed, onlyValidAlternates, onlyCurrentRevisionItemAlternatesInCaseOfAsterisk) : null);
            // Get custom data.
            Data componentCustomData = (getCustomData ? getComponentCustomData(site, bomComponentHandle) : null);

            Integer maxUsageAsComponent = result.getInteger("MAX_USAGE_AS_COMPONENT", i, null);

            // Put values in result.
            result.put("COMPONENT", component, i);
            result.put("COMPONENT_REVISION", componentRevision, i);
            result.put("COMPONENT_DESCRIPTION", getItemDescription(site, component, componentRevision), i);
            result.put("REF_DES_DATA", refDesData, i);
            result.put("ALTERNATE_COMPONENTS", alternates, i);
            result.put("OPERATION", operation, i);
            result.put("OPERATION_REVISION", operationRevision, i);
            result.put("DISASSEMBLY_OPERATION", disassemblyOperation, i);
            result.put("DISASSEMBLY_OPERATION_REVISION", disassemblyOperationRevision, i);
            result.put("ASSEMBLY_DATA_FIELDS", assemblyDataFields, i);
            result.put("COMPONENT_CUSTOM_DATA", componentCustomData, i);
            result.put("TRACKABLE_COMPONENT_ITEM_DEFAULTS", trackableComponentItemDefaults, i);

            // Don't show negative values.
            if (maxUsageAsComponent != null && maxUsageAsComponent.compareTo(ZERO) < 0)
            {
               result.put("MAX_USAGE_AS_COMPONENT", null, i);
            }
         }
      }
      return result;
   }

   /**
    * Returns the handle of the BOM associated to the specified SFC.
    * 
    * @param site The site where the SFC resides.
    * @param sfc The actual SFC.
    * 
    * @return The BOM used by the specified SFC, or null if one is not found.
    */
   public BOMBOHandle getSFCBOM(String site, String sfc)
   {
      SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
      _sfcBOMQuery.bindParameter(0, DynamicBatchQuery.newParam(sfcHandle));
      Data result = executeBatchQuery(_sfcBOMQuery);
      return isEmpty(result) ? null : BOMBOHandle.convert(result.getHandle("BOM_BO"));
   }

   /**
    * Returns the handle of the BOM associated to the specified SFC from Archive.
    * 
    * @param site The site where the SFC resides.
    * @param sfc The actual SFC.
    * 
    * @return The BOM from Archive used by the specified SFC, or null if one is not found.
    */
   public BOMBOHandle getSFCBOMArchived(String site, String sfc)
   {
      SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
      _archivedSfcBOMQuery.bindParameter(0, DynamicBatchQuery.newParam(sfcHandle));
      Data result = executeBatchQuery(_archivedSfcBOMQuery);
      return isEmpty(result) ? null : BOMBOHandle.convert(result.getHandle("BOM_BO"));
   }

   /**
    * Returns the handle of the BOM associated to the specified ShopOrder.
    * 
    * @param site The site where the ShopOrder resides.
    * @param shopOrder The actual ShopOrder.
    * 
    * @return The BOM used by the specified ShopOrder, or null if one is not found.
    */
   public BOMBOHandle getShopOrderBOM(String site, String shopOrder)
   {
      ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(site, shopOrder);
      _shopOrderBOMQuery.bindParameter(0, DynamicBatchQuery.newParam(shopOrderHandle));
      Data result = executeBatchQuery(_shopOrderBOMQuery);
      return isEmpty(result) ? null : BOMBOHandle.convert(result.getHandle("BOM_BO"));
   }

   /**
    * Returns BOM BO-Handle of the SFCs of the provided ShopOrder. BOM and planned BOM are included
    * 
    * @param site The site where the ShopOrder resides.
    * @param shopOrder The actual ShopOrder.
    * 
    * @return Collection with the BOMs of the SFCs from the specified ShopOrder.
    * 
    * @throws BasicBOBeanException
    */
   public Collection<BOMBOHandle> getShopOrderBomList(String site, String shopOrder) throws BasicBOBeanException
   {
      BOMBOHandle bomHandle;
      ShopOrderBOHandle shopOrderHandle = new ShopOrderBOHandle(site, shopOrder);
      // A set, so a BOM that appears as planned, shop order and SFC BOM is kept once, as far as
      // BOMBOHandle equality treats the handles as equal.
      HashSet<BOMBOHandle> bomList = new HashSet<BOMBOHandle>();
      plannedShopOrderBomQuery.bindParameter(0, DynamicBatchQuery.newParam(shopOrderHandle));
      Data result = executeBatchQuery(plannedShopOrderBomQuery);
      if (!isEmpty(result))
      {
         // adds the planned BOM of the ShopOrder
         bomHandle = BOMBOHandle.convert(result.getHandle("PLANNED_BOM_BO"));
         if (bomHandle != null)
         {
            // Only the planned BOM is moved to its current revision. If that BOM cannot be found,
            // it is left out rather than added with its stored revision.
            bomHandle = resolveBomHandleWithCurrentRevision(bomHandle);
            if (bomHandle != null)
            {
               bomList.add(bomHandle);
            }
         }
         // adds the ShopOrder BOM
         bomHandle = BOMBOHandle.convert(result.getHandle("BOM_BO"));
         if (bomHandle != null)
         {
            // The shop order BOM is added as stored, without resolving its revision; the SFC BOMs
            // below are added the same way.
            bomList.add(bomHandle);
         }
      }
      // adds BOMs of SFCs based to the ShopOrder which differ from the common Planned BOM and the ShopOrder BOM
      sfcBomByShopOrderQuery.bindParameter(0, DynamicBatchQuery.newParam(shopOrderHandle));
      result = executeBatchQuery(sfcBomByShopOrderQuery);
      // A null result adds nothing; a shop order without SFC BOM rows leaves only the planned and
      // shop order BOMs.
      for (int i = 0; result != null && i < result.size(); i++)
      {
         bomList.add(BOMBOHandle.convert(result.getHandle("BOM_BO", i)));
      }

      return bomList;
   }

   /**
    * Returns copy of provided BOMBOHandle with current revision. Returns null if BOM was not found.
    * 
    * @param bomHandle Existing BOM Handle
    * 
    * @throws BasicBOBeanException
    * 
    * @return copy of provided BOMBOHandle with current revision. Returns null if BOM was not found.
    */
   public BOMBOHandle resolveBomHandleWithCurrentRevision(BOMBOHandle bomHandle) throws BasicBOBeanException
   {
      String revision = getBOMRevision(bomHandle);
      // The handle's revision must not be null here. When it already equals the current revision,
      // the same instance is returned, not a copy. When no current revision is found, null is
      // returned.
      if (!bomHandle.getRevision().equals(revision))
      {
         // Revision differs from current revision, replace it.
         bomHandle = (revision != null ? new BOMBOHandle(bomHandle.getSite(), bomHandle.getBOM(), bomHandle
               .getBOMType(), revision) : null);
      }
      return bomHandle;
   }

   /**
    * Verifies that the specified BOM exists in the system. Throws a BasicBOBeanException if the BOM is not found for the
    * specified revision.
    * 
    * @param bomHandle The BOM to check.
    * 
    * @throws BasicBOBeanException
    */
   public void checkBOM(BOMBOHandle bomHandle) throws BasicBOBeanException
   {
      DynamicQuery query = DynamicQueryFactory.newInstance();

      // Build query.
      query.append("select HANDLE from " + BOM_TABLE + " ");
      query.append("where SITE=").appendString(bomHandle.getSite());
      query.append(" and BOM=").appendString(bomHandle.getBOM());
      query.append(" and BOM_TYPE=").appendString(bomHandle.getBOMType());
      // "#" stands for whichever revision is flagged current, so the lookup matches
      // CURRENT_REVISION instead of a literal revision.
      if ("#".equals(bomHandle.getRevision()))
         query.append(" and CURRENT_REVISION=").appendBoolean(true);
      else
         query.append(" and REVISION=").appendString(bomHandle.getRevision());

      // Execute it.
      Data result = executeQuery(query);
      if (isEmpty(result))
         throw new BasicBOBeanException(14903, new Data("BOM_BO", bomHandle));
   }

   /**
    * Verifies that the specified BOM exists in the system. Throws a BasicBOBeanException if the BOM is not found for the
    * specified revision.
    * 
    * @param site The site to check.
    * @param bom The BOM to check.
    * @param productionType The productionType to check.
    * @param revision The revision to check.
    * 
    * @throws BasicBOBeanException
    */
   public void checkBOM(String site, String bom, String productionType, String revision) throws BasicBOBeanException
   {
      BOMBOHandle bomHandle = new BOMBOHandle(site, bom, productionType, revision);
      DynamicQuery query = DynamicQueryFactory.newInstance();

      query.append("select HANDLE ");
      query.append("from " + BOM_TABLE + " ");
      query.append("where HANDLE = ").appendHandle(bomHandle).append(" ");
      Data result = executeQuery(query);

      if (isEmpty(result))
      {
         Data exceptionData = new Data("BOM", bom);
         exceptionData.put("REVISION", revision);
         // The exception data carries the BOM name and requested revision rather than the handle.
         throw new BasicBOBeanException(15943, exceptionData);
      }
   }

   /**
    * Checks if the specified alternate (component and revision) exists in the list of valid alternates.
    * 
    * @param comp The component to verify.
    * @param compRev The revision to verify.
    * @param alternateComponents The list of alternates to search.
    * @param date The date that the alternate must be valid during.
    * 
    * @return True if the specified alternate is found in the list of valid alternates, false otherwise.
    */
   public boolean isValidAlternate(String comp, String compRev, Data alternateComponents, DateTimeInterface date)
   {
      // No alternates to search means no match.
      if (isEmpty(alternateComponents))
         return false;

      for (int i = 0; i < alternateComponents.size(); i++)
      {
         // Get the alternates.
         String alternateComponent = alternateComponents.getString("ALTERNATE_COMPONENT", "", i);
         String alternateComponentRevision = alternateComponents.getString("ALTERNATE_COMPONENT_REVISION", "", i);
         DateTimeInterface validStart = alternateComponents.getDateTime("VALID_START", i);
         DateTimeInterface validEnd = alternateComponents.getDateTime("VALID_END", i);

         // Test if it's the one we want (component/revision matches, and it's currently valid).
         boolean sameComponent = alternateComponent.equals(comp);
         // A stored revision of "*" matches any requested revision, including a null one.
         boolean sameComponentRevision = alternateComponentRevision.equals(compRev)
               || "*".equals(alternateComponentRevision);
         // Both bounds are exclusive and a missing bound counts as open. An alternate whose
         // VALID_START equals the date is not yet valid, and one whose VALID_END equals it is no
         // longer valid.
         boolean validDate = (isEmpty(validStart) || validStart.isBefore(date))
               && (isEmpty(validEnd) || date.isBefore(validEnd));

         if (sameComponent && sameComponentRevision && validDate)
            return true;
      }
      return false;
   }

   /**
    * Checks to see if the specified ref des matches is in the specified list of ref des for the found component.
    * 
    * @param refDes The ref des data to search.
    * @param bomRefDesData The found component's ref des data.
    * 
    * @return True if the specified ref des is in the list of the found component's ref des, false otherwise.
    */
   public boolean refDesMatchesBOM(String refDes, Data bomRefDesData)
   {
      // Empty on both sides counts as a match; empty on only one side never does.
      if (isEmpty(refDes) && isEmpty(bomRefDesData))
         return true;
      if (!isEmpty(refDes) && isEmpty(bomRefDesData))
         return false;
      if (isEmpty(refDes) && !isEmpty(bomRefDesData))
         return false;

      // Look through the component's ref des to see if there is one that matches the one specified.
      for (int i = 0; i < bomRefDesData.size(); i++)
      {
         String bomRefDes = bomRefDesData.getString("REF_DES", "", i);
         // Exact, case-sensitive comparison against each REF_DES value.
         if (refDes.equals(bomRefDes))
            return true;
      }
      return false;
   }

   /**
    * Returns a label for the specified component type. Used for display purposes.
    * 
    * @param componentType The type of component.
    * @param parentSequence The parent sequence of this component, or null if there isn't one. For Phantom children that are displayed
    *       in a report under their parent, this value is not null.
    * 
    * @return A label for the specified component type.
    */
   public String getLocalizedBomComponentType(String componentType, Integer parentSequence)
   {
      String key;
      // Unknown or null type codes fall back to the normal label.
      if ("T".equals(componentType))
      {
         key = "test.bomComponentType.LABEL";
      }
      else if ("P".equals(componentType))
      {
         key = "phantom.bomComponentType.LABEL";
      }
      else if ("C".equals(componentType))
      {
         key = "coProduct.bomComponentType.LABEL";
      }
      else if ("B".equals(componentType))
      {
         key = "byProduct.bomComponentType.LABEL";
      }
      else
      {
         key = "normal.bomComponentType.LABEL";
      }

      String result = getLocalizedText(key);
      // A non-null parent sequence marks a phantom member, so the phantom-member text is appended
      // to the type label.
      if (parentSequence != null)
         result += " " + getLocalizedText("bom.phantomMember.LABEL");
      return result;
   }

   /**
    * Returns custom data on a BOM_COMPONENT.
    * 
    * @param site The site where the component resides.
    * @param bomComponentBO The component to lookup.
    * 
    * @return The BOM_COMPONENT's custom data.
    */
   private Data getComponentCustomData(String site, BOHandle bomComponentBO)
   {
      return _customDataHelper.getCustomData(bomComponentBO, site, BOM_COMPONENT_TABLE);
   }

   /**
    * Returns custom data on a BOM.
    * 
    * @param bomBO The BOM to lookup.
    * 
    * @return The BOM's custom data.
    */
   private Data getBOMCustomData(BOMBOHandle bomBO)
   {
      return _customDataHelper.getCustomData(bomBO, bomBO.getSite(), BOM_TABLE);
   }

   /**
    * Returns ref des data for the specified component.
    * 
    * @param bomComponentHandle The component to lookup.
    * 
    * @return The specified component's ref des data.
    */
   private Data getBOMComponentRefDes(String bomComponentHandle)
   {
      // Execute query to get the data.
      _bomComponentRefDesQuery.bindParameter(0, DynamicBatchQuery.newParam(bomComponentHandle));
      // The ref des query has one placeholder on each side of its union, so the same component
      // handle is bound to both. Binding only index 0 would leave the second side unbound.
      _bomComponentRefDesQuery.bindParameter(1, DynamicBatchQuery.newParam(bomComponentHandle));
      return executeBatchQuery(_bomComponentRefDesQuery);
   }

   /**
    * Returns a list of the specified component's alternates (BOM or Item).
    * 
    * @param bomComponentHandle The component to lookup.
    * @param componentGBO The component item.
    * @param bomAlternatesAllowed True if BOM alternates are allowed, false if Item alternates should be used.
    * @param onlyValidAlternates An optional parameter to only return alternates that are currently active (or no date range specified).
    * @param onlyCurrentRevisionItemAlternatesInCaseOfAsterisk If an alternate's revision is '*', only the alternates for the current
    *       revision of the alternate item are returned.
    * 
    * @return A list of alternates for the specified componentGBO.
    */
   private Data getComponentAlternates(BOMComponentBOHandle bomComponentHandle, ItemBOHandle componentGBO,
         boolean bomAlternatesAllowed, boolean onlyValidAlternates,
         boolean onlyCurrentRevisionItemAlternatesInCaseOfAsterisk)
   {
      // Get the BOM or item alternates.
      Data alternates = (bomAlternatesAllowed ? getBOMAlternates(bomComponentHandle) : getItemAlternates(componentGBO,
            onlyCurrentRevisionItemAlternatesInCaseOfAsterisk));

      // If only valid functional interchanges are allowed, check valid start/end dates.
      if (onlyValidAlternates && !isEmpty(alternates))
         filterOutInvalidAlternates(alternates);
      // Invalid rows are removed in place from the list that is returned.
      return alternates;
   }

   /**
    * Returns a list of alternates for the specified BOM Component.
    * <p>
    * Also resolves an component revision asterisk to the current revision for this component.
    * 
    * @param bomComponentHandle The BOM Component BO Handle to lookup.
    * 
    * @return List of alternates
    */
   private Data getBOMAlternates(BOMComponentBOHandle bomComponentHandle)
   {
      // Get the BOM alternates.
      _bomComponentAlternatesQuery.bindParameter(0, DynamicBatchQuery.newParam(bomComponentHandle));
      Data bomAlternates = executeBatchQuery(_bomComponentAlternatesQuery);
      // No BOM alternates gives null, not an empty list, which callers test with isEmpty.
      if (isEmpty(bomAlternates))
         return null;

      // Populate missing fields.
      for (int i = 0; i < bomAlternates.size(); i++)
      {
         ItemBOHandle alternateComponentBO = ItemBOHandle.convert(bomAlternates.getHandle(
               "ALTERNATE_COMPONENT_BO", i));
         String alternateComponent = alternateComponentBO.getItem();
         // The alternate's revision is resolved the same way as the component's before its
         // description is read.
         String alternateComponentRevision = getItemRevision(alternateComponentBO, _itemCurrentRevisionQuery);
         String alternateComponentDescription = getItemDescription(alternateComponentBO.getSite(), alternateComponent,
               alternateComponentRevision);

         bomAlternates.put("ALTERNATE_COMPONENT", alternateComponent, i);
         bomAlternates.put("ALTERNATE_COMPONENT_REVISION", alternateComponentRevision, i);
         bomAlternates.put("ALTERNATE_COMPONENT_DESCRIPTION", alternateComponentDescription, i);
      }

      return bomAlternates;
   }

   /**
    * Returns a list of alternates for the specified Item Handle (GBO).
    * <p>
    * The results are filtered based on the flag onlyCurrentRevisionAlternatesInCaseOfAsterisk.
    * 
    * @param itemGBO The item to lookup.
    * @param onlyCurrentRevisionAlternatesInCaseOfAsterisk Flag for filtering the query results.
    * 
    * @return The specified item's alternates.
    */
   private Data getItemAlternates(ItemBOHandle itemGBO, boolean onlyCurrentRevisionAlternatesInCaseOfAsterisk)
   {
      String site = itemGBO.getSite();
      String item = itemGBO.getItem();
      // The revision obtained here decides which of the three alternate queries below runs.
      String itemRevision = getItemRevision(itemGBO, _itemCurrentRevisionQuery);

      // Query to get Item Alternates for the specific revision.
      DynamicBatchQuery query;

      // Three cases. A concrete revision reads alternates for exactly that item revision. "*" with
      // the flag off reads alternates of every revision of the item. "*" with the flag on
      // restricts them to the revision flagged current.
      if (!"*".equals(itemRevision))
      {
         query = _itemAlternatesQuery;
         query.bindParameter(0, DynamicBatchQuery.newParam(new ItemBOHandle(site, item, itemRevision)));
      }
      // Query to get Item Alternates for all revisions.
      else if (!onlyCurrentRevisionAlternatesInCaseOfAsterisk)
      {
         query = _itemAlternatesForAnyRevisionQuery;
         query.bindParameter(0, DynamicBatchQuery.newParam(site));
         query.bindParameter(1, DynamicBatchQuery.newParam(item));
      }
      // Query to get Item Alternates for the current revision.
      else
      {
         query = _itemAlternatesForCurrentRevisionQuery;
         query.bindParameter(0, DynamicBatchQuery.newParam(site));
         query.bindParameter(1, DynamicBatchQuery.newParam(item));
         // The third placeholder is the CURRENT_REVISION flag, bound as true.
         query.bindParameter(2, DynamicBatchQuery.newParam(Boolean.TRUE));
      }

      // Run the query.
      Data queryResults = executeBatchQuery(query);
      // Null only when the query returns no rows. If every row lacks both a valid assembly and an
      // alternate, an empty Data is returned instead.
      if (isEmpty(queryResults))
         return null;

      // Parse query results into the final form.
      Data itemAlternates = new Data();
      // Output rows are counted apart from query rows because each query row can yield none, one
      // or two output rows. Example: two query rows that both carry a valid assembly and an
      // alternate produce four rows, each valid assembly placed directly before its alternate.
      int currentRow = 0;
      for (int i = 0; i < queryResults.size(); i++)
      {
         ItemBOHandle alternateComponentBO = ItemBOHandle.convert(queryResults.getHandle(
               "ALTERNATE_COMPONENT_BO", i));
         String alternateComponent = alternateComponentBO.getItem();
         String alternateComponentRevision = getItemRevision(alternateComponentBO, _itemCurrentRevisionQuery);

         String validAssembly = queryResults.getString("VALID_ASSEMBLY", null, i);
         String validAssemblyRevision = queryResults.getString("VALID_REVISION", null, i);

         // Add valid assembly before alternate item.
         if (!BaseReport.isEmpty(validAssembly) && !BaseReport.isEmpty(validAssemblyRevision))
         {
            // Both the valid assembly and the alternate are described using the site of the item
            // being looked up.
            String validAssemblyDescription = getItemDescription(site, validAssembly, validAssemblyRevision);

            itemAlternates.put("ALTERNATE_COMPONENT", validAssembly, currentRow);
            itemAlternates.put("ALTERNATE_COMPONENT_REVISION", validAssemblyRevision, currentRow);
            itemAlternates
                  .put("ALTERNATE_COMPONENT_DESCRIPTION", validAssemblyDescription, currentRow);
            currentRow++;
         }
         // Add alternate item.
         if (!BaseReport.isEmpty(alternateComponent) && !BaseReport.isEmpty(alternateComponentRevision))
         {
            String alternateComponentDescription = getItemDescription(site, alternateComponent,
                  alternateComponentRevision);

            itemAlternates.put("ALTERNATE_COMPONENT", alternateComponent, currentRow);
            itemAlternates.put("ALTERNATE_COMPONENT_REVISION", alternateComponentRevision,
                  currentRow);
            itemAlternates.put("ALTERNATE_COMPONENT_DESCRIPTION", alternateComponentDescription,
                  currentRow);
            currentRow++;
         }
      }

      return itemAlternates;
   }

   /**
    * Returns the assembly data fields for the specified assembly data type.
    * 
    * @param assemblyDataTypeHandle The Assembly Data Type handle to be used.
    * 
    * @return The assembly data fields for the specified assembly data type.
    */
   private Data getAssemblyDataFields(String assemblyDataTypeHandle)
   {
      // Exit if the handle was not specified (no need to do the query).
      if (isEmpty(assemblyDataTypeHandle))
         return null;

      // Run the query.
      _assemblyDataTypeFieldsQuery.bindParameter(0, DynamicBatchQuery.newParam(assemblyDataTypeHandle));
      return executeBatchQuery(_assemblyDataTypeFieldsQuery);
   }

   /**
    * Removes an alternates from the list if it's not currently active.
    * 
    * @param alternates The list of alternates to check for validity.
    */
   private void filterOutInvalidAlternates(Data alternates)
   {
      DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
            .getUserService("com.zaltero.globalization.DateGlobalizationService");
      // Created once before the loop so every row is checked against the same date value.
      DateTimeInterface validationDate = dateService.createDateTime();

      for (int i = 0; i < alternates.size(); i++)
      {
         // Rows are tested with the same exclusive, open-when-missing bounds as isValidAlternate,
         // but against the date created above instead of a caller's date.
         DateTimeInterface validStart = alternates.getDateTime("VALID_START", i);
         DateTimeInterface validEnd = alternates.getDateTime("VALID_END", i);

         // Make sure it's currently valid.
         boolean validDate = (isEmpty(validStart) || validStart.isBefore(validationDate))
               && (isEmpty(validEnd) || validationDate.isBefore(validEnd));

         // Not valid, remove it and adjust our index.
         if (!validDate)
         {
            // Same removal pattern as in the component loop. The decrement keeps the row that
            // moved into slot i from being skipped.
            alternates.removeRow(i);
            i--;
         }
      }
   }

   /**
    * Returns the specified item's description.
    * 
    * @param site The site where the item resides.
    * @param item The item to lookup.
    * @param itemRevision The item's revision.
    * 
    * @return The specified item's description.
    */
   private String getItemDescription(String site, String item, String itemRevision)
   {
      // Get current revision if we need to, and set that description.
      itemRevision = resolveAsteriskToCurrentItemRevision(site, item, itemRevision);
      // A "*" revision was replaced above, so the description comes from a concrete revision
      // whenever one is flagged current.
      ItemBOHandle itemHandle = new ItemBOHandle(site, item, itemRevision);
      String itemDescription = getItemDescription(itemHandle, _itemDescriptionQuery);
      return itemDescription;
   }

   /**
    * Returns a string value for the specified component's Trackable Component Item default (Yes/No/Optional).
    * 
    * @param site The site where the item resides.
    * @param item The item to lookup.
    * @param itemRevision The item's revision.
    * 
    * @return Yes/No/Optional value for the Trackable Component item default.
    */
   private String getItemDefaultsForTrackableComponent(String site, String item, String itemRevision)
   {
      // Resolve a '*' revision to the current revision.
      itemRevision = resolveAsteriskToCurrentItemRevision(site, item, itemRevision);
      // The flag is read for the resolved revision, so a "*" component uses its current revision's
      // setting.
      _createTrackableSFCQuery.bindParameter(0, DynamicBatchQuery.newParam(new ItemBOHandle(site, item, itemRevision)));
      Data result = executeBatchQuery(_createTrackableSFCQuery);
      if (isEmpty(result))
         return null;

      // Return the value based on the Trackable SFC flag.
      return result.getString("CREATE_TRACKABLE_SFC", "N");
   }

   /**
    * Returns the specified item's assembly data type.
    * 
    * @param site The site where the item resides.
    * @param item The item to lookup.
    * @param itemRevision The item's revision.
    * 
    * @return The specified item's assembly data type.
    */
   private String getItemAssemblyDataTypeBO(String site, String item, String itemRevision)
   {
      // Resolve a '*' revision to the current revision.
      itemRevision = resolveAsteriskToCurrentItemRevision(site, item, itemRevision);
      _itemAssemblyDataTypeQuery.bindParameter(0, DynamicBatchQuery.newParam(new ItemBOHandle(site, item, itemRevision)));
      Data result = executeBatchQuery(_itemAssemblyDataTypeQuery);
      if (isEmpty(result))
         return null;

      // Return the assembly data type.
      return result.getString("ASSY_DATA_TYPE_BO", null);
   }

   /**
    * Returns the revision, or if a '*' was specified, returns the current revision of the item specified.
    * 
    * @param site The site where the item resides.
    * @param item The item.
    * @param itemRevision The item's revision.
    * 
    * @return The revision, or the item's current revision (if a '*' is specific for itemRevision).
    */
   private String resolveAsteriskToCurrentItemRevision(String site, String item, String itemRevision)
   {
      // A "*" revision is looked up through a "#" handle. If nothing is found, "*" is kept, so
      // callers never get an empty revision back for "*". Any other revision goes through the same
      // current-revision lookup with the revision as given.
      if ("*".equals(itemRevision))
      {
         itemRevision = getItemRevision(new ItemBOHandle(site, item, "#"), _itemCurrentRevisionQuery);
         if (isEmpty(itemRevision))
            itemRevision = "*";
         return itemRevision;
      }
      return getItemRevision(new ItemBOHandle(site, item, itemRevision), _itemCurrentRevisionQuery);
   }

   /**
    * Creates the dynamic batch queries used by this logic.
    */
   private void initializeDynamicBatchQueries()
   {
      // Every batch query is prepared against this one connection, taken once at construction.
      Connection connection = getDBConnection();

      // Query to get fields for the specified assembly data type.
      _assemblyDataTypeFieldsQuery = DynamicQueryFactory
            .batchInstance(
                  "select df.DATA_FIELD, df.DATA_TAG from DATA_FIELD df inner join DATA_TYPE_FIELD dtf on df.HANDLE=dtf.DATA_FIELD_BO where dtf.DATA_TYPE_BO=?",
                  connection);

      // Query to get alternates for a BOM.
      _bomComponentAlternatesQuery = DynamicQueryFactory
            .batchInstance(
                  "select ac.ITEM_BO ALTERNATE_COMPONENT_BO, ac.VALID_START VALID_START, ac.VALID_END VALID_END from "
                        + BOM_COMPONENT_TABLE + " bc, ALTERNATE_COMPONENT ac where ac.BOM_COMPONENT_BO = bc.HANDLE"
                        + " and bc.HANDLE = ? ", connection);

      // Query to get ref des data for a BOM Component BO.
      _bomComponentRefDesQuery = DynamicQueryFactory
            .batchInstance(
                  "select brd.REF_DES from BOM_COMPONENT bc, BOM_OPERATION bo, BOM_REF_DES brd where "
                        + "bo.BOM_COMPONENT_BO = bc.HANDLE and brd.BOM_REF_DES_PARENT_GBO = bo.HANDLE and bc.HANDLE = ? "
                        + "union select brd.REF_DES from BOM_COMPONENT bc, BOM_REF_DES brd where brd.BOM_REF_DES_PARENT_GBO = bc.HANDLE "
                        + "and bc.HANDLE = ? order by REF_DES ", connection);

      // Query to fetch create trackable SFC for an Item component.
      _createTrackableSFCQuery = DynamicQueryFactory
            .batchInstance("select CREATE_TRACKABLE_SFC from ITEM where HANDLE = ? ", connection);

      // Query to get specific Item Alternate data.
      _itemAlternatesQuery = DynamicQueryFactory
            .batchInstance(
                  "select ia.ALTERNATE_ITEM_BO ALTERNATE_COMPONENT_BO, ia.VALID_START, ia.VALID_END, ia.VALID_ASSEMBLY, "
                        + "ia.VALID_REVISION from ITEM_ALTERNATE ia where ia.ITEM_BO = ? ", connection);

      // Query to get Item Alternate data for all revisions.
      _itemAlternatesForAnyRevisionQuery = DynamicQueryFactory
            .batchInstance(
                  "select ia.ALTERNATE_ITEM_BO ALTERNATE_COMPONENT_BO, ia.VALID_START, ia.VALID_END, ia.VALID_ASSEMBLY, "
                        + "ia.VALID_REVISION from ITEM_ALTERNATE ia, ITEM i where i.HANDLE = ia.ITEM_BO and i.SITE = ? and i.ITEM = ? ",
                  connection);

      // Query to get Item Alternate data for the current revision.
      _itemAlternatesForCurrentRevisionQuery = DynamicQueryFactory
            .batchInstance(
                  "select ia.ALTERNATE_ITEM_BO ALTERNATE_COMPONENT_BO, ia.VALID_START, ia.VALID_END, ia.VALID_ASSEMBLY, "
                        + "ia.VALID_REVISION from ITEM_ALTERNATE ia, ITEM i where i.HANDLE = ia.ITEM_BO "
                        + "and i.SITE = ? and i.ITEM = ? and i.CURRENT_REVISION = ? ", connection);

      // Query to get the Item's assembly data type.
      _itemAssemblyDataTypeQuery = DynamicQueryFactory.batchInstance(
            "select ASSY_DATA_TYPE_BO from ITEM where HANDLE = ? ", connection);

      // Query to get the Item's current revision.
      _itemCurrentRevisionQuery = DynamicQueryFactory.batchInstance(
            "select REVISION from ITEM where SITE = ? and ITEM = ? and CURRENT_REVISION = ? ", connection);

      // Query to get the Item's description.
      _itemDescriptionQuery = DynamicQueryFactory.batchInstance("select DESCRIPTION from ITEM where HANDLE = ? ",
            connection);

      // Query to get the Operation's current revision.
      _operationCurrentRevisionQuery = DynamicQueryFactory
            .batchInstance(
                  "select REVISION from OPERATION where SITE = ? and OPERATION = ? and CURRENT_REVISION = ? ",
                  connection);

      // Query to get an SFC's associated BOM handle.
      _sfcBOMQuery = DynamicQueryFactory.batchInstance("select BOM_BO from SFC_BOM where SFC_BO = ? ", connection);

      // Query to get an SFC's associated BOM handle from Archive.
      _archivedSfcBOMQuery = DynamicQueryFactory.batchInstance("select BOM_BO from AR_SFC_BOM where SFC_BO = ? ",
              connection);

      // Query to get a ShopOrder's associated BOM handle.
      _shopOrderBOMQuery = DynamicQueryFactory.batchInstance("select BOM_BO from SHOP_ORDER where HANDLE = ? ",
            connection);

      // Query to get a ShopOrder's BOM handle and its planned BOM handle
      plannedShopOrderBomQuery = DynamicQueryFactory.batchInstance(
            "select PLANNED_BOM_BO, BOM_BO from SHOP_ORDER where HANDLE=?", connection);

      // Query to get distinct BOM BO-Handle of the SFCs of a ShopOrder
      sfcBomByShopOrderQuery = DynamicQueryFactory.batchInstance(
            "select distinct sb.BOM_BO from SFC_BOM sb inner join SHOP_ORDER_SFC ss on sb.SFC_BO=ss.SFC_BO"
                  + " where ss.SHOP_ORDER_BO=?", connection);

      // Query to get number of SFCs for a given SFC list and BOM.
      sfcDetailsByBomAndShopOrder = DynamicQueryFactory.batchInstance(
            "select COUNT(s.HANDLE) SFC_COUNT, SUM(s.QTY) SFC_TOTAL_QTY from SFC s inner join SFC_BOM sb"
                  + " on s.HANDLE=sb.SFC_BO inner join SHOP_ORDER_SFC ss on sb.SFC_BO=ss.SFC_BO"
                  + " where sb.BOM_BO=? and ss.SHOP_ORDER_BO=?", connection);

      // Query to get list of SFCs for a given SFC list and BOM.
      sfcByBomAndShopOrder = DynamicQueryFactory.batchInstance(
            "select distinct s.SFC from SFC s inner join SFC_BOM sb"
                  + " on s.HANDLE=sb.SFC_BO inner join SHOP_ORDER_SFC ss on sb.SFC_BO=ss.SFC_BO"
                  + " where sb.BOM_BO=? and ss.SHOP_ORDER_BO=?", connection);

      // Query to get created date and modified date time
      bomDateTime = DynamicQueryFactory.batchInstance("select CREATED_DATE_TIME, MODIFIED_DATE_TIME from BOM "
            + "where HANDLE=?", connection);
   }
}
