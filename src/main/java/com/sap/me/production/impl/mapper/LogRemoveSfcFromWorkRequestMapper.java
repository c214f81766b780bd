/*
 * Converts a remove-SFC-from-work request to and from a multi-row Data, with one row per
 * LogRemoveSfcFromWorkEntry. Both directions delegate each entry to the mapper that MapperFactory
 * holds under the entry's mapper key. getMapper configures that mapper with the entry bean class
 * and this mapper's parent before each use.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.LogRemoveSfcFromWorkEntry;
import com.sap.me.production.LogRemoveSfcFromWorkRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * This mapper handles the LogRemoveSfcFromWork Request Bean.
 */
@SuppressWarnings("unchecked")
public class LogRemoveSfcFromWorkRequestMapper extends GenericClassMapper {
	public LogRemoveSfcFromWorkRequestMapper() {
		super();
	}

	/**
	 * Walks the Data rows in order and maps each into one entry; an empty Data gives a request
	 * whose list is empty.
	 */
	public Object mapDataToVO(Data data) throws MappingException {
		LogRemoveSfcFromWorkRequest result = new LogRemoveSfcFromWorkRequest();
		int size = data.size();
		List<LogRemoveSfcFromWorkEntry> list = new ArrayList<LogRemoveSfcFromWorkEntry>(
				size);

		for (Data row : data) {
			LogRemoveSfcFromWorkEntry listItem = (LogRemoveSfcFromWorkEntry) getMapper()
					.mapDataToVO(row);
			list.add(listItem);
		}

		result.setLogRemoveSfcFromWorkList(list);
		return result;
	}

	/**
	 * Sizes the result by the entry count, then appends the rows returned for each entry, so an
	 * empty list gives a Data with no rows.
	 */
	public Data mapVOToData(Object o) throws MappingException {
		LogRemoveSfcFromWorkRequest request = (LogRemoveSfcFromWorkRequest) o;
		List<LogRemoveSfcFromWorkEntry> list = request.getLogRemoveSfcFromWorkList();
		int size = list.size();
		Data result = new Data(size);

		for (int i = 0; i < size; i++) {
			LogRemoveSfcFromWorkEntry updRequest = list
					.get(i);
			Data row = getMapper().mapVOToData(updRequest);
			result.addAllRowsFrom(row);
		}

		return result;
	}

	/**
	 * Looked up again for every row, so the bean class and parent are set before each entry is
	 * mapped.
	 */
	protected ClassMapper getMapper() throws MappingException {
		ClassMapper mapper = MapperFactory.instance().getMapper(
				"com.sap.me.production.LogRemoveSfcFromWorkEntry.mapper");
		mapper.setBeanClass(LogRemoveSfcFromWorkEntry.class);
		mapper.setParent(getParent());
		return mapper;
	}
}
