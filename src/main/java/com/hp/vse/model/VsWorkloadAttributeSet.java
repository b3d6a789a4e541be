package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;

public class VsWorkloadAttributeSet
extends VsAttributeSet
{
  /**
   * The class is cached lazily through loadClass; an unknown name raises NoClassDefFoundError.
   */
  private static final VsLog LOG = VsLog.getInstance(VsWorkloadAttributeSet.vsWorkloadAttributeSetClass == null
    ? (VsWorkloadAttributeSet.vsWorkloadAttributeSetClass = loadClass("com.hp.vse.model.VsWorkloadAttributeSet"))
    : VsWorkloadAttributeSet.vsWorkloadAttributeSetClass);

  // Constructor
  public VsWorkloadAttributeSet()
  {
  }

  //Initializes the attributes of a workload
  public void initialize()
  {
    super.initialize(VsAttribute_t.WORKLOAD);
  }

  protected void put(VsAttribute theAttribute)
  {
    // Only attributes whose category class is exactly VsWorkloadAttribute_t are accepted; any
    // other is rejected with ClassCastException.
    if (theAttribute.getCategory().getClass()
        == (vsWorkloadAttributeTClass == null
            ? (vsWorkloadAttributeTClass = loadClass("com.hp.vse.model.VsWorkloadAttribute_t"))
            : vsWorkloadAttributeTClass))
    {
      myMap.put(theAttribute.getCategory(), theAttribute);
    }
    else throw new ClassCastException();
  }

  public void add(VsAttributeSet theSubtractend)
  {
    // The argument must be exactly a VsWorkloadAttributeSet. Entries with the same category are
    // replaced by theSubtractend's values.
    if (theSubtractend.getClass() ==
        (vsWorkloadAttributeSetClass == null
         ? (vsWorkloadAttributeSetClass = loadClass("com.hp.vse.model.VsWorkloadAttributeSet"))
         : vsWorkloadAttributeSetClass))
    {
      myMap.putAll (theSubtractend.getMap());
    }
    else throw new ClassCastException();
  }

  //Class statics
  static Class vsWorkloadAttributeSetClass;
  static Class vsWorkloadAttributeTClass;
  static Class loadClass(String theClassName)
  {
    try {
      return Class.forName(theClassName);
    } catch ( ClassNotFoundException e )
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
