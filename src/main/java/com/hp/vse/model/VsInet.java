/*
 * Holds one network host as a hostname and a dotted IPv4 address string, and builds a
 * java.net.InetAddress from them lazily. Each setter clears the cached InetAddress and resolved
 * flag. getInetAddress then either pairs the stored address bytes with the hostname without a
 * lookup, or, once setDoResolve(true) is called, looks the hostname up by name. Static helpers
 * convert between dotted text and byte arrays. Ordering, equality and hashing all rest on the
 * "hostname-address" text from toString.
 */
package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class VsInet
    implements Comparable, Cloneable {

    private static final VsLog LOG = VsLog.getInstance(VsInet.class);

    // Data Types //////////////////////////////////////////////////////////////

    private String myAddress;
    private String myHostname;

    /**
     * When true, getInetAddress looks the hostname up by name through resolve() and ignores the
     * stored address string.
     */
    private boolean myDoResolve = false;
    /**
     * Set after resolve() succeeds or the address-only branch builds myInet; resolve() returns
     * early while it is set.
     */
    private boolean myIsResolved = false;

    private InetAddress myInet;

    /**
     * The bytes are turned into dotted text before the hostname is stored; a null array leaves the
     * address null. The checked UnknownHostException declared by setAddress(byte[]) is rethrown
     * unchecked.
     */
    public VsInet(String hostname, byte[] address) {
        try {
            setAddress(address);
        } catch (UnknownHostException e) {
            throw new RuntimeException(e);
        }
        setHostname(hostname);
    }

    /**
     * Switching resolving on drops the cached InetAddress and the resolved flag, so the next
     * getInetAddress() looks the hostname up again. Switching it off keeps whatever is cached.
     */
    public void setDoResolve(boolean doResolve) {
        if ((myDoResolve != doResolve) && doResolve) {
            // Means if currently we are not resolving & asked to resolve
            myInet = null;
            myIsResolved = false;
        }
        myDoResolve = doResolve;
    }

    public boolean isResolved() {
        return myIsResolved;
    }

    public void setAddress(String address) {

        LOG.log("address = " + address);

        // Set directly as string
        myAddress = address;

        // Dropping the cache makes the next getInetAddress rebuild from the new text rather than
        // return an InetAddress for the old address.
        myInet = null;
        myIsResolved = false;
    }

    public void setAddress(byte[] address) throws UnknownHostException {

        LOG.log("address = " + address);

        myInet = null;
        myIsResolved = false;

        if (address == null) {
            myAddress = null;
            return;
        }

        myAddress = ipByteToString(address);
    }

    public void setHostname(String hostname) {

        LOG.log("hostname = " + hostname);

        myHostname = hostname;

        myInet = null;
        myIsResolved = false;
    }

    /**
     * Returns the cached myInet when present. With resolving off, the stored address is parsed and
     * paired with the hostname through getByAddress, which does no name lookup; a failure there is
     * logged and null is returned. With resolving on, resolve() may throw. The result stays cached
     * until a setter or setDoResolve(true) clears it.
     */
    public InetAddress getInetAddress() throws UnknownHostException {

        if (myInet == null) {

            if (!myDoResolve) {

                if (myAddress == null && myHostname == null) {
                    // Leave the Bean uninitialized

                    if (myIsResolved) {
                        // we already have data
                    }
                    else if (myAddress != null && myAddress.length() > 0) {

                        LOG.log("Using this IP : " + myAddress);

                        byte[] bytes = ipStringToByte(myAddress);
                        LOG.log("Byte array size = " + bytes.length);

                        myInet = InetAddress.getByAddress(bytes);
                        myIsResolved = true;
                    }
                }
                else {

                    try {

                        LOG.log("Using this IP : " + myAddress);
                        byte[] bytes = ipStringToByte(myAddress);

                        // ipStringToByte returns null for a null or empty address, so myInet stays
                        // null and null is returned.
                        if (bytes != null) {

                            LOG.log("Byte array size = " + bytes.length);
                            myInet = InetAddress.getByAddress(myHostname, bytes);
                        }
                    }
                    catch (UnknownHostException e) {
                        LOG.exception(e);
                    }
                }
            }
            else {
                // Resolve
                resolve();
            }
        }
        return myInet;
    }

    private void resolve() throws UnknownHostException {

        if (myIsResolved) {
            return;
        }

        // Resolving needs a non-empty hostname, so an address alone cannot be looked up by name.
        if (myHostname == null || myHostname.length() < 1)
            throw new UnknownHostException("Hostname was <null> or empty.");

        myInet = null;
        // getByName performs the lookup, so this call can block on the network.
        myInet = InetAddress.getByName(myHostname);
        myIsResolved = true;
    }

    public String getAddress() {

        return myAddress;
    }

    public String getHostname() {

        return myHostname;
    }

    ///////////////////////////////////////////////////////////////////////////

    public static byte[] ipStringToByte(String ip) {

        if (ip == null || ip.length() < 1)
            return null;

        LOG.log("ip = " + ip);
        String[] strArray = ip.split("[.]");
        int arrayLen = strArray.length;
        byte[] byte_IP = null;

        LOG.log("Array len should be 4 or 8 : " + arrayLen);

        switch (arrayLen) {

            case 4:
                LOG.log("split ip = " + strArray[0] + ", " + strArray[1] + ", " + strArray[2] + ", " + strArray[3]);
                String col[] = ip.split("[:]");
                if (col.length > 1) {
                    //it's IPV6 address
                    LOG.methodNotImplemented();
                    UnknownHostException e = new UnknownHostException("IPv6 not implemented : " + ip);
                    LOG.exception(e);
                    assert false;
                }

                byte_IP = new byte[4];
                for (int i = 0; i < arrayLen; i++) {

                    LOG.log("Converting : " + strArray[i]);
                    // Parses the part as a decimal short and keeps its low 8 bits, so "192" gives
                    // byte -64, and ipByteToString maps it back to 192. Text that is not a number
                    // throws NumberFormatException.
                    byte_IP[i] = new Short(strArray[i]).byteValue();
                    LOG.log("\tinto : " + byte_IP[i]);
                }
                break;

            // Any part count other than 4 leaves byte_IP null, which is returned when assertions
            // are disabled.
            default:
                // IPV6
                LOG.methodNotImplemented();
                UnknownHostException e = new UnknownHostException("IPv6 not implemented : " + ip);
                LOG.exception(e);
                assert false;
                break;

        }

        return byte_IP;
    }

    public static String ipByteToString(byte[] byteArray) {
        StringBuffer ip = new StringBuffer();
        int arrayLen = byteArray.length;

        for (int i = 0; i < arrayLen; i++) {

            LOG.log("Converting : " + byteArray[i]);
            int uns_byte = unsignedByteToInt(byteArray[i]);
            LOG.log("\tinto : " + uns_byte);

            ip.append(uns_byte);
            // The separator goes only between parts, so 4 bytes yield 3 dots.
            if (i < arrayLen - 1) { // Don't put dot at the end of array

                ip.append(".");
            }
        }
        return ip.toString();
    }

    public static int unsignedByteToInt(byte b) {
        // Masking undoes sign extension: -64 & 0xFF is 192.
        return (int) b & 0xFF;
    }

    //-------------------------------------------------------------------------

    public int compareTo(Object o) {

        if (o == null)
            throw new NullPointerException();
        if (getClass() != o.getClass())
            throw new ClassCastException(o.getClass().getName());

        VsInet thatManagedObject = (VsInet) o;
        String thatString = thatManagedObject.toString();
        String thisString = toString();
        int result = thisString.compareTo(thatString);

        return result;
    }

    public boolean equals(Object o) {
        try {
            return 0 == compareTo(o);
        }
        catch (ClassCastException e) {
            return false;
        }
        catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Hashing the same text that compareTo compares keeps hashCode consistent with equals.
     */
    public int hashCode() {
        return this.toString().hashCode();
    }

    /**
     * @return a copy of this, with the resolved address rebuilt if resolved
     */
    public Object clone() {
        // If cloning throws, this same instance is returned instead of a copy.
        VsInet obj = this;
        try {
            // super.clone copies fields shallowly, so the copy keeps the same myInet reference
            // unless it is rebuilt below.
            obj = (VsInet) super.clone();

            if (myIsResolved) {
                byte[] bytes = ipStringToByte(myAddress);
                if (bytes != null) {
                    obj.myInet = InetAddress.getByAddress(myHostname, bytes);
                }

            }
        }
        catch (UnknownHostException e) {

            LOG.exception(e);
        }
        catch (CloneNotSupportedException e) {

            LOG.exception(e);
        }
        return obj;
    }

    /**
     * Return the hostname and the address joined by a dash.
     * 
     * @return &lt;hostname&gt;-&lt;address&gt;
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getHostname());
        buffer.append("-");
        buffer.append(getAddress());

        return buffer.toString();
    }

}
