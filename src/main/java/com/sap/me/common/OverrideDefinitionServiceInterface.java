/*
 * Declares four operations that each take one request object and return nothing, covering maximum
 * length and maximum value, with a global form of each.
 */
package com.sap.me.common;

public interface OverrideDefinitionServiceInterface  {
    void setMaxLength(MaxLengthRequest maxLengthRequest);
    void setGlobalMaxLength(GlobalMaxLengthRequest globalMaxLengthRequest);
    void setMaxValue(MaxValueRequest maxValueRequest);
    void setGlobalMaxValue(GlobalMaxValueRequest globalMaxValueRequest);
}
