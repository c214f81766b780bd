/*
 * Defines the contract for an object that describes one chart: its type, layout, styling, axis
 * ranges, titles, labels, data and extra commands or properties. Constants give the allowed chart
 * types, bar orientations, axis scaling modes, and template and palette ids. The rest is getter
 * and setter pairs plus addChartAxisData, which adds to the data list one entry at a time.
 * ChartDataProvider implements it by storing each value as given.
 */
package com.sap.me.reporting.charts.data;

import java.awt.Color;
import java.util.List;
import java.util.Map;

public interface ChartDataProviderInterface {

	public final static String _classRevision_   = "$Revision$";
	
	// chart types
	public final static int BAR_CHART 			= 0;
	public final static int BAR_CHART_STACKED 	= 1;
	public final static int BAR_CHART_3D		= 2;
	/**
	 * Chart type codes are not contiguous: the bar variants are 0 to 2 and the pie chart is 10.
	 */
	public final static int PIE_CHART 			= 10;
	
	// chart orientations
	public final static int HORIZONTAL_BARS		= 0;
	public final static int VERTICAL_BARS		= 1;
	
	// axis scaling modes
	public final static String LINEAR 			= "linear";
	/**
	 * The scaling setters take a plain String, so these two values are a convention rather than
	 * something the type system enforces.
	 */
	public final static String LOGARITHMIC 		= "logarithmic";
	
	public final static String STANDARD_TEMPLATE = "standard";
	public final static String FLASHY_TEMPLATE = "flashy";
	/**
	 * Template and palette share the same string here, but they are passed to different setters.
	 */
	public final static String SAPME_TEMPLATE = "sapme-standard";
	public final static String SAPME_PALETTE = "sapme-standard";
	
	public int getChartType();
	
	public void setChartType( int chartType );
	
	public int getChartOrientation();
	
	public void setChartOrientation( int chartOrientation );

	public Color getBackgroundColor();
	
	public void setBackgroundColor( Color color );
	
	public String getFontName();
	
	public void setFontName( String fontName );
	
	public String getPaletteId();
	
	public void setPaletteId( String paletteId );
	
	public String getTemplateId();
	
	public void setTemplateId( String templateId );
	
	public int getChartWidth();
	
	public void setChartWidth( int chartWidth );
	
	public int getChartHeight();
	
	public void setChartHeight( int chartHeight );
	
	public boolean isHeaderTitleAdded();
	
	public void setHeaderTitleAdded( boolean headerTitleAdded );
	
	public boolean isXAxisTitleAdded();
	
	public void setXAxisTitleAdded( boolean xAxisTitleAdded );
	
	public boolean isYAxisTitleAdded();
	
	public void setYAxisTitleAdded( boolean yAxisTitleAdded );
	
	public String getDataValueFormat();
	
	public void setDataValueFormat( String dataValueFormat );
	
	public String getYAxisScalingMode();
	
	public void setYAxisScalingMode( String yAxisScaleMode );

	public String getXAxisScalingMode();
	
	public void setXAxisScalingMode( String xAxisScaleMode );
	
	/**
	 * Axis bounds are nullable Doubles, so null can stand for a bound that has not been set.
	 */
	public Double getYAxisMinValue();
	
	public void setYAxisMinValue( Double yAxisMinValue );

	public Double getYAxisMaxValue();
	
	public void setYAxisMaxValue( Double yAxisMaxValue );
	
	public Double getXAxisMinValue();
	
	public void setXAxisMinValue( Double xAxisMinValue );

	public Double getXAxisMaxValue();
	
	public void setXAxisMaxValue( Double xAxisMaxValue );
	
	public String[] getMeasureNames();
	
	public void setMeasureNames( String[] measureNames );
	
	public Color[] getMeasureColors();
	
	public void setMeasureColors( Color[] measureColors );

	public Color[] getDataColors();
	
	public void setDataColors( Color[] dataColors );
	
	public String getHeaderTitle();
	
	public void setHeaderTitle( String headerTitle );
	
	public String getMeasureAxisTitle();
	
	public void setMeasureAxisTitle( String measureAxisTitle );
	
	public String[] getAxisTitles();
	
	public void setAxisTitles( String[] axesTitles );
	
	public List<String[]> getAxisLabels();
	
	public void setAxisLabels( List<String[]> axesLabels );
	
	public List<ChartAxisDataInterface> getChartData();
	
	public void setChartData( List<ChartAxisDataInterface> chartData );
	
	/**
	 * Adds one entry to the chart data list; the shown implementation creates the list first if it
	 * is null.
	 */
	public void addChartAxisData( ChartAxisDataInterface chartAxisData );
	
	public List<List<String[]>> getChartCommands();

	public void setChartCommands( List<List<String[]>> chartCommands );
	
	/**
	 * The implementation keeps this flag separate from the command list and starts it at false.
	 */
	public boolean isUrlChartCommands(); 
	
	public void setUrlChartCommands( boolean urlChartCommands );
	
	public Map<String, Object> getChartProperties();

	public void setChartProperties( Map<String, Object> chartProperties );
	
}
