package com.sap.me.frame.dao;

import com.sap.me.frame.AbstractDataSource;
import com.sap.me.frame.SqlInterface;
import com.sap.me.frame.SqlInterfaceFactory;
import com.sap.me.frame.Utils;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.jdbc.DatabaseUtils;
import com.sap.me.frame.jdbc.PreparedQuery;
import com.zaltero.frame.service.ResourceInterface;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * This class holds a PreparedQuery object and fetches the resultSet by pages
 * rather than all at once.
 * 
 * @param <E>
 *            query result entry type.
 */
public class QueryResultList<E> extends AbstractList<E> implements
		ResourceInterface, Serializable {

	private static final long serialVersionUID = 6164500089027858716L;
	public static final int DEFAULT_PAGE_SIZE = 100;

	/**
	 * Transient fields are not written on serialization, so a deserialized copy has a null query,
	 * which isSerialized() relies on.
	 */
	private transient PreparedQuery query;

	private transient ReportDataAccessInterface<E> dataAccessService;

	private transient DomainDataSet pageDataSet;

	private transient SqlInterface sqlInterface = SqlInterfaceFactory
			.getSqlInterface();

	private List<E> objectList = new ArrayList<E>();

	private boolean initialized = false;

	private long executionElapsed = 0;

	int sqlSizeThreshold = Utils.getSqlSizeThreshold();

	/*
	 * startRow is starting row index of query result. It will be 0 or paged so
	 * that it is divided by pageSize evenly.
	 */
	private int startRow = 0;

	/*
	 * recordsToLoad is maximum number of records we want to fetch. Pagination
	 * may load more records than specified.
	 */
	private int recordsToLoad = 50;

	private int size = -1;

	private int currentPage = 0;

	private int pageSize = DEFAULT_PAGE_SIZE;

	/**
	 * A pageSize of zero or less keeps DEFAULT_PAGE_SIZE of 100.
	 */
	public QueryResultList(ReportDataAccessInterface<E> dataAccessService,
			PreparedQuery query, TemplateDefinition templateDefinition,
			int pageSize) {
		this.query = query;
		this.dataAccessService = dataAccessService;

		if (pageSize > 0)
			this.pageSize = pageSize;

		pageDataSet = new DomainDataSet(templateDefinition);
	}

	/*
	 * Load records starting from startRow index.
	 */
	public QueryResultList(ReportDataAccessInterface<E> dataAccessService,
			PreparedQuery query, TemplateDefinition templateDefinition,
			int pageSize, int recordsToLoad, int startRow) {
		this(dataAccessService, query, templateDefinition, pageSize);

		this.recordsToLoad = recordsToLoad;
		// Rounds the start down to a page boundary, e.g. pageSize 100 and startRow 250 give 200.
		this.startRow = startRow / this.pageSize * this.pageSize;

	}

	public void setPageDataSet(DomainDataSet pageDataSet) {
		this.pageDataSet = pageDataSet;
	}

	/*
	 * If initialize() hits an object not yet loaded as resultSet.next() implies
	 * forward-only, not 'random access'. This means here we can't get i'th
	 * object if i'th has not loaded yet.
	 */
	@Override
	public E get(int index) {
		initialize();

		return objectList.get(index);
	}

	/*
	 * Load records in a new range.
	 */
	public void reload(int recordsToLoad, int startRow)
			throws DataAccessException {

		this.recordsToLoad = recordsToLoad;
		// A start at or past the total row count is ignored; size() may run the counting query
		// first.
		if (startRow < size()) {
			this.startRow = startRow / pageSize * pageSize;
			// Widens the window by the rows cut off by rounding so the requested range stays
			// covered, e.g. startRow 250, pageSize 100, recordsToLoad 50 gives startRow 200 and
			// recordsToLoad 100.
			this.recordsToLoad += (startRow - this.startRow);
			reload();
		}
	}

	/*
	 * Re-load last time loaded records or new records if previous loaded
	 * records need reloading.
	 */
	public void reload() throws DataAccessException {
		int maxValue = Math.min(startRow + recordsToLoad, size());

		// Reloads only when the requested window is not fully present in objectList or still holds
		// null placeholders.
		if ((startRow > objectList.size() && startRow < size())
				|| ((startRow + recordsToLoad > objectList.size()) && startRow + recordsToLoad < size()) 
				||(maxValue > objectList.size())
				|| (objectList.subList(startRow, maxValue).contains(null))) {
			initialized = false;
			initialize();
		}
	}

	@Override
	public int size() throws DataAccessException {
		ResultSet rs = null;
		// -1 means not yet counted; counting executes the query and walks every row, and the
		// result is kept for later calls.
		if (size == -1) {
			size = 0;
			try {
				rs = query.executeQuery();
				while (rs.next())
					size++;
			} catch (SQLException e) {
				throw new DataAccessSystemException(e);
			} finally {
				DatabaseUtils.closeResultSet(rs);
			}
		}

		return size;
	}

	/*
	 * For paged resultSet, it is not able to say it is empty unless really
	 * iterate it and test if its resultSet has any records or not.
	 */
	@Override
	public boolean isEmpty() {
		return !iterator().hasNext();
	}

	/*
	 * If not loaded, executes an SQL query and gets paged resultSet and adds to
	 * object list.
	 */

	protected void initialize() throws DataAccessException {

		// A deserialized instance only serves the rows written with it.
		if (initialized || isSerialized())
			return;

		ResultSet rs = null;

		try {
			// e.g. startRow 200 with pageSize 100 starts at page 2.
			currentPage = startRow / pageSize;

			long start = System.currentTimeMillis();
			rs = query.executeQuery();

			int pcInt = recordsToLoad / pageSize;
			double pcDouble = ((double) recordsToLoad) / pageSize;
			// Ceiling division: recordsToLoad 150 and pageSize 100 load 2 pages, 200 also loads 2.
			int pagesToLoad = pcInt == pcDouble ? pcInt : pcInt + 1;
			for (int i = 0; i < pagesToLoad; i++) {
				addPages(rs);
			}

			// Counts the remaining rows on the same result set; if nothing was loaded it falls
			// back to size(), which executes the query again.
			if (size == -1) {
				/*
				 * If no records loaded, invoking size() to get total record size
				 * and return.
				 */
				int initCount = objectList.size();
				while (rs.next())
					initCount++;

				if (initCount == 0)
					size();
				else
					size = initCount;
			}

			executionElapsed = System.currentTimeMillis() - start;
		} catch (SQLException e) {
			throw new DataAccessSystemException(e);
		} finally {
			DatabaseUtils.closeResultSet(rs);
		}

		// Set only on success, so a failed load is retried on the next access.
		initialized = true;
	}

	/*
	 * To tell if this instance is serialized as we don't set PreparedQuery in
	 * writeObject().
	 */
	protected boolean isSerialized() {
		return (query == null);
	}

	public void close() {
		traceSQLSelect();
		query.close();
	}

	protected boolean isLastPage() {
		// A missing result set, or one whose position cannot be read, counts as the last page.
		if (query.getResultSet() == null) {
			return true;
		}
		try {
			return query.getResultSet().isAfterLast();
		} catch (SQLException e) {
			Utils.traceMsg(e, Utils.EXCEPTION);
		}
		return true;
	}

	/*
	 * This method only loads remaining pages into objectList. Used just before
	 * we can loose query.
	 */
	private void addAllPages(ResultSet rs) throws SQLException {
		pageDataSet.clear();
		sqlInterface.getData(rs, pageDataSet, true, 0, 0);
		addPage(pageDataSet);
		close();
	}

	/*
	 * Fetch page by page pages into objectList
	 */
	private boolean addPages(ResultSet rs) throws SQLException {
		boolean result = false;

		// A page whose first slot is already filled is not fetched again; only the page counter
		// advances.
		if (isPageCurrentLoaded()) {
			currentPage++;
		} else {
			pageDataSet.clear();
			sqlInterface.getData(rs, pageDataSet, true, pageSize, startRow);
			if (pageDataSet != null && pageDataSet.size() > 0) {
				result = true;
				addPage(pageDataSet);
				currentPage++;
			}
		}

		return result;
	}

	private boolean isPageCurrentLoaded() {
		return objectList.size() > 0
				&& currentPage * pageSize < objectList.size()
				&& objectList.get(currentPage * pageSize) != null;
	}

	protected void addPage(DomainDataSet page) {
		if (page != null && page.size() > 0) {
			List<E> result = load(page.getResult());
			int bufsize = objectList.size();
			// Null placeholders make rows land at their absolute index; reload() and
			// isPageCurrentLoaded() treat null slots as not loaded.
			if (bufsize < startRow)
				for (int i = bufsize; i < startRow; i++) {
					objectList.add(null);
				}

			bufsize = objectList.size();
			// When the window already exists, rows overwrite the slots of the current page;
			// otherwise they are appended.
			if (startRow + result.size() <= bufsize
					&& startRow + recordsToLoad <= bufsize)
				for (int i = 0; i < result.size(); i++)
					objectList.set(i + currentPage * pageSize, result.get(i));
			else
				objectList.addAll(result);
		}
	}

	protected void traceSQLSelect() {

		// Nothing is traced when no rows were loaded.
		if (objectList == null || objectList.isEmpty())
			return;

		AbstractDataSource.traceSQLSelect(query.toString(), objectList,
				executionElapsed);
	}

	protected List<E> load(List<E> data) {
		return dataAccessService.load(data);
	}

	protected void setObjectList(List<E> objectList) {
		this.objectList = objectList;
	}

	/*
	 * Load until end during serializing this object as query will be closed
	 * after this method.
	 */

	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		// All rows must sit in objectList before default serialization, because the query and data
		// sets are transient.
		initialize();
		ResultSet rs = null;
		try {
			rs = query.executeQuery();
			objectList.clear();
			startRow = 0;
			addAllPages(rs);

		} catch (SQLException e) {
			throw new DataAccessSystemException(e);
		} finally {
			DatabaseUtils.closeResultSet(rs);
		}
		out.defaultWriteObject();
	}

	protected void finalize() throws Throwable {
		close();
		super.finalize();
	}

	public boolean isValid() {
		return true;
	}

}
