package com.hp.vse.model;

import com.hp.vse.util.vsenum.VsBasicEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * VsContainer_t represents all of the types that a container can have.
 *
 */
public class VsContainer_t extends VsBasicEnum
{
    private String myName;
    /**
     * Declared before the constants, together with RPAR_COLLECTION. Each constant's constructor
     * writes to both, so they must already exist when the constants are created.
     */
    private static HashMap allTypes = new HashMap();
    static final long serialVersionUID = -7031346738725126931L;

    /** RPAR types */
    public static final Collection RPAR_COLLECTION = new ArrayList();

    /** Generic container type */
    public static final VsContainer_t GENERIC = new VsContainer_t("GENERIC",false);
    
    /** Complex container type */
    public static final VsContainer_t COMPLEX = new VsContainer_t("COMPLEX",false);
   
    
    /** nPartition type */
    public static final VsContainer_t NPAR = new VsContainer_t("NPAR",false);
    /**
     * Types are registered under the string passed in, not the field name. getType therefore needs
     * "VPARMONITOR" here, "HP SERVICEGUARD" for SG and "MONITOR" for VCM_WORKLOAD.
     */
    public static final VsContainer_t VPARMON = new VsContainer_t("VPARMONITOR",false);

    /** vPartition type */
    public static final VsContainer_t VPAR = new VsContainer_t("VPAR",false);
    
    /** Processor Sets type */
    public static final VsContainer_t PSET = new VsContainer_t("PSET",true); 

    /** Fair Share Schedulers type */
    public static final VsContainer_t FSS = new VsContainer_t("FSS",true);

    /** OS Virtual Partitions */
    public static final VsContainer_t OVPA = new VsContainer_t("OVPA",true);

    /** HPVM Guest */
    public static final VsContainer_t HPVMGUEST = new VsContainer_t("HPVMGUEST",false);

    /** HPVM Host */
    public static final VsContainer_t HPVMHOST = new VsContainer_t("HPVMHOST",false);
    
    /** Cluster */
    public static final VsContainer_t CLUSTER = new VsContainer_t("CLUSTER",false);
    
    /** Service Guard */
    public static final VsContainer_t SG = new VsContainer_t("HP SERVICEGUARD",false);
    
    /** Member of a service guard cluster */
    public static final VsContainer_t SGMEMBER = new VsContainer_t("HPSGCMEMBER",false);
    
    /** Serviceguard Resource Domain */
    public static final VsContainer_t SRD = new VsContainer_t("SRD",false); 
    
    /** Member of a service guard Resource Domain */
    public static final VsContainer_t SRDMEMBER = new VsContainer_t("SRDMEMBER",false);
    
    /** TRU64 Cluster */
    public static final VsContainer_t TRU = new VsContainer_t("TRU",false);
    
    /** Member of a TRU64 cluster */
    public static final VsContainer_t TRUMEMBER = new VsContainer_t("TRUMEMBER",false);
    
    /** VCM Monitor workload container */
    public static VsContainer_t VCM_WORKLOAD = new VsContainer_t("MONITOR",true);

    /** Group container type */
    public static final VsContainer_t GROUP = new VsContainer_t("GROUP",false);
    
    /** Server container type */
    public static final VsContainer_t SERVER = new VsContainer_t("SERVER",false);
    
    public static final VsContainer_t GWLM_POLICY = new VsContainer_t("GWLM_POLICY",true);
    
    public static final VsContainer_t MRG = new VsContainer_t("MRG",false);
    
    public static final VsContainer_t WINDOWS_CONTAINER = new VsContainer_t("WINDOWS_CONTAINER",false);
    

    /**
     * Every constant registers itself by name, and a later duplicate name would replace the
     * earlier entry. Passing true also marks the type as rpar-capable.
     */
    private VsContainer_t(String name, boolean isRparContainer)
    {
        super(name);
        myName = name;
        allTypes.put(name,this);
        if (isRparContainer)
        {
            RPAR_COLLECTION.add(this);
        }
    }

    /**
     * @return the name of the type of containers.
     */
    public String getName()
    {
        return myName;
    }

    /**
     * Get a container type based on the name.
     *
     * @param name  the name of the type.
     * @return      the Container Type.
     */
    public static VsContainer_t getType(String name)
    {
        if (null == name)
        {
            return null;
        }
        // The name is upper-cased before lookup, so lookup ignores case because all registered
        // names are upper case. An unknown name returns null.
        return (VsContainer_t) allTypes.get(name.toUpperCase());
    }

    /**
     * @param charType VsContainer_t object to investigate
     * @return A boolean to indicate if the VsContainer_t is an
     *            rpar-capable container.
     */
    public static boolean isRpar(VsContainer_t charType)
    {
        // The rpar-capable types are PSET, FSS, OVPA, VCM_WORKLOAD and GWLM_POLICY.
        return RPAR_COLLECTION.contains(charType);
    }

    /**
     * @param collection   the collection to check.
     * @return             True if any of the types in the collection
     *                     is rpar-capable
     */
    public static boolean isRpar(Collection collection)
    {
        // optimize by using the collection retainall method
        Collection temp = new ArrayList();
        // The copy keeps the caller's collection unchanged. A null collection throws
        // NullPointerException.
        temp.addAll(collection);
        temp.retainAll(RPAR_COLLECTION);
        return !temp.isEmpty();
    }

    /** @return all container types. */
    public static VsContainer_t[] getAll()
    {
        // The order follows the HashMap and is unspecified.
        return (VsContainer_t[])allTypes.values().toArray(new VsContainer_t[0]);
    }

}
