package com.sap.me.reporting.charts.cvom;

import com.businessobjects.visualization.GraphicInstance;
import com.businessobjects.visualization.legend.Legend;
import com.businessobjects.visualization.map.IGraphicMap;

import java.awt.Image;

/**
 * Interface for a data object containing the chart content.
 * 
 * An implementing object needs to store the final three elements necessary for the further
 * application of the chart, especially the source serialization for this use of the chart.
 */
public interface ChartContentInterface
{
  /**
   * Return reference to the bytes of the chart.
   * 
   * @return The set of bytes representing the chart.
   */
  byte[] getBytes();

  /**
   * Return reference to the image of the chart.
   * 
   * @return An image object.
   */
  Image getImage();

  /**
   * Return reference to the map of the chart.
   * 
   * @return The image map representing the data of the chart.
   */
  IGraphicMap getImageMap();

  /**
   * Get the GraphicInstance that was used for the chart.
   * 
   * @return A GraphicInstance object for the chart.
   */
  GraphicInstance getGraphicInstance();

  /**
   * Set the graphic legend for the image.
   * 
   * @param graphicLegend An object representing the legend.
   */
  void setImageLegend( Legend graphicLegend );

  /**
   * Get the graphic legend for the image.
   * 
   * @return An object representing the legend.
   */
  Legend getImageLegend();
}
