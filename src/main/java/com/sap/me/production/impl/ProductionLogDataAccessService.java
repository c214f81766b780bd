/*
 * Provides data access for production log rows: a by-example finder ordered by partition date, and
 * three hand-built SQL aggregates over PRODUCTION_LOG that run on an injected BODataSource.
 * Aggregate queries are assembled with DynamicQuery. Constant fragments supply the SQL text, and
 * the typed appendString, appendDateTime and appendInt calls add each filter value. The data
 * source must be set before any aggregate method is called.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.DataAccessUtils;
import com.sap.me.frame.dao.ProductionDataAccessService;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.domain.ProductionLogDO;
import com.sap.me.production.internal.FindCompleteAndScrapQuantityByDetailsRequest;
import com.sap.me.production.internal.FindCompleteAndScrapQuantityByDetailsResponse;
import com.sap.me.production.internal.FindCompletedAndScrappedSFCQtyByDetailsRequest;
import com.sap.me.production.internal.FindFirstStartAndLastCompleteRequest;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

public class ProductionLogDataAccessService extends ProductionDataAccessService<ProductionLogDO>
		implements ProductionLogDataAccessServiceInterface {

	/**
	 * Every fragment except the first starts with a space, so it can follow an appended value
	 * directly.
	 */
	private static final String DATE_TIME_BETWEEN = "DATE_TIME BETWEEN ";
	private static final String AND_RESRCE = " AND RESRCE = ";
	private static final String AND_OPERATION = " AND OPERATION = ";
	private static final String AND_OPERATION_REVISION = " AND OPERATION_REVISION = ";
	private static final String AND_SHOP_ORDER_BO = " AND SHOP_ORDER_BO = ";
	private static final String AND_SITE = " AND SITE = ";
	private static final String AND = " AND ";
	/**
	 * UNION ALL keeps duplicate rows. Two branches below both yield the shape (0, SUM), and plain
	 * UNION would drop one of them whenever both sums were equal.
	 */
	private static final String UNION = " UNION ALL ";
	private static final String AND_QTY_COMPLETED_MORE = " AND QTY_COMPLETED >";
	private static final String AND_QTY_SCRAPPED_MORE = " AND QTY_SCRAPPED >";

	/**
	 * Shared by all three dynamic queries.
	 */
	private BODataSource dynamicQueryDataSource;

	public Collection<ProductionLogDO> findByExampleOrderByPartitionDate(ProductionLogDO template,
			DomainFilterType... filters) throws DataAccessException {
		// The template's fields become query parameters, and processFilters then adjusts them for
		// the requested filters.
		Map<String, Object> params = DataAccessUtils.convertToMap(template, false);
		params = processFilters(params, filters);
		String queryTemplate = DataAccessUtils.generateFindByExample(ProductionLogDO.class, params);
		// The ordering is appended after the generated text, giving the newest partitions first.
		String q = queryTemplate + " ORDER BY PARTITION_DATE DESC";
		return findInternal(params, q);
	}

	public Data findCompletedAndScrappedSFCQtyByDetails(FindCompletedAndScrappedSFCQtyByDetailsRequest request) {

		// sums completed and scrapped quantities over four disjoint cases of completed/scrapped rows
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// All four branches filter on the same window, resource, operation, revision and shop
		// order; rows with both quantities zero match none of them. The third branch emits one row
		// per log entry, not a sum, and the outer SUM totals them. Example: rows (completed,
		// scrapped) of (10,0), (3,5), (8,2) and (0,4) give COMPLETED 10+0+6+0=16 and SCRAPPED
		// 0+5+2+4=11. Under standard SQL, if nothing matches, every inner SUM is NULL and so are
		// both results.
		query.append("SELECT SUM(QTY_COMPLETED_UNION) AS COMPLETED, SUM(QTY_SCRAPPED_UNION) AS SCRAPPED FROM ( ")
				.append("SELECT SUM(QTY_COMPLETED) AS QTY_COMPLETED_UNION, 0 AS QTY_SCRAPPED_UNION FROM PRODUCTION_LOG WHERE ")
				.append(DATE_TIME_BETWEEN).appendDateTime(request.getStartDateTime()).append(AND)
				.appendDateTime(request.getDateTime()).append(AND_RESRCE).appendString(request.getResource())
				.append(AND_OPERATION).appendString(request.getOperation()).append(AND_OPERATION_REVISION)
				.appendString(request.getOperationRevision()).append(AND_SHOP_ORDER_BO)
				.appendString(request.getShopOrderRef()).append(AND_QTY_COMPLETED_MORE).appendInt(0)
				.append(" AND QTY_SCRAPPED =").appendInt(0).append(UNION)
				.append("SELECT 0 AS QTY_COMPLETED_UNION, SUM(QTY_SCRAPPED) AS QTY_SCRAPPED_UNION FROM PRODUCTION_LOG WHERE ")
				.append(DATE_TIME_BETWEEN).appendDateTime(request.getStartDateTime()).append(AND)
				.appendDateTime(request.getDateTime()).append(AND_RESRCE).appendString(request.getResource())
				.append(AND_OPERATION).appendString(request.getOperation()).append(AND_OPERATION_REVISION)
				.appendString(request.getOperationRevision()).append(AND_SHOP_ORDER_BO)
				.appendString(request.getShopOrderRef()).append(AND_QTY_COMPLETED_MORE).appendInt(0)
				.append(AND_QTY_SCRAPPED_MORE).appendInt(0).append(" AND QTY_SCRAPPED >= QTY_COMPLETED").append(UNION)
				.append("SELECT QTY_COMPLETED - QTY_SCRAPPED AS QTY_COMPLETED_UNION, QTY_SCRAPPED AS QTY_SCRAPPED_UNION FROM PRODUCTION_LOG WHERE ")
				.append(DATE_TIME_BETWEEN).appendDateTime(request.getStartDateTime()).append(AND)
				.appendDateTime(request.getDateTime()).append(AND_RESRCE).appendString(request.getResource())
				.append(AND_OPERATION).appendString(request.getOperation()).append(AND_OPERATION_REVISION)
				.appendString(request.getOperationRevision()).append(AND_SHOP_ORDER_BO)
				.appendString(request.getShopOrderRef()).append(AND_QTY_COMPLETED_MORE).appendInt(0)
				.append(AND_QTY_SCRAPPED_MORE).appendInt(0).append(" AND QTY_SCRAPPED < QTY_COMPLETED").append(UNION)
				.append("SELECT 0 AS QTY_COMPLETED_UNION, SUM(QTY_SCRAPPED) AS QTY_SCRAPPED_UNION FROM PRODUCTION_LOG WHERE ")
				.append(DATE_TIME_BETWEEN).appendDateTime(request.getStartDateTime()).append(AND)
				.appendDateTime(request.getDateTime()).append(AND_RESRCE).appendString(request.getResource())
				.append(AND_OPERATION).appendString(request.getOperation()).append(AND_OPERATION_REVISION)
				.appendString(request.getOperationRevision()).append(AND_SHOP_ORDER_BO)
				.appendString(request.getShopOrderRef()).append(" AND QTY_COMPLETED =").appendInt(0)
				.append(AND_QTY_SCRAPPED_MORE).appendInt(0).append(") R");

		// Returns the single aggregate row as Data with columns COMPLETED and SCRAPPED.
		return dynamicQueryDataSource.executeQuery(query);
	}

	public Data findFirstStartAndLastComplete(FindFirstStartAndLastCompleteRequest request) {
		DynamicQuery query = DynamicQueryFactory.newInstance();

		// A row qualifies if it started inside the window, or finished inside it, or started
		// before and finished after it. AND binds tighter than OR, so the last pair forms one
		// alternative. Example: for a window of 08:00–12:00, a row running 07:00–13:00 qualifies,
		// and FIRST_SFC_DATE can be 07:00, before the window. Rows must also have some completed
		// or scrapped quantity and belong to the current site.
		query.append("SELECT MIN(START_DATE_TIME) AS FIRST_SFC_DATE, MAX(DATE_TIME) AS LAST_SFC_DATE FROM PRODUCTION_LOG WHERE ")
				.append("(START_DATE_TIME BETWEEN ").appendDateTime(request.getStartDateTime()).append(AND)
				.appendDateTime(request.getDateTime()).append(" OR ").append(DATE_TIME_BETWEEN)
				.appendDateTime(request.getStartDateTime()).append(AND).appendDateTime(request.getDateTime())
				.append(" OR ").append("START_DATE_TIME < ").appendDateTime(request.getStartDateTime())
				.append(" AND DATE_TIME > ").appendDateTime(request.getDateTime()).append(")")
				.append(" AND (QTY_COMPLETED >").appendInt(0).append(" OR QTY_SCRAPPED >").appendInt(0).append(")")
				.append(AND_RESRCE).appendString(request.getResource()).append(AND_OPERATION)
				.appendString(request.getOperation()).append(AND_OPERATION_REVISION)
				.appendString(request.getOperationRevision()).append(AND_SHOP_ORDER_BO)
				.appendString(request.getShopOrderRef()).append(AND_SITE).appendString(CommonMethods.getSite());

		return dynamicQueryDataSource.executeQuery(query);
	}

	public void setDynamicQueryDataSource(BODataSource dynamicQueryDataSource) {
		this.dynamicQueryDataSource = dynamicQueryDataSource;
	}

	@Override
	public FindCompleteAndScrapQuantityByDetailsResponse findCompleteAndScrapQuantityByDetails(
			FindCompleteAndScrapQuantityByDetailsRequest request) throws DataAccessException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		
		// The resource ref is parsed into a handle to get the plain RESRCE column value.
		ResourceBOHandle resourceBOHandle = new ResourceBOHandle(request.getResourceRef());
		OperationBOHandle operationBOHandle = null;
		// An empty operation ref means no operation or revision filter is added.
		if (!Utils.isEmpty(request.getOperationRef())) {
			operationBOHandle = new OperationBOHandle(request.getOperationRef());
		}
		
		query.append("SELECT SUM(QTY_COMPLETED) AS QTYCOMPLETED, SUM(QTY_SCRAPPED) AS QTYSCRAPPED FROM PRODUCTION_LOG WHERE ")
				.append(DATE_TIME_BETWEEN).appendDateTime(request.getStartDateTime()).append(AND)
				.appendDateTime(request.getDateTime()).append(AND_RESRCE).appendString(resourceBOHandle.getResrce());
		if (operationBOHandle!= null) {
			query.append(AND_OPERATION).appendString(operationBOHandle.getOperation())
			.append(AND_OPERATION_REVISION).appendString(operationBOHandle.getRevision());
		}
		
		// A blank shop order ref means results are not restricted by shop order.
		if (!Utils.isBlank(request.getShopOrderRef())) {
			query.append(AND_SHOP_ORDER_BO).appendString(request.getShopOrderRef());
		}
		
		// Results are always limited to the current session site.
		query.append(AND_SITE).appendString(CommonMethods.getSite());

		Data result = dynamicQueryDataSource.executeQuery(query);
		FindCompleteAndScrapQuantityByDetailsResponse response = new FindCompleteAndScrapQuantityByDetailsResponse();
		// An empty result yields zero for both quantities instead of null.
		if (Utils.isEmpty(result)) {
			response.setQuantityComplete(BigDecimal.ZERO);
			response.setQuantityScrap(BigDecimal.ZERO);
		} else {
			response.setQuantityComplete(result.getBigDecimal("QTYCOMPLETED"));
			response.setQuantityScrap(result.getBigDecimal("QTYSCRAPPED"));
		}
			
		return response;
	}
}
