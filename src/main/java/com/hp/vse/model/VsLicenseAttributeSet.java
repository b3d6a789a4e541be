/*
 * Holds a node's license model: one attribute per license type, each carrying a VsLicense value.
 * initialize picks the platform's product ids from VsLicenseAttributeTypeMap and gives each type's
 * attribute a fresh license. newTrialLicense does the same with trial dates and periods, and
 * verifyLicenses rebuilds the model when it holds ids of another platform or lacks some. The id
 * list chosen by initialize is kept in myLTUs and reused by newTrialLicense. The query methods
 * read the stored licenses for coverage and the latest scan date, and treat a missing attribute or
 * value as inactive.
 */
package com.hp.vse.model;

import com.hp.vse.util.VsPlatformId_t;
import com.hp.vse.util.log.VsLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class VsLicenseAttributeSet extends com.hp.vse.model.VsAttributeSet {

    private static final VsLog LOG = VsLog.getInstance(com.hp.vse.model.VsLicenseAttributeSet.class);

    /**
     * Starts false, and only setRestoredFlag changes it, always to true; nothing here clears it.
     */
    private boolean restoredFlag;

    /**
     * Null until initialize runs. After that it is the very collection held in a static field of
     * VsLicenseAttributeTypeMap, or a new empty list for other platforms, so it is shared by every
     * set on that platform and must not be modified.
     */
    private Collection myLTUs;

    /**
     * Returns that shared list itself, or null before initialize.
     */
    public Collection getLTUs() {
        return myLTUs;
    }


    public VsLicenseAttributeSet() {

        //touching a license type makes sure the license attribute types are registered
        com.hp.vse.model.VsLicenseAttribute_t cpLicense =
            com.hp.vse.model.VsLicenseAttribute_t.CP_LICENSE;
        // With assertions off only this check is skipped; the static field read above still runs
        // and still forces VsLicenseAttribute_t to initialize.
        assert cpLicense != null;

    }

    /**
     * HP-UX gives four ids, Linux three and Windows two. Any other platform, DEFAULT included,
     * gets a new empty list, so the result is never null.
     */
    private Collection getLtuCollectionForOs(VsPlatformId_t os) {
        Collection coll = null;

        if (os == VsPlatformId_t.HPUX) {
            coll = VsLicenseAttributeTypeMap.HPUX_BUNDLES;

        } else if (os == VsPlatformId_t.LINUX) {
            coll = VsLicenseAttributeTypeMap.LINUX_BUNDLES;

        } else if (os == VsPlatformId_t.WINDOWS) {
            coll = VsLicenseAttributeTypeMap.WINDOWS_BUNDLES;

        } else {
            coll = new ArrayList(0);
        }

        return coll;
    }


    /**
     * Gives each product id of the platform a new license for noderef, all with trial period 0.
     * gWLM ids get the epoch as trial start and the rest get the current time. Example: LINUX
     * yields CP, gWLM and VCM licenses, with only the gWLM one starting at the epoch.
     */
    public void initialize(String noderef, VsPlatformId_t os) {

        super.initialize(VsAttribute_t.LICENSE);

        myLTUs = getLtuCollectionForOs(os);

        if (null == myLTUs) {
            LOG.debug("Unknown operating system");
            LOG.exit();

            return;

        } else {

            for (Iterator it = myLTUs.iterator(); it.hasNext();) {

                String pid = (String) it.next();

                // Every id in the list was put into the type map by the same static block, so this
                // lookup finds its type; an unmapped id would fail at getDescription.
                com.hp.vse.model.VsLicenseAttribute_t theAttr =
                    VsLicenseAttributeTypeMap.getAttributeType(pid);
                VsLicense lic = new VsLicense(noderef, pid);

                if (VsLicenseAttributeTypeMap.isGwlmLTU(pid)) {
                    lic.setTrialStartDate(new Date(0));

                } else {
                    lic.setTrialStartDate(new Date());

                }

                lic.setTrialPeriod(0L);

                lic.setDescription(theAttr.getDescription());

                (
                    (com.hp.vse.model.VsMutableAttribute) getAttribute(
                        theAttr)).setValue(lic);

            }

        }
    }

    /**
     * <p>Fills out trial licenses for the LTUs of the given OS name.</p>
     */
    public void newTrialLicense(String node, String os) {
        newTrialLicense(node, VsPlatformId_t.getInstance(os));
    }

    /**
     * Like initialize, except non-gWLM licenses get a trial period of 90 starting now. initialize
     * runs only when the map is empty; otherwise the os argument is ignored and the id list from
     * an earlier initialize is reused.
     */
    public void newTrialLicense(String node, VsPlatformId_t os) {

        LOG.enter();

        if (getMap().size() == 0) {
            initialize(node, os);
        }

        // myLTUs is still null when the map already had entries but initialize never ran on this
        // instance; then no license is written.
        if (null == myLTUs) {
            return;

        } else {

            Iterator it = myLTUs.iterator();
            while (it.hasNext()) {

                String pid = (String) it.next();
                com.hp.vse.model.VsLicenseAttribute_t theAttr =
                    VsLicenseAttributeTypeMap.getAttributeType(pid);
                VsLicense lic = new VsLicense(node, pid);

                if (!VsLicenseAttributeTypeMap.isGwlmLTU(pid)) {
                    lic.setTrialStartDate(new Date());
                    lic.setTrialPeriod(90L);

                } else {
                    lic.setTrialStartDate(new Date(0));
                    lic.setTrialPeriod(0L);

                }

                lic.setDescription(theAttr.getDescription());

                (
                    (com.hp.vse.model.VsMutableAttribute) getAttribute(
                        theAttr)).setValue(lic);

            }
        }
    }


    /**
     * Returns true only when the model already matched the platform; any rebuild makes it false. A
     * license whose id is not in the platform's list triggers a full initialize. Otherwise the
     * passing licenses are kept by id, and if fewer than the platform's ids were found, the model
     * is rebuilt and those licenses are put back.
     */
    public boolean verifyLicenses(String node, String osStr) {
        LOG.enter();

        //a license is invalid when its product does not belong to the
            //platform of the server

        VsPlatformId_t v_osStr = VsPlatformId_t.getInstance(osStr);

        // A default platform has no id list to check against, so the model is left as is and
        // counted valid.
        if (v_osStr == VsPlatformId_t.DEFAULT) {
            LOG.exit();

            return true;
        }

        boolean ret = true;

        Collection list = getAttributeList();
        Iterator i = list.iterator();
        Map foo = new HashMap(list.size());

        VsAttribute attr;
        while (i.hasNext()) {

            attr = (VsAttribute) i.next();
            VsLicense lic = (VsLicense) attr.getAsObj();

            // An attribute with no license is neither bad nor kept, so it counts as missing in the
            // size check below.
            if (null == lic) {
                continue;
            }

            String pid = lic.getProductId();
            LOG.log("Verifying product: " + pid);

            if (
                (v_osStr == VsPlatformId_t.HPUX &&
                 !VsLicenseAttributeTypeMap.isHpuxLTU(pid)) ||
                (v_osStr == VsPlatformId_t.LINUX &&
                 !VsLicenseAttributeTypeMap.isLinuxLTU(pid)) ||
                (v_osStr == VsPlatformId_t.WINDOWS &&
                 !VsLicenseAttributeTypeMap.isWindowsLTU(pid))
            ) {
                //wrong license
                LOG.log("Found a bad one: " + pid + ":" + v_osStr.toString());
                ret = false;

                // Resets every license of the platform to a fresh one. The loop still goes on
                // logging further ids, and the size check below is skipped because ret is now
                // false.
                initialize(node, v_osStr);
                continue;

            }

            //otherwise it's OK
            LOG.log("SAVING GOOD LICENSE:" + lic.toString());

            //save the existing licenses
            foo.put(lic.getProductId(), attr);

        }

        //for any missing licenses in the model, create empty ones
        if (ret) { //only if we haven't found invalid ones
            // Example: on LINUX, with only CP and gWLM licenses found, 2 differs from 3. The model
            // is rebuilt and those two are put back, while VCM keeps the new license from
            // initialize.
            if (foo.size() != getLtuCollectionForOs(v_osStr).size()) {
                ret = false;

                LOG.log("MISSING LICENSES -- FIXING");
                initialize(node, v_osStr);

                //overlay all the valid licenses that we had
                Collection cur =
                    getLtuCollectionForOs(VsPlatformId_t.getInstance(osStr));
                Iterator it = cur.iterator();

                while (it.hasNext()) {
                    String pid = (String) it.next();

                    if (null != foo.get(pid)) {
                        LOG.log("KEEPING GOOD LICENSE FOR " + pid);
                        // Replaces the fresh attribute of that type with the saved one, so its
                        // original license values survive the rebuild.
                        put((VsAttribute) foo.get(pid));
                    } else {
                        LOG.log("NULL LICENSE FOR " + pid);
                    }
                }
            }
        }

        LOG.exit();

        return ret;
    }

    /**
     * Accepts only an attribute whose category's class is exactly VsLicenseAttribute_t, so a
     * subclass is rejected too, and stores it under that category, replacing any entry there.
     * Anything else throws ClassCastException.
     */
    protected void put(VsAttribute att) {

        if (
            att.getCategory().getClass().equals(com.hp.vse.model.
                                                VsLicenseAttribute_t.class)) {
            myMap.put(att.getCategory(), att);

        } else {
            throw new ClassCastException();
        }
    }

    /**
     * The argument's runtime class must be exactly VsLicenseAttributeSet, so subclasses and
     * wrappers such as VsMutableAttributeSet throw. Entries are copied by category, overwriting
     * matching ones, and myLTUs is left unchanged.
     */
    public void add(VsAttributeSet set) {
        if (!set.getClass().equals(com.hp.vse.model.
                                   VsLicenseAttributeSet.class)) {
            throw new ClassCastException();
        }

        myMap.putAll(set.getMap());
    }

    /**
     * <p>Indicates whether the VSE Suite license, or both the CP and the
     * gWLM licenses, are active.</p>
     *
     * @return The boolean value
     */
    public boolean isFullyLicensed() {

        LOG.enter();

        // Example: no suite license, an active CP and an inactive gWLM give false; an active suite
        // license alone gives true.
        boolean isFullyLicensed = false;

        // Each lookup turns a missing attribute into a null license, and a null license counts as
        // inactive in the test below.
        com.hp.vse.model.VsAttribute itemAttr =
            getAttribute(VsLicenseAttribute_t.VSE_SUITE_LICENSE);
        com.hp.vse.model.VsLicense vseSuiteLicense =
            (
            null == itemAttr ? null : (com.hp.vse.model.VsLicense) itemAttr.
            getAsObj());

        itemAttr = getAttribute(VsLicenseAttribute_t.CP_LICENSE);
        com.hp.vse.model.VsLicense cpLicense =
            (
            null == itemAttr ? null : (com.hp.vse.model.VsLicense) itemAttr.
            getAsObj());

        itemAttr = getAttribute(VsLicenseAttribute_t.GWLM_LICENSE);
        com.hp.vse.model.VsLicense gwlmLicense =
            (
            null == itemAttr ? null : (com.hp.vse.model.VsLicense) itemAttr.
            getAsObj());

        //If the VSE Suite license is active or
        //Both CP_License and GWLM_License are active, then return TRUE
        if (
            (vseSuiteLicense != null && vseSuiteLicense.isActive()) ||
            (cpLicense != null && cpLicense.isActive() &&
             gwlmLicense != null && gwlmLicense.isActive())) {
            isFullyLicensed = true;

        } else {
            //Otherwise return FALSE
            isFullyLicensed = false;

        }

        LOG.log(isFullyLicensed + "");

        LOG.exit();

        return isFullyLicensed;
    }

    /**
     * <p>Indicates whether an active license covers the given license type.
     * An active VSE Suite license covers every type; for VCM an active CP or
     * gWLM license is enough.</p>
     *
     * @param lType <code>VsLicenseAttribute_t</code>
     *
     * @return  The boolean value
     */
    public boolean isLicensedFor(com.hp.vse.model.VsLicenseAttribute_t lType) {

        LOG.enter();

        // lType must not be null, since equals is called on it below when neither the suite nor
        // its own license is active.
        LOG.debug("Looking for " + lType);

        boolean islicensed = false;

        /*
         *  first, check if the model is fully licensed...
         *  if it is, then we can just return true without checking further.
         */
        com.hp.vse.model.VsAttribute itemAttr =
            getAttribute(VsLicenseAttribute_t.VSE_SUITE_LICENSE);

        if (itemAttr != null) {
            com.hp.vse.model.VsLicense vseSuiteLicense =
                (com.hp.vse.model.VsLicense) itemAttr.getAsObj();
            if (null != vseSuiteLicense) {
                islicensed = vseSuiteLicense.isActive();
            }
        } else {
            LOG.log("Full License is null.");
        }

        LOG.log("Is fully licensed = " + islicensed);

        //if it isn't compltely licensed, then ...
        if (!islicensed) {

            // Without an active suite license, the license stored for lType itself decides.
            itemAttr = getAttribute(lType);
            com.hp.vse.model.VsLicense lReqd = null;
            if (itemAttr != null) {
                lReqd = (com.hp.vse.model.VsLicense) itemAttr.getAsObj();
                if (null != lReqd) {
                    islicensed = lReqd.isActive();
                }
            } else {
                LOG.log(lType + " License is null.");
            }

            LOG.log("Is licensed for " + lType + " = " + islicensed);

            // Only VCM has a fallback, and an active CP or an active gWLM alone is enough, unlike
            // isFullyLicensed, which needs both. Example: an inactive VCM, an active CP and a
            // missing gWLM give true.
            if (!islicensed && lType.equals(VsLicenseAttribute_t.VCM_LICENSE)) {
                LOG.log("Looking for other Licenses that satisfy VCM.");
                //If Agent does not have a VCM license, check for CP & gwlm licenses.
                boolean islicensedCP = false;
                boolean islicensedGwlm = false;

                itemAttr = getAttribute(VsLicenseAttribute_t.CP_LICENSE);
                if (itemAttr != null) {
                    lReqd = (com.hp.vse.model.VsLicense) itemAttr.getAsObj();
                    if (null != lReqd) {
                        islicensedCP = lReqd.isActive();
                    }
                } else {
                    LOG.log("CP License is null.");
                }
                LOG.log("Is licensed for CP = " + islicensedCP);

                itemAttr = getAttribute(VsLicenseAttribute_t.GWLM_LICENSE);
                if (itemAttr != null) {
                    lReqd = (com.hp.vse.model.VsLicense) itemAttr.getAsObj();
                    if (null != lReqd) {
                        islicensedGwlm = lReqd.isActive();
                    }
                } else {
                    LOG.log("gWLM License is null.");
                }
                LOG.log("Is licensed for gWLM = " + islicensedGwlm);

                islicensed = (islicensedCP || islicensedGwlm);
            }
        }

        LOG.log("returning : " + islicensed);

        LOG.exit();

        return islicensed;
    }

    /**
     * Assumes every map value is a VsMutableAttribute. Each license in the clone's map is swapped
     * for a clone of that license, and attributes with no license are left alone.
     */
    public Object clone() {
        VsLicenseAttributeSet c_clone_var =
            (VsLicenseAttributeSet) super.clone();

        Iterator i = c_clone_var.myMap.keySet().iterator();
        while (i.hasNext()) {
            Object category = i.next();
            com.hp.vse.model.VsMutableAttribute vma =
                (com.hp.vse.model.VsMutableAttribute) c_clone_var.myMap.get(category);
            if (null != vma) {
                com.hp.vse.model.VsLicense old =
                    (com.hp.vse.model.VsLicense) vma.getAsObj();
                if (old != null) {
                    vma.setValue((Object) old.clone());
                }
            }
        }

        return (Object) c_clone_var;
    }

    public boolean isRestoredFlag() {
        return restoredFlag;
    }

    public void setRestoredFlag() {
        this.restoredFlag = true;
    }

    /**
     * Attributes without a license are skipped. All licenses get the same scan timestamp.
     */
    public void setPermanent(boolean perm) {
        Date now = new Date();
        Collection myAttrList = getAttributeList();

        //iterate over all of the license keys
        com.hp.vse.model.VsMutableAttribute attr;
        com.hp.vse.model.VsLicense license;
        for (Iterator iter = myAttrList.iterator(); iter.hasNext();) {
            attr = (com.hp.vse.model.VsMutableAttribute) iter.next();
            license = (com.hp.vse.model.VsLicense) attr.getAsObj();
            if (null == license) {
                continue;
            }
            license.setPermanent(perm);
            license.setLastScanDate(now);
        }
    }

    /**
     * Returns null both when no attribute exists for the type and when the attribute holds no
     * license.
     */
    public com.hp.vse.model.VsLicense getLicenseForProduct(com.hp.vse.model.
                                                           VsLicenseAttribute_t productName) {
        com.hp.vse.model.VsLicense ret = null;
        VsAttribute attr = getAttribute(productName);
        if (null != attr) {
            ret = (com.hp.vse.model.VsLicense) (attr.getAsObj());
        }

        return ret;
    }

    /**
     * Returns the latest last-scan date across all stored licenses. It is null when the map is
     * null or empty, or when no license has a date.
     */
    public Date getLastScanDate() {
        LOG.enter();
        Date ret = null;

        Map map = getMap();
        if (null != map) {
        Set keySet = map.keySet();

        com.hp.vse.model.VsLicenseAttribute_t type = null;
        com.hp.vse.model.VsLicense license = null;
        Date scanDate = null;

        for (Iterator i = keySet.iterator(); i.hasNext();) {
            // The cast assumes every key is a license type, which put checks for entries added
            // through it.
            type = (com.hp.vse.model.VsLicenseAttribute_t) i.next();

            LOG.log("Checking scan date on " + type.getName());

            license = getLicenseForProduct(type);
            //one product could be missing its value.  Just
            //skip that one and continue on.
            if (null == license) {
                continue;
            }
            scanDate = license.getLastScanDate();
            LOG.log("License: " + license.toString());
            // The first license seen sets ret even when its date is null, and a null date never
            // replaces one already set. Example: dates null, then t1, then an earlier t0 leave ret
            // as null, then t1, then t1.
            if ((null == ret) ||
                (
                    (null != scanDate) &&
                    (
                        scanDate.
                        after(ret)))) {
                ret = scanDate;
                LOG.log("using " + type.getName() + " : " + ret);
            }
        }
        }
        LOG.exit();
        return ret;
    }

}
