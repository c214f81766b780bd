/*
 * Maps a buyoff validation context to Data, then replaces the string OPERATION_BO left by the
 * generic mapping with an OperationBOHandle built from it.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.productdefinition.OperationBOHandle;

public class ValidateBuyoffContextMapper extends GenericClassMapper
{

	public Data mapVOToData(Object vo) throws MappingException
	{

		Data result = super.mapVOToData(vo);

		// Change OPERATION_BO of type String (the mapper default behavior) to type BOHandle
		String val = "";
		// A missing key and an empty value both read as "" through the default, and either one
		// fails with MappingException.
		val = result.getString("OPERATION_BO", "");
		
		if ("".equals(val))
		{
			throw new MappingException("Missing OPERATION_BO");
		}
		
		BOHandle handle = new OperationBOHandle(val);
		result.put("OPERATION_BO", handle);
		
		return result;
	}

}
