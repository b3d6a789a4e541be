package com.hp.vse.model;

import com.hp.vse.util.VsHyperThread_t;

/**
 * Container-related attributes
 */
public class VsContainerAttribute_t extends VsAttribute_t
{
    /**
     * Fixing the serial version at 1 keeps it from being recomputed from the class shape. Adding
     * or reordering constants therefore does not by itself change the version. If the class is
     * serializable, changing this number makes streams written under the old number fail to read
     * with InvalidClassException. Java does not run this class's constructor when it deserializes
     * an instance. The copy that comes back is a separate object from the static constant with the
     * same name unless something else maps it back to that constant.
     */
    private static final long serialVersionUID = 1L;
    /*
     * ----------------------------------------------------------------
     * constant attributes
     */

    // / @cond symbols

    /**
     * Base CPU count for vParben
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if the
     * VM is not running or the CPU count is otherwise not known
     * <li>{@link String} containing the count of all processors assigned to the
     * partition in decimal format
     * </ul>
     * @see com.hp.vse.util.VsInteger_t#fromStringPlain(String)
     */
    public static final VsAttribute_t CPU_COUNT = new VsContainerAttribute_t(
            "CPU_Count", VsVolatility_t.LOW, null, Integer.class);

    /**
     * Base CPU speed (MHz) for vParben
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_LONG</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing the speed of a single processor in Hz in decimal format
     * </ul>
     * @see com.hp.vse.util.VsLong_t#fromStringPlain(String)
     */
    public static final VsAttribute_t CPU_SPEED = new VsContainerAttribute_t(
            "CPU_Speed", VsVolatility_t.LOW, null, Long.class);

    /**
     * Instant Capacity CPU count for vParben
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing the count of all IC assigned to the partition
     * in decimal format
     * </ul>
     * @see com.hp.vse.util.VsInteger_t#fromStringPlain(String)
     */
    public static final VsAttribute_t ICAP_CPU_COUNT = new VsContainerAttribute_t(
            "ICAP_CPU_Count", VsVolatility_t.LOW, null, Integer.class);

    /**
     * Physical memory size of a vPar
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing the assignable memory in MB in decimal format
     * </ul>
     * @see com.hp.vse.util.VsInteger_t#fromStringPlain(String)
     */
    public static final VsAttribute_t MEM_SIZE = new VsContainerAttribute_t(
            "Mem_Size", VsVolatility_t.LOW, null, Integer.class);

    /**
     * Physical memory size of a vPar
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing the assignable memory in MB in decimal format
     * </ul>
     * @see com.hp.vse.util.VsInteger_t#fromStringPlain(String)
     */
    public static final VsAttribute_t RESERVED_MEM_SIZE = new VsContainerAttribute_t(
            "Reserved_Mem_Size", VsVolatility_t.LOW, null, Integer.class);
    
    /**
     * This constant is registered under the name "ProcessorEntitlement", which is not the field
     * name. The string passed here, not CPU_ENTITLEMENT, is what goes to the superclass as the
     * attribute's name. Its values are Integer, with LOW volatility and no composition strategy.
     * That sets it apart from HPVM_PROCESSOR_ENTITLEMENT, which holds Float values with MEDIUM
     * volatility under the name "HPVM_Processor_Entitlement". The two are separate registrations
     * and do not share values.
     */
    public static final VsAttribute_t CPU_ENTITLEMENT = new VsContainerAttribute_t("ProcessorEntitlement", VsVolatility_t.LOW,
    		null, Integer.class);

    /**
     * Operating System type of a vPar 
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing the OS type as chosen by the user
     * </ul>
     */
    public static final VsAttribute_t OS_TYPE = new VsContainerAttribute_t(
            "OS_Type", VsVolatility_t.LOW, null, String.class);

    /**
     * Status of a vPar
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing description of current vPar status
     * </ul>
     */
    public static final VsAttribute_t STATUS = new VsContainerAttribute_t(
            "Status", VsVolatility_t.LOW, null, String.class);

    /**
     * Model of the computer systeam containing the vPar
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if
     * unknown
     * <li>{@link String}
     * </ul>
     */
    public static final VsAttribute_t MODEL = new VsContainerAttribute_t(
            "MODEL", VsVolatility_t.LOW, null, String.class);

    /**
     * Number of fixed processors allocated to a vPar.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing CPU_Alloc_Fixed in decimal format
     * </ul>
     */
    public static final VsAttribute_t CPU_ALLOC_FIXED = new VsContainerAttribute_t("CPU_Alloc_Fixed", VsVolatility_t.LOW, null,
                                                                                   Integer.class);

    /**
     * Number of equally shared processors allocated to a vPar.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing CPU_Alloc_EqShare in decimal format
     * </ul>
     */
    public static final VsAttribute_t CPU_ALLOC_EQSHARE = new VsContainerAttribute_t(
            "CPU_Alloc_EqShare", VsVolatility_t.LOW, null, Integer.class);

    /**
     * Memory allocated to a vPar.
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_FLOAT</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing Mem_Alloc in decimal format
     * </ul>
     */
    public static final VsAttribute_t MEM_ALLOC = new VsContainerAttribute_t(
            "Mem_Alloc", VsVolatility_t.LOW, null,
            Float.class);

    /**
     * Memory available for allocation to a vPar.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_LONG</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing Mem_Avail in decimal format
     * </ul>
     */
    public static final VsAttribute_t MEM_AVAIL = new VsContainerAttribute_t(
            "Mem_Avail", VsVolatility_t.LOW, null,
            Long.class);
    
    /**
     * Boolean true if this VM has an external controller. Boolean false if
     * there is no external controller.
     */
    public static final VsAttribute_t HPVM_HAS_EXTERNAL_CONTROLLER = new VsContainerAttribute_t(
            "HasExternalController", VsVolatility_t.LOW, null, Boolean.class);

