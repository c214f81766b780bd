package com.sap.me.datacollection;

import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * ME class to encapsulate Parametric Data for populating into the ParametricBO.
 */
public class ParametricData implements Serializable
{
  /**
   * Serializing this object also requires every ParametricDataMeasure in the list to be
   * serializable.
   */
  public static String _classRevision_ = "$Revision: #1 $";

  /*
    memory variables
  */
  private Date		m_startTime;
  private Date		m_stopTime;
  private String	m_paraContextGBO = null;	// context GBO
  private String 	m_itemBO = null;
  
  /**
   * These two fields are package-visible, so package code can change them without the accessors
   * below.
   */
  String	m_guid = null;
  Vector 	m_MeasureList = null;


   /*
    Initializes member variables
    @param none
    @return nothing
   */
  public ParametricData()
  {
    init();
  }


  /**
   * Initializes ParametricData member variables
   *
   * @param none
   * @return nothing
   */
  public void init()
  {
    // Start and stop come from two separate Date objects created in turn, so they can differ
    // slightly.
    setStartTime(new Date());
    setStopTime(new Date());
    setParaContextGBO(null);
    setItemBO(null);
    // The list is created on the first call and emptied in place afterwards. Code holding the same
    // Vector sees the measures removed.
    if ( m_MeasureList == null )  m_MeasureList = new Vector();
    else                          m_MeasureList.removeAllElements();
  }

  
 /**
   * Set tne Start Time for the ParametricData object
   *
   * @param Date
   * @return
   */
  public void setStartTime(Date timeStamp)
  {
    m_startTime = timeStamp;
  }


  /**
   * Returns the start Time for the ParametricData object
   *
   * @param none
   * @return Date
   */
  public Date getStartTime()
  {
    return m_startTime;
  }


  /**
   * Set tne Stop Time for the ParametricData object
   *
   * @param Date
   * @return
   */
  public void setStopTime(Date timeStamp)
  {
    m_stopTime = timeStamp;
  }


  /**
   * Returns the stop Time for the ParametricData object
   *
   * @param none
   * @return Date
   */
  public Date getStopTime()
  {
    return m_stopTime;
  }


	/**
	 * Sets the ParaContext GBO ID
	 * 
	 * @param String
	 * @return none
	 */
  public void setParaContextGBO(String gbo)
  {
    m_paraContextGBO = gbo;
  }


	/**
	 * Returns the ParaContext GBO ID
	 * 
	 * @param none
	 * @return String
	 */
  public String getParaContextGBO()
  {
    return m_paraContextGBO;
  }

  
	/**
	 * Sets the Item BO
	 * 
	 * @param String
	 * @return none
	 */
  public void setItemBO(String bo)
  {
    m_itemBO = bo;
  }


	/**
	 * Returns the Item BO
	 * 
	 * @param None
	 * @return String
	 */
  public String getItemBO()
  {
    return m_itemBO;
  }


  /**
   * add a measurement to the list of measurements
   *
   * @param the measurement to add
   * @return nothing
   */
  public void addMeasure(ParametricDataMeasure measure)
  {
    m_MeasureList.addElement(measure);
  }


  /**
   * get a measurement from the list of measurements
   *
   * @param index - the index into the Vector to get the measurement from
   * @return ParametricDataMeasure
   */
  public ParametricDataMeasure getMeasure(int index)
  {
    // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException. The cast assumes only
    // measures were added to the package-visible list.
    return (ParametricDataMeasure) m_MeasureList.elementAt(index);
  }


  /**
   * get an enumeration of the list of measurements
   *
   * @return Enumeration containing ParametricDataMeasure elements
   */
  public Enumeration getMeasures()
  {
    // The Enumeration reads the live Vector, not a copy.
    return m_MeasureList.elements();
  }

  
  /**
   * remove a measure from the list of measurement
   *
   * @param index - the index into the Vector to remove the measurement from
   * @return nothing
   */
  public void removeMeasure(int index)
  {
    // Later measures shift down by one index.
    m_MeasureList.removeElementAt(index);
  }


  /**
   * remove all measurements from the list of measurement
   *
   * @return nothing
   */
  public void removeAllMeasures()
  {
    m_MeasureList.removeAllElements();
  }
}
