package com.ixlefen.sdk.dao;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * JSON 을 API를 사용할때 함께전달되는 정보를 가지고있는 Class
 * 이 Class 에 전달되어지는 정보는 고객사의 기본정보 보호 정보등이다.
 * <p>
 *
 */

public class Customer {
    private String id;
    private String lms;
    private String megalms;
    private int option;
    private int rooting;
    private int output;
    private int capture;
    private int dup_scope;
    private int dup_cycle;
    private int dup_user;
    private String dup_custom_key;
    private String dup_domain;
    private int lms_progress;

    /**
     * constructor function
     * @param obj JSON
     * @throws JSONException
     */
    public Customer(JSONObject obj) throws JSONException{
        // Given a value first, so lms_progress is defined even when the optional block below does
        // not set it.
        lms_progress = 0;
        // The seven keys read before the try block are required. A missing one throws
        // JSONException out of the constructor. The id comes from the "customerid" key.
        setId( obj.getString("customerid") );
        setLms( obj.getString("lms_url") );
        setMegaLms( obj.getString("mega_lms") );
        // org.json's getInt also accepts a numeric string such as "1". Any other non-numeric text
        // throws JSONException.
        setOption( obj.getInt("lms_option") );
        setRooting( obj.getInt("prevent_rooting") );
        setOutput( obj.getInt("prevent_output") );
        setCapture( obj.getInt("prevent_capture") );

        // Optional keys are read one by one. A missing or mistyped one takes its default and
        // does not stop the others. For example, without dup_domain, dup_domain stays null and
        // every other optional key present is still set.
        try{
            setLmsProgress( obj.optInt("lms_progress", 0) );
            setDup_custom_key( obj.optString("dup_custom_key", null) );
            setDup_domain( obj.optString("dup_domain", null) );
            setDup_scope( obj.optInt("dup_scope", 0) );
            setDup_cycle( obj.optInt("dup_cycle", 0) );
            setDup_user( obj.optInt("dup_user", 0) );
        }catch(Exception err){
        }
    }

    /**
     * getId
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * setId
     * @param customerid
     */
    public void setId(String customerid) {
        this.id = customerid;
    }

    /**
     * getLms
     * @return String
     */
    public String getLms() {
        return lms;
    }

    /**
     * setLms
     * @param lms
     */
    public void setLms(String lms) {
        this.lms = lms;
    }

    public String getMegaLms() {
        return megalms;
    }

    /**
     * setMegaLms
     * @param megalms
     */
    public void setMegaLms(String megalms) {
        this.megalms = megalms;
    }

    /**
     * getOption
     * @return int
     */
    public int getOption() {
        return option;
    }

    /**
     * setOption
     * @param option
     */
    public void setOption(int option) {
        this.option = option;
    }

    /**
     * getRooting
     * @return int
     */
    public int getRooting() {
        return rooting;
    }

    /**
     * setRooting
     * @param rooting
     */
    public void setRooting(int rooting) {
        this.rooting = rooting;
    }

    /**
     * getOutput
     * @return int
     */
    public int getOutput() {
        return output;
    }

    /**
     * setOutput
     * @param output
     */
    public void setOutput(int output) {
        this.output = output;
    }

    /**
     * getCapture
     * @return int
     */
    public int getCapture() {
        return capture;
    }

    /**
     * setCapture
     * @param capture
     */
    public void setCapture(int capture) {
        this.capture = capture;
    }

    /**
     * getDup_scope
     * @return int
     */
    public int getDup_scope() {
        return dup_scope;
    }

    /**
     * setDup_scope
     * @param dup_scope
     */
    public void setDup_scope(int dup_scope) {
        this.dup_scope = dup_scope;
    }

    /**
     * getDup_cycle
     * @return int
     */
    public int getDup_cycle() {
        return dup_cycle;
    }

    /**
     * setDup_cycle
     * @param dup_cycle
     */
    public void setDup_cycle(int dup_cycle) {
        this.dup_cycle = dup_cycle;
    }

    /**
     * getDup_user
     * @return int
     */
    public int getDup_user() {
        return dup_user;
    }

    /**
     * setDup_user
     * @param dup_user
     */
    public void setDup_user(int dup_user) {
        this.dup_user = dup_user;
    }

    /**
     * getDup_custom_key
     * @return String
     */
    public String getDup_custom_key() {
        return dup_custom_key;
    }

    /**
     * setDup_custom_key
     * @param dup_custom_key
     */
    public void setDup_custom_key(String dup_custom_key) {
        this.dup_custom_key = dup_custom_key;
    }

    /**
     * getDup_domain
     * @return String
     */
    public String getDup_domain() {
        return dup_domain;
    }

    /**
     * setDup_domain
     * @param dup_domain
     */
    public void setDup_domain(String dup_domain) {
        this.dup_domain = dup_domain;
    }

    /**
     * getLmsProgress
     * @return int
     */
    public int getLmsProgress() {
        return lms_progress;
    }

    /**
     * setLmsProgress
     *
     * @param lms_progress
     */
    public void setLmsProgress(int lms_progress) {
        this.lms_progress = lms_progress;
    }

}
