package com.sap.me.reporting.charts.data;

import com.businessobjects.visualization.GraphicInstance;
import com.businessobjects.visualization.dataexchange.common.DataStructure;
import com.businessobjects.visualization.dataexchange.common.DataType;
import com.businessobjects.visualization.dataexchange.data.DataAdapter;
import com.businessobjects.visualization.dataexchange.data.impl.DoubleValueData;
import com.businessobjects.visualization.dataexchange.data.impl.StringLabelData;
import com.businessobjects.visualization.dataexchange.definition.AnalysisAxis;
import com.businessobjects.visualization.dataexchange.definition.ClientInfoHolder;
import com.businessobjects.visualization.dataexchange.definition.DataDescriptor;
import com.businessobjects.visualization.dataexchange.definition.DatasetDescriptor;
import com.businessobjects.visualization.dataexchange.definition.DimensionLabels;
import com.businessobjects.visualization.dataexchange.definition.MeasureValues;
import com.businessobjects.visualization.dataexchange.definition.MeasureValuesGroup;
import com.businessobjects.visualization.formatting.FormatHelper;
import com.businessobjects.visualization.formatting.IFormatPattern;
import com.businessobjects.visualization.formatting.defaultimpl.SimpleNumericFormatPattern;
import com.businessobjects.visualization.graphic.VisuColor;
import com.sap.me.reporting.charts.cvom.CvomService;
import com.sap.me.reporting.charts.cvom.CvomServiceInterface;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Builds the service settings, data descriptor and data adapter once, in the constructor, from one
 * data provider. Later getters read that state or ask the provider again.
 */
public class ChartData implements ChartDataInterface {
  
  public static final String _classRevision_ = "$Revision$";
  private static final Logger logger = Logger.getLogger(ChartData.class.getName());
  
  private CvomServiceInterface cvomService = null;
  private ChartDataProviderInterface dataProvider = null;
  private GraphicInstance graphicInstance = null;
  private DataDescriptor descriptor = null;
  private DataAdapter adapter = null;
  private String description = null;
  private List<String> measureNames = null;
  private List<VisuColor> measureColors = null;
  private List<VisuColor> dataColors = null;  
  
  public ChartData(ChartDataProviderInterface dataProvider) {
    super();
    this.dataProvider = dataProvider;
    // Must run before initializeChart, because getMeasures reads measureNames while the chart is
    // being built.
    initializeChartData();
    initializeChart();
  }

  /**
   * Initialize chart data objects.
   */
  private void initializeChartData() {
    // createListFromArray returns null for an empty array, so measureNames is null, not empty,
    // when the provider has no names.
    setMeasureNames(createListFromArray(dataProvider.getMeasureNames()));
    setMeasureColors(createColorListFromArray(dataProvider.getMeasureColors()));
    setDataColors(createColorListFromArray(dataProvider.getDataColors()));
  }

