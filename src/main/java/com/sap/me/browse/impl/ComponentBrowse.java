package com.sap.me.browse.impl;

import com.sap.me.appconfig.ApplicationSettingUtil;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.productdefinition.BOMComponentForBrowseConfiguration;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.production.AllBomComponentsRequest;
import com.sap.me.production.NoComponentsToAssembleException;
import com.sap.me.production.RetrieveComponentsServiceInterface;
import com.sap.me.production.SfcKeyData;
import com.sap.me.system.base.ApplicationVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/** This browse returns all components of an sfc. The browse requires an sfc parameter; the operation parameter is optional. Return values will be sorted by component name, the column with the <b>PRIMARY</b> column name value. 
 */
public class ComponentBrowse extends Browse {

	protected static final String COMPONENT_COL = "PRIMARY";
	
	protected static final String DESCRIPTION_COL = "DESCRIPTION"; 
	
	public static final String SFC_PARAM = "SFC_PARAM";
	
	public static final String OPERATION_PARAM = "OPERATION_PARAM";
	
	public static final String REF_DES_PARAM = "REF_DES_PARAM";
	
	public static final String ENFORCE_ASSY_STATES_PARAM = "ENFORCE_ASSY_STATES_PARAM";

	public ComponentBrowse() {
		
		BrowseDef browseDef = new BrowseDef();
		
		browseDef.setStandardTitleKey("COMPONENT.default.LABEL"); //get the browse title
		 
	    browseDef.addPrimaryColumn(COMPONENT_COL, "COMPONENT.default.LABEL");
		
	    browseDef.addColumn(DESCRIPTION_COL, DESCRIPTION_COL, "DESCRIPTION.default.LABEL", 1);
		
		setBrowseDef(browseDef);

	}
	
	/**
	 * Return a browse DTO contains all component names.
	 * Component names will be sorted. 
	 */
	@Override
	public com.sap.me.browse.BrowseDTO browse(com.sap.me.browse.BrowseDTO browseDTO) {
		
		Map browseMap = browseDTO.getBrowseMap();
		
		String name = (String)browseMap.get("_SEARCH_VALUE");
		try
        {
			//initial component list
			Collection<BOMComponentForBrowseConfiguration> results = new ArrayList<BOMComponentForBrowseConfiguration>();
			
			//get sfc ref
			Object value = browseMap.get(SFC_PARAM);
			SfcKeyData sfcKeyData = (SfcKeyData)value;
	        String sfcRef = null;
			if (sfcKeyData != null)
	        	sfcRef = sfcKeyData.getSfcRef();
	        
	        //if no sfc, return empty list
	        if (sfcRef == null)
	        	return createReturnDTO(browseDTO, results, null);
	        	
			//get operation ref
	        value = browseMap.get(OPERATION_PARAM);
	        OperationKeyData operKeyData = (OperationKeyData)value;
	        String operRef = null;
			if (operKeyData != null)
	        	operRef = operKeyData.getRef();

			//get user inputed refDes filters
			value = browseMap.get(REF_DES_PARAM);
			List<String> refDesFilters = (List<String>)value;
	        
			//get enforce assembly states parameter
	        Boolean enforceAssyStates = null;
	        value = browseMap.get(ENFORCE_ASSY_STATES_PARAM);
	        if (value != null)
	        	enforceAssyStates = Boolean.valueOf(value.toString());
	        
			//fetch data from the components service
	        AllBomComponentsRequest compReq = new AllBomComponentsRequest();
	        compReq.setSfcRef(sfcRef);
	        compReq.setOperationRef(operRef);
	        if (enforceAssyStates != null)
	        {
	        	compReq.setEnforceAssyStates(enforceAssyStates.booleanValue());
	        }
	        if (!Utils.isEmpty(name)) {
	        	compReq.setComponentName(name.trim());
	        }
	        
	        
	        RetrieveComponentsServiceInterface compService = (RetrieveComponentsServiceInterface)ServiceLocator.getService("RetrieveComponentsService");
	        try
			{
				results = compService.findAllBOMComponentForBrowseConfiguration(compReq);
			} catch (NoComponentsToAssembleException ex)
			{
				Logger.getLogger(getClass().getName()).fine(ex.getMessage()); 
			}
	        
	        
			return createReturnDTO(browseDTO, results, refDesFilters);
        } catch (BusinessException ex) {
            throw new BusinessRuntimeException(ex);
        }

	}
	
