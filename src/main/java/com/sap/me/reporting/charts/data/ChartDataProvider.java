/*
 * Holds one chart's settings and data as a plain mutable object behind ChartDataProviderInterface.
 * Every getter returns its field and every setter stores its argument as given, with no checks and
 * no copying. Starting values come only from the field initialisers: a 3D bar chart with vertical
 * bars, the interface's palette and template constants, zero width and height, and all three title
 * flags on. Everything else starts null or false. Chart data can be replaced whole with
 * setChartData or built up one axis at a time with addChartAxisData, and both work on the same
 * list.
 */
package com.sap.me.reporting.charts.data;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChartDataProvider implements ChartDataProviderInterface{

	public final static String _classRevision_   = "$Revision$";
	private static final long   serialVersionUID = 1001L;
	
	/**
	 * Defaults to BAR_CHART_3D, which is code 2 among the interface's chart type constants, so an
	 * object that is never configured still describes a bar chart.
	 */
	private int chartType = BAR_CHART_3D;
	/**
	 * Vertical bars unless changed; for a PIE_CHART type the value is still stored, since nothing
	 * here links the two settings.
	 */
	private int chartOrientation = VERTICAL_BARS;
	
	/**
	 * Palette and template both start from interface constants that hold the same string; they are
	 * separate fields and can be changed independently.
	 */
	private String paletteId = SAPME_PALETTE;
	private String templateId = SAPME_TEMPLATE;
	
	/**
	 * Zero until a size is set, and nothing here rejects zero or negative values.
	 */
	private int chartWidth = 0;
	private int chartHeight = 0;
	
	/**
	 * All three title flags start true, so titles count as added until a caller turns them off.
	 */
	private boolean headerTitleAdded = true;
	private boolean xAxisTitleAdded = true;
	private boolean yAxisTitleAdded = true;
	
	/**
	 * Null background and, by Java default, null font name until set.
	 */
	private Color backgroundColor = null;
	private String fontName;
	
	/**
	 * Holds whatever string is passed; the interface offers LINEAR and LOGARITHMIC, but nothing
	 * restricts the value to them.
	 */
	private String yAxisScalingMode = null;
	/**
	 * Boxed Double so the bounds can stay null while no limit has been set.
	 */
	private Double yAxisMinValue = null;
	private Double yAxisMaxValue = null;
	
	private String xAxisScalingMode = null;
	private Double xAxisMinValue = null;
	private Double xAxisMaxValue = null;
	
	/**
	 * Arrays and lists below are kept by reference, so later changes the caller makes to them show
	 * through the getters.
	 */
	private String[] measureNames = null;
	private Color[] measureColors = null;
	private Color[] dataColors = null;
	
	private String headerTitle = null;
	private String measureAxisTitle = null;
	private String dataValueFormat = null;
	
	private String[] axisTitles = null;	
	private List<String[]> axisLabels = null;
	
	/**
	 * Null until setChartData is called or addChartAxisData first runs.
	 */
	private List<ChartAxisDataInterface> chartData = null;
	
	private List<List<String[]>> chartCommands = null;
	private Map<String, Object> chartProperties = null;
	
	private boolean urlChartCommands = false;

	/**
	 * Does nothing; all defaults come from the field initialisers above.
	 */
	public ChartDataProvider(){
	}
	
	@Override
	public int getChartType() {
		return chartType;
	}

	@Override
	public void setChartType( int chartType ) {
		this.chartType = chartType;
	}

	@Override
	public int getChartOrientation() {
		return chartOrientation;
	}

	@Override
	public void setChartOrientation( int chartOrientation ) {
		this.chartOrientation = chartOrientation;
	}

	@Override
	public Color getBackgroundColor() {
		return backgroundColor;
	}

	@Override
	public void setBackgroundColor( Color color ) {
		this.backgroundColor = color;
	}

	@Override
	public String getFontName() {
		return fontName;
	}

	@Override
	public void setFontName( String fontName ) {
		this.fontName = fontName;
	}

	@Override
	public String getPaletteId() {
		return paletteId;
	}

	@Override
	public void setPaletteId( String paletteId ) {
		this.paletteId = paletteId;
	}

	@Override
	public String getTemplateId() {
		return templateId;
	}

	@Override
	public void setTemplateId( String templateId ) {
		this.templateId = templateId;
	}

	@Override
	public int getChartWidth() {
		return chartWidth;
	}

	@Override
	public void setChartWidth( int chartWidth ) {
		this.chartWidth = chartWidth;
	}

	@Override
	public int getChartHeight() {
		return chartHeight;
	}

	@Override
	public void setChartHeight( int chartHeight ) {
		this.chartHeight = chartHeight;
	}

	@Override
	public boolean isHeaderTitleAdded() {
		return headerTitleAdded;
	}

	@Override
	public void setHeaderTitleAdded( boolean headerTitleAdded ) {
		this.headerTitleAdded = headerTitleAdded;
	}

	@Override
	public boolean isXAxisTitleAdded() {
		return xAxisTitleAdded;
	}

	@Override
	public void setXAxisTitleAdded( boolean xAxisTitleAdded ) {
		this.xAxisTitleAdded = xAxisTitleAdded;
	}

	@Override
	public boolean isYAxisTitleAdded() {
		return yAxisTitleAdded;
	}

	@Override
	public void setYAxisTitleAdded( boolean yAxisTitleAdded ) {
		this.yAxisTitleAdded = yAxisTitleAdded;
	}
	
	@Override
	public String getDataValueFormat() {
		return dataValueFormat;
	}

	@Override
	public void setDataValueFormat( String dataValueFormat ) {
		this.dataValueFormat = dataValueFormat;
	}

	@Override
	public String getYAxisScalingMode() {
		return yAxisScalingMode;
	}

	@Override
	public void setYAxisScalingMode( String scalingMode ) {
		this.yAxisScalingMode = scalingMode;
	}

	@Override
	public String getXAxisScalingMode() {
		return xAxisScalingMode;
	}

	@Override
	public void setXAxisScalingMode( String scalingMode ) {
		this.xAxisScalingMode = scalingMode;
	}
	
	@Override
	public Double getYAxisMinValue() {
		return yAxisMinValue;
	}

	@Override
	public void setYAxisMinValue( Double minValue ) {
		this.yAxisMinValue = minValue;
	}
	
	@Override
	public Double getYAxisMaxValue() {
		return yAxisMaxValue;
	}

	@Override
	public void setYAxisMaxValue( Double maxValue ) {
		this.yAxisMaxValue = maxValue;
	}
	
	@Override
	public Double getXAxisMinValue() {
		return xAxisMinValue;
	}

	@Override
	public void setXAxisMinValue( Double minValue ) {
		this.xAxisMinValue = minValue;
	}
	
	@Override
	public Double getXAxisMaxValue() {
		return xAxisMaxValue;
	}

	@Override
	public void setXAxisMaxValue( Double maxValue ) {
		this.xAxisMaxValue = maxValue;
	}
	
	@Override
	public String[] getMeasureNames() {
		return measureNames;
	}

	@Override
	public void setMeasureNames( String[] measureNames ) {
		this.measureNames = measureNames;
	}

	@Override
	public Color[] getMeasureColors() {
		return measureColors;
	}

	@Override
	public void setMeasureColors( Color[] measureColors ) {
		this.measureColors = measureColors;
	}

	@Override
	public Color[] getDataColors() {
		return dataColors;
	}

	@Override
	public void setDataColors( Color[] dataColors ) {
		this.dataColors = dataColors;
	}

	@Override
	public String getHeaderTitle() {
		return headerTitle;
	}

	@Override
	public void setHeaderTitle( String headerTitle ) {
		this.headerTitle = headerTitle;
	}

	@Override
	public String getMeasureAxisTitle() {
		return measureAxisTitle;
	}

	@Override
	public void setMeasureAxisTitle( String _measureAxisTitle ) {
		measureAxisTitle = _measureAxisTitle;
	}

	@Override
	public String[] getAxisTitles() {
		return axisTitles;
	}

	@Override
	public void setAxisTitles( String[] axisTitles ) {
		this.axisTitles = axisTitles;
	}

	@Override
	public List<String[]> getAxisLabels() {
		return axisLabels;
	}

	@Override
	public void setAxisLabels( List<String[]> axisLabels ) {
		this.axisLabels = axisLabels;
	}

	@Override
	public List<ChartAxisDataInterface> getChartData() {
		return chartData;
	}

	@Override
	public void setChartData( List<ChartAxisDataInterface> chartData ) {
		// addChartAxisData appends into whatever list is set here, so that list must support add.
		// Passing null makes the next add start a fresh ArrayList.
		this.chartData = chartData;
	}
	
	/**
	 * Appends axis data, creating the data list on first use.
	 */
	@Override
	public void addChartAxisData( ChartAxisDataInterface axisData ) {
		// The list is created on first use, so adding three axes to a new object gives
		// getChartData() a list of size 3 rather than null. A null argument is appended like any
		// other, because ArrayList accepts null.
		if( chartData == null )
			chartData = new ArrayList<ChartAxisDataInterface>();
		
		chartData.add( axisData );
	}
	
	@Override
	public List<List<String[]>> getChartCommands() {
		return chartCommands;
	}

	@Override
	public void setChartCommands( List<List<String[]>> chartCommands ) {
		// Stored by reference; the inner lists and arrays are neither copied nor checked.
		this.chartCommands = chartCommands;
	}
	
	@Override
	public boolean isUrlChartCommands() {
		return urlChartCommands;
	}

	@Override
	public void setUrlChartCommands( boolean urlChartCommands ) {
		this.urlChartCommands = urlChartCommands;
	}

	@Override
	public Map<String, Object> getChartProperties() {
		return chartProperties;
	}

	@Override
	public void setChartProperties( Map<String, Object> chartProperties ) {
		// The map is kept as given, and no keys are read or checked here.
		this.chartProperties = chartProperties;
	}
	
}
