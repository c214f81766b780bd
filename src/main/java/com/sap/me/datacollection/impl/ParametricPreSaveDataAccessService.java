/*
 * Stores and queries parametric pre-save records. create writes a whole list through one batch
 * insert query, and for each object fills in missing or invalid timestamps, fires listener
 * callbacks and generates an ID before reading its column values from the template definition.
 * findByExample turns the properties of an example object into a WHERE clause template, choosing
 * =, LIKE or IS per value, and runs it through the inherited find machinery.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.common.domain.LockableObject;
import com.sap.me.datacollection.domain.ParametricPreSaveDO;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.DataAccessUtils;
import com.sap.me.frame.dao.DomainDataAccessService;
import com.sap.me.frame.jdbc.DynamicBatchInsertQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 
 * ParametricPreSaveDataAccessService
 *
 * Implementation of the {@link ParametricPreSaveDataAccessServiceInterface}
 * interface for the parametric pre-save table.
 */
public class ParametricPreSaveDataAccessService extends DomainDataAccessService<ParametricPreSaveDO> implements ParametricPreSaveDataAccessServiceInterface {

	/**
	 * Inserts the given objects in one batch, setting created and modified
	 * date-times where they are missing or invalid.
	 */
	@Override
	public List<ParametricPreSaveDO> create(List<ParametricPreSaveDO> objects) throws DataAccessException {
		List<ParametricPreSaveDO> createdObjects = new ArrayList<ParametricPreSaveDO>();
		// Reads each template field's value from the object by property name, so the row reflects
		// whatever the timestamp step, listeners and ID generation set just before.
		PropertySetterHelper setter = PropertySetterHelper.createPropertySetterHelper(ParametricPreSaveDO.class);
		// One batch query serves the whole list; columns are added per object and the query is
		// flushed once in the finally block.
		DynamicBatchInsertQuery query = DynamicQueryFactory.insertBatchInstance(makeTableName(), getConnection());
		try  {
			for (ParametricPreSaveDO obj : objects) {
				if (obj instanceof LockableObject) {
					LockableObject lockObj = (LockableObject) obj;
					// create local date-time value
					DateTimeInterface currentTime = createDateTime();
					DateTimeInterface createdDateTime = lockObj.getCreatedDateTime();
					DateTimeInterface modifiedDateTime = lockObj.getModifiedDateTime();
					// update only when value is not set or not valid
					if (createdDateTime == null || !isValidDate(createdDateTime, currentTime)) {
						lockObj.setCreatedDateTime(currentTime);
					}
					if (modifiedDateTime == null || !isValidDate(modifiedDateTime, currentTime)) {
						lockObj.setModifiedDateTime(currentTime);
					}
				}

				listeners.onCreate(obj);
				// Runs before the columns are read so that a generated ID lands in the inserted
				// row.
				generateIdIfNeeded(obj);
				for (TemplateField field : templateDefinition.getTemplateElements().values()) {
					query.insertColumn(field.getColumnName(), setter.getPropertyValue(field.getFieldName(), obj));
				}
				executeBatchUpdate(query);
				listeners.afterCreate(obj);
				createdObjects.add(obj);
			}
		} finally {
			if (query != null) {
				// Runs whether the loop finishes or throws; with an empty input list the loop is
				// skipped and an empty list is returned.
				query.flush();
			}
		}
		return createdObjects;
	}
	
	
	@Override
	public Collection<ParametricPreSaveDO> findByExample(ParametricPreSaveDO example, DomainFilterType... filters)
			throws DataAccessException {
		// The example's properties are converted to a map and then passed through processFilters
		// before the query text is built from them.
		Map<String, Object> params = DataAccessUtils.convertToMap(example, true);
		params = processFilters(params, filters);
		String queryTemplate = generateFindByExample(params);
		return this.findInternal(params, queryTemplate);
	}
	
	/**
	 * Generate query for a given example, which populates only non-null properties
	 * (a null routerSubstepRef is matched with IS NULL).
	 * 
	 * @param params the example properties
	 * @return Query generated
	 */
	protected String generateFindByExample(Map<String, Object> params) {
		TemplateDefinition templateDefinition = DataAccessUtils.getTemplateDefinition(ParametricPreSaveDO.class);

		// #tableName and each $fieldName are placeholders in the query text; only column names and
		// operators are written in directly, never the values.
		StringBuilder result = new StringBuilder("SELECT * FROM #tableName");

		if (params != null && !params.isEmpty()) {
			result.append(" WHERE ");
			StringBuilder where = new StringBuilder();
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				// Keys that are not fields of the template definition are skipped without error.
				if (templateDefinition.containsField(entry.getKey())) {
					TemplateField field = templateDefinition.getTemplateField(entry.getKey());
					String fieldName = field.getFieldName();
					Object value = entry.getValue();
					if (value != null) {
						String operator = getOperator(value);
						// AND is placed between conditions, not before the first; conditions
						// appear in the map's iteration order.
						if (where.length() > 0) {
							where.append(" AND ");
						}
						where.append(field.getColumnName()).append(operator).append("$").append(fieldName);
					} else if ("routerSubstepRef".equals(fieldName)) {
						String operator = getOperator(value);
						if (where.length() > 0) {
							where.append(" AND ");
						}
						where.append(field.getColumnName()).append(operator).append("NULL");
					}
				}
			}
			result.append(where);
		}
		return result.toString();
	}
	
	private String getOperator(Object value){
		String operator = " = "; // NOSONAR
		
		// Only a string with a leading or trailing % uses LIKE: "%A1" gives LIKE, while "A%1" with
		// % only in the middle still gives =; non-string values give =.
		if (value instanceof String) {
			String stringValue = (String) value;
			if (stringValue.startsWith("%") || stringValue.endsWith("%")) {
				operator = " LIKE ";
			}
		}
		else if (value == null) {
			// Used for the routerSubstepRef IS NULL condition.
			operator = " IS ";
		}
		
		return operator;
	}
}
