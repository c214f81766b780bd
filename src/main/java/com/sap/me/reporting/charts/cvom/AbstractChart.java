package com.sap.me.reporting.charts.cvom;

import com.businessobjects.visualization.GraphicInstance;
import com.businessobjects.visualization.graphic.VisuBool;
import com.businessobjects.visualization.graphic.VisuColor;
import com.businessobjects.visualization.graphic.VisuDouble;
import com.businessobjects.visualization.graphic.VisuFont;
import com.businessobjects.visualization.graphic.VisuInteger;
import com.businessobjects.visualization.graphic.VisuState;
import com.businessobjects.visualization.graphic.VisuString;
import com.sap.me.reporting.charts.data.ChartDataInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.awt.Color;
import java.awt.Font;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An abstract implementing class for {@link com.sap.me.reporting.charts.cvom.ChartInterface}.
 */
public abstract class AbstractChart implements ChartInterface
{
  /**
   * Used only by printChartProperties, which logs at INFO level.
   */
  private static final Logger logger = Logger.getLogger(AbstractChart.class.getName());

  private String name;
  private String label;
  private String family;
  // The data object containing all information necessary to initialize a chart.
  private ChartDataInterface chartData = null;

  /**
   * Constructor.
   * 
   * @param _chartData A ChartDataInterface object.
   */
  public AbstractChart( ChartDataInterface _chartData )
  {
    // The constructor reads the description at once, so _chartData must not be null. Name and
    // family stay null until the subclass constructor sets them.
    chartData = _chartData;
    setLabel( chartData.getDescription() );
  }

  /**
   * Create the chart.
   * 
   * @return A ChartContentInterface object.
   */
  @Override
  abstract public ChartContentInterface createChart();

  /**
   * Return the data object that was provided to the chart.
   * 
   * @return A ChartDataInterface object.
   */
  @Override
  public ChartDataInterface getChartData()
  {
    return chartData;
  }

  /**
   * Set the chart data object for this chart.
   * 
   * @param _chartData A ChartDataInterface object.
   */
  protected void setChartData( ChartDataInterface _chartData )
  {
    chartData = _chartData;
  }

  @Override
  public String getFamily()
  {
    return family;
  }
  protected void setFamily( String _family )
  {
    family = _family;
  }

  @Override
  public String getLabel()
  {
    return label;
  }
  protected void setLabel( String _label )
  {
    label = _label;
  }

  @Override
  public String getName()
  {
    return name;
  }
  protected void setName( String _name )
  {
    name = _name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    // Needs name and family to be non-null; both concrete charts set them in their constructors.
    // The label is left out, which still matches equals because equal charts have equal name and
    // family.
    return getName().hashCode() + getFamily().hashCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals( Object obj )
  {
    if ( this == obj )
    {
      return true;
    }
    if ( obj == null )
    {
      return false;
    }
    // Exact class comparison: a BarChart never equals a PieChart, even when all three strings
    // match.
    if ( getClass() != obj.getClass() )
    {
      return false;
    }
    // Fields are compared directly with null-safe checks, so two charts with a null label can
    // still be equal.
    AbstractChart other = (AbstractChart) obj;
    if ( family == null )
    {
      if ( other.family != null )
      {
        return false;
      }
    }
    else if ( !family.equals( other.family ) )
    {
      return false;
    }
    if ( label == null )
    {
      if ( other.label != null )
      {
        return false;
      }
    }
    else if ( !label.equals( other.label ) )
    {
      return false;
    }
    if ( name == null )
    {
      if ( other.name != null )
      {
        return false;
      }
    }
    else if ( !name.equals( other.name ) )
    {
      return false;
    }
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString()
  {
    return "";
  }

  /**
   * Log the chart properties of the graphic instance.
   * 
   * @param gi A GraphicInstance object.
   */
  protected void printChartProperties( GraphicInstance gi )
  {
    String giData = CvomDebug.listSettings( gi );
    logger.log( Level.INFO, "GraphicInstance data:\n" + giData );
  }

  /**
   * Use the CVOM service to set values for chart properties. The values are taken from the
   * chart properties of the chart data object.
   */
  protected void applyChartProperties( CvomServiceInterface cvomService )
  {
    // Get the list with property settings
    Map<String, Object> props = getChartData().getChartProperties();
    // With no property map, nothing is applied and the chart keeps its type defaults.
    if ( props != null )
    {
      // Iterate over the property list
      Iterator<Map.Entry<String, Object>> iter = props.entrySet().iterator();
      while ( iter.hasNext() )
      {
        // Get the entry
        Map.Entry<String, Object> entry = iter.next();
        String propid = entry.getKey();
        Object value = entry.getValue();
        // Null values are skipped, so addPropertyValue never receives null from here.
        if ( value == null )
        {
          continue;
        }
        // Need to check if the property is a state
        if ( value != null && value instanceof String )
        {
          // The text service is looked up again for every String value.
          TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
              .getUserService( "com.zaltero.globalization.TextGlobalizationService" );
          // The prefix check ignores case, so "STATE[" and "State[" are treated as states too.
          if ( textService.toLowerCase( (String) value ).startsWith( "state[" ) )
          {
            // Removes the six characters of "state[", so "state[3d_depth]" becomes "3d_depth]".
            String stateValue = ( (String) value ).substring( 6 );
            // Remove the closing bracket
            if ( stateValue.endsWith( "]" ) )
            {
              // The closing bracket is optional: "state[abc" and "state[abc]" both give "abc".
              stateValue = stateValue.substring( 0, stateValue.length() - 1 );
            }
            // Add the property value as a state
            cvomService.addPropertyValue( "root", propid, new VisuState( stateValue ) );
            continue;
          }
        }
        // Anything that is not a state string is converted by getVisuObject before being handed
        // over.
        cvomService.addPropertyValue( "root", propid, getVisuObject( value ) );
      }
    }
  }

  /**
   * Get a VisuObject from an arbitrary object.
   * 
   * @param _obj The object.
   * @return A visualization object.
   */
  protected Object getVisuObject( Object _obj )
  {
    if ( _obj == null )
    {
      return null;
    }
    if ( _obj instanceof Boolean )
    {
      // Maps to the shared VisuBool constants, so no new objects are created.
      if ( (Boolean) _obj )
      {
        return VisuBool.TRUE;
      }
      return VisuBool.FALSE;
    }
    if ( _obj instanceof Integer )
    {
      return new VisuInteger( (Integer) _obj );
    }
    if ( _obj instanceof Double )
    {
      return new VisuDouble( ( (Double) _obj ).doubleValue() );
    }
    if ( _obj instanceof String )
    {
      return new VisuString( (String) _obj );
    }
    if ( _obj instanceof Font )
    {
      String fontName = ( (Font) _obj ).getName();
      // Font.getSize returns an int point size, which is widened here. For example, 12 becomes
      // 12.0.
      double size = ( (Font) _obj ).getSize();
      int style = ( (Font) _obj ).getStyle();
      return new VisuFont( fontName, size, style, null );
    }
    if ( _obj instanceof Color )
    {
      int r = ( (Color) _obj ).getRed();
      int g = ( (Color) _obj ).getGreen();
      int b = ( (Color) _obj ).getBlue();
      int a = ( (Color) _obj ).getAlpha();
      // Alpha is kept, so new Color(255, 0, 0, 128) becomes VisuColor(255, 0, 0, 128).
      return new VisuColor( r, g, b, a );
    }
    // Any other type, including values that are already Visu objects, is passed through unchanged.
    return _obj;
  }
}
