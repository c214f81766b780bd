/*
 * Custom comparator for one BOM_OPERATION record. It checks the referenced operation
 * (OPERATION_BO) by its SITE, OPERATION and REVISION strings, then hands QTY and the BOM_REF_DES
 * child table back to the owning BODataComparator through compareDatas. The context's object1 is
 * read as the VM side and object2 as the input side, and only row 0 of each is used.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.util.ArrayList;
import java.util.List;

public class BOMComponentOperationBOComparator implements DataComparator {
  public static final String _classRevision_ = "$Revision$";

  /**
   * Input Data:
   * <ul>
   *   <li>Level 1: BOM_OPERATION = [List]</li>
   *   <li>Level 2: OPERATION_BO = [Data]</li>
   *   <li>Level 2: BOM_REF_DES = [List]</li>
   * </ul>
   * VM Data:
   * <ul>
   *   <li>Level 1: BOM_OPERATION = [List]</li>
   *   <li>Level 2: OPERATION_BO = [Data]</li>
   *   <li>Level 2: BOM_REF_DES = [List]</li>
   * </ul>
   */
  @Override
  public Discrepancies compare(DataComparatorContext context) throws BasicBOBeanException {
    // Object1 is taken as the VM data and object2 as the input data; a value that is not Data
    // makes these casts throw ClassCastException.
    Data vmData = (Data) context.getObject1();
    Data inData = (Data) context.getObject2();
    DataPath contextPath = context.getContextPath();
    Discrepancies.FieldProperties fieldProperties = context.getFieldProperties();
    BODataComparator boDataComparator = context.getBoDataComparator(); 
    
    // Both sides missing means there is nothing to report, so null is returned, which
    // BODataComparator skips. Exactly one side missing yields a single discrepancy for the whole
    // BOM_OPERATION.
    if (vmData == null && inData == null) return null;
    if (vmData == null || inData == null) {
      return new Discrepancies("BOM_OPERATION", contextPath.add("BOM_OPERATION") , vmData, inData, fieldProperties);
    }
    Discrepancies ret = new Discrepancies();

    // Compare OPERATION_BO
    Data inOperationData = (Data) inData.get("OPERATION_BO");
    Data vmOperationData = (Data) vmData.get("OPERATION_BO");
    // The calling comparator's factory is passed in so compareOperations can look up field
    // properties for the operation reference.
    ret.addDiscrepancies(compareOperations(vmOperationData, inOperationData, contextPath, boDataComparator.getFieldsPropertiesFactory()));

    // Compare other fields
    List fields = new ArrayList();
    // Only QTY is compared as a plain field and BOM_REF_DES as the only sub-table; OPERATION_BO is
    // left out because it was handled above.
    fields.add("QTY");
    List childTables = new ArrayList();
    childTables.add("BOM_REF_DES");
    // Row 0 of both sides is compared, and the path gets BOM_OPERATION with index 0, so the field
    // paths built for QTY and BOM_REF_DES sit under that row.
    ret.addDiscrepancies(boDataComparator.compareDatas(vmData, 0, inData, 0, contextPath.add("BOM_OPERATION", 0), fields, childTables));

    return ret;
  }

  /**
   * Compares the two OPERATION_BO references field by field as strings, reading missing fields as
   * empty strings. Both null gives an empty result, and exactly one null gives one discrepancy for
   * the whole reference.
   */
  private Discrepancies compareOperations(Data vmData, Data inData, DataPath contextPath, FieldsPropertiesFactoryInterface fieldsPropertiesFactory) {
    Discrepancies ret = new Discrepancies();

    if (inData == null && vmData == null) return ret; //Treat NULL == NULL as equal;
    // Field properties come from a fixed path rather than from contextPath, so the same properties
    // apply wherever this comparator is invoked.
    DataPath dataPath = new DataPath(new String[] { "BOM_COMPONENT", "BOM_OPERATION", "OPERATION_BO" });
    Discrepancies.FieldProperties fieldProperties = fieldsPropertiesFactory.getFieldProperties(dataPath);

    if (inData != null && vmData != null) {
      String inSite = inData.getString("SITE", "");
      String vmSite = vmData.getString("SITE", "");

      if (!inSite.equals(vmSite)) {
        // The input value is passed before the VM value here, the reverse of the order used in
        // compare.
        Discrepancies.Discrepancy discrepancy = new Discrepancies.Discrepancy("SITE", contextPath.add("OPERATION_BO").add("SITE"), inSite, vmSite, fieldProperties);
        ret.addDiscrepancy(discrepancy);
      }

      String inOperation = inData.getString("OPERATION", "");
      String vmOperation = vmData.getString("OPERATION", "");
      if (!inOperation.equals(vmOperation)) {
        Discrepancies.Discrepancy discrepancy = new Discrepancies.Discrepancy("OPERATION", contextPath.add("OPERATION_BO").add("OPERATION"), inOperation, vmOperation, fieldProperties);
        ret.addDiscrepancy(discrepancy);
      }

      String inRevision = inData.getString("REVISION", "");
      String vmRevision = vmData.getString("REVISION", "");
      // Both revisions being "#" or "*", in any mix, counts as equal: "#" against "*" gives no
      // discrepancy, while "A" against "#" does.
      if (("#".equals(inRevision) || "*".equals(inRevision)) && ("#".equals(vmRevision) || "*".equals(vmRevision))) {
        ;
      } else if (!inRevision.equals(vmRevision)) {
        Discrepancies.Discrepancy discrepancy = new Discrepancies.Discrepancy("REVISION", contextPath.add("OPERATION_BO").add("REVISION"), inRevision, vmRevision, fieldProperties);
        ret.addDiscrepancy(discrepancy);
      }

      return ret;
    }
    return new Discrepancies("OPERATION_BO", contextPath.add("OPERATION_BO") , inData, vmData, fieldProperties);
  }
}
