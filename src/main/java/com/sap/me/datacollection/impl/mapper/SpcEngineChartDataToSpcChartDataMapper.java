/*
 * Translates SPC chart data between two forms. The engine-side form holds limits and subgroups as
 * BigDecimal and items as reference strings; the chart-side form holds doubles, ints and
 * ItemBOHandle objects. map picks the direction from the runtime type of the source and delegates
 * to one of two public methods. Each walks the three-level tree of calculated data, chart points
 * and alarms. Null entries at any level are skipped, and missing numbers fall back to defaults
 * through the two private converters.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.RuleSetFile;
import com.sap.me.datacollection.SpcAlarm;
import com.sap.me.datacollection.SpcCalculatedData;
import com.sap.me.datacollection.SpcChartData;
import com.sap.me.datacollection.SpcChartPoint;
import com.sap.me.datacollection.SpcEngineAlarm;
import com.sap.me.datacollection.SpcEngineCalculatedData;
import com.sap.me.datacollection.SpcEngineChartData;
import com.sap.me.datacollection.SpcEngineChartPoint;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.ItemBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SpcEngineChartDataToSpcChartDataMapper<A, B>
		extends GenericBeanMapper<A,B>
{	
	/** Version control for this class. */
	public static final String _classRevision_ = "$Revision$";
	
	@Override
	public void map(
			A objectA,
			B objectB,
			BeanMapperFlag... beanMapperFlags)
			throws BeanMappingException 
	{
		// The direction is chosen from objectA alone, and objectB is cast to the opposite type. A
		// mismatched pair therefore fails with a ClassCastException rather than with the mapping
		// exception below.
		if (objectA instanceof SpcEngineChartData) {
			mapToSpcChartData((SpcEngineChartData) objectA, (SpcChartData) objectB, beanMapperFlags);			
		} else if (objectA instanceof SpcChartData) {
			mapToSpcEngineChartData((SpcChartData) objectA, (SpcEngineChartData) objectB, beanMapperFlags);
		} else {
			throw new BeanMappingException("The types are not supported by this mapper.");
		}				
	}	
	
	public void mapToSpcChartData(SpcEngineChartData spcEngineChartData,
			SpcChartData spcChartData, BeanMapperFlag... beanMapperFlags)
			throws BeanMappingException
	{
		// A null source leaves the target unchanged; the target itself must not be null.
		if(spcEngineChartData==null)
			return;
		spcChartData.setUrl(spcEngineChartData.getChartUrl());
		
		SpcEngineCalculatedData scld;
		SpcEngineChartPoint scp;
		SpcEngineAlarm alarm;
		
		List<SpcEngineCalculatedData> calculatedData = spcEngineChartData.getSpcCalculatedDataList();
		
		for (Iterator<SpcEngineCalculatedData> iterator = calculatedData.iterator(); iterator.hasNext();) 
		{
			scld = iterator.next();
			if(scld==null) continue;
			
			SpcCalculatedData calcData = new SpcCalculatedData();
			
			List<SpcEngineChartPoint> chartPoints = scld.getChartPointList();
			for (Iterator<SpcEngineChartPoint> iterator2 = chartPoints.iterator(); iterator2
					.hasNext();) 
			{
				scp = iterator2.next();
				if(scp==null) continue;
				
				SpcChartPoint point = new SpcChartPoint();
				// Missing limits and a missing plot value become 0, so after mapping a null limit
				// cannot be told apart from a real zero.
				point.setUpperControlLimit(convertBigDecimalToDouble(scp.getUpperControlLimit(), 0));
				point.setCenterControlLimit(convertBigDecimalToDouble(scp.getCenterControlLimit(), 0));
				point.setLowerControlLimit(convertBigDecimalToDouble(scp.getLowerControlLimit(), 0));
				point.setPlotPoint(convertBigDecimalToDouble(scp.getPlotPoint(), 0));
				// A null or blank item reference leaves the handle null instead of building an
				// ItemBOHandle from it.
				ItemBOHandle handle = null;
				String itemRef = scp.getItemRef();
				if(!Utils.isBlank(itemRef))
				    handle = new ItemBOHandle(itemRef);
				point.setItemHandle(handle);				
				
				// A missing subgroup becomes -1. A present one is truncated by intValue, so 3.7
				// gives 3.
				point.setSubGroup(convertBigDecimalToInteger(scp.getSubGroup(), -1));
				point.setValidSubGroup(scp.isValidSubGroup());
				
			    List<SpcEngineAlarm> alarms = scp.getSpcAlarmList(); 
				for (Iterator<SpcEngineAlarm> iterator3 = alarms.iterator(); iterator3
						.hasNext();) 
				{
					alarm = iterator3.next();
					if(alarm==null) continue;
					SpcAlarm pAlarm = new SpcAlarm();
					pAlarm.setAlreadyPosted(alarm.isAlreadyPosted());
					pAlarm.setCause(alarm.getCause());
					pAlarm.setDescription(alarm.getDescription());
					pAlarm.setId(alarm.getId());
					pAlarm.setName(alarm.getName());
					pAlarm.setOutstanding(alarm.getOutstanding());
					pAlarm.setResolution(alarm.getResolution());
					// The rule set file enum is stored as its value() string; the reverse method
					// rebuilds it with RuleSetFile.fromValue.
					pAlarm.setRuleFile(alarm.getRuleSetFile().value());
					pAlarm.setSeverity(alarm.getSeverity());
					point.addAlarm(pAlarm);	
				}
				calcData.addPoint(point);
			}
			spcChartData.addCalculatedData(calcData);
		}
	}


	/**
	 * Builds the engine-side tree from chart-side data using count getters and indexed access. It
	 * creates fresh lists and hands them to the setters rather than adding to any lists the target
	 * already holds.
	 */
	public void mapToSpcEngineChartData(SpcChartData spcChartData,
			SpcEngineChartData spcEngineChartData,
			BeanMapperFlag... beanMapperFlags) throws BeanMappingException
	{
		if(spcChartData == null)
			return;
		spcEngineChartData.setChartUrl(spcChartData.getUrl());
		
		SpcCalculatedData calcData;
		SpcChartPoint point;
		SpcAlarm pAlarm;
		
		// When there is no calculated data, the target's list is not set at all rather than set to
		// an empty list. The point and alarm lists below follow the same rule.
		int count = spcChartData.getSpcCalculatedDataCount();
		
		if(count>0)
		{
			SpcEngineCalculatedData scld;
			SpcEngineChartPoint scp;
			SpcEngineAlarm alarm;
			
			List<SpcEngineCalculatedData> calculatedData = new ArrayList<SpcEngineCalculatedData>();
			
			for(int i=0;i<count; i++) 
			{
				calcData = spcChartData.getSpcCalculatedData(i);
				if(calcData != null)
				{
					scld = new SpcEngineCalculatedData();
				
					int pCount = calcData.getChartPointCount();
					
					// A calculated data entry with no points is still added, just without a point
					// list.
					if(pCount>0)
					{
						List<SpcEngineChartPoint> chartPoints = new ArrayList<SpcEngineChartPoint>();	
						for (int j=0; j<pCount; j++) 
						{
							point = calcData.getChartPoint(j);
							if(point!=null)
							{							
								scp = new SpcEngineChartPoint();

								// BigDecimal.valueOf uses the double's canonical string form, so
								// 0.1 becomes exactly 0.1 rather than its full binary expansion.
								scp.setUpperControlLimit(BigDecimal.valueOf(point.getUpperControlLimit()));
								scp.setCenterControlLimit(BigDecimal.valueOf(point.getCenterControlLimit()));
								scp.setLowerControlLimit(BigDecimal.valueOf(point.getLowerControlLimit()));
								scp.setPlotPoint(BigDecimal.valueOf(point.getPlotPoint()));
								BOHandle handle = point.getItemHandle();
								// A null handle leaves the item reference unset; otherwise the
								// handle's toString form is stored as the reference.
								if(handle != null)
									scp.setItemRef(handle.toString());
								// The subgroup is always written, so the -1 default from the other
								// direction comes back as BigDecimal -1, not as null.
								scp.setSubGroup(BigDecimal.valueOf(point.getSubGroup()));
								scp.setValidSubGroup(point.isValidSubGroup());
								
								int aCount = point.getAlarmCount();
								if(aCount>0)
								{
									List<SpcEngineAlarm> alarms = new ArrayList<SpcEngineAlarm>(); 
									for (int k=0; k< aCount; k++) 
									{
										pAlarm = point.getAlarm(k);
										if(pAlarm!=null)
										{
											alarm = new SpcEngineAlarm();
											
											alarm.setAlreadyPosted(pAlarm.getAlreadyPosted());
											alarm.setCause(pAlarm.getCause());
											alarm.setDescription(pAlarm.getDescription());
											alarm.setId(pAlarm.getId());
											alarm.setName(pAlarm.getName());
											alarm.setOutstanding(pAlarm.getOutstanding());
											alarm.setResolution(pAlarm.getResolution());
											alarm.setRuleSetFile(RuleSetFile.fromValue(pAlarm.getRuleFile()));
											alarm.setSeverity(pAlarm.getSeverity());
											
											alarms.add(alarm);										
										}
									}
									scp.setSpcAlarmList(alarms);
								}
								chartPoints.add(scp);
							}
						}
						scld.setChartPointList(chartPoints);
					}
					// The engine entry is added even when all of its points were null, because
					// only the source entry itself is null-checked.
					calculatedData.add(scld);
				}
			}
			spcEngineChartData.setSpcCalculatedDataList(calculatedData);
		}
	}
	
	/**
	 * Returns defaultValue for a null input, otherwise doubleValue(). Magnitudes beyond the double
	 * range become infinity.
	 */
	private static double convertBigDecimalToDouble(BigDecimal bigDecimal, double defaultValue)
	{
		double dResult = defaultValue;

		if (bigDecimal != null)
		{
			dResult = bigDecimal.doubleValue();
		}

		return dResult;
	}

	/**
	 * Returns defaultValue for a null input, otherwise intValue(). That drops the fraction and
	 * keeps only the low 32 bits of a large value, so 2^32 + 5 gives 5.
	 */
	private static int convertBigDecimalToInteger(BigDecimal bigDecimal, int defaultValue)
	{
		int iResult = defaultValue;

		if (bigDecimal != null)
		{
			iResult = bigDecimal.intValue();
		}

		return iResult;
	}
}
