/*
 * Supplies the fixed UI field id, business-object column name and translation table name for work
 * instruction descriptions by overriding three methods of the abstract localized description
 * context.
 */
package com.sap.me.productdefinition;

import com.sap.me.system.base.AbstractLocalizedDescriptionContext;

public class WorkInstructionLocalizedDescriptionContext extends AbstractLocalizedDescriptionContext {
  @Override
  public String getUiDefaultDescriptionFieldId() {
    return "WORK_INSTRUCTION";
  }
  @Override
  public String getDbBoObjectColumnName() {
    return "WORK_INSTRUCTION_BO";
  }
  @Override
  public String getDbTranslationTableName() {
    return "WORK_INSTRUCTION_T";
  }
}
