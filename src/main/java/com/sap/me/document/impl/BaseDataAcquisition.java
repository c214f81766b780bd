/*
 * Gathers the data a document template prints for a single SFC, a shop order, a process lot, a
 * container or an inventory record. execute reads the document's PRINT_BY mode and its selected
 * options and builds the document-level data first. It then walks the options in their listed
 * order, filling each section either once for the top-level object or once per SFC in the list
 * that getPrintBySFCList resolves. Item, router, shop order and handle lookups store what they
 * read back into the SFC row, so later options reuse it. A null section result is reported through
 * the printing log.
 */
package com.sap.me.document.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerBOInterface;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerMemberBOInterface;
import com.sap.me.customdata.CustomDataConfigurationServiceInterface;
import com.sap.me.customdata.FindCustomFieldDefinitionRequest;
import com.sap.me.datacollection.ParametricBOInterface;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCBOMBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.document.DocumentBOHandle;
import com.sap.me.document.DocumentBOInterface;
import com.sap.me.document.PrintingLogBOInterface;
import com.sap.me.document.PrintingPluginDataAcquisitioner;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.InventoryBOInterface;
import com.sap.me.inventory.TimeSensitiveServiceInterface;
import com.sap.me.inventory.TsmDataResponse;
import com.sap.me.inventory.TsmProductionIdentifier;
import com.sap.me.labor.LaborChargeCodeBOHandle;
import com.sap.me.labor.LaborChargeCodeBOInterface;
import com.sap.me.nonconformance.IncidentNumberBOHandle;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.nonconformance.NCCodeBOInterface;
import com.sap.me.nonconformance.NCDataBOInterface;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceTypeBOInterface;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.plant.WorkstationBOHandle;
import com.sap.me.production.FindCollectedSfcDataFieldsByContextRequest;
import com.sap.me.production.SfcDataField;
import com.sap.me.production.SfcDataServiceInterface;
import com.sap.me.productdefinition.AttachmentBOHandle;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMBOInterface;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.LegacyAttachmentBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.user.UserBOHandle;
import com.sap.me.user.UserBOInterface;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each execute call clears and refills the per-call fields selectedDocOptions and
 * sfcListPrintByMap, and it resets time when timing trace is on. Their contents therefore belong
 * to the most recent call on this instance.
 */
public class BaseDataAcquisition extends SystemBase implements PrintingPluginDataAcquisitioner
{
   /**
    * Shared zero used wherever a quantity is missing, so the BOM sums and comparisons below always
    * work on a number instead of null.
    */
   private final static BigDecimal bZero   = BigDecimal.ZERO;
   
   /**
    * Handles of the document options a document can select. execute compares each
    * DOCUMENT_OPTION_BO of the document against these to choose the section to fill, and each one
    * also keys an error message in docOptionErrorMsgMap.
    */
   private static final String BOM_HEADER_DATA = "DocumentOptionBO:BOM_HEADER_DATA";
   private static final String SHOP_ORDER_HEADER_DATA = "DocumentOptionBO:SHOP_ORDER_HEADER_DATA";
   private static final String OPERATION_CUSTOM_DATA = "DocumentOptionBO:OPERATION_CUSTOM_DATA";
   private static final String BOM_COMPONENT_DATA = "DocumentOptionBO:BOM_COMPONENT_DATA";
   private static final String CONTAINER_HEADER_DATA = "DocumentOptionBO:CONTAINER_HEADER_DATA";
   private static final String PARAMETRIC_DATA = "DocumentOptionBO:PARAMETRIC_DATA";
   private static final String SFC_CUSTOM_DATA = "DocumentOptionBO:SFC_CUSTOM_DATA"; 
   private static final String CONTAINER_ASSEMBLY_METRICS = "DocumentOptionBO:CONTAINER_ASSEMBLY_METRICS";
   private static final String NC_CODE_CUSTOM_DATA = "DocumentOptionBO:NC_CODE_CUSTOM_DATA";
   private static final String SHOP_ORDER_CUSTOM_DATA = "DocumentOptionBO:SHOP_ORDER_CUSTOM_DATA";
   private static final String WORK_INSTRUCTION_DATA = "DocumentOptionBO:WORK_INSTRUCTION_DATA";

   /**
    * Visible to subclasses. Unlike the other options, this one is read by getRequiredData from the
    * selected options, so execute's option loop has no branch for it.
    */
   protected static final String DOCUMENT_CUSTOM_DATA = "DocumentOptionBO:DOCUMENT_CUSTOM_DATA";
   
   
   private static final String SFC_PACK_DATA = "DocumentOptionBO:SFC_PACK_DATA";
   private static final String CONTAINER_CUSTOM_DATA = "DocumentOptionBO:CONTAINER_CUSTOM_DATA";
   private static final String NC_DATA = "DocumentOptionBO:NC_DATA";
   private static final String BOM_ASSEMBLY_METRICS = "DocumentOptionBO:BOM_ASSEMBLY_METRICS";
   private static final String ROUTER_DATA = "DocumentOptionBO:ROUTER_DATA";
   private static final String SFC_HEADER_DATA = "DocumentOptionBO:SFC_HEADER_DATA";
   private static final String ITEM_CUSTOM_DATA = "DocumentOptionBO:ITEM_CUSTOM_DATA";
   
   /**
    * Fixed value that getRequiredData puts under JOB in every return value it fills.
    */
   protected static final String jobID_ = "TEST_JOB";
   
   /**
    * The text "true". It is stored as the value of each selected option and also serves as the
    * prefix of every key in docOptionErrorMsgMap.
    */
   private static final String true_ = Boolean.TRUE.toString();
   
   /**
    * Message per option, keyed by "true" plus the option handle. execute builds the lookup key
    * from the WRITE_ERROR_LOG flag, so a message is found only when that flag is "true"; otherwise
    * logError receives null as its message.
    */
   private static Map docOptionErrorMsgMap = new HashMap();

   /**
    * Created on first use by getCustomDataConfigurationService and kept for later custom data
    * reads on this instance.
    */
   private CustomDataConfigurationServiceInterface customDataConfigurationService;
    
   /**
    * Runs once when the class loads. Each entry reads as No "<section name>" document option
    * found, and all keys use the "true" prefix described above.
    */
   static
   {
      String sufux_ = " document option found";
      docOptionErrorMsgMap.put(true_ + BOM_HEADER_DATA, "No \"Bom header data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + SHOP_ORDER_HEADER_DATA, "No \"Shop order header data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + OPERATION_CUSTOM_DATA, "No \"Operation custom data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + BOM_COMPONENT_DATA, "No \"Bom component data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + CONTAINER_HEADER_DATA, "No \"Container header data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + PARAMETRIC_DATA, "No \"Parametric data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + SFC_CUSTOM_DATA, "No \"SFC custom data\"" + sufux_); 
      docOptionErrorMsgMap.put(true_ + CONTAINER_ASSEMBLY_METRICS, "No \"Container assembly metrics\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + NC_CODE_CUSTOM_DATA, "No \"NC code custom data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + SHOP_ORDER_CUSTOM_DATA, "No \"Shop order custom data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + WORK_INSTRUCTION_DATA, "No \"Work instruction data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + DOCUMENT_CUSTOM_DATA, "No \"Document custom data\"" + sufux_);
      
      docOptionErrorMsgMap.put(true_ + SFC_PACK_DATA, "No \"SFC pack data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + CONTAINER_CUSTOM_DATA, "No \"Container custom data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + NC_DATA, "No \"NC data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + BOM_ASSEMBLY_METRICS, "No \"Bom assembly metrics\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + ROUTER_DATA, "No \"Router data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + SFC_HEADER_DATA, "No \"SFC header data\"" + sufux_);
      docOptionErrorMsgMap.put(true_ + ITEM_CUSTOM_DATA, "No \"Item custom data\"" + sufux_);
   }

   
   /**
    * Business object beans looked up once in the constructor and reused by every call. documentBO
    * is also used by subclasses through getRequiredData's document custom data read.
    */
   private ItemBOInterface itemBO;
   protected DocumentBOInterface documentBO;
   private InventoryBOInterface inventoryBO;
   private SFCRoutingBOInterface sfcRoutingBO;
   private BOMBOInterface bomBO;
   private ShopOrderBOInterface shopOrderBO;
   private RouterBOInterface routerBO;
   private SFCBOInterface sfcBO; 
   private ContainerBOInterface containerBO;
   private NCDataBOInterface ncDataBO;
   private OperationBOInterface operationBO;
   private ParametricBOInterface parametricBO;
   private NCCodeBOInterface ncCodeBO;
   private UserBOInterface userBO; 
   private ProcessLotBOInterface pLotBO;
   private PrintingLogBOInterface pPrintLog;
   
   /**
    * SFC lists already resolved during the current execute call, keyed by the mode letter S, H, P
    * or C. execute clears the map at its start so that lists never carry over between documents.
    */
   protected Map sfcListPrintByMap = new HashMap();
   
   /**
    * Options chosen for the current document, each handle mapped to "true". execute fills it, and
    * getRequiredData, getRouterData and getNCData consult it, as does the BOM branch to see which
    * of its two options are selected.
    */
   private Map selectedDocOptions = new HashMap();

   /**
    * Start of the current timing span. It is set only when the TIMING trace is on, and profiler
    * moves it forward after each message.
    */
   private long time;
   /**
    * Binds to the default data source and looks up the business object beans used across calls. A
    * few beans, such as LaborChargeCodeBO, StatusBO, ContainerMemberBO and AttachmentBO, are
    * fetched instead at the point of use.
    */
   public BaseDataAcquisition()
   {
      super();
      init(JNDIUtils.DEFAULT_DATASOURCE, false);
      
      documentBO = (DocumentBOInterface)this.getEJB("DocumentBO");
      inventoryBO =(InventoryBOInterface)this.getEJB("InventoryBO");
      itemBO = (ItemBOInterface)this.getEJB("ItemBO");
      sfcRoutingBO = (SFCRoutingBOInterface)this.getEJB("SFCRoutingBO");
      bomBO = (BOMBOInterface)this.getEJB("BOMBO");
      shopOrderBO = (ShopOrderBOInterface)this.getEJB("ShopOrderBO");
      routerBO = (RouterBOInterface)this.getEJB("RouterBO");
      sfcBO = (SFCBOInterface)this.getEJB("SFCBO");
      containerBO = (ContainerBOInterface)this.getEJB("ContainerBO");
      ncDataBO = (NCDataBOInterface)this.getEJB("NCDataBO");
      operationBO = (OperationBOInterface)this.getEJB("OperationBO");
      parametricBO = (ParametricBOInterface)this.getEJB("ParametricBO");
      ncCodeBO = (NCCodeBOInterface)this.getEJB("NCCodeBO");
      userBO = (UserBOInterface)this.getEJB("UserBO");  
      pLotBO = (ProcessLotBOInterface)this.getEJB("ProcessLotBO");
      pPrintLog = (PrintingLogBOInterface)this.getEJB("PrintingLogBO");
   }
   
