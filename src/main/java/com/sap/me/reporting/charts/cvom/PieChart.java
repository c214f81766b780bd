package com.sap.me.reporting.charts.cvom;

import com.businessobjects.visualization.GraphicInstance;
import com.businessobjects.visualization.legend.Legend;
import com.sap.me.reporting.charts.data.ChartDataInterface;

/**
 * Has no type-specific settings; only the chart properties from the data object are applied.
 */
public class PieChart extends AbstractChart
{

  /**
   * Create a new pie chart object.
   * 
   * @param _chartData A data object containing the chart data.
   */
  public PieChart( ChartDataInterface _chartData )
  {
    super( _chartData );
    setName( "Pie Chart" );
    setFamily( "Pie" );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ChartContentInterface createChart()
  {
    CvomServiceInterface cvomService = getChartData().getCvomService();

    // Use the generated data model to create a graphic instance
    GraphicInstance gi = getChartData().getGraphicInstance();
    // First, reset the whole data viewer to null to be able to set and apply global properties
    gi.getWindowManager().setDataWindow( null );

    // Applied before makeGraph, so the properties are in place when the graphic is built.
    applyChartProperties( cvomService );
    // Create the content object of the chart
    ChartContentInterface content = cvomService.makeGraph( gi );
    // Get the legend and add it to the content object
    Legend graphicLegend = cvomService.getLegend( gi );
    content.setImageLegend( graphicLegend );

    return content;
  }
}
