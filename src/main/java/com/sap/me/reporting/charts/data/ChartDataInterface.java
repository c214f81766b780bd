/*
 * Declares what a chart renderer reads from a chart data object: chart type and orientation codes,
 * the graphics service, the data adapter and descriptor, axis labels, region commands and chart
 * properties.
 */
package com.sap.me.reporting.charts.data;

import com.businessobjects.visualization.GraphicInstance;
import com.businessobjects.visualization.dataexchange.data.DataAdapter;
import com.businessobjects.visualization.dataexchange.definition.DataDescriptor;
import com.sap.me.reporting.charts.cvom.CvomServiceInterface;

import java.util.List;
import java.util.Map;

/**
 * Interface to return all information and objects neccessary to
 * generate a chart.<br>
 * 
 * Implementing instance should get all required data from a given
 * ChartDataProviderInterface.
 *
 */
public interface ChartDataInterface {

  public static final String _classRevision_ = "$Revision$";
  
  /**
   * ChartData maps all three bar codes to a bar graphic and PIE_CHART to a pie, and for pies it
   * leaves legend visibility unchanged.
   */
  public static final int BAR_CHART = 0;
  public static final int BAR_CHART_STACKED = 1;
  public static final int BAR_CHART_3D = 2;
  public static final int PIE_CHART = 10;
  
  /**
   * For bar types, ChartData picks the vertical bar graphic only for VERTICAL_BARS, and any other
   * value gives horizontal bars.
   */
  public static final int HORIZONTAL_BARS = 0;
  public static final int VERTICAL_BARS = 1;
  
  public static final String LINEAR = "linear";
  public static final String LOGARITHMIC = "logarithmic";
  
	public GraphicInstance getGraphicInstance();
  public GraphicInstance getGraphicInstance(DataDescriptor _dd);
	public CvomServiceInterface getCvomService();
	public int getChartType();
	public int getChartOrientation();
  public DataAdapter getAdapter();
	public String getDescription();
	public DataDescriptor getDescriptor();
  public List<String[]> getAxisLabels();
  public String getAxisLabel(int _index);
  public String getChartCommand(int _regionIndex);
  public boolean isUrlChartCommands();
  public Map<String, Object> getChartProperties();
}
