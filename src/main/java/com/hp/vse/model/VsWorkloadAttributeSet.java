package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;

public class VsWorkloadAttributeSet
extends VsAttributeSet
{
  private static final VsLog LOG = VsLog.getInstance(VsWorkloadAttributeSet.class);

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
    if (theAttribute.getCategory().getClass() == VsWorkloadAttribute_t.class)
    {
      myMap.put(theAttribute.getCategory(), theAttribute);
    }
    else throw new ClassCastException();
  }

  public void add(VsAttributeSet theSet)
  {
    // The argument must be exactly a VsWorkloadAttributeSet. Entries with the same category are
    // replaced by theSet's values.
    if (theSet.getClass() == VsWorkloadAttributeSet.class)
    {
      myMap.putAll (theSet.getMap());
    }
    else throw new ClassCastException();
  }
}
