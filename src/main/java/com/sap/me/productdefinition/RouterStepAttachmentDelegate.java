package com.sap.me.productdefinition;

import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The work instructions and DC groups attached to the steps and substeps of a router, as the router Data
 * carries them: per ROUTER_STEP row (and per ROUTER_SUBSTEP row of a step) the rows of WORK_INSTRUCTION
 * (WORK_INSTRUCTION_BO, WORK_INSTRUCTION, ATTACHMENT_BO, SELECTION_RULES) and DC_GROUP (DC_GROUP_BO,
 * DC_GROUP, ATTACHMENT_BO, SELECTION_RULES). The attachments themselves are kept by the attachment
 * configuration, attached to the router step or router substep.
 */
public class RouterStepAttachmentDelegate {

    public static final String _classRevision_ = "$Revision$";

    private static final String[][] KINDS = {{"WORK_INSTRUCTION", "W"}, {"DC_GROUP", "D"}};

    private final Data routerData;
    private final AttachmentConfigurationServiceInterface attachmentService;

    public RouterStepAttachmentDelegate(Data routerData, AttachmentConfigurationServiceInterface attachmentService) {
        this.routerData = routerData;
        this.attachmentService = attachmentService;
    }

    /** Puts the stored attachments of each step in its WORK_INSTRUCTION and DC_GROUP rows. */
    public void retrieveAttachmentsByRouterSteps() throws BasicBOBeanException {
        Data steps = (Data) routerData.get("ROUTER_STEP");
        for (int i = 0; steps != null && i < steps.size(); i++) {
            retrieve(steps, i, new AttachedToContext(), stepRef(steps, i), false);
        }
    }

    /** Puts the stored attachments of each substep of each step in its WORK_INSTRUCTION and DC_GROUP rows. */
    public void retrieveAttachmentsByRouterSubsteps() throws BasicBOBeanException {
        Data steps = (Data) routerData.get("ROUTER_STEP");
        for (int i = 0; steps != null && i < steps.size(); i++) {
            Data substeps = (Data) steps.get("ROUTER_SUBSTEP", i);
            for (int j = 0; substeps != null && j < substeps.size(); j++) {
                retrieve(substeps, j, new AttachedToContext(), substepRef(steps, i, substeps, j), true);
            }
        }
    }

    /**
     * Attaches the work instructions and DC groups of the WORK_INSTRUCTION and DC_GROUP rows of the steps
     * (and, unless stepsOnly, of their substeps) to them, each row then naming its new ATTACHMENT_BO. With
     * deleteStored, the attachments stored for them before are deleted first.
     */
    public void updateAttachments(boolean deleteStored, boolean stepsOnly) throws BasicBOBeanException {
        Data steps = (Data) routerData.get("ROUTER_STEP");
        for (int i = 0; steps != null && i < steps.size(); i++) {
            update(steps, i, stepRef(steps, i), false, deleteStored);
            Data substeps = (Data) steps.get("ROUTER_SUBSTEP", i);
            for (int j = 0; !stepsOnly && substeps != null && j < substeps.size(); j++) {
                update(substeps, j, substepRef(steps, i, substeps, j), true, deleteStored);
            }
        }
    }

    /**
     * The router's selection rules (rows ERP_SELECTION_RULE, ERP_SELECTION_DESCRIPTION, ROUTER_BO,
     * ROUTER_STEP_BO, ROUTER_SUBSTEP_BO, ATTACHMENT_BO) given, with a row added for each selection rule of
     * an attachment of a step or substep.
     */
    public Data getSelectionRulesForAttachments(Data rulesData) {
        Data rules = rulesData == null ? new Data() : rulesData;
        Data steps = (Data) routerData.get("ROUTER_STEP");
        for (int i = 0; steps != null && i < steps.size(); i++) {
            addRules(rules, steps, i, stepRef(steps, i), null);
            Data substeps = (Data) steps.get("ROUTER_SUBSTEP", i);
            for (int j = 0; substeps != null && j < substeps.size(); j++) {
                addRules(rules, substeps, j, stepRef(steps, i), substepRef(steps, i, substeps, j));
            }
        }
        return rules;
    }

    private String routerRef() {
        String handle = routerData.getString("HANDLE", null);
        return handle != null ? handle : new RouterBOHandle(routerData.getString("SITE", null), routerData.getString("ROUTER", null),
                routerData.getString("ROUTER_TYPE", null), routerData.getString("REVISION", null)).getValue();
    }

    /** The handle of the step: its HANDLE, else its STEP_ID (or that of its ROUTER_STEP_BO) on the router. */
    private String stepRef(Data steps, int i) {
        String handle = steps.getString("HANDLE", null, i);
        if (handle != null) {
            return handle;
        }
        String stepId = steps.getString("STEP_ID", null, i);
        if (stepId == null && steps.get("ROUTER_STEP_BO", i) instanceof Data) {
            stepId = ((Data) steps.get("ROUTER_STEP_BO", i)).getString("STEP_ID", null);
        }
        return new RouterStepBOHandle(stepId, new BOHandle(routerRef())).getValue();
    }

