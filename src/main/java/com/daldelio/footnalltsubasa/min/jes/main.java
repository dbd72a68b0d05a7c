/*
 * Serializable holder for the twenty configuration strings that antro fills either from JSON keys
 * of the same names or from fixed fallback values. The constructor stores its arguments in
 * declared order, and each field has a plain getter and setter with no checks. Null, empty text or
 * placeholder text such as "null" and "0" are kept exactly as given.
 */
package com.daldelio.footnalltsubasa.min.jes;

import java.io.Serializable;

public class main implements Serializable {


    /**
     * Field names match the JSON keys read in antro.getAds one for one, including the spelling
     * flpolicylinl.
     */
    private String inter, bnr, admnative, appid, privacyurl, strp, unityappid, unityinterid, facebn, faceint, facenative, fkbimg, fkinimg, fkblin, fkinlin, fkadd, fkpolicyimg, flpolicylinl, next, pckg;

    /**
     * Callers depend only on parameter position: strp is sixth, next is nineteenth and pckg is
     * last, which the fallback records set to "null", "0" and "" respectively.
     */
    public main(String inter, String bnr, String admnative, String appid, String privacyurl, String strp, String unityappid, String unityinterid, String facebn, String faceint, String facenative, String fkbimg, String fkinimg, String fkblin, String fkinlin, String fkadd, String fkpolicyimg, String flpolicylinl, String next, String pckg) {
        this.inter = inter;
        this.bnr = bnr;
        this.admnative = admnative;
        this.appid = appid;
        this.privacyurl = privacyurl;
        this.strp = strp;
        this.unityappid = unityappid;
        this.unityinterid = unityinterid;
        this.facebn = facebn;
        this.faceint = faceint;
        this.facenative = facenative;
        this.fkbimg = fkbimg;
        this.fkinimg = fkinimg;
        this.fkblin = fkblin;
        this.fkinlin = fkinlin;
        this.fkadd = fkadd;
        this.fkpolicyimg = fkpolicyimg;
        this.flpolicylinl = flpolicylinl;
        this.next = next;
        this.pckg = pckg;
    }

    public String getInter() {
        return inter;
    }

    public void setInter(String inter) {
        this.inter = inter;
    }

    public String getBnr() {
        return bnr;
    }

    public void setBnr(String bnr) {
        this.bnr = bnr;
    }

    public String getAdmnative() {
        return admnative;
    }

    public void setAdmnative(String admnative) {
        this.admnative = admnative;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPrivacyurl() {
        return privacyurl;
    }

    public void setPrivacyurl(String privacyurl) {
        this.privacyurl = privacyurl;
    }

    /**
     * Read by antro.launch from the first record as the id passed to StartAppSDK.init.
     */
    public String getStrp() {
        return strp;
    }

    public void setStrp(String strp) {
        this.strp = strp;
    }

    public String getUnityappid() {
        return unityappid;
    }

    public void setUnityappid(String unityappid) {
        this.unityappid = unityappid;
    }

    public String getUnityinterid() {
        return unityinterid;
    }

    public void setUnityinterid(String unityinterid) {
        this.unityinterid = unityinterid;
    }

    public String getFacebn() {
        return facebn;
    }

    public void setFacebn(String facebn) {
        this.facebn = facebn;
    }

    public String getFaceint() {
        return faceint;
    }

    public void setFaceint(String faceint) {
        this.faceint = faceint;
    }

    public String getFacenative() {
        return facenative;
    }

    public void setFacenative(String facenative) {
        this.facenative = facenative;
    }

    public String getFkbimg() {
        return fkbimg;
    }

    public void setFkbimg(String fkbimg) {
        this.fkbimg = fkbimg;
    }

    public String getFkinimg() {
        return fkinimg;
    }

    public void setFkinimg(String fkinimg) {
        this.fkinimg = fkinimg;
    }

    public String getFkblin() {
        return fkblin;
    }

    public void setFkblin(String fkblin) {
        this.fkblin = fkblin;
    }

    public String getFkinlin() {
        return fkinlin;
    }

    public void setFkinlin(String fkinlin) {
        this.fkinlin = fkinlin;
    }

    public String getFkadd() {
        return fkadd;
    }

    public void setFkadd(String fkadd) {
        this.fkadd = fkadd;
    }

    public String getFkpolicyimg() {
        return fkpolicyimg;
    }

    public void setFkpolicyimg(String fkpolicyimg) {
        this.fkpolicyimg = fkpolicyimg;
    }

    public String getFlpolicylinl() {
        return flpolicylinl;
    }

    public void setFlpolicylinl(String flpolicylinl) {
        this.flpolicylinl = flpolicylinl;
    }

    /**
     * The value getAds writes to the debug log after parsing.
     */
    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getPckg() {
        return pckg;
    }

    public void setPckg(String pckg) {
        this.pckg = pckg;
    }
}
