/*
 * Replaces the selection rules of a BOMComponent with those of an incoming SelectionRuleList and
 * writes the wrapper back through the destination setter. The result holds only source rule
 * objects: first those whose selection rule equals one in the existing list, then the remaining
 * source rules. Existing rules with no source counterpart are dropped, and the existing list
 * serves only to order the result.
 */
package com.sap.me.mapping;

import com.sap.xi.me.BOMComponent;
import com.sap.xi.me.SelectionRuleDetail;
import com.sap.xi.me.SelectionRuleList;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class ERPBomComponentSelectionRuleListMapper.
 * 
 * This class provide custom mapper to be used while mapping BOMComponent
 * Selection Rules
 */
public class ERPBomComponentSelectionRuleListMapper implements
		BeanPropertyMapperInterface {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface#map(java.lang.Object
	 * , java.beans.PropertyDescriptor, java.lang.Object,
	 * com.zaltero.frame.mapping.bean.BeanMapperFlag[])
	 */
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null) {
			return;
		}

		try {
			if (srcValue instanceof SelectionRuleList) {

				SelectionRuleList list = (SelectionRuleList) srcValue;

				List<SelectionRuleDetail> srcList = list
						.getSelectionRuleDetail();

				BOMComponent bomComponent = (BOMComponent) dstBean;

				SelectionRuleList bomComponentSelectionRuleList = bomComponent
						.getSelectionRuleList();

				// With no existing wrapper, an empty one is made, so the first loop finds nothing
				// and the second copies every source rule.
				if (bomComponentSelectionRuleList == null) {
					bomComponentSelectionRuleList = new SelectionRuleList();
					bomComponentSelectionRuleList
							.setSelectionRuleDetail(new ArrayList<SelectionRuleDetail>());
				}

				List<SelectionRuleDetail> dstList = bomComponentSelectionRuleList
						.getSelectionRuleDetail();

				List<SelectionRuleDetail> updatedBomComponentSelectionRuleList = new ArrayList<SelectionRuleDetail>();

				// Copying common Rules
				for (SelectionRuleDetail srcRule : srcList) {
					// The source rule is added once per existing rule it matches, so an existing
					// list holding the same selection rule twice puts that source rule in the
					// result twice.
					for (SelectionRuleDetail dstRule : dstList) {
						if (isBomComponentSelectionRule(srcRule, dstRule)) {
							updatedBomComponentSelectionRuleList.add(srcRule);
						}
					}
				}

				// copying missing Rules
				for (SelectionRuleDetail srcRule : srcList) {
					// contains uses equals, so a source rule added by the first loop is skipped.
					// Example: existing [A, B] and source [C, B] give [B, C].
					if(!updatedBomComponentSelectionRuleList.contains(srcRule)) {
						updatedBomComponentSelectionRuleList.add(srcRule);
					}
				}

				bomComponentSelectionRuleList
						.setSelectionRuleDetail(updatedBomComponentSelectionRuleList);
				dstpd.getWriteMethod().invoke(dstBean,
						bomComponentSelectionRuleList);

			} else {
				throw new com.zaltero.frame.mapping.bean.BeanMappingException(
						"Invalid srcValue. Passed value should be instance of SelectionRuleList.");
			}
		} catch (IllegalArgumentException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		}
	}

	/**
	 * Checks whether both Selection Rules are same
	 * 
	 * @param srcBomComponentSelectionRule
	 * @param dstBomComponentSelectionRule
	 * @return
	 */
	private boolean isBomComponentSelectionRule(
			SelectionRuleDetail srcBomComponentSelectionRule,
			SelectionRuleDetail dstBomComponentSelectionRule) {

		// Comparison is by equals on the selection rule value, and a null selection rule on the
		// source side throws NullPointerException.
		return srcBomComponentSelectionRule.getSelectionRule().equals(
				dstBomComponentSelectionRule.getSelectionRule());

	}

}
