package com.sap.me.datacollection.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.datacollection.RuleSetFile;
import com.sap.me.datacollection.SpcChartContextData;
import com.sap.me.datacollection.SpcChartDetail;

import java.util.List;

/**
 * Alarm (trend rule) settings of a chart for the integration server's chart engine, and the
 * alarm names for the rule violations it reports.
 */
public final class MiiSpcChartAlarmParamHelper {

    private MiiSpcChartAlarmParamHelper() {
    }

    /**
     * Adds, for the upper and the lower chart, whether trend rules are enabled and, when they are,
     * the rule set to apply.
     */
    public static void populateAlarmParameters(SpcChartContextData ctx, List<AttributeValue> params) {
        addRuleParameters("Upper", getUpperChartDetail(ctx), params);
        addRuleParameters("Lower", getLowerChartDetail(ctx), params);
    }

    /** The rule set of the upper chart, or null when its trend rules are off. */
    public static RuleSetFile getUpperChartRuleSet(SpcChartContextData ctx) {
        return getRuleSet(getUpperChartDetail(ctx));
    }

    /**
     * The rule set that reported a violation: the upper chart's when its trend rules are on,
     * otherwise the lower chart's.
     */
    public static RuleSetFile getRuleSetForWecoRule(SpcChartContextData ctx, String wecoRuleName) {
        RuleSetFile ruleSet = getUpperChartRuleSet(ctx);
        return ruleSet != null ? ruleSet : getRuleSet(getLowerChartDetail(ctx));
    }

    /**
     * The alarm letter of a rule violation: rule number n ("#n ..." in the rule name, 9 for the
     * specification limits) gives the n-th letter. Null when there is no rule set or no number.
     */
    public static String getAlarmLetterForWecoRule(RuleSetFile ruleSet, String wecoRuleName) {
        if (ruleSet == null || wecoRuleName == null) {
            return null;
        }
        String number;
        int pos = wecoRuleName.indexOf('#');
        if (pos >= 0) {
            int end = pos + 1;
            while (end < wecoRuleName.length() && Character.isDigit(wecoRuleName.charAt(end))) {
                end++;
            }
            number = wecoRuleName.substring(pos + 1, end);
        } else if (MiiSpcChartService.WECO_NUMBER_9_DESC.equals(wecoRuleName)) {
            number = MiiSpcChartService.WECO_NUMBER_9;
        } else {
            return null;
        }
        if (number.isEmpty() || number.length() > 2) {
            return null;
        }
        int n = Integer.parseInt(number);
        return n < 1 || n > 26 ? null : String.valueOf((char) ('A' + n - 1));
    }

    private static void addRuleParameters(String prefix, SpcChartDetail detail, List<AttributeValue> params) {
        if (detail == null) {
            return;
        }
        RuleSetFile ruleSet = getRuleSet(detail);
        params.add(new AttributeValue(prefix + "EnableTrendRules", String.valueOf(ruleSet != null)));
        if (ruleSet != null && ruleSet != RuleSetFile.FROM_TEMPLATE) {
            params.add(new AttributeValue(prefix + "RuleSet", ruleSet.value()));
        }
    }

    private static RuleSetFile getRuleSet(SpcChartDetail detail) {
        return detail != null && detail.isEnableTrendRules() ? detail.getTrendRules() : null;
    }

    // A detail of type "P" is the upper chart; as in MiiSpcChartService the first entry is used
    // unless there are two and the first is not "P".
    private static SpcChartDetail getUpperChartDetail(SpcChartContextData ctx) {
        List<SpcChartDetail> details = ctx.getSpcChartDetailList();
        if (details == null || details.isEmpty() || details.get(0) == null) {
            return null;
        }
        SpcChartDetail detail = details.get(0);
        if (details.size() > 1 && !"P".equalsIgnoreCase(detail.getChartDetailType())) {
            detail = details.get(1);
        }
        return detail;
    }

    private static SpcChartDetail getLowerChartDetail(SpcChartDetail upper, List<SpcChartDetail> details) {
        for (SpcChartDetail d : details) {
            if (d != null && d != upper) {
                return d;
            }
        }
        return null;
    }

    private static SpcChartDetail getLowerChartDetail(SpcChartContextData ctx) {
        SpcChartDetail upper = getUpperChartDetail(ctx);
        return upper == null ? null : getLowerChartDetail(upper, ctx.getSpcChartDetailList());
    }
}
