/*
 * Stores a collection as Data rows, each holding one element under the key given through setKey,
 * and reads those rows back as strings using the same key.
 */
package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class GenericInlineCollectionPropertyMapper extends CollectionPropertyMapper {

	private String key;

	public Data mapCollectionToData(Collection valueList, Data resultValue) {
		Iterator iterator = valueList.iterator();
		while (iterator.hasNext()) {
			Object value = iterator.next();
			if (value == null)continue;
			if (resultValue==null){
			   resultValue = new Data();
			}
			// Appending at size() keeps iteration order, and null elements are skipped.
			resultValue.put(key, value, resultValue.size());
		}		
		return resultValue;
	}

	public Collection<String> mapDataToCollection(Data data, Class componentClass) {
		// Null or empty data yields null, not an empty list.
		if(data==null||data.size()==0)return null;
		Collection<String> resultList = new ArrayList<String>();
		for(Data row: data){
		  String dataValue = null;		
		  dataValue = row.getString(key,null);		
		  resultList.add(dataValue);
		}
		return resultList;
	}

	public void setKey(String key) {
		this.key = key;
	}
	public String getKey() {
		return key;
	}	

}