  /**
   * Initialize the CvomService, all chart related infos and all data objects.
   */
  private void initializeChart() {
    cvomService = CvomService.getInstance();
    String templateId = null;
    String id = dataProvider.getTemplateId();
    // Ids that are null or only whitespace become null; any other id is trimmed.
    if(id != null && id.trim().length() > 0) {
      templateId = id.trim();
    }
    String paletteId = null;
    id = dataProvider.getPaletteId();
    if(id != null && id.trim().length() > 0) {
      paletteId = id.trim();
    }

    // initialize GraphicInstance
    cvomService.setWidth(dataProvider.getChartWidth());
    cvomService.setHeight(dataProvider.getChartHeight());
    cvomService.setPaletteId(paletteId);
    cvomService.setTemplateId(templateId);

    // initialize graphic service
    cvomService.setTitle(dataProvider.getHeaderTitle());
    cvomService.setBackgroundColor(getBackgroundColor());
    cvomService.setFontName(dataProvider.getFontName());
    cvomService.setHeaderTitleAdded(dataProvider.isHeaderTitleAdded());
    cvomService.setXAxisTitleAdded(dataProvider.isXAxisTitleAdded());
    cvomService.setYAxisTitleAdded(dataProvider.isYAxisTitleAdded());
    cvomService.setYAxisScalingMode(dataProvider.getYAxisScalingMode());
    cvomService.setYAxisMinValue(dataProvider.getYAxisMinValue());
    cvomService.setYAxisMaxValue(dataProvider.getYAxisMaxValue());
    cvomService.setXAxisScalingMode(dataProvider.getXAxisScalingMode());
    cvomService.setXAxisMinValue(dataProvider.getXAxisMinValue());
    cvomService.setXAxisMaxValue(dataProvider.getXAxisMaxValue());
    // Both axis titles start hidden and are turned on only when a non-blank title is found below.
    cvomService.setXAxisTitleVisible(false);
    cvomService.setYAxisTitleVisible(false);

    
    String measureAxisTitle = dataProvider.getMeasureAxisTitle();
    // The title is passed on untrimmed; the trim only tests for a blank value.
    if(measureAxisTitle != null && measureAxisTitle.trim().length() > 0) {
      cvomService.setYAxisTitle(measureAxisTitle);
      cvomService.setYAxisTitleVisible(true);
    }
    
    // retrieve data infos
    DatasetDescriptor aDataset = new DatasetDescriptor();
    List<String[]> axisLabels = dataProvider.getAxisLabels();
    String[] axisTitles = dataProvider.getAxisTitles();
    
    // axisLabels must not be null. Each label array gets one axis holding one DimensionLabels, in
    // list order. The labels are attached later by that same index.
    for (int i=0; i<axisLabels.size(); i++) {
      String axisTitle = null;
      // Uses a title only when one exists at this index and is not blank. Only the first axis
      // title sets the X axis title.
      if(axisTitles != null && axisTitles.length > 0 && i < axisTitles.length && axisTitles[i] != null && axisTitles[i].trim().length() > 0) {
        axisTitle = axisTitles[i].trim();
        if(i == 0) {
          cvomService.setXAxisTitle(axisTitle);
          cvomService.setXAxisTitleVisible(true);          
        }
      }

      // Without a title the name is "Axis" plus the index, e.g. "Axis2" for the third axis. The
      // client info id is "DL" plus the index, e.g. "DL2".
      StringBuffer dlbuf = new StringBuffer();
      if(axisTitle != null) {
        dlbuf.append(axisTitle);
      }
      else {
        dlbuf.append("Axis").append(i);
      }
      StringBuffer cibuf = new StringBuffer();
      cibuf.append("DL").append(i);
      
      DimensionLabels dimLabel = new DimensionLabels(dlbuf.toString(), new ClientInfoHolder(cibuf.toString(), null, null), FormatHelper.UNDEFINED_FORMAT, DataType.STRING, DataStructure.SIMPLE);
      AnalysisAxis axis = new AnalysisAxis();
      axis.addDimensionLabels(dimLabel);
      aDataset.addAxis(axis);
    }

    // Null when there are no measure names.
    MeasureValuesGroup mvg = getMeasures();
    aDataset.addValueGroup(mvg);
    
    DataDescriptor dd = new DataDescriptor();
    dd.setDatasetDescriptor(aDataset);
    
    // Labels are written through the adapter's dataset, not the descriptor. Element [0] is valid
    // because each axis got exactly one DimensionLabels.
    DataAdapter da = dd.getDataAdapter();
    AnalysisAxis[] axisList = aDataset.getAxisList();        
    for (int i=0; i<axisList.length; i++){
      String [] labels = axisLabels.get(i);
      da.getDataset().getAxisList()[i].getDimensionLabelsList()[0].setData(new StringLabelData(labels));
    }    
    
    // retrieve the chart data object
    List<ChartAxisDataInterface> chartData = dataProvider.getChartData();
    // Values are attached only when the provider returns a non-empty list. Otherwise the adapter
    // carries labels and measures but no values.
    if(mvg != null && chartData != null && chartData.size() > 0) {
      MeasureValues[] mvs = mvg.getMeasureValuesList();
      // A size mismatch is only logged and does not stop the build.
      if(chartData.size() != mvs.length) {
        logger.log(Level.WARNING, "Number of IChartAxisData objects does not equal number of measures");
      }
      
      // Entry i feeds measure i. The loop is bounded by the measure count and the entry count, so
      // entries or measures beyond the smaller one are ignored.
      for (int i=0; i<mvs.length && i<chartData.size(); i++){ 
        ChartAxisDataInterface cad = chartData.get(i);
        int cardinality = cad.getCardinality();
        Object dvalues = cad.getDataValues();
        // Locates the group of this measure, so the same measure can be reached in the adapter's
        // dataset.
        int index = dd.getDatasetDescriptor().getMeasureGroupIndex(mvs[i]);
        DoubleValueData dvd = null;
        // A cardinality other than 1, 2 or 3 leaves dvd null, and that measure gets no data.
        if(cardinality == 1) {
          dvd = new DoubleValueData((double[]) dvalues);
        }
        if(cardinality == 2){
          dvd = new DoubleValueData((double[][]) dvalues);
        }
        if(cardinality == 3) {
          dvd = new DoubleValueData((double[][][]) dvalues);
        }
        if(dvd != null) {
          da.getDataset().getValueGroupList()[index].getMeasureValuesList()[i].setData(dvd);
        }
      }
    }
    
    // Stored only after all values are attached; getGraphicInstance hands this adapter to the
    // graphic.
    setAdapter(da);
    setDescriptor(dd);
    setDescription("");
  }

