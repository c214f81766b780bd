package com.sap.me.reporting.charts.cvom;

import com.businessobjects.visualization.GraphicInstance;
import com.businessobjects.visualization.dataexchange.definition.DataDescriptor;
import com.businessobjects.visualization.graphic.VisuColor;
import com.businessobjects.visualization.graphic.resource.GraphicResource;
import com.businessobjects.visualization.legend.Legend;

/**
 * Utility facade for CVOM functionality.
 */
public interface CvomServiceInterface
{
  /**
   * Implementations receive whatever addPropertyValue is given, including the Visu objects built
   * by AbstractChart.
   */
  public static final String _classRevision_ = "$Revision$";

  /**
   * Gets a new graphic instance according to a graphic and its data descriptor.
   * 
   * In addition the object set the internal properties of the service object.
   * 
   * @param sGraphicId
   * @param _dataDescriptor
   * @return graphic instance
   */
  public GraphicInstance getGraphicInstance( String sGraphicId, DataDescriptor _dataDescriptor );

  /**
   * Constructs graphic with contents depending on the graphicInstance object and returns the content wrapped
   * into <code>ChartContentInterface</code>.
   * 
   * @param graphicInstance graphic instance
   * @return graphic content
   */
  public ChartContentInterface makeGraph( GraphicInstance graphicInstance );

  /**
   * Gets the image legend for the graphic instance.
   * 
   * @param graphicInstance
   * @return graphic legend
   */
  public Legend getLegend( GraphicInstance graphicInstance );

  /**
   * Sets the width of the resulting image.
   * 
   * @param width Image width in pixels
   */
  public void setWidth( int width );

  /**
   * Sets the height of the resulting image.
   * 
   * @param height Target image height in pixels
   */
  public void setHeight( int height );

  /**
   * Defines a color palette for the resulting content.
   * 
   * @param paletteName Palette name must correspond to that registered with {@link com.businessobjects.visualization.VisualizationClient#addResource}.
   */
  public void setPaletteId( String paletteName );

  /**
   * Defines a template (color scheme) for the resulting content.
   * 
   * @param templateId a template name which must correspond to that registered with
   *          {@link com.businessobjects.visualization.graphic.VisuTemplateManager}
   */
  public void setTemplateId( String templateId );

  /**
   * Sets the flag to force computing the image map during building graphic.
   * 
   * @param flag
   */
  public void setRetrieveMapFlag( boolean flag );

  /**
   * Set the stacking mode.
   * 
   * @param flag
   */
  public void setStacked( boolean flag );

  /**
   * Set the globally stacked property.
   * 
   * @param flag
   */
  public void setGloballyStacked( boolean flag );

  /**
   * Sets the 100% stacked property.
   * 
   * @param flag
   */
  public void setPercentStacked( boolean flag );

  /**
   * Sets the Side by Side property.
   * 
   * @param flag
   */
  public void setSideBySide( boolean flag );

  /**
   * Activates/Deactivates the perspective rendering (3D effect) for graphics.
   * 
   * @param flag
   */
  public void set3DPerspective( boolean flag );

  /**
   * Sets the 3D property.
   * 
   * @param threeD
   */
  public void set3D( boolean threeD );

  /**
   * Sets a horizontal layout for the graphic.
   * 
   * @param flag
   */
  public void setHorizontal( boolean flag );

  /**
   * Sets the visibility of the graphic legend.
   * 
   * @param flag
   */
  public void setLegendVisible( boolean flag );

  /**
   * Sets the title of the graphic.
   * 
   * @param sTitle
   */
  public void setTitle( String sTitle );

  /**
   * Sets the title of the X axis.
   * 
   * @param sXAxisTitle
   */
  public void setXAxisTitle( String sXAxisTitle );

  /**
   * Sets the title of the Y axis.
   * 
   * @param sYAxisTitle
   */
  public void setYAxisTitle( String sYAxisTitle );

  /**
   * Sets the visibility of the X axis title.
   * 
   * @param flag
   */
  public void setXAxisTitleVisible( boolean flag );

  /**
   * Sets the visibility of the Y axis title.
   * 
   * @param flag
   */
  public void setYAxisTitleVisible( boolean flag );

  /**
   * Adds a property value for a given region and property.
   * 
   * @param regionId region identifier
   * @param propertyId property identifier
   * @param value property value
   */
  public void addPropertyValue( String regionId, String propertyId, Object value );

  /**
   * Activates/Deactivates the negative value display in the values axis.
   * 
   * @param flag
   */
  public void setNegativeValues( boolean flag );

  /**
   * Sets the scaling mode of the Y axis.
   * 
   * @param mode
   */
  public void setYAxisScalingMode( String mode );

  /**
   * Sets the scaling mode of the X axis.
   * 
   * @param mode
   */
  public void setXAxisScalingMode( String mode );

  /**
   * Sets the minimum value of the Y axis.
   * 
   * @param value
   */
  public void setYAxisMinValue( Double value );

  /**
   * Sets the maximum value of the Y axis.
   * 
   * @param value
   */
  public void setYAxisMaxValue( Double value );

  /**
   * Sets the minimum value of the X axis.
   * 
   * @param value
   */
  public void setXAxisMinValue( Double value );

  /**
   * Sets the maximum value of the X axis.
   * 
   * @param value
   */
  public void setXAxisMaxValue( Double value );

  /**
   * Sets the background color of the graphic.
   * 
   * @param backgroundColor
   */
  public void setBackgroundColor( VisuColor backgroundColor );

  /**
   * Sets the font name of the graphic.
   * 
   * @param fontName
   */
  public void setFontName( String fontName );

  /**
   * Add header / footer to the image.
   * 
   * @param flag
   */
  public void setHeaderTitleAdded( boolean flag );

  /**
   * Add X axis title to the image.
   * 
   * @param flag
   */
  public void setXAxisTitleAdded( boolean flag );

  /**
   * Add Y axis title to the image.
   * 
   * @param flag
   */
  public void setYAxisTitleAdded( boolean flag );

  /**
   * Allows to add a resource, for instance a VisuTemplate as a resource.
   * 
   * @param resource the resource to add
   */
  void addResource( GraphicResource resource );
}
