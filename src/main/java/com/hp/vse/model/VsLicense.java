package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;

import java.text.DateFormat;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * This class represents License attributes or properties. Objects of this type
 * provide logic to convert to/from a delimited string representation that is
 * stored as a SIM attribute.
 */
public class VsLicense
    implements Cloneable {
    /**
     * The Class object is looked up by name once and cached in vsLicenseClass.
     */
    private final static VsLog LOG = VsLog.getInstance(VsLicense.vsLicenseClass == null ? (VsLicense.vsLicenseClass = classForName("com.hp.vse.model.VsLicense")) : VsLicense.vsLicenseClass);

    public final static long DEFAULT_TRIAL_PERIOD = 90;
    public final static String DELIMITER = ",";
    public final static String ATTRIBUTE_NAME = "vse_license[x]";
    /**
     * 86,400,000 ms per day. This is computed in int arithmetic but stays below Integer.MAX_VALUE.
     */
    public final static long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
    /**
     * Written in place of an absent date; fromHPSIMAttribute compares against this exact text.
     */
    public final static String NULL_STRING = "null";
    private String myProductId;
    private String myDescription;
    private VsLicenseAttribute_t myType;
    private String myNodeName;
    private boolean myPermanentFlag;
    private Date myLastScanDate;
    private Date myTrialStartDate;
    // trial period is in milliseconds internally
    private long myTrialPeriod;
    private String myVersion;
    static Class vsLicenseClass;

    /**
     * Constructor. Requires at a minimum 1) the ID used by SIM to refer to this
     * node and the license attribute's internal ProductID.
     */
    public VsLicense(String nodeName, String productId) {
        // An unrecognised product ID falls back to the VCM type, and the product ID is replaced by
        // that type's string.
        myNodeName = nodeName;

        myType = VsLicenseAttributeTypeMap.getAttributeType(productId);

        if (myType != null) {
            myProductId = productId;
        }
        else {
            // Set product ID to be VCM
            LOG.debug("UNKNOWN PRODUCT " + productId + ", DEFAULTING THE LICENSE TO VCM");
            myType = VsLicenseAttribute_t.VCM_LICENSE;
            myProductId = myType.toString();
        }
    }

    public Date getLastScanDate() {
        return myLastScanDate;
    }

    public void setLastScanDate(Date aLastScanDate) {
        myLastScanDate = aLastScanDate;
    }

    /**
     * Get the name of the node associated with this license.
     * 
     * @return the name of the node
     */
    public String getNodeName() {
        return myNodeName;
    }

    /**
     * Get the ID internal to HP SIM for this license.
     * 
     * @return the licensed product's ID
     */
    public String getProductId() {
        return myProductId;
    }

    /**
     * Set the ID internal to HP SIM for this license.
     */
    public void setProductId(String productId) {
        myProductId = productId;
    }

    /**
     * Get the description of this licensed attribute.
     * 
     * @return the description
     */
    public String getDescription() {
        return myDescription;
    }

    /**
     * Set the description of this licensed attribute.
     */
    public void setDescription(String description) {
        myDescription = description;
    }

    /**
     * Get the trial period of this license attribute. The units are days.
     * 
     * @return the trial period
     */
    public long getTrialPeriod() {
        // Integer division truncates to whole days. Because setTrialPeriod only accepts whole
        // days, a value set there reads back unchanged.
        return myTrialPeriod / MILLIS_PER_DAY;
    }

    /**
     * Set the trial period of this license attribute. The units are days.
     * 
     * @param aTrialPeriod
     *            the new trial period
     */
    public void setTrialPeriod(long aTrialPeriod) {

        // Stored in milliseconds: 90 days becomes 7,776,000,000. There is no overflow check.
        myTrialPeriod = aTrialPeriod * MILLIS_PER_DAY;
    }

    public Date getTrialStartDate() {
        return myTrialStartDate;
    }

    public void setTrialStartDate(Date trialStartDate) {
        myTrialStartDate = trialStartDate;
    }

    /**
     * End is start plus period; a missing start gives null.
     */
    public Date getTrialEndDate() {
        if (myTrialStartDate == null)
            return null;
        return new Date(myTrialStartDate.getTime() + myTrialPeriod);
    }

    /**
     * Is the attribute permanent?
     * 
     * @return true if permanent license, false if trial
     */
    public boolean isPermanent() {
        LOG.visit();
        return myPermanentFlag;
    }

    public void setPermanent(boolean permanentFlag) {
        myPermanentFlag = permanentFlag;
    }

    /**
     * Get the type of licensing attribute this is. The type is one of a set of
     * values enumerated in the VsLicenseAttribute_t listing.
     * 
     * @return the attribute type as a VsLicenseAttribute_t
     */
    public VsLicenseAttribute_t getType() {
        return myType;
    }

    /**
     * Tell if this license is active. This predicate returns true if
     * the attribute is either permanent or (if in trial) within the trial
     * period, else it returns false.
     * 
     * @return true if active, false if not
     */
    public boolean isActive() {
        return isPermanent() || inTrialPeriod();
    }

    /**
     * String representation of this license decribing the product, trial
     * period, etc.
     * 
     * @return the simple string representation
     */
    public String toString() {
        // Field order is productId, version, permanent, lastScan millis or "null", trialStart
        // millis or "null", trial days, description. For example: "X,1.0,false,null,1000,90,desc".
        // fromHPSIMAttribute reads the fields in this same order.
        StringBuffer buf = new StringBuffer();

        buf.append(getProductId());
        buf.append(DELIMITER);
        buf.append(getVersion());
        buf.append(DELIMITER);

        buf.append(Boolean.toString(myPermanentFlag));
        buf.append(DELIMITER);

        if (myLastScanDate != null) {
            buf.append(myLastScanDate.getTime());
        }
        else {
            buf.append(NULL_STRING);
        }
        buf.append(DELIMITER);

        if (myTrialStartDate != null) {
            buf.append(myTrialStartDate.getTime());
        }
        else {
            buf.append(NULL_STRING);
        }
        buf.append(DELIMITER);

        buf.append(getTrialPeriod());
        buf.append(DELIMITER);
        buf.append(getDescription());

        return buf.toString();
    }

    /**
     * Parses the toString() format. Fewer than six tokens throws NoSuchElementException, and a bad
     * number throws NumberFormatException. StringTokenizer skips empty fields, so an empty field
     * shifts every later field. The description ends at its first comma, and any tokens after it
     * are ignored.
     */
    public static VsLicense fromHPSIMAttribute(String sysName, String hpsimAttribute) {
        LOG.enter();

        LOG.log(sysName + " : " + hpsimAttribute);

        StringTokenizer strTok = new StringTokenizer(hpsimAttribute, DELIMITER);
        String prodId = strTok.nextToken();

        VsLicense vsLicense = new VsLicense(sysName, prodId);

        vsLicense.setVersion(strTok.nextToken());

        vsLicense.setPermanent(Boolean.valueOf(strTok.nextToken()).booleanValue());

        String tmpString = strTok.nextToken();
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG);
        dateFormat.setLenient(true);

        if (!tmpString.equals(NULL_STRING)) {
            long lnth = Long.parseLong(tmpString);
            vsLicense.setLastScanDate(new Date(lnth));
        }

        tmpString = strTok.nextToken();
        if (!tmpString.equals(NULL_STRING)) {
            long lnth = Long.parseLong(tmpString);
            vsLicense.setTrialStartDate(new Date(lnth));
        }

        // The stored count is in days and is converted back to milliseconds here.
        vsLicense.setTrialPeriod(Long.parseLong(strTok.nextToken()));

        try {
            vsLicense.setDescription(strTok.nextToken());
        }
        catch (Throwable e) {
            // no description was passed
            vsLicense.setDescription("No Description");
        }

        LOG.exit();

        return vsLicense;
    }

    public String getVersion() {
        return myVersion;
    }

    public void setVersion(String version) {
        myVersion = version;
    }

    /**
     * Return a clone of this
     * 
     * @return the clone
     */
    public Object clone() {
        // The Date fields are copied, so changing a date on the clone does not affect the
        // original. Strings and the type are shared. If cloning fails, this same object is
        // returned.
        VsLicense obj = this;
        try {
            obj = (VsLicense) super.clone();
            if (myTrialStartDate != null) {
                obj.myTrialStartDate = (Date) myTrialStartDate.clone();
            }
            if (myLastScanDate != null) {
                obj.myLastScanDate = (Date) myLastScanDate.clone();
            }
        }
        catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public static String getAttributeKeyName() {
        // Everything before "[" is kept: "vse_license".
        return ATTRIBUTE_NAME.substring(0, ATTRIBUTE_NAME.indexOf("["));
    }

    //////////////////////////////////////////////////////////////////////////

    private boolean inTrialPeriod() {
        // True only inside the half-open window [start, start + period). A missing start date
        // gives false.
        LOG.enter();

        boolean retValue = false;
        Date startTime = getTrialStartDate();

        if (startTime != null) {

            long currentTime = System.currentTimeMillis();
            long startTimeMillis = startTime.getTime();
            long endTimeMillis = startTimeMillis + myTrialPeriod;
            long remainingTimeMillis = endTimeMillis - currentTime;
            LOG.log("start time = " + startTimeMillis + " (" + startTime + ")");
            LOG.log("endTime = " + endTimeMillis + " (" + new Date(endTimeMillis) + ")");
            LOG.log("remaing period = " + remainingTimeMillis + " (" + (remainingTimeMillis / MILLIS_PER_DAY) + ")");

            // A start date in the future counts as not yet in trial.
            if ((startTimeMillis <= currentTime) && (currentTime < endTimeMillis)) {
                retValue = true;
            }
        }

        LOG.exit();

        return retValue;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

}
