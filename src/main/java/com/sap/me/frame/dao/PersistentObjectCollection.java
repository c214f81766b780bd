package com.sap.me.frame.dao;

import com.sap.me.frame.AbstractDataSource;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.SqlInterface;
import com.sap.me.frame.SqlInterfaceFactory;
import com.sap.me.frame.Utils;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.jdbc.PreparedQuery;
import com.zaltero.frame.service.ResourceInterface;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;

/**
 * DAO Collection class to represent a collection of domain objects that is strictly associated
 * with a read-only select query.   The JDBC ResultSet bound with the query is maintained open
 * for entire duration when the entity object is fetched from database.  The entire result set data
 * is then converted into entity object and stored in this Collection object.  The ResultSet is closed
 * after converting the data into entity object in order to release the database cursor.
 */
public class PersistentObjectCollection<E> extends AbstractCollection<E> implements ResourceInterface, Serializable {

	private static final long serialVersionUID = 6164500089027858715L;
	public static final int DEFAULT_PAGE_SIZE = 100;
	private transient PreparedQuery query;
	private transient DataAccessInterface<E> dataAccessService;
	private transient DomainDataSet pageDataSet;
	private transient SqlInterface sqlInterface = SqlInterfaceFactory.getSqlInterface();
	private Collection<E> objectCollection = new ArrayList<E>();
	private boolean initialized = false;
	private boolean closed = false;
	private int currentPage = 0;
	int sqlSizeThreshold = Utils.getSqlSizeThreshold();
	private transient PersistentCollectionSynchronization transactionSynchronization = null;
	private int pageSize = DEFAULT_PAGE_SIZE;

	public PersistentObjectCollection(DataAccessInterface<E> dataAccessService, PreparedQuery query, TemplateDefinition templateDefinition, int pageSize) {
		this.query = query;
		this.dataAccessService = dataAccessService;
		// A page size of zero or less keeps the default of 100.
		if (pageSize > 0) {
			this.pageSize = pageSize;
		}
		pageDataSet = new DomainDataSet(templateDefinition);
	}

	public void setPageDataSet(DomainDataSet pageDataSet) {
		this.pageDataSet = pageDataSet;
	}

	/**
	 * Get elements of this collection.
	 *
	 * Provide a new implementation for the iterator. We don't really care whether
	 * this collection is empty or not. In other words, close the empty collection
	 * in JDBC resultset as well.
	 */
	public Iterator<E> iterator() throws DataAccessException {
		initialize();
		return new PersistentObjectCollectionIterator();
	}

	/**
	 * If this collection has not been initialized, iterate through the entire resultset to get the
	 * size of this collection.
	 */
	public int size() throws DataAccessException {
		initialize();
		try {
			// size forces every remaining row to be read and closes the result set.
			if (!closed && !isLastPage()) {
				addAllPages(query.getResultSet());
			}
		} catch (SQLException e) {
			throw new DataAccessSystemException(e);
		}
		return objectCollection.size();
	}

	/*
	 * Use iterator of PersistentObjectCollection
	 * without calling size() to avoid unnecessary data being fetched if the collection is empty
	 * @see java.util.AbstractCollection#isEmpty()
	 */
	public boolean isEmpty() {
		// This reads at most the next page instead of the whole result set.
		return !iterator().hasNext();
	}

	/**
	 * Initialize and load the collection of entity objects from ResultSet page by page only when it is first time
	 * this collection is accessed.  If the query runs within an active transaction, the resultset is kept
	 * open so the next rows can be retrieved on demand; otherwise all remaining rows are fetched at once.
	 */
	protected void initialize() throws DataAccessException {
		// Loading happens once. A deserialized copy has a null query, since the field is
		// transient, and serves only the objects that were written out.
		if (!initialized && !isSerialized()) {
			try {
				objectCollection.clear();
				closed = false;

				ResultSet rs = query.executeQuery();

				addPages(rs);

				if (!closed) {
					// keep the resultset open until the active transaction completes;
					// without one, fetch all remaining data and close the resultset
					boolean transactionSyncEnabled = registerSynchronization();
					if(!transactionSyncEnabled) {
						addAllPages(rs);
					}
				}

				traceSQLSelect();
			}
			catch (SQLException e) {
				// initialized stays false after a failure, so the next access clears the
				// collection and runs the query again.
				close(true);
				throw new DataAccessSystemException(e);
			}
			catch (RuntimeException e) {
				close(true);
				throw e;
			}
			initialized = true;
		}
	}

	/**
	 * This collection is always serialized with a
	 * null query object.
	 */
	protected boolean isSerialized() {
		return query == null;
	}

	/**
	 * Close this collection's result set and release its bound
	 * database cursor resource object from the container.
	 */
	public void close(){
		close(false);
	}
	protected void close(boolean traceSQLSelect) {
		if (closed) return;

		// The transaction callback is detached so that transaction completion no longer reaches
		// this collection.
		if (transactionSynchronization != null) {
			transactionSynchronization.clear();
		}

		if (traceSQLSelect)
			traceSQLSelect();

		// Closing before the last row resets initialized, so the next access re-runs the query
		// from the start instead of serving a partial list.
		if (!isLastPage()) {
			initialized = false;
		}

		query.close();
		closed = true;
	}

