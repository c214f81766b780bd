package com.sap.me.report;

import java.awt.Font;
import java.math.BigDecimal;

/**
 * The data points of the graphical reports: a bar value that the chart links to a script call
 * (ActiveLabel), and a pie slice (Slice).
 */
public class ChartHelper {

    /** A value of a bar chart that calls a script function of the report page with the given parameters. */
    public static class ActiveLabel {
        private final Object value;
        private final String jsFunction;
        private final Object[] jsFunctionParameters;
        private final String url;

        public ActiveLabel(Object value, String jsFunction, Object[] jsFunctionParameters) {
            this.value = value;
            this.jsFunction = jsFunction;
            this.jsFunctionParameters = jsFunctionParameters;
            this.url = null;
        }

        public Object getValue() {
            return value;
        }

        public String getUrl() {
            return url;
        }

        public String getJsFunction() {
            return jsFunction;
        }

        public Object[] getJsFunctionParameters() {
            return jsFunctionParameters;
        }
    }

    /** A slice of a pie chart. */
    public static class Slice {
        private final BigDecimal value;
        private final String label;
        private final String backgroundColor;
        private final Font font;

        public Slice(BigDecimal value, String label, String backgroundColor, Font font) {
            this.value = value;
            this.label = label;
            this.backgroundColor = backgroundColor;
            this.font = font;
        }

        public BigDecimal getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public Font getFont() {
            return font;
        }
    }
}
