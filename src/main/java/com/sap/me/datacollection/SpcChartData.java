/*
 * Holds the result for one SPC chart: a URL, a parameter, DC group and SPC chart handles, a list
 * of SpcCalculatedData objects and a list of item code mappings. The constructor creates the
 * calculated data Vector before calling init, because init clears that Vector. init sets the URL,
 * parameter and both handles to null and empties the calculated data list. It leaves
 * itemCodeMappings untouched.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BOHandle;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Data for SPC charts: a URL, a parameter, the DC group and SPC chart
 * handles and a list of SpcCalculatedData objects.
 * 
 **/

public class SpcChartData implements Serializable
{
		/**
	    * Class revision attribute.
	    */
	    
		public static String _classRevision_ = "$Revision: #1 $";
	
	   private String             m_sUrl;
	   private String             m_sParameter;
	   private BOHandle		  	   m_dcGroupHandle;
	   private BOHandle      	   m_spcChartHandle;
	   /**
	    * Holds SpcCalculatedData objects in insertion order. It is created once in the constructor
	    * and afterwards only emptied, never replaced.
	    */
	   private Vector             m_vCalcData;
	   /**
	    * This list is null until setItemCodeMappings is called, and init does not reset it. The
	    * setter stores the given list reference directly.
	    */
	   private java.util.List<SpcEngineItemCodeMapping> itemCodeMappings;

	   /** Item codes the SPC engine used in this chart, with the item names they stand for. */
	   public java.util.List<SpcEngineItemCodeMapping> getItemCodeMappings()
	   {
			return itemCodeMappings;
	   }

	   public void setItemCodeMappings(java.util.List<SpcEngineItemCodeMapping> itemCodeMappings)
	   {
			this.itemCodeMappings = itemCodeMappings;
	   }

	   public SpcChartData()
	   {
			// This line must come before init; init calls removeAllSpcCalculatedData, which would
			// throw a NullPointerException on a null Vector.
			m_vCalcData = new Vector();
			init();
	   }
	
	   public SpcChartData(String url)
	   {
		   // this() runs init first, so the URL set next is not cleared.
		   this();
			setUrl(url);
	   }
	
	public void init()
	{
		setUrl(null);
		setParameter(null);
		setDcGroupHandle(null);
		setSpcChartHandle(null);
		removeAllSpcCalculatedData();

	}

	public void setUrl(String url)
	   {
	      m_sUrl = url;
	   }

	public String getUrl()
	{
		return m_sUrl;
	}

	public void addCalculatedData(SpcCalculatedData calcData)
	{
		m_vCalcData.addElement(calcData);
	}

	public int getSpcCalculatedDataCount()
	{
		return m_vCalcData.size();
	}

	/**
	 * Casts the stored element to SpcCalculatedData. An index outside 0 to count-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public SpcCalculatedData getSpcCalculatedData(int idx)
	{
		return (SpcCalculatedData) m_vCalcData.elementAt(idx);
	}

	public Enumeration getAllSpcCalculatedData()
	{
		return m_vCalcData.elements();
	}

	public void removeAllSpcCalculatedData()
	{
		m_vCalcData.removeAllElements();
	}

	public void setParameter(String parameter)
	{
		m_sParameter = parameter;
	}

	public String getParameter()
	{
		return m_sParameter;
	}

	public void setDcGroupHandle(BOHandle dcgrouphandle)
	{
		m_dcGroupHandle = dcgrouphandle;
	}

	public BOHandle getDcGroupHandle()
	{
		return m_dcGroupHandle;
	}

   public void setSpcChartHandle(BOHandle spccharthandle) 
	{
		m_spcChartHandle = spccharthandle;
	}
   
   public BOHandle getSpcChartHandle()
   {
		return m_spcChartHandle;
	}
}
