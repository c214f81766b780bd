/*
 * Builds a one-column value list of the operations that the NC production service accepts as
 * root-cause operations for an SFC. browse reads the SFC, NC code and current operation key data
 * from the browse map and sends their refs, with the search text, in a
 * FindValidRootCauseOperationsRequest. createReturnDTO caps the rows at the application's maximum
 * browse size and appends the browse definition as a final metadata row. handleBrowse does no
 * work, so results come only through browse.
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
import com.sap.me.nonconformance.FindValidRootCauseOperationsRequest;
import com.sap.me.nonconformance.FindValidRootCauseOperationsResponse;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.nonconformance.NcCodeKeyData;
import com.sap.me.nonconformance.ValidRootCauseOperation;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.production.SfcKeyData;
import com.sap.me.system.base.ApplicationVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handle browse for router ops for root cause value list
 */
public class ValidRootCauseOperationBrowse extends Browse {

	/**
	 * Used both to define the primary column and to find primaryKeyIndex in createBrowseDefDTO, so
	 * the two uses must keep the same name.
	 */
	protected final static String OPERATION_COL = "PRIMARY";

	public final static String SFC_PARAM = "SFC_PARAM";
	public final static String NC_CODE_PARAM = "NC_CODE_PARAM";
	public final static String OPERATION_PARAM = "OPERATION_PARAM";

	public ValidRootCauseOperationBrowse() {
        BrowseDef browseDef = new BrowseDef();
        browseDef.setStandardTitleKey("ROOT_CAUSE_OPER_BO.default.LABEL");
		browseDef.addPrimaryColumn(OPERATION_COL, "ROOT_CAUSE_OPER_BO.default.LABEL");
		setBrowseDef(browseDef);
	}

	/**
	 * The param-map must contain sfcParam that include SfcKeyData 
	 * with a ref and optionally ncCodeParam with NcCode datakey,  and
	 * operationParam with OperationKeyData.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public BrowseDTO browse(final BrowseDTO browseDTO) {

		Map browseMap = browseDTO.getBrowseMap();
		String name = (String)browseMap.get("_SEARCH_VALUE");

		FindValidRootCauseOperationsResponse operResp = null;

		// The casts throw ClassCastException if a caller stores another type under these keys.
		Object value = browseMap.get(SFC_PARAM);
		SfcKeyData sfcKeyData = (SfcKeyData)value;
		String sfcRef = null;
		if (sfcKeyData != null) {
			sfcRef = sfcKeyData.getSfcRef();
		}

		// With no SFC ref the service is not called, and an empty response yields a browse result
		// with no operation rows.
		if (sfcRef == null) {
			operResp = new FindValidRootCauseOperationsResponse();
			return createReturnDTO(browseDTO, operResp);
		}

		value = browseMap.get(NC_CODE_PARAM);
		NcCodeKeyData ncCodeKeyData = (NcCodeKeyData)value;
		String ncCodeRef = null;
		if (ncCodeKeyData != null) {
			ncCodeRef = ncCodeKeyData.getRef();
		}

		value = browseMap.get(OPERATION_PARAM);
		OperationKeyData operKeyData = (OperationKeyData)value;
		String operRef = null;
		if (operKeyData != null) {
			operRef = operKeyData.getRef();
		}

		try {
			FindValidRootCauseOperationsRequest operReq = 
				new FindValidRootCauseOperationsRequest();
			operReq.setCurrentOperationRef(operRef);
			operReq.setNcCodeRef(ncCodeRef);
			// The search value is passed as the operation filter and may be null.
			operReq.setOperationFilter(name);
			operReq.setSfcRef(sfcRef);

			NCProductionServiceInterface ncService = (NCProductionServiceInterface)ServiceLocator.getService("NCProductionService");
			operResp = ncService.findValidRootCauseOperations(operReq);

			return createReturnDTO(browseDTO, operResp);

		} catch (BusinessException ex) {
			// browse cannot declare checked exceptions, so the service's BusinessException is
			// rethrown unchecked.
			throw new BusinessRuntimeException(ex);
		}
	}

	@SuppressWarnings("unchecked")
	protected BrowseDTO createReturnDTO(final BrowseDTO browseDTO, 
			FindValidRootCauseOperationsResponse operResp) {

		List<ValidRootCauseOperation> operations = null;
		// A null operation list from the service is treated as an empty result.
		if (operResp.getOperations() == null) {
			operations = new ArrayList<ValidRootCauseOperation>();
		} else {
			operations = operResp.getOperations();
		}

		BrowseDTO retDTO = new BrowseDTO();
		int maximumResultRows = ApplicationSettingUtil.getMaxBrowseValue();

		int count = operations.size();
		// With a maximum of 100, exactly 100 operations sets the flag but keeps all rows, while
		// 150 sets it and keeps the first 100.
		if (count >= maximumResultRows) {
			retDTO.setMaxRowsExceeded(true);
			if (count > maximumResultRows) {
				operations = operations.subList(0, maximumResultRows);
			}
		} else {
			retDTO.setMaxRowsExceeded(false);
		}

		Map<Object, Object> rowValues = null;
		List<Map<Object, Object>> results = new ArrayList<Map<Object, Object>>();
		for (ValidRootCauseOperation operation : operations) {
			rowValues = new HashMap<Object, Object>();
			// Each row maps the Integer key 0, the primary column's position, to the operation
			// value.
			rowValues.put(0, operation.getOperation());
			results.add(rowValues);
		}

		Map<Object, Object> browseDefMap = new HashMap<Object, Object>();
		BrowseDefDTO browseDefDTO = createBrowseDefDTO(browseDTO.getBrowseId(), getBrowseDef());
		browseDefMap.put("_BROWSE_DEF_DTO", browseDefDTO);
		// The definition map comes after all data rows, so readers must treat the last list
		// element as metadata, not an operation.
		results.add(browseDefMap);
		retDTO.setBrowseValues(results);

		return retDTO;
	}

	protected BrowseDefDTO createBrowseDefDTO(String browseId, BrowseDef bdef) {
		BrowseDefDTO bdto = new BrowseDefDTO();
		bdto.setBrowseId(browseId);

		bdto.setNumColumns(bdef.getNumColumns());
		bdto.setHeaderKeyList(bdef.getHeaderKeyList());
		bdto.setColumnSequenceList(bdef.getColumnSequenceList());
		bdto.setTitleKey(bdef.getTitleKey());

		// Column names are trimmed and compared case-insensitively, and if none matches,
		// primaryKeyIndex is left unset.
		if (bdef.getNumColumns() > 0) {
			List columnSequenceList = bdef.getColumnSequenceList();
			for (int i = 0; i < columnSequenceList.size(); i++) {
				String viewColumnName = (String)columnSequenceList.get(i);
				if (viewColumnName != null && viewColumnName.trim().equalsIgnoreCase(OPERATION_COL)) {
					bdto.setPrimaryKeyIndex(i);
					break;
				}
			}
		}
		return bdto;
	}


	@Override
	public ApplicationVO handleBrowse(final ApplicationVO inVO) throws BasicBOBeanException {
		// Always returns null.
		return null;
	}
}
