package com.sap.me.browse.impl;

import com.sap.me.appconfig.ApplicationSettingUtil;
import com.sap.me.browse.BrowseDTO;
import com.sap.me.browse.BrowseDefDTO;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.production.AllBomComponentsRequest;
import com.sap.me.production.AllBomComponentsResponse;
import com.sap.me.production.BomComponent;
import com.sap.me.production.NoComponentsToAssembleException;
import com.sap.me.production.RetrieveComponentsServiceInterface;
import com.sap.me.production.SfcKeyData;
import com.sap.me.system.base.ApplicationVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Browser for reference designators based upon bom component 
 */
public class RefDesBrowse extends Browse {
    
    /** a const identifying the specific column in question */
    protected static final String REF_DES_COL = "PRIMARY";
    
    
    /** a const identifying a parameter that describes the sfc from which this lookup should be based */
    public static final String SFC_PARAM = "SFC_PARAM"; 
    
    /** a const identifying a parameter that describes the operation */
    public static final String OPERATION_PARAM = "OPERATION_PARAM";
    
    /** a const identifying a parameter that states whether to enforce ASSY OPER states or not */
    public static final String ENFORCE_ASSY_STATES_PARAM = "ENFORCE_ASSY_STATES_PARAM"; 
    
    /** a const identifying a parameter that describes the a component */
    public static final String COMPONENT_PARAM = "COMPONENT_PARAM"; 
    
    /**
	 * inits the RefDesBrowse.
	 */
	public RefDesBrowse() {    
        BrowseDef browseDef = new BrowseDef();
        
        browseDef.setStandardTitleKey("REF_DES.default.LABEL");
        browseDef.addPrimaryColumn(REF_DES_COL,"REF_DES.default.LABEL");
        
        setBrowseDef(browseDef);
	}

    
    /**
     * Rows are built from the SFC's BOM components rather than from a query through handleBrowse.
     */
    public BrowseDTO browse(BrowseDTO browseDTO) {
        Map browseMap = browseDTO.getBrowseMap();
        
        String name = (String) browseMap.get("_SEARCH_VALUE");
        
        
        try {  
            // get the sfc ref
            Object value = browseMap.get(SFC_PARAM);
            // The caller must put SfcKeyData under SFC_PARAM. Any other type throws
            // ClassCastException.
            SfcKeyData sfcKeyData = (SfcKeyData)value;
            String sfcRef = null;
            if (sfcKeyData != null) 
                sfcRef = sfcKeyData.getSfcRef(); 
            // Without an SFC ref the result is an empty list that still carries the browse
            // definition, not an error.
            if (sfcRef == null)
                return createReturnDTO(browseDTO, null, null, null);
            
            
            // get the oper ref
            value = browseMap.get(OPERATION_PARAM);
            OperationKeyData operKeyData = (OperationKeyData)value;
            String operRef = null;
            if (operKeyData != null)
                operRef = operKeyData.getRef(); 
            // this may be used to define the specific component
            // we're interested in - not really needed for Ref DES
            value = browseMap.get(COMPONENT_PARAM);
            // This is an unchecked cast, so the caller must supply a List of item names under
            // COMPONENT_PARAM.
            @SuppressWarnings("unchecked")
            List<String> componentNameFilters = (List)value; 

            // should we enforce assy oper states or not
            Boolean enforceAssyStates = null;
            value = browseMap.get(ENFORCE_ASSY_STATES_PARAM);
            // The value is parsed from its text: only "true", in any case, gives true. When the
            // parameter is absent, the request keeps its own default.
            if (value != null)
                enforceAssyStates = Boolean.valueOf(value.toString());
                
            AllBomComponentsRequest compReq = new AllBomComponentsRequest();
            compReq.setSfcRef(sfcRef);
            compReq.setOperationRef(operRef);
            if (enforceAssyStates != null)
                compReq.setEnforceAssyStates(enforceAssyStates.booleanValue());
            
            // The configurable-BOM queries run only when no operation ref is given, because ||
            // short-circuits. In both of these cases the component service is used; otherwise the
            // BOM tables are queried directly.
            if ((operRef != null) || isConfigurableBOM(sfcRef, operRef)) {
                RetrieveComponentsServiceInterface compService = (RetrieveComponentsServiceInterface)
                         ServiceLocator.getService("RetrieveComponentsService");
                     
                AllBomComponentsResponse compResp = null;
                try {
                    compResp = compService.findAllBomComponents(compReq);
                } catch (NoComponentsToAssembleException ex) {
                    Logger.getLogger(getClass().getName()).fine(ex.getMessage());
                    // empty list will be sent back so throw away exception
                }
                
                return createReturnDTO(browseDTO, compResp, name, componentNameFilters);
            } else {
                return findBomComponents(browseDTO, sfcRef, componentNameFilters);
            }        
        } catch (BusinessException ex) {
            // Checked business exceptions are rethrown unchecked because browse declares none.
            throw new BusinessRuntimeException(ex);
        }
    }

