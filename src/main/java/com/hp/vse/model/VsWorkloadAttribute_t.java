package com.hp.vse.model;

/**
 * Fixed set of workload attributes, all created while this class initializes. No other instances
 * can exist because the constructor is private.
 */
public class VsWorkloadAttribute_t extends VsAttribute_t {	
	
	/**
	 * Changing this value stops instances serialized earlier from being read back.
	 */
	static final long serialVersionUID = 3894102936264203450L;
	
	/**
	 * Constructor for the attribute class
	 * @param name Name of the attribute
	 * @param type Attribute type
	 * @param compositionStrategy Class used to calculate the composition
	 * @param valueClass Class used to cast the value associated with the attribute 
	 */
	private VsWorkloadAttribute_t(String name, int type, Class compositionStrategy, Class valueClass) {
		super(name,type,compositionStrategy, valueClass);
		// Each constant is added to WORKLOAD as it is built, in the order the constants are
		// declared below.
		WORKLOAD.add(this);
	}	

	public static final VsAttribute_t CPU = new VsWorkloadAttribute_t("CPU",3,VsAttributeCompositionStrategyFloatAverage.class, null);				
	public static final VsAttribute_t MEM = new VsWorkloadAttribute_t("Mem",3,VsAttributeCompositionStrategyFloatAverage.class, null);		
	public static final VsAttribute_t LAN = new VsWorkloadAttribute_t("Lan",3,VsAttributeCompositionStrategyIntegerSum.class, null);		
	public static final VsAttribute_t LAN_RW = new VsWorkloadAttribute_t("Lan_rw",3,VsAttributeCompositionStrategyIntegerSum.class, null);		
	public static final VsAttribute_t MAX_LAN_RW = new VsWorkloadAttribute_t("Max_lan_rw",3,VsAttributeCompositionStrategyIntegerSum.class, null);		
	/**
	 * Lan_list and Disk_list take the "last" strategy, unlike the integer-sum attributes around
	 * them.
	 */
	public static final VsAttribute_t LAN_LIST = new VsWorkloadAttribute_t("Lan_list",3,VsAttributeCompositionStrategyLast.class, null);		
	public static final VsAttribute_t DISK = new VsWorkloadAttribute_t("Disk",3,VsAttributeCompositionStrategyIntegerSum.class, null);		
	public static final VsAttribute_t DISK_RW = new VsWorkloadAttribute_t("Disk_rw",3,VsAttributeCompositionStrategyIntegerSum.class, null);		
	public static final VsAttribute_t MAX_DISK_RW = new VsWorkloadAttribute_t("Max_disk_rw",3,VsAttributeCompositionStrategyIntegerSum.class, null);		
	public static final VsAttribute_t DISK_LIST = new VsWorkloadAttribute_t("Disk_list",3,VsAttributeCompositionStrategyLast.class, null );
	
	/**
	 * From here through the RP_ and WL_ names, no composition strategy and no value class are
	 * given.
	 */
	public static final VsAttribute_t WORKLOAD_NAME = new VsWorkloadAttribute_t("WORKLOAD_NAME",1,null,null);
	public static final VsAttribute_t TIME_STAMP = new VsWorkloadAttribute_t("TIME_STAMP",2,null,null);
	
	public static final VsAttribute_t RP_APP_NAME = new VsWorkloadAttribute_t("RP_APP_NAME",2,null,null);
	public static final VsAttribute_t RP_USER_NAME = new VsWorkloadAttribute_t("RP_USER_NAME",2,null,null);
	
	public static final VsAttribute_t WL_APPLICATION_NAME = new VsWorkloadAttribute_t("WL_APPLICATION_NAME",2,null,null);
	public static final VsAttribute_t WL_USER_NAME = new VsWorkloadAttribute_t("WL_USER_NAME",2,null,null);
	public static final VsAttribute_t WL_GROUP_NAME = new VsWorkloadAttribute_t("WL_GROUP_NAME",2,null,null);		
	
	/**
	 * The attribute carries the string name, so "CPU_Multiplier" stays the same even if the field
	 * is renamed. This group passes both a strategy and Float as the value class.
	 */
	public static final VsAttribute_t CPU_GROWTH=new VsWorkloadAttribute_t("CPU_Multiplier", 1,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	public static final VsAttribute_t MEM_GROWTH=new VsWorkloadAttribute_t("Memory_Multiplier", 1,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	public static final VsAttribute_t CPU_PLATFORM=new VsWorkloadAttribute_t("CPU_Platform", 1,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	public static final VsAttribute_t MEM_PLATFORM=new VsWorkloadAttribute_t("Memory_Platform", 1,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	public static final VsAttribute_t CPU_SPEED=new VsWorkloadAttribute_t("CPUSpeed", 1,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	public static final VsAttribute_t CPU_NUM_UTIL=new VsWorkloadAttribute_t("CPUNumUtil", 1,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	public static final VsAttribute_t MEM_UTIL=new VsWorkloadAttribute_t("MemoryUtil", 1,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	/**
	 * From here on only a value class is given, with no composition strategy.
	 */
	public static final VsAttribute_t CP_PROFILE_REF_ID=new VsWorkloadAttribute_t("CpProfileReferenceID", 1,null, Long.class);
	public static final VsAttribute_t CP_PROFILE_REF_NAME=new VsWorkloadAttribute_t("CpProfileReferenceName", 1,null, String.class);		
	public static final VsAttribute_t CP_PROFILE_OFFSET_DAYS=new VsWorkloadAttribute_t("CpProfileOffsetDays", 1,null, Integer.class);		
	public static final VsAttribute_t CP_PROFILE_OFFSET_HOURS=new VsWorkloadAttribute_t("CpProfileOffsetHours", 1,null, Integer.class);			
	
}