    /**
     * External Controller Name, as in the SDK.
     */
    public static final VsAttribute_t HPVM_EXTERNAL_CONTROLLER_NAME = new VsContainerAttribute_t(
            "ExternalControllerName", VsVolatility_t.LOW, null, String.class);

    /**
     * External Controller Hostname, as in the SDK.
     */
    public static final VsAttribute_t HPVM_EXTERNAL_CONTROLLER_HOSTNAME = new VsContainerAttribute_t(
            "ExternalControllerHostname", VsVolatility_t.LOW, null, String.class);

    /**
     * External Controller URL, as in the SDK.
     */
    public static final VsAttribute_t HPVM_EXTERNAL_CONTROLLER_URL = new VsContainerAttribute_t(
            "ExternalControllerURL", VsVolatility_t.LOW, null, String.class);

    /**
     * HPVM version running in the host on which this VM resides.
     */
    public static final VsAttribute_t HPVM_VERSION = new VsContainerAttribute_t(
            "HpvmVersion", VsVolatility_t.LOW, null, String.class);

    /**
     * HPVM Provider version running in the guest associated with this VM.
     */
    public static final VsAttribute_t HPVM_PROVIDER_VERSION = new VsContainerAttribute_t(
            "HpvmProviderVersion", VsVolatility_t.LOW, null, String.class);

    /**
     * A list of the host names of the HP Integrity VM Hosts participating in a
     * distributed HP Integrity VM mobility group.
     *
     * To get the value of this attribute, convert the VsValue_t of this attribute into
     * an Object and cast the result to String[] using the following pattern:
     * (String[])(vsValue.getValue());
     *
     */
    public static final VsAttribute_t HPVM_DISTRIBUTED_HOSTS = new VsContainerAttribute_t(
           "HpvmDistributedHosts", VsVolatility_t.LOW, null, Object.class);

    /**
     * Boolean true if this VM can be included in a distributed HP Integrity VM
     * mobility group.  Boolean false if this VM cannot be included in a distributed
     * HP Integrity VM mobility group.
     */
    public static final VsAttribute_t HPVM_HOST_CAPABILITIES = new VsContainerAttribute_t(
           "HpvmHostCapabilities", VsVolatility_t.LOW, null, Object.class);

    /**
     * Represents the difference between the actual CPU allocation and the minimum
     * allocation.  For older guest operating systems, it is the number of
     * fixed-share CPUs.  If the vPar is not active, returns 0.
     */
    public static final VsAttribute_t HPVM_ENTITLEMENT_DELTA = new VsContainerAttribute_t(
           "EntitlementDelta", VsVolatility_t.LOW, null, Integer.class);

    /**
     * The minimum required CPU allocation.  For older guest operating systems,
     * it is the minimum number of fixed-share CPUs.
     */
    public static final VsAttribute_t HPVM_MINIMUM_ENTITLEMENT = new VsContainerAttribute_t(
           "MinimumEntitlement", VsVolatility_t.LOW, null, Integer.class);

    /**
     * Recommended CPU allocation, equivalent to HPVM_CPU_ALLOC_FIXED for older
     * guest operating systems.
     */
    public static final VsAttribute_t HPVM_RECOMMENDED_MINIMUM_ENTITLEMENT = new VsContainerAttribute_t(
           "RecommendedMinimumEntitlement", VsVolatility_t.LOW, null, Integer.class);

    /**
     * A list of the guest OS capabilities supported by a VM. To get the value of
     * this attribute, convert the VsValue_t of this attribute into an Object
     * and cast the result to String[] using the following pattern:
     *
     * (String[])(vsValue.getValue());
     *
     * Strings are listed in capability Id order, meaning the smallest capabilities
     * are listed first.  If there are no capabilities, this returns an empty array.
     */
    public static final VsAttribute_t HPVM_GUEST_CAPABILITIES = new VsContainerAttribute_t(
           "GuestCapabilities", VsVolatility_t.LOW, null, Object.class);

    /**
     * The operating system state of the IVM guest.
     */
    public static final VsAttribute_t HPVM_GUEST_STATE = new VsContainerAttribute_t(
           "HPVM_Guest_State", VsVolatility_t.MEDIUM, null, Integer.class);

    /**
     * The name of the IVM guest
     */
    public static final VsAttribute_t HPVM_GUEST_NAME = new VsContainerAttribute_t(
           "HPVM_Guest_Name", VsVolatility_t.LOW, null, String.class);

    /**
     * The IVM guest's administrative network address
     */
    public static final VsAttribute_t HPVM_ADMIN_ADDRESS = new VsContainerAttribute_t(
           "HPVM_Admin_Address", VsVolatility_t.LOW, null, String.class);

    /**
     * The IVM guest's description
     */
    public static final VsAttribute_t HPVM_GUEST_DESC = new VsContainerAttribute_t(
           "HPVM_Guest_Desc", VsVolatility_t.LOW, null, String.class);

    /** 
     * Indicates whether this IVM guest is startable from rc, unstartable from rc,
     * or part of an open cluster.  When set to True, the IVM guest is startable 
     * from rc.  When set to False, the IVM guest is unstartable from rc.
     */
    public static final VsAttribute_t HPVM_IS_STARTABLE = new VsContainerAttribute_t(
           "IsStartable", VsVolatility_t.LOW, null, Boolean.class);

    /**
     * The users in the IVM guest's administrative security group
     */
    public static final VsAttribute_t HPVM_ADMIN_USERS = new VsContainerAttribute_t(
           "HPVM_Admin_Users", VsVolatility_t.LOW, null, String.class);

    /**
     * The groups in the IVM guest's administrative security group
     */
    public static final VsAttribute_t HPVM_ADMIN_GROUPS = new VsContainerAttribute_t(
           "HPVM_Admin_Groups", VsVolatility_t.LOW, null, String.class);

