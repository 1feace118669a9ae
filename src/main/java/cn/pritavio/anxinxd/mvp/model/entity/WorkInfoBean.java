/*
 * Holds one user's work details as seventeen string fields: employer name, address and region,
 * phone, department, post, industry, entry time, pay arrangements, social security, wages and
 * working period. It can be filled all at once through the seventeen-argument constructor, or
 * built empty and filled through setters. Each getter returns the stored string unchanged. It
 * implements Serializable, and no field is transient, so all seventeen values take part in Java
 * serialization.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import java.io.Serializable;

/**
 * desc   : 保存用户工作资料类
 */
public class WorkInfoBean implements Serializable {

    /**
     * Every value is kept as a string, including the entry time, the wages and the pay day.
     * Nothing here checks format or range, so readers must parse and validate the values
     * themselves.
     */
    private String addressDetail;
    private String companyCity;
    private String companyCounty;
    private String companyName;
    private String companyProperty;
    private String companyProvince;
    private String companyTell;
    private String dep;
    private String entryTime;
    private String industry;
    private String payDay;
    private String paySalaryWay;
    private String payer;
    private String post;
    private String socialSecurity;
    private String wages;
    private String workPeriod;

    /**
     * All arguments are positional Strings, so the compiler cannot catch two swapped arguments.
     * They follow the field names in alphabetical order. That puts companyProvince after
     * companyProperty rather than next to companyCity, and payer after paySalaryWay.
     */
    public WorkInfoBean(String addressDetail,String companyCity,String companyCounty,
                        String companyName,String companyProperty,String companyProvince,
                        String companyTell,String dep,String entryTime,String industry,
                        String payDay,String paySalaryWay,String payer,
                        String post,String socialSecurity,String wages,String workPeriod){
        this.addressDetail = addressDetail;
        this.companyCity = companyCity;
        this.companyCounty = companyCounty;
        this.companyName = companyName;
        this.companyProperty = companyProperty;
        this.companyProvince = companyProvince;
        this.companyTell = companyTell;
        this.dep = dep;
        this.entryTime = entryTime;
        this.industry = industry;
        this.payDay = payDay;
        this.paySalaryWay = paySalaryWay;
        this.payer = payer;
        this.post = post;
        this.socialSecurity = socialSecurity;
        this.wages = wages;
        this.workPeriod = workPeriod;
    }

    /**
     * Leaves every field null until its setter is called, so any getter for an unset field returns
     * null.
     */
    public WorkInfoBean() {
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public void setCompanyCounty(String companyCounty) {
        this.companyCounty = companyCounty;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyProperty(String companyProperty) {
        this.companyProperty = companyProperty;
    }

    public void setCompanyProvince(String companyProvince) {
        this.companyProvince = companyProvince;
    }

    public void setCompanyTell(String companyTell) {
        this.companyTell = companyTell;
    }

    public void setDep(String dep) {
        this.dep = dep;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setPayDay(String payDay) {
        this.payDay = payDay;
    }

    public void setPaySalaryWay(String paySalaryWay) {
        this.paySalaryWay = paySalaryWay;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setSocialSecurity(String socialSecurity) {
        this.socialSecurity = socialSecurity;
    }

    public void setWages(String wages) {
        this.wages = wages;
    }

    public void setWorkPeriod(String workPeriod) {
        this.workPeriod = workPeriod;
    }

    /**
     * Getters hand back the stored reference as is; none of them replaces null with a default.
     */
    public String getAddressDetail() {
        return addressDetail;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getCompanyCounty() {
        return companyCounty;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyProperty() {
        return companyProperty;
    }

    public String getCompanyProvince() {
        return companyProvince;
    }

    public String getCompanyTell() {
        return companyTell;
    }

    public String getDep() {
        return dep;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getIndustry() {
        return industry;
    }

    public String getPayDay() {
        return payDay;
    }

    public String getPaySalaryWay() {
        return paySalaryWay;
    }

    public String getPayer() {
        return payer;
    }

    public String getPost() {
        return post;
    }

    public String getSocialSecurity() {
        return socialSecurity;
    }

    public String getWages() {
        return wages;
    }

    public String getWorkPeriod() {
        return workPeriod;
    }
}
