/*
 * Builds the browse from the SFC state service instead of SQL. It takes the SFC's current router
 * steps and sorts them by step id. It keeps only steps that are in queue, in work or have no
 * status, and whose operation starts with the search text. Each kept step writes its operation
 * name and step id into two value columns. The two services are looked up once, in the
 * constructor, and reused by every handleBrowse call.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.browse.impl.Browse;
import com.sap.me.browse.impl.BrowseDef;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationKeyData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Browse which returns the operations of the SFC's current router steps as well as the corresponding step ids.
 */
public class OperationStepBySfcBrowse extends Browse {

    private SfcStateServiceInterface sfcStateService;
    private OperationConfigurationServiceInterface operationConfigurationService;

    public OperationStepBySfcBrowse() {
        BrowseDef browseDef = new BrowseDef();
        browseDef.addPrimaryColumn("OPERATION", "operation.default.LABEL");
        browseDef.addColumn("STEP", "STEP", "step.default.LABEL", 1);
        browseDef.setStandardTitleKey("operation.default.LABEL");
        this.setBrowseDef(browseDef);

        sfcStateService = ServiceLocator.getService(SfcStateServiceInterface.class);
        operationConfigurationService =
                        ServiceLocator.getService(OperationConfigurationServiceInterface.class);
    }

    public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
        String sfcRef = inVO.getValue("sfcRef");
        String operationMask = getSearchValue(inVO);

        try {
            Collection<SfcStep> sfcSteps = sfcStateService.findCurrentRouterSfcStepsBySfcRef(new ObjectReference(sfcRef));
            ApplicationVO result = new ApplicationVO();
            // The value object is initialized with the unfiltered step count, while fewer rows may
            // be added below.
            initializeVO(result, sfcSteps.size());
            // No row cap is applied, so the exceeded flag is always reported as false.
            result.setValue("MAX_ROWS_EXCEEDED", "false");

            // Sorting works on a copy, so the collection returned by the service is not reordered.
            sfcSteps = sortSfcStepsByStepId(sfcSteps);
            int i = 0;
            for (SfcStep sfcStep : sfcSteps) {
                // Skip steps with a status other than IN_QUEUE or IN_WORK
                if (sfcStep.getStatus() != null
                        && !SfcStepStatusEnum.IN_QUEUE.equals(sfcStep.getStatus())
                        && !SfcStepStatusEnum.IN_WORK.equals(sfcStep.getStatus())) {
                    continue;
                }
                // Each step that passes the status check causes one operation lookup by ref.
                OperationKeyData opKeyData = operationConfigurationService.
                        findOperationKeyDataByRef(new ObjectReference(sfcStep.getOperationRef()));
                /*
                 * If the operation starts with the mask
                 * then add it to the result
                 */
                if (!Utils.isEmpty(operationMask) && !opKeyData.getOperation().startsWith(operationMask)) {
                    continue;
                }

                // i counts only the kept rows, so the operation and step lists stay aligned at the
                // same index.
                result.getValues(browseDef.getColumnDef(0).getViewColumnName()).add(i, opKeyData.getOperation());
                result.getValues(browseDef.getColumnDef(1).getViewColumnName()).add(i, sfcStep.getStepId());
                i++;
            }
            return result;
        } catch (BusinessException e) {
            throw new BusinessRuntimeException(e);
        }
    }

    /**
     * Copies the steps into a new list and orders it by the natural ordering of their step ids.
     */
    private Collection<SfcStep> sortSfcStepsByStepId(Collection<SfcStep> sfcSteps) {
        List<SfcStep> sortedSfcSteps = new ArrayList<SfcStep>(sfcSteps);
        Collections.sort(sortedSfcSteps, new Comparator<SfcStep>() {
            public int compare(SfcStep step1, SfcStep step2) {
                return step1.getStepId().compareTo(step2.getStepId());
            }
        });
        return sortedSfcSteps;
    }

}
