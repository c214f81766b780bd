package com.sap.me.reporting.charts.cvom;

import com.businessobjects.visualization.GraphicInstance;
import com.businessobjects.visualization.legend.Legend;
import com.businessobjects.visualization.map.IGraphicMap;

import java.awt.Image;

/**
 * A data object containing the chart content.
 * 
 * The object stores the three necessary elements for the further application of the charts,
 * especially its source serialization. For this use of the chart, the content methods entirely
 * depend on CVOM.
 */
public class ChartContent implements ChartContentInterface
{
  /**
   * Each constructor sets exactly one of bytes and img; the other one stays null.
   */
  private final byte[] bytes;
  private final Image img;
  private final IGraphicMap imageMap;
  /**
   * Not final, because the chart sets the legend after makeGraph has built this object.
   */
  private Legend imageLegend;

  // As long as there is no easy way to handle the legend of a graphic instance
  // we have to hold the instance in the chart content
  private final GraphicInstance graphicInstance;

  /**
   * Constructor.
   * 
   * @param bytes An array containing the data of a chart.
   * @param imageMap An object representing the map data of a chart as provided by CVOM.
   * @param gi A graphic instance object for the chart.
   */
  public ChartContent( byte[] bytes, IGraphicMap imageMap, GraphicInstance gi )
  {
    // Only the array reference is stored, so later changes made by the caller show up in getBytes.
    this.bytes = bytes;
    this.img = null;
    this.imageMap = imageMap;
    this.imageLegend = null;
    this.graphicInstance = gi;
  }

  /**
   * Constructor.
   * 
   * @param image An image object containing the chart.
   * @param imageMap An object representing the map data of a chart as provided by CVOM.
   * @param gi A graphic instance object for the chart.
   */
  public ChartContent( Image image, IGraphicMap imageMap, GraphicInstance gi )
  {
    this.bytes = null;
    this.img = image;
    this.imageMap = imageMap;
    this.imageLegend = null;
    this.graphicInstance = gi;
  }

  /**
   * Return reference to the bytes of the chart.
   * 
   * @return The set of bytes representing the chart.
   */
  @Override
  public byte[] getBytes()
  {
    // Returns the stored array itself, not a copy.
    return bytes;
  }

  /**
   * Return reference to the image of the chart.
   * 
   * @return An image object.
   */
  @Override
  public Image getImage()
  {
    return img;
  }

  /**
   * Return reference to the map of the chart.
   * 
   * @return The image map representing the data of the chart.
   */
  @Override
  public IGraphicMap getImageMap()
  {
    return imageMap;
  }

  /**
   * Get the GraphicInstance property.
   * 
   * @return A GraphicInstance object for the chart.
   */
  @Override
  public GraphicInstance getGraphicInstance()
  {
    return graphicInstance;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setImageLegend( Legend graphicLegend )
  {
    imageLegend = graphicLegend;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Legend getImageLegend()
  {
    return imageLegend;
  }
}