    /**
     * The users in the IVM guest's operator security group
     */
    public static final VsAttribute_t HPVM_OPERATOR_USERS = new VsContainerAttribute_t(
           "HPVM_Operator_Users", VsVolatility_t.LOW, null, String.class);

    /**
     * The groups in the IVM guest's operator security group
     */
    public static final VsAttribute_t HPVM_OPERATOR_GROUPS = new VsContainerAttribute_t(
           "HPVM_Operator_Groups", VsVolatility_t.LOW, null, String.class);

    /**
     * The IVM guest's boot_type
     */
    public static final VsAttribute_t HPVM_BOOT_TYPE = new VsContainerAttribute_t(
           "HPVM_Boot_Type", VsVolatility_t.LOW, null, Integer.class);

    /**
     * The host name of the host the VM is currently running on
     */
    public static final VsAttribute_t HPVM_HOST = new VsContainerAttribute_t(
           "HPVM_Host", VsVolatility_t.LOW, null, String.class);

    /**
    * The UUID of the VM
    */
   public static final VsAttribute_t HPVM_UUID = new VsContainerAttribute_t(
          "HPVM_UUID", VsVolatility_t.LOW, null, String.class);

   /**
    * The guest operating system expected in the IVM guest
    */
    public static final VsAttribute_t HPVM_EXPECTED_OS = new VsContainerAttribute_t(
           "HPVM_Expected_OS", VsVolatility_t.LOW, null, Integer.class);

    /**
     * The current state for the IVM guest
     */
    public static final VsAttribute_t HPVM_IS_STARTED = new VsContainerAttribute_t(
           "HPVM_Is_Started", VsVolatility_t.LOW, null, Boolean.class);

    /**
     * The current "is started" state of the IVM guest - specifically whether hpvmstart
     * on the IVM guest has completed successfully
     */
    public static final VsAttribute_t HPVM_IS_STARTED_REMOTELY = new VsContainerAttribute_t(
           "HPVM_Is_Started_Remotely", VsVolatility_t.LOW, null, Boolean.class);

    /**
     * The current "is booted in the guest operating system" state for the IVM guest
     */
    public static final VsAttribute_t HPVM_IS_IN_OS = new VsContainerAttribute_t(
           "HPVM_Is_In_OS", VsVolatility_t.LOW, null, Boolean.class);

    /**
     * The current "is booted in the guest EFI shell" state for the IVM guest
     */
    public static final VsAttribute_t HPVM_IS_IN_EFI = new VsContainerAttribute_t(
           "HPVM_Is_In_EFI", VsVolatility_t.LOW, null, Boolean.class);

    /**
     * The current "is initializing" state for the IVM guest
     */
    public static final VsAttribute_t HPVM_IS_INITIALIZING = new VsContainerAttribute_t(
           "HPVM_Is_Initializing", VsVolatility_t.LOW, null, Boolean.class);

    /**
     * The current "needs attention" state for the IVM guest
     */
    public static final VsAttribute_t HPVM_NEEDS_ATTENTION = new VsContainerAttribute_t(
           "HPVM_Needs_Attention", VsVolatility_t.LOW, null, Boolean.class);

    /**
     * The current "is distributed" state for the IVM guest
     */
    public static final VsAttribute_t HPVM_IS_DISTRIBUTED = new VsContainerAttribute_t(
           "HPVM_Is_Distributed", VsVolatility_t.LOW, null, Boolean.class);

    /**
     * The current "active host id" for the IVM guest
     */
    public static final VsAttribute_t HPVM_ACTIVE_HOST_ID = new VsContainerAttribute_t(
           "HPVM_Active_Host_Id", VsVolatility_t.LOW, null, Integer.class);

    /**
     * The "service guarded" state for the IVM guest
     */
    public static final VsAttribute_t HPVM_IS_SERVICE_GUARDED = new VsContainerAttribute_t(
           "HPVM_Is_Service_Guarded", VsVolatility_t.LOW, null, Boolean.class);

   /**
    * The IVM guest's serviceguard package
    */
    public static final VsAttribute_t HPVM_SERVICE_GUARD_PACKAGE = new VsContainerAttribute_t(
           "HPVM_Service_Guard_Package", VsVolatility_t.LOW, null, String.class);

    /**
     * The number of virtual CPUs associated with the guest
     */
    public static final VsAttribute_t HPVM_PROCESSOR_COUNT = new VsContainerAttribute_t(
           "HPVM_Processor_Count", VsVolatility_t.LOW, null, Integer.class);

    /**
     *  The amount of guaranteed (or entitled) CPU capacity currently associated with the 
     *  guest; expressed in a floating (decimal) number of CPU's
     */
     public static final VsAttribute_t HPVM_PROCESSOR_ENTITLEMENT = new VsContainerAttribute_t(
            "HPVM_Processor_Entitlement", VsVolatility_t.MEDIUM, null, Float.class);

     /**
      *  The amount of whole guaranteed (or entitled) CPU's currently associated with the   
      *  guest
      */
     public static final VsAttribute_t HPVM_PROCESSOR_ENTITLEMENT_UNITS = new VsContainerAttribute_t(
            "HPVM_Processor_Entitlement_Units", VsVolatility_t.LOW, null, Integer.class);

     /**
      *  The amount of extra guaranteed (or entitled) CPU capacity currently associated 
      *  with the guest; expressed in hundreds of a CPU 
      */
     public static final VsAttribute_t HPVM_PROCESSOR_ENTITLEMENT_SUBUNITS = new VsContainerAttribute_t(
            "HPVM_Processor_Entitlement_SubUnits", VsVolatility_t.LOW, null, Integer.class);

