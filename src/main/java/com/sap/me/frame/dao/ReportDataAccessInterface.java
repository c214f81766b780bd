package com.sap.me.frame.dao;

import com.sap.me.frame.dao.query.QueryObject;

import java.util.List;
import java.util.Map;

/**
 * ReportDataAccessInterface provides interface for Report module to access query
 * mechanism of underneath DAO layer since Report feature has custom query case
 * which will not be defined in template.
 */

public interface ReportDataAccessInterface<T>
{

    List<T> find( String queryName, Map<String,? extends Object> queryParameters );
    
    List<T> find( QueryObject queryObject );
    
    void addNamedQuery(String name, String queryString) throws DataAccessException;
    
	Class<T> getObjectClass();

	QueryObject createQueryObject();
	
	QueryObject createQueryObject(String name);

	/**
	 * QueryResultList passes each page of raw rows here and stores the returned list in that
	 * order.
	 */
	List<T> load(List<T> data);

	void flush();


}