    /** The handle of the substep: its HANDLE, else its SUBSTEP and SUBSTEP_ID on the step. */
    private String substepRef(Data steps, int i, Data substeps, int j) {
        String handle = substeps.getString("HANDLE", null, j);
        return handle != null ? handle : new RouterSubstepBOHandle(substeps.getString("SUBSTEP", null, j),
                substeps.getString("SUBSTEP_ID", null, j), new BOHandle(stepRef(steps, i))).getValue();
    }

    private void retrieve(Data rows, int row, AttachedToContext context, String attachedTo, boolean substep) throws BasicBOBeanException {
        if (substep) {
            context.setRouterSubstepRef(attachedTo);
        } else {
            context.setRouterStepRef(attachedTo);
        }
        for (String[] kind : KINDS) {
            Data found = new Data();
            try {
                for (AttachmentFullConfiguration attachment : attachmentService.findByTypeAndAttachedTo(
                        new FindByTypeAndAttachedToRequest(context, AttachmentType.fromValue(kind[1])))) {
                    AttachedFromContext from = attachment.getAttachedFromContext();
                    String ref = from == null ? null : "W".equals(kind[1]) ? from.getWorkInstructionRef() : from.getDcGroupRef();
                    if (ref == null) {
                        continue;
                    }
                    int n = found.size();
                    if ("W".equals(kind[1])) {
                        found.put("WORK_INSTRUCTION_BO", new WorkInstructionBOHandle(ref), n);
                        found.put("WORK_INSTRUCTION", new WorkInstructionBOHandle(ref).getWorkInstruction(), n);
                    } else {
                        found.put("DC_GROUP_BO", new DcGroupBOHandle(ref), n);
                        found.put("DC_GROUP", new DcGroupBOHandle(ref).getDcGroup(), n);
                    }
                    found.put("ATTACHMENT_BO", attachment.getAttachmentRef(), n);
                }
            } catch (BusinessException e) {
                throw Exceptions.convert(e);
            }
            if (found.size() > 0) {
                rows.put(kind[0], found, row);
            }
        }
    }

    private void update(Data rows, int row, String attachedTo, boolean substep, boolean deleteStored) throws BasicBOBeanException {
        try {
            if (deleteStored) {
                Data stored = new Data();
                retrieve(stored, 0, new AttachedToContext(), attachedTo, substep);
                List<ObjectReference> refs = new ArrayList<ObjectReference>();
                for (String[] kind : KINDS) {
                    Data found = (Data) stored.get(kind[0]);
                    for (int k = 0; found != null && k < found.size(); k++) {
                        refs.add(new ObjectReference(found.getString("ATTACHMENT_BO", null, k)));
                    }
                }
                if (!refs.isEmpty()) {
                    attachmentService.deleteAttachmentsByReference(refs);
                }
            }
            for (String[] kind : KINDS) {
                Data attached = (Data) rows.get(kind[0], row);
                for (int k = 0; attached != null && k < attached.size(); k++) {
                    BOHandle from = attached.getHandle(kind[0] + "_BO", k);
                    if (from == null) {
                        continue;
                    }
                    AttachedToContext context = new AttachedToContext();
                    if (substep) {
                        context.setRouterSubstepRef(attachedTo);
                    } else {
                        context.setRouterStepRef(attachedTo);
                    }
                    Attached target = new Attached();
                    target.setAttachedToContext(context);
                    target.setAttachmentType(AttachmentType.fromValue(kind[1]));
                    AttachmentConfiguration attachment = new AttachmentConfiguration();
                    attachment.setAttachedFromContext("W".equals(kind[1]) ? new AttachedFromContext(from.getValue(), null, null)
                            : new AttachedFromContext(null, from.getValue(), null));
                    attachment.getAttachedList().add(target);
                    attached.put("ATTACHMENT_BO", attachmentService.createAttachment(attachment).getAttachmentRef(), k);
                }
            }
        } catch (BusinessException e) {
            throw Exceptions.convert(e);
        }
    }

    private void addRules(Data rules, Data rows, int row, String stepRef, String substepRef) {
        for (String[] kind : KINDS) {
            Data attached = (Data) rows.get(kind[0], row);
            for (int k = 0; attached != null && k < attached.size(); k++) {
                Data selection = (Data) attached.get("SELECTION_RULES", k);
                for (int r = 0; selection != null && r < selection.size(); r++) {
                    String rule = selection.getString("SELECTION_RULE", null, r);
                    if (Utils.isBlank(rule)) {
                        continue;
                    }
                    int n = rules.size();
                    rules.put("ERP_SELECTION_RULE", rule, n);
                    rules.put("ERP_SELECTION_DESCRIPTION", selection.getString("DESCRIPTION", rule, r), n);
                    rules.put("ROUTER_BO", routerRef(), n);
                    rules.put("ROUTER_STEP_BO", stepRef, n);
                    rules.put("ROUTER_SUBSTEP_BO", substepRef, n);
                    rules.put("ATTACHMENT_BO", attached.getString("ATTACHMENT_BO", null, k), n);
                }
            }
        }
    }
}
