/*
 * Wraps another attribute set and forwards puts, lookups, map access, merging, dump and size to
 * it. Writes through putAttribute therefore change the wrapped set, not this object's own
 * inherited state.
 */
package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;

import java.util.HashMap;

public class VsMutableAttributeSet extends VsAttributeSet {

    private static final VsLog LOG = VsLog.getInstance(VsMutableAttributeSet.class);

    /**
     * A null set passed to the constructor makes every forwarding method throw.
     */
    VsAttributeSet mySet;

    public VsMutableAttributeSet(VsAttributeSet set) {
        mySet = set;
    }

    public void putAttribute(VsAttribute at) {
        mySet.put(at);
    }

    public VsAttributeSet getAttributeSet() {
        return mySet;
    }

    public VsAttribute getAttribute(VsAttribute_t cat) {
        return mySet.getAttribute(cat);
    }

    HashMap getMap() {
        return mySet.getMap();
    }

    protected void put(VsAttribute att) {
        mySet.put(att);
    }

    public void add(VsAttributeSet set) {
        mySet.add(set);
    }

    //a debugging tool
    public String dump() {
        return mySet.dump();
    }

    public int size() {
        return mySet.size();
    }

}
