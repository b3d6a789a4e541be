/*
 * Defines a fixed set of workload attribute constants. Each one is built by the private
 * constructor, which hands its name, volatility, composition strategy class and value class to
 * VsAttribute_t and then passes the new object to WORKLOAD.add. The constructor is private, so
 * these static fields are the only instances of this class. They are created and added in
 * declaration order the first time the class is initialized, and not before.
 */
package com.hp.vse.model;

public class VsWorkloadAttribute_t extends VsAttribute_t {	
	
	/**
	 * A fixed serialization version keeps serialized attributes compatible with this class when it
	 * is recompiled.
	 */
	static final long serialVersionUID = 3894102936264203450L;
	
	/**
	 * Constructor for the attribute class
	 * @param name Name of the attribute
	 * @param volatility How likely the attribute is to change, a VsVolatility_t constant
	 * @param compositionStrategy Class used to calculate the composition
	 * @param valueClass Class used to cast the value associated with the attribute 
	 */
	private VsWorkloadAttribute_t(String name, int volatility, Class compositionStrategy, Class valueClass) {
		super(name,volatility,compositionStrategy, valueClass);
		// The add runs only after the superclass constructor has stored every argument, so the
		// object passed to WORKLOAD already carries its name, volatility and classes.
		WORKLOAD.add(this);
	}	

	/**
	 * CPU and Mem combine by float average, while the Lan and Disk metrics below combine by
	 * integer sum. None of these high-volatility metrics sets a value class.
	 */
	public static final VsAttribute_t CPU = new VsWorkloadAttribute_t("CPU",VsVolatility_t.HIGH,VsAttributeCompositionStrategyFloatAverage.class, null);				
	public static final VsAttribute_t MEM = new VsWorkloadAttribute_t("Mem",VsVolatility_t.HIGH,VsAttributeCompositionStrategyFloatAverage.class, null);		
	public static final VsAttribute_t LAN = new VsWorkloadAttribute_t("Lan",VsVolatility_t.HIGH,VsAttributeCompositionStrategyIntegerSum.class, null);		
	public static final VsAttribute_t LAN_RW = new VsWorkloadAttribute_t("Lan_rw",VsVolatility_t.HIGH,VsAttributeCompositionStrategyIntegerSum.class, null);		
	public static final VsAttribute_t MAX_LAN_RW = new VsWorkloadAttribute_t("Max_lan_rw",VsVolatility_t.HIGH,VsAttributeCompositionStrategyIntegerSum.class, null);		
	/**
	 * List attributes use the Last strategy rather than a numeric one, and the same holds for
	 * Disk_list.
	 */
	public static final VsAttribute_t LAN_LIST = new VsWorkloadAttribute_t("Lan_list",VsVolatility_t.HIGH,VsAttributeCompositionStrategyLast.class, null);		
	public static final VsAttribute_t DISK = new VsWorkloadAttribute_t("Disk",VsVolatility_t.HIGH,VsAttributeCompositionStrategyIntegerSum.class, null);		
	public static final VsAttribute_t DISK_RW = new VsWorkloadAttribute_t("Disk_rw",VsVolatility_t.HIGH,VsAttributeCompositionStrategyIntegerSum.class, null);		
	public static final VsAttribute_t MAX_DISK_RW = new VsWorkloadAttribute_t("Max_disk_rw",VsVolatility_t.HIGH,VsAttributeCompositionStrategyIntegerSum.class, null);		
	public static final VsAttribute_t DISK_LIST = new VsWorkloadAttribute_t("Disk_list",VsVolatility_t.HIGH,VsAttributeCompositionStrategyLast.class, null );
	
	/**
	 * These identity and time attributes pass null for both the composition strategy and the value
	 * class. WORKLOAD_NAME has LOW volatility and the rest have MEDIUM.
	 */
	public static final VsAttribute_t WORKLOAD_NAME = new VsWorkloadAttribute_t("WORKLOAD_NAME",VsVolatility_t.LOW,null,null);
	public static final VsAttribute_t TIME_STAMP = new VsWorkloadAttribute_t("TIME_STAMP",VsVolatility_t.MEDIUM,null,null);
	
	public static final VsAttribute_t RP_APP_NAME = new VsWorkloadAttribute_t("RP_APP_NAME",VsVolatility_t.MEDIUM,null,null);
	public static final VsAttribute_t RP_USER_NAME = new VsWorkloadAttribute_t("RP_USER_NAME",VsVolatility_t.MEDIUM,null,null);
	
	public static final VsAttribute_t WL_APPLICATION_NAME = new VsWorkloadAttribute_t("WL_APPLICATION_NAME",VsVolatility_t.MEDIUM,null,null);
	public static final VsAttribute_t WL_USER_NAME = new VsWorkloadAttribute_t("WL_USER_NAME",VsVolatility_t.MEDIUM,null,null);
	public static final VsAttribute_t WL_GROUP_NAME = new VsWorkloadAttribute_t("WL_GROUP_NAME",VsVolatility_t.MEDIUM,null,null);		
	
	/**
	 * From here on each attribute gives an explicit value class. The name passed on is the string
	 * argument, not the field name, so CPU_GROWTH is created as CPU_Multiplier and MEM_GROWTH as
	 * Memory_Multiplier.
	 */
	public static final VsAttribute_t CPU_GROWTH=new VsWorkloadAttribute_t("CPU_Multiplier", VsVolatility_t.LOW,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	public static final VsAttribute_t MEM_GROWTH=new VsWorkloadAttribute_t("Memory_Multiplier", VsVolatility_t.LOW,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	public static final VsAttribute_t CPU_PLATFORM=new VsWorkloadAttribute_t("CPU_Platform", VsVolatility_t.LOW,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	public static final VsAttribute_t MEM_PLATFORM=new VsWorkloadAttribute_t("Memory_Platform", VsVolatility_t.LOW,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	public static final VsAttribute_t CPU_SPEED=new VsWorkloadAttribute_t("CPUSpeed", VsVolatility_t.LOW,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	public static final VsAttribute_t CPU_NUM_UTIL=new VsWorkloadAttribute_t("CPUNumUtil", VsVolatility_t.LOW,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	public static final VsAttribute_t MEM_UTIL=new VsWorkloadAttribute_t("MemoryUtil", VsVolatility_t.LOW,VsAttributeCompositionStrategyFloatAverage.class, Float.class);
	/**
	 * The profile reference and offset attributes set no composition strategy. Instead they give
	 * Long, String or Integer as the value class.
	 */
	public static final VsAttribute_t CP_PROFILE_REF_ID=new VsWorkloadAttribute_t("CpProfileReferenceID", VsVolatility_t.LOW,null, Long.class);
	public static final VsAttribute_t CP_PROFILE_REF_NAME=new VsWorkloadAttribute_t("CpProfileReferenceName", VsVolatility_t.LOW,null, String.class);		
	public static final VsAttribute_t CP_PROFILE_OFFSET_DAYS=new VsWorkloadAttribute_t("CpProfileOffsetDays", VsVolatility_t.LOW,null, Integer.class);		
	public static final VsAttribute_t CP_PROFILE_OFFSET_HOURS=new VsWorkloadAttribute_t("CpProfileOffsetHours", VsVolatility_t.LOW,null, Integer.class);			
	
}