   /**
    * Collects the printable data for a document according to its PRINT_BY
    * mode and its selected document options.
    * 
    * @param input
    *           request data with DOCUMENT_BO, SITE, USER_BO, WORKSTATION_BO,
    *           DOCUMENT_NOTE, CONTAINER_DATA_BO, PRINT_BY_GBO and SFC_DATA
    */
   public Data execute(Data input) throws BasicBOBeanException
   {
      // Timing starts only when the TIMING trace is on, and the matching profiler call near the
      // end runs under the same condition. As a result, time is always set before profiler reads
      // it.
      if (Utils.isTraceEnabled(Utils.TIMING))
      {
         time = System.currentTimeMillis();
         Utils.traceMsg("BaseDataAcquisition started: " + new Date(), Utils.TIMING);
      }
      
      // Shop orders read during this call, keyed by handle. SFCs that share a shop order then read
      // it once across both shop order options. The map is cleared before returning.
      Map shopOrderCache = new HashMap();
      
      // Drops SFC lists resolved by a previous call, because they belong to another document or
      // object.
      sfcListPrintByMap.clear();
      
      // The workstation is optional. When it is absent, the handle stays null and getNCData leaves
      // WORKSTATION out of every NC row.
      BOHandle handle = input.getHandle("WORKSTATION_BO");
      WorkstationBOHandle workstationBOHandle = null;
      if(null != handle)
         workstationBOHandle = WorkstationBOHandle.convert(handle);
      
      // DOCUMENT_BO in the request holds the document's own data, not a handle. Its
      // DOCUMENT_OPTION_VALUE rows list the selected options, each under DOCUMENT_OPTION_BO.
      Data documentData = (Data) input.get("DOCUMENT_BO"); 
      Data options = (Data) documentData
            .get("DOCUMENT_OPTION_VALUE");

      // returnValue is what the caller receives. For modes S, H, P and C, mainData is stored in it
      // under a mode-specific key before the option loop writes any section into mainData.
      Data returnValue = new Data();
      Data mainData = new Data();
      
      BOHandle containerDataBOHandle = input.getHandle("CONTAINER_DATA_BO");
      String printByGBO = (String)input.get("PRINT_BY_GBO");
      Data sfcData = (Data)input.get("SFC_DATA");
      
      String printBy = (String) documentData.get("PRINT_BY");
      
      Data topLevelSfc = null;
      Data topLevelShopOrder = null;
      Data topLevelContainerData = null;
      
      // For S, the SFC row passed in as SFC_DATA is itself the object printed. Per-SFC options
      // then work on a list holding only that row.
      if ("S".equals(printBy))
      {
          returnValue.put("DATA_BY_SFC", mainData);
          topLevelSfc = sfcData;
      }
      else if ("H".equals(printBy))
      {
          returnValue.put("DATA_BY_SHOP_ORDER", mainData);
          // For H, PRINT_BY_GBO holds the shop order handle. A missing or empty shop order row
          // stops the print with error 13902, which carries that handle.
          topLevelShopOrder = getShopOrder(printByGBO);  
          if(null == topLevelShopOrder || topLevelShopOrder.size() == 0)
             throw new BasicBOBeanException(13902, new Data("SHOP_ORDER_BO", printByGBO));
          
      }
      else if ("P".equals(printBy))
      {
          // P has no top-level object of its own. Its SFCs come from the process lot of SFC_DATA
          // in getPrintBySFCList.
          returnValue.put("DATA_BY_PROCESS_LOT", mainData);      
      }
      else if ("C".equals(printBy))
      {
          returnValue.put("DATA_BY_CONTAINER", mainData);
          // For C, the container data row for PRINT_BY_GBO is read once and used by the container
          // options. It is null when no row matches, and the container options then write nothing
          // or a null section.
          topLevelContainerData = getContainerData(printByGBO);
      }
      else if ("I".equals(printBy))
      {
          // The inventory record goes directly under DATA_BY_INVENTORY. In this mode mainData is
          // not stored in returnValue.
          returnValue.put("DATA_BY_INVENTORY", getInventoryData(printByGBO));
      } 
      else
      {
         // An unknown or missing PRINT_BY returns an empty result, without reading the site,
         // document data or options.
         return returnValue;
      } 

      // Rebuilds the option set for this document. An option listed twice ends up as one entry.
      selectedDocOptions.clear();
      if (options != null)
      {
         for (int i = 0; i < options.size(); i++)
         {
            selectedDocOptions.put(options.get("DOCUMENT_OPTION_BO", i), true_);
         }
      }
      
      // Document data is built before any option is handled. getRequiredData throws when the
      // request SITE differs from the document's SITE, so in that case no option is collected.
      mainData.put("DOCUMENT_DATA", new Data("DOCUMENT_REQ_DATA", 
            getRequiredData(input, returnValue, documentData, selectedDocOptions)));
   
      // Without an options list, only the document data is returned.
      if (options == null)
         return returnValue;
      
      
      // One reusable handle whose value is reset before each custom data read of a shop order,
      // item or container. The typed handle converted from it supplies the site.
      BOHandle handle_ = new BOHandle("");  

      // One assembler serves the whole call. It keeps the BOM data of the last SFC it loaded and
      // reloads only when it is given a different SFC handle.
      BOMAssembler bomAssembler = new BOMAssembler((SFCBOMBOInterface) this.getEJB("SFCBOMBO"));
      boolean bomComplete = false;  // Flags routine entrance for BOM_COMPONENT_DATA and/or BOM_ASSEMBLY_METRICS
      // WRITE_ERROR_LOG must be exactly "true". The resulting boolean is turned back into "true"
      // or "false" when each message key is built.
      boolean errorLog_ = true_.equals(documentData.get("WRITE_ERROR_LOG"));
      
      // sfcDataData, the SFC_DATA section of mainData, and sfcList are created by the first option
      // that needs them and shared by later ones. Utils.isEmpty is checked before each use, so an
      // empty SFC list is resolved again by the next option.
      Data sfcDataData = null;
      List sfcList = null;
      // iterate for each requested print data
      for (int i = 0; i < options.size(); i++)
      {
         // Options are handled in the order the document lists them. A handle matched by no
         // branch, such as DOCUMENT_CUSTOM_DATA or the BOM option already handled, is skipped.
         String optionHandle = (String) options.get("DOCUMENT_OPTION_BO", i);

         if (SFC_HEADER_DATA.equals(optionHandle))
         {

            // The data is collected for a SFC or collection of SFC
            
            if(Utils.isEmpty(sfcDataData))
               sfcDataData = getNotNullData(mainData, "SFC_DATA");

            // For S, the header goes straight into SFC_DATA. In other modes each SFC's header goes
            // at row j, and every per-SFC section uses the same j for the same SFC, so row j
            // across sections describes one SFC.
            if (printBy.equals("S"))
            {
               Data optionData = getSFCHeaderData(topLevelSfc);
               sfcDataData.put("SFC_HEADER_DATA", optionData);
               if(optionData == null)
               {
                   documentData.put("ERROR_LOCATION", "A");
                   // getSFCHandle derives the handle from SITE and SFC when the row has no HANDLE,
                   // and it writes the derived value back into the row.
                   pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + SFC_HEADER_DATA),
                                      getSFCHandle(topLevelSfc).getValue(), documentData);
               } 
            } else {  // the data is for a collection.
               
               // j counts SFCs in list order and is the row index shared by all per-SFC sections.
               // The list order is fixed by the query sort or by the sort in getPrintBySFCList.
               int j = 0;
               if(Utils.isEmpty(sfcList))
                  sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);
          
               Iterator iterator = sfcList.iterator();
               while (iterator.hasNext())
               {
                  Data sfcData_ = (Data) iterator.next();
                  Data optionData = getSFCHeaderData(sfcData_);
                  // A null header is still stored at row j, which keeps the row positions aligned
                  // with the SFC list.
                  sfcDataData.put("SFC_HEADER_DATA", optionData,j);
                  if(optionData == null)
                  {
                     documentData.put("ERROR_LOCATION", "A");
                     pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + SFC_HEADER_DATA),getSFCHandle(sfcData_).getValue(), documentData);
                  }
                  j++;
               }
            }
         }
         else if (SFC_PACK_DATA.equals(optionHandle))
         {
            // Pack data is always collected per SFC from the list, also for S, where the list
            // holds only the given SFC.
            if(Utils.isEmpty(sfcDataData))
               sfcDataData = getNotNullData(mainData, "SFC_DATA");
            
            if (Utils.isEmpty(sfcList))
               sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);
            
            Data optionData = null;
            
            int j = 0;
            Iterator iterator = sfcList.iterator();
            while (iterator.hasNext())
            {
               Data sfcData_ = (Data) iterator.next();
               // getSFCPackData returns null when the SFC is in no container, and that SFC is then
               // logged.
               optionData = getSFCPackData(sfcData_);
               sfcDataData.put("SFC_PACK_DATA", optionData,j);
               if(optionData == null)
               {
                  documentData.put("ERROR_LOCATION", "A");
                  pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + SFC_PACK_DATA),getSFCHandle(sfcData_).getValue(), documentData);
               }
               j++;
            }
         }
         else if (SHOP_ORDER_HEADER_DATA.equals(optionHandle))
         {

            // For H, the header comes from the top-level shop order row read from shop_order. For
            // other modes it comes from each SFC's own shop order.
            if (printBy.equals("H"))
            {
               Data optionData = getShopOrderHeaderData(topLevelShopOrder);
               Data shopOrderDataData = getNotNullData(mainData, "SHOP_ORDER_DATA");
               shopOrderDataData.put("SHOP_ORDER_HEADER_DATA", optionData);
               if(optionData == null)
               {
                  documentData.put("ERROR_LOCATION", "A");
                  pPrintLog.logError((String) docOptionErrorMsgMap.get(errorLog_ + SHOP_ORDER_HEADER_DATA), topLevelShopOrder.getString("HANDLE", null), documentData);
               }
            }
            else
            {
               
               if (Utils.isEmpty(sfcDataData))
                 sfcDataData = getNotNullData(mainData, "SFC_DATA");
               
               
               if (Utils.isEmpty(sfcList))
                  sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);
               
               
               int j = 0;
               Iterator iterator = sfcList.iterator();
               while (iterator.hasNext())
               {
                  Data sfcData_ = (Data) iterator.next();
                  // getShopOrder stores the shop order in the SFC row and in shopOrderCache.
                  // SHOP_ORDER_HEADER_DATA and SHOP_ORDER_CUSTOM_DATA therefore read each shop
                  // order once per call.
                  Data shopOrderData = getShopOrder(sfcData_, shopOrderCache); 
                  Data optionData = getShopOrderHeaderData(shopOrderData);
                  // Outside H, the shop order section is nested per SFC: row j of SFC_DATA holds a
                  // SHOP_ORDER_DATA entry, which holds the header.
                  Data shopOrderDataData = getNotNullData(sfcDataData, "SHOP_ORDER_DATA", j);
                  shopOrderDataData.put("SHOP_ORDER_HEADER_DATA", optionData);
                  if(optionData == null)
                  {
                     documentData.put("ERROR_LOCATION", "A");
                     // An SFC without a shop order is logged with a null handle, because there is
                     // no shop order handle to name.
                     if(null != shopOrderData && shopOrderData.size() > 0)
                        pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + SHOP_ORDER_HEADER_DATA), shopOrderData.getString("HANDLE", null), documentData);
                     else
                        pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + SHOP_ORDER_HEADER_DATA),null, documentData);
                  }
                  j++;
               }
            }
         }
         else if (SHOP_ORDER_CUSTOM_DATA.equals(optionHandle))
         {
            if (printBy.equals("H"))
            {

               // A missing HANDLE gives an empty value. The shop order handle converted from it
               // supplies the site that getCustomData receives.
               handle_.setValue(topLevelShopOrder.getString("HANDLE", ""));
               ShopOrderBOHandle soHandle = ShopOrderBOHandle.convert(handle_);
               
               // getCustomData reads CUSTOM_FIELDS by this handle and labels the values with the
               // custom field definitions configured for the SHOP_ORDER alias. It returns null
               // when no value is found.
               Data optionData = getCustomData(shopOrderBO, "SHOP_ORDER", handle_, soHandle.getSite());
               Data shopOrderDataData = getNotNullData(mainData, "SHOP_ORDER_DATA");
               shopOrderDataData.put("SHOP_ORDER_CUSTOM_DATA", optionData);
               if(optionData == null)
               {
                  documentData.put("ERROR_LOCATION", "A");
                  pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + SHOP_ORDER_CUSTOM_DATA),topLevelShopOrder.getString("HANDLE", null), documentData);
               }
            }
            else
            {
               
               if (Utils.isEmpty(sfcDataData))
                  sfcDataData = getNotNullData(mainData, "SFC_DATA");
               
               
               if (Utils.isEmpty(sfcList))
                  sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);
               
               int j = 0;
               Iterator iterator = sfcList.iterator();
               while (iterator.hasNext())
               {
                  Data sfcData_ = (Data) iterator.next();
                  
                  Data shopOrderData = getShopOrder(sfcData_, shopOrderCache); 
                  
                  Data optionData = null;
                  // SFCs without a shop order get a null custom data section and a log entry with
                  // a null handle.
                  if (shopOrderData != null && shopOrderData.size() > 0)
                  {
                     handle_.setValue(shopOrderData.getString("HANDLE", ""));
                     ShopOrderBOHandle soHandle = ShopOrderBOHandle.convert(handle_);
                     
                     optionData = getCustomData(shopOrderBO, "SHOP_ORDER", handle_, soHandle.getSite());
                  } 
                  
                  Data shopOrderDataData = getNotNullData(sfcDataData, "SHOP_ORDER_DATA", j);
                  shopOrderDataData.put("SHOP_ORDER_CUSTOM_DATA", optionData);
                  if(optionData == null)
                  {
                     documentData.put("ERROR_LOCATION", "A");
                     if(null != shopOrderData && shopOrderData.size() > 0)
                        pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + SHOP_ORDER_CUSTOM_DATA),shopOrderData.getString("HANDLE", null), documentData);
                     else
                        pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + SHOP_ORDER_CUSTOM_DATA),null, documentData);
                  }
                  j++;
               }
            }
         }
         else if (ITEM_CUSTOM_DATA.equals(optionHandle))
         {
             // For S, ITEM_DATA sits directly in SFC_DATA. An SFC with no ITEM_BO adds nothing and
             // is not logged.
             if (Utils.isEmpty(sfcDataData))
                 sfcDataData = getNotNullData(mainData, "SFC_DATA");
            
            // getItem reads the item once, caches it under ITEM in the SFC row and tags it with
            // HANDLE. The HANDLE is needed here to build the custom data handle.
            if (printBy.equals("S"))
            {
               Data item_Data_ = getItem(topLevelSfc);
               if (item_Data_ != null)
               {
                  
                  handle_.setValue(item_Data_.getString("HANDLE", ""));
                  ItemBOHandle iHandle = ItemBOHandle.convert(handle_);
                  
                  Data optionData = getCustomData(itemBO, "ITEM", handle_, iHandle.getSite());
                  
                  Data itemData = getNotNullData(sfcDataData, "ITEM_DATA");
                  itemData.put("ITEM_CUSTOM_DATA", optionData);
                  if(optionData == null)
                  {
                     documentData.put("ERROR_LOCATION", "A");
                     pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + ITEM_CUSTOM_DATA),item_Data_.getString("HANDLE", null), documentData);
                  } 
               }
            }
            else
            {
               
               int j = 0;
               if (Utils.isEmpty(sfcList))
                  sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);
               
               Iterator iterator = sfcList.iterator();
               while (iterator.hasNext())
               {
                  Data item_Data_ = getItem((Data) iterator.next());
                  
                  // SFCs without an item leave row j of ITEM_DATA unset and are not logged. j
                  // still advances, so later rows stay aligned with the SFC list.
                  if (item_Data_ != null)
                  {
                     handle_.setValue(item_Data_.getString("HANDLE", ""));
                     ItemBOHandle iHandle = ItemBOHandle.convert(handle_);
                     
                     Data optionData = getCustomData(itemBO, "ITEM", handle_, iHandle.getSite());
                     Data itemData = getNotNullData(sfcDataData, "ITEM_DATA", j);
                     itemData.put("ITEM_CUSTOM_DATA", optionData);
                     if(optionData == null)
                     {
                        documentData.put("ERROR_LOCATION", "A");
                        pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + ITEM_CUSTOM_DATA),item_Data_.getString("HANDLE", null), documentData);
                     }
                  }
                  j++;
               }
            }
         }
         else if (BOM_HEADER_DATA.equals(optionHandle))
         {
            
             
            if(Utils.isEmpty(sfcDataData))
               sfcDataData = getNotNullData(mainData, "SFC_DATA");   
               
            if (printBy.equals("S"))
            {
               // getBOMHeaderData returns null when the SFC has no SFC_BOM row or the BOM cannot
               // be read.
               Data optionData = getBOMHeaderData(topLevelSfc);
               Data itemData = getNotNullData(sfcDataData, "BOM_DATA");
               itemData.put("BOM_HEADER_DATA", optionData);
               if(optionData == null)
               {
                  documentData.put("ERROR_LOCATION", "A");
                  pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + BOM_HEADER_DATA), topLevelSfc.getString("HANDLE", null), documentData);
               }
            }
            else
            {
               int j = 0;
               
               if(Utils.isEmpty(sfcList))
                  sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);
               
               Iterator iterator = sfcList.iterator();
               while (iterator.hasNext())
               {
                  Data sfcData_ = (Data) iterator.next();
                  Data optionData = getBOMHeaderData(sfcData_);
                  // BOM_DATA row j is shared with the BOM component and assembly metrics sections
                  // of the same SFC.
                  Data bomData = getNotNullData(sfcDataData, "BOM_DATA", j);
                  bomData.put("BOM_HEADER_DATA", optionData);
                  if(optionData == null)
                  {
                     documentData.put("ERROR_LOCATION", "A");
                     pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + BOM_HEADER_DATA),(sfcData_ == null ? "" : sfcData_.getString("HANDLE", null)), documentData);
                  }   
                  j++;
               }
            }
         }
         else if ((!bomComplete) && (BOM_COMPONENT_DATA.equals(optionHandle) 
               || BOM_ASSEMBLY_METRICS.equals(optionHandle)))
         {
            
            // The first of BOM_COMPONENT_DATA or BOM_ASSEMBLY_METRICS met in the list does the
            // work for both. bomComplete then makes the other one fall through every branch, so
            // each is collected once per SFC.
            bomComplete = true;
            if(Utils.isEmpty(sfcDataData))
               sfcDataData = getNotNullData(mainData, "SFC_DATA");   
               
            Data optionData = null;
            SFCBOHandle sfcBOHandle_ = null;
            if (printBy.equals("S"))
            {
               Data bomData = getNotNullData(sfcDataData, "BOM_DATA"); 
               sfcBOHandle_ = getSFCHandle(topLevelSfc);

               // Each half runs only when its own option is in selectedDocOptions, whichever of
               // the two options triggered this branch.
               if (selectedDocOptions.get(BOM_COMPONENT_DATA) != null)
               {
                  // Components are gathered before metrics for the same SFC handle, so the
                  // assembler loads that SFC's data once. Metrics then adds BUILT_QTY and non-BOM
                  // rows into the cached BOM rows; getAssembledComponents has already read their
                  // QTY by then.
                  optionData = bomAssembler.getAssembledComponents(sfcBOHandle_);
                  bomData.put("BOM_COMPONENT_DATA", optionData);
                  if(optionData == null)
                  {
                     documentData.put("ERROR_LOCATION", "A");
                     pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + BOM_COMPONENT_DATA), topLevelSfc.getString("HANDLE", null), documentData);
                  } 
               }
               if (selectedDocOptions.get(BOM_ASSEMBLY_METRICS) != null)
               {
                  optionData = bomAssembler.getBOMAssemblyMetrics(sfcBOHandle_);
                  bomData.put("BOM_ASSEMBLY_METRICS", optionData); 
                  if(optionData == null)
                  {
                     documentData.put("ERROR_LOCATION", "A");
                     pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + BOM_ASSEMBLY_METRICS),topLevelSfc.getString("HANDLE", null), documentData);
                  } 
               }
               
            }
            else
            {
               int j = 0;
               if(Utils.isEmpty(sfcList))
                  sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);
               
               Iterator iterator = sfcList.iterator();
               while (iterator.hasNext())
               {
                  Data sfcData_ = (Data) iterator.next();
                  Data bomData = getNotNullData(sfcDataData, "BOM_DATA", j); 
                  sfcBOHandle_ = getSFCHandle(sfcData_);

                  if (selectedDocOptions.get(BOM_COMPONENT_DATA) != null)
                  {
                      optionData = bomAssembler.getAssembledComponents(sfcBOHandle_);
                      bomData.put("BOM_COMPONENT_DATA", optionData);
                      if(optionData == null)
                      {
                         documentData.put("ERROR_LOCATION", "A");
                         pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + BOM_COMPONENT_DATA),(sfcData_ == null ? "" : sfcData_.getString("HANDLE", null)), documentData);
                      } 
                  }
                  if (selectedDocOptions.get(BOM_ASSEMBLY_METRICS) != null)
                  {
                     optionData = bomAssembler.getBOMAssemblyMetrics(sfcBOHandle_);
                     bomData.put("BOM_ASSEMBLY_METRICS", optionData);
                     if(optionData == null)
                     {
                        documentData.put("ERROR_LOCATION", "A");
                        pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + BOM_ASSEMBLY_METRICS),(sfcData_ == null ? "" : sfcData_.getString("HANDLE", null)), documentData);
                     } 
                  }
                  
                  j++;
               }
            }
         }
         else if (CONTAINER_HEADER_DATA.equals(optionHandle))
         {
            // For C, the header comes from the top-level container data row. The log entry names
            // the SFC from SFC_DATA if one was given, otherwise an empty string.
            if (printBy.equals("C"))
            {
               // getContainerHeaderDataByContainerData returns null when there is no container
               // data row or its query finds nothing.
               Data optionData = getContainerHeaderDataByContainerData(topLevelContainerData);
               Data containerData = getNotNullData(mainData, "CONTAINER_DATA");
               containerData.put("CONTAINER_HEADER_DATA", optionData);
               if(optionData == null)
               {
                  documentData.put("ERROR_LOCATION", "A");
                  pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + CONTAINER_HEADER_DATA),(sfcData == null ? "" : getSFCHandle(sfcData).getValue()), documentData);
               } 
            }
            else
            {

               if(Utils.isEmpty(sfcDataData))
                  sfcDataData = getNotNullData(mainData, "SFC_DATA");   
               
               if(Utils.isEmpty(sfcList))
                  sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);
               
               int j = 0;
               Iterator iterator = sfcList.iterator();
               while (iterator.hasNext())
               {
                  Data sfcData_ = (Data) iterator.next();
                  // By SFC: the container the SFC is packed in, found through container_member.
                  // The result is null when the SFC is in no container.
                  Data optionData = getContainerHeaderDataBySFC(sfcData_);
                  Data containerData = getNotNullData(sfcDataData, "CONTAINER_DATA", j);
                  containerData.put("CONTAINER_HEADER_DATA", optionData);
                  if(optionData == null)
                  {
                     documentData.put("ERROR_LOCATION", "A");
                     pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + CONTAINER_HEADER_DATA),(sfcData_ == null ? "" : sfcData_.getString("HANDLE", null)), documentData);
                  }  
                  j++;
               }
            }
         }
         else if (CONTAINER_ASSEMBLY_METRICS.equals(optionHandle))
         {
            if (printBy.equals("C"))
            {
               // For C, the metrics come from the top-level container data row and cover each
               // packing level of its container definition.
               Data optionData = getContainerAssemblyMetricsDataByContainerData(topLevelContainerData);
               Data containerData = getNotNullData(mainData, "CONTAINER_DATA");
               containerData.put("CONTAINER_ASSEMBLY_METRICS", optionData);
               if(optionData == null)
               {
                  documentData.put("ERROR_LOCATION", "A");
                  pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + CONTAINER_ASSEMBLY_METRICS),getSFCHandle(sfcData).getValue(), documentData);
               } 
            }
            else
            {
               
               if (Utils.isEmpty(sfcDataData))
                  sfcDataData = getNotNullData(mainData, "SFC_DATA");   
               
               if (Utils.isEmpty(sfcList))
                  sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);
               
               int j = 0;
               Iterator iterator = sfcList.iterator();
               while (iterator.hasNext())
               {
                  Data sfcData_ = (Data) iterator.next();
                  // Null when the SFC is in no container. Otherwise the result holds one row per
                  // packing level of that container.
                  Data optionData = getContainerAssemblyMetricsDataBySFC(sfcData_);
                  Data containerData = getNotNullData(sfcDataData, "CONTAINER_DATA", j);
                  containerData.put("CONTAINER_ASSEMBLY_METRICS", optionData);
                  if(optionData == null)
                  {
                     documentData.put("ERROR_LOCATION", "A");
                     pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + CONTAINER_ASSEMBLY_METRICS),(sfcData_ == null ? "" : sfcData_.getString("HANDLE", null)), documentData);
                  } 
                  j++;
               }
            }
         }
         else if (ROUTER_DATA.equals(optionHandle))
         {
            
            if(Utils.isEmpty(sfcDataData))
               sfcDataData = getNotNullData(mainData, "SFC_DATA");
               
            if (printBy.equals("S"))
            {

               // getRouterData also looks up selectedDocOptions to decide whether each step gets
               // work instruction and operation custom data.
               Data optionData = getRouterData(topLevelSfc, selectedDocOptions);
               sfcDataData.put("ROUTER_DATA", optionData);
               if(optionData == null)
               {
                  documentData.put("ERROR_LOCATION", "A");
                  pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + ROUTER_DATA), topLevelSfc.getString("HANDLE", null), documentData);
               } 
            }
            else
            {
               int j = 0;
               if(Utils.isEmpty(sfcList))
                  sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);
          
               
               Iterator iterator = sfcList.iterator();
               while (iterator.hasNext())
               {
                  Data sfcData_ = (Data) iterator.next();
                  // Each SFC's current router is cached under ROUTER in its row. If
                  // SFC_HEADER_DATA was also selected, the router is read once per SFC.
                  Data optionData = getRouterData(sfcData_, selectedDocOptions);
                  sfcDataData.put("ROUTER_DATA", optionData, j);
                  if(optionData == null)
                  {
                     documentData.put("ERROR_LOCATION", "A");
                     pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + ROUTER_DATA), (sfcData_ == null ? "" : sfcData_.getString("HANDLE", null)), documentData);
                  } 
                  j++;
               }
            }
         }
         else if (SFC_CUSTOM_DATA.equals(optionHandle))
         {     
             if (Utils.isEmpty(sfcDataData))
                 sfcDataData = getNotNullData(mainData, "SFC_DATA");   
         
            if (Utils.isEmpty(sfcList))
               sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);
          
            int j = 0;
            Iterator iterator = sfcList.iterator();
            while (iterator.hasNext())
            {
               Data sfcData_ = (Data) iterator.next();
               // Only the SFC printed for brings its custom data along. The other SFCs of a shop
               // order, process lot or container have theirs read here.
               Data optionData = (Data)sfcData_.get("SFC_CUSTOM_DATA");
               // getSFCCustomData returns null when nothing was collected for the SFC, and the SFC
               // is then logged.
               if (optionData == null)
                  optionData = getSFCCustomData(sfcData_);
               sfcDataData.put("SFC_CUSTOM_DATA", optionData, j);
               if(optionData == null)
               {
                  documentData.put("ERROR_LOCATION", "A");
                  pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + SFC_CUSTOM_DATA), (sfcData_ == null ? "" : sfcData_.getString("HANDLE", null)), documentData);
               } 
               j++;
            }  
         }
         else if (CONTAINER_CUSTOM_DATA.equals(optionHandle))
         {
            if(printBy.equals("C"))
            {
               if(topLevelContainerData != null)
               {
                  // CONTAINER_BO of the container data row names the container definition. When
                  // the row or the definition is missing, nothing is written and nothing is
                  // logged.
                  Data container = getContainerByHandle((String)topLevelContainerData.get("CONTAINER_BO"));
                  if(container != null)
                  {
                     handle_.setValue(container.getString("HANDLE", ""));
                     ContainerBOHandle cHandle = ContainerBOHandle.convert(handle_);
                     Data optionData = getCustomData(containerBO, "CONTAINER", handle_, cHandle.getSite());
                     Data containerDataData = getNotNullData(mainData, "CONTAINER_DATA");
                     containerDataData.put("CONTAINER_CUSTOM_DATA", optionData);
                     if(optionData == null)
                     {
                        documentData.put("ERROR_LOCATION", "A");
                        pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + CONTAINER_CUSTOM_DATA),(sfcData == null ? "" : sfcData.getString("HANDLE", null)), documentData);
                     }
                  }
               }
               
            } 
            else
            {
               
               if (Utils.isEmpty(sfcDataData))
                  sfcDataData = getNotNullData(mainData, "SFC_DATA");   
               
               if (Utils.isEmpty(sfcList))
                  sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);
               
               int j = 0;
               Iterator iterator = sfcList.iterator();
               while (iterator.hasNext())
               {
                  Data sfcData_ = (Data) iterator.next();
                  // getContainerBySFC reads the container definition through the SFC's membership.
                  // SFCs outside containers leave row j unset and are not logged.
                  Data container = getContainerBySFC(sfcData_);
                  if(container != null)
                  {
                     handle_.setValue(container.getString("HANDLE", ""));
                     ContainerBOHandle cHandle = ContainerBOHandle.convert(handle_);
                     Data optionData = getCustomData(containerBO, "CONTAINER", handle_, cHandle.getSite());
                     Data containerData = getNotNullData(sfcDataData, "CONTAINER_DATA", j);
                     containerData.put("CONTAINER_CUSTOM_DATA", optionData);
                     if(optionData == null)
                     {
                        documentData.put("ERROR_LOCATION", "A");
                        pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + CONTAINER_CUSTOM_DATA),(sfcData_ == null ? "" : sfcData_.getString("HANDLE", null)), documentData);
                     }
                  }   
                  j++;
               }
            }
         }
         else if (NC_DATA.equals(optionHandle))
         {
            if (Utils.isEmpty(sfcDataData))
               sfcDataData = getNotNullData(mainData, "SFC_DATA");   
            
            
            if(Utils.isEmpty(sfcList))
               sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);

            int j = 0;
            Iterator iterator = sfcList.iterator();
            while (iterator.hasNext())
            {
               Data sfcData_ = (Data) iterator.next();
               // getNCData returns null when the SFC has no NC rows or no options are set.
               Data optionData = getNCData(sfcData_, workstationBOHandle, selectedDocOptions);
               Data ncCodeData = getNotNullData(sfcDataData, "NC_DATA", j);
               if(optionData == null)
               {
                  documentData.put("ERROR_LOCATION", "A");
                  pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + NC_DATA),(sfcData_ == null ? "" : sfcData_.getString("HANDLE", null)), documentData);
               } 
               // The null result is still stored under NC_CODE_DATA of row j, after it has been
               // logged.
               ncCodeData.put("NC_CODE_DATA", optionData);
               j++;
            }
         } 
         else if (PARAMETRIC_DATA.equals(optionHandle))
         {
            if (Utils.isEmpty(sfcDataData))
                sfcDataData = getNotNullData(mainData, "SFC_DATA");   
            
            int j = 0;
            
            if(Utils.isEmpty(sfcList))
               sfcList = getPrintBySFCList(sfcData, containerDataBOHandle, printBy);
    
            
            Iterator iterator = sfcList.iterator();
            while (iterator.hasNext())
            {
               Data sfcData_ = (Data) iterator.next();
               // getParametricData returns null when the SFC has no parametric rows.
               Data optionData = getParametricData(sfcData_);
               sfcDataData.put("PARAMETRIC_DATA", optionData, j);
               if(optionData == null)
               {
                  documentData.put("ERROR_LOCATION", "A");
                  pPrintLog.logError((String)docOptionErrorMsgMap.get(errorLog_ + PARAMETRIC_DATA),(sfcData_ == null ? "" : sfcData_.getString("HANDLE", null)), documentData);
               } 
               j++;
            }  
         }
      }
      
      // The elapsed time is printed from the mark set at the start of execute.
      if(Utils.isTraceEnabled(Utils.TIMING))     
         profiler("BaseDataAcquisition finished");
      // The cache only lives for this call, though the SHOP_ORDER entries written into SFC rows
      // remain in them.
      shopOrderCache.clear();
      return returnValue;

   }
   
   /**
    * Prints the milliseconds since the last mark and then starts a new span. It is only called
    * while the TIMING trace is on, which is also the only time the mark is set.
    */
   private void profiler(String message)
   {
      
         Utils.traceMsg(message + " (ms): " + (System.currentTimeMillis() - time), Utils.TIMING);
         time = System.currentTimeMillis();
      
   }
   

   /**
    * Resolves the SFCs printed together for the mode. S gives the given SFC alone; H all SFCs of
    * its shop order; P all SFCs of its process lot; C all SFCs in its container. Without SFC data,
    * only mode C with a container data handle yields SFCs. Results are cached per mode letter, and
    * a null result becomes an empty, uncached list.
    */
   private List getPrintBySFCList(Data sfcData, BOHandle containerDataBOHandle, String printBy)
         throws BasicBOBeanException
   {
      List sfcList_ = null;
      String printByKey = "";
      if (sfcData != null)
      {  
         // if we have already found the list of SFC use it
         if((sfcList_ = ((List)sfcListPrintByMap.get(printBy))) != null)
            return sfcList_; 
         
         printByKey = "S";
         if ("S".equals(printBy))
         {
             sfcList_ = new ArrayList();
             // Sorting a one-row set leaves its order unchanged. The list holds the caller's own
             // SFC_DATA row, so helpers that add HANDLE, ITEM, ROUTER or SHOP_ORDER to a list row
             // also add them to that input row.
             sfcData.sort("SFC", LocaleContextType.USER);
             sfcList_.add(sfcData);
         }
         else
         {
             printByKey = "H";
             if ("H".equals(printBy))
             {
                 // The shop order is taken from the SFC's parent, not from PRINT_BY_GBO. If
                 // getSFCParent finds none, listSFCsByShopOrder receives null and returns an empty
                 // list.
                 BOHandle shopOrderHandle = shopOrderBO.getSFCParent(getSFCHandle(sfcData));
                 sfcList_ = listSFCsByShopOrder(shopOrderHandle);             
             }
             else
             {
                 printByKey = "P";
                 if ("P".equals(printBy))
                 {

                     // getProcessLot may find no lot, and the SFC list is then empty.
                     BOHandle processLotHandle = pLotBO.getProcessLot(getSFCHandle(sfcData));
                     sfcList_ = listSFCsByProcessLot(processLotHandle != null ? processLotHandle.getValue() : null);               
                 }
                 else
                 {
                     printByKey = "C";
                     if ("C".equals(printBy))
                     {
                         // The container data row comes from the SFC's membership. An SFC in no
                         // container gives a null list, which becomes an empty list below.
                         Data containerDataHandle =  getContainerDataBySFC(sfcData);
                         if (containerDataHandle != null )
                         {
                             sfcList_ = listSFCsByContainer((String)containerDataHandle.get("HANDLE"));
                         }                     
                     }
                 }
               
             }          
         }
      }
     else if (containerDataBOHandle != null)
      {
         // Without SFC data, only a container data handle can supply SFCs, and only in mode C. Any
         // other mode falls through to an empty list.
         printByKey = "C";
         if ("C".equals(printBy)) 
            sfcList_ = listSFCsByContainer(containerDataBOHandle.getValue());
      }
      if(sfcList_ != null)
         sfcListPrintByMap.put(printByKey, sfcList_);
      else
         sfcList_ = new ArrayList();
      return sfcList_;
   }
   
   /**
    * Reads the shop order's SHOP_ORDER_SFC rows, sorts them by SFC_BO, and runs one query per row
    * for its sfc table row. Rows with no SFC_BO, or whose query finds nothing, are left out. A
    * null shop order handle gives an empty list.
    */
   public List listSFCsByShopOrder(BOHandle shopOrderHandle) throws BasicBOBeanException{
       Data sfcList = null;
       if(null != shopOrderHandle)
       {
          sfcList = shopOrderBO.dbRead(new Data("HANDLE", shopOrderHandle));
          sfcList = (Data)sfcList.get("SHOP_ORDER_SFC");
       }
       if(sfcList != null)
       {
          // The sort orders by the SFC_BO handle text under the user's locale. That order carries
          // into the result list and into row j of every per-SFC section.
          sfcList.sort("SFC_BO",LocaleContextType.USER);
          List result = new ArrayList();
          for (int i = 0; i < sfcList.size(); i++)
          {
             // A new query is built for each row, because the SFC handle is appended as the last
             // part of the text.
             DynamicQuery sqlBuff = DynamicQueryFactory.newInstance();

             sqlBuff.append(
                             "select s.handle, s.change_stamp, s.site, s.sfc, s.status_bo, s.shop_order_bo, s.qty, s.qty_done, ")
                   .append("s.qty_scrapped, s.item_bo, s.priority, s.location, s.rma_max_times_processed, s.lcc_bo, ")
                   .append("s.original_status_bo, s.qty_mult_performed, s.actual_comp_date, s.created_date_time, ")
                   .append("s.modified_date_time, s.partition_date ").append(" from sfc s where s.handle = ");
             Data row = sfcList.extractRow(i);
             BOHandle sfcHandle_ = row.getHandle("SFC_BO");
             if (sfcHandle_ != null)
             {
                sqlBuff.appendHandle(sfcHandle_);
                // The selected columns match those of listSFCsByProcessLot and
                // listSFCsByContainer. All three lists therefore give rows of the same shape to
                // the per-SFC helpers.
                row = executeQuery(sqlBuff);
                if(row != null)
                   result.add(row);
             }
          }
          return result;
       } 
       return new ArrayList();

   }
   
   /**
    * Joins sfc to process_lot_member on member_gbo for one process lot and orders the rows by SFC
    * number. A null lot handle gives an empty list without running a query.
    */
   public List listSFCsByProcessLot(String processLotHandle) throws BasicBOBeanException{
       if (processLotHandle == null)
          return new ArrayList();
       DynamicQuery query = DynamicQueryFactory.newInstance();
       query.append("select s.handle, s.change_stamp, s.site, s.sfc, s.status_bo, s.shop_order_bo, ")
       .append("s.qty, s.qty_done, s.qty_scrapped, s.item_bo, s.priority, s.location, s.rma_max_times_processed, ")
       .append("s.lcc_bo, s.original_status_bo, s.qty_mult_performed, s.actual_comp_date, s.created_date_time, ")
       .append("s.modified_date_time, s.partition_date ")
       .append("from sfc s, process_lot_member plm2 where s.handle = plm2.member_gbo and plm2.process_lot_bo = ")
       .appendString(processLotHandle).append(" order by s.sfc");
       Data sfcList = executeQuery(query);

       if(sfcList != null)
       {
          List result = new ArrayList();
          for (int i = 0; i < sfcList.size(); i++)
          {
             Data row = sfcList.extractRow(i);
             result.add(row);
          }
          return result;
       }

       return new ArrayList();
   }
   
   /**
    * Joins container_member to sfc for one container data handle and orders the rows by SFC
    * number. The query text is written to the debug output, and a null result gives an empty list.
    */
   public List listSFCsByContainer(String containerDataHandle) throws BasicBOBeanException{
       DynamicQuery query = DynamicQueryFactory.newInstance();
       query.append("select s.handle, s.change_stamp, s.site, s.sfc, s.status_bo, s.shop_order_bo, s.qty, ")
       .append("s.qty_done, s.qty_scrapped, s.item_bo, s.priority, s.location, s.rma_max_times_processed, ")
       .append("s.lcc_bo, s.original_status_bo, s.qty_mult_performed, s.actual_comp_date, s.created_date_time, ")
       .append("s.modified_date_time, s.partition_date ")
       .append(" from container_member cm, sfc s where cm.sfc_bo = s.handle and cm.container_data_bo = ")
       .appendString(containerDataHandle).append(" order by s.sfc");
       debug("query.toString() = " + query.toString());
       Data sfcList = executeQuery(query);

       List result = new ArrayList();

       if(sfcList != null)
       {
          for (int i = 0; i < sfcList.size(); i++)
          {
             Data row = sfcList.extractRow(i);
             result.add(row);
          }
       }
       return result;
   }

   /**
    * Builds the document-level data (site, print date, user, notes and
    * document custom data) and fills the printer and form entries of the
    * return value.
    */
   protected Data getRequiredData(Data input, Data returnValue,
         Data documentData, Map selectedDocOptions) throws BasicBOBeanException
   {
      // PRINT_DATE, PRINT_USER_BO, DOCUMENT_NOTES and DOCUMENT_CUSTOM_DATA land in requiredData.
      // PRINTER, FORM, FORMAT, DOCUMENT and JOB are put into returnValue, and documentData gets
      // WORKSTATION_BO and a DOCUMENT_BO handle.
      Data requiredData = new Data();
      String site = (String) input.get("SITE");
      // The request SITE must equal the document's SITE. Otherwise error 10022 is thrown with that
      // site, or with the text "null" when the request has none.
      if (site != null && site.equals(documentData.get("SITE")))
      {
         requiredData.put("SITE", site);

         // The print date is the current date-time created by the invariant date service at the
         // moment the data is built.
         DateGlobalizationServiceInterface printDateService = (DateGlobalizationServiceInterface) GlobalizationService
               .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
         DateTimeInterface printDate = printDateService.createDateTime();

         requiredData.put("PRINT_DATE", printDate);
         BOHandle handle = input.getHandle("USER_BO");
         // PRINT_USER_BO is added only when the request's USER_BO converts to a user handle. It
         // holds the user id taken from that handle.
         UserBOHandle userBOHandle = UserBOHandle.convert(handle);
         if (userBOHandle != null)
         {
            requiredData.put("PRINT_USER_BO",
                  userBOHandle.getUser());
         }
         WorkstationBOHandle workstationBOHandle = WorkstationBOHandle
               .convert(input.getHandle("WORKSTATION_BO"));
         if (workstationBOHandle != null)
         {
            // documentData is also the data that execute passes to logError for each missing
            // section. The workstation written here therefore goes along with those log calls.
            documentData.put("WORKSTATION_BO",workstationBOHandle.getValue());
         }
         returnValue.put("PRINTER",documentData.getString("PRINTER_NAME",""));
         
         // DOCUMENT_BO in documentData is replaced by a handle built from SITE, DOCUMENT and
         // REVISION, before documentData reaches logError.
         documentData.put(
               "DOCUMENT_BO",
               new DocumentBOHandle(site, documentData.getString("DOCUMENT",
                     null), documentData.getString("REVISION", null)));
         // The template file name is used as both FORM and FORMAT.
         String fileName = (String) documentData.get("TEMPLATE");
         returnValue.put("FORM", fileName);
         returnValue.put("FORMAT", fileName);
         returnValue.put("DOCUMENT", documentData.get("DOCUMENT"));
         
         returnValue.put("JOB", jobID_);
         
         requiredData.put("DOCUMENT_NOTES", input.get("DOCUMENT_NOTE"));
         DocumentBOHandle docBOHandle = new DocumentBOHandle(site, (String) documentData
                           .get("DOCUMENT"), (String) documentData.get("REVISION"));

         // Document custom data is read only when its option is selected. It is labeled with the
         // definitions configured for the DOCUMENT alias.
         if(selectedDocOptions != null && selectedDocOptions.get(DOCUMENT_CUSTOM_DATA) != null)
            requiredData.put("DOCUMENT_CUSTOM_DATA", getCustomData(documentBO, "DOCUMENT", docBOHandle, docBOHandle.getSite()));
      } else
         throw new BasicBOBeanException(
               10022,
               new Data("SITE", site == null? "null" : site));
      return requiredData;
   }

   /**
    * Builds header fields from an sfc table row plus lookups: labor charge code (the SFC's own,
    * otherwise its shop order's), item and revision, current router, BOM, shop order and customer,
    * SFC number and process lot. Item and router reads are cached back into the row.
    */
   private Data getSFCHeaderData(Data sfcData) throws BasicBOBeanException
   {
      Data sfcHeaderData = new Data();

      sfcHeaderData.put("SFC_QUANTITY", sfcData.get("QTY"));
      sfcHeaderData.put("SFC_PRIORITY", sfcData.get("PRIORITY"));
      
      String lcc = null;
      BOHandle lccBO = sfcData.getHandle("LCC_BO");
      if (lccBO != null)
      {
         // The labor charge code bean is fetched on each call rather than held as a field.
         LaborChargeCodeBOInterface lccEJB = (LaborChargeCodeBOInterface) this
               .getEJB("LaborChargeCodeBO");
         Data lccData = lccEJB.getProperties(lccBO, "LABOR_CHARGE_CODE");
         if (lccData != null)
         {
            lcc = lccData.getString("LABOR_CHARGE_CODE", null);
            if(lcc != null)
               sfcHeaderData.put("LABOR_CHARGE_CODE", lcc);
         }
      }

      Data item = getItem(sfcData);
      if (item != null)
      {
         sfcHeaderData.put("ITEM", item.get("ITEM"));
         sfcHeaderData.put("ITEM_REVISION", item.get("REVISION"));

      }

      Data currentRouter = getRouterBySFC(sfcData);
      if (currentRouter != null)
      {
         RouterBOHandle rHandle = RouterBOHandle.convert(currentRouter
               .getHandle("ROUTER_BO"));
         if (rHandle != null)
         {
            sfcHeaderData.put("ROUTER_NAME", rHandle.getRouter());
            sfcHeaderData.put("ROUTER_REVISION", rHandle.getRevision());
         }
      }
      
      // BOM name and revision come from the BOM_BO of the SFC's SFC_BOM row.
      BOMBOHandle bomBOHandle_ = new BOMBOHandle(getBOMBOHandle(getSFCHandle(sfcData)));
      sfcHeaderData.put("BOM_NAME", bomBOHandle_.getBOM());
      sfcHeaderData.put("BOM_REVISION", bomBOHandle_.getRevision());
      
      // getSFCParent gives the shop order handle. The shop order then supplies CUSTOMER and, if
      // needed, the fallback LCC_BO.
      ShopOrderBOHandle shopOrderHandle_ = ShopOrderBOHandle.convert(shopOrderBO.getSFCParent(getSFCHandle(sfcData)));
      if(shopOrderHandle_ != null)
      {
          sfcHeaderData.put("SHOP_ORDER", shopOrderHandle_.getShopOrder());
          ShopOrderBOInterface shopOrder = (ShopOrderBOInterface)getEJB("ShopOrderBO");
          Data shopOrderData = shopOrder.getProperties(shopOrderHandle_, "CUSTOMER,LCC_BO");
          if(shopOrderData != null && shopOrderData.size() > 0){
             // lcc is still null only when the SFC has no labor charge code of its own, so the
             // shop order's code is used only as a fallback.
             if(lcc == null){
                lccBO = shopOrderData.getHandle("LCC_BO");
                if (lccBO != null)
                {
                   LaborChargeCodeBOInterface lccEJB = (LaborChargeCodeBOInterface) this
                         .getEJB("LaborChargeCodeBO");
                   Data lccData = lccEJB.getProperties(lccBO, "LABOR_CHARGE_CODE");
                   if (lccData != null)
                   {
                      lcc = lccData.getString("LABOR_CHARGE_CODE", null);
                      if(lcc != null)
                         sfcHeaderData.put("LABOR_CHARGE_CODE", lcc);
                   }
                }
             }
             
             String customer = shopOrderData.getString("CUSTOMER", null);
             if(customer != null)
                sfcHeaderData.put("CUSTOMER", customer);
          }
             
      }
      
      sfcHeaderData.put("SFC_NUMBER", sfcData.get("SFC"));
      
      // PROCESS_LOT is added only when getProcessLot finds a lot for the SFC.
      ProcessLotBOHandle pLotHandle = ProcessLotBOHandle.convert(pLotBO.getProcessLot(getSFCHandle(sfcData)));
      if(pLotHandle != null)
      {
         sfcHeaderData.put("PROCESS_LOT", pLotHandle.getProcessLot());
      }

      return sfcHeaderData;
   }
   
   /**
    * The last value collected for each SFC data field of the SFC, as ATTRIBUTE and VALUE rows in the
    * order the SFC data service gives them. Null when nothing was collected.
    */
   private Data getSFCCustomData(Data sfcData) throws BasicBOBeanException
   {
      // The request asks for the fields collected for this SFC handle. The SFC handle is derived
      // from SITE and SFC when the row has no HANDLE.
      FindCollectedSfcDataFieldsByContextRequest request = new FindCollectedSfcDataFieldsByContextRequest();
      request.setSfcRef(getSFCHandle(sfcData).getValue());
      List fields;
      try {
         fields = ((SfcDataServiceInterface) ServiceLocator.getService("com.sap.me.production", "SfcDataService"))
               .findCollectedSfcDataFieldsByContext(request).getSfcDataFieldList();
      } catch (com.sap.me.frame.domain.BusinessException be) {
         // Business exceptions from the service are converted into the exception type this class
         // declares.
         throw com.sap.me.frame.transitionutils.Exceptions.convert(be);
      }
      Data sfcCustomData = null;
      for (int i = 0; i < fields.size(); i++)
      {
         SfcDataField field = (SfcDataField) fields.get(i);
         // The Data is created only when the first field arrives, so an SFC with no collected
         // fields yields null and is logged by execute.
         if (sfcCustomData == null)
            sfcCustomData = new Data();
         sfcCustomData.put("ATTRIBUTE", field.getAttribute(), i);
         sfcCustomData.put("VALUE", field.getValue(), i);
      }
      return sfcCustomData;
   }

   /**
    * Reads the SFC's container membership: the container number, the packing user taken from the
    * container data's USER_BO handle, and the membership's creation time as the pack date. It
    * returns null when the SFC is in no container.
    */
   private Data getSFCPackData(Data sfcData)
   {
      Data result;
      Data sfcPackData = new Data();

      DynamicQuery query = DynamicQueryFactory.newInstance();
      query.append(
                    "select cd.container_number, cd.user_bo, cm.created_date_time from container_member cm, container_data cd where cm.container_data_bo = cd.handle ") .append("      and cm.sfc_bo = ").appendHandle(getSFCHandle(sfcData));
      result = executeQuery(query);

      if (result != null)
      {
         sfcPackData.put("PARENT_CONTAINER", result.get("CONTAINER_NUMBER"));
         String userHandle = (String) result.get("USER_BO");
         // The user id is taken from the handle text; the user is not read from its table.
         UserBOHandle userBOHandle = new UserBOHandle(userHandle);
         sfcPackData.put("PACKING_USER", userBOHandle.getUser());

         sfcPackData.put("PACK_DATE", result.get("CREATED_DATE_TIME"));
      }
      
      // The Data is empty only when the query found no row. That case returns null, so execute
      // logs the SFC.
      if(sfcPackData == null || sfcPackData.size() == 0)
         return null;
      return sfcPackData;
   }

   /**
    * Maps a shop order row to header fields. It adds the item's revision, description and groups,
    * the router's name, revision and description, and the labor charge code. It accepts both the
    * raw shop_order row and dbRead data, storing item and router reads back into the row. Null
    * input gives null.
    */
   private Data getShopOrderHeaderData(Data shopOrderData) throws BasicBOBeanException
   {
      if(shopOrderData == null)
         return null;
      
      Data shopOrderHeaderData = new Data();
      shopOrderHeaderData.put("SHOP_ORDER", shopOrderData.get("SHOP_ORDER"));
      shopOrderHeaderData.put("CUSTOMER_NAME", shopOrderData.get("CUSTOMER"));
      shopOrderHeaderData.put("CUSTOMER_ORDER", shopOrderData.get("CUSTOMER_ORDER"));
      
      // The item id comes from the ITEM_BO handle text. Revision and description need the item
      // record that getItem reads.
      ItemBOHandle iBOHandle = ItemBOHandle.convert(shopOrderData.getHandle("ITEM_BO"));
      shopOrderHeaderData.put("ITEM_ID", iBOHandle != null? iBOHandle.getItem() : null);
      shopOrderHeaderData.put("SHOP_ORDER_QUANTITY_BUILD", shopOrderData
            .get("QTY_TO_BUILD"));
      shopOrderHeaderData.put("SHOP_ORDER_QUANTITY_ORDERED", shopOrderData
            .get("QTY_ORDERED"));
      shopOrderHeaderData.put("SHOP_ORDER_QUANTITY_RELEASED", shopOrderData
            .get("QTY_RELEASED"));
      shopOrderHeaderData.put("SHOP_ORDER_QUANTITY_DONE", shopOrderData
            .get("QTY_DONE"));
      shopOrderHeaderData.put("BATCH_NUMBER", shopOrderData.get("BATCH_NUMBER"));
      shopOrderHeaderData.put("PLANNED_START_DATE", shopOrderData.get("PLANNED_START_DATE"));
      shopOrderHeaderData.put("PLANNED_COMPLETION_DATE", shopOrderData.get("PLANNED_COMP_DATE"));
      shopOrderHeaderData.put("SCHEDULED_START_DATE", shopOrderData.get("SCHEDULED_START_DATE"));
      shopOrderHeaderData.put("SCHEDULED_COMPLETION_DATE", shopOrderData.get("SCHEDULED_COMP_DATE"));

      Data itemData = getItem(shopOrderData);
      if (itemData != null)
      {
         shopOrderHeaderData.put("ITEM_REVISION", itemData.get("REVISION"));
         shopOrderHeaderData.put("ITEM_DESCRIPTION", itemData.get("DESCRIPTION"));
         
         // Lists the groups the item is a member of, by joining item_group_member to item_group on
         // the item's handle.
         DynamicQuery query = DynamicQueryFactory.newInstance();
         query
               .append("SELECT igr.ITEM_GROUP FROM item_group_member igrm, item_group igr ")
               .append(" where igr.handle= igrm.item_group_bo and ").append(" igrm.item_bo = ").appendString(
                     itemData.getString("HANDLE", ""));
         // itemData is reused to hold the group rows. A null query result leaves ITEM_GROUPS out.
         itemData = executeQuery(query);
         if(itemData != null)
            shopOrderHeaderData.put("ITEM_GROUPS", itemData);
      }

      // ROUTER_BO of the shop order names the router. The router read is kept under ROUTER in the
      // row.
      Data router = getRouterByReference(shopOrderData);
      if (router != null)
      {
         shopOrderHeaderData.put("ROUTER_NAME", router.get("ROUTER"));
         shopOrderHeaderData.put("ROUTER_REVISION", router.get("REVISION"));
         shopOrderHeaderData.put("ROUTER_DESCRIPTION", router
               .get("DESCRIPTION"));
      }
      String handle = (String) shopOrderData.get("LCC_BO");
      if (handle != null)
      {
         LaborChargeCodeBOHandle laborChargeCodeBOHandle = new LaborChargeCodeBOHandle(
               handle);
         // This section writes LABOUR_CHARGE_CODE, while the SFC header writes LABOR_CHARGE_CODE.
         // Templates must use the key each section uses.
         shopOrderHeaderData.put("LABOUR_CHARGE_CODE", laborChargeCodeBOHandle
               .getLaborChargeCode());
      }
      return shopOrderHeaderData;
   }

   private Data getBOMHeaderData(Data sfcData) throws BasicBOBeanException
   {
      Data bomData = getBOM(sfcData);

      Data bomHeaderData = null;
      // Null when the SFC has no SFC_BOM row or the BOM read gives nothing.
      if (bomData != null)
      {
         bomHeaderData = new Data();
         bomHeaderData.put("BOM", bomData.get("BOM"));
         bomHeaderData.put("BOM_REVISION", bomData.get("REVISION"));

         bomHeaderData.put("BOM_DESCRIPTION", bomData.get("DESCRIPTION"));

         bomHeaderData.put("BOM_TYPE", bomData.get("BOM_TYPE"));

      }
      return bomHeaderData;
   }

   private Data getContainerHeaderDataBySFC(Data sfcData)
   {
      DynamicQuery query = DynamicQueryFactory.newInstance();
      query
            .append(
                     "select c.name, c.description, cd.container_number, c.height, c.width, c.depth, c.max_fill_weight, c.weight\n")
            .append(
                     "from container c, container_member cm, container_data cd\n")
            .append(
                     "where cm.container_data_bo = cd.handle and cd.container_bo = c.handle\n")
            .append("      and cm.sfc_bo = ").appendHandle(
                  getSFCHandle(sfcData));
      // processContainerHeaderData returns null when the query found no membership row.
      return processContainerHeaderData(executeQuery(query));
   }

   /**
    * Reads a container data row's container definition. The row's HANDLE is derived from SITE and
    * CONTAINER_NUMBER when it is missing, and the method returns null for a null row.
    */
   private Data getContainerHeaderDataByContainerData(Data containerDataData)
   {
      Data result_ = null;
      if (containerDataData != null)
      {
         DynamicQuery query = DynamicQueryFactory.newInstance();
         query
               .append(
                        "select c.name, c.description, cd.container_number, c.height, c.width, c.depth, c.max_fill_weight, c.weight\n")
               .append("from container c, container_data cd\n")
               .append(
                        "where cd.container_bo = c.handle and cd.handle = ")
               .appendString(getContainerDataHandle(containerDataData));

         result_ = processContainerHeaderData(executeQuery(query));
      }
      return result_;
   }

   
   /**
    * Renames the query columns to template keys; DEPTH becomes LENGTH. A null result gives null.
    */
   private Data processContainerHeaderData(Data result)
   {
      Data containerHeaderData = null;
      if (result != null)
      {
         containerHeaderData = new Data();
         containerHeaderData.put("PACKING_CONTAINER", result.get("NAME"));
         containerHeaderData.put("PACKING_CONTAINER_DESCRIPTION", result
               .get("DESCRIPTION"));
         containerHeaderData.put("PACKING_CONTAINER_NUMBER", result
               .get("CONTAINER_NUMBER"));
         containerHeaderData.put("HEIGHT", result.get("HEIGHT"));
         containerHeaderData.put("WIDTH", result.get("WIDTH"));
         containerHeaderData.put("LENGTH", result.get("DEPTH"));
         containerHeaderData.put("MAX_FILL_WEIGHT", result.get("MAX_FILL_WEIGHT"));
         containerHeaderData.put("CONTAINER_WEIGHT", result.get("WEIGHT"));
      }
      return containerHeaderData;
   }
   
   /**
    * Gives one row per packing level of the container definition: level, value, revision, shop
    * order, minimum and maximum quantity, and the quantity already packed at that level in this
    * container data. The result is a Data in every case, empty when no level is found.
    */
   public Data getContainerAssemblyMetricsDataByContainerData(Data containerData){
      Data containerAssemblyMetricsData = new Data();
      String strContainerDataBOHandle = getContainerDataHandle(containerData);

      DynamicQuery query = DynamicQueryFactory.newInstance();
      query.append("select cpl.* from container_packing_level cpl, container c, container_data cd ").append("where cpl.container_bo = c.handle and ").append(" c.handle = cd.container_bo and cd.handle = ").appendString(strContainerDataBOHandle);
      Data result = executeQuery(query);
      if(result != null){
         ShopOrderBOHandle shopBOHandle_ = new ShopOrderBOHandle("");
         ContainerMemberBOInterface contMemberBO = (ContainerMemberBOInterface)getEJB("ContainerMemberBO");
         // Packed quantities are counted per packing level for this container data only, not for
         // the container definition as a whole.
         Data packedQtyPerLevel = contMemberBO.getQtyPerLevelForContainerData(new ContainerDataBOHandle(strContainerDataBOHandle));
         Map levelQtyMap = new HashMap();
         if(packedQtyPerLevel != null){
            int len = packedQtyPerLevel.size();
            for(int i = 0; i < len; i++){
               // Maps packing level handle to packed quantity. A row without QTY counts as "0".
               levelQtyMap.put(packedQtyPerLevel.getString("PACKING_LEVEL_BO", "", i), packedQtyPerLevel.getString("QTY", "0", i)); 
            }
         }
         
         for (int i = 0; i < result.size(); i++)
         {     
            containerAssemblyMetricsData.put("PACKING_LEVEL", result.get("PACKING_LEVEL", i), i);
            containerAssemblyMetricsData.put("PACKING_VALUE", result.get("PACKING_LEVEL_VALUE", i), i);
            containerAssemblyMetricsData.put("PACKING_VALUE_REVISION", result.get("REVISION", i), i);
            shopBOHandle_.setValue((String)result.get("SHOP_ORDER_BO", i));      
            containerAssemblyMetricsData.put("SHOP_ORDER", shopBOHandle_.getShopOrder(), i);
            containerAssemblyMetricsData.put("MIN_QTY_REQ", result.get("MIN_QTY", i), i);  
            containerAssemblyMetricsData.put("MAX_QTY_REQ", result.get("MAX_QTY", i), i);
            // A level with nothing packed has no map entry and gets a null PACKED_QTY. For
            // example, levels L1 and L2 with 5 packed at L1 give "5" and null.
            containerAssemblyMetricsData.put("PACKED_QTY", levelQtyMap.get(result.getString("HANDLE", "", i)), i);
         }
      }
      return containerAssemblyMetricsData;
   }
   
   /**
    * Null when the SFC is in no container. Otherwise the metrics are those of its container data.
    */
   private Data getContainerAssemblyMetricsDataBySFC(Data sfcData) throws BasicBOBeanException
   {
      Data containerData = getContainerDataBySFC(sfcData);
      if (containerData != null)
      {
         return getContainerAssemblyMetricsDataByContainerData(containerData);
      }
      return null;
   }

   /**
    * Lists the steps of the SFC's current router, one row per step. Each row holds the step's
    * operation at its current revision, the step fields, and work instructions or operation custom
    * data when those options are selected. The result is null when the SFC has no current router
    * or the router gives no steps.
    */
   @SuppressWarnings("unchecked")
   private Data getRouterData(Data sfcData, Map selectedOptions) throws BasicBOBeanException
   {
      Data result = null;
      Data routerData = getRouterBySFC(sfcData);
      if (routerData != null && selectedOptions != null)
      {
         RouterBOHandle routerBOHandle = RouterBOHandle.convert(routerData.getHandle("ROUTER_BO"));
         Data stepsData = routerBO.getSteps(routerBOHandle, true);
         
         if(stepsData != null)
         {
            result = new Data();
            LegacyAttachmentBOInterface attachment_BO = (LegacyAttachmentBOInterface) this.getEJB("AttachmentBO");
            OperationBOHandle operationBOHandle = new OperationBOHandle("");
            // A find request reused for work instructions. It is refilled with router, operation,
            // item and resource for each step and cleared after each step.
            Data row = new Data();
            ResourceTypeBOInterface resType_BO = (ResourceTypeBOInterface) getEJB("ResourceTypeBO");   
            
   
            
            for (int i = 0; i < stepsData.size(); i++)
            {
               operationBOHandle = new OperationBOHandle(stepsData.getString("OPERATION_BO", "", i));
               // The step's operation is resolved to its current revision. A step whose operation
               // cannot be resolved leaves row i without values, while later steps keep their own
               // index.
               operationBOHandle = OperationBOHandle.convert(operationBO.resolveCurrentRevision(operationBOHandle));
               if(operationBOHandle != null)
               {
                  //router step operation
                  result.put("OPERATION", operationBOHandle.getOperation(), i);
                  result.put("OPERATION_REVISION", operationBOHandle.getRevision(), i);    
                  
                  row.put("ROUTER_BO",routerBOHandle);
                  row.put("OPERATION_BO", operationBOHandle);
                  row.put("ITEM_BO", sfcData.getHandle("ITEM_BO"));
                  // The resource is found through the operation's resource type.
                  // getResourceBOHandle returns null when any link is missing.
                  row.put("RESOURCE_BO", getResourceBOHandle(operationBO, resType_BO,  operationBOHandle));
                  
                  if(selectedOptions.get(WORK_INSTRUCTION_DATA) != null)
                     result.put("WORK_INSTRUCTION_DATA", getWorkInstructionData(attachment_BO, row),i);
                  
                  
                  if(selectedOptions.get(OPERATION_CUSTOM_DATA) != null)
                     result.put("OPERATION_CUSTOM_DATA", getCustomData(operationBO, "OPERATION", operationBOHandle, operationBOHandle.getSite()),i);
                  // Clearing row keeps one step's keys from reaching the next step's work
                  // instruction search.
                  row.clear();           
                  
                  // step data 
                  result.put("ROUTER_STEP_OPERATION_SPECIAL_INSTRUCTION", stepsData.get("SPECIAL_INSTRUCTION", i), i); 
                  
                  result.put("ROUTER_STEP_ID", stepsData.get("STEP_ID", i), i);
                  result.put("ROUTER_STEP_SEQUENCE", stepsData.get("SEQUENCE", i), i); 
                  // step sequence number
                  result.put("STEP_SEQUENCE", String.valueOf(i), i); 
                  result.put("ROUTER_STEP_DESCRIPTION", stepsData.get("DESCRIPTION", i), i);//Description
                  result.put("REWORK_FLAG", stepsData.get("REWORK", i), i); 
                  result.put("STEP_TYPE", stepsData.get("STEP_TYPE", i), i);
               }
            }   
         }
      }
      return result;
   }   

   
   
    /**
     * Finds a resource for an operation through its resource type. It reads the operation's
     * RESOURCE_TYPE_BO, then the resource type, then RESOURCE_BO from its RESOURCE_TYPE_RESOURCE
     * data. The chain stops with null at the first missing piece, including a handle without
     * revision. Null beans are looked up by name.
     */
    protected BOHandle getResourceBOHandle(OperationBOInterface operation_BO, ResourceTypeBOInterface resType_BO, OperationBOHandle opr_BOHandle) throws BasicBOBeanException{
        if (operation_BO == null)
           operation_BO = (OperationBOInterface) getEJB("OperationBO"); 
        if (resType_BO == null)
           resType_BO = (ResourceTypeBOInterface) getEJB("ResourceTypeBO"); 
        BOHandle ressult_ = null;
        Data helperData_ = null;
        Object resTypeBOHandle;
        if ((opr_BOHandle != null) 
              && opr_BOHandle.getRevision() != null
              && (helperData_ = operation_BO.getProperties(opr_BOHandle, "RESOURCE_TYPE_BO")) != null 
              && (resTypeBOHandle = helperData_.get("RESOURCE_TYPE_BO")) != null &&
              (helperData_ = resType_BO.dbRead(new Data("HANDLE", resTypeBOHandle))) != null &&
              (helperData_ = (Data)helperData_.get("RESOURCE_TYPE_RESOURCE")) != null) 
              ressult_ = helperData_.getHandle("RESOURCE_BO");
              
              return ressult_;
    }
   
   /**
    * Returns the custom data of the NC code in row i of the NC list. It returns null when there is
    * no list or i is negative.
    */
   private Data getNCCustomData(NCDataBOInterface ncData_BO,Data ncs,int i) throws BasicBOBeanException
   {
      if(ncData_BO == null)
         ncData_BO = (NCDataBOInterface) getEJB("NCDataBO");
      
      if(ncs != null && i >= 0){
         BOHandle handle_ = ncs.getHandle("NC_CODE_BO", i);
         NCCodeBOHandle ncHandle = NCCodeBOHandle.convert(handle_);  
         // The bean only has to be non-null for getCustomData. The values come from CUSTOM_FIELDS
         // by the NC code handle, labeled with the definitions configured for NC_CODE.
         return getCustomData(ncData_BO, "NC_CODE", handle_, ncHandle.getSite());
      }
      else
         return null;   
   }

   /**
    * Renames the NC record's custom data rows from DATA_FIELD and DATA_ATTR to ASSEMBLY_DATA_FIELD
    * and ASSEMBLY_DATA_VALUE, row for row. It returns null when NC_CUSTOM_DATA is absent or not a
    * Data.
    */
   private Data getNCAssemblyData(Data ncData){
      if(ncData == null)
         return null;
      Object nccd = ncData.get("NC_CUSTOM_DATA");
      Data ncAssy_ = null;
      if(nccd instanceof Data)
      {
         ncAssy_ = new Data();
         int len = ((Data)nccd).size();
         for(int j = 0; j < len; j++)
         {
            ncAssy_.put("ASSEMBLY_DATA_FIELD", ((Data)nccd).get("DATA_FIELD", j), j);
            ncAssy_.put("ASSEMBLY_DATA_VALUE", ((Data)nccd).get("DATA_ATTR", j), j);
         }
      }
      return ncAssy_;
   }
   
   /**
    * Copies REF_DES of each reference designator row and turns the value "*" into null. It returns
    * null when NC_DATA_REF_DES is absent or not a Data.
    */
   private Data getNCDataRefDes(Data ncData){
      if(ncData == null)
         return null;
      Object ncRefData = ncData.get("NC_DATA_REF_DES");
      Data ncRefDes_ = null;
      if(ncRefData instanceof Data)
      {
         ncRefDes_ = new Data();
         int len = ((Data)ncRefData).size();
         for(int j = 0; j < len; j++)
         {
            String refDesValue = (((Data)ncRefData).getString("REF_DES", null, j));
            if ("*".equals(refDesValue))
            {
               refDesValue = null;
            }
            ncRefDes_.put("REF_DES", refDesValue , j);
         }
      }
      return ncRefDes_;
   }
   // look into NC_DATA table
   private Data getNCData(Data sfcData, WorkstationBOHandle wst_BOHandle, Map selectedDocOptions) throws BasicBOBeanException {
      // Gives one row per NC of the SFC, in the date order of getNCsSortedByDate. Each row holds
      // incident number, NC code with description and status, comments, user and name, component,
      // component SFC, assembly data, reference designators, quantity, custom data, operation,
      // resource, date, category, workstation and SFC. The result is null when the SFC has no NC.
      SFCBOHandle sfcboHandle = getSFCHandle(sfcData);

      Data ncs = ncDataBO.getNCsSortedByDate(sfcboHandle);
      if (ncs != null && selectedDocOptions != null)
      {
         Data result = null;
         

         StatusBOInterface status_BO = (StatusBOInterface) getEJB("StatusBO");
         BOHandle boHandle_ = null;
         
         // The parent SFC is looked up through an inventory handle built from the SFC's site and
         // SFC name. It is null when no SFC_ASSY row references that inventory.
         SFCBOHandle sfcParentHandle = getNCParentSFCHandle(new InventoryBOHandle(sfcboHandle.getSite(), sfcboHandle.getSFC()));

         result = new Data();
         for (int i = 0; i < ncs.size(); i++)
         {
            
        	 // This value is written without a row index, unlike the per-NC fields below.
        	 result.put("NC_PARENT_SFC_NUMBER", sfcParentHandle != null ? sfcParentHandle.getSFC(): null);
        	 
            String ncDataHandle = (String) ncs.get("HANDLE", i);
            
            Data ncData_;
            // The full NC record is read by handle for fields that the sorted list lacks. Rows
            // whose handle is missing or unreadable still get quantity, operation, resource, date,
            // category and SFC.
            if(ncDataHandle != null && (ncData_ = ncDataBO.dbRead(new Data("HANDLE", ncDataHandle))) != null){
               
               String incidentNumberHandle = (String) ncData_.get("INCIDENT_NUMBER_BO");
               if(incidentNumberHandle != null)
               {
                  IncidentNumberBOHandle handle = new IncidentNumberBOHandle(incidentNumberHandle);
                  result.put("INCIDENT_NUMBER", handle.getIncidentNumber(), i);
               }
               
               String ncCodeHandle = (String) ncData_.get("NC_CODE_BO");
               if (ncCodeHandle != null)
               {
                  NCCodeBOHandle handle = new NCCodeBOHandle(ncCodeHandle);
                  result.put("NC_CODE", handle.getNCCode(), i);
                  
                  // The description is selected in the user's language through the subselect that
                  // Utils builds, together with STATUS_BO for the status description.
                  Data descriptionData = ncCodeBO.getProperties(handle,  Utils.getNcCodeDescriptionSubselect("NC_CODE", Utils.getUserLanguage()) + ", STATUS_BO");
                  result.put("NC_DESCRIPTION", descriptionData.get("DESCRIPTION"), i);
                  if((boHandle_ = descriptionData.getHandle("STATUS_BO")) != null){
                     Data result_;
                     if((result_ = status_BO.getProperties(boHandle_, "STATUS_DESCRIPTION")) != null)
                        result.put("NC_STATUS", result_.get("STATUS_DESCRIPTION"), i);
                  }
                  
               }
               
               String comments = (String) ncData_.get("COMMENTS");
               result.put("NC_COMMENTS", comments, i);
               
               String userHandle = (String) ncData_.get("USER_BO");
               if (userHandle != null)
               {
                  UserBOHandle handle = new UserBOHandle(userHandle);
                  result.put("NC_USER", handle.getUser(), i);
                  
                  UserConfigurationServiceInterface userConfigService = (UserConfigurationServiceInterface)ServiceLocator.getService("UserConfigurationService");
                  UserBasicConfiguration userConfig;
                  try {
                     userConfig = userConfigService.findUserByRef(new ObjectReference(userHandle));
                  } catch (BusinessException ex) {
                     throw Exceptions.convert(ex);
                  }
                  // USER_DESCRIPTION is "Last, First". With no last name it starts with ", ", and
                  // with neither name it is empty; for example, last name L and first name F give
                  // "L, F".
                  StringBuffer descrBuf = new StringBuffer();
                  if (userConfig != null && userConfig.getLastName() != null) {
                     descrBuf.append(userConfig.getLastName());
                  }
                  if (userConfig != null && userConfig.getFirstName() != null) {
                     descrBuf.append(", ").append(userConfig.getFirstName());
                  }
                  result.put("USER_DESCRIPTION", descrBuf.toString(), i);
               }
               
               // component recorded with the reference designators of the NC
               if (ncData_.get("NC_DATA_REF_DES") != null) 
               {
                 // COMPONENT_BO is read from the reference designator data. The value "*" is
                 // skipped along with a missing value.
                 String componentHandle = ((Data)ncData_.get("NC_DATA_REF_DES")).getString("COMPONENT_BO", null);
                 if (componentHandle != null && !"*".equals(componentHandle))
                 {
                    ItemBOHandle itemBOHandle = new ItemBOHandle(componentHandle);
                    // The revision shown is the item's current revision, read from the item bean,
                    // not one taken from the component handle.
                    String currentRevision = itemBO.getCurrentRevision(itemBOHandle);
                    result.put("NC_COMPONENT", itemBOHandle.getItem(), i);
                    result.put("NC_COMPONENT_REVISION", currentRevision, i);
                 }
               }
               // optional SFC context of the NC
               String sfcComp = ncData_.getString("NC_CONTEXT_GBO","_");
               if (sfcComp.startsWith("SFCBO:"))
               {
                  // The SFC handle object is borrowed to parse the context and restored right
                  // after, because NC_SFC below reads it again.
                  String tempStr_ = sfcboHandle.getValue();
                  sfcboHandle.setValue(sfcComp);
                  result.put("COMPONENT_SFC", sfcboHandle.getSFC(), i);
                  sfcboHandle.setValue(tempStr_);
               }
               
               
               result.put("NC_ASSEMBLY", getNCAssemblyData(ncData_), i);
               result.put("REFERENCE_DESIGNATOR", getNCDataRefDes(ncData_), i);
            }
            
            Object ncQty = ncs.get("QTY", i);
            result.put("NC_QTY", ncQty, i);
            
            // NC custom data is read per NC code only when NC_CODE_CUSTOM_DATA is also selected.
            if (selectedDocOptions.get(NC_CODE_CUSTOM_DATA) != null)
               result.put("NC_CUSTOM_DATA", getNCCustomData(ncDataBO,ncs,i),i);
            
            String operationHandle = (String) ncs.get("OPERATION_BO", i);
            if (operationHandle != null)
            {
               OperationBOHandle handle = new OperationBOHandle(operationHandle);
               result.put("OPERATION", handle.getOperation(), i);
            }
            String resourceHandle = (String) ncs.get("RESOURCE_BO", i);
            if (resourceHandle != null)
            {
               ResourceBOHandle handle = new ResourceBOHandle(resourceHandle);
               result.put("RESOURCE", handle.getResource(), i);
            }
            Object dateTime = ncs.get("DATE_TIME", i);
            result.put("NC_DATE", dateTime, i);
            String ncCategory = (String) ncs.get("NC_CATEGORY", i);
            result.put("NC_CATEGORY", ncCategory, i);
            // WORKSTATION comes from the request, not from the NC record, so every NC row shows
            // the same workstation.
            if(wst_BOHandle != null)
               result.put("WORKSTATION", wst_BOHandle.getWorkstation(), i);
            result.put("NC_SFC", sfcboHandle.getSFC(), i);
         }
         if(result == null || result.size() == 0)
            return null;
         return result;
      }
      else
         return null;
   }
   
   /**
    * Uses two queries: the SFC_ASSY row for this inventory gives SFC_BOM_BO, and that SFC_BOM row
    * gives the parent SFC_BO. It returns null when either query finds nothing or the inventory
    * handle is null.
    */
   private SFCBOHandle getNCParentSFCHandle(InventoryBOHandle invHandle) {
   	SFCBOHandle sfcHandle = null;
   	if (invHandle != null) {
   		DynamicQuery query = DynamicQueryFactory.newInstance();
   		query.append("select SFC_BOM_BO, INVENTORY_BO ").append(" from SFC_ASSY where INVENTORY_BO = ").appendHandle(invHandle);
   		Data resultData = executeQuery(query);
   		String resultStr = null;
   		if(resultData != null) {
   			resultStr = resultData.getString("SFC_BOM_BO", "");
   			query.clear();
   			// The query object is cleared and reused for the second lookup.
   			query.append("select SFC_BO from SFC_BOM where HANDLE = ").appendString(resultStr);
   			resultData = executeQuery(query);
   			if(resultData != null){
   				sfcHandle = SFCBOHandle.convert(resultData.getHandle("SFC_BO"));
   			}

   		}

   	}
   	
   	return sfcHandle;
   }
   
   
   /**
    * Finds work instruction attachments of type "W" that match the find data, then reads each
    * one's name, description in the user's language and instruction data. It adds ATTACHMENT_TYPE
    * to the caller's find data and returns null when nothing is found.
    */
   @SuppressWarnings("unchecked")
   protected Data getWorkInstructionData(LegacyAttachmentBOInterface attachment_BO, Data findData) throws BasicBOBeanException{
       if (attachment_BO == null)
          attachment_BO = (LegacyAttachmentBOInterface) this.getEJB("AttachmentBO");
       findData.put("ATTACHMENT_TYPE", "W");
       Data foundResults = attachment_BO.find(findData);
       Data finalData = null;
       
       if(foundResults != null)
       {
          finalData = new Data();
          AttachmentBOHandle attBO = new AttachmentBOHandle("");
          Object varayObj = null;
          for(int i = 0; i < foundResults.size(); i++){
             
             DynamicQuery query = DynamicQueryFactory.newInstance();
             // The query text is rebuilt for each attachment, because the work instruction handle
             // is appended last.
             query.append(
                          ("SELECT WORK_INSTRUCTION, ")
                           + Utils.getWorkInstructionDescriptionSubselect(
                                 "WORK_INSTRUCTION", Utils.getUserLanguage())
                           + " , INSTRUCTION_DATA from WORK_INSTRUCTION WHERE HANDLE = ");
             // An attachment without ATTACHMENT_BO, or whose work instruction query finds nothing,
             // leaves row i of the result unset.
             if((varayObj = foundResults.get("ATTACHMENT_BO", i)) != null){
                attBO.setValue(varayObj.toString());
                WorkInstructionBOHandle wBOHandle = attBO.getWorkInstructionBOHandle();
                query.appendHandle(wBOHandle);
                Data readData_out = executeQuery(query);  
                if(readData_out != null){
                   finalData.put("WORK_INSTRUCTION", readData_out.get("WORK_INSTRUCTION"), i);
                   finalData.put("WORK_INSTRUCTION_DESCRIPTION", readData_out.get("DESCRIPTION"), i);
                   finalData.put("WORK_INSTRUCTION_TEXT_LINES", readData_out.get("INSTRUCTION_DATA"), i);
                }
                   
             }
          }
       }
       if(finalData == null || finalData.size() == 0)
          return null;
       return finalData;
   }
   
   private Data getParametricData(Data sfcData) throws BasicBOBeanException
   {
      Data inData = new Data();
      inData.put("HANDLE", getSFCHandle(sfcData));
      // Parametric rows are requested by the SFC handle, which is derived from SITE and SFC when
      // the row lacks HANDLE.
      Data parametrics = parametricBO.getParametrics(inData);
      
      if(parametrics != null)
         parametrics = expandPData(operationBO, parametrics);
      
      if(parametrics == null || parametrics.size() == 0)
         return null;
      return parametrics;
      
   }
   
   /**
    * Works on each row extracted from parametricData and returns parametricData. It adds the user
    * id, resource, operation and revision at the current revision, SEQUENCE as text, and start and
    * end times formatted in short date and time style. A null bean is looked up by name.
    */
   private Data expandPData(OperationBOInterface opEJB, Data parametricData) throws BasicBOBeanException {
      if(opEJB == null)
         opEJB = (OperationBOInterface)this.getEJB("OperationBO");
      UserBOHandle userH = new UserBOHandle("");
      ResourceBOHandle resH = new ResourceBOHandle("");
      BOHandle reslOp = new OperationBOHandle("");
      
      for(int row = 0; row < parametricData.size(); row++) {
         Data pData = parametricData.extractRow(row);
         
         String boS = (String)pData.get("USER_BO");
         if (boS != null) {
            userH.setValue(boS);
            pData.put("USER", userH.getUser());
         }
         
         boS = (String)pData.get("RESOURCE_BO");
         if (boS != null) {
            resH.setValue(boS);
            pData.put("RESOURCE", resH.getResource());
         }
         
         boS = (String)pData.get("OPERATION_BO");
         if (boS != null) {
            // OPERATION_BO is replaced by its current-revision handle when one is found. Otherwise
            // the stored operation fields stay as they were.
            reslOp = new OperationBOHandle(boS);
            reslOp = opEJB.resolveCurrentRevision(reslOp);
            if (reslOp != null) {
               pData.put("OPERATION_BO", reslOp.getValue());
               OperationBOHandle opH = null;
               opH = OperationBOHandle.convert(reslOp);
               if (opH != null) {
                  pData.put("OPERATION", opH.getOperation());
                  pData.put("OPERATION_REVISION", opH.getRevision());
               }
            }
         }
         
         // The invariant date service is fetched on each row and formats START_TIME and END_TIME
         // in short style.
         DateGlobalizationServiceInterface dateSrv = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
         BigDecimal bd = (BigDecimal) pData.get("SEQUENCE");
         if (bd != null) {
            pData.put("SEQUENCE", bd.toString());
         }

         DateTimeInterface aTime = pData.getDateTime("START_TIME");
         if (aTime != null) {
            pData.put("START_TIME", dateSrv.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.SHORT, aTime));
         }
         
         aTime = pData.getDateTime("END_TIME");
         if (aTime != null) {
            pData.put("END_TIME", dateSrv.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.SHORT, aTime));
         }
      }
      
      return parametricData;
   }
   
   /**
    * Returns the row's HANDLE, or one built from SITE and CONTAINER_NUMBER, which is stored back
    * into the row so that later calls reuse it. A null row gives null.
    */
   private String getContainerDataHandle(Data source)
   {
      if (source == null) 
         return null;
      
      String handle = source.getString("HANDLE", null);
      if (handle == null)
      {
         ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(
               (String) source.get("SITE"), (String) source
                     .get("CONTAINER_NUMBER"));
         handle = containerDataBOHandle.getValue();
         source.put("HANDLE", handle);
      }
      return handle;
   }

   
   /**
    * Returns the item already stored under ITEM when it is a Data. Otherwise it reads the item by
    * ITEM_BO, tags it with HANDLE and stores it under ITEM. It returns null when ITEM_BO is
    * missing.
    */
   protected Data getItem(Data itemReferenceData) throws BasicBOBeanException
   {
      Object item = itemReferenceData.get("ITEM");
      if (!(item instanceof Data))
      {
         BOHandle itemBOHandle = itemReferenceData.getHandle("ITEM_BO");
         if (itemBOHandle != null)
         {
            item = itemBO.dbRead(new Data("HANDLE", itemBOHandle));
            if (item != null)
               ((Data) item).put("HANDLE", itemBOHandle.getValue());
            itemReferenceData.put("ITEM", item);
         }
      }
      return (Data) item;
   }

   /**
    * Uses HANDLE when present. Otherwise it builds the handle from SITE and SFC and writes it back
    * into the row, so later calls take the first path.
    */
   private SFCBOHandle getSFCHandle(Data sfcData)
   {
      String handle = sfcData.getString("HANDLE", null);
      if(handle != null)
         return new SFCBOHandle(handle);
      else
      {
         SFCBOHandle sfcboHandle = new SFCBOHandle((String) sfcData.get("SITE"),
               (String) sfcData.get("SFC"));
      sfcData.put("HANDLE", sfcboHandle.getValue());
      return sfcboHandle;
   }
   }

   /**
    * Fetches BOM for an SFC
    * 
    * @param sfcData
    * @throws BasicBOBeanException
    */
   private Data getBOM(Data sfcData) throws BasicBOBeanException
   {
      Data bom = null;
      // bomHandle is null when the SFC has no SFC_BOM row, and no BOM read is made.
      String bomHandle = getBOMBOHandle(getSFCHandle(sfcData));

      if (bomHandle != null)
      {
         bom = bomBO.dbRead(new Data("HANDLE", bomHandle));
      }
      return bom;
   }

   /**
    * Reads BOM_BO from SFC_BOM for this SFC. It returns null for a null handle or when the query
    * finds nothing.
    */
   private String getBOMBOHandle(SFCBOHandle sfcH)
   {
      String currentBOM = null;
      if (sfcH != null)
      {
         DynamicQuery query = DynamicQueryFactory.newInstance();
         query.append(
                       "select BOM_BO from SFC_BOM ");
         query.append(" where SFC_BO = ").appendHandle(sfcH);
         Data bd = executeQuery(query);
         if(bd != null)
            currentBOM = (String)bd.get("BOM_BO");
      }
      return currentBOM;
   }

   /**
    * Current router of the SFC, cached under ROUTER in the row, so that header and router data
    * read it once per SFC.
    */
   private Data getRouterBySFC(Data sfcData) throws BasicBOBeanException
   {
      Data router = (Data) sfcData.get("ROUTER");
      if (router == null)
      {
         router = sfcRoutingBO.getCurrentRouter(getSFCHandle(sfcData));
         sfcData.put("ROUTER", router);
      }
      return router;
   }

   /**
    * Router named by ROUTER_BO, cached under ROUTER in the row. It returns null when ROUTER_BO is
    * missing.
    */
   private Data getRouterByReference(Data referenceData)
         throws BasicBOBeanException
   {
      Data router = (Data) referenceData.get("ROUTER");
      if (router == null)
      {
         BOHandle routerHandle = referenceData.getHandle("ROUTER_BO");
         if (routerHandle != null)
         {
            router = routerBO.dbRead(new Data("HANDLE", routerHandle));
            referenceData.put("ROUTER", router);
         }
      }
      return router;
   }

   /**
    * Shop order for the SFC. It is taken from SHOP_ORDER in the row when that is a Data, otherwise
    * from shopOrderCache by parent handle, otherwise read and cached. HANDLE is added to a freshly
    * read record. It returns null when there is no parent or the read gives nothing.
    */
   private Data getShopOrder(Data sfcData, Map shopOrderCache) throws BasicBOBeanException
   {
      Object shopOrder = sfcData.get("SHOP_ORDER");
      BOHandle handle = null;
      if (!(shopOrder instanceof Data))
      {
         handle = shopOrderBO.getSFCParent(getSFCHandle(sfcData));
         if (handle != null)
         {
            
            
            if(shopOrderCache.containsKey(handle))
            {
               shopOrder = shopOrderCache.get(handle);
               sfcData.put("SHOP_ORDER", shopOrder);
            }
            else
            {
               shopOrder = shopOrderBO.dbRead(new Data("HANDLE", handle));
               if(shopOrder == null)
                  return null;
               ((Data) shopOrder).put("HANDLE", handle.getValue());
               sfcData.put("SHOP_ORDER", shopOrder);
               shopOrderCache.put(handle, (Data) shopOrder);
            }
         }
      }
      return (Data) shopOrder;
   }
   
   /**
    * Raw shop_order row for the handle, with all columns.
    */
   private Data getShopOrder(String handle) {
      DynamicQuery query = DynamicQueryFactory.newInstance();
      query.append("select so.* from shop_order so where handle = ").appendString(handle);
      return executeQuery(query);
   }
   
   /**
    * Raw container_data row for the handle, with all columns.
    */
   private Data getContainerData(String handle) {
      DynamicQuery query = DynamicQueryFactory.newInstance();
      query.append("select cd.* from container_data cd where cd.handle = ").appendString(handle);
      return executeQuery(query);
   }
   
   /**
    * Reads the inventory record and adds readable fields: item and revision, the SFC of an SFC
    * context, the original user, and the work center, operation, resource and shop order locations
    * with their RES flags. It also adds the TSM data found for the inventory.
    */
   private Data getInventoryData(String handle) throws BasicBOBeanException {
      InventoryBOHandle inventoryHandle = new InventoryBOHandle(handle);
      Data invData = inventoryBO.dbRead(new Data("HANDLE", inventoryHandle));
      
      ItemBOHandle itemHandle = ItemBOHandle.convert(invData.getHandle("ITEM_BO"));
      if(itemHandle != null){
         invData.put("ITEM", itemHandle.getItem());
         invData.put("ITEM_REVISION", itemHandle.getRevision());
      }
      
      String contextGBO = invData.getString("INVENTORY_CONTEXT_GBO", null);
      if (contextGBO != null && contextGBO.startsWith("SFCBO:"))
         invData.put("INVENTORY_CONTEXT_SFC", new SFCBOHandle(contextGBO).getSFC());
      
      UserBOHandle userHandle = UserBOHandle.convert(invData.getHandle("ORIGINAL_USER_BO"));
      if(userHandle != null)
         invData.put("ORIGINAL_USER", userHandle.getUser());
      
      WorkCenterBOHandle wcHandle = WorkCenterBOHandle.convert(invData.getHandle("WORK_CENTER_LOC_BO"));
      OperationBOHandle operationHandle = OperationBOHandle.convert(invData.getHandle("OPERATION_LOC_BO"));
      ResourceBOHandle resourceHandle = ResourceBOHandle.convert(invData.getHandle("RESOURCE_LOC_BO"));
      ShopOrderBOHandle soHandle = ShopOrderBOHandle.convert(invData.getHandle("SHOP_ORDER_LOC_BO"));
      
      if (wcHandle != null) {
         invData.put("WORK_CENTER_LOC", wcHandle.getWorkCenter());
         // A location's RES flag is kept, defaulting to false, only when that location is set;
         // otherwise the flag is cleared to null. For example, a record with no operation location
         // gets OPERATION_LOC_RES null.
         invData.put("WORK_CENTER_LOC_RES", invData.getBoolean("WORK_CENTER_LOC_RES", 0, Boolean.FALSE));
      } else {
         invData.put("WORK_CENTER_LOC_RES", null);
      }

      if (operationHandle != null) {
         invData.put("OPERATION_LOC", operationHandle.getOperation());
         invData.put("OPERATION_LOC_REVISION", operationHandle.getRevision());
         invData.put("OPERATION_LOC_RES", invData.getBoolean("OPERATION_LOC_RES", 0, Boolean.FALSE));
      } else {
         invData.put("OPERATION_LOC_RES", null); 
      }
      
      if(resourceHandle != null) {
         invData.put("RESOURCE_LOC", resourceHandle.getResource());
         invData.put("RESOURCE_LOC_RES", invData.getBoolean("RESOURCE_LOC_RES", 0, Boolean.FALSE));
      } else {
         invData.put("RESOURCE_LOC_RES", null); 
      }
      
      if (soHandle != null) {
         invData.put("SHOP_ORDER_LOC", soHandle.getShopOrder());
         invData.put("SHOP_ORDER_LOC_RES", invData.getBoolean("SHOP_ORDER_LOC_RES", 0, Boolean.FALSE));
      } else {
         invData.put("SHOP_ORDER_LOC_RES", null); 
      }
      
      TimeSensitiveServiceInterface tsmService = null;
      try {
         tsmService = (TimeSensitiveServiceInterface)ServiceLocator.getService("TimeSensitiveService");
         // TSM data is looked up by the inventory handle string passed in. The four TSM fields are
         // added only when a response comes back.
         TsmDataResponse inventoryTsmData = tsmService.findTsmDataByProductionContext(new TsmProductionIdentifier(handle));
         if (inventoryTsmData != null) {
             invData.put("TSM_EXPIRATION_DATE", inventoryTsmData.getExpirationDate());
             invData.put("TSM_MAX_FLOOR_LIFE", inventoryTsmData.getMaxFloorLifeInUnit());
             invData.put("TSM_MAX_FLOOR_LIFE_UNIT", inventoryTsmData.getMaxFloorLifeUnits());
             invData.put("TSM_REMAINING_FLOOR_LIFE", inventoryTsmData.getRemainingFloorLife());
         }

      } catch (BusinessException ex) {
         throw Exceptions.convert(ex);
      }

      return invData;
   }

   private Data getContainerByHandle(String handle) throws BasicBOBeanException
   {
      
      Data result_ = null;
      if(handle != null){
         
         // HANDLE is added to the container record, because the custom data read builds its handle
         // from it.
         result_ = containerBO.dbRead(new Data("HANDLE", handle));
         if(result_ != null)
            result_.put("HANDLE", handle);
      }
      return result_;
      
   }
   
   /**
    * Returns the full container definition of the container the SFC is packed in, with HANDLE
    * added. It returns null when the SFC is not packed or the definition cannot be read.
    */
   private Data getContainerBySFC(Data sfcData)
         throws BasicBOBeanException
   {
      DynamicQuery query = DynamicQueryFactory.newInstance();
      query.append(
                    "select c.handle\n")
                    .append(" from container c, container_member cm, container_data cd\n")
                    .append(
                             "where cm.container_data_bo = cd.handle and cd.container_bo = c.handle\n")
                    .append("      and cm.sfc_bo = ").appendHandle(getSFCHandle(sfcData));

      Data container = executeQuery(query);
      if (container != null)
      {
         String handle = (String) container.get("HANDLE");
         // container is reset, so a query row without HANDLE gives null rather than the query row
         // itself.
         container = null;
         if(handle != null){
            container = containerBO.dbRead(new Data("HANDLE", handle));
            if (container != null)
               container.put("HANDLE", handle);         
         }
      }
      return container;
   }
   
   /**
    * Container data row of the SFC's membership, holding only its handle. It is null when the SFC
    * is not packed.
    */
   private Data getContainerDataBySFC(Data sfcData) throws BasicBOBeanException {
      DynamicQuery query = DynamicQueryFactory.newInstance();
      query.append(
                    "select cd.handle from container_member cm, container_data cd where cm.container_data_bo = cd.handle ") .append("      and cm.sfc_bo = ").appendHandle(getSFCHandle(sfcData));
      Data container = executeQuery(query);
      return container;
   }

   
   /**
    * Reads the custom field values of the given object and labels them with
    * the custom field definitions configured for the table.
    * 
    * @return the custom data, or null if there is none
    * @throws BasicBOBeanException
    */
   @SuppressWarnings("unchecked")
   public Data getCustomData(CRUDInterface crudInterface, String tableName, BOHandle handle, String site) throws BasicBOBeanException
   {
      // Any null argument, or a handle whose text is null, gives null without a query. Otherwise
      // the stored values are read for the handle and labeled with the definitions configured for
      // tableName.
      if (crudInterface != null && tableName != null && handle != null && handle.toString() != null)
      {
         DynamicQuery query = DynamicQueryFactory.newInstance();
         query.append("SELECT HANDLE, ATTRIBUTE, VALUE FROM CUSTOM_FIELDS WHERE HANDLE = ").appendHandle(handle);
         Data customFieldData = executeQuery(query);

         // Create hash map of values to access attribute values 
         Map valueMap = new HashMap();
         if (customFieldData != null) {
            for(int i = 0; i < customFieldData.size(); i++){
               String attribute = customFieldData.getString("ATTRIBUTE",null , i);
               // A missing VALUE becomes an empty string, so a field that exists with no value
               // still counts as having a value below.
               valueMap.put(attribute, customFieldData.getString("VALUE","" , i));
            }
         } else {
             // With no stored values, an empty Data stands in. The method then returns null unless
             // the definitions step replaces it with values.
             customFieldData = new Data();
         }
         Data customFieldDefData = null;
         try{
             FindCustomFieldDefinitionRequest customFieldRequest = new FindCustomFieldDefinitionRequest();
             // Definitions are requested for the object alias given as tableName, such as ITEM,
             // SHOP_ORDER, CONTAINER or DOCUMENT.
             customFieldRequest.setObjectAlias(tableName);
             customFieldDefData = MapperFactory.mapCollectionToData(
                     getCustomDataConfigurationService().findCustomFieldConfigurationsByCategory(customFieldRequest));
         }catch (com.sap.me.frame.domain.BusinessException be)
         {
             throw com.sap.me.frame.transitionutils.Exceptions.convert(be);
         }

         //Build custom fields data 
         if(!Utils.isEmpty(customFieldDefData)){
            // With definitions, the result holds only the defined fields that have values,
            // labeled. Without definitions, the raw CUSTOM_FIELDS rows (HANDLE, ATTRIBUTE, VALUE)
            // are returned unchanged.
            customFieldData = buildCustomFieldData(customFieldDefData, valueMap);
         }   
         
         // An empty result, such as definitions that match no stored value, is returned as null.
         if(customFieldData == null || customFieldData.size() == 0)
            return null;
         return customFieldData;
      }
      return null;
   }
   
   /**
    * @param customFieldDefData custom field definitions
    * @param valueMap custom field values by field name
    * @return the values found, labeled with the field label or name
    */
   protected Data buildCustomFieldData(Data customFieldDefData, Map valueMap) {
      // Row i of the result matches definition i. Fields without a value leave row i unset instead
      // of shifting later rows; for example, definitions A, B and C with values for A and C fill
      // rows 0 and 2.
      Data customFieldData = new Data();
      for (int i = 0; i < customFieldDefData.size(); i++) {
         Object cFieldValue = valueMap.get(customFieldDefData.get("FIELD_NAME", i)); 
         String customLabel = (String)customFieldDefData.get("FIELD_LABEL", i);
         if (cFieldValue != null) {
            customFieldData.put( "VALUE", cFieldValue, i );
            // The label falls back to FIELD_NAME when FIELD_LABEL is null or empty.
            customFieldData.put( "ATTRIBUTE", (customLabel != null && customLabel.length() > 0) 
                  ? customLabel : customFieldDefData.get("FIELD_NAME", i), i);
         }
      }
      return customFieldData;
   }

   /**
    * Returns the Data under key, creating and storing an empty one first when none is present.
    */
   private Data getNotNullData(Data source, String key){
      Data result = (Data)source.get(key);
      if(result == null){
         result = new Data();
         source.put(key, result);
      }
      return result;
   }
   
   /**
    * Same as the keyed version, but for the entry at row index. execute uses it to nest sections
    * per SFC.
    */
   private Data getNotNullData(Data source, String key, int index){
      Data result = (Data)source.get(key, index);
      if(result == null){
         result = new Data();
         source.put(key, result, index);
      }
      return result;
   }

   /**
    * Caches one SFC's BOM components, summarized by component, together with its assembly rows,
    * and reloads them when asked about another SFC. getAssembledComponents lists what was
    * assembled, and getBOMAssemblyMetrics compares built against required quantities. It is an
    * inner class and calls the outer executeQuery and getEJB.
    */
   @SuppressWarnings("unchecked")
   public class BOMAssembler
   {
      private SFCBOMBOInterface sfcBOMEJB;
      /**
       * Starts with an empty-valued handle, so the first real SFC differs from it and triggers a
       * load.
       */
      private SFCBOHandle sfcHandle = new SFCBOHandle("");
      private Data allBOMComps = new Data();
      private Data sfcAssy = new Data();
      /**
       * Set by autoAcquire and cleared by release. acquire refuses to load while it is set,
       * whereas autoAcquire does not check it.
       */
      private boolean acquired = false;
      /**
       * One query object reused for every bom_component lookup and cleared before each use.
       */
      private DynamicQuery query = DynamicQueryFactory.newInstance();

      /**
       * Falls back to looking up the SFCBOMBO bean when none is given; execute passes one it
       * looked up itself.
       */
      protected BOMAssembler(SFCBOMBOInterface sfcBOM_EJB)
      {
         if (sfcBOM_EJB == null)
            sfcBOMEJB = (SFCBOMBOInterface) getEJB("SFCBOMBO");
         else
            sfcBOMEJB = sfcBOM_EJB;
      }

      /**
       * Loads BOM components and assembly rows only when the handle is a different object with
       * different text. The same object, or equal text, keeps the cached data. An invalid handle
       * returns false and leaves the cache untouched.
       */
      private boolean autoAcquire(SFCBOHandle sfc_Handle)
            throws BasicBOBeanException
      {
         if (!isValid(sfc_Handle))
            return false;
         if (sfcHandle != sfc_Handle
               && !sfc_Handle.toString().equals(sfcHandle.toString()))
         {
            allBOMComps = sfcBOMEJB.getAllBOMComponents(sfc_Handle);
            sfcAssy = sfcBOMEJB.getAssemblyData(sfc_Handle);
            allBOMComps = summarize(allBOMComps);
         }
         // Null reads become empty Data, so the loops below can call size without a null check.
         if (allBOMComps == null)
            allBOMComps = new Data();
         if (sfcAssy == null)
            sfcAssy = new Data();
         sfcHandle = sfc_Handle;
         query.clear();
         acquired = true;
         return true;
      }

      /**
       * A handle counts as valid when it is non-null and carries both a site and an SFC.
       */
      private boolean isValid(SFCBOHandle sfc_Handle)
      {
         boolean status_ = true;
         if (sfc_Handle == null || sfc_Handle.getSite() == null
               || sfc_Handle.getSFC() == null)
            status_ = false;
         return status_;
      }

      /**
       * Empties the cached data and clears acquired. The stored sfcHandle is kept, so the same SFC
       * is not reloaded afterwards.
       */
      protected void release()
      {
         if (allBOMComps != null)
            allBOMComps.clear();
         if (sfcAssy != null)
            sfcAssy.clear();
         acquired = false;
      }

      /**
       * Loads only while nothing is acquired, and returns false otherwise.
       */
      protected boolean acquire(SFCBOHandle sfc_Handle)
            throws BasicBOBeanException
      {
         if (acquired)
            return false;
         return autoAcquire(sfc_Handle);
      }

      /**
       * Gives one row per assembly record: BOM component and actual component with revisions,
       * removed flag, date, resource, operation, inventory, user, quantities, assembly id,
       * required quantity and assembly data fields. It returns null when nothing was assembled or
       * the handle is invalid.
       */
      protected Data getAssembledComponents(SFCBOHandle sfc_Handle)
            throws BasicBOBeanException
      {
         Data assyComp = null;
         if (autoAcquire(sfc_Handle))
         {
            DateGlobalizationServiceInterface dateSrv = (DateGlobalizationServiceInterface) GlobalizationService
                  .getInvariantService("com.zaltero.globalization.DateGlobalizationService");

            assyComp = new Data();
            ItemBOHandle itemHandle = null;
            BigDecimal bDecimal = null;
            UserBOHandle userHandle = null;
            InventoryBOHandle invHandle = null;
            OperationBOHandle operHandle = null;
            ResourceBOHandle resHandle = null;
            DateTimeInterface aTime = null;
            
            
            // Maps required quantity per component GBO from the summarized BOM. For example, a
            // component listed twice with 2 and 3 maps to 5.
            Map requiredQtyMap = new HashMap();
            for(int i = 0; i < allBOMComps.size(); i++){
               requiredQtyMap.put(allBOMComps.getString("COMPONENT_GBO", "", i), allBOMComps.get("QTY", i));
            }
            
            
            Data itemBOMComponent_;
            
            for (int i = 0; i < sfcAssy.size();i++)
            {
               
               query.clear();
               // Each assembly row names a BOM component record. Its COMPONENT_GBO is the item the
               // BOM asked for, which differs from the row's COMPONENT_BO when an alternate was
               // used.
               query.append("SELECT COMPONENT_GBO FROM bom_component where HANDLE = ");
               query.appendString(sfcAssy.getString("BOM_COMPONENT_GBO", "",i));
               
               itemBOMComponent_ = executeQuery(query);
               if(null != itemBOMComponent_)
               {
                  itemHandle = ItemBOHandle.convert(itemBOMComponent_.getHandle("COMPONENT_GBO"));
                  if (itemHandle != null)
                  {    
                     assyComp.put("BOM_COMPONENT", itemHandle.getItem(), i);
                     assyComp.put("BOM_COMPONENT_REVISION", itemHandle.getRevision(), i);
                  }
               }
                  
               // ACTUAL_COMPONENT is the item really assembled, taken from the assembly row's
               // COMPONENT_BO.
               itemHandle = ItemBOHandle.convert(sfcAssy.getHandle("COMPONENT_BO", i));
               if (itemHandle != null)
               {
                  assyComp.put("ACTUAL_COMPONENT", itemHandle.getItem(), i);
                  assyComp.put("ACTUAL_COMPONENT_REVISION", itemHandle.getRevision(), i);
               }
               
               assyComp.put("REMOVED_FLAG", sfcAssy.get("REMOVED", i), i);
               
               aTime = sfcAssy.getDateTime("ASSEMBLED_DATE", i);
               if(aTime != null)
                  assyComp.put("ASSEMBLED_DATE", dateSrv.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.SHORT, aTime), i);

               resHandle = ResourceBOHandle.convert(sfcAssy.getHandle("RESOURCE_BO", i));   
               if (resHandle != null){
                  assyComp.put("RESOURCE", resHandle.getResource(), i);
               } else {
                  // Missing resource, operation and inventory become empty strings. A missing
                  // user, quantity or assembly id is left out of the row.
                  assyComp.put("RESOURCE", "", i);
               }
               
               operHandle = OperationBOHandle.convert(sfcAssy.getHandle("OPERATION_BO",i));
               if (operHandle != null){
                  assyComp.put("OPERATION", operHandle.getOperation(), i);
                  assyComp.put("OPERATION_REVISION", operHandle.getRevision(), i);
               } else {
                  assyComp.put("OPERATION", "", i);
                  assyComp.put("OPERATION_REVISION", "", i);   
               }
               
               invHandle = InventoryBOHandle.convert(sfcAssy.getHandle("INVENTORY_BO", i));
               if(invHandle != null)
                  assyComp.put("INVENTORY_ID", invHandle.getInventory(), i);
               else
                  assyComp.put("INVENTORY_ID", "", i);
               
               userHandle = UserBOHandle.convert(sfcAssy.getHandle("ASSEMBLED_BY_BO", i));
               if (userHandle != null)
                  assyComp.put("ASSEMBLED_BY", userHandle.getUser(), i);       
               
               bDecimal = (BigDecimal)sfcAssy.get("QTY", i);
               if(bDecimal != null)
                  assyComp.put("ASSEMBLED_QTY", bDecimal.toString(), i);         
               bDecimal = (BigDecimal)sfcAssy.get("ASSY_ID", i);
               if (bDecimal != null)
                  assyComp.put("ASSEMBLY_ID", bDecimal.toString(), i);        
               // REQUIRED_QTY is "0" when the BOM component record is not found or its component
               // is not in the summarized BOM.
               if(null == itemBOMComponent_)
                  bDecimal = bZero;
               else
                  bDecimal = (BigDecimal)requiredQtyMap.get(itemBOMComponent_.getString("COMPONENT_GBO", null));
               if(bDecimal == null)
                  bDecimal = bZero;
               assyComp.put("REQUIRED_QTY", bDecimal.toString(), i);
               // Assembly data fields are read by the assembly row's HANDLE, with DATA_ATTR
               // renamed to DATA_VALUE.
               assyComp.put("ASSEMBLY_DATA", getAssemblyData(sfcAssy.getHandle("HANDLE", i)), i);
            }
         }
         if(assyComp == null || assyComp.size() == 0)
            return null;
         return assyComp;
      }

      /**
       * Adds each assembly's quantity to BUILT_QTY of its BOM component in the cached BOM, records
       * alternates and non-BOM items, and then sums the result. Called twice for one loaded SFC,
       * it would add the quantities again.
       */
      protected Data getBOMAssemblyMetrics(SFCBOHandle sfc_Handle)
            throws BasicBOBeanException
      {
         Data result = null;
         if (autoAcquire(sfc_Handle)){
            // thisBOM is the cached BOM object itself, so the BUILT_QTY, ALTERNATES and non-BOM
            // rows added below stay in the assembler until another SFC is loaded.
            Data thisBOM = allBOMComps, builtD = sfcAssy;
            boolean nonbom = false;
            int tail = 0;
            BigDecimal bomQty = null, builtQty = null;
            int builtSize = sfcAssy.size();
            for (int row = 0; row < builtSize; row++)
            {

               query.clear();
               query.append("SELECT COMPONENT_GBO FROM bom_component where HANDLE = ");
               String thisComp = null;
               query.appendString(builtD.getString("BOM_COMPONENT_GBO", "", row));
               
               Data itemBOMComponent_ = executeQuery(query);
               if(null != itemBOMComponent_)
                  thisComp = itemBOMComponent_.getString("COMPONENT_GBO", null); 
               
               
               
               builtQty = (BigDecimal)builtD.get("QTY", row);
               String actualComp = builtD.getString("COMPONENT_BO", null, row);
               Data alts, oneBomD;
               nonbom = false;
               // A missing assembled quantity counts as zero and still marks the component as met.
               if(builtQty == null)
                  builtQty = bZero;
               
               if(thisComp != null)
               {
                  // Looks up the BOM row for the component the assembly was recorded against.
                  oneBomD = thisBOM.find("COMPONENT_GBO", thisComp);
                  if(oneBomD != null){
                     bomQty = (BigDecimal)oneBomD.get("BUILT_QTY");
                     if (bomQty == null)
                        bomQty = bZero;
                     oneBomD.put("BUILT_QTY", bomQty.add(builtQty));
                     if(actualComp != null && !thisComp.equals(actualComp)){  // it is an alternate.  record it in the strucure of the Alternates of this BOM component
                        alts = (Data)oneBomD.get("ALTERNATES");
                        // The first alternate starts ALTERNATES with one row. Later ones add to
                        // the row with the same ITEM_BO or append a new row; for example,
                        // alternate B assembled with 2 and then 1 gives B 3, and the BOM
                        // component's BUILT_QTY rises by 3.
                        if (alts == null){
                           alts = new Data("ITEM_BO", actualComp);
                           alts.put("ALTERNATE_BUILT_QTY", builtQty);
                           oneBomD.put("ALTERNATES", alts);
                        } else {
                           Data oneAlt = alts.find("ITEM_BO", actualComp);
                           if(oneAlt != null){
                              bomQty = (BigDecimal)oneAlt.get("ALTERNATE_BUILT_QTY");
                              if(bomQty == null)
                                 bomQty = bZero;
                              oneAlt.put("ALTERNATE_BUILT_QTY", bomQty.add(builtQty));
                           } else {
                              tail = alts.size();
                              alts.put("ITEM_BO", actualComp, tail);
                              alts.put("ALTERNATE_BUILT_QTY", builtQty, tail);
                           }
                        }
                     }
                  }
                  else 
                     nonbom = true;  // built item is not found in BOM
               } 
               else
                  nonbom = true; // no BOM component is recorded for the built item
               
               tail = thisBOM.size(); 
               // An assembled item with no BOM component record, or whose component is not in the
               // BOM, is appended as a NON_BOM row with its built quantity. Without an actual
               // component, it is not recorded at all.
               if (actualComp != null && nonbom)   {  // non BOM item, record it separately
                  thisBOM.put("COMPONENT_GBO", actualComp, tail);
                  BOHandle boH = new BOHandle(actualComp);
                  if (boH != null)  {
                     ItemBOHandle itH = ItemBOHandle.convert(boH);
                     if (itH != null)
                     {
                        thisBOM.put("BOM_ITEM", itH.getItem(), tail);
                        thisBOM.put("BOM_ITEM_REVISION", itH.getRevision(), tail);
                     }
                  }
                  
                  thisBOM.put("BUILT_QTY", builtQty, tail);
                  thisBOM.put("NON_BOM", true_, tail); 
               }
            }
               // Summed even when no assembly rows were added, so a BOM with nothing built reports
               // everything as missing.
               result = sumBOMAssemblyMetric(thisBOM);
         }
         return result;
      }
      

      private Data sumBOMAssemblyMetric(Data cookedBOM)
      {
         Data result;
         // Gives null for a null or empty BOM.
         if (cookedBOM == null || cookedBOM.size() == 0)
            return null;
         Data oneRawRow = null;
         BigDecimal toTalRequiredQty = bZero, 
               nonbomQty = bZero, missingQty = bZero, excessQty = bZero,
               qty = null, builtQty = null;
         int compared = 0;
         Boolean nonBOM = null;

         result = new Data();

         for (int row = 0; row < cookedBOM.size(); row++)
         {
            oneRawRow = cookedBOM.extractRow(row);
            qty = (BigDecimal) oneRawRow.get("QTY");
            if (qty == null)
               qty = bZero;
            builtQty = (BigDecimal) oneRawRow.get("BUILT_QTY");
            if (builtQty == null)
               builtQty = bZero;
            // NON_BOM holds "true" only on rows appended as non-BOM items. Other rows default to
            // "false".
            nonBOM = Boolean.valueOf(oneRawRow.getString("NON_BOM", "false"));
            if (nonBOM)
            {
               nonbomQty = nonbomQty.add(builtQty);
            } else
            {
               // Missing adds the shortfall of built below required, and excess adds built beyond
               // required, per BOM row.
               compared = builtQty.compareTo(qty);
               if (compared < 0)
                  missingQty = missingQty.add(qty.subtract(builtQty));
               else if (compared > 0)
                  excessQty = excessQty.add(builtQty.subtract(qty));
            }
            toTalRequiredQty = toTalRequiredQty.add(qty);
         }

         result.put("NON_BOM_QUANTITY", nonbomQty.toString());
         result.put("CUMULATIVE_REQUIRED_QUANTITY", toTalRequiredQty.toString());
         result.put("EXCESS_QUANTITY", excessQty.toString());
         result.put("MISSING_QUANTITY", missingQty.toString());
         // Total is required minus missing plus excess plus non-BOM. For example, rows A required
         // 2 built 1, B required 1 built 3, and non-BOM C built 1 give required 3, missing 1,
         // excess 2, non-BOM 1 and total 3-1+2+1=5, which equals all built.
         result.put("TOTAL_QUANTITY", toTalRequiredQty.subtract(missingQty).
               add(excessQty).add(nonbomQty).toString());

         return result;
      }

      private Data getAssemblyData(BOHandle sfcAssyHandle)
      {
         if(sfcAssyHandle == null)
            return null;
         DynamicQuery query = DynamicQueryFactory.newInstance();
         // DATA_ATTR is renamed to DATA_VALUE in the result; a null assembly handle gives null
         // without a query.
         query.append(
                       "SELECT DATA_FIELD, DATA_ATTR as DATA_VALUE from SFC_ASSY_DATA where SFC_ASSY_BO = ").appendHandle(
               sfcAssyHandle);
         return executeQuery(query);
      }

      /**
       * Merges BOM component rows by COMPONENT_GBO, summing QTY, and adds item name and revision.
       * A new component keeps its row's ALTERNATES, with the first alternate named. Rows without a
       * component are dropped, and a null BOM gives null.
       */
      private Data summarize(Data rawBOM) throws BasicBOBeanException
      {
         if(rawBOM == null)
            return null;
         Data cookedBOM = new Data();
         Data oneRawRow = null, oneCooked = null, alts = null;
         int cookedCount = 0;
         BigDecimal oneRawQty = bZero, oneCookedQty = null;
         String oneRawComp = null;
         for (int row = 0; row < rawBOM.size(); row++)
         {
            oneRawRow = rawBOM.extractRow(row);
            oneRawQty = (BigDecimal) oneRawRow.get("QTY");
            if (oneRawQty == null)
               oneRawQty = bZero;
            oneRawComp = (String) oneRawRow.get("COMPONENT_GBO");
            if (oneRawComp != null)
            {
               BOHandle boH = new BOHandle(oneRawComp);
               if (boH != null)
               {
                  ItemBOHandle itH = ItemBOHandle.convert(boH);
                  if (itH != null)
                  {
                     cookedBOM.put("BOM_ITEM", itH.getItem(), cookedCount);
                     cookedBOM.put("BOM_ITEM_REVISION", itH.getRevision(), cookedCount);
                  }
               }
               // Looks for an earlier row of the same component. A new component opens a row at
               // cookedCount, and a repeat only adds to the existing QTY.
               oneCooked = cookedBOM.find("COMPONENT_GBO", oneRawComp);
               if (oneCooked == null)
               {
                  cookedBOM.put("COMPONENT_GBO", oneRawComp, cookedCount);
                  cookedBOM.put("QTY", oneRawQty, cookedCount);
                  alts = (Data) oneRawRow.get("ALTERNATES");
                  if (alts != null)
                  {
                     String itemS = (String) alts.get("ITEM_BO");
                     if (itemS != null)
                     {
                        ItemBOHandle itH = new ItemBOHandle(itemS);
                        if (itH != null)
                        {
                           alts.put("ALTERNATE_ITEM", itH.getItem(), 0);
                           alts.put("ALTERNATE_ITEM_REVISION", itH.getRevision(), 0);
                        }
                     }
                     cookedBOM.put("ALTERNATES", alts, cookedCount);
                  }
                  cookedCount++;
               } else
               {
                  // A repeated component adds its quantity to the first row; for example, rows X
                  // with 2 and X with 3 become one X row with QTY 5.
                  oneCookedQty = (BigDecimal) oneCooked.get("QTY");
                  if (oneCookedQty == null)
                     oneCookedQty = bZero;
                  oneCooked.put("QTY", oneRawQty.add(oneCookedQty));
               }
            }
         }
         return cookedBOM;
      }
   }
   
   /**
    * Looks up the custom data configuration service on first use and keeps it in the field for
    * later calls.
    */
   private CustomDataConfigurationServiceInterface getCustomDataConfigurationService(){
      if(customDataConfigurationService == null)
         customDataConfigurationService = (CustomDataConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.customdata", "CustomDataConfigurationService");
      return customDataConfigurationService;
   }  
}
