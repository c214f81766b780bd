/*
 * Lays out and renders one bar or pie chart. Callers set it up through setters, some of which
 * split comma-separated strings into lists, then call generateChart and read back the image and
 * its image map. generateChart checks the required lists and works out per-bar totals and the
 * tallest bar. It then builds a ChartDataProvider in populateChartData and hands it to
 * ChartGenerator. For bar charts, image size is estimated from text widths measured in a bold
 * 11-point font plus fixed spacing constants, then clamped between minimums and the configured
 * maximums. Settings persist on the instance across repeated generateChart calls.
 */
package com.sap.me.report;

import com.sap.me.frame.security.validation.StringValidator;
import com.sap.me.reporting.charts.ChartGenerator;
import com.sap.me.reporting.charts.ChartGeneratorInterface;
import com.sap.me.reporting.charts.data.ChartAxisData;
import com.sap.me.reporting.charts.data.ChartAxisDataInterface;
import com.sap.me.reporting.charts.data.ChartDataProvider;
import com.sap.me.reporting.charts.data.ChartDataProviderInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.font.FontRenderContext;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.logging.Logger;

/**
 * Holds every chart setting and the rendered result as mutable fields on one instance. The private
 * constructor means instances come only from getInstance, each one new and unshared.
 */
public class GraphicalChartHelper {
    public static final String _classRevision_ = "$Revision: #1 $";

    private static final Logger logger = Logger.getLogger(GraphicalChartHelper.class.getName());

    /**
     * Wraps string and other non-numeric parameters of generated javascript: URLs in place of a
     * literal apostrophe.
     */
    private static final String SINGLE_QUOTE_HTML = "&#039;";

    /**
     * The Java literal yields three backslash characters. escapeChartsJavaScriptParameter puts
     * them in front of each double quote, apostrophe and backslash.
     */
    private static final String THREE_BACKSLASHES = "\\\\\\";

    /**
     * Default cap for the computed image width. A chartMaximumWidth of zero or less turns the
     * width clamp off.
     */
    private static final int MAXIMUM_CHART_IMAGE_WIDTH = 2048;

    /**
     * Default cap for the computed image height. A chartMaximumHeight of zero or less turns the
     * height clamp off.
     */
    private static final int MAXIMUM_CHART_IMAGE_HEIGHT = 800;

    /**
     * Initial chartWidth. Pie charts pass it to the provider unchanged, while bar charts replace
     * it with a computed width.
     */
    private static final int MAXIMUM_CHART_WIDTH = 1024;

    /**
     * Floor for the computed vertical-chart height, and the default chartHeight when none was set.
     */
    private static final int MINIMUM_CHART_HEIGHT = 300;

    /**
     * Floor for the computed horizontal-chart height, and the default chartHeight for horizontal
     * charts.
     */
    private static final int MINIMUM_HORIZONTAL_CHART_HEIGHT = 200;

    /**
     * Floor for the computed vertical-chart width, and the initial chartMinimalWidth.
     */
    private static final int MINIMUM_VERTICAL_CHART_WIDTH = 300;

    /**
     * Floor for the computed horizontal-chart width, copied into chartMinimalWidth by
     * generateChart for horizontal charts.
     */
    private static final int MINIMUM_HORIZONTAL_CHART_WIDTH = 400;

    /**
     * Chart type codes, compared against chartType. Only PIE_CHART skips the totals and the size
     * estimates. BAR_CHART and BAR_CHART_3D record one bar per value, while BAR_CHART_STACKED
     * records one summed bar per label.
     */
    public static final int BAR_CHART = 0;

    public static final int BAR_CHART_STACKED = 1;

    public static final int BAR_CHART_3D = 2;

    public static final int PIE_CHART = 10;

    /**
     * Orientation codes for setChartOrientation. They share values with the chart type codes but
     * are stored in a separate field.
     */
    public static final int HORIZONTAL_BARS = 0;

    public static final int VERTICAL_BARS = 1;

    /**
     * Scaling-mode strings for the axis setters. The setters accept any string, and a non-blank
     * value reaches the provider trimmed.
     */
    public static final String LINEAR = "linear";

    public static final String LOGARITHMIC = "logarithmic";

    //TODO make the max charts configurable
    public static final Integer MAXIMUM_NUMBER_OF_CHARTS = 5;

    /**
     * Stacked bars are the default when setChartType is never called.
     */
    private int chartType = BAR_CHART_STACKED;

    private int chartOrientation = VERTICAL_BARS;

    /**
     * Null means no height was chosen. generateChart fills in the orientation's minimum, and
     * getChartHeight fills in 300.
     */
    private Integer chartHeight = null;

    private Integer chartWidth = MAXIMUM_CHART_WIDTH;

    /**
     * Reported by getChartMinimalHeight and getChartMinimalWidth. generateChart raises both for
     * horizontal charts and never sets them back.
     */
    private Integer chartMinimalHeight = MINIMUM_CHART_HEIGHT;

    private Integer chartMinimalWidth = MINIMUM_VERTICAL_CHART_WIDTH;

    /**
     * Limits applied last in the total-size estimates.
     */
    private Integer chartMaximumHeight = MAXIMUM_CHART_IMAGE_HEIGHT;

    private Integer chartMaximumWidth = MAXIMUM_CHART_IMAGE_WIDTH;

    /**
     * Null leaves the provider's own default; otherwise the boolean is forwarded as is.
     */
    private Boolean headerTitleAdded = null;

    /**
     * Parsed with Color.decode in populateChartData. A value that does not parse is dropped
     * without an error.
     */
    private String backgroundColor = null;

    /**
     * After setFontName this is always either an installed font family or "Dialog". It is passed
     * to the provider and used for defaultFont.
     */
    private String fontName;

    /**
     * The axis scaling modes and bounds stay null until their setters are called. Only non-null,
     * non-blank values are copied to the provider.
     */
    private String yAxisScalingMode = null;

    private Double yAxisMinValue = null;

    private Double yAxisMaxValue = null;

    private String xAxisScalingMode = null;

    private Double xAxisMinValue = null;

    private Double xAxisMaxValue = null;

    private String headerTitle = null;

    private String footerTitle = null;

    private String measureAxisTitle = null;

    /**
     * Passed trimmed to the provider when non-blank.
     */
    private String dataValueFormat = null;

    /**
     * Measure or legend names, treated as resource-bundle keys. generateChart requires this list
     * even for pie charts.
     */
    private List<String> dataMeasureTitles = null;

