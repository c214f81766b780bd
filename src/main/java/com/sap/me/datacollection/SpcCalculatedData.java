package com.sap.me.datacollection;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Data object for storing calculated data for SPC charts.
 *
 */
public class SpcCalculatedData implements Serializable
{

	/**
	 * Calculated SPC chart data: chart type, optional rule file, sample size and an ordered list
	 * of points. init() returns all fields to null or 0 and empties the list.
	 */
	private String m_sChartType = null;
	private Vector m_vPoints = null;
	private String m_sRuleFile = null;
	private int m_nSampleSize = 0;

	/**
	 *	Normal constructor
     */
	public SpcCalculatedData()
	{
		init();
	}	

	/**
	 *	Use this constructor if you already have the chart data points
     */
	public SpcCalculatedData(SpcChartPoint[] points)
	{
		// this() runs init() first, so the point list exists before points are added. A null array
		// throws NullPointerException. Null elements are added as they are.
		this();
		for( int idx=0; idx<points.length; idx++ )
		{
			addPoint( points[idx] );
		}
	}

	/**
	 *  Initialize or clear members
	 */
	public void init()
	{
    	m_sChartType = null;
    	m_sRuleFile = null;
    	m_nSampleSize = 0;
		// An existing list is cleared in place instead of being replaced.
		if( m_vPoints == null )
		{
			m_vPoints = new Vector();
		}
		else
	   	m_vPoints.removeAllElements();
	}
	
	public void setSampleSize( int ss )
	{
		m_nSampleSize = ss;
	}
	
	public int getSampleSize()
	{
		return m_nSampleSize;
	}
	
	public void setChartType( String chartType )
	{
		m_sChartType = chartType;
	}
	
	public String getChartType()
	{
		return m_sChartType;
	}
	
	public void setRuleFile( String ruleFile )
	{
		m_sRuleFile = ruleFile;
	}
	
	/**
	 * The result is derived on each call and nothing is stored. For example, with chart type
	 * "VAR_R" and no rule file set, sample size 3 gives "qc_attr" and sample size 4 gives
	 * "qc_att". A chart type not listed below, with no rule file set, returns null.
	 */
	public String getRuleFile()
	{
		String ruleFile = null;
		// The following outcomes occur based on the chart type having been set or not set and based on the rule file having been set or not set:
		// - chart type not set: rule file returned will be null
		// - chart type set and rule file not set: rule file returned will be the default rule file associated to the chart type
		// - chart type set and rule file set: rule file returned will be the rule file that was set
		if( m_sChartType != null )
		{
			// if the rule file was not set then determine the default rule file based on the chart type, otherwise return the value of the rule file that was set
			if( m_sRuleFile == null )
			{
				if( "VAR_INDV".equals( m_sChartType ) || "VAR_MEDIAN".equals( m_sChartType ) || "VAR_XBAR".equals( m_sChartType ) )
	    			ruleFile = "qc_att";
	    		else if( "VAR_R".equals( m_sChartType ) )
	    		{
	    			// Sample size is read at call time, so setting it after the chart type still
	    			// changes the default.
	    			if( m_nSampleSize < 4 )
		    	   		ruleFile = "qc_attr";
		    	   	else
		    	   		ruleFile = "qc_att";
	    		}
	    		else if( "VAR_MOVAVG".equals( m_sChartType ) || "VAR_MOVRNG".equals( m_sChartType ) || "VAR_S".equals( m_sChartType ) )
	        	   ruleFile = "qc_sigrul";
		    	else if( "ATTR_FTY".equals( m_sChartType ) || "ATTR_RTY".equals( m_sChartType ) ||
		    		  "ATTR_IFTY".equals( m_sChartType ) || "ATTR_IRTY".equals( m_sChartType ) ||
		    		  "ATTR_C".equals( m_sChartType ) || "ATTR_NP".equals( m_sChartType ) || "ATTR_P".equals( m_sChartType ) )
		    	   ruleFile = "qc_atta";
			}
			else
				ruleFile = m_sRuleFile;
		}
		return ruleFile;
	}
	
	public void addPoint( SpcChartPoint point )
	{
		m_vPoints.addElement( point );
	}

	public void removePointAt( int index )
	{
		m_vPoints.removeElementAt( index );
	}
	
	public void removeAllPoints()
	{
		m_vPoints.removeAllElements();
	}
	
	public void removePoint( SpcChartPoint point )
	{
		// Vector.removeElement removes only the first element equal to point, using equals.
		m_vPoints.removeElement( point );
	}
	
	public Enumeration getChartPoints()
	{
		return m_vPoints.elements();
	}
	
	public SpcChartPoint getChartPoint( int index )
	{
		return ( SpcChartPoint ) m_vPoints.elementAt( index );
	}
	
	public int getChartPointCount()
	{
		return m_vPoints.size();
	}
}
