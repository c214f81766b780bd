package com.sap.me.frame.service;

import com.zaltero.frame.service.PropertySetterHelper;

import java.util.Comparator;

/**
 * This class implements a comparator that takes a list of field names
 * to compare two Objects.
 *
 */
public class GenericBeanComparator<T> implements Comparator<T> {

	private PropertySetterHelper ps;
	private String[] fieldNames;

	/**
	 * Creates a new instance of the comparator using the provided field names.
	 *
	 * @param forClass is the class for which comparable beans are created.
	 * @param fieldNames an array of field names used to compare the beans.
	 * @return the new comparator.
	 */
	public static <T> Comparator<T> create( Class<? extends T> forClass, String... fieldNames ) {
		return new GenericBeanComparator<T>( forClass, fieldNames );
	}

	/**
	 * This constructor is protected to only allow the create method.
	 *
	 * @param objectClass is the class for which comparable beans are created.
	 * @param fieldNames an array of field names used to compare the beans.
	 */
	protected GenericBeanComparator( Class<? extends T> objectClass, String... fieldNames ) {
		// Field names are read as properties of objectClass through this helper.
		ps = PropertySetterHelper.createPropertySetterHelper( objectClass );
		this.fieldNames = fieldNames;
	}

	
	@Override
	public int compare( T o1, T o2 ) {
		int result = 0;
		for ( String fieldName : fieldNames ) {
			Object fieldValue1 = ps.getPropertyValue( fieldName, o1 );
			Object fieldValue2 = ps.getPropertyValue( fieldName, o2 );
			if ( fieldValue1 != null || fieldValue2 != null ) {
				if ( fieldValue1 == null && fieldValue2 != null ) {
					return 1;
				}
				if ( fieldValue1 != null && fieldValue2 == null ) {
					return -1;
				}
				if ( fieldValue1 instanceof Comparable ) {
					result = ( (Comparable)fieldValue1 ).compareTo( fieldValue2 );
					if ( result != 0 ) {
						return result;
					}
				}
			}
		}
		return result;
	}

}
