package com.sap.me.datacollection;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.productdefinition.ItemBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The SPC engine's charting of variable data: the numbers a DC parameter logged on a chart's
 * context, plotted by subgroup against control limits (the chart's fixed ones, else the centre
 * and a sigma coefficient of the data), a point beyond them raising rule 1.
 */
public class VarChartCtx extends BasicBOBean implements VarChartCtxInterface {

	private static final long serialVersionUID = 1L;

	/** Rule of a point beyond the control limits. */
	static final String BEYOND_LIMITS_RULE = "1";

	/**
	 * Charts the chart context (SPC_CHART_DATA of the update request): SPCCHARTDATA, with
	 * DATA_CALCULATED "true", or NO_DATA_FOUND "true" when nothing was logged in its time span;
	 * 19661 when limits are to be calculated from fewer than two values.
	 */
	public Data doStatitUpdate(Data inData) throws BasicBOBeanException {
		Data result = new Data();
		result.put("START_TIME", context(inData, "START_TIME"));
		result.put("END_TIME", context(inData, "END_TIME"));
		Vector<ParametricData> items = parametricData(inData);
		if (items.isEmpty()) {
			result.put("NO_DATA_FOUND", "true");
			return result;
		}
		String type = String.valueOf(context(inData, "CHART_TYPE"));
		Object size = context(inData, "SAMPLE_SIZE");
		int sampleSize = type.startsWith("VAR_INDV") || type.startsWith("VAR_MOV") || size == null ? 1 : Math.max(1, new BigDecimal(size.toString()).intValue());
		int points = Math.max(1, items.size() / sampleSize);
		double[] plot = new double[points];
		double sum = 0;
		double sumOfSquares = 0;
		for (int i = 0; i < points * sampleSize && i < items.size(); i++) {
			double value = Double.parseDouble(items.get(i).getMeasure(0).getActualValue());
			plot[i / sampleSize] += value / Math.min(sampleSize, items.size());
			sum += value;
			sumOfSquares += value * value;
		}
		int n = Math.min(points * sampleSize, items.size());

		String chart = String.valueOf(context(inData, "SPC_CHART_BO"));
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT CONTROL_LIMIT_USAGE, UPPER_CONTROL_LIMIT, LOWER_CONTROL_LIMIT, CENTER_LINE, SIGMA_COEFFICIENT, TREND_RULES")
				.append(" FROM SPC_CHART_DETAIL WHERE CHART_DETAIL_TYPE = 'P' AND SPC_CHART_BO = ").appendString(chart);
		Data detail = getWipDataSource().executeQuery(query);
		boolean fixed = !Utils.isEmpty(detail) && "F".equals(detail.getString("CONTROL_LIMIT_USAGE", null, 0));
		double upper;
		double lower;
		double center;
		if (fixed) {
			upper = detail.getBigDecimal("UPPER_CONTROL_LIMIT", 0).doubleValue();
			lower = detail.getBigDecimal("LOWER_CONTROL_LIMIT", 0).doubleValue();
			BigDecimal line = detail.getBigDecimal("CENTER_LINE", 0, null);
			center = line == null ? (upper + lower) / 2 : line.doubleValue();
		} else {
			if (n < 2) {
				throw new BasicBOBeanException(19661, new Data("SPC_CHART_BO", chart));
			}
			BigDecimal coefficient = Utils.isEmpty(detail) ? null : detail.getBigDecimal("SIGMA_COEFFICIENT", 0, null);
			double sigma = Math.sqrt(Math.max(0, (sumOfSquares - sum * sum / n) / (n - 1)) / sampleSize);
			center = sum / n;
			upper = center + (coefficient == null ? 3 : coefficient.doubleValue()) * sigma;
			lower = center - (coefficient == null ? 3 : coefficient.doubleValue()) * sigma;
		}
		String ruleFile = RuleSetFile.QC_NELSON.value();
		for (RuleSetFile file : RuleSetFile.values()) {
			if (!Utils.isEmpty(detail) && file.value().equals(detail.getString("TREND_RULES", null, 0))) {
				ruleFile = file.value();
			}
		}

		SpcCalculatedData calculated = new SpcCalculatedData();
		calculated.setChartType(type);
		calculated.setSampleSize(sampleSize);
		calculated.setRuleFile(ruleFile);
		for (int i = 0; i < points; i++) {
			SpcChartPoint point = new SpcChartPoint();
			point.setPlotPoint(plot[i]);
			point.setSubGroup(sampleSize);
			point.setValidSubGroup(true);
			point.setUpperControlLimit(upper);
			point.setCenterControlLimit(center);
			point.setLowerControlLimit(lower);
			String item = items.get(i * sampleSize).getItemBO();
			if (item != null) {
				point.setItemHandle(new BOHandle(item));
			}
			if (plot[i] > upper || plot[i] < lower) {
				SpcAlarm alarm = new SpcAlarm();
				alarm.setName(BEYOND_LIMITS_RULE);
				alarm.setDescription("Point beyond the control limits");
				alarm.setRuleFile(ruleFile);
				point.addAlarm(alarm);
			}
			calculated.addPoint(point);
		}
		SpcChartData chartData = new SpcChartData((String) context(inData, "CONTEXT_URL"));
		chartData.addCalculatedData(calculated);
		chartData.setParameter((String) context(inData, "PARAMETER_NAME"));
		chartData.setSpcChartHandle(new BOHandle(chart));
		result.put("SPCCHARTDATA", chartData);
		result.put("DATA_CALCULATED", "true");
		return result;
	}

