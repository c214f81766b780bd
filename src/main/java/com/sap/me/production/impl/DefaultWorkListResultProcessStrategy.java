/*
 * Runs a prepared worklist query one page at a time and turns each row into a WorklistItem. Each
 * item's status enum is derived from its status handle. initialize stores the query, paging values
 * and request, and setDataSource supplies the data source. Both must come before processResults,
 * which reads those fields.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.production.RetrieveWorklistItemsRequest;
import com.sap.me.production.WorklistItem;
import com.sap.me.production.WorklistStatusEnum;
import com.sap.me.status.StatusBOHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * This utility class provides a default worklist result processing strategy.
 * 
 * Implementations should initialize the strategy class with the #initialize method, then invoke the #processResults method. The result is a list of worklist items.
 */

public class DefaultWorkListResultProcessStrategy implements WorkListResultProcessStrategyInterface {

	protected DynamicQuery query;
	protected int maxRows;
	protected int rowStart;
	protected BODataSource dataSource;
	protected RetrieveWorklistItemsRequest request;

	private static final String NEW = "401";
	private static final String IN_QUEUE = "402";
	private static final String ACTIVE = "403";
	private static final String HOLD = "404";

	/**
	 * @see WorkListResultProcessStrategyInterface
	 */
	public void initialize(DynamicQuery queryData, int maxRowsParam, int rowStartParam, RetrieveWorklistItemsRequest theRequest) {
		this.query = queryData;
		this.maxRows = maxRowsParam;
		this.rowStart = rowStartParam;
		this.request = theRequest;
	}

	/**
	 * @see WorkListResultProcessStrategyInterface
	 */
	public List<WorklistItem> processResults() throws BusinessException {
		DynamicQuery dymamicQuery = query;

		// The page is bounded by maxRows and rowStart as given to initialize.
		Data data = dataSource.executeQuery(dymamicQuery, true, maxRows, rowStart);

		List<WorklistItem> results = new ArrayList<WorklistItem>();
		// A null result skips the loop, giving an empty list. Each row is extracted and mapped on
		// its own.
		for (int i = 0; (data != null && i < data.size()); i++) {
			WorklistItem wi = (WorklistItem) MapperFactory.mapToVO(data.extractRow(i), WorklistItem.class);
			wi.setSfcStatus(findWorkListStatus(wi.getStatusRef()));
			results.add(wi);
		}

		return (results);
	}

	private WorklistStatusEnum findWorkListStatus(String statusRef) {

		// The status code read from the handle is compared with the four constants. Any other code
		// makes the item's sfcStatus null.
		StatusBOHandle sfcHandle = new StatusBOHandle(statusRef);
		String status = sfcHandle.getStatus();
		if (NEW.equals(status)) {
			return WorklistStatusEnum.NEW;
		} else if (ACTIVE.equals(status)) {
			return WorklistStatusEnum.ACTIVE;
		} else if (IN_QUEUE.equals(status)) {
			return WorklistStatusEnum.IN_QUEUE;
		} else if (HOLD.equals(status)) {
			return WorklistStatusEnum.HOLD;
		}
		return null;
	}

	/**
	 * @return the dataSource
	 */
	public BODataSource getDataSource() {
		return dataSource;
	}

	/**
	 * @param dataSource
	 *            the dataSource to set
	 */
	public void setDataSource(BODataSource dataSource) {
		this.dataSource = dataSource;
	}

}