    /**
     * The caller provides an operation ref object so use retrieve components interface. Otherwise filter down the 
     * querry and use joins.

     * @param browseDTO
     * @param compResp
     * @param refDesFilter
     * @param componentNameFilters
     * @return browse
     * @throws BusinessException
     */
    protected BrowseDTO createReturnDTO(BrowseDTO browseDTO, AllBomComponentsResponse compResp, String refDesFilter, 
        List<String> componentNameFilters ) throws BusinessException {
        
        // A null response and a null component list both become an empty list.
        List<BomComponent> components = null;
        if (compResp != null && compResp.getBomComps() != null) {
            components = compResp.getBomComps();
        } else {
            components = new ArrayList<BomComponent>();
        }

        ItemConfigurationServiceInterface itemConfigSvc = (ItemConfigurationServiceInterface)
                ServiceLocator.getService("ItemConfigurationService");
     
        List<String> refDesValues = new ArrayList<String>(); 
        for (BomComponent component : components) {
            String refDes = component.getRefDes();
            // Components without a ref des never produce a row.
            if (refDes != null) {               
                boolean addRow = true;
                // A null or blank filter turns off prefix filtering. Otherwise empty ref des
                // values are dropped, and the rest must start with the untrimmed filter,
                // case-sensitively. For example, the filter "R1" keeps "R1" and "R10" but drops
                // "r1".
                if (refDesFilter != null && refDesFilter.trim().length() > 0) {
                    if (refDes.length() == 0) {
                        addRow = false;
                        // could be part of main if but this makes it more readable and no real perf hit here..
                    } else if (!(refDes.startsWith(refDesFilter))) {
                        addRow = false;
                    }
                }
                // if we're still into it add value and join based on the component ID
                if (addRow && componentNameFilters != null && componentNameFilters.size() > 0) {
                    // If user filtered on component so ensure row contains that component
                    // Exclude this row
                    addRow = false;
                    // only if we still have components specified do we need to join to Item to find current name or template if needed
                    String componentRef = component.getComponentRef();
                    // With component filters, a row is kept only if its component's item matches a
                    // filter. Components with no ref or no item configuration are dropped.
                    if (componentRef != null) {
                        ItemBasicConfiguration itemConfig = itemConfigSvc.
                            findItemConfigurationByRef(new ObjectReference(componentRef));
                        if (itemConfig != null) {
                            // We filter on current item - what if the component is a template?
                            // ComponentRef in bom comp points to actual item (sn)
                            // template would be component on pro_matl probably!
                            for (String filter : componentNameFilters) {
                                // This match ignores case, while the query-based path in the other
                                // createReturnDTO compares exactly.
                                if (itemConfig.getItem().equalsIgnoreCase(filter)) {
                                    addRow = true;                  
                                } 
                            }
                        }
                    }
                    
                }
                if (addRow) {
                    refDesValues.add(refDes);
                }
            }
        }
        
        // organize and package up the real return value
        return organizeBrowseDTO(browseDTO, refDesValues);
    }
 
