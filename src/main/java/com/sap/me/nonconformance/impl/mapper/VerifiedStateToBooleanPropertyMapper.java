/*
 * Converts a VerifiedState property to a "true"/"false" string in a Data map and back, using the
 * key from getDataKey for the descriptor. Reading back sets the property through its write method.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.nonconformance.VerifiedState;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class VerifiedStateToBooleanPropertyMapper extends AbstractPropertyMapper
{
	public void mapToData(PropertyDescriptor descriptor, Object value, Object source, Data root) throws MappingException 
	{		
		if (value == null) return;		
		if (value instanceof VerifiedState)
		{						
			// VERIFIED is stored as "true", and any other VerifiedState is stored as "false".
			root.put(getDataKey(descriptor), Boolean.toString(VerifiedState.VERIFIED.equals(value)));
		}		
	}
	
	@Override
	public void mapToVO(PropertyDescriptor descriptor, Data data, Object source) throws MappingException 
	{
		Object value = data.get(getDataKey(descriptor));
		if (value == null) return;		
		try
		{
			// Values that are not strings are skipped, and the property is left unchanged.
			if (value instanceof String)
			{
				// Only a case-insensitive "true" yields VERIFIED, so a value like "yes" maps to
				// UNVERIFIED.
				boolean resultValue = Boolean.parseBoolean((String) value);
				descriptor.getWriteMethod().invoke(source, resultValue ? VerifiedState.VERIFIED : VerifiedState.UNVERIFIED);
			}
		}
		catch (IllegalArgumentException ex)
		{
			// Reflection failures from the write method are rethrown as MappingException.
			throw new MappingException(ex);
		}
		catch (IllegalAccessException ex)
		{
			throw new MappingException(ex);
		}
		catch (InvocationTargetException ex)
		{
			throw new MappingException(ex);
		}
	}
}
