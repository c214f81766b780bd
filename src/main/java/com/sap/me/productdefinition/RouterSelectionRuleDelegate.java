package com.sap.me.productdefinition;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;

/**
 * The stored selection rules of a router put in its Data as the router handler reads them: each rule
 * (SELECTION_RULE, DESCRIPTION, ROUTER_STEP_BO, ROUTER_SUBSTEP_BO, ATTACHMENT_BO) is a row of the
 * SELECTION_RULES of the attachment (WORK_INSTRUCTION or DC_GROUP row) it names, else of its substep,
 * else of its step.
 */
public class RouterSelectionRuleDelegate {

    public static final String _classRevision_ = "$Revision$";

    private final Data routerData;

    public RouterSelectionRuleDelegate(Data routerData) {
        this.routerData = routerData;
    }

    public void retrieveRouterSelectionRules(RouterConfigurationServiceInterface routerService) throws BasicBOBeanException {
        String routerRef = routerData.getString("HANDLE", null);
        if (routerRef == null) {
            routerRef = new RouterBOHandle(routerData.getString("SITE", null), routerData.getString("ROUTER", null),
                    routerData.getString("ROUTER_TYPE", null), routerData.getString("REVISION", null)).getValue();
        }
        Data steps = (Data) routerData.get("ROUTER_STEP");
        if (steps == null) {
            return;
        }
        try {
            for (RouterErpSelectionRule rule : routerService.findRouterSelectionRulesByRouterRef(new ObjectReference(routerRef))) {
                Object[] target = owner(steps, rule);
                if (target == null) {
                    continue;
                }
                Data owner = (Data) target[0];
                int row = (Integer) target[1];
                Data rules = owner.get("SELECTION_RULES", row) instanceof Data ? (Data) owner.get("SELECTION_RULES", row) : new Data();
                int n = rules.size();
                rules.put("SELECTION_RULE", rule.getErpSelectionRule(), n);
                rules.put("DESCRIPTION", rule.getErpSelectionDescription(), n);
                rules.put("ROUTER_STEP_BO", rule.getRouterStepRef(), n);
                rules.put("ROUTER_SUBSTEP_BO", rule.getRouterSubstepRef(), n);
                rules.put("ATTACHMENT_BO", rule.getAttachmentRef(), n);
                owner.put("SELECTION_RULES", rules, row);
            }
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
    }

    /** The rows and the row that the rule belongs to; null when the router has none of them. */
    private static Object[] owner(Data steps, RouterErpSelectionRule rule) {
        for (int i = 0; i < steps.size(); i++) {
            Data substeps = (Data) steps.get("ROUTER_SUBSTEP", i);
            for (int j = 0; substeps != null && j < substeps.size(); j++) {
                Object[] found = owner(substeps, j, rule.getRouterSubstepRef(), rule);
                if (found != null) {
                    return found;
                }
            }
            Object[] found = owner(steps, i, rule.getRouterSubstepRef() == null ? rule.getRouterStepRef() : null, rule);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object[] owner(Data rows, int row, String ref, RouterErpSelectionRule rule) {
        if (ref == null || !ref.equals(rows.getString("HANDLE", null, row))) {
            return null;
        }
        if (rule.getAttachmentRef() != null) {
            for (String kind : new String[] {"WORK_INSTRUCTION", "DC_GROUP"}) {
                Data attached = (Data) rows.get(kind, row);
                for (int k = 0; attached != null && k < attached.size(); k++) {
                    if (rule.getAttachmentRef().equals(attached.getString("ATTACHMENT_BO", null, k))) {
                        return at(attached, k);
                    }
                }
            }
        }
        return at(rows, row);
    }

    private static Object[] at(Data rows, int row) {
        return new Object[] {rows, Integer.valueOf(row)};
    }
}
