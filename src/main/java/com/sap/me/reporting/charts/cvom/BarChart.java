package com.sap.me.reporting.charts.cvom;

import com.businessobjects.visualization.GraphicInstance;
import com.businessobjects.visualization.graphic.VisuState;
import com.businessobjects.visualization.legend.Legend;
import com.sap.me.reporting.charts.data.ChartDataInterface;

public class BarChart extends AbstractChart
{
  public static final String _classRevision_ = "$Revision$";

  /**
   * Creates a new instance of bar chart
   */
  public BarChart( ChartDataInterface _chartData )
  {
    super( _chartData );
    // Name and family are set after super because equals and hashCode depend on them.
    setName( "Bar Chart" );
    setFamily( "3D Bars" );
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

    // Types 0 and 1 both add the 3d_depth state, and type 1 also stacks. Type 2 calls set3D only
    // when the orientation is 1. Any other combination adds nothing here.
    int chartType = getChartData().getChartType();
    int orientation = getChartData().getChartOrientation();

    // Adjust the chart type
    if ( chartType == 0 )
    {
      // Enable 3D depth effect
      cvomService.addPropertyValue( "root", "3drender", new VisuState( "3d_depth" ) );
    }
    // 3D rendering
    if ( chartType == 2 && orientation == 1 )
    {
      cvomService.set3D( true );
    }
    if ( chartType == 1 )
    {
      // Enable 3D depth effect and stacking
      cvomService.addPropertyValue( "root", "3drender", new VisuState( "3d_depth" ) );
      cvomService.setStacked( true );
      cvomService.setGloballyStacked( true );
    }

    // Chart properties are added after the type-specific ones, so an entry such as "3drender" is
    // added after the built-in value.
    applyChartProperties( cvomService );
    // Create the content object of the chart
    ChartContentInterface content = cvomService.makeGraph( gi );
    // Get the legend and add it to the content object
    Legend graphicLegend = cvomService.getLegend( gi );
    content.setImageLegend( graphicLegend );

    return content;
  }
}
