/*
 * Looks up primary nonconformance incidents whose number matches the search value and returns them
 * as a three-column browse result. browse takes the search text from the browse map, asks the NC
 * production service for matching incidents and passes the response to createReturnDTO.
 * createReturnDTO caps the row count and turns each incident into a row map. It then appends a
 * column description built by createBrowseDefDTO as the last entry of the result list, so callers
 * find the column layout after the data rows.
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
import com.sap.me.nonconformance.FindPrimaryIncidentsRequest;
import com.sap.me.nonconformance.FindPrimaryIncidentsResponse;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.nonconformance.SFCIncident;
import com.sap.me.system.base.ApplicationVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncidentNumberBrowse extends Browse {
	
	/**
	 * Column name of the incident number; createBrowseDefDTO searches the column sequence for this
	 * name to set the primary key index.
	 */
	protected static final String INCIDENT_NUMBER_COL = "PRIMARY";
	protected static final String SFC_COL = "SFC";
	protected static final String SFC_INCIDENT_DATE_COL = "SFC_INCIDENT_DATE";
	
	
	public IncidentNumberBrowse() {
		BrowseDef browseDef = new BrowseDef();
		
		browseDef.setStandardTitleKey("ncft.incidentNumber.LABEL");
		browseDef.addPrimaryColumn(INCIDENT_NUMBER_COL,"ncft.incidentNumber.LABEL");
		browseDef.addColumn(SFC_COL,SFC_COL,"sfc.default.LABEL",1);
		browseDef.addColumn(SFC_INCIDENT_DATE_COL,SFC_INCIDENT_DATE_COL,"ncft.incidentDate.LABEL",2);
		
		setBrowseDef(browseDef);
	}

	public BrowseDTO browse(BrowseDTO browseDTO) {
		Map browseMap = browseDTO.getBrowseMap();
		String name = (String)browseMap.get("_SEARCH_VALUE");
		
		try {
			FindPrimaryIncidentsRequest incReq = new FindPrimaryIncidentsRequest();
			incReq.setIncidentNumber(name);
			
			NCProductionServiceInterface ncService = 
				(NCProductionServiceInterface) ServiceLocator.getService("NCProductionService");
			
			FindPrimaryIncidentsResponse incResp = ncService.findPrimaryIncidents(incReq);
			
			return this.createReturnDTO(browseDTO, incResp);
		} catch (BusinessException ex) {
			// browse declares no checked exceptions, so a BusinessException from the service is
			// rethrown wrapped in the runtime exception.
			throw new BusinessRuntimeException(ex);
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.me.browse.impl.Browse#handleBrowse(com.sap.me.system.base.ApplicationVO)
	 */
	public ApplicationVO handleBrowse(ApplicationVO inVO)
			throws BasicBOBeanException {
		return null;
	}
	
	
	
	
	protected BrowseDTO createReturnDTO(BrowseDTO browseDTO,FindPrimaryIncidentsResponse incResp) {
		
		// A missing response or incident list yields null rather than an empty browse result.
		if (incResp == null || incResp.getIncidents() == null)
			return null;
		
		List<SFCIncident> incidents = incResp.getIncidents();
		
		BrowseDTO retDTO = new BrowseDTO();
		Map<Object,Object> rowValues = null;
		List<Map<Object,Object>> results = null;
		int maximumResultRows = ApplicationSettingUtil.getMaxBrowseValue();
		
		int count = incidents.size();
		
		// The flag is set once the count reaches the limit, not only when it passes it; with a
		// limit of 100, 100 incidents are flagged and kept whole, 150 are flagged and cut to the
		// first 100, and 40 are not flagged.
		if (count >= maximumResultRows)  {
			retDTO.setMaxRowsExceeded(true);
			if (count > maximumResultRows) {
				incidents = incidents.subList(0, maximumResultRows);
			}
		}
		else {
			retDTO.setMaxRowsExceeded(false);
		}
		
		results = new ArrayList<Map<Object,Object>>();
		
		// one row per incident, keyed by column index
		for (SFCIncident incident : incidents) {
			rowValues = new HashMap<Object,Object>();
			// Keys 0, 1 and 2 follow the column order set in the constructor: incident number,
			// SFC, incident date.
			rowValues.put(0, incident.getIncidentNumber());
			rowValues.put(1, incident.getSfc());
			rowValues.put(2, ((Object)incident.getSfcIncidentDate()).toString());
			results.add(rowValues);
		}
		
		Map<Object,Object> browseDefMap = new HashMap<Object,Object>();
		BrowseDefDTO browseDefDTO = this.createBrowseDefDTO(browseDTO.getBrowseId(), this.getBrowseDef());
		browseDefMap.put("_BROWSE_DEF_DTO", browseDefDTO);
		// The column description is added after the rows, so the list holds one more entry than
		// there are incidents; for example, 3 incidents give 4 entries.
		results.add(browseDefMap);
		
		retDTO.setBrowseValues(results);
		return retDTO;
	}

	
	protected BrowseDefDTO createBrowseDefDTO(String _browseId, BrowseDef _bdef) {
		BrowseDefDTO bdto = new BrowseDefDTO();
		bdto.setBrowseId(_browseId);
		bdto.setNumColumns(_bdef.getNumColumns());
		bdto.setHeaderKeyList(_bdef.getHeaderKeyList());
		bdto.setColumnSequenceList(_bdef.getColumnSequenceList());
		bdto.setTitleKey(_bdef.getTitleKey());
		
		// The primary key index is set only when a column named PRIMARY is found, compared trimmed
		// and case-insensitively; the first match wins and later ones are ignored.
		if (_bdef.getNumColumns() > 0) {
			List csl = _bdef.getColumnSequenceList(); 
			for (int i = 0 ; i < csl.size(); i++) {
				String viewColumnName = (String)csl.get(i);
				if ((null != viewColumnName) && 
					viewColumnName.trim().equalsIgnoreCase(INCIDENT_NUMBER_COL)){
					bdto.setPrimaryKeyIndex(i);
					break;
				}
			}
		}
		
		return bdto;
	}
	
	
}
