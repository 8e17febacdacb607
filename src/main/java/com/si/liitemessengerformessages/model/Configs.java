/*
 * Holds one set of settings values: a version name, three ints named nbr_click, div and
 * only_facebook, and two groups of three strings, inter and native, each in Top, Middle and Min
 * variants. Values go in through one of the two full constructors, or through the setters after
 * the no-argument constructor. They come out only through the getters, which return the fields
 * unchanged. Nothing is checked on the way in, so null strings and any int values are stored as
 * given.
 */
package com.si.liitemessengerformessages.model;

public class Configs {
    private String versionname;
    /**
     * Ints default to 0, so a Configs built without a value for one of them reports 0 from its
     * getter.
     */
    private int nbr_click, div, only_facebook;

    private String interTop, interMiddle, interMin;
    private String nativeTop, nativeMiddle, nativeMin;

    public Configs() {
    }

    /**
     * Sets every field except only_facebook, which stays 0; use the other constructor when that
     * value must be nonzero.
     */
    public Configs(String versionname, int nbr_click, int div, String interTop,
                   String interMiddle, String interMin,
                   String nativeTop, String nativeMiddle, String nativeMin) {
        this.versionname = versionname;
        this.nbr_click = nbr_click;
        this.div = div;

        this.interTop = interTop;
        this.interMiddle = interMiddle;
        this.interMin = interMin;

        this.nativeTop = nativeTop;
        this.nativeMiddle = nativeMiddle;
        this.nativeMin = nativeMin;
    }

    /**
     * Same as the nine-argument constructor, but also sets only_facebook, taken as the fourth
     * argument between div and interTop.
     */
    public Configs(String versionname, int nbr_click, int div, int only_facebook, String interTop,
                   String interMiddle, String interMin,
                   String nativeTop, String nativeMiddle, String nativeMin) {
        this.versionname = versionname;
        this.nbr_click = nbr_click;
        this.div = div;
        this.only_facebook = only_facebook;

        this.interTop = interTop;
        this.interMiddle = interMiddle;
        this.interMin = interMin;

        this.nativeTop = nativeTop;
        this.nativeMiddle = nativeMiddle;
        this.nativeMin = nativeMin;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public int getNbr_click() {
        return nbr_click;
    }

    public void setNbr_click(int nbr_click) {
        this.nbr_click = nbr_click;
    }

    public int getDiv() {
        return div;
    }

    public void setDiv(int div) {
        this.div = div;
    }

    public String getInterTop() {
        return interTop;
    }

    public void setInterTop(String interTop) {
        this.interTop = interTop;
    }

    public String getInterMiddle() {
        return interMiddle;
    }

    public void setInterMiddle(String interMiddle) {
        this.interMiddle = interMiddle;
    }

    public String getInterMin() {
        return interMin;
    }

    public void setInterMin(String interMin) {
        this.interMin = interMin;
    }

    public String getNativeTop() {
        return nativeTop;
    }

    public void setNativeTop(String nativeTop) {
        this.nativeTop = nativeTop;
    }

    public String getNativeMiddle() {
        return nativeMiddle;
    }

    public void setNativeMiddle(String nativeMiddle) {
        this.nativeMiddle = nativeMiddle;
    }

    public String getNativeMin() {
        return nativeMin;
    }

    public void setNativeMin(String nativeMin) {
        this.nativeMin = nativeMin;
    }

    public int getOnly_facebook() {
        return only_facebook;
    }

    public void setOnly_facebook(int only_facebook) {
        this.only_facebook = only_facebook;
    }
}
