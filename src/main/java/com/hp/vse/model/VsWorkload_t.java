/*
 * Defines the workload kinds as enum-style constants built on VsBasicEnum, each carrying a name
 * string.
 */
package com.hp.vse.model;

import com.hp.vse.util.vsenum.VsBasicEnum;

public class VsWorkload_t extends VsBasicEnum {
	public static final String VM_GUEST_NAME = "vmguest";
	public static final String OTHER_NAME = "OTHER";
	/**
	 * A descriptor named exactly this is renamed to its trimmed hostname once one is set.
	 */
	public static final String DEFAULT_NAME = "vcm-xxx";
	public static final String NORMAL_NAME = "normal";
	
	public static final VsWorkload_t WHOLE_OS = new VsWorkload_t(VsWorkload_t.DEFAULT_NAME);
	public static final VsWorkload_t OTHER = new VsWorkload_t(VsWorkload_t.OTHER_NAME);
	public static final VsWorkload_t VM_GUEST = new VsWorkload_t(VsWorkload_t.VM_GUEST_NAME);
	public static final VsWorkload_t NORMAL = new VsWorkload_t(VsWorkload_t.NORMAL_NAME);
	
	/**
	 * Being private, this keeps the instances to the four constants above.
	 */
	private VsWorkload_t(String name) {
		super(name);
	}
}
