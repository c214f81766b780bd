package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.ValidateBuyoffContext;
import com.sap.me.production.ValidateBuyoffsRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a buyoff validation request to a table with one row per ValidateBuyoffContext, and back.
 */
public class ValidateBuyoffsRequestMapper extends GenericClassMapper {

	public Object mapDataToVO(Data data) throws MappingException {

		ValidateBuyoffsRequest result = new ValidateBuyoffsRequest();
		
		// Create a list of type ValidateBuyoffContext with a size equal to the
		// table (data in this case)
		int size =  data.size();
		// Each row is mapped on its own and list order follows row order. Empty data gives an
		// empty list.
		List<ValidateBuyoffContext> list = new ArrayList<ValidateBuyoffContext>(size);
		ValidateBuyoffContext listItem = null;
		
		// Call the mapper for each data row
		for(Data row : data)
		{
			listItem = (ValidateBuyoffContext) getMapper().mapDataToVO(row);
			list.add(listItem);
		}
		
		// Set the list to the main object
		result.setValidateForOpenBuyoffsList(list);

		return result;
	}

	public Data mapVOToData(Object vo) throws MappingException {

		// Gets the incoming main object
		ValidateBuyoffsRequest request = (ValidateBuyoffsRequest) vo;
		// Gets the data retrieved from the VO object (The list in this case).
		List<ValidateBuyoffContext> list = request.getValidateForOpenBuyoffsList();

		// Creates the Data to return
		// The Data (table) will have the same number of rows as the list size.
		int size = list.size();
		// A null list throws at size() above. The rows that each context maps to are appended in
		// list order.
		Data result = new Data(size);
		
		// For each element in the list, create a row in the data and return it to the calling layer.
		Data row = null;
		ValidateBuyoffContext updRequest = null;
		for(int i=0; i<size; i++){
			updRequest = list.get(i);
			// The mapper is fetched by name for each element, with the bean class and parent set
			// each time.
			row = getMapper().mapVOToData(updRequest);
			
			result.addAllRowsFrom(row);
		}
		
		// Returns the Data
		return result;
	}
	
	/**
	 * Returns the mapper responsible to map data to VO and vice-versa. 
	 * 
	 * @return ClassMapper
	 * @throws MappingException
	 */
	protected ClassMapper getMapper() throws MappingException {
		
		// Gets the mapper for ValidateBuyoffContext
		ClassMapper mapper = MapperFactory.instance().getMapper(ValidateBuyoffContext.class.getName() + ".mapper");
		// sets the class
		mapper.setBeanClass(ValidateBuyoffContext.class);
		// Sets the parent
		mapper.setParent(getParent());
		
		return mapper;
	}
	
}
