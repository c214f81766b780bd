/*
 * Builds a two-column browse of valid NC codes, showing each code's name and description, for an
 * optional operation and optional parent NC records. browse reads the search text, operation key,
 * parent records and sort criteria from the browse map. It then asks the NC production service for
 * either grouped codes or a flat code list, depending on the USE_NC_GROUP system rule. Both paths
 * end in the list-based createReturnDTO, which sorts with NcCodeDtoComparator, caps rows at the
 * configured browse maximum and appends a trailing map holding the browse definition. handleBrowse
 * returns null, so results come only through browse.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.appconfig.ApplicationSettingUtil;
import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.browse.BrowseDTO;
import com.sap.me.browse.BrowseDefDTO;
import com.sap.me.browse.impl.Browse;
import com.sap.me.browse.impl.BrowseDef;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.nonconformance.FindValidNCCodesRequest;
import com.sap.me.nonconformance.FindValidNCCodesResponse;
import com.sap.me.nonconformance.FindValidNCGroupsAndCodesRequest;
import com.sap.me.nonconformance.FindValidNCGroupsAndCodesResponse;
import com.sap.me.nonconformance.NCCodeSortCriteria;
import com.sap.me.nonconformance.NCGroupAndCodesSummary;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.nonconformance.ReadNCResponse;
import com.sap.me.nonconformance.ValidNCCodeSummary;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NCCodeBrowse extends Browse
{
  /**
   * The value "PRIMARY" is the column name that createBrowseDefDTO looks for when it sets the
   * primary key index.
   */
  protected static final String NC_CODE_COL = "PRIMARY";
  protected static final String DESCRIPTION_COL = "DESCRIPTION";

  public static final String OPERATION_PARAM = "OPERATION_PARAM";
  public static final String PARENT_NC_REF_LIST_PARAM = "PARENT_NC_REF_LIST_PARAM";
  public static final String SORT_CRITERIA_PARAM = "SORT_CRITERIA_PARAM";
     
  public NCCodeBrowse()
  {
    BrowseDef browseDef = new BrowseDef();

    // NC Code
    browseDef.setStandardTitleKey("ncCode.default.LABEL");

    // NC Code and Description
    browseDef.addPrimaryColumn(NC_CODE_COL, "ncCode.default.LABEL");
    // The description column is given position 1, and the row maps built in createReturnDTO store
    // the description under key 1 and the name under key 0.
    browseDef.addColumn(DESCRIPTION_COL, DESCRIPTION_COL,"description.default.LABEL", 1);
    
    this.setBrowseDef(browseDef);
  }

  @SuppressWarnings("unchecked")
  @Override
  public BrowseDTO browse(BrowseDTO browseDTO)
  {
    Map browseMap = browseDTO.getBrowseMap();
    String name = (String)browseMap.get("_SEARCH_VALUE");
    
    // Any value that is not an OperationKeyData, including null, leaves operRef null, so the
    // request carries no operation reference.
    Object value = browseMap.get(OPERATION_PARAM);
    String operRef = null;
    if ( value instanceof OperationKeyData )
    {
      OperationKeyData operKeyData = (OperationKeyData)value;
      operRef = operKeyData.getRef();
    }
    
    // A null or empty parent list leaves parentNCCodeRefs null rather than empty. Only each parent
    // record's NC code ref is forwarded to the service.
    List<ReadNCResponse> parentNCRecords = (List<ReadNCResponse>)browseMap.get(PARENT_NC_REF_LIST_PARAM);
    List<String> parentNCCodeRefs = null;
    if ( parentNCRecords != null && parentNCRecords.size() > 0 )
    {
      parentNCCodeRefs = new ArrayList<String>(parentNCRecords.size());
      for ( ReadNCResponse parentNCRecord : parentNCRecords )
        parentNCCodeRefs.add(parentNCRecord.getNcCodeRef());
    }
    
    // The NcCodeDtoComparator built later calls equals on this value in its constructor, so the
    // map must supply a sort criteria.
    NCCodeSortCriteria sortCriteria = (NCCodeSortCriteria)browseMap.get(SORT_CRITERIA_PARAM);
    
    try 
    {
      NCProductionServiceInterface ncService = (NCProductionServiceInterface)ServiceLocator.getService("NCProductionService");
      
      // The grouped path passes the search text to createReturnDTO for local filtering, while the
      // flat path sends it to the service through setNcCode.
      if ( isNcGroupSystemRuleOn() )
      {
        FindValidNCGroupsAndCodesRequest ncCodesReq = new FindValidNCGroupsAndCodesRequest();
        ncCodesReq.setOperationRef(operRef);
        ncCodesReq.setParentNCCodes(parentNCCodeRefs);
        FindValidNCGroupsAndCodesResponse ncCodesResp = ncService.findValidNCGroupsAndCodes(ncCodesReq);
        return createReturnDTO(browseDTO, ncCodesResp, sortCriteria, name);
      }
      else 
      {
        FindValidNCCodesRequest ncCodesReq = new FindValidNCCodesRequest();
        ncCodesReq.setOperationRef(operRef);
        ncCodesReq.setNcCode(name);
        ncCodesReq.setParentNCCodes(parentNCCodeRefs);
        FindValidNCCodesResponse ncCodesResp = ncService.findValidNCCodes(ncCodesReq);
        return createReturnDTO(browseDTO, ncCodesResp, sortCriteria);
      }
    } 
    catch (BusinessException ex) 
    {
      // browse declares no checked exceptions, so service failures are rethrown unchecked.
      throw new BusinessRuntimeException(ex); 
    }
  }
  
  /**
   * Returns null when the response or its code list is null. Otherwise the service's own list is
   * handed on and sorted in place.
   */
  protected BrowseDTO createReturnDTO(BrowseDTO browseDTO, FindValidNCCodesResponse ncCodesResp, NCCodeSortCriteria sortCriteria)
  {
    if ( ncCodesResp != null && ncCodesResp.getNcCodes() != null )
    {
      List<ValidNCCodeSummary> ncCodes = ncCodesResp.getNcCodes();
      return createReturnDTO(browseDTO, ncCodes, sortCriteria);
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Flattens all groups into one list, keeping only codes whose lowercased name starts with the
   * lowercased filter, and keeps the first occurrence of each code ref. For example, groups A [X1,
   * X2] and B [X2, X3] with no filter give X1, X2, X3; the filter "x2" gives X2 once. Returns null
   * when the response or its group list is null.
   */
  protected BrowseDTO createReturnDTO(BrowseDTO browseDTO, FindValidNCGroupsAndCodesResponse ncCodesResp, NCCodeSortCriteria sortCriteria, String ncCodeFilter)
  {
    TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
    if ( ncCodesResp != null && ncCodesResp.getNcGroupsAndCodes() != null )
    { 
      String ncCodeFilterString = ncCodeFilter;
      // The filter is lowercased only when it has non-blank text; a blank filter is skipped by the
      // check inside the loop, so every code passes.
      if ( ncCodeFilterString != null && ncCodeFilterString.trim().length() > 0 )
        ncCodeFilterString = textService.toLowerCase(ncCodeFilter);
      
      List<NCGroupAndCodesSummary> ncGroups = ncCodesResp.getNcGroupsAndCodes();
      List<ValidNCCodeSummary> retNCCodes = new ArrayList<ValidNCCodeSummary>();
      List<String> uniqueNCCodeRefs = new ArrayList<String>();
      for ( NCGroupAndCodesSummary ncGroup : ncGroups )
      {
        List<ValidNCCodeSummary> ncGroupCodes = ncGroup.getNcCodes();
        for ( ValidNCCodeSummary ncCode : ncGroupCodes )
        {
          // filter the code values
          if ( ncCodeFilterString != null && ncCodeFilterString.trim().length() != 0 )
          {
            if ( !textService.toLowerCase(ncCode.getName()).startsWith(ncCodeFilterString) )
              continue;
          }
    
          // Codes are deduplicated by ref, not by name, and the linear contains check makes this
          // quadratic in the number of codes.
          if ( !uniqueNCCodeRefs.contains(ncCode.getRef()) )
          {
            uniqueNCCodeRefs.add(ncCode.getRef());
            retNCCodes.add(ncCode);
          }
        }
      }
            
      return createReturnDTO(browseDTO, retNCCodes, sortCriteria);
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Sorts the given list in place, then limits the rows. With a maximum of 100, exactly 100 codes
   * set the exceeded flag but keep all 100 rows, while 150 codes set the flag and keep the first
   * 100 through a subList view.
   */
  protected BrowseDTO createReturnDTO(BrowseDTO browseDTO, List<ValidNCCodeSummary> ncCodes, NCCodeSortCriteria sortCriteria)
  { 
    BrowseDTO retDTO = new BrowseDTO();
    
    // sort list
    Collections.sort(ncCodes, new NcCodeDtoComparator(sortCriteria));
    
    // check max rows
    List<ValidNCCodeSummary> ncCodesList = ncCodes;
    int maximumResultRows = ApplicationSettingUtil.getMaxBrowseValue();
    int count = ncCodes.size();
    if ( count >= maximumResultRows)
    {
      retDTO.setMaxRowsExceeded(true);
      if (count > maximumResultRows)
        ncCodesList = ncCodes.subList(0, maximumResultRows);
    }
    else
    {
      retDTO.setMaxRowsExceeded(false);
    }
    
    List<Map<Object,Object>> results = new ArrayList<Map<Object,Object>>();
    for ( ValidNCCodeSummary ncCode : ncCodesList )
    {
      // Row maps are keyed by the Integer column indexes 0 and 1, not by column names.
      Map<Object, Object> rowValues = new HashMap<Object, Object>();
      rowValues.put(0, ncCode.getName());
      rowValues.put(1, ncCode.getDescription());
      results.add(rowValues);
    }

    Map<Object,Object> browseDefMap = new HashMap<Object,Object>();
    BrowseDefDTO browseDefDTO = createBrowseDefDTO(browseDTO.getBrowseId(), getBrowseDef());
    browseDefMap.put("_BROWSE_DEF_DTO", browseDefDTO);
    // The browse definition map is appended after the data rows, so the returned list holds one
    // more entry than there are codes.
    results.add(browseDefMap);

    retDTO.setBrowseValues( results );
    return retDTO; 
  }
  
  /**
   * Copies the definition's columns, headers and title into a DTO. The primary key index is the
   * position of the first column whose trimmed name equals "PRIMARY" ignoring case; if there is
   * none, the index is not set.
   */
  protected BrowseDefDTO createBrowseDefDTO(String _browseId, BrowseDef _bdef) 
  {
      BrowseDefDTO bdto = new BrowseDefDTO();
      bdto.setBrowseId(_browseId);
      bdto.setNumColumns(_bdef.getNumColumns());
      bdto.setHeaderKeyList(_bdef.getHeaderKeyList());
      bdto.setColumnSequenceList(_bdef.getColumnSequenceList());
      bdto.setTitleKey(_bdef.getTitleKey());
      if ( _bdef.getNumColumns() > 0 ) 
      {
          List csl = _bdef.getColumnSequenceList();
          for(int i=0; i < csl.size(); i++ ) 
          {
              String viewColumnName = (String)csl.get(i);
              if ( viewColumnName != null && viewColumnName.trim().equalsIgnoreCase("PRIMARY") ) 
              {
                  bdto.setPrimaryKeyIndex( i );
                  break;
              }
          }
      }
      return bdto;
  }

  @Override
  public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException
  {
    return null;
  }
  
  /**
   * A missing rule or setting gives false. A Boolean setting is used as is, and a String is true
   * only if it equals "true" ignoring case. Any other setting type gives false.
   */
  protected boolean isNcGroupSystemRuleOn() throws BusinessException
  {
    SystemRuleSetting ruleFlag = getNcGroupSystemRule();
    
    if ( ruleFlag == null || ruleFlag.getSetting() == null ) 
      return false;

    if (ruleFlag.getSetting() instanceof Boolean) 
      return ((Boolean)ruleFlag.getSetting()).booleanValue();
    else if ( ruleFlag.getSetting() instanceof String )
      return Boolean.parseBoolean( (String)ruleFlag.getSetting() );

    return false;
  }
  
  /**
   * Looks up the system rule service and queries the USE_NC_GROUP rule on each call, so every
   * browse performs one rule lookup.
   */
  protected SystemRuleSetting getNcGroupSystemRule() throws BusinessException
  {
    FindSystemRuleSettingRequest request = new FindSystemRuleSettingRequest();
    request.setRuleName("USE_NC_GROUP");
    
    SystemRuleServiceInterface systemRuleService = (SystemRuleServiceInterface)ServiceLocator.getService("SystemRuleService");
    SystemRuleSetting ruleSetting = systemRuleService.findSystemRuleSetting(request);
    
    return ruleSetting;
  }
  
  /**
   * NC_CODE sorts by name and DESCRIPTION by description, both through the user's text service.
   * Any other criteria sorts by priority descending, with null priorities last and ties broken by
   * ascending name.
   */
  protected class NcCodeDtoComparator implements Comparator<ValidNCCodeSummary>
  {
    NCCodeSortCriteria criteria;
    
    TextGlobalizationServiceInterface textService;
    NumberGlobalizationServiceInterface numberService;
    
    
    public NcCodeDtoComparator(NCCodeSortCriteria criteria)
    {
      this.criteria = criteria;
      if ( criteria.equals(NCCodeSortCriteria.PRIORITY) )
        this.numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
      
      this.textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
    }
    
    public int compare(ValidNCCodeSummary nc0, ValidNCCodeSummary nc1)
    {
      if ( criteria.equals(NCCodeSortCriteria.NC_CODE) )
        return textService.compare(nc0.getName(), nc1.getName());
      
      if ( criteria.equals(NCCodeSortCriteria.DESCRIPTION) )
        return textService.compare(nc0.getDescription(), nc1.getDescription());
      
      // by default sort on descending priority, then ascending name order
      
      int retVal;
      // When nc0 has no priority and nc1 has one, retVal is -1, which is negated to 1, so nc0
      // sorts after nc1. Priorities 5, null and 2 therefore order as 5, 2, null.
      if ( nc0.getPriority() == null )
      {
        if ( nc1.getPriority() == null )
          retVal = 0;
        else
          retVal = -1;
      }
      else if ( nc1.getPriority() == null )
      {
        retVal = 1;
      }
      else
      {
        retVal = nc0.getPriority().compareTo(nc1.getPriority());
      }
      
      // Equal priorities, including two nulls, fall back to the name comparison.
      if ( retVal == 0 )
        return textService.compare(nc0.getName(), nc1.getName());
      else
        return -retVal;
    }
  }
}