	/** A value of the update request's chart context, or of the request itself. */
	private static Object context(Data inData, String name) {
		Object chart = inData.get("SPCCHARTCTX");
		Object value = chart instanceof Data ? ((Data) chart).get(name) : null;
		return value != null ? value : inData.get(name);
	}

	/**
	 * Checks the syntax of the SPC_EXPRESSION: parameter names and numbers joined by +, -, * and /,
	 * in balanced brackets, a minus also before an operand. Answers SYNTAX_PASS_FAIL "pass" or
	 * "fail", on "fail" with the SPC_MESSAGE of error 19693.
	 */
	public Data checkExpressionSyntax(Data inData) throws BasicBOBeanException {
		String expression = inData.getString("SPC_EXPRESSION", "").trim();
		Matcher token = EXPRESSION_TOKEN.matcher(expression);
		boolean operand = false;
		int depth = 0;
		boolean valid = !expression.isEmpty();
		for (int at = 0; valid && at < expression.length(); at = token.end()) {
			valid = token.region(at, expression.length()).lookingAt();
			if (!valid) {
				break;
			}
			String mark = token.group(2);
			if (mark == null) {
				valid = !operand;
				operand = true;
			} else if ("(".equals(mark)) {
				valid = !operand;
				depth++;
			} else if (")".equals(mark)) {
				valid = operand && --depth >= 0;
			} else {
				valid = operand || "-".equals(mark);
				operand = false;
			}
		}
		valid = valid && operand && depth == 0;
		Data result = new Data("SYNTAX_PASS_FAIL", valid ? "pass" : "fail");
		if (!valid) {
			result.put("SPC_MESSAGE", I18nUtility.getMessageForException(new InvalidSpcExpressionException(expression)));
		}
		return result;
	}

	/** An operand (a parameter name or a number) or a mark, after blanks. */
	private static final Pattern EXPRESSION_TOKEN = Pattern.compile("\\s*(?:([A-Za-z_][A-Za-z0-9_]*|[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)|([-+*/()]))");

	/**
	 * The numbers the chart context's DC parameter (DC_GROUP_BO, PARAMETER_NAME) logged between its
	 * START_TIME and END_TIME (on its RESOURCE_BO, of the items of ITEM_LIST and at the operations of
	 * OPERATION_LIST when given), oldest first, as PARAMETRIC_DATA_LIST:
	 * a ParametricData each with its one measure.
	 */
	public Data getParametricData(Data parameters) throws BasicBOBeanException {
		return new Data("PARAMETRIC_DATA_LIST", parametricData(parameters));
	}

