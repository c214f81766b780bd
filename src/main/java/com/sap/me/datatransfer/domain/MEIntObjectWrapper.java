package com.sap.me.datatransfer.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.service.PropertySetterHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A wrapper class for the MEIntObject domain object classes. 
 * The wrapper builds a key representation of the wrapped object from its 
 * class name and the values of its key properties.
 */
public final class MEIntObjectWrapper extends DomainObject {

	private static final long serialVersionUID = 1001L;
	
	private MEIntObject wrapped = null;
	
	public MEIntObjectWrapper(MEIntObject obj) {
		this.wrapped = obj;
	}
	
	public MEIntObject getWrapped() {
		return this.wrapped;
	}

	@Override
	public String getId() {
		if (wrapped == null)
			return null;
	
		// The id is built once and cached, so later changes to the wrapped key values do not alter
		// it.
		if (this.id != null)
			return this.id;

		// Every "DO" in the simple name is replaced, e.g. MEIntWorkflowConfigDO becomes
		// MEIntWorkflowConfigBO.
		final String name = wrapped.getClass().getSimpleName().replace("DO", "BO");
		
		final List<String> keyPropNames = getKeyPropNames();
		
		final StringBuilder builder = new StringBuilder(name);
		builder.append(":");
		
		// Without key properties the id is just "Name:" and is not cached.
		if (keyPropNames.isEmpty())
			return builder.toString();
		
		PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(wrapped.getClass());
		
		for (int i = 0; i < keyPropNames.size(); i++) {
			
			Object val = propertyHelper.getPropertyValue(keyPropNames.get(i), this.wrapped);
			// Each key value must be non-null here. Example: typeId "A", stepId "S1" gives
			// "MEIntWorkflowConfigBO:S1,A".
			builder.append(val.toString());
			
			if (i < keyPropNames.size() - 1)
				builder.append(",");
		}
		
		this.id = builder.toString();
		
		return this.id;
	}

	/**
	 * Returns the sorted names of the declared properties annotated with a non-negative Column key order.
	 */
	private List<String> getKeyPropNames() {
		
		PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(wrapped.getClass());

		Set<String> propNames = propertyHelper.getPropertyNames();
		ArrayList<String> res = new ArrayList<String>();
		for (String propName: propNames) {
			try {
				// Only fields declared on the wrapped class itself are checked; others are
				// skipped.
				Field field = wrapped.getClass().getDeclaredField(propName);
				
				Column colAnnot = field.getAnnotation(Column.class);
				
				if (colAnnot != null && colAnnot.keyOrder() >= 0) {
					res.add(propName);
				}
				
			} catch (SecurityException e) {
			} catch (NoSuchFieldException e) {
			}
		}
		
		if (!res.isEmpty()) 
		{
			// Sorted by property name, not by keyOrder.
			Collections.sort(res);
		}

		return res;
	}
}