    private List<String> dataMeasureColors = null;

    /**
     * One category label per bar position. Index b in generateChart walks this list, so its size
     * fixes the number of bars.
     */
    private List<String> dataLabels = null;

    /**
     * Per-slice colours, filled only by setPieSlices. It stays null unless every slice had a
     * non-blank colour.
     */
    private List<String> dataColors = null;

    /**
     * The outer list has one entry per measure; each inner list has one value string per label
     * position. Values are parsed twice, first by the invariant number service and then by
     * Double.valueOf, so each must satisfy both.
     */
    private List<List<String>> dataSets = null;

    /**
     * When non-empty this list is used in preference to activeUrls.
     */
    private List<List<ChartHelper.ActiveLabel>> activeLabels = null;

    private List<List<String>> activeUrls = null;

    /**
     * Rendered result set only by generateChart, and null before the first call.
     */
    private Image chartImage;

    /**
     * Image map text for image index 0, set only by generateChart.
     */
    private String chartMap;

    /**
     * Used only to measure text for the size estimates; rebuilt whenever setFontName runs.
     */
    private Font defaultFont;

    /**
     * Created lazily and shared by getStringWidth and getStringHeight.
     */
    private FontRenderContext frc = null;

    /**
     * Bar values counted by the size estimates. For a stacked chart there is one total per label.
     * For BAR_CHART and BAR_CHART_3D there is one entry per value, in label-major order, so two
     * sets of two values give four entries.
     */
    private List<BigDecimal> totalQuantities = null;

    /**
     * Largest bar value, used directly as a pixel length in the plot-area estimates. Values are
     * compared strictly, so all-negative data leaves it at zero.
     */
    private BigDecimal maximumBarHeight = BigDecimal.ZERO;

    /**
     * Height of each title band; in horizontal charts it is also the height given to each bar.
     */
    private static final int TITLE_AREA_HEIGHT = 30;

    /**
     * Cap on the part of the vertical plot height that comes from the bar value.
     */
    private static final int MAXIMUM_PLOT_AREA_HEIGHT = 200;

    /**
     * Fixed width reserved for an axis, and for the y-axis title in vertical charts.
     */
    private static final int AXIS_WIDTH = 30;

    /**
     * Spacing constants used only by the vertical-chart width guess.
     */
    private static final int PLOT_AREA_BAR_GAP = 20;

    private static final int PLOT_AREA_BAR_SUB_GAP = 10;

    private static final int PLOT_AREA_BAR_WIDTH = 20;

    /**
     * Starts with the logical "Dialog" font so measuring works before setFontName is called.
     */
    private GraphicalChartHelper() {
        super();
        this.fontName = "Dialog";
        defaultFont = new Font(this.fontName, Font.BOLD, 11);
    }

    /**
     * Returns a fresh instance on each call, so charts never share state.
     */
    public static GraphicalChartHelper getInstance() {
        return new GraphicalChartHelper();
    }

