/*
 * Converts a resource status change request, which holds a list of entries, to and from a
 * multi-row Data with one row per entry. Each row goes through the mapper that MapperFactory holds
 * under the LogResourceStatusChangedEntry mapper key. getMapper sets that mapper's bean class and
 * parent every time it is fetched.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.LogResourceStatusChangedEntry;
import com.sap.me.production.LogResourceStatusChangedRequest;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class LogResourceStatusChangedRequestMapper extends GenericClassMapper {
	public LogResourceStatusChangedRequestMapper() {
		super();
	}

	/**
	 * Each row of the incoming Data becomes one entry in the same order; an empty Data gives an
	 * empty list.
	 */
	public Object mapDataToVO( Data data ) throws MappingException {
		LogResourceStatusChangedRequest result = new LogResourceStatusChangedRequest();
		int size = data.size();
		List<LogResourceStatusChangedEntry> list = new ArrayList<LogResourceStatusChangedEntry>(size);

		for( Data row : data ) {
			LogResourceStatusChangedEntry listItem = (LogResourceStatusChangedEntry) getMapper().mapDataToVO(row);
			list.add(listItem);
		}

		result.setLogResourceStatusChangedList(list);
		return result;
	}

	/**
	 * Appends the rows returned for each entry in list order, so the Data rows match the entry
	 * list one to one.
	 */
	public Data mapVOToData( Object o ) throws MappingException {
		LogResourceStatusChangedRequest request = (LogResourceStatusChangedRequest) o;
		List<LogResourceStatusChangedEntry> list = request.getLogResourceStatusChangedList();
		int size = list.size();
		Data result = new Data(size);

		for( int i = 0; i < size; i++ ) {
			LogResourceStatusChangedEntry updRequest = list.get(i);
			Data row = getMapper().mapVOToData(updRequest);
			result.addAllRowsFrom(row);
		}

		return result;
	}

	protected ClassMapper getMapper() throws MappingException {
		ClassMapper mapper = MapperFactory.instance().getMapper("com.sap.me.production.LogResourceStatusChangedEntry.mapper");
		mapper.setBeanClass(LogResourceStatusChangedEntry.class);
		mapper.setParent(getParent());
		return mapper;
	}
}
