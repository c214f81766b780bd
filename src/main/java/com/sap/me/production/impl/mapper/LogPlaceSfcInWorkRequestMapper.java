/*
 * Converts a place-SFC-in-work request, which holds a list of entries, to and from a multi-row
 * Data with one row per entry. Each row is delegated to the mapper registered under the
 * LogPlaceSfcInWorkEntry mapper key. getMapper looks that mapper up and sets the bean class and
 * this mapper's parent on every call.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.LogPlaceSfcInWorkEntry;
import com.sap.me.production.LogPlaceSfcInWorkRequest;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class LogPlaceSfcInWorkRequestMapper extends GenericClassMapper {
	public LogPlaceSfcInWorkRequestMapper() {
		super();
	}

	/**
	 * Each Data row becomes one entry, in iteration order; an empty Data yields a request with an
	 * empty list.
	 */
	public Object mapDataToVO(Data data) throws MappingException {
		LogPlaceSfcInWorkRequest result = new LogPlaceSfcInWorkRequest();
		int size = data.size();
		List<LogPlaceSfcInWorkEntry> list = new ArrayList<LogPlaceSfcInWorkEntry>(
				size);

		for (Data row : data) {
			LogPlaceSfcInWorkEntry listItem = (LogPlaceSfcInWorkEntry) getMapper()
					.mapDataToVO(row);
			list.add(listItem);
		}

		result.setLogPlaceSfcInWorkList(list);
		return result;
	}

	public Data mapVOToData(Object o) throws MappingException {
		LogPlaceSfcInWorkRequest request = (LogPlaceSfcInWorkRequest) o;
		List<LogPlaceSfcInWorkEntry> list = request.getLogPlaceSfcInWorkList();
		int size = list.size();
		Data result = new Data(size);

		for (int i = 0; i < size; i++) {
			LogPlaceSfcInWorkEntry updRequest = list
					.get(i);
			// The entry mapper returns its own Data, whose rows are appended here, so the result
			// keeps the order of the entry list.
			Data row = getMapper().mapVOToData(updRequest);
			result.addAllRowsFrom(row);
		}

		return result;
	}

	/**
	 * Called once per row, so the bean class and parent are set again before every entry is
	 * mapped.
	 */
	protected ClassMapper getMapper() throws MappingException {
		ClassMapper mapper = MapperFactory.instance().getMapper(
				"com.sap.me.production.LogPlaceSfcInWorkEntry.mapper");
		mapper.setBeanClass(LogPlaceSfcInWorkEntry.class);
		mapper.setParent(getParent());
		return mapper;
	}
}
