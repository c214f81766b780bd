/*
 * Fills an SPC chart domain object from a chart configuration. The generic bean copy handles
 * same-named properties, and enum-typed settings are stored as their value strings. The primary
 * detail configuration and the optional secondary one become a detail list tagged P and S. The
 * list is created only when a primary configuration exists.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.SpcChartConfiguration;
import com.sap.me.datacollection.SpcChartDetailConfiguration;
import com.sap.me.datacollection.domain.SpcChartDO;
import com.sap.me.datacollection.domain.SpcChartDetailDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps from a <code>SpcChartConfiguration</code> to a <code>SpcChartDO</code>.
 * 
 *
 */
public class SpcChartConfigurationToSpcChartDOMapper extends GenericBeanMapper<SpcChartConfiguration, SpcChartDO> {

	/**
	 * @see com.zaltero.frame.mapping.bean.GenericBeanMapper#map(java.lang.Object, java.lang.Object, com.zaltero.frame.mapping.bean.BeanMapperFlag[])
	 */
	@Override
	public void map(SpcChartConfiguration spcChartConfig, SpcChartDO spcChartDO, BeanMapperFlag... flags) throws BeanMappingException {
		super.map(spcChartConfig, spcChartDO, flags);
		spcChartDO.setChartType(spcChartConfig.getChartType().value());
		// The x-tick label is converted only when present; otherwise the field keeps whatever the
		// generic copy left in it.
		if (spcChartConfig.getXtickLabel() != null) {
			spcChartDO.setXtickLabel(spcChartConfig.getXtickLabel().value());
		}
		SpcChartDetailConfiguration spcChartDtlConfig = spcChartConfig.getPrimaryChartConfiguration();
		// Without a primary configuration the detail list is not replaced, even if a secondary
		// configuration exists.
		if (spcChartDtlConfig == null) {
			return;
		}

		List<SpcChartDetailDO> spcChartDtlList = new ArrayList<SpcChartDetailDO>();
		// The list is attached before it is filled, so the details added afterwards end up on the
		// domain object, and the primary detail is always first.
		spcChartDO.setSpcChartDetailList(spcChartDtlList);
		SpcChartDetailDO spcChartDtlDO = new SpcChartDetailDO();
		spcChartDtlList.add(spcChartDtlDO);
		BeanMappingUtils.map(spcChartDtlConfig, spcChartDtlDO);
		this.mapChartDetailValues(spcChartDtlConfig, spcChartDtlDO, true);

		spcChartDtlConfig = spcChartConfig.getSecondaryChartConfiguration();
		if (spcChartDtlConfig != null) {
			spcChartDtlDO = new SpcChartDetailDO();
			spcChartDtlList.add(spcChartDtlDO);
			BeanMappingUtils.map(spcChartDtlConfig, spcChartDtlDO);
			this.mapChartDetailValues(spcChartDtlConfig, spcChartDtlDO, false);
		}
	}

	private void mapChartDetailValues(SpcChartDetailConfiguration spcChartDtlConfig, SpcChartDetailDO spcChartDtlDO, boolean isPrimaryChart) {
		// P marks the primary detail and S the secondary one. Each enum-valued limit, rule and
		// scale setting is written as its value string only when it is set.
		spcChartDtlDO.setChartDetailType(isPrimaryChart ? "P" : "S"); //$NON-NLS-1$ //$NON-NLS-2$
		if (spcChartDtlConfig.getControlLimitUsage() != null) {
			spcChartDtlDO.setControlLimitUsage(spcChartDtlConfig.getControlLimitUsage().value());
		}
		if (spcChartDtlConfig.getSpecLimitUsage() != null) {
			spcChartDtlDO.setSpecLimitUsage(spcChartDtlConfig.getSpecLimitUsage().value());
		}
		if (spcChartDtlConfig.getTrendRules() != null) {
			spcChartDtlDO.setTrendRules(spcChartDtlConfig.getTrendRules().value());
		}
		if (spcChartDtlConfig.getYaxisScale() != null) {
			spcChartDtlDO.setYaxisScale(spcChartDtlConfig.getYaxisScale().value());
		}
	}
}