     /**
      *  The maximum speed of CPU's associated with the guest
      */
     public static final VsAttribute_t HPVM_PROCESSOR_SPEED = new VsContainerAttribute_t(
            "HPVM_Processor_Speed", VsVolatility_t.LOW, null, Float.class);

     /**
      *  This floating-point value indicates the percentage of utilization by the virtual CPUs (VCPUs) of this virtual machine.
      * <p>
      * To get the value of this attribute, convert the VsValue_t of this attribute into a Float       
      * and get its value.
      * <p>
      * The value returned by this attribute depends on the indexed value used as follows:
      * 		- 0: average VCPU usage since VSE successfully connected to the host
      * 		- 1: most recent average VCPU usage
      * 		- 2 to 11: average VCPU usage for the same minute of each of the past 10 hours
      */
     public static final VsAttribute_t HPVM_VCPU_PERCENT_USAGE = new VsContainerAttribute_t(
            "HPVM_VCPU_Percent_Usage", VsVolatility_t.HIGH, null, Float.class);

    /**
     * The amount of physical memory currently associated with the guest in megabytes
     */
    public static final VsAttribute_t HPVM_MEMORY_SIZE = new VsContainerAttribute_t(
           "HPVM_Memory_Size", VsVolatility_t.LOW, null, Long.class);

    /**
     * The maximum amount of physical memory currently associated with the guest
     *  in megabytes
     */
    public static final VsAttribute_t HPVM_MAX_MEMORY_SIZE = new VsContainerAttribute_t(
           "HPVM_Max_Memory_Size", VsVolatility_t.LOW, null, Long.class);

    /**
     * The minimum amount of physical memory currently associated with the guest
     *  in megabytes
     */
    public static final VsAttribute_t HPVM_MIN_MEMORY_SIZE = new VsContainerAttribute_t(
           "HPVM_Min_Memory_Size", VsVolatility_t.LOW, null, Long.class);

    /**
     * The amount of memory size with which the IVM guest was created, along with the units enumeration;
     * the latter field's value is given in the following table:
     * 	  	VS_VM_STORAGE_SIZE_UNITS_YOTTABYTES             1208925819614629174706176
		  	VS_VM_STORAGE_SIZE_UNITS_ZETTABYTES             1180591620717411303424
		  	VS_VM_STORAGE_SIZE_UNITS_EXABYES                1152921504606846976
		  	VS_VM_STORAGE_SIZE_UNITS_PETABYTES              1125899906842624
		  	VS_VM_STORAGE_SIZE_UNITS_TERABYTES              1099511627776
		  	VS_VM_STORAGE_SIZE_UNITS_GIGABYTES              1073741824
		  	VS_VM_STORAGE_SIZE_UNITS_MEGABYTES              1048576
		  	VS_VM_STORAGE_SIZE_UNITS_KILOBYTES              (int)1024 
     */
    public static final VsAttribute_t HPVM_MEMORY_SIZE_UNITS = new VsContainerAttribute_t(
           "HPVM_Memory_Size_Units", VsVolatility_t.LOW, null, Integer.class);	   
    
    /**
     * HPVM_IO_DEVICES is the computer systems IO devices connected to the HPVM Guest
     * The displayable strings of this attribute is a String array of all actively allocated
     * IO device names;
     *
     * To get the value of this attribute, convert the VsValue_t of this attribute into
     * an Object and cast the result to an String[] using the following pattern:
     * (String[])(vsValue.getValue());
     */
    public static final VsAttribute_t HPVM_IO_DEVICES = new VsContainerAttribute_t(
           "HPVM_IO_Devices", VsVolatility_t.LOW, null, Object.class);

    /**
     * HPVM_IO_SWITCHES is the Virtual switches connected to the HPVM Guest
     * The displayable strings of this attribute is a String array of all actively allocated
     * IO switch names;
     *
     * To get the value of this attribute, convert the VsValue_t of this attribute into
     * an Object and cast the result to an String[] using the following pattern:
     * (String[])(vsValue.getValue());
     */
    public static final VsAttribute_t HPVM_SWITCHES = new VsContainerAttribute_t(
           "HPVM_IO_Switches", VsVolatility_t.LOW, null, Object.class);
    
    /**
     * HPVM_IO_DEVICE_DB is all the computer systems available IO devices
     * The displayable strings of this attribute is a String array of all available
     * IO device names;
     * Each element shall contain "Unassigned" as well as the IO device string
     * 
     * To get the value of this attribute, convert the VsValue_t of this attribute into
     * an Object and cast the result to an String[] using the following pattern:
     * (String[])(vsValue.getValue());
     */
    public static final VsAttribute_t HPVM_IO_DEVICE_DB = new VsContainerAttribute_t(
           "HPVM_IO_Device_DB", VsVolatility_t.LOW, null, Object.class);
    
    /**
     * HPVM_IO_DEVICE_TYPE is a String array containing a enum value for each String returned in HPVM_IO_DEVICE_DB   
     * An enum value of 1 is an vswitch and 2 is a generic device.
     * Each element shall contain a value of 3 for Unassigned
     * 
     */
    public static final VsAttribute_t HPVM_IO_DEVICE_TYPE = new VsContainerAttribute_t(
           "HPVM_IO_Device_Type", VsVolatility_t.LOW, null, Object.class);
    
    /**
     * For Integrity VM this represents the resource partition that a vPar belongs to.
     * Presented value: -1, to start with.
     */
    public static final VsAttribute_t HPVM_RPARID = new VsContainerAttribute_t(
            "HPVM_RPar_ID", VsVolatility_t.MEDIUM, null, Integer.class);

    /**
     * The time offset in ms between local time and the time a vPar.
     * Negative means the vPar is behind, positive means it is ahead of local time.
     * A non-positive value close to 0 typically indicates that the vPar's operating
     * system does no offer a clock synchronised with host time or is not synchronised using
     * that feature.
     */
    public static final VsAttribute_t TIME_OFFSET = new VsContainerAttribute_t(
            "Time_Offset", VsVolatility_t.LOW, null, Long.class);    

