package com.sap.me.common.impl;

import com.sap.me.browse.BrowseDTO;
import com.sap.me.browse.BrowseDefDTO;
import com.sap.me.common.AttributeValue;
import com.sap.me.common.BrowseItem;
import com.sap.me.common.BrowseRequest;
import com.sap.me.common.BrowseResponse;
import com.sap.me.common.BrowseServiceInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.service.ServiceLocator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The field-help browse of the web UI framework (BrowseListener): the criterion BROWSE_ID names the named browse
 * (BrowseDefinition.properties), the other criteria are its search values (SITE defaults to the logon site). The
 * answer holds the browse definition's columns and header keys and one item per row.
 */
public class BrowseService implements BrowseServiceInterface {

	public static final String BROWSE_ID = "BROWSE_ID";

	public BrowseResponse browse(BrowseRequest browseRequest) throws BusinessException {
		BrowseDTO request = new BrowseDTO();
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("SITE", CommonMethods.getSite());
		for (AttributeValue criterion : browseRequest.getCriteria()) {
			if (BROWSE_ID.equals(criterion.getAttribute())) {
				request.setBrowseId(criterion.getValue());
			} else {
				values.put(criterion.getAttribute(), criterion.getValue());
			}
		}
		request.setBrowseMap(values);
		com.sap.me.browse.BrowseServiceInterface namedBrowseService = ServiceLocator.getService("com.sap.me.browse", "BrowseService");
		BrowseDTO answer = namedBrowseService.browse(request);

		BrowseResponse response = new BrowseResponse();
		response.setMaxRowsExceeded(answer.isMaxRowsExceeded());
		List<?> rows = answer.getBrowseValues();
		BrowseDefDTO definition = (BrowseDefDTO) ((Map<?, ?>) rows.get(rows.size() - 1)).get("_BROWSE_DEF_DTO");
		List<?> columns = definition.getColumnSequenceList();
		for (int i = 0; i < columns.size(); i++) {
			response.getColumns().add((String) columns.get(i));
			response.getColumnHeaderBundleKeys().add((String) definition.getHeaderKeyList().get(i));
		}
		response.setTitleKey(definition.getTitleKey());
		for (Object row : rows.subList(0, rows.size() - 1)) {
			Map<?, ?> cells = (Map<?, ?>) row;
			BrowseItem item = new BrowseItem();
			for (int i = 0; i < columns.size(); i++) {
				item.getItemRow().add(new AttributeValue((String) columns.get(i), (String) cells.get(Integer.valueOf(i))));
			}
			if (definition.getPrimaryKeyIndex() >= 0) {
				item.setPrimary((String) cells.get(Integer.valueOf(definition.getPrimaryKeyIndex())));
			}
			response.getBrowseItems().add(item);
		}
		return response;
	}
}
