package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.LogResourceStatusChangedResponse;
import com.sap.me.production.LogResourceStatusChangedResponseEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides mapping rules between the LogResourceStatusChangedResponseEntry and DataList.
 */
@SuppressWarnings("unchecked")
public class LogResourceStatusChangedResponseMapper extends GenericClassMapper {
	/** 
	 * empty constructor
	 */
	public LogResourceStatusChangedResponseMapper() {
		super();
	}

	/**
	 * @param data DataList to transform from
	 * @return Object LogResourceStatusChangedResponse Bean to which data from DataList is mapped
	 * @exception MappingException
	 */
	public Object mapDataToVO( Data data ) throws MappingException {
		// One response entry is built per row, in row order, through the entry mapper. An empty
		// Data gives an empty response list.
		LogResourceStatusChangedResponse result = new LogResourceStatusChangedResponse();
		int size = data.size();
		List<LogResourceStatusChangedResponseEntry> list = new ArrayList<LogResourceStatusChangedResponseEntry>(size);

		for( Data row : data ) {
			LogResourceStatusChangedResponseEntry listItem = (LogResourceStatusChangedResponseEntry) getMapper().mapDataToVO(row);
			list.add(listItem);
		}

		result.setResponseList(list);
		return result;
	}

	/**
	 * Method to transform from source object to DataList .
	 * 
	 * @param o Object LogResourceStatusChangedResponse Bean contains the response
	 * @return Data
	 * @exception MappingException
	 */
	public Data mapVOToData( Object o ) throws MappingException {
		// The response list must not be null. Rows produced for each entry are appended in list
		// order.
		LogResourceStatusChangedResponse response = (LogResourceStatusChangedResponse) o;
		List<LogResourceStatusChangedResponseEntry> list = response.getResponseList();
		int size = list.size();
		Data result = new Data(size);

		for( int i = 0; i < size; i++ ) {
			LogResourceStatusChangedResponseEntry updResponse = list.get(i);
			Data row = getMapper().mapVOToData(updResponse);
			result.addAllRowsFrom(row);
		}

		return result;
	}

	/**
	 * A fresh mapper is obtained on every call, bound to the response entry class and given this
	 * mapper's parent.
	 */
	protected ClassMapper getMapper() throws MappingException {
		ClassMapper mapper = MapperFactory.instance().getMapper("com.sap.me.production.LogResourceStatusChangedResponseEntry.mapper");
		mapper.setBeanClass(LogResourceStatusChangedResponseEntry.class);
		mapper.setParent(getParent());
		return mapper;
	}

} /* end of class LogResourceStatusChangedResponseMapper */
