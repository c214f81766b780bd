/*
 * Builds a bar or pie chart from a data provider and exposes it as an image, a PNG data URI and a
 * clickable region map. initialize must run first, either directly or through the one-argument
 * getInstance: it creates the chart data, picks the chart class from the chart type and stores the
 * rendered content, and every output method returns null while that content is absent. getImageMap
 * walks the content's graphic regions and renders each dynamic bar or sector either as an HTML
 * AREA tag or as a bracketed key=value record, reading labels and action commands back from the
 * chart data. getImageData reuses getImage and re-encodes its result.
 */
package com.sap.me.reporting.charts;

import com.businessobjects.visualization.dataexchange.DataContext;
import com.businessobjects.visualization.dataexchange.DimensionLabelsContext;
import com.businessobjects.visualization.dataexchange.MeasureValuesContext;
import com.businessobjects.visualization.graphic.IRegion;
import com.businessobjects.visualization.graphic.RegionCoordinates;
import com.businessobjects.visualization.graphic.RegionShape;
import com.businessobjects.visualization.map.IGraphicMap;
import com.sap.me.reporting.charts.cvom.BarChart;
import com.sap.me.reporting.charts.cvom.ChartContentInterface;
import com.sap.me.reporting.charts.cvom.ChartInterface;
import com.sap.me.reporting.charts.cvom.PieChart;
import com.sap.me.reporting.charts.data.ChartData;
import com.sap.me.reporting.charts.data.ChartDataInterface;
import com.sap.me.reporting.charts.data.ChartDataProviderInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ChartGenerator is the class for generating bar and pie charts
 */
@SuppressWarnings("deprecation")
public class ChartGenerator implements ChartGeneratorInterface {

  /** logger */
  private static final Logger logger = Logger.getLogger(ChartGenerator.class.getName());

  /** chart with ChartInterface */
  private ChartInterface chart = null;

  /** chart content with ChartContentInterface */
  private ChartContentInterface chartContent = null;

  /** chart data with ChartDataInterface */
  private ChartDataInterface chartData = null;

  /** chart type */
  private int chartType = -1;

  /**
   * private constructor
   */
  private ChartGenerator() {
  }

  /**
   * getInstance
   *
   * @return ChartGeneratorInterface
   */
  public static ChartGeneratorInterface getInstance() {
    // Returns a generator with no chart content; its output methods return null until initialize
    // is called on it.
    return new ChartGenerator();
  }

  /**
   * getInstance
   *
   * @param _dataProvider ChartDataProviderInterface
   *
   * @return ChartGeneratorInterface
   */
  public static ChartGeneratorInterface getInstance(ChartDataProviderInterface _dataProvider) {
    ChartGeneratorInterface me = new ChartGenerator();
    // Initializing here means the returned object already holds rendered chart content, unless
    // building the chart data failed.
    me.initialize(_dataProvider);
    return me;
  }

  /**
   * initialize data object
   *
   * @param _dataProvider ChartDataProvider
   */
  public void initialize(ChartDataProviderInterface _dataProvider) {
    // If building the chart data throws, the message is only logged at fine level and chart and
    // chartContent stay null, so the output methods later return null instead of failing.
    try {
      chartData = getChartData(_dataProvider);
    } catch(Exception e) {
      logger.fine(e.getMessage());
      return;
    }

    chartType = chartData.getChartType();
    // Types 0, 1 and 2 all share BarChart and 10 selects PieChart; any other value throws, leaving
    // chartData set but chart and chartContent null.
    switch(chartType) {
      case 0:
      case 1:
      case 2:
        chart = new BarChart(chartData);
        break;
      case 10:
        chart = new PieChart(chartData);
        break;
      default:
        throw new RuntimeException("Must define the chart type");
    }
    // chartContent is the single source that getImage, getImageData and getImageMap read from.
    chartContent = chart.createChart();
  }

  /**
   * get the ChartData object, creating it on first use.
   *
   * @param _dataProvider ChartDataProviderInterface
   *
   * @return ChartDataInterface
   */
  public ChartDataInterface getChartData(ChartDataProviderInterface _dataProvider) {
    // Lazy creation: once chartData is set, any later provider passed in is ignored and the first
    // data object is returned again.
    if (chartData == null) {
      chartData = new ChartData(_dataProvider);
    }
    return chartData;
  }