    /**
     * The last time a vPar was started or rebooted.
     * Time is given as the number of ms since January 1st, 1970 GMT.
     */
    public static final VsAttribute_t LAST_BOOT_TIME = new VsContainerAttribute_t(
            "Last_Boot_Time", VsVolatility_t.LOW, null, Long.class);
    
    /**
     * List of all guest VMs hosted on the parent nPar/host system.
     * This is a CSV string with each entry representing a VM in the format 'VMname:OSType'
     * VMname - Guest VM name e.g. Linux-VM-1
     * OSType - Operation system shortname (as returned from HOSTCMD_GET_LIST) e.g. Lin, Win-Vista 
     * Example: 'Linux-VM-1:Lin,Vista-VM-2:Win-Vista'
     */
    public static final VsAttribute_t GUEST_VM_WORKLOADS = new VsContainerAttribute_t(
            "Guest_VM_Workloads", VsVolatility_t.LOW, null, String.class);

    /**
     * Status of Hyper-Threading:  enabled, disabled, or unknown
     * For virtual partitons this reflects the HT status of the nPar they're on.
     */
    public static final VsAttribute_t HYPERTHREADING_STATE = new VsContainerAttribute_t(
            "Hyper-Threading State", VsVolatility_t.LOW, null, VsHyperThread_t.class);

    /**
     * List of all Logical Volume names associated with a VM. To get the value of
     * this attribute, convert the VsValue_t of this attribute into an Object
     * and cast the result to String[] using the following pattern:
     *
     * (String[]) (vsValue.getObject());
     */
    public static final VsAttribute_t LVM_LOGICAL_VOLUMES = new VsContainerAttribute_t(
            "LVM_LogicalVolumes", VsVolatility_t.LOW, null, Object.class);

    /**
     * List of all Physical Volume names associated with the LVM Volume Groups in this VM.
     * To get the value of this attribute, convert the VsValue_t of this attribute
     * into an Object and cast the result to String[] using the following pattern:
     * (String[]) (vsValue.getObject());
     */
    public static final VsAttribute_t LVM_PHYSICAL_VOLUMES = new VsContainerAttribute_t(
            "LVM_PhysicalVolumes", VsVolatility_t.LOW, null, Object.class);

    /**
     * List of all Volume Group names associated with a VM. To get the value of
     * this attribute, convert the VsValue_t of this attribute into an Object
     * and cast the result to String[] using the following pattern:
     *
     * (String[]) (vsValue.getObject());
     */
    public static final VsAttribute_t LVM_VOLUME_GROUPS = new VsContainerAttribute_t(
            "LVM_VolumeGroups", VsVolatility_t.LOW, null, Object.class);

    /**
     * List of all Logical Volume names associated with a VM. To get the value of
     * this attribute, convert the VsValue_t of this attribute into an Object
     * and cast the result to String[] using the following pattern:
     *
     * (String[]) (vsValue.getObject());
     */
    public static final VsAttribute_t VXVM_LOGICAL_VOLUMES = new VsContainerAttribute_t(
            "VXVM_LogicalVolumes", VsVolatility_t.LOW, null, Object.class);

    /**
     * List of all Physical Disk names associated with the VXVM Disk Groups in this VM. 
     * To get the value of this attribute, convert the VsValue_t of this attribute 
     * into an Object and cast the result to String[] using the following pattern:
     * (String[]) (vsValue.getObject());
     */
    public static final VsAttribute_t VXVM_PHYSICAL_DISKS = new VsContainerAttribute_t(
            "VXVM_PhysicalDisks", VsVolatility_t.LOW, null, Object.class);

    /**
     * List of all Disk Group names associated with a VM. To get the value of
     * this attribute, convert the VsValue_t of this attribute into an Object
     * and cast the result to String[] using the following pattern:
     *
     * (String[]) (vsValue.getObject());
     */
    public static final VsAttribute_t VXVM_DISK_GROUPS = new VsContainerAttribute_t(
            "VXVM_DiskGroups", VsVolatility_t.LOW, null, Object.class);

    /**
     * This attribute represents mapping between the cells and their corresponding policy.
     * Is returned as an array with the following format: Cell_0, Policy_0,...Cell_n, Policy_n.
     * Example ["Container-GWLM-1","com.hp.wlm.guaranteedAndTarget"]
     * To get the value of this attribute, convert the VsValue_t of this attribute into an Object
     * and cast the result to String[] using the following pattern:
     * (String[]) (vsValue.getObject());
     */
     public static final VsAttribute_t GWLM_POLICY_MAPPINGS = new VsContainerAttribute_t(
    		"GWLM_PolicyMappings", VsVolatility_t.LOW, null, Object.class);
         
    /*
     * Container/Top Container Specific attributes
     */

    /**
     * Complex name of the GWLM container.  
     */
    public static final VsAttribute_t COMPLEX_NAME = new VsContainerAttribute_t(
            "Complex_Name", VsVolatility_t.LOW, null, String.class);
    /**
     * Total number of CPUs.
     */
    public static final VsAttribute_t TOTAL_CPUS = new VsContainerAttribute_t(
            "TOTAL_CPUS", VsVolatility_t.MEDIUM, VsAttributeCompositionStrategyIntegerSum.class, Integer.class);

    /**
     *  Operating system type.
     */
    public static final VsAttribute_t OPERATING_SYSTEM = new VsContainerAttribute_t(
            "OPERATING_SYSTEM", VsVolatility_t.LOW, null, Integer.class); 
    
    /**
     * Operating system version (e.g.  "11i", "11.11").
     */    
    public static final VsAttribute_t OS_VERSION = new VsContainerAttribute_t(
            "OS_VERSION", VsVolatility_t.LOW, null, String.class);

