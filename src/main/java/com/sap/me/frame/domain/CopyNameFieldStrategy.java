package com.sap.me.frame.domain;

import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.PropertySetterHelper;

import java.lang.reflect.Field;
import java.util.List;

public class CopyNameFieldStrategy extends CopyFieldPopulationStrategy {

  /**
   * Default length if one is not detected from the field.
   */
  private int defaultLength = 40;
  
  /**
   * Meta data repository.
   */
  private MetaRepositoryInterface metaRepository;

  
  public CopyNameFieldStrategy() {
    super("description", null);
  }
  
  @Override
  public Object execute(Object input) throws Exception {
    PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(input.getClass());
    
    // Make sure the to field exists
    if (!ps.hasProperty(getToField())) {
      return input;
    }
    
    // Find the name key field and set it as the from field.
    // Only applies when the template has no parent foreign field.
    TemplateDefinition templateDef = metaRepository.getTemplateDefinition(input.getClass().getName());
    if (templateDef.getParentForeignField() == null) {
      List<TemplateField> templateFields = templateDef.getKeyFields();
      TemplateField nameField;
      
      // If 'site' is one of the key fields, the name is the second key; otherwise the first.
      if (containsFieldName(templateFields, "site")) {
        nameField = getKeyField(templateFields, 2);
      } else {
        nameField = getKeyField(templateFields, 1);
      }
      
      
      if (nameField != null) {
        setFromField(nameField.getFieldName());
        setTruncateLength(getLength(getToField(), input.getClass()));
        super.execute(input);
      }
    }
    
    return input;
  }

  
  /**
   * Retrieves the length of a given field at runtime. Length information is derived from the
   * MaxLength runtime annotation. If no annotation exists, a default value is returned.
   * @param fieldName
   * @param forClass
   * @return the length of a field
   */
  private Integer getLength(String fieldName, Class<? extends Object> forClass) {
    Field field = null;
    try {
      field = forClass.getField(fieldName);
    } catch (Exception e) {
      return defaultLength;
    }
    MaxLength annotation = field.getAnnotation(MaxLength.class);
    if(annotation!=null) {
      return annotation.value();
    }
    return defaultLength;
  }


  /**
   * Sets the defaultLength this value is used if a length value is not provided by the field.
   * @param defaultLength the defaultLength to set
   */
  public void setDefaultLength(int defaultLength) {
    this.defaultLength = defaultLength;
  }
  
  /**
   * @param metaRepository The metaRepository to set.
   */
  public void setMetaRepository(MetaRepositoryInterface metaRepository) {
    this.metaRepository = metaRepository;
  }

  
  protected static TemplateField getKeyField(List<TemplateField> templateFields, int keyOrder) {
    for (TemplateField field : templateFields) {
      if (field.getKeyOrder() == keyOrder) {
        return field;
      }
    }
    
    return null;
  }
  
  protected static boolean containsFieldName(List<TemplateField> templateFields, String fieldName) {
    for (TemplateField field : templateFields) {
      if (field.getFieldName().equals(fieldName)) {
        return true;
      }
    }
    
    return false;
    
  }


}