	/**
	 * Wrap the component names from the service results into a browse DTO.
	 * Duplicated component names will be removed.
	 * If the matched component number reaches the maximum row number,
	 * a maxRowsExceeded parameter will be set.
	 */
	protected com.sap.me.browse.BrowseDTO createReturnDTO(com.sap.me.browse.BrowseDTO browseDTO, Collection<BOMComponentForBrowseConfiguration> components,
			List<String> refDesFilters) throws BusinessException {
		
		//fetch components
		List<String> componentNames = new ArrayList<String>();
		Map<String, String> compNameToDescriptionMap = new HashMap<String, String>();
		
		if(!Utils.isEmpty(components))
		{
			for(BOMComponentForBrowseConfiguration component : components)
			{
				boolean addRow = true;
				if (component.getComponentRef() != null)
				{
					String item = component.getItem();
					String desc = component.getDescription();
					
					if(refDesFilters != null && refDesFilters.size() > 0) //user input refDes filters
					{
						addRow = false;
						
						String refDes = component.getRefDes();
						for (String filter : refDesFilters)
						{
							if (refDes != null && refDes.equalsIgnoreCase(filter))
							{
								addRow = true;
							}
						}
					}
					
					if(addRow)
					{
						componentNames.add(item);
						compNameToDescriptionMap.put(item, desc);
					}
				}
			}
			
			// remove duplicates
			Set<String> tempSet = new HashSet<String>(componentNames);
			componentNames = new ArrayList<String>(tempSet);
			Collections.sort(componentNames);
		}
	
		//if number of data reaches the maximum number
		int maximumResultRows = ApplicationSettingUtil.getMaxBrowseValue();
		
		
		com.sap.me.browse.BrowseDTO retDTO = new com.sap.me.browse.BrowseDTO();
		int count = componentNames.size();
		if (count >= maximumResultRows) {
			retDTO.setMaxRowsExceeded(true);
			//only first X records need to be displayed in browse's table
			if (count > maximumResultRows) {
				componentNames = componentNames.subList(0, maximumResultRows);
			}
		} else {
			retDTO.setMaxRowsExceeded(false);
		}
		
		//create result list
		List<Map<Object, Object>> results = new ArrayList<Map<Object, Object>>();
		
		if(!Utils.isEmpty(componentNames))
		{
			for (String componentName : componentNames) {
				Map<Object, Object> rowValues = new HashMap<Object, Object>();
				rowValues.put(0, componentName);
				
				String description = compNameToDescriptionMap.get(componentName);
				rowValues.put(1, description);
				results.add(rowValues);
			}
			
			Map<Object, Object> browseDefMap = new HashMap<Object, Object>(); // cache browsedefdto to map. this way front end does not need to make a call for bdef.
			com.sap.me.browse.BrowseDefDTO browseDefDTO = createBrowseDefDTO(browseDTO.getBrowseId(), getBrowseDef());

			browseDefMap.put("_BROWSE_DEF_DTO", browseDefDTO);
			results.add(browseDefMap);
		}
		
		retDTO.setBrowseValues(results);
		
		return retDTO;
	
	}
	
	protected com.sap.me.browse.BrowseDefDTO createBrowseDefDTO(String _browseId, BrowseDef _bdef) {
		
		com.sap.me.browse.BrowseDefDTO bdto = new com.sap.me.browse.BrowseDefDTO();
		bdto.setBrowseId(_browseId);
		bdto.setNumColumns(_bdef.getNumColumns());
		bdto.setHeaderKeyList(_bdef.getHeaderKeyList());
		bdto.setColumnSequenceList(_bdef.getColumnSequenceList());
		bdto.setTitleKey(_bdef.getTitleKey());
		if (_bdef.getNumColumns() > 0) {
			List csl = _bdef.getColumnSequenceList();
			for (int i = 0; i < csl.size(); i++) {
				String viewColumnName = (String)csl.get(i);
				if (viewColumnName != null && viewColumnName.trim().equalsIgnoreCase("PRIMARY")) {
					bdto.setPrimaryKeyIndex(i);
					return bdto;
				}
			}
			return bdto;
		}
		return bdto;
	}
	
	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		return null;
	}
	
}