    /**
     * Operating system version corresponding to the OS NL message catalog.
     */
    public static final VsAttribute_t OS_NAMESTR = new VsContainerAttribute_t(
            "OS_NAMESTR", VsVolatility_t.LOW, null, String.class);

    /**
     * The computer systems PCI LAN IO devices, typically hpethnet
     * 
     * The displayable strings of this attribute is a String array of all 
     * PCI LAN IO device names;
     *
     * To get the value of this attribute, convert the VsValue_t of this attribute into
     * an Object and cast the result to an String[] using the following pattern:
     * (String[])(vsValue.getValue());
     */
    public static final VsAttribute_t PCI_LAN_DEVICES = new VsContainerAttribute_t(
           "PCI_LAN_DEVICES", VsVolatility_t.LOW, null, Object.class);

    /**
     * The computer systems PCI FC IO devices, typically tdfcp
     * 
     * The displayable strings of this attribute is a String array of all PCI FC
     * IO device names;
     *
     * To get the value of this attribute, convert the VsValue_t of this attribute into
     * an Object and cast the result to an String[] using the following pattern:
     * (String[])(vsValue.getValue());
     */
    public static final VsAttribute_t PCI_STORAGE_DEVICES = new VsContainerAttribute_t(
           "PCI_STORAGE_DEVICES", VsVolatility_t.LOW, null, Object.class);

    /**
     * The computer systems DISK SCSI IO devices, typically sdisk
     * 
     * The displayable strings of this attribute is a String array of all DISK 
     * SCSI IO device names;
     *
     * To get the value of this attribute, convert the VsValue_t of this attribute into
     * an Object and cast the result to an String[] using the following pattern:
     * (String[])(vsValue.getValue());
     */
    public static final VsAttribute_t DISK_DEVICES = new VsContainerAttribute_t(
           "DISK_DEVICES", VsVolatility_t.LOW, null, Object.class);

    /**
     * The computer systems TAPE SCSI IO devices, typically sctl
     * 
     * The displayable strings of this attribute is a String array of all TAPE 
     * SCSI IO device names;
     *
     * To get the value of this attribute, convert the VsValue_t of this attribute into
     * an Object and cast the result to an String[] using the following pattern:
     * (String[])(vsValue.getValue());
     */
    public static final VsAttribute_t TAPE_DEVICES = new VsContainerAttribute_t(
           "TAPE_DEVICES", VsVolatility_t.LOW, null, Object.class);

    /**
     * The computer systems AUTOCHANGER SCSI IO devices, typically schgr
     * 
     * The displayable strings of this attribute is a String array of all AUTOCHANGER 
     * SCSI IO device names;
     *
     * To get the value of this attribute, convert the VsValue_t of this attribute into
     * an Object and cast the result to an String[] using the following pattern:
     * (String[])(vsValue.getValue());
     */
    public static final VsAttribute_t AUTOCHANGER_DEVICES = new VsContainerAttribute_t(
           "AUTOCHANGER_DEVICES", VsVolatility_t.LOW, null, Object.class);

    /*
     * Partition Resource Manager Attributes.
     */

    /**
     * Partition Resource Manager ID
     */
    public static final VsAttribute_t PRM_ID = new VsContainerAttribute_t("PRM_ID", VsVolatility_t.LOW, null, Long.class);
    
    /**
     * Total number of CPUs managed by PRM
     */
    public static final VsAttribute_t PRM_TOTAL_CPUS = new VsContainerAttribute_t(
            "PRM_TOTAL_CPUS", VsVolatility_t.LOW, VsAttributeCompositionStrategyIntegerSum.class, Integer.class);

    /**
     * PRM_Resource_Name
     */
    public static final VsAttribute_t RP_NAME = new VsContainerAttribute_t(
            "RP_NAME", VsVolatility_t.LOW, null, String.class);
     
    /*
     * vPar Specific Attributes
     */

    /**
     * The name of a vPar.
     */
    public static final VsAttribute_t VParName = new VsContainerAttribute_t(
            "VParName", VsVolatility_t.LOW, null, String.class);    

    /**
     * The (Hpvm) name of a vPar.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing The (Hpvm) name of a vPar
     * </ul>
     */
    public static final VsAttribute_t VParVParName = new VsContainerAttribute_t(
            "VParVParName", VsVolatility_t.LOW, null, String.class);

    /**
     * Status of a vPar
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing description of current vPar status
     * </ul>
     */
    public static final VsAttribute_t VParStatus = new VsContainerAttribute_t(
            "VParStatus", VsVolatility_t.LOW, null, String.class);
    
    /**
     * Returns whether a vPar is static or not.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_BOOL</code> if the VM is not running or 
     * the static flag is otherwise not known
     * <li>{@link String} containing True only if the vPar is static
     * </ul>
     */ 
    public static final VsAttribute_t VParIsStatic = new VsContainerAttribute_t(
            "VParIsStatic", VsVolatility_t.LOW, null, boolean.class);

    /**
     * Returns whether a vPar is autoboot or not.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_BOOL</code> if the VM is not running or 
     * the static flag is otherwise not known
     * <li>{@link String} containing True only if the vPar is autoboot
     * </ul>
     */ 
    public static final VsAttribute_t VParIsAutoboot = new VsContainerAttribute_t(
            "VParIsAutoboot", VsVolatility_t.LOW, null, boolean.class);

    /**
     * True only if the vPar attempts to boot automatically when the nPar is activated or rebooted.
     */
    public static final VsAttribute_t VParIsAutoSearch = new VsContainerAttribute_t(
            "VParIsAutoSearch", VsVolatility_t.LOW, null, boolean.class);