  /**
   * Get CvomService instance
   * 
   * @return CvomServiceInterface.
   */
  public CvomServiceInterface getCvomService() {
    return cvomService;
  }

  /**
   * Get chart type as defined in data provider
   * 
   * @return int
   */
  public int getChartType() {
    return dataProvider.getChartType();
  }
  
  /**
   * Get chart orientation as defined in data provider
   * 
   * @return int
   */
  public int getChartOrientation() {
    return dataProvider.getChartOrientation();
  }

  /**
   * Get chart background color as defined in data provider.
   * 
   * @return VisuColor
   */
  public VisuColor getBackgroundColor() {
    // Keeps the alpha channel. Returns null when the provider has no color.
    if(dataProvider.getBackgroundColor() != null) {
      Color c = dataProvider.getBackgroundColor();
      int r = c.getRed();
      int g = c.getGreen();
      int b = c.getBlue();
      int a = c.getAlpha();
      VisuColor vc = new VisuColor(r, g, b, a);      
      return vc;
    }
    return null;
  }

  /**
   * Get value format as defined in data provider.
   * 
   * @return String.
   */
  public String getValueFormat() {
    if(dataProvider.getDataValueFormat() != null) {
      return dataProvider.getDataValueFormat();
    }
    return null;
  }

  /**
   * Get axis labels as defined in data provider.<br>
   * Dependent on the chart type, number and structure of returned array
   * of String arrays may vary.
   * 
   * @return List<String[]>
   */  
  public List<String[]> getAxisLabels() {
    return dataProvider.getAxisLabels();
  }

