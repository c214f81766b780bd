/*
 * Lists tool numbers of one tool group through the tooling configuration service instead of SQL,
 * so browse(BrowseDTO) is overridden and handleBrowse is unused. The first entry of the returned
 * list is a map holding the browse definition built by createBrowseDefDTO. One map per tool
 * follows, keyed by integer column position. The list is capped at the maximum browse size from
 * application settings, and a flag records when that cap is reached. Dates and quantities are
 * formatted with the user's globalization services.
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
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.tooling.FindToolNumbersByToolGroupAndFilterRequest;
import com.sap.me.tooling.ToolNumberBasicConfiguration;
import com.sap.me.tooling.ToolingConfigurationServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Browse for selecting a tool number.
 * The user can enter the filter criteria (start of the tool number) and upon a search
 * a list of tools matching the given criteria is returned.
 **/
public class ToolNumberByGroupBrowse extends Browse
{
	/**
	 * The service is looked up once in the constructor and then used by every browse call on this
	 * instance.
	 */
	private ToolingConfigurationServiceInterface toolingConfigurationService;

	public ToolNumberByGroupBrowse()
	{
		super();
		BrowseDef bdf = new BrowseDef();
		bdf.addPrimaryColumn("NUMBER", "TOOL_NUMBER.default.LABEL");
		bdf.addDescriptionColumn("DESCRIPTION", "description.default.LABEL", 1);
		bdf.addStatusColumn("STATUS", "status.default.LABEL", 2);
		bdf.addColumn("EXP_DATE", "EXP_DATE", "EXPIRATION_DATE.default.LABEL", 3);
		bdf.setStandardTitleKey("TOOL_NUMBER.default.LABEL");
		setBrowseDef(bdf);
		toolingConfigurationService = (ToolingConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.tooling", "ToolingConfigurationService");
	}

	/**
	 * Overrides the standard browse method to handle browse form grid.
	 * The BrowseDTO will contain the data that the user has entered in the input form. This data will be used
	 * as the searchValue(s) of the tool number to return all matching tool numbers to the user.
	 * @param browseDTO
	 * @return BrowseDTO
	 */
	@Override
	public BrowseDTO browse(BrowseDTO browseDTO) {
		BrowseDTO retDTO = new BrowseDTO();
		Map<Object, Object> browseDefMap = new HashMap<Object, Object>();
		BrowseDefDTO browseDefDTO = createBrowseDefDTO(browseDTO.getBrowseId(), getBrowseDef());
		browseDefMap.put("_BROWSE_DEF_DTO", browseDefDTO);

		// Entry 0 of the list is always the definition map, and the tool rows follow from index 1.
		List<Map<Object, Object>> results = new ArrayList<Map<Object, Object>>();
		//adding one map containing the browseDefDTO to the list
		results.add(browseDefMap);
		// The list is handed to retDTO before any rows are added. The loop below then appends the
		// rows to this same list object.
		retDTO.setBrowseValues(results);

		Map browseMap = browseDTO.getBrowseMap();
		String toolGroupNumberRef = (String)browseMap.get("toolGroupRef");
		// Without a tool group reference, only the definition map is returned. The max-rows flag
		// is then never set.
		if (toolGroupNumberRef != null) {		
			FindToolNumbersByToolGroupAndFilterRequest request = new FindToolNumbersByToolGroupAndFilterRequest();
			request.setToolGroupRef(toolGroupNumberRef);
			String toolNumber = (String)browseMap.get("_SEARCH_VALUE");
			if (toolNumber != null) {
				// The search text becomes a prefix pattern, for example "T10" becomes "T10%". A
				// null search value leaves the filter unset.
				String toolNumberMask = toolNumber + '%';
				request.setToolNumberFilter(toolNumberMask);
			}
			List<ToolNumberBasicConfiguration> searchResults;
			try {
				searchResults = toolingConfigurationService.findToolNumbersByToolGroupAndFilterByNameAndStatus(request);
			} catch (BusinessException e) {
				// The checked service exception is wrapped in an unchecked one, because browse
				// declares no checked exceptions.
				throw new BusinessRuntimeException(e);
			}
			int maximumResultRows = ApplicationSettingUtil.getMaxBrowseValue();
			int count = searchResults.size();
			// Reaching the limit exactly also sets the flag. With a maximum of 100, a result of
			// 100 tools is flagged but kept whole, while 150 tools are flagged and cut to the
			// first 100.
			if (count >= maximumResultRows) {
				retDTO.setMaxRowsExceeded(true);
				if (count > maximumResultRows) {
					searchResults = searchResults.subList(0, maximumResultRows);
				}
			} else {
				retDTO.setMaxRowsExceeded(false);
			}
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
			NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
			for (ToolNumberBasicConfiguration toolNumberConfiguration : searchResults) {
				Map<Object, Object> rowValues = new HashMap<Object, Object>();
				// The keys are column positions. Key 3 is left out when a tool has no expiration
				// date, and key 4 holds the formatted available quantity.
				rowValues.put(0, toolNumberConfiguration.getToolNumber());
				rowValues.put(1, toolNumberConfiguration.getDescription());
				rowValues.put(2, toolNumberConfiguration.getStatus().value());
				if (toolNumberConfiguration.getExpirationDate() != null) {
					rowValues.put(3, dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, toolNumberConfiguration.getExpirationDate()));
				}
				rowValues.put(4,  numberService.format(toolNumberConfiguration.getAvailableQuantity()));
				results.add(rowValues);
			}
		}
		return retDTO;
	}

	/**
	 * Copies the browse definition into a DTO for the client. primaryKeyIndex is set to the
	 * position of the first column-sequence entry equal to "PRIMARY", ignoring case and
	 * surrounding spaces. If no entry matches, it is not set.
	 */
	protected BrowseDefDTO createBrowseDefDTO(String _browseId, BrowseDef _bdef) {
		BrowseDefDTO	bdto = new BrowseDefDTO();

		bdto.setBrowseId(_browseId);
		bdto.setNumColumns(_bdef.getNumColumns());
		bdto.setHeaderKeyList(_bdef.getHeaderKeyList());
		bdto.setColumnSequenceList(_bdef.getColumnSequenceList());
		bdto.setTitleKey(_bdef.getTitleKey());
//		adding primaryKeyIndex to make it available for client side
		if (_bdef.getNumColumns() > 0) {
			List csl = _bdef.getColumnSequenceList();
			for (int i = 0; i < csl.size(); i++) {
				String viewColumnName = (String) csl.get(i);
				if (viewColumnName != null && viewColumnName.trim().equalsIgnoreCase("PRIMARY")) {
					bdto.setPrimaryKeyIndex(i);
					break;
				}
			}
		}
		return bdto;
	}

	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		// It returns null because the results for this browse are produced by browse(BrowseDTO).
		return null;
	}
}