    /**
     * Boot path of a vPar
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if the
     * VM is not running or the boot path is otherwise not known
     * <li>{@link String} containing the boot path of the vPar
     * </ul>
     */ 
    public static final VsAttribute_t VParKernelPath = new VsContainerAttribute_t(
            "VParKernelPath", VsVolatility_t.LOW, null, String.class);

    /**
     * One line string of the vPar boot options.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing the boot options of the vPar
     * </ul>
     */ 
    public static final VsAttribute_t VParBootOptions = new VsContainerAttribute_t(
            "VParBootOptions", VsVolatility_t.LOW, null, String.class);

    /**
     * The minimum number of processors that must be allocated to a vPar.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing the minimum processor count as an integer.
     * </ul>
     */ 
    public static final VsAttribute_t VParMinimumProcessorCount = new VsContainerAttribute_t(
            "VParMinimumProcessorCount", VsVolatility_t.LOW, null, Integer.class);

    /**
     * The maximum number of processors that can be allocated to a vPar.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if
     * unknown
     * <li>{@link String} containing the maximum processor count as an integer.
     * </ul>
     */ 
    public static final VsAttribute_t VParMaximumProcessorCount = new VsContainerAttribute_t(
            "VParMaximumProcessorCount", VsVolatility_t.LOW, null, Integer.class);

    /**
     * The "vpcputype id"s of the processors bound by the user.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if the
     * VM is not running or the CPU count is otherwise not known
     * <li>{@link String} containing a list of the "vpcputype id"s of the
     * virtual processors currently having a special binding to a physical cpu.
     * </ul>
     */
    public static final VsAttribute_t VParProcessorsBoundByUser = new VsContainerAttribute_t(
            "VParProcessorsBoundByUser", VsVolatility_t.LOW, null, Object.class);

    /**
     * The "vpcputype id"s of the processors bound by the monitor.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if the
     * VM is not running or the CPU count is otherwise not known
     * <li>{@link String} containing a list of the "vpcputype id"s of the
     * virtual processors currently having a special binding to a physical cpu.
     * </ul>
     */
    public static final VsAttribute_t VParProcessorsBoundByMonitor = new VsContainerAttribute_t(
            "VParProcessorsBoundByMonitor", VsVolatility_t.LOW, null, Object.class);

    /**
     * The "vpcputype id"s of the processors not bound to any physical cpus.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li><code>VsConstant_t.VS_UNDEFINED_INT</code> or <code>null</code> if the
     * VM is not running or the CPU count is otherwise not known
     * <li>{@link String} containing a list of the "vpcputype id"s of the
     * virtual processors not currently bound to any physical cpu.
     * </ul>
     */
    public static final VsAttribute_t VParUnboundProcessors = new VsContainerAttribute_t(
            "VParUnboundProcessors", VsVolatility_t.LOW, null, Object.class);

    /**
     * Returns an array listing all valid IO paths of a vPar.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String}  containing the IO path followed by a space followed by the Id of the IO device of the IO path
     * </ul>
     */ 
    public static final VsAttribute_t VParIOPaths = new VsContainerAttribute_t(
            "VParIOPaths", VsVolatility_t.LOW, null, Object.class);



    /**
     * Returns the boot IO path of a vPar if the vPar is not running or 
     * <code>VS_UNDEFINED_STRING</code> if unknown.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String}  containing the boot IO path of a vPar
     * </ul>
     */ 
    public static final VsAttribute_t VParIOBootPath = new VsContainerAttribute_t(
            "VParIOBootPath", VsVolatility_t.LOW, null, String.class);

    /**
     * Returns the alternate boot IO path of a vPar if the vPar is not running or VS_UNDEFINED_STRING if unknown.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String}  containing the alternate boot IO path of a vPar
     * </ul>
     */ 
    public static final VsAttribute_t VParAlternateIOBootPath = new VsContainerAttribute_t(
            "VParAlternateIOBootPath", VsVolatility_t.LOW, null, String.class);
    
    
    /**
     * Returns the list of Memory Base Physical Addresses of a vPar as a pair of String array objects.
     * the first of which is an array of LongLongs and the second of which is an array of
     * 2-character Strings representing prefixes on the LongLongs in the first array.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing the memory base addresses of a vPar
     * </ul>
     */
    public static final VsAttribute_t VParMemoryAddresses = new VsContainerAttribute_t(
    		"VParMemoryAddresses", VsVolatility_t.LOW, null, Object.class);
    
    /**
     * Returns the list of physical memory amounts of a vPar as a pair of String array objects.
     * the first of which is an array of LongLongs and the second of which is an array of
     * 2-character Strings representing prefixes on the LongLongs in the first array.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing the memory amounts of a vPar
     * </ul>
     */
    public static final VsAttribute_t VParMemoryAmounts = new VsContainerAttribute_t(
    		"VParMemoryAmounts", VsVolatility_t.LOW, null, Object.class);
    
    /**
     * This attribute carries a Long under the name "VParMemorySize", with LOW volatility and no
     * composition strategy. It is a separate registration from MEM_SIZE, which is Integer, and
     * from HPVM_MEMORY_SIZE, which is Long and documented in megabytes. No unit is stated for this
     * one, so a value read from it should not be assumed to match either of those.
     */
    public static final VsAttribute_t VParMemorySize = new VsContainerAttribute_t(
            "VParMemorySize", VsVolatility_t.LOW, null, Long.class);

    
	/**
     * Returns the boolean indicating whether the valid CLM or ILM memory information is available.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>Boolean, true or false containing True if the CLM or ILM info is available
     * </ul>
     */
    public static final VsAttribute_t VParHasCLMandILMInformation = new VsContainerAttribute_t(
    		"VParHasCLMandILMInformation", VsVolatility_t.LOW, null, boolean.class);
    
