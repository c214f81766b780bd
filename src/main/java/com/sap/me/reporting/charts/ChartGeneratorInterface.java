package com.sap.me.reporting.charts;

import com.sap.me.reporting.charts.data.ChartDataProviderInterface;

/**
 * ChartGeneratorInterface is the interface for generating charts.
 */
@SuppressWarnings("deprecation")
public interface ChartGeneratorInterface {

  /** HTML area format */
  public static final int HTML_AREA_FORMAT = 0;

  /** applet map format */
  public static final int APPLET_MAP_FORMAT = 1;

  /**
   * initialize data object
   *
   * @param _dataProvider ChartDataProvider
   */
  public void initialize(ChartDataProviderInterface _dataProvider);

  /**
   * getImage
   *
   * @return Image,  null if does not have image.
   */
  public java.awt.Image getImage();

  /**
   * getImageData
   *
   * @return encoded image data String
   */
  public String getImageData();

  /**
   * getImageMap
   *
   * @return the String of the image map html for the chart graphics. Each individual area entry is
   * separated by the new line character.
   */
  public String getImageMap();

  /**
   * getImageMap
   *
   * @param _format int
   *
   * @return String
   */
  public String getImageMap(int _format);

}
