package com.hp.vse.util;

/**
 * The value type of the Hyper-Threading state container attribute.
 */
public class VsHyperThread_t
{
}