    /**
     * Returns the list of user ILM memory Base Physical Addresses of the vPar as a pair of 
     * String array objects, the first of which is an array of
     * LongLongs and the second of which is an array of 2-character Strings representing prefixes
     * on the LongLongs in the first array.  The units printable is in mega bytes.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing the user ILM base addresses in a vPar
     * </ul>
     */
    public static final VsAttribute_t VParILMUserMemoryAddresses = new VsContainerAttribute_t(
    		"VParILMUserMemoryAddresses", VsVolatility_t.LOW, null, Object.class);
    
    /**
     * Returns the list of user ILM memory amounts allocated to the vPar as a pair of 
     * String array objects, the first of which is an array of
     * LongLongs and the second of which is an array of 2-character Strings representing prefixes
     * on the LongLongs in the first array.  The units printable is in mega bytes.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing the user ILM amounts in a vPar
     * </ul>
     */
    public static final VsAttribute_t VParILMUserMemoryAmounts = new VsContainerAttribute_t(
    		"VParILMUserMemoryAmounts", VsVolatility_t.LOW, null, Object.class);
    
    /**
     * Returns the list of monitor ILM memory Base Physical Addresses of the vPar as a pair of 
     * String array objects, the first of which is an array of
     * LongLongs and the second of which is an array of 2-character Strings representing prefixes
     * on the LongLongs in the first array.  The units printable is in mega bytes.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing the monitor ILM base addresses in a vPar
     * </ul>
     */
    public static final VsAttribute_t VParILMMonitorMemoryAddresses = new VsContainerAttribute_t(
    		"VParILMMonitorMemoryAddresses", VsVolatility_t.LOW, null, Object.class);
    
    /**
     * Returns the list of monitor ILM memory amounts allocated to the vPar as a pair of 
     * String array objects, the first of which is an array of
     * LongLongs and the second of which is an array of 2-character Strings representing prefixes
     * on the LongLongs in the first array.  The units printable is in mega bytes.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing the monitor ILM amounts in a vPar
     * </ul>
     */
    public static final VsAttribute_t VParILMMonitorMemoryAmounts = new VsContainerAttribute_t(
    		"VParILMMonitorMemoryAmounts", VsVolatility_t.LOW, null, Object.class);
    
    /**
     * Returns the total amount of ILM memory allocated to the partition
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing total ILM memory in bytes
     * </ul>
     */
    public static final VsAttribute_t VParILMTotalMemory = new VsContainerAttribute_t(
            "VParILMTotalMemory", VsVolatility_t.LOW, null, Long.class);
    
    /**
     * Returns the value of ILM Granularity.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing ILM Granularity.
     * </ul>
     */
    public static final VsAttribute_t VParILMGranularity = new VsContainerAttribute_t(
            "VParILMGranularity", VsVolatility_t.LOW, null, Long.class);
    
    /**
     * Returns the list of user CLM memory Base Physical Addresses of the vPar as a pair of 
     * String array objects, the first of which is an array of
     * LongLongs and the second of which is an array of 2-character Strings representing prefixes
     * on the LongLongs in the first array.  The units printable is in mega bytes.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing the user CLM base addresses in a vPar
     * </ul>
     */
    public static final VsAttribute_t VParCLMUserMemoryAddresses = new VsContainerAttribute_t(
    		"VParCLMUserMemoryAddresses", VsVolatility_t.LOW, null, Object.class);
    
    /**
     * Returns the list of user CLM memory amounts allocated to the vPar as a pair of 
     * String array objects, the first of which is an array of
     * LongLongs and the second of which is an array of 2-character Strings representing prefixes
     * on the LongLongs in the first array.  The units printable is in mega bytes.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing the user CLM amounts in a vPar
     * </ul>
     */
    public static final VsAttribute_t VParCLMUserMemoryAmounts = new VsContainerAttribute_t(
    		"VParCLMUserMemoryAmounts", VsVolatility_t.LOW, null, Object.class);
    
    /**
     * Returns the list of monitor CLM memory Base Physical Addresses of the vPar as a pair of 
     * String array objects, the first of which is an array of
     * LongLongs and the second of which is an array of 2-character Strings representing prefixes
     * on the LongLongs in the first array.  The units printable is in mega bytes.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing the monitor CLM base addresses in a vPar
     * </ul>
     */
    public static final VsAttribute_t VParCLMMonitorMemoryAddresses = new VsContainerAttribute_t(
    		"VParCLMMonitorMemoryAddresses", VsVolatility_t.LOW, null, Object.class);
    
    /**
     * Returns the list of monitor CLM memory amounts allocated to the vPar as a pair of 
     * String array objects, the first of which is an array of
     * LongLongs and the second of which is an array of 2-character Strings representing prefixes
     * on the LongLongs in the first array.  The units printable is in mega bytes.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing the monitor CLM amounts in a vPar
     * </ul>
     */
    public static final VsAttribute_t VParCLMMonitorMemoryAmounts = new VsContainerAttribute_t(
    		"VParCLMMonitorMemoryAmounts", VsVolatility_t.LOW, null, Object.class);
    
    /**
     * Returns the total amount of CLM memory allocated to the partition
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing total CLM memory in bytes
     * </ul>
     */
    public static final VsAttribute_t VParCLMTotalMemory = new VsContainerAttribute_t(
            "VParCLMTotalMemory", VsVolatility_t.LOW, null, Long.class);
    
    /**
     * Returns the value of CLM Granularity.
     * 
     * <p>
     * <b>Presented value</b>
     * <ul>
     * <li>{@link String} containing CLM Granularity.
     * </ul>
     */
    public static final VsAttribute_t VParCLMGranularity = new VsContainerAttribute_t(
            "VParCLMGranularity", VsVolatility_t.LOW, null, Long.class);
    
 // / @endcond

    private VsContainerAttribute_t(String name,
            int volatility,
            Class strategyClass,
            Class type)
    {
        super(name, volatility, strategyClass, type);
        CONTAINER.add(this);
    }
}
