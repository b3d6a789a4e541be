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
	 * These caches have no initializer, so they start null. The first constant that needs a class
	 * loads it, and later constants reuse the cached Class.
	 */
	static Class floatAverageStrategyClass;
	static Class integerSumStrategyClass;
	static Class lastStrategyClass;
	static Class floatClass;		
	static Class longClass;	
	static Class stringClass ;		
	static Class integerClass;	
	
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

	/**
	 * Loads a class by name, reporting a missing class as NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// initCause returns Throwable, so the cast restores the Error type for the throw.
			// Being unchecked, it can escape the static field initializers below without a try
			// block, and there it aborts initialization of this class, so later uses of the class
			// fail as well.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * The first use loads the float-average strategy and stores it in the cache. MEM and every
	 * later float-average constant take the cached branch instead of looking it up again.
	 */
	public static final VsAttribute_t CPU = new VsWorkloadAttribute_t("CPU",3,floatAverageStrategyClass == null ? floatAverageStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage") : floatAverageStrategyClass , null);				
	public static final VsAttribute_t MEM = new VsWorkloadAttribute_t("Mem",3,floatAverageStrategyClass == null ? floatAverageStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage") : floatAverageStrategyClass , null);		
	public static final VsAttribute_t LAN = new VsWorkloadAttribute_t("Lan",3,integerSumStrategyClass == null ? integerSumStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyIntegerSum") : integerSumStrategyClass , null);		
	public static final VsAttribute_t LAN_RW = new VsWorkloadAttribute_t("Lan_rw",3,integerSumStrategyClass == null ? integerSumStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyIntegerSum") : integerSumStrategyClass , null);		
	public static final VsAttribute_t MAX_LAN_RW = new VsWorkloadAttribute_t("Max_lan_rw",3,integerSumStrategyClass == null ? integerSumStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyIntegerSum") : integerSumStrategyClass , null);		
	/**
	 * Lan_list and Disk_list take the "last" strategy, unlike the integer-sum attributes around
	 * them.
	 */
	public static final VsAttribute_t LAN_LIST = new VsWorkloadAttribute_t("Lan_list",3,lastStrategyClass == null ? lastStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyLast") : lastStrategyClass , null);		
	public static final VsAttribute_t DISK = new VsWorkloadAttribute_t("Disk",3,integerSumStrategyClass == null ? integerSumStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyIntegerSum") : integerSumStrategyClass , null);		
	public static final VsAttribute_t DISK_RW = new VsWorkloadAttribute_t("Disk_rw",3,integerSumStrategyClass == null ? integerSumStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyIntegerSum") : integerSumStrategyClass , null);		
	public static final VsAttribute_t MAX_DISK_RW = new VsWorkloadAttribute_t("Max_disk_rw",3,integerSumStrategyClass == null ? integerSumStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyIntegerSum") : integerSumStrategyClass , null);		
	public static final VsAttribute_t DISK_LIST = new VsWorkloadAttribute_t("Disk_list",3,lastStrategyClass == null ? lastStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyLast") : lastStrategyClass , null );
	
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
	public static final VsAttribute_t CPU_GROWTH=new VsWorkloadAttribute_t("CPU_Multiplier", 1,floatAverageStrategyClass == null ? floatAverageStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage") : floatAverageStrategyClass , floatClass == null ? floatClass = classForName("java.lang.Float") : floatClass);
	public static final VsAttribute_t MEM_GROWTH=new VsWorkloadAttribute_t("Memory_Multiplier", 1,floatAverageStrategyClass == null ? floatAverageStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage") : floatAverageStrategyClass , floatClass == null ? floatClass = classForName("java.lang.Float") : floatClass);
	public static final VsAttribute_t CPU_PLATFORM=new VsWorkloadAttribute_t("CPU_Platform", 1,floatAverageStrategyClass == null ? floatAverageStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage") : floatAverageStrategyClass , floatClass == null ? floatClass = classForName("java.lang.Float") : floatClass);
	public static final VsAttribute_t MEM_PLATFORM=new VsWorkloadAttribute_t("Memory_Platform", 1,floatAverageStrategyClass == null ? floatAverageStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage") : floatAverageStrategyClass , floatClass == null ? floatClass = classForName("java.lang.Float") : floatClass);
	public static final VsAttribute_t CPU_SPEED=new VsWorkloadAttribute_t("CPUSpeed", 1,floatAverageStrategyClass == null ? floatAverageStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage") : floatAverageStrategyClass , floatClass == null ? floatClass = classForName("java.lang.Float") : floatClass);
	public static final VsAttribute_t CPU_NUM_UTIL=new VsWorkloadAttribute_t("CPUNumUtil", 1,floatAverageStrategyClass == null ? floatAverageStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage") : floatAverageStrategyClass , floatClass == null ? floatClass = classForName("java.lang.Float") : floatClass);
	public static final VsAttribute_t MEM_UTIL=new VsWorkloadAttribute_t("MemoryUtil", 1,floatAverageStrategyClass == null ? floatAverageStrategyClass = classForName("com.hp.vse.model.VsAttributeCompositionStrategyFloatAverage") : floatAverageStrategyClass , floatClass == null ? floatClass = classForName("java.lang.Float") : floatClass);
	/**
	 * From here on only a value class is given, with no composition strategy.
	 */
	public static final VsAttribute_t CP_PROFILE_REF_ID=new VsWorkloadAttribute_t("CpProfileReferenceID", 1,null, longClass == null ? longClass = classForName("java.lang.Long") : longClass);
	public static final VsAttribute_t CP_PROFILE_REF_NAME=new VsWorkloadAttribute_t("CpProfileReferenceName", 1,null, stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);		
	public static final VsAttribute_t CP_PROFILE_OFFSET_DAYS=new VsWorkloadAttribute_t("CpProfileOffsetDays", 1,null, integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass);		
	public static final VsAttribute_t CP_PROFILE_OFFSET_HOURS=new VsWorkloadAttribute_t("CpProfileOffsetHours", 1,null, integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass);			
	
}
