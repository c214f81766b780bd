/*
 * Converts a property between a plain String and the LEN20Name wrapper in either direction,
 * choosing by the source's runtime type and writing the result through the destination property's
 * setter.
 */
package com.sap.me.mapping;

import com.sap.xi.sapglobal.gdt.LEN20Name;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Mapper implementation class which converts LEN20Name to String and vice versa.
 */
public class Len20NameMapper implements BeanPropertyMapperInterface
{

	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// A null source writes nothing, so a null String never becomes an empty LEN20Name.
		if (srcValue == null) return;
		
		try
		{
			if (srcValue instanceof String)
			{
				String s = (String) srcValue;
				LEN20Name n = new LEN20Name();
				n.setValue(s);
				dstpd.getWriteMethod().invoke(dstBean, n);
			}
			else if (srcValue instanceof LEN20Name)
			{
				LEN20Name n = (LEN20Name) srcValue;
				// The wrapped value is written unchanged; a LEN20Name holding null writes null.
				dstpd.getWriteMethod().invoke(dstBean, n.getValue());
			}
			else
			{
				// Any type other than String or LEN20Name is rejected.
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of String or LEN20Name.");
			}
		}
		catch (IllegalArgumentException e)
		{
			// Reflection failures from the setter are rethrown as BeanMappingException.
			throw new BeanMappingException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new BeanMappingException(e);
		}
		catch (InvocationTargetException e)
		{
			throw new BeanMappingException(e);
		}

	}

}