	protected boolean isLastPage() {
		if (closed || query.getResultSet() == null) {
			return true;
		}
		try {
			return query.getResultSet().isAfterLast();
		} catch (SQLException e) {
			Utils.traceMsg(e, Utils.EXCEPTION);
		}
		// If the position cannot be read, the result set is treated as not finished.
		return false;
	}

	private void addAllPages(ResultSet rs) throws SQLException {
		pageDataSet.clear();
		sqlInterface.getData(rs, pageDataSet, true, 0, 0);
		addPage(pageDataSet);
		close(false);
	}

	private boolean addPages(ResultSet rs) throws SQLException {
		boolean result = false;
		// The page data set is reused for every page and must be emptied, or earlier rows would be
		// loaded a second time.
		if (pageDataSet != null && pageDataSet.size() > 0) {
			pageDataSet.clear();
		}
		sqlInterface.getData(rs, pageDataSet, true, pageSize, 0);
		if (pageDataSet.size() > 0) {
			result = true;
			addPage(pageDataSet);
			currentPage++;
		}
		// The cursor is released as soon as nothing has been loaded or the result set is past its
		// last row. For example, 40 rows with a page size of 100 close after the first read.
		if (!closed && (objectCollection.isEmpty() || rs.isAfterLast())) {
			close(false);
		}
		return result;
	}

	protected void addPage(DomainDataSet page) {
		if (page == null || page.size() <= 0) return;
		List<E> result = page.getResult();
		objectCollection.addAll(load(result));
	}

	protected void traceSQLSelect() {
		if (objectCollection != null && query != null && query.getTraceQueryString() != null) {
			AbstractDataSource.traceSQLSelect(query.getTraceQueryString(), objectCollection, query.getTraceElapsedTime());
		}
	}

	protected Collection<E> load(List<E> data) {
		return dataAccessService.load(data);
	}

	public boolean isClosed() {
		return closed;
	}

	/**
	 * register the local transaction to release the ResultSet
	 * resource at the end of the transaction
	 * @throws DataAccessException
	 */
	protected boolean registerSynchronization() {
		boolean result = false;
		try {
			Transaction tx = JNDIUtils.getTransactionManager().getTransaction();
			if (tx != null && tx.getStatus() == Status.STATUS_ACTIVE) {
				transactionSynchronization = new PersistentCollectionSynchronization(this);
				tx.registerSynchronization(transactionSynchronization);
				result = true;
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new DataAccessSystemException(e);
		}
		return result;
	}

	protected void setObjectCollection(Collection<E> objectCollection) {
		this.objectCollection = objectCollection;
	}

	protected Collection<E> getObjectCollection() {
		return objectCollection;
	}

	private class PersistentObjectCollectionIterator implements Iterator<E>, Serializable {

		private static final long serialVersionUID = -2357016927720408027L;
		private int currentPosition = -1;

		public boolean hasNext() {
			// A new page is fetched only when the loaded elements are used up and the result set
			// is still open.
			boolean hasNext = currentPosition + 1 < objectCollection.size();
			if (!hasNext && !closed) {
				try {
					ResultSet rs = query.getResultSet();
					if (!rs.isAfterLast()) {
						hasNext = addPages(rs);
					}
				} catch (SQLException sql) {
					try {
						close(true);
					} catch (Exception e) {
						Utils.traceMsg(e, Utils.EXCEPTION);
					}
					throw new DataAccessSystemException(sql);
				}
			}
			return hasNext;
		}

		public E next() {
			// Positions index directly into objectCollection, which must be an ArrayList for next
			// and remove to work.
			return ((ArrayList<E>) objectCollection).get(++currentPosition);
		}

		public void remove() {
			((ArrayList<E>) objectCollection).remove(currentPosition--);
		}
	}

	public boolean isValid() {
		return true;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// Before writing, all rows are loaded and the result set is closed, so the stream carries
		// the complete object list without the transient query or services.
		initialize();
		try {
			if (!closed) {
				addAllPages(query.getResultSet());
			}
		} catch (SQLException e) {
			throw new DataAccessSystemException(e);
		}
		out.defaultWriteObject();
	}

	public static class PersistentCollectionSynchronization implements Synchronization {

		private PersistentObjectCollection collection;

		public PersistentCollectionSynchronization(PersistentObjectCollection collection) {
			this.collection = collection;
		}

		public void clear() {
			collection = null;
		}

		public void afterCompletion(int status) {
			if(collection != null) {
				collection.close(false);
			}
		}

		/**
		 * Both callbacks close the collection. The second call returns early because closed is
		 * already set.
		 */
		public void beforeCompletion() {
			if(collection != null) {
				collection.close(false);
			}
		}

	}

	@Override
	protected void finalize() throws Throwable {
		// A collection reclaimed while still open logs its SQL as a warning before being closed.
		if (!closed) {
			Logger logger = Logger.getLogger(PersistentObjectCollection.class.getName());
			String querySQL = query == null ? "" : query.getQuerySQL();
			logger.warning("Open resource detected: " + querySQL);
		}
		close(false);
		super.finalize();
	}

}