  /**
   * getImageMap
   *
   * @return the String of the image map html for the chart graphics. Each individual area entry is
   * separated by the new line character.
   */
  public String getImageMap() {
    // HTML output is the default; non-empty area tags are separated by newlines.
    return getImageMap(HTML_AREA_FORMAT);
  }

  /**
   * getImageMap
   *
   * @param _format int
   *
   * @return String
   */
  public String getImageMap(int _format) {
    // Only the two interface constants are accepted; anything else logs a warning and returns null
    // before any region is read.
    if ((_format != APPLET_MAP_FORMAT) && (_format != HTML_AREA_FORMAT)) {
      logger.log(Level.WARNING, "getImageMap: invalid output format specified");
      return null;
    }
    if (chartContent == null) {
      return null;
    }

    IGraphicMap graphicMap = chartContent.getImageMap();
    IRegion[] regions = graphicMap.getRegions();
    // A map with no regions yields null rather than an empty string.
    if ((regions == null) || (regions.length <= 0)) {
      return null;
    }

    String[] axisLabels = null;

    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < regions.length; i++) {
      // Each non-empty applet record is wrapped in square brackets and records are concatenated
      // with no separator, for example "[name=Sector;...][name=Sector;...]".
      if (_format == APPLET_MAP_FORMAT) {
        String regionData = getRegionDataString(axisLabels, regions[i]);
        if ((regionData != null) && (regionData.length() > 0)) {
          buf.append("[").append(regionData).append("]");
        }
      } else { // HTML_AREA_FORMAT == _format
        String areaData = getHtmlAreaString(axisLabels, regions[i]);
        if ((areaData != null) && (areaData.length() > 0)) {
          // The newline is keyed on the loop index, so it precedes every non-empty area after
          // index 0.
          if (i > 0) {
            buf.append("\n");
          }
          buf.append(areaData);
        }
      }
    }