    /**
     * The primary key index is the position of the PRIMARY column in the sequence list, or left
     * unset if it is absent. For example, the sequence ["PRIMARY"] gives index 0.
     */
    protected BrowseDefDTO createBrowseDefDTO(String _browseId, BrowseDef _bdef) {
        BrowseDefDTO bdto = new BrowseDefDTO();
        
        bdto.setBrowseId(_browseId);
        
        bdto.setNumColumns(_bdef.getNumColumns());
        bdto.setHeaderKeyList(_bdef.getHeaderKeyList());
        bdto.setColumnSequenceList(_bdef.getColumnSequenceList());

        bdto.setTitleKey(_bdef.getTitleKey());
       
        // now set the primary key index
        if (_bdef.getNumColumns() > 0) {
            List<String> csl = _bdef.getColumnSequenceList();
            for (int i=0; i <  csl.size(); i++) {
                String viewColumnName = csl.get(i);
                if (viewColumnName != null && viewColumnName.trim().equalsIgnoreCase(REF_DES_COL)) {
                    bdto.setPrimaryKeyIndex(i);
                    break; // exit from for loop
                }
            }
        }
        
        return bdto;
    }
  

    /**
     * This is never reached for this browse because browse is overridden.
     */
    public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
        //not be used.
        return null;
    }
    
    /**
     * Determine if we have a configurable  assembly bom
     * 
     * @param sfcRef
     * @return boolean value
     */
    private boolean isConfigurableBOM(String sfcRef, String operationRef) {
        // The SFC's BOM counts as configurable if any router references it, in which case its type
        // is not checked. Otherwise it counts only if its handle has BOM type "C". No BOM for the
        // SFC gives false.
        try {
            DynamicQuery query = DynamicQueryFactory.newInstance();                        
            query.append("SELECT SB.BOM_BO FROM SFC_BOM sb, router r ")
                 .append("WHERE r.BOM_BO = SB.BOM_BO ")
                 .append("AND sb.SFC_BO =").appendString(sfcRef);
            
            Data queryResult = executeQuery(query);
            if (!(Utils.isEmpty(queryResult))) {
                return true;
            }
            
            query = DynamicQueryFactory.newInstance();                        
            query.append("SELECT b.HANDLE FROM SFC_BOM sb, BOM b ")                
                 .append("WHERE b.HANDLE = SB.BOM_BO ")
                 .append("AND sb.SFC_BO =").appendString(sfcRef);
            
            queryResult = executeQuery(query);
            if (Utils.isEmpty(queryResult)) {
                return false;
            }
            
            BOMBOHandle bomHandle = new BOMBOHandle(queryResult.getString("HANDLE"));
            if (!("C".equals(bomHandle.getBOMType()))) {
                return false;
            }
            
        } catch (BasicBOBeanException bboe) {
            throw new BusinessRuntimeException(bboe);
        }
        return true;
    }
    
    
    
    
    /**
     * Return the bom components given the ref des
     * 
     * @param browseDTO The current browse object.
     * @param sfcRef The sfc object being processed.
     * @param componentNameFilters A list of part numbers to use as filters for their respective ref_des
     * @return A list of ref_des objects for use in drop down. 
     */
    private BrowseDTO findBomComponents(BrowseDTO browseDTO, String sfcRef, List<String> componentNameFilters) {
        try {

            DynamicQuery query = DynamicQueryFactory.newInstance();                        
            
            // DISTINCT covers the ref des together with the component, so one ref des can return
            // once per component. organizeBrowseDTO removes those duplicates. A ref des parent may
            // be either a BOM operation or a BOM component, which is why the second join has an
            // OR.
            query.append("SELECT DISTINCT brd.REF_DES, BC.COMPONENT_GBO ")
                 .append("FROM SFC_BOM sb, BOM b, BOM_REF_DES brd ")
                 .append("LEFT JOIN BOM_OPERATION bo on BRD.BOM_REF_DES_PARENT_GBO = BO.HANDLE ")
                 .append("LEFT JOIN BOM_COMPONENT bc on bo.BOM_COMPONENT_BO = bc.HANDLE OR BRD.BOM_REF_DES_PARENT_GBO = BC.HANDLE ")
                 .append("WHERE bc.BOM_BO = b.HANDLE  AND b.HANDLE = SB.BOM_BO ")
                 .append("AND sb.SFC_BO =").appendString(sfcRef);
            
             Data queryResult = executeQuery(query);
             return createReturnDTO(queryResult, browseDTO, componentNameFilters);
            
        } catch (BasicBOBeanException bboe) {
            throw new BusinessRuntimeException(bboe);
        }       
    }
    
    /**
     * Take the query result, determine if there is a filter in place. Send it along for processing 
     * 
     * @param queryResult The result of the ref des query.
     * @param browseDTO The browse object to process.
     * @param componentNameFilters A list of parts numbers to use to filter the ref des values.
     * @return A list of ref des values based on string or object passed in for filtering.
     */
    private BrowseDTO createReturnDTO(Data queryResult, BrowseDTO browseDTO,
                                      List<String> componentNameFilters) {
        
        List<String> refDesValues = new ArrayList<String>();            
        if (!(Utils.isEmpty(queryResult))) {                   

            for (int i=0; i<queryResult.size(); i++) {
                String refDesFilter = (String) browseDTO.getBrowseMap().get("_SEARCH_VALUE");
                String refDes = queryResult.getString("REF_DES", i);
                if (refDesFilter != null && refDesFilter.trim().length() > 0
                        && (refDes == null || !refDes.startsWith(refDesFilter))) {
                    continue;
                }
                // With no filters every row's ref des is taken. Otherwise the component's item
                // must equal a filter exactly, and the break keeps the row from being added twice.
                if ((componentNameFilters == null) || (componentNameFilters.size() == 0)) {
                    refDesValues.add(queryResult.getString("REF_DES", i));
                } else {
                    ItemBOHandle componentHandle = new ItemBOHandle(queryResult.getString("COMPONENT_GBO", i));
                    String component  = componentHandle.getItem();
                    for (int j=0; j<componentNameFilters.size(); j++) {
                        if (component.equals(componentNameFilters.get(j))) { 
                            refDesValues.add(queryResult.getString("REF_DES", i));
                            break; 
                        }
                    }
                }
            }
        }   
                
        return organizeBrowseDTO(browseDTO, refDesValues);
    }
    
    private BrowseDTO organizeBrowseDTO(BrowseDTO browseDTO, List<String> refDesValues) {
        
        // remove duplicates
        Set<String> tempSet = new HashSet<String>(refDesValues);
        // The set removes duplicates. Sorting then uses plain String order, so "R10" comes before
        // "R2".
        refDesValues = new ArrayList<String>(tempSet);
        // show in ascending order
        Collections.sort(refDesValues);
        
        int maximumResultRows = ApplicationSettingUtil.getMaxBrowseValue();
                
        BrowseDTO retDTO = new BrowseDTO();
        int count = refDesValues.size();
        // Reaching the limit exactly already sets the exceeded flag; only a count above it
        // truncates. With a limit of 100, 100 values are flagged and all kept, while 150 values
        // keep the first 100 after sorting.
        if (count >= maximumResultRows) {
            retDTO.setMaxRowsExceeded(true);
            if (count > maximumResultRows) {
                refDesValues = refDesValues.subList(0, maximumResultRows);
            }
        } else {
            retDTO.setMaxRowsExceeded(false);
        }
        
        List<Map<Object, Object>> results = new ArrayList<Map<Object, Object>>();
        for (String refDes : refDesValues) {
            Map<Object, Object> rowValues = new HashMap<Object, Object>();
            
            // Column index 0 matches the single primary column of the browse definition.
            rowValues.put(Integer.valueOf(0), refDes);
            
            results.add(rowValues);
        }
        
        Map<Object, Object> browseDefMap = new HashMap<Object, Object>();
        BrowseDefDTO browseDefDTO = createBrowseDefDTO(browseDTO.getBrowseId(), getBrowseDef());        
        browseDefMap.put("_BROWSE_DEF_DTO", browseDefDTO);      
        // The browse definition is always the last list element, after the data rows, so consumers
        // must not count it as a row.
        results.add(browseDefMap);
        
        retDTO.setBrowseValues(results);       
        return retDTO;
    }
}
