package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.common.CustomValue;
import com.sap.me.frame.Data;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Maps a collection of CustomValue to and from the fields of a Data that no listed template
 * defines.
 */
public class NcCodeCustomDataPropertyMapper extends AbstractPropertyMapper {
	private MetaRepositoryInterface metaRepository;
	private List<String> domainObjectClassNameList;

	/**
	 * 
	 * @param pd
	 *            object of type PropertyDescriptor
	 * @param value
	 *            object of type Object
	 * @param resultData
	 *            Resultant data calculated from the mapped value.
	 * @throws MappingException
	 *             If unable to map to the new dataType
	 */
	public void mapToData(final PropertyDescriptor pd, final Object value, final Object originalVO,
	        final Data resultData) throws MappingException {
		// Null or non-collection values leave resultData unchanged. Every element must be a
		// CustomValue.
		if (!(value instanceof Collection<?>)) {
			return;
		}
		// custom values are put into the result data as additional fields
		// next to the fixed fields of the template
		for (final CustomValue customValue : (Collection<CustomValue>) value) {
			resultData.put(customValue.getName(), customValue.getValue());
		}
	}

	/**
	 * 
	 * @param pd
	 *            object of type PropertyDescriptor
	 * @param originalData
	 *            object of type Data
	 * @param resultVO
	 *            object of type Object
	 */
	@Override
	public void mapToVO(final PropertyDescriptor pd, final Data originalData, final Object resultVO)
	        throws MappingException {
		final List<CustomValue> result = new ArrayList<CustomValue>();
		// every field of the data that is not part of a template is a custom
		// value
		final Set<String> keys = new HashSet<String>();
		// Level 0 gives only top-level names, so nested fields are never custom values.
		final Enumeration<String> dataKeys = originalData.getElementNames(0);
		while (dataKeys.hasMoreElements()) {
			keys.add(dataKeys.nextElement());
		}

		// remove from the list the attributes of the meta
		for (final String className : this.domainObjectClassNameList) {
			final TemplateDefinition ncCodeTemplateDef = this.metaRepository.getTemplateDefinition(className.trim());
			for (final TemplateField field : ncCodeTemplateDef.getTemplateElements().values()) {
				keys.remove(field.getColumnName());
			}
		}
		// remove these specific attributes set of DOs
		keys.remove("EFFECTIVITY_CONTROL");

		for (final String key : keys) {
			final Object value = originalData.get(key);
			// Nested Data values are sub-structures, not custom values, and are skipped.
			if (!(value instanceof Data)) {
				result.add(new CustomValue(key, value));
			}
		}

		// The property is always set, to an empty list when no custom fields remain.
		setPropertyValue(pd, result, resultVO);
	}

	/**
	 * 
	 * @param metaRepository
	 *            - object of type MetaRepositoryInterface
	 */
	public void setMetaRepository(final MetaRepositoryInterface metaRepository) {
		this.metaRepository = metaRepository;
	}

	/**
	 * 
	 * @param domainObjectClassNameList
	 *            - object of type List
	 *            .
	 */
	public void setDomainObjectClassNameList(final List<String> domainObjectClassNameList) {
		// Null is stored as an empty list so mapToVO can iterate it without a check.
		this.domainObjectClassNameList = (domainObjectClassNameList == null) ? new ArrayList<String>(1)
		        : domainObjectClassNameList;
	}
}