    /**
     * Throws NullPointerException naming the missing list when titles, labels or data sets are
     * null. It fills in defaults, computes the bar totals and then renders.
     */
    public void generateChart() {
        if (this.dataMeasureTitles == null) {
            throw new NullPointerException("Data Measure Titles");
        }
        if (this.dataLabels == null) {
            throw new NullPointerException("Data Labels");
        }
        if (this.dataSets == null) {
            throw new NullPointerException("Data Sets");
        }
        // A height set explicitly is kept, so this default applies only when none was set. Bar
        // charts still size the image from content later.
        if (this.chartHeight == null) {
            // TODO
            // The chart height should be calculated somehow from the length of
            // the longest label,
            // the number of items in the data set, and the number of the data
            // sets
            this.chartHeight = MINIMUM_CHART_HEIGHT;
            if (this.chartOrientation == HORIZONTAL_BARS) {
                this.chartHeight = MINIMUM_HORIZONTAL_CHART_HEIGHT;
            }
        }
        // Need to find a different way to setting the
        // minimum chart height and width, especially the mimimum height
        if (this.chartOrientation == HORIZONTAL_BARS) {
            // These minimums are never restored for vertical charts, so an instance once used
            // horizontally keeps 200 by 400.
            this.chartMinimalHeight = MINIMUM_HORIZONTAL_CHART_HEIGHT;
            this.chartMinimalWidth = MINIMUM_HORIZONTAL_CHART_WIDTH;
        } 
        
        // Reset here so a second call does not inherit the previous tallest bar.
        this.maximumBarHeight = BigDecimal.ZERO;
        // Pie charts skip this block, leaving totalQuantities unchanged, which is null on a fresh
        // instance.
        if (chartType != PIE_CHART) {
            int numSets = this.dataSets.size();
            int numBars = this.dataLabels.size();
            this.totalQuantities = new ArrayList<BigDecimal>(numSets);
            if (numSets > 0) {
                // Parses value strings independently of the user's locale.
                NumberGlobalizationServiceInterface numberService = 
                    (NumberGlobalizationServiceInterface) GlobalizationService
                    .getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
                // For each label position b, the inner loop scans every set for its element at
                // index j equal to b. A set shorter than the labels adds nothing to that bar. For
                // example, sets [1,2] and [3,4] give stacked totals [4,6] with a maximum of 6.
                // With BAR_CHART they give totalQuantities [1,3,2,4] with a maximum of 4.
                for (int b = 0; b < numBars; b++) {
                    BigDecimal totalQty = BigDecimal.valueOf(0);
                    for (int i = 0; i < numSets; i++) {
                        List<String> barValues = this.dataSets.get(i);
                        if (barValues != null && barValues.size() > 0) {
                            for (int j = 0; j < barValues.size(); j++) {
                                if (j == b) {
                                    BigDecimal dvalue = numberService.parseAsBigDecimal(barValues.get(j));
                                    totalQty = totalQty.add(dvalue);
                                    if (this.chartType == BAR_CHART || this.chartType == BAR_CHART_3D) {
                                        this.totalQuantities.add(dvalue);
                                        // compareTo returning 1 means strictly greater, so equal
                                        // values do not replace the maximum.
                                        if (dvalue.compareTo(this.maximumBarHeight) == 1) {
                                            this.maximumBarHeight = dvalue;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Stacked charts record the sum across all sets once per label, after the set
                    // loop has finished.
                    if (this.chartType == BAR_CHART_STACKED) {
                        this.totalQuantities.add(totalQty);
                        if (totalQty.compareTo(this.maximumBarHeight) == 1) {
                            this.maximumBarHeight = totalQty;
                        }
                    }
                }
            }
        }

        // The provider must be fully built, including the computed size, before the generator is
        // created from it.
        ChartDataProviderInterface chartData = this.populateChartData();
        ChartGeneratorInterface cg = ChartGenerator.getInstance(chartData);
        this.chartImage = cg.getImage();
        // Only the map for image index 0 is kept.
        this.chartMap = cg.getImageMap(0);
    }

    public Image getChartImage() {
        return this.chartImage;
    }

    public String getChartMap() {
        return this.chartMap;
    }

    /**
     * Returns the configured width, not the size computed for bar charts, which exists only on the
     * provider.
     */
    public int getChartWidth() {
        return this.chartWidth;
    }

    /**
     * Has a side effect: an unset height becomes 300 and stays stored.
     */
    public int getChartHeight() {
        if (this.chartHeight == null) {
            this.chartHeight = 300;
        }
        return this.chartHeight;
    }

    public int getChartMinimalHeight() {
        return this.chartMinimalHeight;
    }

    public int getChartMinimalWidth() {
        return this.chartMinimalWidth;
    }

    /**
     * Any int is accepted. Codes other than the constants act like a non-stacked, non-pie bar
     * chart in the totals step.
     */
    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public void setChartOrientation(int chartOrientation) {
        this.chartOrientation = chartOrientation;
    }

    /**
     * For bar charts this value is overwritten by the content-based estimate, so it reaches the
     * provider only for pie charts.
     */
    public void setChartHeight(int chartHeight) {
        this.chartHeight = chartHeight;
    }

    /**
     * Zero or a negative value disables the height clamp in the estimates.
     */
    public void setChartMaximumHeight(int chartMaximumHeight) {
        this.chartMaximumHeight = chartMaximumHeight;
    }

    public void setChartWidth(int chartWidth) {
        this.chartWidth = chartWidth;
    }

    /**
     * Zero or a negative value disables the width clamp in the estimates.
     */
    public void setChartMaximumWidth(int chartMaximumWidth) {
        this.chartMaximumWidth = chartMaximumWidth;
    }

    /**
     * Color.decode accepts forms such as "#FF0000" or "0xFF0000". Anything else is silently
     * ignored when the provider is built.
     */
    public void setBackgroundColor(String color) {
        this.backgroundColor = color;
    }

    /**
     * The name is kept only if it exactly matches an installed family; otherwise "Dialog" is used.
     * Either way the measuring font is rebuilt, so later size estimates use the new face.
     */
    public void setFontName(String fontName) {
        if (fontName != null && fontName.trim().length() != 0 && isFontExist(fontName)) {
            this.fontName = fontName;
        } else {
            this.fontName = "Dialog";
        }
        this.defaultFont = new Font(this.fontName, Font.BOLD, 11);
    }

    public void setYAxisScalingMode(String scalingMode) {
        this.yAxisScalingMode = scalingMode;
    }

    public void setXAxisScalingMode(String scalingMode) {
        this.xAxisScalingMode = scalingMode;
    }

    /**
     * Stored boxed so that null can mean unset; the same applies to the other three bound setters.
     */
    public void setYAxisMinValue(double minValue) {
        this.yAxisMinValue = Double.valueOf(minValue);
    }

    public void setYAxisMaxValue(double maxValue) {
        this.yAxisMaxValue = Double.valueOf(maxValue);
    }

    public void setXAxisMinValue(double minValue) {
        this.xAxisMinValue = Double.valueOf(minValue);
    }

    public void setXAxisMaxValue(double maxValue) {
        this.xAxisMaxValue = Double.valueOf(maxValue);
    }

    /**
     * Stored boxed so that populateChartData forwards it only after this setter has been called.
     */
    public void setHeaderTitleAdded(boolean added) {
        this.headerTitleAdded = Boolean.valueOf(added);
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setFooterTitle(String footerTitle) {
        this.footerTitle = footerTitle;
    }

    public void setMeasureAxisTitle(String measureAxisTitle) {
        this.measureAxisTitle = measureAxisTitle;
    }

    public void setDataValueFormat(String format) {
        this.dataValueFormat = format;
    }

    public void setDataMeasureTitles(List<String> dataMeasureTitles) {
        this.dataMeasureTitles = dataMeasureTitles;
    }

    /**
     * Null or blank input leaves the current list untouched. Otherwise the input is trimmed, one
     * trailing comma is dropped and the rest is split on commas. Each piece is trimmed and passed
     * through ChartGenerator.getStringValue, so "A, B," yields two titles. A string whose only
     * comma is at index 0 is kept as one value.
     */
    public void setDataMeasureTitles(String dataMeasureTitleString) {
        if (dataMeasureTitleString == null || dataMeasureTitleString.trim().length() <= 0) {
        } else {
            dataMeasureTitleString = dataMeasureTitleString.trim();
            if (dataMeasureTitleString.endsWith(",")) {
                int index = dataMeasureTitleString.lastIndexOf(",");
                dataMeasureTitleString = dataMeasureTitleString.substring(0, index);
            }
            this.dataMeasureTitles = new ArrayList<String>();
            if (dataMeasureTitleString.indexOf(",") > 0) {
                String[] values = dataMeasureTitleString.split(",");
                if (values != null && values.length > 0) {
                    for (int i = 0; i < values.length; i++) {
                        String label = ChartGenerator.getStringValue(values[i].trim());
                        this.dataMeasureTitles.add(label);
                    }
                }
            } else {
                String label = ChartGenerator.getStringValue(dataMeasureTitleString.trim());
                this.dataMeasureTitles.add(label);
            }
        }
    }

    public void setDataMeasureColors(List<String> dataMeasureColors) {
        this.dataMeasureColors = dataMeasureColors;
    }

    /**
     * Splits like setDataMeasureTitles. Each colour string is decoded later, and blank or
     * unparseable entries get a fixed fallback colour there.
     */
    public void setDataMeasureColors(String dataMeasureColorString) {
        if (dataMeasureColorString == null || dataMeasureColorString.trim().length() <= 0) {
        } else {
            dataMeasureColorString = dataMeasureColorString.trim();
            if (dataMeasureColorString.endsWith(",")) {
                int index = dataMeasureColorString.lastIndexOf(",");
                dataMeasureColorString = dataMeasureColorString.substring(0, index);
            }
            this.dataMeasureColors = new ArrayList<String>();
            if (dataMeasureColorString.indexOf(",") > 0) {
                String[] values = dataMeasureColorString.split(",");
                if (values != null && values.length > 0) {
                    for (int i = 0; i < values.length; i++) {
                        String color = ChartGenerator.getStringValue(values[i].trim());
                        this.dataMeasureColors.add(color);
                    }
                }
            } else {
                String color = ChartGenerator.getStringValue(dataMeasureColorString.trim());
                this.dataMeasureColors.add(color);
            }
        }
    }

    public void setDataSet(List<List<String>> dataSets) {
        this.dataSets = dataSets;
    }

    /**
     * Each input string becomes one data set, with one trailing comma removed before
     * ChartGenerator.extractStringValues splits it. Null or empty input leaves the current data
     * sets untouched.
     */
    public void setFormattedDataSet(List<String> dataValues) {
        if (dataValues == null || dataValues.isEmpty()) {
        } else {
            this.dataSets = new ArrayList<List<String>>();
            for (int i = 0; i < dataValues.size(); i++) {
                String numbers = dataValues.get(i);
                numbers = numbers.trim();
                if (numbers.endsWith(",")) {
                    int index = numbers.lastIndexOf(",");
                    numbers = numbers.substring(0, index);
                }
                String[] values = ChartGenerator.extractStringValues(numbers, -1);
                List<String> numList = new ArrayList<String>();
                if (values != null && values.length > 0) {
                    for (int j = 0; j < values.length; j++) {
                        numList.add(values[j]);
                    }
                }
                this.dataSets.add(numList);
            }
        }
    }

    public void setDataLabels(List<String> dataLabels) {
        this.dataLabels = dataLabels;
    }

    /**
     * Same splitting rules as setDataMeasureTitles: null or blank input keeps the current labels,
     * and one trailing comma is dropped.
     */
    public void setDataLabels(String dataLabelString) {
        if (dataLabelString == null || dataLabelString.trim().length() <= 0) {
        } else {
            dataLabelString = dataLabelString.trim();
            if (dataLabelString.endsWith(",")) {
                int index = dataLabelString.lastIndexOf(",");
                dataLabelString = dataLabelString.substring(0, index);
            }
            this.dataLabels = new ArrayList<String>();
            if (dataLabelString.indexOf(",") > 0) {
                String[] values = dataLabelString.split(",");
                if (values != null && values.length > 0) {
                    for (int i = 0; i < values.length; i++) {
                        String label = ChartGenerator.getStringValue(values[i].trim());
                        this.dataLabels.add(label);
                    }
                }
            } else {
                String label = ChartGenerator.getStringValue(dataLabelString.trim());
                this.dataLabels.add(label);
            }
        }
    }

    /**
     * Each inner list becomes one String array of commands. A label with a URL uses it directly;
     * otherwise a javascript: URL is built from its function and parameters.
     */
    public void setActiveLabels(List<List<ChartHelper.ActiveLabel>> activeLabels) {
        this.activeLabels = activeLabels;
    }

    /**
     * Each string holds one data set's commands in the form "(cmd1),(cmd2)", split by
     * extractActionCommands. Null or empty input leaves the current lists untouched.
     */
    public void setActiveUrlLabels(List<String> activeUrlStrings) {
        if (activeUrlStrings == null || activeUrlStrings.isEmpty()) {
        } else {
            this.activeUrls = new ArrayList<List<String>>();
            for (int i = 0; i < activeUrlStrings.size(); i++) {
                String urlcmd = activeUrlStrings.get(i);
                urlcmd = urlcmd.trim();
                if (urlcmd.endsWith(",")) {
                    int index = urlcmd.lastIndexOf(",");
                    urlcmd = urlcmd.substring(0, index);
                }
                List<String> commands = this.extractActionCommands(urlcmd);
                this.activeUrls.add(commands);
            }
        }
    }

    /**
     * Replaces the labels, slice colours and data sets with a single data set of slice values, and
     * null values become "0". It does not set measure titles, which generateChart still requires.
     */
    public void setPieSlices(List<ChartHelper.Slice> pieSlices) {
        if (pieSlices == null || pieSlices.isEmpty()) {
        } else {
            this.dataLabels = new ArrayList<String>();
            this.dataColors = new ArrayList<String>();
            List<String> dataValues = new ArrayList<String>();
            this.dataSets = new ArrayList<List<String>>();
            int numColors = 0;
            for (int i = 0; i < pieSlices.size(); i++) {
                ChartHelper.Slice slice = pieSlices.get(i);
                this.dataLabels.add(slice.getLabel());
                String bcolor = slice.getBackgroundColor();
                if (bcolor != null && bcolor.trim().length() > 0) {
                    numColors = numColors + 1;
                }
                this.dataColors.add(bcolor);
                BigDecimal value = slice.getValue();
                if (value == null) {
                    value = BigDecimal.valueOf(0);
                }
                dataValues.add(value.toString());
            }
            // Colours are all or nothing: three slices with only two colours set dataColors to
            // null, leaving the provider's defaults in place.
            if (numColors < pieSlices.size()) {
                this.dataColors = null;
            }
            this.dataSets.add(dataValues);
        }
    }

    /**
     * Copies every setting into a new provider and then computes the image size. The size
     * estimates read back the axis labels, titles and measure names stored earlier, so the order
     * of steps matters. Title keys are looked up in the user-locale bundle, and a missing key
     * falls back to the trimmed key text.
     */
    private ChartDataProviderInterface populateChartData() {
        ResourceBundleGlobalizationServiceInterface bundle = 
            (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        ChartDataProviderInterface provider = new ChartDataProvider();

        provider.setChartType(chartType);
        provider.setChartOrientation(this.chartOrientation);
        // Only non-blank formats are forwarded, and they are trimmed.
        if (this.dataValueFormat != null && this.dataValueFormat.trim().length() > 0) {
            provider.setDataValueFormat(this.dataValueFormat.trim());
        }

        // Decode failures are swallowed so that a bad colour string keeps the provider's default
        // background.
        if (this.backgroundColor != null) {
            java.awt.Color bgc = null;
            try {
                bgc = java.awt.Color.decode(this.backgroundColor);
            } catch (NumberFormatException nfE) {
                bgc = null;
            }
            if (bgc != null) {
                provider.setBackgroundColor(bgc);
            }
        }
        provider.setFontName(this.fontName);
        if (this.yAxisScalingMode != null && this.yAxisScalingMode.trim().length() > 0) {
            provider.setYAxisScalingMode(this.yAxisScalingMode.trim());
        }
        if (this.xAxisScalingMode != null && this.xAxisScalingMode.trim().length() > 0) {
            provider.setXAxisScalingMode(this.xAxisScalingMode.trim());
        }
        if (this.yAxisMinValue != null) {
            provider.setYAxisMinValue(this.yAxisMinValue);
        }
        if (this.yAxisMaxValue != null) {
            provider.setYAxisMaxValue(this.yAxisMaxValue);
        }
        if (this.xAxisMinValue != null) {
            provider.setXAxisMinValue(this.xAxisMinValue);
        }
        if (this.xAxisMaxValue != null) {
            provider.setXAxisMaxValue(this.xAxisMaxValue);
        }
        // Blank or null titles become empty strings, so the names array stays the same length as
        // the list.
        String[] labels = null;
        if (this.dataMeasureTitles != null) {
            labels = new String[this.dataMeasureTitles.size()];
            for (int i = 0; i < this.dataMeasureTitles.size(); i++) {
                String title = this.dataMeasureTitles.get(i);
                if (title != null && title.trim().length() > 0) {
                    try {
                        labels[i] = bundle.getString(title.trim());
                    } catch (MissingResourceException mrE) {
                        labels[i] = title.trim();
                    }
                } else {
                    labels[i] = "";
                }
            }
            provider.setMeasureNames(labels);
        }
        // Blank or unparseable entries get a fixed fallback colour, so every measure has a colour.
        if (this.dataMeasureColors != null) {
            java.awt.Color[] colors = new java.awt.Color[this.dataMeasureColors.size()];
            for (int i = 0; i < this.dataMeasureColors.size(); i++) {
                String color = this.dataMeasureColors.get(i);
                if (color != null && color.trim().length() > 0) {
                    try {
                        colors[i] = java.awt.Color.decode(color);
                    } catch (NumberFormatException nfE) {
                        colors[i] = new java.awt.Color(0x0190F0);
                    }
                } else {
                    colors[i] = new java.awt.Color(0x0190F0);
                }
            }
            provider.setMeasureColors(colors);
        }

        // An entry that fails to decode stays null in the array, and the failure is logged at fine
        // level only.
        if (this.dataColors != null && this.dataColors.size() > 0) {
            java.awt.Color[] colors = new java.awt.Color[this.dataColors.size()];
            for (int i = 0; i < this.dataColors.size(); i++) {
                String color = this.dataColors.get(i);
                if (color != null) {
                    try {
                        colors[i] = java.awt.Color.decode(color);
                    } catch (NumberFormatException nfE) {
                        Logger.getLogger(this.getClass().getName()).fine(nfE.getMessage());
                    }
                }
            }
            provider.setDataColors(colors);
        }

        // The footer becomes the single axis title. Its presence adds a footer band in the height
        // estimates and can widen the plot.
        if (this.footerTitle != null && this.footerTitle.trim().length() > 0) {
            String[] titles = new String[1];
            try {
                titles[0] = bundle.getString(this.footerTitle.trim());
            } catch (MissingResourceException mrE) {
                titles[0] = this.footerTitle.trim();
            }
            provider.setAxisTitles(titles);
        }
        if (this.measureAxisTitle != null && this.measureAxisTitle.trim().length() > 0) {
            String mTitle = null;
            try {
                mTitle = bundle.getString(this.measureAxisTitle.trim());
            } catch (MissingResourceException mrE) {
                mTitle = this.measureAxisTitle.trim();
            }
            provider.setMeasureAxisTitle(mTitle);
        }

        if (this.headerTitle != null && this.headerTitle.trim().length() > 0) {
            String hTitle = null;
            try {
                hTitle = bundle.getString(this.headerTitle.trim());
            } catch (MissingResourceException mrE) {
                hTitle = this.headerTitle.trim();
            }
            provider.setHeaderTitle(hTitle);
        }

        if (this.headerTitleAdded != null) {
            provider.setHeaderTitleAdded(this.headerTitleAdded);
        }

        // The data labels form the only axis of labels. The size estimates measure these same
        // strings.
        List<String[]> axisLabels = new ArrayList<String[]>();
        labels = new String[this.dataLabels.size()];
        labels = this.dataLabels.toArray(labels);
        axisLabels.add(labels);
        provider.setAxisLabels(axisLabels);

        // A null inner list gives an empty array rather than being skipped, so set positions stay
        // aligned with the measures.
        List<ChartAxisDataInterface> axisData = new ArrayList<ChartAxisDataInterface>();
        if (this.dataSets != null && this.dataSets.size() > 0) {
            for (int i = 0; i < this.dataSets.size(); i++) {
                List<String> dataValues = this.dataSets.get(i);
                int count = 0;
                if (dataValues != null) {
                    count = dataValues.size();
                }
                double[] data = new double[count];
                for (int j = 0; j < count; j++) {
                    String value = dataValues.get(j);
                    // Double.valueOf throws NumberFormatException on a value it cannot parse,
                    // which stops chart generation.
                    data[j] = Double.valueOf(value).doubleValue();
                }
                axisData.add(new ChartAxisData(data));
            }
        }
        provider.setChartData(axisData);

        // All command arrays go into one list, wrapped as the single element of chartCommands. The
        // URL flag is false for active labels and true for the raw URL strings.
        if (this.activeLabels != null && this.activeLabels.size() > 0) {
            List<List<String[]>> chartCommands = new ArrayList<List<String[]>>();
            List<String[]> commandList = new ArrayList<String[]>();
            for (int i = 0; i < this.activeLabels.size(); i++) {
                List<ChartHelper.ActiveLabel> albl = this.activeLabels.get(i);
                int count = 0;
                if (albl != null) {
                    count = albl.size();
                }
                String[] command = new String[count];
                for (int j = 0; j < count; j++) {
                    command[j] = this.getScriptCommand(albl.get(j));
                }
                commandList.add(command);
            }
            chartCommands.add(commandList);
            provider.setChartCommands(chartCommands);
            provider.setUrlChartCommands(false);
        } else if (this.activeUrls != null && this.activeUrls.size() > 0) {
            List<List<String[]>> chartCommands = new ArrayList<List<String[]>>();
            List<String[]> commandList = new ArrayList<String[]>();
            for (int i = 0; i < this.activeUrls.size(); i++) {
                List<String> albl = this.activeUrls.get(i);
                int count = 0;
                if (albl != null) {
                    count = albl.size();
                }
                String[] command = new String[count];
                for (int j = 0; j < count; j++) {
                    command[j] = albl.get(j);
                }
                commandList.add(command);
            }
            chartCommands.add(commandList);
            provider.setChartCommands(chartCommands);
            provider.setUrlChartCommands(true);
        }

        // Pie charts keep the configured width and height. Bar charts replace both with estimates
        // computed from the provider contents.
        int imageChartWidth = this.getChartWidth();
        int imageChartHeight = this.getChartHeight();
        if (chartType != PIE_CHART) {
            // Vertical bar charts show only the y-axis title; horizontal and pie charts show
            // neither axis title.
            if (this.chartOrientation == VERTICAL_BARS) {
                provider.setXAxisTitleAdded(false);
                provider.setYAxisTitleAdded(true);
                imageChartWidth = getVerticalChartTotalWidth(provider);
                imageChartHeight = getVerticalChartTotalHeight(provider);
            } else {
                provider.setYAxisTitleAdded(false);
                provider.setXAxisTitleAdded(false);
                imageChartWidth = getHorizontalChartTotalWidth(provider);
                imageChartHeight = getHorizontalChartTotalHeight(provider);
            }
        } else {
            provider.setYAxisTitleAdded(false);
            provider.setXAxisTitleAdded(false);
        }

        provider.setChartWidth(imageChartWidth);
        provider.setChartHeight(imageChartHeight);

        return provider;
    }

    /**
     * Measures in the bold 11-point default font with an identity transform, no antialiasing and
     * no fractional metrics, so results do not depend on a screen.
     */
    private double getStringWidth(String label) {
        if (this.frc == null) {
            this.frc = new FontRenderContext(null, false, false);
        }
        return this.defaultFont.getStringBounds(label, this.frc).getWidth();
    }

    private double getStringHeight(String label) {
        if (this.frc == null) {
            this.frc = new FontRenderContext(null, false, false);
        }
        return this.defaultFont.getStringBounds(label, this.frc).getHeight();
    }

    /**
     * Adds up the slanted label band, one fixed title band, the plot height, the footer band and
     * the always-present header band. The sum is clamped to at least 300 and at most
     * chartMaximumHeight.
     */
    private int getVerticalChartTotalHeight(ChartDataProviderInterface provider) {

        int xAxisTitleAreaHeight = 0;
        List<String[]> labels = provider.getAxisLabels();
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                String[] lbls = labels.get(i);
                for (int j = 0; j < lbls.length; j++) {
                    double width = getStringWidth(lbls[j]);
                    // Labels are measured as if slanted, with cos(60°) = 0.5. A 120-pixel label
                    // therefore needs a 60-pixel band.
                    double angledHeight = width * Math.cos(Math.toRadians(60.0));
                    int height = Math.abs(Double.valueOf(angledHeight).intValue());
                    if (height > xAxisTitleAreaHeight) {
                        xAxisTitleAreaHeight = height;
                    }
                }
            }
        }
        // With no labels, or only empty ones, a single title band is reserved instead.
        if (xAxisTitleAreaHeight <= 0) {
            xAxisTitleAreaHeight = TITLE_AREA_HEIGHT;
        }

        // The tallest bar value is taken as pixels and capped. A total of 350 gives 200, while a
        // total of 45 gives only 45.
        int plotAreaHeight = this.maximumBarHeight.intValue();
        if (plotAreaHeight > MAXIMUM_PLOT_AREA_HEIGHT) {
            plotAreaHeight = MAXIMUM_PLOT_AREA_HEIGHT;
        }

        String mTitle = provider.getMeasureAxisTitle();
        if (mTitle != null && mTitle.trim().length() > 0) {
            double width = getStringWidth(mTitle);
            // When the measure-axis title is wider than the tallest bar value, its width becomes
            // the plot height. Because the capped height never exceeds that value, this can only
            // raise the plot height.
            if (BigDecimal.valueOf(width).compareTo(this.maximumBarHeight) == 1) {
                plotAreaHeight = Double.valueOf(width).intValue();
            }
        }

        // Legend height is the sum of each name's height plus 4 pixels between entries. Three
        // 14-pixel names give 50.
        BigDecimal maxLegendLabelHeight = BigDecimal.ZERO;
        String[] legendLabels = provider.getMeasureNames();
        if (legendLabels != null && legendLabels.length > 0) {
            for (int j = 0; j < legendLabels.length; j++) {
                if (j > 0) {
                    maxLegendLabelHeight = maxLegendLabelHeight.add(BigDecimal.valueOf(4));
                }
                double height = getStringHeight(legendLabels[j]);
                maxLegendLabelHeight = maxLegendLabelHeight.add(BigDecimal.valueOf(height));
            }
        }
        if (maxLegendLabelHeight.intValue() > plotAreaHeight) {
            plotAreaHeight = maxLegendLabelHeight.intValue();
        }

        int footerHeight = 0;
        String[] axisTitles = provider.getAxisTitles();
        if (axisTitles != null && axisTitles.length >= 1) {
            footerHeight = TITLE_AREA_HEIGHT;
        }

        int headerHeight = TITLE_AREA_HEIGHT;

        // Example: a 60-pixel label band, a capped plot of 200 and no footer give 60 + 30 + 200 +
        // 0 + 30 = 320.
        int totalHeight = xAxisTitleAreaHeight + TITLE_AREA_HEIGHT + plotAreaHeight + footerHeight + headerHeight;
        if (totalHeight < MINIMUM_CHART_HEIGHT) {
            totalHeight = MINIMUM_CHART_HEIGHT;
        }
        if (this.chartMaximumHeight.intValue() > 0 && totalHeight > this.chartMaximumHeight.intValue()) {
            totalHeight = this.chartMaximumHeight;
        }
        return totalHeight;
    }

    /**
     * Plot width is the largest of the summed label widths, a bar-count guess and the footer and
     * header title widths. The y-axis band, the axis and the legend width are then added before
     * clamping between 300 and chartMaximumWidth.
     */
    private int getVerticalChartTotalWidth(ChartDataProviderInterface provider) {

        BigDecimal firstLabelWidth = BigDecimal.ZERO;
        BigDecimal plotAreaWidth = BigDecimal.ZERO;
        List<String[]> labels = provider.getAxisLabels();
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                String[] lbls = labels.get(i);
                for (int j = 0; j < lbls.length; j++) {
                    double width = getStringWidth(lbls[j]);
                    if (i == 0 && j == 0) {
                        firstLabelWidth = BigDecimal.valueOf(width);
                    }
                    plotAreaWidth = plotAreaWidth.add(BigDecimal.valueOf(width));
                }
            }
        }
        String[] legendLabels = provider.getMeasureNames();
        if (legendLabels != null && legendLabels.length > 0) {
            BigDecimal guessWidth = BigDecimal.ZERO;
            // Stacked or single-measure charts allow 40 pixels per entry. Otherwise each group is
            // 20 + 20n + 10(n−1) pixels for n measures, times the entry count integer-divided by
            // n. For example, 6 entries and 2 measures give 20 + 3 × 70 = 230.
            if (this.totalQuantities != null && this.totalQuantities.size() > 0) {
                guessWidth = guessWidth.add(BigDecimal.valueOf(PLOT_AREA_BAR_GAP));
                int barWidthGuess = 0;
                if (legendLabels.length == 1 || chartType == BAR_CHART_STACKED) {
                    int widthMultiplier = 2 * PLOT_AREA_BAR_GAP;
                    barWidthGuess = this.totalQuantities.size() * widthMultiplier;
                } else {
                    int widthMultiplier = PLOT_AREA_BAR_GAP + PLOT_AREA_BAR_WIDTH * legendLabels.length 
                        + PLOT_AREA_BAR_SUB_GAP * (legendLabels.length - 1);
                    barWidthGuess = this.totalQuantities.size() / legendLabels.length * widthMultiplier;
                }
                guessWidth = guessWidth.add(BigDecimal.valueOf(barWidthGuess));
            }
            if (guessWidth.compareTo(plotAreaWidth) == 1) {
                plotAreaWidth = guessWidth;
            }
        }
        // A first label wider than 60 pixels adds half its width to the plot.
        BigDecimal checkWidth = BigDecimal.valueOf(3 * PLOT_AREA_BAR_GAP);
        if (firstLabelWidth.compareTo(checkWidth) == 1) {
            plotAreaWidth = plotAreaWidth.add(firstLabelWidth.divide(BigDecimal.valueOf(2.0)));
        }

        // The y-axis title band is always the fixed AXIS_WIDTH, whatever the title's length.
        int yAxisTitleWidth = AXIS_WIDTH;
        String[] axisTitles = provider.getAxisTitles();
        if (axisTitles != null && axisTitles.length >= 1) {
            double width = getStringWidth(axisTitles[0]);
            if (BigDecimal.valueOf(width).compareTo(plotAreaWidth) == 1) {
                plotAreaWidth = BigDecimal.valueOf(width);
            }
        }

        String hTitle = provider.getHeaderTitle();
        if (hTitle != null && hTitle.trim().length() > 0) {
            double width = getStringWidth(hTitle);
            if (BigDecimal.valueOf(width).compareTo(plotAreaWidth) == 1) {
                plotAreaWidth = BigDecimal.valueOf(width);
            }
        }

        // Legend width is 100 pixels plus the widest measure name.
        BigDecimal maxLegendLabelWidth = BigDecimal.ZERO;
        if (legendLabels != null && legendLabels.length > 0) {
            for (int j = 0; j < legendLabels.length; j++) {
                double width = 100.0 + getStringWidth(legendLabels[j]);
                if (BigDecimal.valueOf(width).compareTo(maxLegendLabelWidth) == 1) {
                    maxLegendLabelWidth = BigDecimal.valueOf(width);
                }
            }
        }

        // Example: 30 + 30 + a 230-pixel plot + a 160-pixel legend = 450, which lies within the
        // 300 floor and the 2048 default cap.
        int totalWidth = yAxisTitleWidth + AXIS_WIDTH + plotAreaWidth.intValue() + maxLegendLabelWidth.intValue();
        if (totalWidth < MINIMUM_VERTICAL_CHART_WIDTH) {
            totalWidth = MINIMUM_VERTICAL_CHART_WIDTH;
        }
        if (this.chartMaximumWidth.intValue() > 0 && totalWidth > this.chartMaximumWidth.intValue()) {
            totalWidth = this.chartMaximumWidth;
        }
        return totalWidth;
    }

    /**
     * Allows one title band per bar entry, so 4 entries give 120. Adding the 30-pixel axis and a
     * 30-pixel header gives 180, which the 200 floor raises.
     */
    private int getHorizontalChartTotalHeight(ChartDataProviderInterface provider) {
        int plotAreaHeight = 0;
        if (this.totalQuantities != null) {
            plotAreaHeight = this.totalQuantities.size() * TITLE_AREA_HEIGHT;
        }

        String mTitle = provider.getMeasureAxisTitle();
        if (mTitle != null && mTitle.trim().length() > 0) {
            double width = getStringWidth(mTitle);
            if (Double.valueOf(width).intValue() > plotAreaHeight) {
                plotAreaHeight = Double.valueOf(width).intValue();
            }
        }
        int footerHeight = 0;
        String[] axisTitles = provider.getAxisTitles();
        if (axisTitles != null && axisTitles.length >= 1) {
            footerHeight = TITLE_AREA_HEIGHT;
        }

        int headerHeight = 0;
        String hTitle = provider.getHeaderTitle();
        if (hTitle != null && hTitle.trim().length() > 0) {
            headerHeight = TITLE_AREA_HEIGHT;
        }

        int totalHeight = AXIS_WIDTH + plotAreaHeight + footerHeight + headerHeight;
        if (totalHeight < MINIMUM_HORIZONTAL_CHART_HEIGHT) {
            totalHeight = MINIMUM_HORIZONTAL_CHART_HEIGHT;
        }
        if (this.chartMaximumHeight.intValue() > 0 && totalHeight > this.chartMaximumHeight.intValue()) {
            totalHeight = this.chartMaximumHeight;
        }
        return totalHeight;
    }

    /**
     * Width is the widest label plus 50, plus the axis and the plot length, plus the legend. The
     * plot length starts from the uncapped tallest bar value and widens for longer footer or
     * header titles.
     */
    private int getHorizontalChartTotalWidth(ChartDataProviderInterface provider) {
        BigDecimal maxBarLabelWidth = BigDecimal.ZERO;
        List<String[]> labels = provider.getAxisLabels();
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                String[] lbls = labels.get(i);
                for (int j = 0; j < lbls.length; j++) {
                    double width = 50.0 + getStringWidth(lbls[j]);
                    if (BigDecimal.valueOf(width).compareTo(maxBarLabelWidth) == 1) {
                        maxBarLabelWidth = BigDecimal.valueOf(width);
                    }
                }
            }
        }

        BigDecimal plotAreaWidth = this.maximumBarHeight;
        String[] axisTitles = provider.getAxisTitles();
        if (axisTitles != null && axisTitles.length >= 1) {
            double width = getStringWidth(axisTitles[0]);
            if (BigDecimal.valueOf(width).compareTo(plotAreaWidth) == 1) {
                plotAreaWidth = BigDecimal.valueOf(width);
            }
        }

        String hTitle = provider.getHeaderTitle();
        if (hTitle != null && hTitle.trim().length() > 0) {
            double width = getStringWidth(hTitle);
            if (BigDecimal.valueOf(width).compareTo(plotAreaWidth) == 1) {
                plotAreaWidth = BigDecimal.valueOf(width);
            }
        }

        BigDecimal maxLegendLabelWidth = BigDecimal.ZERO;
        String[] legendLabels = provider.getMeasureNames();
        if (legendLabels != null && legendLabels.length > 0) {
            for (int j = 0; j < legendLabels.length; j++) {
                double width = 100.0 + getStringWidth(legendLabels[j]);
                if (BigDecimal.valueOf(width).compareTo(maxLegendLabelWidth) == 1) {
                    maxLegendLabelWidth = BigDecimal.valueOf(width);
                }
            }
        }
        int totalWidth = maxBarLabelWidth.intValue() + AXIS_WIDTH + plotAreaWidth.intValue() 
            + maxLegendLabelWidth.intValue();
        if (totalWidth < MINIMUM_HORIZONTAL_CHART_WIDTH) {
            totalWidth = MINIMUM_HORIZONTAL_CHART_WIDTH;
        }
        if (this.chartMaximumWidth.intValue() > 0 && totalWidth > this.chartMaximumWidth.intValue()) {
            totalWidth = this.chartMaximumWidth;
        }
        return totalWidth;
    }

    /**
     * A non-null URL wins. Otherwise the label's function name and parameters are turned into a
     * javascript: URL.
     */
    private String getScriptCommand(ChartHelper.ActiveLabel _activeLabel) {
        String url = _activeLabel.getUrl();
        String urlToUse = url != null ? url : javaScriptUrl(_activeLabel.getJsFunction(), _activeLabel
            .getJsFunctionParameters());
        return urlToUse;
    }

    /**
     * Parameters are comma-separated with no spaces. A function f with parameters [1, true] gives
     * "javascript:f(1,true);", and an empty or null array gives "javascript:f();".
     */
    private String javaScriptUrl(String function, Object[] parameters) {
        StringBuffer result = new StringBuffer();
        result.append("javascript:").append(function).append("(");

        if (parameters != null && parameters.length != 0) {
            result.append(wrapChartsJavaScriptParameter(parameters[0]));

            for (int i = 1; i < parameters.length; i++) {
                result.append(',').append(wrapChartsJavaScriptParameter(parameters[i]));
            }
        }

        result.append(");");
        return result.toString();
    }

    /**
     * Boolean, BigDecimal, Double, Integer and Float values are written bare through toString.
     * Every other type, Long included, is escaped and quoted like a string. A null parameter
     * reaches toString and throws NullPointerException.
     */
    private StringBuffer wrapChartsJavaScriptParameter(Object parameter) {
        if (parameter instanceof String)
            return new StringBuffer().append(SINGLE_QUOTE_HTML).append(
                escapeChartsJavaScriptParameter((String) parameter)).append(SINGLE_QUOTE_HTML);
        else if (parameter instanceof Boolean || parameter instanceof BigDecimal || parameter instanceof Double
                || parameter instanceof Integer || parameter instanceof Float)
            return new StringBuffer(parameter.toString());
        else
            return new StringBuffer().append(SINGLE_QUOTE_HTML).append(
                escapeChartsJavaScriptParameter(parameter.toString())).append(SINGLE_QUOTE_HTML);
    }

    /**
     * Null input gives an empty buffer. Double quotes, apostrophes and backslashes each get three
     * backslashes in front, and apostrophes are also written as the entity. The whole result then
     * goes through StringValidator.escapeToJSURL.
     */
    private StringBuffer escapeChartsJavaScriptParameter(String parameter) {
        StringBuffer result = new StringBuffer();
        if (parameter == null)
            return result;
        for (int i = 0; i < parameter.length(); i++) {
            char ch = parameter.charAt(i);
            if (ch == '"')
                result.append(THREE_BACKSLASHES).append("\"");
            else if (ch == '\'')
                result.append(THREE_BACKSLASHES).append("&#039;");
            else if (ch == '\\')
                result.append(THREE_BACKSLASHES).append("\\");
            else
                result.append(ch);
        }
        return new StringBuffer(StringValidator.escapeToJSURL(result.toString()));
    }

    /**
     * Drops one leading "(" and everything from the last ")" onward, then splits on "),(" and
     * trims each piece. So "(a),(b)" gives a and b, while "x" gives just x. Blank input gives an
     * empty list, and a ")" at index 0 is not removed.
     */
    private List<String> extractActionCommands(String _actions) {
        List<String> results = new ArrayList<String>();
        if (_actions == null || _actions.trim().length() <= 0) {
        } else {
            String actions = _actions.trim();
            if (actions.startsWith("(")) {
                actions = actions.substring(1);
            }
            int lastParen = actions.lastIndexOf(")");
            if (lastParen > 0) {
                actions = actions.substring(0, lastParen);
            }
            if (actions.indexOf("),(") > 0) {
                String[] values = actions.split("\\),\\(");
                if (values != null && values.length > 0) {
                    for (int i = 0; i < values.length; i++) {
                        results.add(values[i].trim());
                    }
                }
            } else {
                results.add(actions.trim());
            }
        }
        return results;
    }

    /**
     * Compares the name against the family of every installed font, exactly and case-sensitively,
     * and returns on the first match.
     */
    private boolean isFontExist(String fontName) {
        GraphicsEnvironment e = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Font[] fonts = e.getAllFonts(); // Get the fonts
        for (Font font : fonts) {
            if (fontName.equals(font.getFamily())) {
                return true;
            }
        }
        return false;
    }
}
