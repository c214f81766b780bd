/*
 * Lists the component SFCs built into a given SFC, with the SFC passed as SfcKeyData under
 * SFC_PARAM and the search text used as a filter on SFC names. browse replaces the query path of
 * the base class with a call to the NCProductionService's findComponentSfcs. createReturnDTO then
 * turns the response into row maps keyed by column index, capped at the configured maximum, and
 * appends one map holding the browse definition last.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.appconfig.ApplicationSettingUtil;
import com.sap.me.browse.BrowseDTO;
import com.sap.me.browse.BrowseDefDTO;
import com.sap.me.browse.impl.Browse;
import com.sap.me.browse.impl.BrowseDef;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.nonconformance.ComponentSFC;
import com.sap.me.nonconformance.FindComponentSFCsRequest;
import com.sap.me.nonconformance.FindComponentSFCsResponse;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.production.SfcKeyData;
import com.sap.me.system.base.ApplicationVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Browse for finding the component SFCs of an SFC.
 * 
 */
public class ComponentSFCBrowse extends Browse {
  
  /**
   * "PRIMARY" is also the name createBrowseDefDTO searches for to set the primary key index.
   */
  protected static final String COMPONENT_SFC_COL = "PRIMARY";

  protected static final String ITEM_COL = "ITEM";

  protected static final String ITEM_REVISION_COL = "ITEM_REVISION";

  protected static final String ITEM_DESCRIPTION_COL = "ITEM_DESCRIPTION";
  
  public static final String SFC_PARAM = "SFC_PARAM";

  /**
   * Constructor.
   */
  public ComponentSFCBrowse() {
    // Create the browse definition
    BrowseDef browseDef = new BrowseDef();
    browseDef.setStandardTitleKey("COMPONENT_SFC_BO.default.LABEL");

    // Columns
    browseDef.addPrimaryColumn(COMPONENT_SFC_COL, "COMPONENT_SFC_BO.default.LABEL");
    browseDef.addColumn(ITEM_COL, "ITEM", "ITEM.default.LABEL", 1); // KEY,
    // HEADER
    browseDef.addColumn(ITEM_REVISION_COL, "ITEM_REVISION", "REVISION.default.LABEL", 2); // KEY,
    // HEADER
    browseDef.addColumn(ITEM_DESCRIPTION_COL, "ITEM_DESCRIPTION", "DESCRIPTION.default.LABEL",
        3); // KEY, HEADER

    setBrowseDef(browseDef);
  }

  /**
   * @see com.sap.me.browse.impl.Browse#browse(com.sap.me.browse.BrowseDTO)
   */
  public BrowseDTO browse(BrowseDTO browseDTO) {

    Map browseMap = browseDTO.getBrowseMap();

    // The search text is passed on as the SFC filter and may be null.
    String name = (String) browseMap.get("_SEARCH_VALUE");
    Object value = browseMap.get("SFC_PARAM");
    SfcKeyData sfcKeyData = (SfcKeyData) value;
    String sfcRef = null;

    if (sfcKeyData != null) {
      sfcRef = sfcKeyData.getSfcRef();
    }

    // Without an SFC reference no service call is made; an empty response still yields a result
    // holding the browse definition.
    if (sfcRef == null) {
      // we need a sfc to find the components
      FindComponentSFCsResponse resp = new FindComponentSFCsResponse();
      BrowseDTO bdto = createReturnDTO(browseDTO, resp);

      return bdto;
    }

    try {
      // find the component SFCs through NCProductionService

      FindComponentSFCsRequest sfcReq = new FindComponentSFCsRequest();
      sfcReq.setParentSfcRef(sfcRef);
      sfcReq.setMaxLevel(BigDecimal.valueOf(2L));
      sfcReq.setSfcFilter(name);

      NCProductionServiceInterface ncService = (NCProductionServiceInterface) ServiceLocator
          .getService("NCProductionService");

      FindComponentSFCsResponse sfcResp = ncService.findComponentSfcs(sfcReq);

      BrowseDTO bdto = createReturnDTO(browseDTO, sfcResp);

      return bdto;
    } catch (BusinessException be) {
      throw new BusinessRuntimeException(be);
    }

  }

  // implement abstract method of Browse Class
  /**
   * @param ApplicationVO
   *          inVO
   * @return ApplicationVO
   * @exception BasicBOBeanException
   */
  public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {

    return null;

  }

  protected BrowseDTO createReturnDTO(BrowseDTO browseDTO, FindComponentSFCsResponse sfcResp) {

    List<ComponentSFC> componentSFCs = null;

    // A null list from the response is treated as an empty one, so no rows are produced.
    if(sfcResp.getSfcs() == null) {
      componentSFCs  = new ArrayList();
    } 
    else {
      componentSFCs = sfcResp.getSfcs();
    }

    BrowseDTO retDTO = new BrowseDTO();
    // Maximum Browse Rows
    int maximumResultRows = ApplicationSettingUtil.getMaxBrowseValue();
    
    int count = componentSFCs.size();
    // Reaching the maximum also sets the flag; with a maximum of 100, 99 rows give false, 100 rows
    // give true and keep all 100, and 101 rows give true and are cut to 100.
    if (count >= maximumResultRows) {
      retDTO.setMaxRowsExceeded(true);
      if (count > maximumResultRows) {
        componentSFCs = componentSFCs.subList(0, maximumResultRows);
      }
    } //end if
    else
      retDTO.setMaxRowsExceeded(false);

    List<Map<Object, Object>> results = new ArrayList<Map<Object, Object>>();
    // Keys 0 to 3 follow the column order set in the constructor: component SFC, item, revision,
    // description.
    for (ComponentSFC componentSFC : componentSFCs) {
      Map<Object, Object> rowValues = new HashMap<Object, Object>();
      rowValues.put(0, componentSFC.getSfc());
      rowValues.put(1, componentSFC.getItem());
      rowValues.put(2, componentSFC.getItemRevision());
      rowValues.put(3, componentSFC.getItemDescription());
      results.add(rowValues);
    }

    Map<Object, Object> browseDefMap = new HashMap<Object, Object>();
    BrowseDefDTO browseDefDTO = createBrowseDefDTO(browseDTO.getBrowseId(), getBrowseDef());
    browseDefMap.put("_BROWSE_DEF_DTO", browseDefDTO);
    // The last entry of the list is not a data row; it holds the BrowseDefDTO under
    // _BROWSE_DEF_DTO.
    results.add(browseDefMap);
    retDTO.setBrowseValues(results);
    return retDTO;

  }

  /**
   * Copies the column layout into a DTO; the primary key index is set to the position of the first
   * column named PRIMARY, ignoring case and surrounding spaces, and is not set when no column has
   * that name.
   */
  protected BrowseDefDTO createBrowseDefDTO(String _browseId, BrowseDef _bdef) {
    BrowseDefDTO bdto = new BrowseDefDTO();
    bdto.setBrowseId(_browseId);
    bdto.setNumColumns(_bdef.getNumColumns());
    bdto.setHeaderKeyList(_bdef.getHeaderKeyList());
    bdto.setColumnSequenceList(_bdef.getColumnSequenceList());
    bdto.setTitleKey(_bdef.getTitleKey());
    if (_bdef.getNumColumns() > 0) {
      List csl = _bdef.getColumnSequenceList();
      for (int i = 0; i < csl.size(); i++) {
        String viewColumnName = (String) csl.get(i);
        if (viewColumnName != null && viewColumnName.trim().equalsIgnoreCase("PRIMARY")) {
          bdto.setPrimaryKeyIndex(i);
          break;
        } // end if
      } // end for
    } // end if

    return bdto;
  }

}