    return buf.toString();
  }

  /**
   * getImage
   *
   * @return Image; null if does not have image.
   */
  public java.awt.Image getImage() {
    if (chartContent == null) {
      return null;
    }

    // The ready-made image is preferred; only when it is null are the raw bytes decoded through
    // ImageIO.
    java.awt.Image img = chartContent.getImage();
    if (img == null) {
      byte[] bytes = chartContent.getBytes();
      if (bytes != null && bytes.length > 0) {
        img = createImage(bytes);
      } else {
        img = null;
      }
    }
    return img;
  }

  /**
   * getImageData
   *
   * @return encoded image data String
   */
  public String getImageData() {
    if (chartContent == null) {
      return null;
    }
    Image img = getImage();
    if (img == null) {
      return null;
    }

    // ImageIO can only write a RenderedImage, such as the BufferedImage that ImageIO.read
    // produces; any other Image type yields null.
    if (!(img instanceof java.awt.image.RenderedImage)) {
      return null;
    }

    byte[] imageBytes = null;
    ByteArrayOutputStream out = null;
    try {
      out = new ByteArrayOutputStream();
      // The image is always re-encoded as PNG, whatever format the source bytes had; a write
      // failure is logged at fine level and returns null.
      javax.imageio.ImageIO.write((java.awt.image.RenderedImage)img, "PNG", out);
      imageBytes = out.toByteArray();
    } catch(Exception ex) {
      logger.fine(ex.getMessage());
      return null;
    } finally {
      // Flush and close sit in separate try blocks so that a failure in one still lets the other
      // run.
      if (out != null) {
        try {
          out.flush();
        } catch(Exception e) {
          Logger.getLogger(getClass().getName()).fine(e.getMessage());
        }
        try {
          out.close();
        } catch(Exception e) {
          Logger.getLogger(getClass().getName()).fine(e.getMessage());
        }
      }
    }

    if (imageBytes == null) {
      logger.log(Level.WARNING, "getImageData: number of bytes is 0");
      return null;
    }

    // The Base64 text is broken into lines of 76, each ended by a newline. The result is
    // prefixed to form a PNG data URI.
    java.util.Base64.Encoder encoder = java.util.Base64.getMimeEncoder(76, new byte[] { '\n' });
    // The trailing newline terminates the last line as well; for example, 100 PNG bytes give 136
    // Base64 characters, written as a line of 76 and a line of 60, each ending in a newline.
    String encodedString = encoder.encodeToString(imageBytes) + "\n";

    StringBuffer buf = new StringBuffer();
    buf.append("data:image/png;base64,");
    buf.append(encodedString);
    return buf.toString();
  }

  /**
   * Returns null for null bytes or an IOException; ImageIO.read itself also returns null when no
   * registered reader recognizes the bytes.
   */
  private java.awt.Image createImage(byte[] bytes) {
    ByteArrayInputStream stream;
    try {
      if (bytes == null) {
        return null;
      }
      stream = new ByteArrayInputStream(bytes);
      return javax.imageio.ImageIO.read(stream);
    } catch(IOException e) {
      return null;
    }
  }

  /**
   * getRegionDataString
   *
   * @param _axisLabels String[]
   * @param _region IRegion
   *
   * @return String
   */
  protected String getRegionDataString(String[] _axisLabels, IRegion _region) {
    // Builds a record such as "name=Sector;measure names=(..);measure values=(..);axis
    // index=N;measure index=M;action command=..;region coordinates=(shape=..,x,y,..);", with each
    // part present only when its data exists.
    if (_region == null) {
      return null;
    }

    String name = _region.getName();
    // Only dynamic regions whose trimmed name equals "Bar chart" or "Sector", ignoring case,
    // produce output; every other region returns null and getImageMap skips it.
    if (!_region.isDynamic()) {
      return null;
    }

    if (((!name.trim().equalsIgnoreCase("Bar chart"))) && (!name.trim().equalsIgnoreCase("Sector"))) {
      return null;
    }

    int regionIndex = _region.getIndex();
    StringBuffer buf = new StringBuffer();
    buf.append("name=");
    buf.append(name);
    buf.append(";");

    DataContext dataFilters = _region.getDataContext();
    if (dataFilters != null) {
      DimensionLabelsContext[] dimFilters = dataFilters.getDimensionLabelsContexts();
      int axisCoordIndex = -1;
      if (dataFilters.getAxisIndexes() != null) {
        int[] dfidx = dataFilters.getAxisIndexes();
        if (dfidx.length > 0) {
          // The last axis index is taken as the region's category position; it stays -1 when there
          // are none.
          axisCoordIndex = dfidx[dfidx.length - 1];
        }
      }

      int measureIndex = -1;
      if (dimFilters.length > 0) {
        // The level of the last dimension-labels context becomes the reported measure index.
        measureIndex = dimFilters[dimFilters.length - 1].getLevel();
      }

      ChartDataInterface chartDt = null;
      if (chart != null) {
        chartDt = chart.getChartData();
      }

      MeasureValuesContext[] mesFilters = dataFilters.getMeasureValuesContexts();
      if ((mesFilters != null) && (mesFilters.length > 0)) {
        StringBuffer namebuf = new StringBuffer();
        StringBuffer valuebuf = new StringBuffer();
        for (int i = 0; i < mesFilters.length; i++) {
          if (i > 0) {
            namebuf.append(",");
            valuebuf.append(",");
          }

          String id = mesFilters[i].getMeasureValues().getId();

          // For pie sectors, each measure name is replaced by the axis label at axisCoordIndex, so
          // every entry in the list carries that same category label.
          if (name.trim().equalsIgnoreCase("Sector") && (chartDt != null)) {
            id = chartDt.getAxisLabel(axisCoordIndex);
          }
          namebuf.append(id);

          double d0 = mesFilters[i].getValue();
          // The value is appended as a raw Java double, for example 12.5 or 1.0E7, unlike the
          // localized formatting used for HTML areas.
          valuebuf.append(d0);
        }

        buf.append("measure names=(");
        buf.append(namebuf.toString());

        buf.append(");");
        buf.append("measure values=(");
        buf.append(valuebuf.toString());
        buf.append(");");
      }

      if (axisCoordIndex > -1) {
        buf.append("axis index=");
        buf.append(axisCoordIndex);
        buf.append(";");
      }

      if (measureIndex > -1) {
        buf.append("measure index=");
        buf.append(measureIndex);
        buf.append(";");
      }

      // The action command is looked up by region index, and an empty or null command is omitted
      // from the record.
      if ((chartDt != null) && (regionIndex >= 0)) {
        String scriptCmd = chartDt.getChartCommand(regionIndex);
        if (scriptCmd != null && scriptCmd.length() > 0) {
          buf.append("action command=");
          buf.append(scriptCmd);
          buf.append(";");
        }
      }

    }

    RegionCoordinates[] coords = _region.getRegionCoordinates();
    if ((coords != null) && (coords.length > 0)) {
      StringBuffer coordBuf = new StringBuffer();

      coordBuf.append("region coordinates=");
      // Each coordinate set is rendered as (shape=<RegionShape text>,x1,y1,...) and the sets are
      // concatenated with no separator between them.
      for (int i = 0; i < coords.length; i++) {
        int[] xy = coords[i].getCoordinates();
        coordBuf.append("(shape=");
        coordBuf.append(coords[i].getShape().toString());
        coordBuf.append(",");
        for (int j = 0; j < xy.length; j++) {
          if (j > 0) {
            coordBuf.append(",");
          }
          coordBuf.append(xy[j]);
        }
        coordBuf.append(")");
      }
      coordBuf.append(";");

      buf.append(coordBuf);
    }

    return buf.toString();
  }

  /**
   * getHtmlAreaString
   *
   * @param _axisLabels String[]
   * @param _region IRegion
   *
   * @return String
   */
  protected String getHtmlAreaString(String[] _axisLabels, IRegion _region) {
    // The number formatter is fetched from the globalization service on every call, before the
    // region is checked.
    NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");

    if (_region == null) {
      return null;
    }

    String name = _region.getName();
    if (!_region.isDynamic()) {
      return null;
    }

    if (((!name.trim().equalsIgnoreCase("Bar chart"))) && (!name.trim().equalsIgnoreCase("Sector"))) {
      return null;
    }

    // "poly" is the default shape when the region has no coordinates or an unmatched shape.
    int regionIndex = _region.getIndex();
    String text = null;
    String coordstr = null;
    String actionCommand = null;
    boolean urlCommand = false;
    String shape = "poly";

    DataContext dataFilters = _region.getDataContext();
    if (dataFilters != null) {
      int axisCoordIndex = -1;
      if (dataFilters.getAxisIndexes() != null) {
        int[] dfidx = dataFilters.getAxisIndexes();
        if (dfidx.length > 0) {
          axisCoordIndex = dfidx[dfidx.length - 1];
        }
      }

      ChartDataInterface chartDt = null;
      if (chart != null) {
        chartDt = chart.getChartData();
      }

      MeasureValuesContext[] mesFilters = dataFilters.getMeasureValuesContexts();
      if ((mesFilters != null) && (mesFilters.length > 0)) {
        StringBuffer namebuf = new StringBuffer();
        for (int i = 0; i < mesFilters.length; i++) {
          if (i > 0) {
            namebuf.append(",");
          }

          String id = mesFilters[i].getMeasureValues().getId();
          // Pie sectors are relabeled the same way as in the applet record, by the axis label at
          // axisCoordIndex.
          if (name.trim().equalsIgnoreCase("Sector") && (chartDt != null)) {
            id = chartDt.getAxisLabel(axisCoordIndex);
          }
          namebuf.append(id);
          namebuf.append(" = ");

          double d0 = mesFilters[i].getValue();
          // Text becomes comma-joined "id = value" pairs, with the number formatted by the user's
          // globalization number service.
          String val = numberService.format(d0);
          namebuf.append(val);
        }

        text = namebuf.toString();
      }

      if ((chartDt != null) && (regionIndex >= 0)) {
        actionCommand = chartDt.getChartCommand(regionIndex);
        // urlCommand decides whether the command becomes a raw HREF or is parsed as a quoted text,
        // href and target triple.
        urlCommand = chartDt.isUrlChartCommands();
      }

    }

    RegionCoordinates[] coords = _region.getRegionCoordinates();
    if ((coords != null) && (coords.length > 0)) {
      StringBuffer coordBuf = new StringBuffer();

      for (int i = 0; i < coords.length; i++) {
        RegionShape rshape = coords[i].getShape();
        // The shape is reassigned for each coordinate set, so the last set's shape wins, while the
        // numbers of all sets are joined into one COORDS list.
        if (rshape == RegionShape.POLYGON) {
          shape = "poly";
        }
        if (rshape == RegionShape.RECTANGLE) {
          shape = "rect";
        }
        if (rshape == RegionShape.CIRCLE) {
          shape = "circ";
        }

        int[] xy = coords[i].getCoordinates();
        if (i > 0) {
          coordBuf.append(",");
        }

        for (int j = 0; j < xy.length; j++) {
          if (j > 0) {
            coordBuf.append(",");
          }
          coordBuf.append(xy[j]);
        }
      }

      coordstr = coordBuf.toString();
    }

    StringBuffer buf = new StringBuffer();
    buf.append("<AREA ");

    // A plain command becomes the HREF as is; a URL command's non-empty first part replaces the
    // ALT and TITLE text, its second part sets HREF, and its third part sets TARGET only when HREF
    // was written.
    if ((actionCommand != null) && (actionCommand.trim().length() > 0)) {
      if (!urlCommand) {
        buf.append("HREF=\"");
        buf.append(escapeAttribute(actionCommand));
        buf.append("\" ");
      } else {
        // For example, "\"Open\",\"detail.jsp?id=3\",\"_blank\"" yields text Open, HREF
        // detail.jsp?id=3 and TARGET _blank.
        String[] urlInfo = extractActionCommand(actionCommand);
        if ((urlInfo != null) && (urlInfo.length > 0)) {
          if ((urlInfo[0] != null) && (urlInfo[0].length() > 0)) {
            text = urlInfo[0];
          }
          if (urlInfo.length > 1) {
            if ((urlInfo[1] != null) && (urlInfo[1].length() > 0)) {
              buf.append("HREF=\"");
              buf.append(escapeAttribute(urlInfo[1]));
              buf.append("\" ");
              if (urlInfo.length > 2) {
                if ((urlInfo[2] != null) && (urlInfo[2].length() > 0)) {
                  buf.append("TARGET=\"");
                  buf.append(escapeAttribute(urlInfo[2]));
                  buf.append("\" ");
                }
              }
            }
          }
        }
      }
    }

    buf.append("ALT=\"");
    buf.append(escapeAttribute(text));
    buf.append("\" ");
    buf.append("TITLE=\"");
    buf.append(escapeAttribute(text));
    buf.append("\" ");
    buf.append("SHAPE=\"");
    buf.append(shape);
    buf.append("\" ");
    buf.append("COORDS=\"");
    buf.append(coordstr);
    buf.append("\"");
    buf.append("/>");

    return buf.toString();
  }

  /**
   * Replaces the five HTML-special characters with entities, so a"b&c becomes a&quot;b&amp;c; null
   * input returns null.
   */
  private static String escapeAttribute(String _value) {
    if (_value == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(_value.length());
    for (int i = 0; i < _value.length(); i++) {
      char c = _value.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Pads the result to exactly three slots so that callers may index 0 to 2; extractStringValues
   * caps at three, so shorter results are copied into {null, null, null}, and null input stays
   * null.
   */
  private String[] extractActionCommand(String _action) {
    String[] ac = extractStringValues(_action,3);
    if ((ac != null) && (ac.length != 3)) {
      String[] result = { null, null, null };
      for (int i = 0; i < ac.length; i++) {
        result[i] = ac[i];
      }
      return result;
    }
    return ac;
  }

  /**
   * extract string values from the string. Format for the string is: value1,value2,...
   *
   * @param values - the values are separated by ','
   * @param maxsize
   *
   * @return String[]
   */
  public static String[] extractStringValues(String values, int maxsize) {
    String[] result = null;
    if ((values != null) && (values.trim().length() > 0)) {
      List<String> results = new ArrayList<String>();
      // Only a comma after position 0 triggers splitting, so ",x" is treated as one value;
      // String.split drops trailing empty strings, and maxsize 3 keeps only a, b and c from
      // "a,b,c,d".
      if (values.indexOf(",") > 0) {
        String[] valuesstr = values.split(",");
        if ((valuesstr != null) && (valuesstr.length > 0)) {
          int nvals = valuesstr.length;
          if ((maxsize > 0) && (nvals > maxsize)) {
            nvals = maxsize;
          }
          for (int i = 0; i < nvals; i++) {
            results.add(getStringValue(valuesstr[i].trim()));
          }
        } else {
          return result;
        }
      } else {
        results.add(getStringValue(values.trim()));
      }
      result = results.toArray(new String[0]);
      return result;
    } else {
      return result;
    }
  }

  /**
   * getStringValue
   *
   * @param _value - the input value with format: "stringvalue"
   *
   * @return String
   */
  public static String getStringValue(String _value) {
    String value = null;
    if ((_value != null) && (_value.trim().length() > 0)) {
      // Takes the text between the first quote and the next one, so "\"abc\"" gives abc; without
      // any quote, indexOf returns -1, beg becomes 0 and the whole string is returned, and with
      // only an opening quote the text runs to the end.
      int beg = _value.indexOf("\"");
      beg++;
      int end = _value.indexOf("\"", beg);
      if (end < 0) {
        end = _value.length();
      }
      value = _value.substring(beg, end);
    } else {
      return value;
    }
    return value;
  }
}
