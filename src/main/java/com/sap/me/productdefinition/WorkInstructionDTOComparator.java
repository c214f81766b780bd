/*
 * Orders WorkInstructionDTO objects by a caller-chosen list of columns. The map keys give the
 * priority, and the mapped column names are turned into property names through a property locator,
 * then read by reflection. Columns are tried in ascending key order until one differs. Strings are
 * compared through the user's text globalization service, and other values use their natural
 * ordering.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.common.util.ObjectReflection;
import com.zaltero.frame.swing.common.util.PropertyLocator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

public class WorkInstructionDTOComparator implements Comparator {
	/**
	 * Priority-to-column map plus its keys sorted once in the constructor; both stay null when no
	 * map is given.
	 */
	Map orderColumns = null;
	Object[] keys = null;
	PropertyLocator propertyLocator = null;

	@SuppressWarnings("unchecked")
  public WorkInstructionDTOComparator(Map orderCols) {
		this.propertyLocator = PropertyLocator.getInstance("workinst");
		if (orderCols != null) {
			this.orderColumns = orderCols;
			// Arrays.sort needs mutually comparable keys. String keys sort lexically, so a key
			// "10" comes before "2".
			keys = orderCols.keySet().toArray();
			Arrays.sort(keys);
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
  public int compare(Object obj1, Object obj2) {
		WorkInstructionDTO one = (WorkInstructionDTO) obj1;
		WorkInstructionDTO two = (WorkInstructionDTO) obj2;
		ObjectReflection ref1 = new ObjectReflection(one);
		ObjectReflection ref2 = new ObjectReflection(two);
		// Looked up again on every compare call, before any column is read.
		LocalizedServiceInterface obj = GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		TextGlobalizationServiceInterface textGlobalizationService = (TextGlobalizationServiceInterface)obj;
		// With no order map, keys is null and the loop runs zero times, so every pair compares as
		// equal (0).
		for (int i = 0; i < (keys != null ? keys.length : 0); i++) {
			String column = (String) orderColumns.get(keys[i]);
			Comparable value1 = null;
			Comparable value2 = null;
			try {
				// Both values must implement Comparable, or the cast fails with
				// ClassCastException. Reflection failures are wrapped in BusinessRuntimeException.
				value1 = (Comparable) ref1.getValue(propertyLocator.getPropertyName(column));
				value2 = (Comparable) ref2.getValue(propertyLocator.getPropertyName(column));
			} catch (IllegalAccessException e1) {
				throw new BusinessRuntimeException(e1);
			} catch (InvocationTargetException e1) {
				throw new BusinessRuntimeException(e1);
			}
			// A null value sorts first and ends the comparison at this column; two null values
			// are equal here and the comparison moves on to the next column.
			if (value1 == null) {
				if (value2 != null) {
					return -1;
				}
			} else if (value2 == null) {
				return 1;
			} else {
				int result=0;
				// Two Strings go through the globalization service's compare. Any other pair uses
				// compareTo, which requires the two values to be of compatible types.
				if(value1 instanceof String && value2 instanceof String)
					result = textGlobalizationService.compare((String)value1,(String)value2);
				else
					result = value1.compareTo(value2);											
				if (result != 0) {
					return result;
				}
			}
		}
		return 0;
	}
}
