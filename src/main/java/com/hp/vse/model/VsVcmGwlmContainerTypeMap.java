package com.hp.vse.model;

import java.util.HashMap;

/**
* Special map for mapping VCM/GWLM container types onto a compatible set of containers for
* VSE.
*
*/
public class VsVcmGwlmContainerTypeMap
{
	/**
	 * Keys are lower case. The map is filled only in the static block.
	 */
	private static final HashMap containerTypeMap;
	static
	{
		containerTypeMap = new HashMap ();
		containerTypeMap.put ("fss", VsContainer_t.FSS);
		containerTypeMap.put ("complex", VsContainer_t.COMPLEX);
		containerTypeMap.put ("hpvm", VsContainer_t.HPVMGUEST);
		containerTypeMap.put ("hpvmhost", VsContainer_t.HPVMHOST);
		containerTypeMap.put ("mrg", VsContainer_t.MRG);
		containerTypeMap.put ("npar", VsContainer_t.NPAR);
		containerTypeMap.put ("os", VsContainer_t.SERVER);
		containerTypeMap.put ("pset", VsContainer_t.PSET);
		containerTypeMap.put ("vpar", VsContainer_t.VPAR);
	}

	/**
	 * Not instantiable; use the static method.
	 */
	private VsVcmGwlmContainerTypeMap ()
	{
	}

/**
 * Retrieve a valid VSE container type for the specified VCM/GWLM container appellation. 
 *
 * Return VsContainer_t.VCM_WORKLOAD for a null or blank type and VsContainer_t.GENERIC
 * if the mapping cannot be made.
 */
	public static VsContainer_t getVCMContainerType (String vcmContainerType)
	{
		VsContainer_t containerType = null;

		if (vcmContainerType == null)
		{
			containerType = VsContainer_t.VCM_WORKLOAD;
		}
		else
		{
			// A type that is only whitespace is treated the same as null.
			if (vcmContainerType.trim ().length () > 0)
			{
				// The lookup uses the untrimmed, case-sensitive string. "NPAR" or " npar"
				// therefore maps to GENERIC.
				containerType = (VsContainer_t) containerTypeMap.get (vcmContainerType);
				if (containerType == null)
				{
					containerType = VsContainer_t.GENERIC;
				}
			}
			else
			{
				containerType = VsContainer_t.VCM_WORKLOAD;
			}
		}

		return containerType;
	}
}