	private Vector<ParametricData> parametricData(Data ctx) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT M.HANDLE, M.SEQUENCE, M.ACTUAL_NUM, M.TEST_DATE_TIME, P.PARA_CONTEXT_GBO, P.ITEM_BO, P.HANDLE AS PARAMETRIC_BO")
				.append(" FROM PARAMETRIC_MEASURE M JOIN PARAMETRIC P ON P.HANDLE = M.PARAMETRIC_BO WHERE M.ACTUAL_NUM IS NOT NULL AND P.DC_GROUP_BO = ")
				.appendString(String.valueOf(context(ctx, "DC_GROUP_BO"))).append(" AND M.MEASURE_NAME = ")
				.appendString(String.valueOf(context(ctx, "PARAMETER_NAME")));
		Object resource = context(ctx, "RESOURCE_BO");
		if (resource != null && !Utils.isBlank(resource.toString())) {
			query.append(" AND P.RESOURCE_BO = ").appendString(resource.toString());
		}
		for (String[] list : new String[][] { { "ITEM_LIST", "ITEM_BO" }, { "OPERATION_LIST", "OPERATION_BO" } }) {
			Object handles = context(ctx, list[0]);
			List<String> refs = new ArrayList<String>();
			for (int i = 0; handles instanceof Data && i < ((Data) handles).size(); i++) {
				refs.add(String.valueOf(((Data) handles).get(list[1], i)));
			}
			if (!refs.isEmpty()) {
				query.append(" AND P." + list[1] + " IN (").appendList(refs).append(")");
			}
		}
		for (String[] bound : new String[][] { { "START_TIME", " >= " }, { "END_TIME", " <= " } }) {
			Object time = context(ctx, bound[0]);
			if (time instanceof DateTimeInterface) {
				query.append(" AND M.TEST_DATE_TIME" + bound[1]).appendDateTime((DateTimeInterface) time);
			}
		}
		query.append(" ORDER BY M.TEST_DATE_TIME, P.TRANSACTION_ID, M.SEQUENCE");
		Data rows = getWipDataSource().executeQuery(query);
		Vector<ParametricData> items = new Vector<ParametricData>();
		for (int i = 0; rows != null && i < rows.size(); i++) {
			ParametricData item = new ParametricData();
			DateTimeInterface time = rows.getDateTime("TEST_DATE_TIME", i);
			item.setStartTime(time == null ? null : new Date(time.getTimeInMillis()));
			item.setParaContextGBO(rows.getString("PARA_CONTEXT_GBO", null, i));
			item.setItemBO(rows.getString("ITEM_BO", null, i));
			ParametricDataMeasure measure = new ParametricDataMeasure();
			measure.setHandle(rows.getString("HANDLE", null, i));
			measure.setParametricID(rows.getString("PARAMETRIC_BO", null, i));
			measure.setSequence(rows.getBigDecimal("SEQUENCE", i, BigDecimal.ZERO).intValue());
			measure.setActualValue(rows.getBigDecimal("ACTUAL_NUM", i).toPlainString());
			item.addMeasure(measure);
			items.add(item);
		}
		return items;
	}

	/**
	 * The chart's values of the parametric data, in their order: each one's measure HANDLE, TIME,
	 * number (DATA), ITEM and SFC (the name of an SFC context).
	 */
	public Data getChartData(java.util.List<ParametricData> listParametricData) throws BasicBOBeanException {
		Vector<String> handles = new Vector<String>();
		Vector<DateTimeInterface> times = new Vector<DateTimeInterface>();
		Vector<Double> values = new Vector<Double>();
		Vector<ItemBOHandle> items = new Vector<ItemBOHandle>();
		Vector<String> sfcs = new Vector<String>();
		DateGlobalizationServiceInterface dates = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		for (ParametricData data : listParametricData) {
			ParametricDataMeasure measure = data.getMeasure(0);
			handles.add(measure.getHandle());
			times.add(data.getStartTime() == null ? null : dates.createDateTime(data.getStartTime().getTime()));
			values.add(Double.valueOf(measure.getActualValue()));
			items.add(data.getItemBO() == null ? null : new ItemBOHandle(data.getItemBO()));
			String context = data.getParaContextGBO();
			sfcs.add(context != null && context.startsWith("SFCBO:") ? new SFCBOHandle(context).getSFC() : context);
		}
		Data result = new Data("HANDLE", handles);
		result.put("TIME", times);
		result.put("DATA", values);
		result.put("ITEM", items);
		result.put("SFC", sfcs);
		return result;
	}

	/**
	 * The short-run data of the DC parameter (DC_PARAMETER_BO) if it is a short-run one: a row per
	 * item of its DC_SHORT_RUN (ITEM, TARGET, RANGE), each IS_SHORT_RUN; else none.
	 */
	public Data getShortRunData(Data parameter) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT 'true' AS IS_SHORT_RUN, R.ITEM, R.TARGET, R.RANGE FROM DC_PARAMETER P JOIN DC_SHORT_RUN R ON R.DC_PARAMETER_BO = P.HANDLE")
				.append(" WHERE P.SHORT_RUN = 'true' AND P.HANDLE = ").appendString(parameter.getString("DC_PARAMETER_BO", null)).append(" ORDER BY R.ITEM");
		Data rows = getWipDataSource().executeQuery(query);
		return rows == null ? new Data() : rows;
	}
}
