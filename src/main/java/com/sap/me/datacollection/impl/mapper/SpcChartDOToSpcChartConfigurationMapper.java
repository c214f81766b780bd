/*
 * Copies an SpcChartDO onto an SpcChartConfiguration. The generic bean mapping fills the flat
 * properties first. Then the first and second entries of the detail list are each mapped into a
 * new SpcChartDetailConfiguration and set as the primary and secondary chart configuration.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.SpcChartConfiguration;
import com.sap.me.datacollection.SpcChartDetailConfiguration;
import com.sap.me.datacollection.domain.SpcChartDO;
import com.sap.me.datacollection.domain.SpcChartDetailDO;
import com.sap.me.frame.Utils;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.List;

public class SpcChartDOToSpcChartConfigurationMapper  extends GenericBeanMapper<SpcChartDO, SpcChartConfiguration>
{
	public void map(SpcChartDO chartDO, SpcChartConfiguration chartConfig, BeanMapperFlag... flags) throws BeanMappingException 
	{
		// Flat properties are mapped before the detail check, so they are filled in even when
		// there are no details.
		super.map(chartDO, chartConfig, flags);
		List<SpcChartDetailDO> chartDetailList = chartDO.getSpcChartDetailList();
		// With a null or empty detail list, neither the primary nor the secondary configuration is
		// set. Entries after the second are never read.
		if(Utils.isEmpty(chartDO.getSpcChartDetailList())){
			return;
		}
		// The first entity is the primary chart
		SpcChartDetailDO chartDetailDO = chartDetailList.get(0);
		SpcChartDetailConfiguration chartDetailConfig = new SpcChartDetailConfiguration();
		BeanMappingUtils.map(chartDetailDO, chartDetailConfig);		
		chartConfig.setPrimaryChartConfiguration(chartDetailConfig);
		if(chartDetailList.size()>1){//Second entity is the secondary chart
			chartDetailDO = chartDetailList.get(1);
			chartDetailConfig = new SpcChartDetailConfiguration();
			BeanMappingUtils.map(chartDetailDO,chartDetailConfig);
			chartConfig.setSecondaryChartConfiguration(chartDetailConfig);
		}		
	}
	
}