  /**
   * Get axis label at given index as defined in data provider.<br>
   * Dependent on the chart type, axis labels are built and returned
   * in a consecutive order.
   * 
   * @param _index
   * @return String.
   */
  public String getAxisLabel(int _index) {
    // Labels are counted as one flat sequence that repeats once per measure name. With 2 measures
    // and labels [a,b], indexes 0..3 give a, b, a, b. Null or empty arrays add nothing, and an
    // index past the end returns null.
    List<String[]> axisLabels = getAxisLabels();
    if(measureNames != null && axisLabels != null && axisLabels.size() > 0) {
      int aindex = -1;
      for(int i=0; i<measureNames.size(); i++) {
        for(int j=0; j<axisLabels.size(); j++) {
          String[] labels = axisLabels.get(j);
          if(labels != null && labels.length > 0) {
            for (int k=0; k<labels.length; k++) {
              aindex++;
              if(aindex == _index) {
                return labels[k];
              }
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Gets the chart command at given region index as defined in data provider.<br>
   * Dependent on the chart type, chart commands are built and returned in a consecutive order.
   * 
   * @param _regionIndex
   * @return String.
   */
  public String getChartCommand(int _regionIndex) {
    // Commands are counted as one flat sequence across all lists and arrays in order. For
    // [[["x","y"]],[["z"]]], index 0 is x, 1 is y and 2 is z. Null or empty lists are skipped, and
    // an index past the end returns null.
    List<List<String[]>> chartCommands = dataProvider.getChartCommands();
    if(chartCommands != null && chartCommands.size() > 0) {
      int rindex = -1;
      for(int i=0; i<chartCommands.size(); i++) {
        List<String[]> axisCmdList = chartCommands.get(i);
        if(axisCmdList != null && axisCmdList.size() > 0) {
          for(int k=0; k<axisCmdList.size(); k++) {
            String[] cmds = axisCmdList.get(k);
            for(int j=0; j<cmds.length; j++) {
              rindex++;
              if(rindex == _regionIndex) {
                return cmds[j];
              }
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Flag indicating if chart commands are URLs or JavaScript code statements
   * 
   * @return boolean. <code>true</code> if chart commands are URLs
   */
  public boolean isUrlChartCommands() {
    return dataProvider.isUrlChartCommands();
  }
  
  /**
   * Map of chart parameters as defined in data provider. 
   * 
   * @return Map<String, Object>
   */
  public Map<String, Object> getChartProperties() {
    return dataProvider.getChartProperties();
  }
  
  /**
   * Get chart data adapter
   * 
   * @return DataAdapter
   */
  public DataAdapter getAdapter() {
    return adapter;
  }

  /**
   * @param _adapter The adapter to set.
   */
  private void setAdapter(DataAdapter _adapter) {
    adapter = _adapter;
  }

  /**
   * Get chart description.
   * 
   * @return String
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param _description The description to set.
   */
  private void setDescription(String _description) {
    description = _description;
  }


  /**
   * @return Returns the descriptor.
   */
  public DataDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * @param _descriptor The descriptor to set.
   */
  private void setDescriptor(DataDescriptor _descriptor) {
    descriptor = _descriptor;
  }

  /**
   * Creates a MeasureValuesGroup object.
   * 
   * @return MeasureValuesGroup, null if no measure values exist for current chart.
   */
  private MeasureValuesGroup getMeasures() {
    if(measureNames != null && measureNames.size() > 0) {
      
      // retrieve number format
      boolean legendVisible = false;
      // A blank or absent format falls back to UNDEFINED_FORMAT; any other format is trimmed.
      String format = getValueFormat();      
      Object o = FormatHelper.UNDEFINED_FORMAT;
      if(format != null && format.trim().length() > 0) {
        o = new SimpleNumericFormatPattern(format.trim());
      }

      // measure values 
      MeasureValuesGroup mvg = new MeasureValuesGroup();
      mvg.setGroupName("Group values");
      for (int i=0; i<measureNames.size(); i++) {
        String muid = measureNames.get(i);
        StringBuffer mvbuf = new StringBuffer();
        // A null or blank name becomes "MeasureValue" plus the index, e.g. "MeasureValue1". The
        // legend is shown if at least one name is non-blank.
        if(muid != null && muid.trim().length() > 0) {
          mvbuf.append(muid);
          legendVisible = true;
        }
        else {
          mvbuf.append("MeasureValue").append(i);
        }
        MeasureValues measure = new MeasureValues(mvbuf.toString(),
            new ClientInfoHolder("MV1", null, ""), (IFormatPattern)o, true, 1.7E308, 1.7E308);
              
        mvg.addMeasureValues(measure);
      }
      
      // The legend setting is left untouched for pie charts.
      if(getChartType() != PIE_CHART) {
        cvomService.setLegendVisible(legendVisible);  
      }
      
      return mvg;
    }
    else {
      if(getChartType() != PIE_CHART) {
        cvomService.setLegendVisible(false);  
      }
    }
    return null;
  }

  /**
   * Gets the GraphicInstance for registered DataAdapter
   * and DataDescriptor objects. 
   * 
   * @return GraphicInstance
   */
  public GraphicInstance getGraphicInstance() {
    return getGraphicInstance(getDescriptor());
  }
  
  /**
   * Creates a GraphicInstance for given DataDescriptor
   * with registered  DataAdapter object. 
   * 
   * @param _dd DataDescriptor instance
   * @return GraphicInstance
   */
  public GraphicInstance getGraphicInstance(DataDescriptor _dd) {
    // Cached after the first call. Later calls ignore _dd and return the first instance.
    if(graphicInstance != null) {
      return graphicInstance;
    }
        
    String type = null;
    int chartType = getChartType();
    int chartOrientation = getChartOrientation();
    // All three bar types share one graphic. Any orientation other than VERTICAL_BARS gives
    // horizontal bars.
    if (chartType == BAR_CHART || chartType == BAR_CHART_STACKED || chartType == BAR_CHART_3D) {
       if(chartOrientation == VERTICAL_BARS) {
         type = "businessgraphics/vertical_bar";
       } else {
         type = "businessgraphics/horizontal_bar";
      }           
    } else if (chartType == PIE_CHART) {
      type = "businessgraphics/pie";
    }
    
    // For chart types other than bars or pie, type is still null when passed here.
    graphicInstance = cvomService.getGraphicInstance(type, _dd);
    if(getAdapter() != null) {
      graphicInstance.setDataAdapter(getAdapter());
    }
    return graphicInstance;
  }
 
  /**
   * Sets the list of names for registered measures.
   * 
   * @param _measureNames
   */
  private void setMeasureNames(List<String> _measureNames) {
    measureNames = _measureNames;
  }

  
  private void setMeasureColors(List<VisuColor> _measureColors) {
    measureColors = _measureColors;
  }
  
  private void setDataColors(List<VisuColor> _dataColors) {
    dataColors = _dataColors;
  }
  
  /**
   * Creates a list of Strings from array of Strings.
   * 
   * @param _array
   * @return List<String>, null if the given array is <code>null</code> or empty.
   */
  private List<String> createListFromArray(String[] _array) {
    // Returns null rather than an empty list for an empty array.
    if(_array != null && _array.length > 0) {
      List<String> list = new ArrayList<String>();
      for(int i=0; i<_array.length; i++) {
        list.add(_array[i]);
      }
      return list;
    }
    return null;
  }

  /**
   * Creates a list of VisuColors from array of Colors.
   * 
   * @param _array
   * @return List<VisuColor>, null if the given array is <code>null</code> or empty.
   */
  private List<VisuColor> createColorListFromArray(Color[] _array) {
    // Keeps each color's alpha. Returns null rather than an empty list for an empty array.
    if(_array != null && _array.length > 0) {
      List<VisuColor> list = new ArrayList<VisuColor>();
      for(int i=0; i<_array.length; i++) {
        Color c = _array[i];
        int r = c.getRed();
        int g = c.getGreen();
        int b = c.getBlue();
        int a = c.getAlpha();
        VisuColor vc = new VisuColor(r, g, b, a);
        list.add(vc);
      }
      return list;
    }
    return null;
  }
  
}
